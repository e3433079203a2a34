/*
 * Pairs the bonus view and presenter: the presenter loads bonus data and posts an extraction, and
 * the view shows the bonus bean or an extraction success message.
 */
package com.evratix.thinksnsplus.modules.pension.bonus;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.MyBonusBean;

public interface MyBonusContract {

    interface View extends IBaseView<Presenter> {
        void showBonus(MyBonusBean data);
        void showExtraSuccess(String message);

    }

    interface Presenter extends IBasePresenter {
        void loadBonus();

        void postExtractBonus();
    }
}
