package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.MineBannerBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public interface MineContract {

    /**
     * The mine tab: the signed-in user with balances, the unread-notice dot, and the tips the
     * page leaves blank.
     */
    interface View extends IBaseView<Presenter> {
        void setNewFriendsTip(int count);

        void setNewFollowTip(int count);

        void showBannerInfo(ArrayList<MineBannerBean> infos);

        void updateCircleNotificaitonState(Integer status);

        void updateQAAdoptedState(Integer status);

        void showHoldStock(String count);

        void setNewSystemInfo(boolean isSystemIfnoReded);

        void setUserInfo(UserInfoBean userInfo);

        void updateUserCircles(List<CircleListBean> myGroup, CircleNewJoinerTipBean circleNewJoinerTipBean);

        void showUnreadNoticeDot(boolean showDot);
    }

    /**
     * Loads the user from the database and the server, and the unread notices.
     */
    interface Presenter extends IBasePresenter {
        boolean isLogin();

        void getUserInfoFromDB();

        void updateUserInfo();

        void updateUserCircles();

        void updateUserNewMessage();

        void getCircleNotification();

        void getUnReadNotice();
    }
}
