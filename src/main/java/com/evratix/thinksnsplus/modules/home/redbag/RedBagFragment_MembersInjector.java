/*
 * Sets a RedBagFragment's presenter field from a Provider, as Dagger members injection for the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.home.redbag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedBagFragment_MembersInjector implements MembersInjector<RedBagFragment> {
  public final Provider<RedBagPresenter> presenterProvider;

  public RedBagFragment_MembersInjector(Provider<RedBagPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedBagFragment> create(Provider<RedBagPresenter> presenterProvider) {
    return new RedBagFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedBagFragment instance) {
    // A null fragment is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check.
   */
  public static void injectPresenter(RedBagFragment instance, Provider<RedBagPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
