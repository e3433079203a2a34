package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;

/**
 * Contract between the sign-in screens and their presenter.
 */
public interface LoginContract {

    interface View extends IBaseView<Presenter> {
        AccountBean getAccountBean();

        void setLogining();

        /**
         * The sign-in ended, successfully or not.
         */
        void setLoginState(boolean success);

        void onDataChange(int allDataCount);

        void completeUserInfo(AuthBean authBean, boolean showUnRegisterDialog);

        void showErrorTips(String msg);

        /**
         * The third-party account has no user yet: register one for it.
         */
        void registerByThrid(String openId, String type);

        /**
         * The third-party account must be bound to a phone first.
         */
        void toBindPhoneNum(String openId, String type);

        void setVertifyCodeBtText(String text);

        void setVertifyCodeBtEnabled(boolean enabled);

        void setVertifyCodeLoadin(boolean show);

        void showUnRegisterTip(String snackMsg);

        void showUnRegisterTipAndJump(String snackMsg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Signs in with a third-party account's token, or asks the view to bind one.
         */
        void checkBindOrLogin(String type, String accessToken);
    }
}
