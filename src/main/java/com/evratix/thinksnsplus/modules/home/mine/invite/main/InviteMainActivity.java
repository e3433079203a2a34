/*
 * Hosts the invite screen by supplying a new InviteMainFragment as its container fragment and
 * injecting the presenter in componentInject.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class InviteMainActivity extends TSActivity<InviteMainPresenter, InviteMainFragment> {
    @Override
    public void componentInject() {
        // The presenter module takes mContanierFragment as its view argument, and the app-wide
        // component supplies the other dependencies.
        DaggerInviteMainComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .inviteMainPresenterModule(new InviteMainPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public InviteMainFragment getFragment() {
        return InviteMainFragment.newInstance();
    }
}
