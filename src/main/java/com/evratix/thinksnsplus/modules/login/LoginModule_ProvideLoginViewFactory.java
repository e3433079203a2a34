/*
 * Factory that supplies the sign-in view held by a LoginModule, checking that it isn't null.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the module's view to the presenter factory.
 */
public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // A null view stored in the module shows up here as a NullPointerException the first time the
    // presenter is built, not when the module was created.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Provides method");
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }
}
