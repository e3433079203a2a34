/*
 * Injects the notice list activity: injectMembers checks the instance, then passes it and the
 * presenter provider to the base activity's injector, which sets the presenter field declared
 * there.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter.
 */
public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<NoticeListPresenter> presenterProvider;

  public NoticeListActivity_MembersInjector(Provider<NoticeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeListActivity> create(Provider<NoticeListPresenter> presenterProvider) {
    return new NoticeListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    // A null activity fails here with a NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
