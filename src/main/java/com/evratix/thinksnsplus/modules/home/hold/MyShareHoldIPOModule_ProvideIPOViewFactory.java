/*
 * Serves the view from a MyShareHoldIPOModule. Each get() calls the module's provideView again and
 * throws a NullPointerException with a message if it returns null, so a module built with a null
 * view fails when the presenter is created.
 */
package com.evratix.thinksnsplus.modules.home.hold;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyShareHoldIPOModule_ProvideIPOViewFactory
    implements Factory<MyShareHoldIPOContract.View> {
  public final MyShareHoldIPOModule module;

  public MyShareHoldIPOModule_ProvideIPOViewFactory(MyShareHoldIPOModule module) {
    this.module = module;
  }

  @Override
  public MyShareHoldIPOContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyShareHoldIPOContract.View> create(MyShareHoldIPOModule module) {
    return new MyShareHoldIPOModule_ProvideIPOViewFactory(module);
  }
}
