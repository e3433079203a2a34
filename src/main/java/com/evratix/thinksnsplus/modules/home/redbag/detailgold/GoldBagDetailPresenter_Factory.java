/*
 * Creates presenters. get constructs a GoldBagDetailPresenter with the view from viewProvider,
 * runs the members injector to fill its injected fields, and returns it. Each get makes a new
 * presenter; the component wraps this factory in DoubleCheck so that, in practice, one is created
 * per component.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailgold;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoldBagDetailPresenter_Factory implements Factory<GoldBagDetailPresenter> {
  public final MembersInjector<GoldBagDetailPresenter> goldBagDetailPresenterMembersInjector;

  public final Provider<GoldBagDetailContract.View> viewProvider;

  public GoldBagDetailPresenter_Factory(
      MembersInjector<GoldBagDetailPresenter> goldBagDetailPresenterMembersInjector,
      Provider<GoldBagDetailContract.View> viewProvider) {
    this.goldBagDetailPresenterMembersInjector = goldBagDetailPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoldBagDetailPresenter get() {
    // Construction comes first and field injection second, so the repository fields are set before
    // any caller receives the presenter.
    return MembersInjectors.injectMembers(
        goldBagDetailPresenterMembersInjector, new GoldBagDetailPresenter(viewProvider.get()));
  }

  /**
   * Used by the component with the presenter injector and the module's view provider.
   */
  public static Factory<GoldBagDetailPresenter> create(
      MembersInjector<GoldBagDetailPresenter> goldBagDetailPresenterMembersInjector,
      Provider<GoldBagDetailContract.View> viewProvider) {
    return new GoldBagDetailPresenter_Factory(
        goldBagDetailPresenterMembersInjector, viewProvider);
  }
}
