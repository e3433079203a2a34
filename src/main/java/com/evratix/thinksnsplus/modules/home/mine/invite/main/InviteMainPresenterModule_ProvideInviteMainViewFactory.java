/*
 * Each get() asks the module for its view again and throws NullPointerException if the module
 * holds null, so a missing view shows up when the presenter is first built.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the module's view to the presenter factory.
 */
public final class InviteMainPresenterModule_ProvideInviteMainViewFactory implements Factory<InviteMainContract.View> {
  private final InviteMainPresenterModule module;

  public InviteMainPresenterModule_ProvideInviteMainViewFactory(InviteMainPresenterModule module) {
    this.module = module;
  }

  @Override
  public InviteMainContract.View get() {
    return Preconditions.checkNotNull(
        module.provideInviteMainView(), "Cannot return null from a non-@Provides method");
  }

  /**
   * The component uses create as its entry point; it only wraps the module.
   */
  public static Factory<InviteMainContract.View> create(InviteMainPresenterModule module) {
    return new InviteMainPresenterModule_ProvideInviteMainViewFactory(module);
  }
}
