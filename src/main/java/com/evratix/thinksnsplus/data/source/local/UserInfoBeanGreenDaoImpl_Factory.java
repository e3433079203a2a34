/*
 * Builds UserInfoBeanGreenDaoImpl instances for injection; each one reaches the same database
 * session through its base class.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates UserInfoBeanGreenDaoImpl with the application and then injects its members.
 */
public final class UserInfoBeanGreenDaoImpl_Factory implements Factory<UserInfoBeanGreenDaoImpl> {
  private final MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> contextProvider;

  public UserInfoBeanGreenDaoImpl_Factory(MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoBeanGreenDaoImpl get() {
    // The constructor receives the provider's application, then the members injector finishes the
    // object. Every call makes a new one, while the session behind them stays shared.
    return MembersInjectors.injectMembers(membersInjector, new UserInfoBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<UserInfoBeanGreenDaoImpl> create(
      MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new UserInfoBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
