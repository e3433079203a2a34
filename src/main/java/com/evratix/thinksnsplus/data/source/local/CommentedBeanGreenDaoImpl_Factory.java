/*
 * Turns an application provider and a members injector into CommentedBeanGreenDaoImpl instances on
 * demand. create and the constructor do the same wiring.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates CommentedBeanGreenDaoImpl with the application and then injects its members.
 */
public final class CommentedBeanGreenDaoImpl_Factory implements Factory<CommentedBeanGreenDaoImpl> {
  private final MembersInjector<CommentedBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> contextProvider;

  public CommentedBeanGreenDaoImpl_Factory(MembersInjector<CommentedBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentedBeanGreenDaoImpl get() {
    // The provider is asked for the context on every call, and a fresh object is built.
    // injectMembers runs on that object before it is returned, so two calls never share an
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new CommentedBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<CommentedBeanGreenDaoImpl> create(
      MembersInjector<CommentedBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new CommentedBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
