/*
 * Builds a LoginPresenter by constructing it with the view from rootViewProvider and then running
 * the members injector on it. Caching is left to whoever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a presenter in two steps: construct it with the view, then inject its fields.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<LoginContract.View> rootViewProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LoginPresenter get() {
    // The constructor receives the view first, then field injection runs on the new instance. Each
    // get makes a new presenter unless a caching wrapper such as DoubleCheck sits in front.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(rootViewProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.View> rootViewProvider) {
    return new LoginPresenter_Factory(membersInjector, rootViewProvider);
  }
}
