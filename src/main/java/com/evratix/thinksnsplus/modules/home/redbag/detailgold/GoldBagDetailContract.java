/*
 * Defines the link between the detail screen and its presenter. The presenter opens the gold red
 * bag, and the view receives the resulting OpenAllowanceBean through showGoldBag.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailgold;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.OpenAllowanceBean;

public interface GoldBagDetailContract {

    interface View extends IBaseView<Presenter> {
        void showGoldBag(OpenAllowanceBean openAllowanceBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 打开金币红包
         */
        void openGoldRedBag();
    }

}
