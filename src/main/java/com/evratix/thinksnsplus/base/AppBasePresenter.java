package com.evratix.thinksnsplus.base;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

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
     * Hands a page of a list to its view: the rows, or the server's message and the error state.
     */
    protected <T> BaseSubscribeForV2<List<T>> pageSubscriber(ITSListView<T, ?> view, boolean isLoadMore) {
        return new BaseSubscribeForV2<List<T>>() {
            @Override
            public void onSuccess(List<T> data) {
                view.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            public void onFailure(String message, int code) {
                view.showMessage(message);
                view.onResponseError(null, isLoadMore);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                view.onResponseError(throwable, isLoadMore);
            }
        };
    }

    /**
     * A request that failed without the server's answer: the view shows why.
     */
    protected void handleError(Throwable throwable) {
        mRootView.showMessage(throwable.getMessage());
    }
}
