/*
 * Each get constructs a new PensionPresenter with the view from rootViewProvider, then runs the
 * members injector on it and returns that same instance. Fields are filled only after the
 * constructor returns, so the repositories and the Application are not yet set while the
 * constructor runs. Any caching is left to the caller.
 */
package com.evratix.thinksnsplus.modules.pension;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a presenter in two steps: construct it with the view, then inject its fields.
 */
public final class PensionPresenter_Factory implements Factory<PensionPresenter> {
  private final MembersInjector<PensionPresenter> membersInjector;
  private final Provider<PensionContract.View> rootViewProvider;

  public PensionPresenter_Factory(
      MembersInjector<PensionPresenter> membersInjector, Provider<PensionContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PensionPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PensionPresenter(rootViewProvider.get()));
  }

  public static Factory<PensionPresenter> create(
      MembersInjector<PensionPresenter> membersInjector, Provider<PensionContract.View> rootViewProvider) {
    return new PensionPresenter_Factory(membersInjector, rootViewProvider);
  }
}
