/*
 * Hosts the hold screen, building the component with the app-wide AppComponent and with
 * mContanierFragment as the view, then injecting this activity.
 */
package com.evratix.thinksnsplus.modules.home.hold;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 我的持股
 */
public class MyShareHoldActivity extends TSActivity<MyShareHoldIPOPresenter, MyShareHoldIPOFragment> {


    @Override
    public void componentInject() {
        // mContanierFragment must already be set here, because the view factory rejects a null
        // view.
        DaggerMyShareHoldComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .myShareHoldIPOModule(new MyShareHoldIPOModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public MyShareHoldIPOFragment getFragment() {
        return new MyShareHoldIPOFragment();
    }
}
