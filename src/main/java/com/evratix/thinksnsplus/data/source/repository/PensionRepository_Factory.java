/*
 * Dagger factory that builds a new PensionRepository on each get(), asking its provider for the
 * ServiceManager at that moment rather than when the factory is made.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates PensionRepository with the service manager.
 */
public final class PensionRepository_Factory implements Factory<PensionRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public PensionRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public PensionRepository get() {
    // The provider is asked on every call, so whether repositories share one ServiceManager
    // depends on that provider's scoping.
    return new PensionRepository(serviceManagerProvider.get());
  }

  public static Factory<PensionRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new PensionRepository_Factory(serviceManagerProvider);
  }
}
