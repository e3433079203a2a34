/*
 * Gives an InviteMainActivity its presenter by passing the stored provider to
 * BaseActivity_MembersInjector.injectPresenter. The provider is held rather than its value, so
 * what gets injected is decided on each call.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter.
 */
public final class InviteMainActivity_MembersInjector implements MembersInjector<InviteMainActivity> {
  private final Provider<InviteMainPresenter> presenterProvider;

  public InviteMainActivity_MembersInjector(Provider<InviteMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteMainActivity> create(Provider<InviteMainPresenter> presenterProvider) {
    return new InviteMainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteMainActivity instance) {
    // A null activity fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
