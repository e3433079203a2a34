/*
 * Opens the notice list screen: getFragment supplies a new NoticeListFragment as the content, and
 * componentInject builds a component from the app-wide component and a module holding the
 * container fragment as the view, then injects this activity with it.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The notices, with read flags and read-all.
 */
public class NoticeListActivity extends TSActivity<NoticeListPresenter, NoticeListFragment> {

    @Override
    public NoticeListFragment getFragment() {
        return NoticeListFragment.newInstance();
    }

    @Override
    public void componentInject() {
        DaggerNoticeListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .noticeListModule(new NoticeListModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
