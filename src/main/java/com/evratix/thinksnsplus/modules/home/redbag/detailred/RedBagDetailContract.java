/*
 * Pairs the red bag detail view and presenter. The presenter opens a red bag by request type and
 * stage, with a turnover id for the doubling variant, and the view renders the resulting
 * OpenAllowanceBean through showRedBag.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailred;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.OpenAllowanceBean;

public interface RedBagDetailContract {

    interface View extends IBaseView<Presenter> {

        void showRedBag(OpenAllowanceBean bean);
    }

    interface Presenter extends IBasePresenter {

        /**
         * 广告红包
         */
        void openAdRedBag(int requestType, int requestStage);

        /**
         * 翻倍红包
         */
        void openDoubleRedBag(int requestType, int requestStage, int requestTurnOverId);
    }
}
