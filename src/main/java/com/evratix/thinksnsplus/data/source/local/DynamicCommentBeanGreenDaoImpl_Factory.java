/*
 * Creates DynamicCommentBeanGreenDaoImpl instances on request. It keeps the members injector and
 * application provider passed to create or to the constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates DynamicCommentBeanGreenDaoImpl with the application and then injects its members.
 */
public final class DynamicCommentBeanGreenDaoImpl_Factory implements Factory<DynamicCommentBeanGreenDaoImpl> {
  /**
   * Both fields are final and set only in the constructor, so one factory always uses the same
   * injector and provider.
   */
  private final MembersInjector<DynamicCommentBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> contextProvider;

  public DynamicCommentBeanGreenDaoImpl_Factory(MembersInjector<DynamicCommentBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicCommentBeanGreenDaoImpl get() {
    // A new instance is made per call: the context is fetched, the object constructed, then its
    // members injected before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new DynamicCommentBeanGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<DynamicCommentBeanGreenDaoImpl> create(
      MembersInjector<DynamicCommentBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new DynamicCommentBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
