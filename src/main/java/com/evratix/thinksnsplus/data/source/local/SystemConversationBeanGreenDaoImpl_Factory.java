/*
 * Creates SystemConversationBeanGreenDaoImpl instances on demand from a members injector and an
 * application provider kept in final fields.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates SystemConversationBeanGreenDaoImpl with the application and then injects its members.
 */
public final class SystemConversationBeanGreenDaoImpl_Factory implements Factory<SystemConversationBeanGreenDaoImpl> {
  private final MembersInjector<SystemConversationBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> contextProvider;

  public SystemConversationBeanGreenDaoImpl_Factory(MembersInjector<SystemConversationBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemConversationBeanGreenDaoImpl get() {
    // Calls the provider every time rather than caching its result, builds the object, then lets
    // the injector fill its members. Repeated calls return distinct objects.
    return MembersInjectors.injectMembers(membersInjector, new SystemConversationBeanGreenDaoImpl(contextProvider.get()));
  }

  /**
   * A static shortcut that returns the factory typed as the Factory interface.
   */
  public static Factory<SystemConversationBeanGreenDaoImpl> create(
      MembersInjector<SystemConversationBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new SystemConversationBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
