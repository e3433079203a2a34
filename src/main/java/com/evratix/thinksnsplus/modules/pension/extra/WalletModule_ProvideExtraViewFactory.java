/*
 * Hands the view held by a WalletModule to whoever asks, on each get(). A null view fails the
 * check with a NullPointerException carrying the message below, instead of being passed on.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the module's view to the presenter factory.
 */
public final class WalletModule_ProvideExtraViewFactory implements Factory<ExtraContract.View> {
  private final WalletModule module;

  public WalletModule_ProvideExtraViewFactory(WalletModule module) {
    this.module = module;
  }

  @Override
  public ExtraContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExtraView(), "Cannot return null from a non-@Provides method");
  }

  public static Factory<ExtraContract.View> create(WalletModule module) {
    return new WalletModule_ProvideExtraViewFactory(module);
  }
}
