/*
 * Starts WeChat authorisation by itself as soon as the view exists, and closes its hosting
 * activity when the attempt ends. authorizeWithWechat checks that WeChat is installed and asks
 * Umeng's UMShareAPI for the user's platform info. authListener stores the returned profile fields
 * and passes the platform type and access token to the presenter's checkBindOrLogin. The view
 * callbacks then either finish the activity, or open BindPhoneActivity with a ThridInfoBean built
 * from the stored profile before finishing. authFinished, set by each auth callback, lets a
 * 3-second timer close the page if no answer has come.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.evratix.thinksnsplus.utils.OneKeyLoginUtil;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class LoginByWechatFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View, AccountAdapter.OnItemSelectListener {

    /**
     * Every auth callback sets this. The 3000 ms timer started in onStart closes the activity only
     * while it is still false and the page is in front.
     */
    public boolean authFinished = false;
    /**
     * accessToken through city are filled only in onComplete and read later by registerByThrid and
     * toBindPhoneNum. Until then they are null.
     */
    public String accessToken;
    public String nickname;
    public String iconUrl;
    public String country;
    public String province;
    public String city;

    public UmengSharePolicyImpl sharePolicy;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharePolicy = new UmengSharePolicyImpl(getContext());
    }

    public static LoginByWechatFragment newInstance() {
        return new LoginByWechatFragment();
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        authorizeWithWechat();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.layer_login_by_wechat;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public AccountBean getAccountBean() {
        return new AccountBean();
    }

    @Override
    public void setLogining() {

    }

    @Override
    public void setLoginState(boolean success) {
        // Whatever the outcome, the page closes and the one-key login is shut as well.
        finishActivity();
        closeOneKeyLogin2();
    }

    @Override
    public void onDataChange(int allDataCount) {

    }

    @Override
    public void completeUserInfo(AuthBean authBean, boolean showUnRegisterDialog) {

    }

    @Override
    public void onItemSelect(AccountBean accountBean) {

    }

    @Override
    public void showErrorTips(String msg) {
        ToastUtils.showToast(getContext(), msg);
        finishActivity();
    }

    @Override
    public void registerByThrid(String openId, String type) {
        // location joins the non-empty parts with single spaces. For example, country null,
        // province "A" and city "B" give " A B", with a leading space because the empty country
        // string is still the start.
        String location = country == null ? "" : country;
        if (!TextUtils.isEmpty(province)) {
            location += " " + province;
        }
        if (!TextUtils.isEmpty(city)) {
            location += " " + city;
        }
        // The activity is finished only after BindPhoneActivity has been started from mActivity.
        BindPhoneActivity.start(mActivity, new ThridInfoBean(openId, type, nickname, iconUrl, location));
        closeOneKeyLogin2();
        finishActivity();
    }

    @Override
    public void toBindPhoneNum(String openId, String type) {
        // Builds location the same way as registerByThrid. The only difference is that here the
        // activity is finished before the one-key login is closed.
        String location = country == null ? "" : country;
        if (!TextUtils.isEmpty(province)) {
            location += " " + province;
        }
        if (!TextUtils.isEmpty(city)) {
            location += " " + city;
        }
        BindPhoneActivity.start(mActivity, new ThridInfoBean(openId, type, nickname, iconUrl, location));
        finishActivity();
        closeOneKeyLogin2();

    }

    /**
     * 进入应用时候直接拉去微信授权
     */
    private void authorizeWithWechat() {
        // A zero-delay timer defers the install check to a later callback, and bindToLifecycle
        // drops it if the fragment's lifecycle ends first.
        Observable.timer(0, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aLong -> {
                    UMShareAPI umShareAPI = UMShareAPI.get(getContext());
                    if (umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                        requestPlatformInfo(SHARE_MEDIA.WEIXIN);
                    } else {
                        ToastUtils.showToast(getContext(), getString(R.string.please_install_app));
                        finishActivity();
                    }
                });
    }

    public void requestPlatformInfo(SHARE_MEDIA shareMedia) {
        // The result arrives later through authListener, whose onStart arms the close timer.
        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), shareMedia, authListener);
    }

    public UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogQ.d(LoginByWechatFragment.class, "onStart" + share_media);
            // 超过3s还未返回信息则直接关闭, unless the user is away authorizing in the other app
            Observable.timer(3000, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> {
                        // Both flags are checked when the timer fires, not when it is armed, so a
                        // callback that arrives within the 3000 ms keeps the page open.
                        if (!authFinished && isResumed()) {
                            finishActivity();
                        }
                    });
        }

        @Override
        public void onComplete(final SHARE_MEDIA platform, int action, final Map<String, String> data) {
            authFinished = true;
            dismissSnackBar();
            // Any platform other than SINA or WEIXIN keeps the default "qq".
            String type = "qq";
            switch (platform) {
                case SINA:
                    type = "weibo";
                    break;
                case WEIXIN:
                    type = "wechat";
                    break;
            }
            // A key absent from data leaves its field null; the location builders handle null for
            // country, province and city.
            nickname = data.get("screen_name");
            accessToken = data.get("accessToken");
            iconUrl = data.get("iconurl");
            country = data.get("country");
            province = data.get("province");
            city = data.get("city");
            // authFinished was set first, so the pending 3-second timer will not close the page
            // while the presenter works.
            mPresenter.checkBindOrLogin(type, accessToken);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            String message = t.getMessage();
            LogQ.d(LoginByWechatFragment.class, "onError " + message);
            authFinished = true;
            // Shows the failure both as a toast, through showErrorTips, and as a snack message.
            showErrorTips(getString(R.string.login_fail));
            showSnackErrorMessage(getString(R.string.login_fail));
            finishActivity();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            authFinished = true;
            showSnackWarningMessage(getString(R.string.login_cancel));
            finishActivity();
        }
    };

    private void finishActivity() {
        // Every exit path, including error and cancel, reports RESULT_OK to the caller.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    private void closeOneKeyLogin2() {
        // Shuts the one-key login through the shared OneKeyLoginUtil instance.
        OneKeyLoginUtil.getInstance().closeOneKeyLogin();
    }

    @Override
    public void setVertifyCodeBtText(String text) {

    }

    @Override
    public void setVertifyCodeBtEnabled(boolean enabled) {

    }

    @Override
    public void setVertifyCodeLoadin(boolean show) {

    }

    @Override
    public void showUnRegisterTip(String snackMsg) {

    }

    @Override
    public void showUnRegisterTipAndJump(String snackMsg) {

    }

}
