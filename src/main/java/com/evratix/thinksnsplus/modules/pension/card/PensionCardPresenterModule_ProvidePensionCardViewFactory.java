/*
 * Supplies the pension card view from PensionCardPresenterModule to Dagger. get returns
 * module.providePensionCardView() and throws a NullPointerException with the given message if that
 * value is null. The static proxy calls the module directly with no null check.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PensionCardPresenterModule_ProvidePensionCardViewFactory implements Factory<PensionCardContract.View> {
  public final PensionCardPresenterModule module;

  public PensionCardPresenterModule_ProvidePensionCardViewFactory(PensionCardPresenterModule module) {
    this.module = module;
  }

  @Override
  public PensionCardContract.View get() {
    return Preconditions.checkNotNull(
        module.providePensionCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PensionCardContract.View> create(PensionCardPresenterModule module) {
    // Each create call makes a new factory bound to the given module instance.
    return new PensionCardPresenterModule_ProvidePensionCardViewFactory(module);
  }

  /** Proxies {@link PensionCardPresenterModule#providePensionCardView()}. */
  public static PensionCardContract.View proxyProvidePensionCardView(PensionCardPresenterModule instance) {
    return instance.providePensionCardView();
  }
}
