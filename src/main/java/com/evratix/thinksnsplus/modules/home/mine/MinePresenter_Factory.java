/*
 * Supplies MinePresenter instances: get() reads the view from rootViewProvider, passes it to the
 * constructor, then hands the new object to membersInjector to fill its injected fields.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a presenter in two steps: construct it with the view, then inject its fields.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;
  private final Provider<MineContract.View> rootViewProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> membersInjector, Provider<MineContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MinePresenter get() {
    // Each call builds a new presenter, and field injection runs only after the constructor, so
    // the constructor itself sees those fields unset.
    return MembersInjectors.injectMembers(membersInjector, new MinePresenter(rootViewProvider.get()));
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> membersInjector, Provider<MineContract.View> rootViewProvider) {
    return new MinePresenter_Factory(membersInjector, rootViewProvider);
  }
}
