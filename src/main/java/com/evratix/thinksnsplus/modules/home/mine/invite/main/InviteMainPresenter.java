/*
 * loadInviteInfo subscribes to pensionRepository.getInviteInfo(), registers the subscription
 * through addSubscrebe, and routes each outcome to mRootView. A server failure and a thrown
 * exception both end in showLoadFailed.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import com.evratix.common.dagger.scope.ActivityScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.invite.InviteInfoBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

/**
 * One instance per activity scope, built with the view from InviteMainPresenterModule.
 */
@ActivityScoped
public class InviteMainPresenter extends AppBasePresenter<InviteMainContract.View> implements InviteMainContract.Presenter {
    /**
     * Filled by the members injector after the constructor returns, so it is null inside the
     * constructor, and loadInviteInfo must run only after injection.
     */
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public InviteMainPresenter(InviteMainContract.View view) {
        super(view);
    }

    @Override
    public void loadInviteInfo() {
        addSubscrebe(
                pensionRepository.getInviteInfo()
                        .subscribe(new BaseSubscribeForV2<InviteInfoBean>() {
                            @Override
                            public void onSuccess(InviteInfoBean bean) {
                                mRootView.showInviteInfo(bean);
                            }

                            @Override
                            public void onFailure(String message, int code) {
                                mRootView.showLoadFailed(message);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                // Throwable.getMessage() may be null, so the view can receive a
                                // null message here.
                                mRootView.showLoadFailed(throwable.getMessage());
                            }
                        }));
    }
}
