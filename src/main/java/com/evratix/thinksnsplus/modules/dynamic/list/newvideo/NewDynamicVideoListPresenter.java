/*
 * Pages the short-video feed and toggles collecting and following for its rows. requestNetData
 * asks the feed repository for video items, while collect and following read the row's current
 * flag, send the opposite request through the user repository, and report the result to the view
 * by position, with a separate callback for each direction.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the video tab's pages (category -3, handed over as the max id) and collects and follows for
 * its rows.
 */
public class NewDynamicVideoListPresenter extends AppBasePresenter<NewDynamicVideoListContract.View>
        implements NewDynamicVideoListContract.Presenter {

    @Inject
    public NewDynamicVideoListPresenter(NewDynamicVideoListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cache: the list's fragment starts its first load itself, so the cache answers nothing
        // that would start a second one.
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, String lastId, long page) {
        // A null maxId is sent as 0; the type is always video, the page size 10 and the keyword
        // empty.
        addSubscrebe(mBaseDynamicRepository.getNewDynamicList(maxId == null ? 0 : maxId, "video", page, 10, "")
                .subscribe(pageSubscriber(mRootView, isLoadMore)));
    }

    @Override
    public void collect(String infoId, int position) {
        // The direction is read from the row before the request and kept for the callback:
        // is_favorites 1 sends a cancel and reports onCancelCollectSuccess, while any other value
        // adds. position must index getListDatas, or get throws.
        boolean collected = mRootView.getListDatas().get(position).getIs_favorites() == 1;
        Observable<BaseBean> request = collected ? getUserInfoRepository().postCancelCollection(infoId)
                : getUserInfoRepository().postAddCollection(infoId);
        addSubscrebe(request.subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (collected) {
                    mRootView.onCancelCollectSuccess(data.getMessage(), position);
                } else {
                    mRootView.onCollectSuccess(data.getMessage(), position);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                // On failure the base handling runs first, then the server's message is shown on
                // the view.
                super.onFailure(message, code);
                mRootView.showMessage(message);
            }
        }));
    }

    @Override
    public void following(String authorId, int position) {
        // Following works the same way: is_followed 1 deletes the follow, any other value puts
        // one, and the success callback matches the request that was sent.
        boolean followed = mRootView.getListDatas().get(position).getIs_followed() == 1;
        Observable<BaseBean> request = followed ? getUserInfoRepository().deleteFollowing(authorId)
                : getUserInfoRepository().puFollowing(authorId);
        addSubscrebe(request.subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (followed) {
                    mRootView.onCancelFollowingSuccess(data.getMessage(), position);
                } else {
                    mRootView.onFollowingSuccess(data.getMessage(), position);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showMessage(message);
            }
        }));
    }
}
