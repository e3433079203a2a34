/*
 * Hosts a MyBonusFragment and wires its presenter through DaggerMyBonusComponent, using the
 * app-wide component and a module wrapping the container fragment.
 */
package com.evratix.thinksnsplus.modules.pension.bonus;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class MyBonusActivity extends TSActivity<MyBonusPresenter, MyBonusFragment> {

    @Override
    public void componentInject() {
        DaggerMyBonusComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .myBonusModule(new MyBonusModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public MyBonusFragment getFragment() {
        final Intent intent = getIntent();
        boolean fromFriendRank = false;
        if (intent != null) {
            // A missing intent and a missing extra both give false; the flag goes unchanged to
            // MyBonusFragment.newInstance.
            fromFriendRank = intent.getBooleanExtra("jump_friend", false);
        }
        return MyBonusFragment.newInstance(fromFriendRank);
    }
}
