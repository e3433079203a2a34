/*
 * Turns a fragment's request for a reward page into one repository call chosen by fromPage,
 * subscribes to it and passes a successful list to the view's showReward. The subscription is
 * handed to the base presenter. Profile requests use type, while the two allowance lists ignore
 * it.
 */
package com.evratix.thinksnsplus.modules.reward;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@FragmentScoped
public class RewardPresenter extends AppBasePresenter<RewardContract.View> implements RewardContract
        .Presenter {
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public RewardPresenter (RewardContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadReward (int type, int page,int fromPage) {
        Subscription subscription;
        // SOURCE_PROFILE uses the reward endpoint; SOURCE_FEED passes SOURCE_ALLOWANCE, 4, as the
        // list kind; TYPE_AMOUNT passes 3, so fromPage 2 asks for kind 4 and fromPage 5 for kind
        // 3.
        if(fromPage== RewardFragment.SOURCE_PROFILE){
             subscription = pensionRepository.getReward(type, page)
                    .subscribe(new BaseSubscribeForV2<List<RewardBean>>() {
                @Override
                public void onSuccess(List<RewardBean> data) {
                    mRootView.showReward(data);
                }
            });
        }else if(fromPage== RewardFragment.SOURCE_FEED){
             subscription =pensionRepository.getAllowanceList(page,RewardFragment.SOURCE_ALLOWANCE)
                    .subscribe(new BaseSubscribeForV2<List<RewardBean>>() {
                @Override
                public void onSuccess(List<RewardBean> data) {
                    mRootView.showReward(data);
                }
            });
        }else if(fromPage== RewardFragment.TYPE_AMOUNT){
             subscription =pensionRepository.getAllowanceList(page,3)
                    .subscribe(new BaseSubscribeForV2<List<RewardBean>>() {
                @Override
                public void onSuccess(List<RewardBean> data) {
                    mRootView.showReward(data);
                }
            });
        }else {
             // Any other fromPage, such as 0 when no arguments were given, starts no request, so
             // showReward is not called.
             subscription = null;
        }

         addSubscrebe(subscription);
    }
}
