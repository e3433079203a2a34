/*
 * Sign-in screen whose content is a LoginByWechatFragment. componentInject builds the Dagger
 * component with that fragment as the presenter's view and injects the presenter into this
 * activity.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The sign-in screen: WeChat sign-in through LoginByWechatFragment.
 */
public class LoginActivity extends TSActivity<LoginPresenter, LoginByWechatFragment> {

    @Override
    public LoginByWechatFragment getFragment() {
        return LoginByWechatFragment.newInstance();
    }

    @Override
    public void componentInject() {
        // Whatever mContanierFragment holds when this runs becomes the presenter's view. A null
        // there only fails later, when the view factory's get rejects it.
        DaggerLoginComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .loginModule(new LoginModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
