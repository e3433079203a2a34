/*
 * Hosts the withdrawal fragment and wires its presenter. The fragment is made with a null
 * argument. The component is built from the app component and a module holding that fragment as
 * the view.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.pension.extra.DaggerWalletComponent;
import com.evratix.thinksnsplus.modules.pension.extra.ExtraFragment;
import com.evratix.thinksnsplus.modules.pension.extra.ExtraPresenter;
import com.evratix.thinksnsplus.modules.pension.extra.WalletModule;

/**
 * The wallet: balance, withdrawal options and withdrawal to Alipay.
 */
public class WalletActivity extends TSActivity<ExtraPresenter, ExtraFragment> {

    @Override
    public ExtraFragment getFragment() {
        return ExtraFragment.newInstance(null);
    }

    @Override
    public void componentInject() {
        // mContanierFragment must already be set here, because a null view fails the check when
        // the presenter is provided during inject.
        DaggerWalletComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .walletModule(new WalletModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
