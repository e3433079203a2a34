/*
 * Assigns the fragment's public presenter field from a provider. injectMembers checks the instance
 * for null first; the static injectPresenter performs the same assignment without that check.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailgold;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoldBagDetailFragment_MembersInjector
    implements MembersInjector<GoldBagDetailFragment> {
  public final Provider<GoldBagDetailPresenter> presenterProvider;

  public GoldBagDetailFragment_MembersInjector(
      Provider<GoldBagDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoldBagDetailFragment> create(
      Provider<GoldBagDetailPresenter> presenterProvider) {
    return new GoldBagDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoldBagDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider. With a DoubleCheck provider this is the
    // same presenter; with a plain provider it may be a new one.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      GoldBagDetailFragment instance, Provider<GoldBagDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
