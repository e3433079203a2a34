/*
 * Hands the view held by a RewardModule to whoever asks, on each get(). A null view fails the
 * check with a NullPointerException carrying the message below, instead of being passed on.
 */
package com.evratix.thinksnsplus.modules.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the module's view to the presenter factory.
 */
public final class RewardModule_ProvideRewardViewFactory implements Factory<RewardContract.View> {
  private final RewardModule module;

  public RewardModule_ProvideRewardViewFactory(RewardModule module) {
    this.module = module;
  }

  @Override
  public RewardContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRewardView(), "Cannot return null from a non-@Provides method");
  }

  public static Factory<RewardContract.View> create(RewardModule module) {
    return new RewardModule_ProvideRewardViewFactory(module);
  }
}
