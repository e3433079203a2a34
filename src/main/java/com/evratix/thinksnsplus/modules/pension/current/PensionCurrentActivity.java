/*
 * Hosts a PensionCurrentFragment and, in componentInject, gives that fragment to the component as
 * the presenter's view. mContanierFragment must already be set at that point, since a null view
 * makes inject throw NullPointerException. getFragment returns a new fragment on every call.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The current health money: balance, interest, the changes and the extraction into the wallet.
 */
public class PensionCurrentActivity extends TSActivity<PensionCurrentPresenter, PensionCurrentFragment> {

    @Override
    public PensionCurrentFragment getFragment() {
        return PensionCurrentFragment.newInstance();
    }

    @Override
    public void componentInject() {
        DaggerPensionCurrentComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .pensionCurrentModule(new PensionCurrentModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
