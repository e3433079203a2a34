/*
 * Wraps construction of DynamicToolBeanGreenDaoImpl for injection. It saves a members injector and
 * an application provider, and get combines them.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates DynamicToolBeanGreenDaoImpl with the application and then injects its members.
 */
public final class DynamicToolBeanGreenDaoImpl_Factory implements Factory<DynamicToolBeanGreenDaoImpl> {
  private final MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> contextProvider;

  public DynamicToolBeanGreenDaoImpl_Factory(MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicToolBeanGreenDaoImpl get() {
    // The context comes from the provider at call time, not at factory creation, so the factory
    // itself never holds an application. Member injection runs after construction.
    return MembersInjectors.injectMembers(membersInjector, new DynamicToolBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<DynamicToolBeanGreenDaoImpl> create(
      MembersInjector<DynamicToolBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new DynamicToolBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
