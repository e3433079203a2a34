package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;

import java.util.List;

public interface PensionCurrentContract {

    /**
     * The current health money: its balance, the extraction result and the changes page by page.
     */
    interface View extends IBaseView<Presenter> {
        void showCurrentPension(PensionCurrentBean pensionBalance);

        void extractPensionSuccess(String message);

        void extractPensionFailed(String message);

        void showPropertyList(List<PensionPropertyBean> listBean);
    }

    /**
     * Loads the balance and a page of changes, and extracts the balance.
     */
    interface Presenter extends IBasePresenter {
        void loadCurrentPension();

        void loadPropertyList(int page);

        void extractPension();
    }
}
