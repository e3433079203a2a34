/*
 * Declares the two sides of the wallet's withdrawal page. The presenter's methods start loads,
 * signing and the withdrawal steps. The view's methods receive their results or failure messages.
 * Both extend the common MVP base interfaces, so the view is tied to a presenter of this contract.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.WithDrawBean;
import com.evratix.thinksnsplus.data.beans.WithDrawSecondBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;

/**
 * Contract between the wallet's withdrawal page and its presenter.
 */
public interface ExtraContract {

    interface View extends IBaseView<Presenter> {
        void showExtraInfo(ExtraOptionBean extraOptionBean);

        void showWalletDetail(WalletBean walletBean);

        void signSuccess();

        void showSignInfo(SignBean signBean);

        void loadSignFailed(String message);

        /**
         * Receives the withdrawal result together with its number as a separate string.
         */
        void withDrawSuccess(WithDrawBean withDrawBean, String withDrawNo);

        void withDrawFailed(String message);

        void withDrawSecondsResult(WithDrawSecondBean secondBean);
    }

    interface Presenter extends IBasePresenter {
        void loadExtraInfo();

        void loadWalletDetail();

        void sign();

        void loadRealSignInfo();

        void finishSignVideoTask();

        void withDraw(String amount, String payType);

        void withDrawSeconds(String code, String txCode);
    }
}
