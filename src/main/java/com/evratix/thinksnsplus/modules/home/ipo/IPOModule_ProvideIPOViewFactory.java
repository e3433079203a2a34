/*
 * Turns IPOModule's provideView() into a Factory, so IPOPresenter's constructor can receive the
 * view. The factory rejects a null result.
 */
package com.evratix.thinksnsplus.modules.home.ipo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPOModule_ProvideIPOViewFactory
    implements Factory<IPOContract.View> {
  private final IPOModule module;

  public IPOModule_ProvideIPOViewFactory(IPOModule module) {
    this.module = module;
  }

  @Override
  public IPOContract.View get() {
    // If the module was built with a null view, this throws instead of passing null to the
    // presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPOContract.View> create(IPOModule module) {
    return new IPOModule_ProvideIPOViewFactory(module);
  }
}
