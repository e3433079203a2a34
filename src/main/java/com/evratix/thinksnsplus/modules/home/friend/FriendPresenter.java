/*
 * Fetches one page of active invitees from PensionRepository and passes the list to the view's
 * showFriend. The request's subscription is handed to addSubscrebe from AppBasePresenter.
 * pensionRepository is filled in by member injection after construction.
 */
package com.evratix.thinksnsplus.modules.home.friend;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.InviteActiveBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.ArrayList;

import javax.inject.Inject;

@FragmentScoped
public class FriendPresenter extends AppBasePresenter<FriendContract.View> implements FriendContract.Presenter {

    @Inject
    public PensionRepository pensionRepository;

    /**
     * pensionRepository is still unset while the constructor runs; it is assigned only when member
     * injection runs afterwards.
     */
    @Inject
    public FriendPresenter(FriendContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadFriend(int type, final int page, int fromPage) {
        addSubscrebe(pensionRepository.getActiveList(page)
                .subscribe(new BaseSubscribeForV2<ArrayList<InviteActiveBean>>() {
                    @Override
                    public void onSuccess(ArrayList<InviteActiveBean> data) {
                        // Only the success path is handled here, and it forwards the list to the
                        // view.
                        mRootView.showFriend(data);
                    }
                }));
    }
}
