/*
 * Creates UserTagBeanGreenDaoImpl objects for the injector from a stored application provider and
 * members injector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates UserTagBeanGreenDaoImpl with the application and then injects its members.
 */
public final class UserTagBeanGreenDaoImpl_Factory implements Factory<UserTagBeanGreenDaoImpl> {
  private final MembersInjector<UserTagBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> contextProvider;

  public UserTagBeanGreenDaoImpl_Factory(MembersInjector<UserTagBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserTagBeanGreenDaoImpl get() {
    // The order is: fetch the application, construct, inject members, return. Every call produces
    // a new instance, and create simply forwards its arguments to the constructor.
    return MembersInjectors.injectMembers(membersInjector, new UserTagBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<UserTagBeanGreenDaoImpl> create(
      MembersInjector<UserTagBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new UserTagBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
