package com.evratix.thinksnsplus.modules.home.friend;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.InviteActiveBean;

import java.util.ArrayList;

/**
 * Contract between the friend list screen and its presenter.
 */
public interface FriendContract {

    interface View extends IBaseView<Presenter> {

        void onError();

        void onNoMore();

        /**
         * Receives one page of results. Null or empty means that page brought nothing.
         */
        void showFriend(ArrayList<InviteActiveBean> data);


    }

    /**
     * Results of loadFriend come back through View.showFriend.
     */
    interface Presenter extends IBasePresenter {

        /**
         * load one page of the friend list
         *
         * @param type        type
         * @param page        page
         * @param fromPage    source page
         */
        void loadFriend(int type, int page, int fromPage);
    }
}
