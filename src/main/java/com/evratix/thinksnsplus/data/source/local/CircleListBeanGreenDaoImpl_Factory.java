/*
 * Produces CircleListBeanGreenDaoImpl objects for the injection graph, using a members injector
 * and an application provider given once at creation. The static create method is just a route to
 * the constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates CircleListBeanGreenDaoImpl with the application and then injects its members.
 */
public final class CircleListBeanGreenDaoImpl_Factory implements Factory<CircleListBeanGreenDaoImpl> {
  private final MembersInjector<CircleListBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> contextProvider;

  public CircleListBeanGreenDaoImpl_Factory(MembersInjector<CircleListBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CircleListBeanGreenDaoImpl get() {
    // Each call asks the provider afresh and builds a new instance, then runs member injection on
    // it. Nothing is cached, and the constructor must finish before fields are injected.
    return MembersInjectors.injectMembers(membersInjector, new CircleListBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<CircleListBeanGreenDaoImpl> create(
      MembersInjector<CircleListBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new CircleListBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
