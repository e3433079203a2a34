package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.invite.InviteInfoBean;

public interface InviteMainContract {

    /**
     * The view gets the invite page's data, or the server's message when loading fails.
     */
    interface View extends IBaseView<Presenter> {
        void showInviteInfo(InviteInfoBean inviteInfoBean);

        void showLoadFailed(String errorMsg);
    }

    /**
     * loadInviteInfo fetches the invite page's data.
     */
    interface Presenter extends IBasePresenter {
        void loadInviteInfo();
    }
}
