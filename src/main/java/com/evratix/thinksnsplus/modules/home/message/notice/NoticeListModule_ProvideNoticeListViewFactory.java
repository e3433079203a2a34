/*
 * Supplies the notice list view to the presenter factory: get asks the module each time and
 * returns the view it was built with.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the module's view to the presenter factory.
 */
public final class NoticeListModule_ProvideNoticeListViewFactory implements Factory<NoticeListContract.View> {
  private final NoticeListModule module;

  public NoticeListModule_ProvideNoticeListViewFactory(NoticeListModule module) {
    this.module = module;
  }

  @Override
  public NoticeListContract.View get() {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideNoticeListView(), "Cannot return null from a non-@Provides method");
  }

  public static Factory<NoticeListContract.View> create(NoticeListModule module) {
    return new NoticeListModule_ProvideNoticeListViewFactory(module);
  }
}
