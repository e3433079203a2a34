/*
 * Defines the MVP contract for the pension card screen: the presenter loads card data through
 * loadCardInfo, and the view renders the result through showCardInfo.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;

public interface PensionCardContract {
    interface View extends IBaseView<Presenter> {
        void showCard();

        void showCardInfo(PensionCardBean data);
    }

    interface Presenter extends IBasePresenter {
        void loadCardInfo();
    }
}
