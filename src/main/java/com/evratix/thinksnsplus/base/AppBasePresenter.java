package com.evratix.thinksnsplus.base;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * The app's presenters: the feed repository and whether somebody is signed in.
 */
public class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> {

    @Inject
    public BaseDynamicRepository mBaseDynamicRepository;

    public AppBasePresenter(V rootView) {
        super(rootView);
    }

    public boolean isLogin() {
        return AppApplication.getInstance().getAccount().isLogin();
    }

    protected UserInfoRepository getUserInfoRepository() {
        return AppApplication.AppComponentHolder.getAppComponent().userInfoRepository();
    }

    protected UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDao() {
        return AppApplication.AppComponentHolder.getAppComponent().userInfoBeanGreenDao();
    }

    /**
     * The account, whose token can be renewed.
     */
    protected AuthRepository getTokenRepository() {
        return AppApplication.getInstance().getAccount();
    }

    /**
     * A request that failed without the server's answer: the view shows why.
     */
    protected void handleError(Throwable throwable) {
        mRootView.showMessage(throwable.getMessage());
    }
}
