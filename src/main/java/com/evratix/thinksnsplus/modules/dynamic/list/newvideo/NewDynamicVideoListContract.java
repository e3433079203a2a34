package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;

/**
 * The short-video list: pages of videos, collecting them and following their authors.
 */
public interface NewDynamicVideoListContract {

    interface View extends ITSListView<NewDynamicBean, Presenter> {

        void onCollectSuccess(String msg, int position);

        void onCancelCollectSuccess(String msg, int position);

        void onFollowingSuccess(String msg, int position);

        void onCancelFollowingSuccess(String msg, int position);
    }

    interface Presenter extends ITSListPresenter<NewDynamicBean> {

        /**
         * Collects the video at position, or gives it back when it is collected.
         */
        void collect(String infoId, int position);

        /**
         * Follows the author of the video at position, or stops when followed.
         */
        void following(String authorId, int position);
    }
}
