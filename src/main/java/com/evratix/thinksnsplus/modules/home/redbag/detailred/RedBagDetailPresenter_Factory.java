/*
 * Dagger factory that builds a RedBagDetailPresenter from a view provider and then fills in the
 * presenter's injected fields through the members injector.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailred;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RedBagDetailPresenter_Factory implements Factory<RedBagDetailPresenter> {
  public final MembersInjector<RedBagDetailPresenter> membersInjector;

  public final Provider<RedBagDetailContract.View> viewProvider;

  public RedBagDetailPresenter_Factory(
      MembersInjector<RedBagDetailPresenter> membersInjector,
      Provider<RedBagDetailContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public RedBagDetailPresenter get() {
    // The constructor runs first with the provided view. injectMembers then sets the application,
    // the base dynamic repository and the pension and user info repositories, so those fields are
    // usable only after get returns.
    return MembersInjectors.injectMembers(
        membersInjector, new RedBagDetailPresenter(viewProvider.get()));
  }

  public static Factory<RedBagDetailPresenter> create(
      MembersInjector<RedBagDetailPresenter> membersInjector,
      Provider<RedBagDetailContract.View> viewProvider) {
    return new RedBagDetailPresenter_Factory(membersInjector, viewProvider);
  }
}
