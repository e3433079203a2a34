/*
 * Adapts FriendModule.provideFriendView to a Factory: every get calls the module again and turns a
 * null result into a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.home.friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendModule_ProvideRewardViewFactory implements Factory<FriendContract.View> {
  public final FriendModule module;

  public FriendModule_ProvideRewardViewFactory(FriendModule module) {
    this.module = module;
  }

  @Override
  public FriendContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFriendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the given module in a new factory.
   */
  public static Factory<FriendContract.View> create(FriendModule module) {
    return new FriendModule_ProvideRewardViewFactory(module);
  }
}
