/*
 * Supplies DigedBeanGreenDaoImpl instances to the injector. The two dependencies are stored once,
 * and each get builds a new object from them.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates DigedBeanGreenDaoImpl with the application and then injects its members.
 */
public final class DigedBeanGreenDaoImpl_Factory implements Factory<DigedBeanGreenDaoImpl> {
  private final MembersInjector<DigedBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> contextProvider;

  public DigedBeanGreenDaoImpl_Factory(MembersInjector<DigedBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DigedBeanGreenDaoImpl get() {
    // Order matters here: the constructor needs the context from the provider first, and member
    // injection can only run on the built object, which is then returned.
    return MembersInjectors.injectMembers(membersInjector, new DigedBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<DigedBeanGreenDaoImpl> create(
      MembersInjector<DigedBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new DigedBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
