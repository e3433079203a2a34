/*
 * Creates notice list presenters: get takes the view from its provider, passes it to the
 * constructor, then runs the members injector on the new object so its injected fields are set
 * before it is returned.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a presenter in two steps: construct it with the view, then inject its fields.
 */
public final class NoticeListPresenter_Factory implements Factory<NoticeListPresenter> {
  private final MembersInjector<NoticeListPresenter> membersInjector;
  private final Provider<NoticeListContract.View> rootViewProvider;

  public NoticeListPresenter_Factory(
      MembersInjector<NoticeListPresenter> membersInjector, Provider<NoticeListContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NoticeListPresenter get() {
    // Field injection runs only after construction, so the constructor itself cannot use the
    // injected repositories.
    return MembersInjectors.injectMembers(membersInjector, new NoticeListPresenter(rootViewProvider.get()));
  }

  public static Factory<NoticeListPresenter> create(
      MembersInjector<NoticeListPresenter> membersInjector, Provider<NoticeListContract.View> rootViewProvider) {
    return new NoticeListPresenter_Factory(membersInjector, rootViewProvider);
  }
}
