/*
 * Builds a presenter on each get: it constructs a new FriendPresenter with the view from
 * rootViewProvider, then runs the member injector on it before returning it. The component wraps
 * this factory so that only one presenter per component is built.
 */
package com.evratix.thinksnsplus.modules.home.friend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendPresenter_Factory implements Factory<FriendPresenter> {
  public final MembersInjector<FriendPresenter> membersInjector;

  public final Provider<FriendContract.View> rootViewProvider;

  public FriendPresenter_Factory(
      MembersInjector<FriendPresenter> membersInjector,
      Provider<FriendContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FriendPresenter get() {
    // Construction happens first and field injection second, so fields such as pensionRepository
    // are set only after the constructor returns.
    return MembersInjectors.injectMembers(
        membersInjector, new FriendPresenter(rootViewProvider.get()));
  }

  public static Factory<FriendPresenter> create(
      MembersInjector<FriendPresenter> membersInjector,
      Provider<FriendContract.View> rootViewProvider) {
    return new FriendPresenter_Factory(membersInjector, rootViewProvider);
  }
}
