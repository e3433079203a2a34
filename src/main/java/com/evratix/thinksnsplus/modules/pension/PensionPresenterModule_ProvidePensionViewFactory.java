/*
 * Returns the view stored in a PensionPresenterModule on each get. A null view is not caught when
 * the module is built. It surfaces here as a NullPointerException with the message below, the
 * first time a presenter is created.
 */
package com.evratix.thinksnsplus.modules.pension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the module's view to the presenter factory.
 */
public final class PensionPresenterModule_ProvidePensionViewFactory implements Factory<PensionContract.View> {
  private final PensionPresenterModule module;

  public PensionPresenterModule_ProvidePensionViewFactory(PensionPresenterModule module) {
    this.module = module;
  }

  @Override
  public PensionContract.View get() {
    return Preconditions.checkNotNull(
        module.providePensionView(), "Cannot return null from a non-@Provides method");
  }

  public static Factory<PensionContract.View> create(PensionPresenterModule module) {
    return new PensionPresenterModule_ProvidePensionViewFactory(module);
  }
}
