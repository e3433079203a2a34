/*
 * Supplies AuthRepository instances. Each get() builds a new one from the current ServiceManager
 * and then runs the members injector on it, so constructor state is set before the injected
 * fields.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates AuthRepository with the service manager and then injects its members.
 */
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final MembersInjector<AuthRepository> authRepositoryMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;

  public AuthRepository_Factory(
      MembersInjector<AuthRepository> authRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    this.authRepositoryMembersInjector = authRepositoryMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public AuthRepository get() {
    // injectMembers returns the same instance it filled, and that is what get() hands out; a new
    // repository is made on every call.
    return MembersInjectors.injectMembers(
        authRepositoryMembersInjector, new AuthRepository(serviceManagerProvider.get()));
  }

  public static Factory<AuthRepository> create(
      MembersInjector<AuthRepository> authRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new AuthRepository_Factory(authRepositoryMembersInjector, serviceManagerProvider);
  }
}
