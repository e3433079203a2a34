/*
 * Builds an IPOPresenter in two steps. It first constructs the presenter with the view from
 * viewProvider, then runs membersInjector on it so that its injected fields are filled before
 * anyone receives it.
 */
package com.evratix.thinksnsplus.modules.home.ipo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IPOPresenter_Factory implements Factory<IPOPresenter> {
  private final MembersInjector<IPOPresenter> membersInjector;

  private final Provider<IPOContract.View> viewProvider;

  public IPOPresenter_Factory(
      MembersInjector<IPOPresenter> membersInjector, Provider<IPOContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public IPOPresenter get() {
    // The constructor runs before member injection, so infoRepository and the base fields are
    // still null while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new IPOPresenter(viewProvider.get()));
  }

  public static Factory<IPOPresenter> create(
      MembersInjector<IPOPresenter> membersInjector, Provider<IPOContract.View> viewProvider) {
    return new IPOPresenter_Factory(membersInjector, viewProvider);
  }
}
