/*
 * Sets FriendFragment's presenter field from a presenter provider. injectMembers rejects a null
 * fragment with a NullPointerException, while the static injectPresenter assigns the field
 * directly with no null check. Each call takes a value from the provider, which is a shared
 * instance when the provider is memoized.
 */
package com.evratix.thinksnsplus.modules.home.friend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendFragment_MembersInjector implements MembersInjector<FriendFragment> {
  public final Provider<FriendPresenter> presenterProvider;

  public FriendFragment_MembersInjector(Provider<FriendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendFragment> create(Provider<FriendPresenter> presenterProvider) {
    return new FriendFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FriendFragment instance, Provider<FriendPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
