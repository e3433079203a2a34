/*
 * Dagger factory that builds a new InfoRepository on each get(), asking its provider for the
 * ServiceManager at that moment rather than when the factory is made.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates InfoRepository with the service manager.
 */
public final class InfoRepository_Factory implements Factory<InfoRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public InfoRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public InfoRepository get() {
    // The provider is asked on every call, so whether repositories share one ServiceManager
    // depends on that provider's scoping.
    return new InfoRepository(serviceManagerProvider.get());
  }

  public static Factory<InfoRepository> create(Provider<ServiceManager> serviceManagerProvider) {
    return new InfoRepository_Factory(serviceManagerProvider);
  }
}
