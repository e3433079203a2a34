/*
 * Pairs the hold screen's view and presenter: the presenter fetches holding data with
 * getHoldStockInfo and hands the result to the view's showHoldStockInfo.
 */
package com.evratix.thinksnsplus.modules.home.hold;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.HoldBean;

public interface MyShareHoldIPOContract {

    interface View extends IBaseView<Presenter> {
        void showHoldStockInfo(HoldBean info);

    }

    interface Presenter extends IBasePresenter {
        void getHoldStockInfo();
    }
}
