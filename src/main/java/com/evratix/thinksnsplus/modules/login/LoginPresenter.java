/*
 * Handles the third-party sign-in round trip. checkBindOrLogin marks the view as signing in, calls
 * socialiteLogin and routes the result. Success goes through signedIn, which the phone-binding
 * screen also uses to store the account and announce the login. A 404 sends the view to phone
 * binding, and any other error is shown as a tip. The subscription is registered through
 * addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.dagger.scope.ActivityScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.utils.MMKVUtil;

import org.simple.eventbus.EventBus;

import java.net.HttpURLConnection;

import javax.inject.Inject;

/**
 * Signs in with a third-party account: a known one is signed in and kept; an unknown one goes to
 * phone binding.
 */
@ActivityScoped
public class LoginPresenter extends AppBasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkBindOrLogin(final String type, final String accessToken) {
        // The view is put into its signing-in state before the request starts.
        mRootView.setLogining();
        addSubscrebe(getUserInfoRepository().socialiteLogin(type, accessToken)
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    public void onSuccess(AuthBean authBean) {
                        // signedIn runs before setLoginState(true), so the account is already
                        // stored when the view reacts.
                        signedIn(authBean);
                        mRootView.setLoginState(true);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Only HTTP 404 means the account has no user yet. Every other code shows
                        // the server's message.
                        if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                            // The arguments are passed as (accessToken, type), so the token goes
                            // into the parameter the view calls openId.
                            mRootView.toBindPhoneNum(accessToken, type);
                        } else {
                            mRootView.showErrorTips(message);
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.showErrorTips(throwable.getMessage());
                    }
                }));
    }

    /**
     * Keeps the account, starts the device's per-user caches afresh and tells the screens.
     */
    public static void signedIn(AuthBean authBean) {
        AppApplication.getInstance().getAccount().saveAuthBean(authBean);
        // The caches are cleared before saveAuthTime, so the fresh sign-in time is not wiped out
        // by the clear.
        MMKVUtil.clear();
        MMKVUtil.saveAuthTime(System.currentTimeMillis());
        LogState state = new LogState();
        state.setLogOut(false);
        // The event uses the "logout" tag but has setLogOut(false), so subscribers to that tag
        // receive it as a login.
        EventBus.getDefault().post(state, "logout");
    }
}
