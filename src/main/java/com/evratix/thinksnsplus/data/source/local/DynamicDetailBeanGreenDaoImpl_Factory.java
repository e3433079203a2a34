/*
 * Hands out DynamicDetailBeanGreenDaoImpl objects. Each is built from the application the stored
 * provider returns and finished by the stored members injector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates DynamicDetailBeanGreenDaoImpl with the application and then injects its members.
 */
public final class DynamicDetailBeanGreenDaoImpl_Factory implements Factory<DynamicDetailBeanGreenDaoImpl> {
  private final MembersInjector<DynamicDetailBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> contextProvider;

  public DynamicDetailBeanGreenDaoImpl_Factory(MembersInjector<DynamicDetailBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicDetailBeanGreenDaoImpl get() {
    // Nothing is remembered between calls, so every get yields a distinct object. Any sharing
    // across these objects comes only from the static session in CommonCacheImpl.
    return MembersInjectors.injectMembers(membersInjector, new DynamicDetailBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<DynamicDetailBeanGreenDaoImpl> create(
      MembersInjector<DynamicDetailBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new DynamicDetailBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
