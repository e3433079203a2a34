/*
 * Dagger factory for UserInfoRepository. On each get() it constructs a new instance with the
 * current ServiceManager and then runs the members injector over it, so field injection always
 * follows the constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates UserInfoRepository with the service manager and then injects its members.
 */
public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;

  public UserInfoRepository_Factory(
      MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    this.userInfoRepositoryMembersInjector = userInfoRepositoryMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UserInfoRepository get() {
    // The repository is fully built before injection because field injection needs an existing
    // object to write into. The caller receives it with mAuthRepository already set.
    return MembersInjectors.injectMembers(
        userInfoRepositoryMembersInjector, new UserInfoRepository(serviceManagerProvider.get()));
  }

  public static Factory<UserInfoRepository> create(
      MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new UserInfoRepository_Factory(userInfoRepositoryMembersInjector, serviceManagerProvider);
  }
}
