/*
 * Injects GoldBagDetailActivity by passing the stored presenter provider to the base activity's
 * injector.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailgold;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoldBagDetailActivity_MembersInjector
    implements MembersInjector<GoldBagDetailActivity> {
  public final Provider<GoldBagDetailPresenter> presenterProvider;

  public GoldBagDetailActivity_MembersInjector(Provider<GoldBagDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoldBagDetailActivity> create(
      Provider<GoldBagDetailPresenter> presenterProvider) {
    return new GoldBagDetailActivity_MembersInjector(presenterProvider);
  }

  /**
   * Rejects null before touching the provider. The component supplies a DoubleCheck provider here,
   * so repeated injections receive the same presenter.
   */
  @Override
  public void injectMembers(GoldBagDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
