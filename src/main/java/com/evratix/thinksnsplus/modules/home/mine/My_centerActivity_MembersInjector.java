/*
 * Dagger members injector for My_centerActivity: it keeps a provider of UserInfoRepository and, on
 * injectMembers, stores provider.get() into the activity's public field. A null activity raises
 * NullPointerException. The static injectUserInfoRepository does the same assignment without that
 * null check.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class My_centerActivity_MembersInjector implements MembersInjector<My_centerActivity> {
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public My_centerActivity_MembersInjector(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<My_centerActivity> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new My_centerActivity_MembersInjector(userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(My_centerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  public static void injectUserInfoRepository(
      My_centerActivity instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}
