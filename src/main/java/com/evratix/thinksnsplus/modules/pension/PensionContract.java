package com.evratix.thinksnsplus.modules.pension;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;

/**
 * Contract between the health-money tab and its presenter.
 */
public interface PensionContract {

    interface View extends IBaseView<Presenter> {
        void showTask(PensionBean result);

        /**
         * A task's reward was taken (or not) on the server.
         */
        void showFinishTaskResult(String message, int type, int taskPosition, boolean rewarded);

        void showResult();

        /**
         * A second sign-in tap while the first is running.
         */
        void singOver();

        void signSuccess();

        void showSignInfo(SignBean bean);

        void loadSignFailed(String message);
    }

    interface Presenter extends IBasePresenter {
        void getPensionData();

        void finishTask(int taskId, int position, boolean h5);

        void finishSignTask();

        void refreshToken();

        void sign();

        void loadRealSignInfo();
    }
}
