/*
 * Answers each cache request with an empty list and fetches pages through the feed repository's
 * info-comments call, sized by the view's page size.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.ArrayList;

/**
 * Loads the older feed list's pages: the comments of its information item, after the last one
 * shown.
 */
public class DynamicPresenter extends AppBasePresenter<DynamicContract.View> implements DynamicContract.Presenter {

    public DynamicPresenter(DynamicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<DynamicDetailBean>(), isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, String lastId, long page) {
        // A refresh sends null in place of maxId; only a load-more passes maxId on, together with
        // the view's info id and page size.
        addSubscrebe(mBaseDynamicRepository.getInfoComments(mRootView.getInfoId(), isLoadMore ? maxId : null, mRootView.getPagesize())
                .subscribe(pageSubscriber(mRootView, isLoadMore)));
    }
}
