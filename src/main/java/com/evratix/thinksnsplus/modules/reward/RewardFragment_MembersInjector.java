/*
 * Writes the reward presenter from the provider into the fragment's mRewardPresenter field, after
 * rejecting a null fragment. In DaggerRewardComponent that provider is cached, so repeated
 * injections hand over the same presenter.
 */
package com.evratix.thinksnsplus.modules.reward;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's presenter.
 */
public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<RewardPresenter> presenterProvider;

  public RewardFragment_MembersInjector(Provider<RewardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardFragment> create(Provider<RewardPresenter> presenterProvider) {
    return new RewardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, so the field must not be private.
    instance.mRewardPresenter = presenterProvider.get();
  }
}
