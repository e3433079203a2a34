package com.evratix.thinksnsplus.modules.reward;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;

import java.util.List;

/**
 * Contract between the reward record list and its presenter.
 */
public interface RewardContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Receives one page of records; null or empty means that page brought nothing.
         */
        void showReward(List<RewardBean> rewardBeen);

        void onError();

        void onNoMore();
    }

    interface Presenter extends IBasePresenter {
        /**
         * Loads one page of the records of the type, from the list the source page names.
         */
        void loadReward(int type, int page, int fromPage);
    }
}
