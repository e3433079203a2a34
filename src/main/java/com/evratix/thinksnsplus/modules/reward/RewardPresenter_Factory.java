/*
 * Creates a reward presenter on each get(): it constructs one with the view from the view
 * provider, runs the members injector on it and returns it. DaggerRewardComponent wraps this
 * factory in DoubleCheck, so there it runs once per component.
 */
package com.evratix.thinksnsplus.modules.reward;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a presenter in two steps: construct it with the view, then inject its fields.
 */
public final class RewardPresenter_Factory implements Factory<RewardPresenter> {
  private final MembersInjector<RewardPresenter> membersInjector;
  private final Provider<RewardContract.View> rootViewProvider;

  public RewardPresenter_Factory(
      MembersInjector<RewardPresenter> membersInjector, Provider<RewardContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RewardPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RewardPresenter(rootViewProvider.get()));
  }

  public static Factory<RewardPresenter> create(
      MembersInjector<RewardPresenter> membersInjector, Provider<RewardContract.View> rootViewProvider) {
    return new RewardPresenter_Factory(membersInjector, rootViewProvider);
  }
}
