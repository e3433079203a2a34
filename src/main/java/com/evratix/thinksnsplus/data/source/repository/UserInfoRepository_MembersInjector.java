/*
 * Sets UserInfoRepository's public mAuthRepository field from its provider after the object is
 * constructed, asking the provider anew on each injection.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills UserInfoRepository's account after construction.
 */
public final class UserInfoRepository_MembersInjector implements MembersInjector<UserInfoRepository> {
  private final Provider<AuthRepository> mAuthRepositoryProvider;

  public UserInfoRepository_MembersInjector(Provider<AuthRepository> mAuthRepositoryProvider) {
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
  }

  public static MembersInjector<UserInfoRepository> create(Provider<AuthRepository> mAuthRepositoryProvider) {
    return new UserInfoRepository_MembersInjector(mAuthRepositoryProvider);
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    // A null instance fails at once with an explicit message, rather than with a bare
    // NullPointerException at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAuthRepository = mAuthRepositoryProvider.get();
  }
}
