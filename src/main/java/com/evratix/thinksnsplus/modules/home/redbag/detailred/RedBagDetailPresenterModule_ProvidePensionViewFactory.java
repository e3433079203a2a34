/*
 * Dagger factory that supplies RedBagDetailContract.View by delegating each request to the
 * module's provideView.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailred;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedBagDetailPresenterModule_ProvidePensionViewFactory implements Factory<RedBagDetailContract.View> {
  public final RedBagDetailPresenterModule module;

  public RedBagDetailPresenterModule_ProvidePensionViewFactory(RedBagDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public RedBagDetailContract.View get() {
    // If the module returns a null view, the call fails here with this message rather than passing
    // null on to the presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedBagDetailContract.View> create(RedBagDetailPresenterModule module) {
    return new RedBagDetailPresenterModule_ProvidePensionViewFactory(module);
  }

  /**
   * Unlike get, this static path returns the module's value without the null check.
   */
  public static RedBagDetailContract.View provideView(RedBagDetailPresenterModule module) {
    return module.provideView();
  }
}
