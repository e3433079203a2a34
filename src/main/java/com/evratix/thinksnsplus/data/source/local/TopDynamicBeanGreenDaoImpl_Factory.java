/*
 * Supplies TopDynamicBeanGreenDaoImpl objects to the injection graph, pairing an application
 * provider with a members injector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates TopDynamicBeanGreenDaoImpl with the application and then injects its members.
 */
public final class TopDynamicBeanGreenDaoImpl_Factory implements Factory<TopDynamicBeanGreenDaoImpl> {
  private final MembersInjector<TopDynamicBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> contextProvider;

  public TopDynamicBeanGreenDaoImpl_Factory(MembersInjector<TopDynamicBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopDynamicBeanGreenDaoImpl get() {
    // Each get builds a new object from the provider's current application and runs member
    // injection before handing it back; nothing is cached.
    return MembersInjectors.injectMembers(membersInjector, new TopDynamicBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<TopDynamicBeanGreenDaoImpl> create(
      MembersInjector<TopDynamicBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new TopDynamicBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
