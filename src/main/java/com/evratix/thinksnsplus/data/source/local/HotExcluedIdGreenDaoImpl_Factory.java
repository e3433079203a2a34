/*
 * Provides HotExcluedIdGreenDaoImpl instances. The constructor stores its two dependencies, and
 * get uses them each time it is called.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates HotExcluedIdGreenDaoImpl with the application and then injects its members.
 */
public final class HotExcluedIdGreenDaoImpl_Factory implements Factory<HotExcluedIdGreenDaoImpl> {
  private final MembersInjector<HotExcluedIdGreenDaoImpl> membersInjector;
  private final Provider<Application> contextProvider;

  public HotExcluedIdGreenDaoImpl_Factory(MembersInjector<HotExcluedIdGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public HotExcluedIdGreenDaoImpl get() {
    // Makes a fresh object per call. Its constructor takes the provider's application, and the
    // members injector then fills its fields before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new HotExcluedIdGreenDaoImpl(contextProvider.get()));
  }

  public static Factory<HotExcluedIdGreenDaoImpl> create(
      MembersInjector<HotExcluedIdGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new HotExcluedIdGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
