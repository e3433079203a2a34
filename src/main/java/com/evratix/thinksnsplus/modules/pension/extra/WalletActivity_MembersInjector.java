/*
 * Gives a wallet activity its withdrawal presenter through the base activity's injector, which
 * takes the presenter from the provider passed at creation. A null activity is rejected before the
 * provider is used.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter.
 */
public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<ExtraPresenter> presenterProvider;

  public WalletActivity_MembersInjector(Provider<ExtraPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletActivity> create(Provider<ExtraPresenter> presenterProvider) {
    return new WalletActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes into an inherited base-activity field, not a field declared by
    // WalletActivity itself.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
