/*
 * Builds FeedTypeGreenDaoImpl objects for the injector from a saved application provider and
 * members injector.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates FeedTypeGreenDaoImpl with the application and then injects its members.
 */
public final class FeedTypeGreenDaoImpl_Factory implements Factory<FeedTypeGreenDaoImpl> {
  private final MembersInjector<FeedTypeGreenDaoImpl> membersInjector;
  private final Provider<Application> contextProvider;

  public FeedTypeGreenDaoImpl_Factory(MembersInjector<FeedTypeGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedTypeGreenDaoImpl get() {
    // get constructs first and injects members second, returning a new object on each call.
    return MembersInjectors.injectMembers(membersInjector, new FeedTypeGreenDaoImpl(contextProvider.get()));
  }

  /**
   * create only forwards its two arguments to the constructor.
   */
  public static Factory<FeedTypeGreenDaoImpl> create(
      MembersInjector<FeedTypeGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new FeedTypeGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
