/*
 * Defines the two halves of the red-bag screen's MVP pairing. The Presenter exposes requests for
 * allowances, sign-in, notices, invite info and bonuses, and the View receives the results through
 * show methods. Most Presenter calls return nothing, so their outcomes reach the screen only
 * through those View callbacks.
 */
package com.evratix.thinksnsplus.modules.home.redbag;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AllowancesBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.HomeInviteInfo;
import com.evratix.thinksnsplus.data.beans.MyBonusBean;
import com.evratix.thinksnsplus.data.beans.NoticeBean;
import com.evratix.thinksnsplus.data.beans.NoticeDetailBean;
import com.evratix.thinksnsplus.data.beans.OpenAllowanceBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;

import java.util.ArrayList;

public interface RedBagContract {

    /**
     * Each method takes the bean loaded for one request. The three without parameters carry no
     * data.
     */
    interface View extends IBaseView<Presenter> {

        void showData(AllowancesBean vo);

        void showSignSuccess();

        void showSignResult(CheckInBean vo);

        void showDoubleAllowance();

        void showSignDetail(SignBean vo);

        void showNoticeInfo(ArrayList<NoticeBean> vo);

        void showNoticeDetail(NoticeDetailBean vo);

        void showOpenAllowance(OpenAllowanceBean vo);

        void showInviteInfo(HomeInviteInfo vo);

        void showMyBonus(MyBonusBean vo);

        void showWatchRedBagVideoSuccess();

    }

    interface Presenter extends IBasePresenter {
        /**
         * 打开红包/金币
         */
        void openAllowance(int id, int type);

        /**
         * 加载红包数据
         */
        void loadData();

        /**
         * 签到
         */
        void sign();

        /**
         * 获取签到文案
         */
        void getSignDetail();

        /**
         * 获取公告列表
         */
        void getNoticeInfo();

        /**
         * 获取公告详情
         */
        void getNoticeDetail(int id);

        /**
         * 获取分享邀请用信息
         */
        void getInviteInfo();

        /**
         * 获取我的红包信息
         */
        void getMyBonus();

        void openDoubleAllowance();

        /**
         * The only Presenter method that returns a value, so the login check is answered directly
         * rather than through a View callback.
         */
        public boolean isThisLogin();

        /**
         * 完成签到任务
         */
        public void finishSignTask();

        /**
         * 完成红包任务
         */
        public void finishRedBagTask();
    }
}
