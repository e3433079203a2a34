/*
 * Supplies the mine tab view to the presenter factory: get asks the module for the view it was
 * built with and returns it.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the module's view to the presenter factory.
 */
public final class MinePresenterModule_ProvideMineContractViewFactory implements Factory<MineContract.View> {
  private final MinePresenterModule module;

  public MinePresenterModule_ProvideMineContractViewFactory(MinePresenterModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // A module holding a null view fails here with a NullPointerException instead of giving the
    // presenter a null view.
    return Preconditions.checkNotNull(
        module.provideMineContractView(), "Cannot return null from a non-@Provides method");
  }

  public static Factory<MineContract.View> create(MinePresenterModule module) {
    return new MinePresenterModule_ProvideMineContractViewFactory(module);
  }
}
