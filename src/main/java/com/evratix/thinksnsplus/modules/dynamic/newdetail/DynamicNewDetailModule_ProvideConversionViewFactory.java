/*
 * Wraps a DynamicNewDetailModule; each get calls provideConversionView again and returns the view
 * the module holds.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the module's view to the presenter factory.
 */
public final class DynamicNewDetailModule_ProvideConversionViewFactory implements Factory<DynamicNewDetailContract.View> {
  private final DynamicNewDetailModule module;

  public DynamicNewDetailModule_ProvideConversionViewFactory(DynamicNewDetailModule module) {
    this.module = module;
  }

  @Override
  public DynamicNewDetailContract.View get() {
    // A null view from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideConversionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicNewDetailContract.View> create(DynamicNewDetailModule module) {
    return new DynamicNewDetailModule_ProvideConversionViewFactory(module);
  }
}
