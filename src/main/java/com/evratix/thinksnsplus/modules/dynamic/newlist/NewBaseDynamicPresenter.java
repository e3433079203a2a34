package com.evratix.thinksnsplus.modules.dynamic.newlist;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;

import java.util.ArrayList;

/**
 * Loads the feed pages of one category: the list hands over the category as its max id and the page
 * number. The feed keeps no local cache, so the cache answers empty and the list asks the server.
 */
public class NewBaseDynamicPresenter extends AppBasePresenter<NewDynamicContract.View> implements NewDynamicContract.Presenter {

    public Long maxId;
    public long page;
    public boolean isVisibleToUser;

    public NewBaseDynamicPresenter(NewDynamicContract.View rootView) {
        super(rootView);
    }

    /**
     * The view uses this presenter once it is injected.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setupListeners() {
        super.setupListeners();
        mRootView.setPresenter(this);
    }

    public void setIdPage(Long maxId, long page) {
        this.maxId = maxId;
        this.page = page;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public boolean isTourist() {
        return AppApplication.getInstance().getAccount().isTourist();
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<NewDynamicBean>(), isLoadMore);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void requestNetData(Long maxId, boolean isLoadMore, String lastId, long page) {
        addSubscrebe(mBaseDynamicRepository.getNewDynamicList(maxId == null ? 0 : maxId, mRootView.getDynamicType(), page,
                mRootView.getPagesize(), mRootView.getKeyWord())
                .subscribe(pageSubscriber((NewDynamicContract.View<?>) mRootView, isLoadMore)));
    }
}
