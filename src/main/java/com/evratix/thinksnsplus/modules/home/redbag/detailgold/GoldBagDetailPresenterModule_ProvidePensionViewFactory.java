/*
 * Adapts the module's provideView into a Factory. get asks the module on every call and throws
 * NullPointerException if the result is null. As a result, a module built with a null view fails
 * when the presenter is first created, not when the module is made. proxyProvideView calls the
 * module directly, with no null check.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailgold;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldBagDetailPresenterModule_ProvidePensionViewFactory
    implements Factory<GoldBagDetailContract.View> {
  public final GoldBagDetailPresenterModule module;

  public GoldBagDetailPresenterModule_ProvidePensionViewFactory(
      GoldBagDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoldBagDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoldBagDetailContract.View> create(GoldBagDetailPresenterModule module) {
    return new GoldBagDetailPresenterModule_ProvidePensionViewFactory(module);
  }

  /**
   * Proxies {@link GoldBagDetailPresenterModule#provideView()}.
   */
  public static GoldBagDetailContract.View proxyProvideView(GoldBagDetailPresenterModule instance) {
    return instance.provideView();
  }
}
