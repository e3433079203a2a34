/*
 * Each public method starts one repository request and passes its result to the view. The balance
 * goes to showCurrentPension, a page of changes to showPropertyList, and the extraction message to
 * extractPensionSuccess or extractPensionFailed. Of the three, only extractPension overrides
 * onFailure; the other two leave failures to BaseSubscribeForV2.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the current health money: its balance, its changes page by page and the extraction
 * into the wallet. Each subscription is registered through addSubscrebe.
 */
public class PensionCurrentPresenter extends AppBasePresenter<PensionCurrentContract.View> implements PensionCurrentContract.Presenter {
    /**
     * Set by injection after construction, so it is null while the constructor runs and must not
     * be used there.
     */
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public PensionCurrentPresenter(PensionCurrentContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadCurrentPension() {
        addSubscrebe(pensionRepository.getCurrentDeposit().subscribe(new BaseSubscribeForV2<PensionCurrentBean>() {
            @Override
            public void onSuccess(PensionCurrentBean data) {
                mRootView.showCurrentPension(data);
            }
        }));
    }

    @Override
    public void loadPropertyList(int page) {
        // The page number is passed on unchanged and the list goes to the view exactly as
        // received. This presenter keeps no earlier pages.
        addSubscrebe(pensionRepository.getPensionCurrentList(page).subscribe(new BaseSubscribeForV2<List<PensionPropertyBean>>() {
            @Override
            public void onSuccess(List<PensionPropertyBean> data) {
                mRootView.showPropertyList(data);
            }
        }));
    }

    @Override
    public void extractPension() {
        // Both outcomes reach the view, so the screen can react to a failed extraction as well as
        // a successful one.
        addSubscrebe(pensionRepository.getPensionExtract().subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onFailure(String message, int code) {
                mRootView.extractPensionFailed(message);
            }

            @Override
            public void onSuccess(BaseBean data) {
                mRootView.extractPensionSuccess(data.getMessage());
            }
        }));
    }
}
