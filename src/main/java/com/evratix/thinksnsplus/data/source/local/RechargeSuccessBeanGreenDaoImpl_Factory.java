/*
 * Produces RechargeSuccessBeanGreenDaoImpl objects for injection, each built from the application
 * a stored provider returns.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates RechargeSuccessBeanGreenDaoImpl with the application and then injects its members.
 */
public final class RechargeSuccessBeanGreenDaoImpl_Factory implements Factory<RechargeSuccessBeanGreenDaoImpl> {
  private final MembersInjector<RechargeSuccessBeanGreenDaoImpl> membersInjector;
  private final Provider<Application> contextProvider;

  public RechargeSuccessBeanGreenDaoImpl_Factory(MembersInjector<RechargeSuccessBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public RechargeSuccessBeanGreenDaoImpl get() {
    // The steps run in a fixed order: fetch the context, construct, inject members, return. Each
    // call repeats them, so no instance is shared between callers.
    return MembersInjectors.injectMembers(membersInjector, new RechargeSuccessBeanGreenDaoImpl(contextProvider.get()));
  }

  /**
   * Returns the new factory typed as the Factory interface rather than the concrete class.
   */
  public static Factory<RechargeSuccessBeanGreenDaoImpl> create(
      MembersInjector<RechargeSuccessBeanGreenDaoImpl> membersInjector, Provider<Application> contextProvider) {
    return new RechargeSuccessBeanGreenDaoImpl_Factory(membersInjector, contextProvider);
  }
}
