/*
 * Loads the pension card for the fragment's view: loadCardInfo fetches it from PensionRepository
 * and hands each successful result to showCardInfo.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

import rx.Subscription;

@FragmentScoped
public class PensionCardPresenter extends AppBasePresenter<PensionCardContract.View>
        implements PensionCardContract.Presenter {

    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public PensionCardPresenter(PensionCardContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadCardInfo() {
        // Without a login nothing is fetched, and the view gets no callback for this call.
        if (!isLogin()){
            return;
        }
        Subscription subscription = pensionRepository.getPensionCard()
                .subscribe(new BaseSubscribeForV2<PensionCardBean>() {
                    @Override
                    public void onSuccess(PensionCardBean card) {
                        mRootView.showCardInfo(card);
                    }
                });
        // The subscription is handed to the base presenter through addSubscrebe, so it is kept
        // alongside the presenter's other subscriptions rather than dropped here.
        addSubscrebe(subscription);
    }
}
