package com.evratix.thinksnsplus.base;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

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

    protected boolean isLogin() {
        return AppApplication.getInstance().getAccount().isLogin();
    }
}
