/*
 * Loads the user's holding data for the hold screen. getHoldStockInfo subscribes to
 * infoRepository.getHoldStock() and routes each outcome to the view: data goes to
 * showHoldStockInfo and failures go to showMessage.
 */
package com.evratix.thinksnsplus.modules.home.hold;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.HoldBean;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import javax.inject.Inject;

@FragmentScoped
public class MyShareHoldIPOPresenter extends AppBasePresenter<MyShareHoldIPOContract.View>
        implements MyShareHoldIPOContract.Presenter {
    @Inject
    public InfoRepository infoRepository;

    @Inject
    public MyShareHoldIPOPresenter(MyShareHoldIPOContract.View rootView) {
        super(rootView);

    }


    @Override
    public void getHoldStockInfo() {
        // A logged-out user triggers no request and gets no view callback at all.
        if (!isLogin()) {
            return;
        }
        addSubscrebe(infoRepository.getHoldStock()
                .subscribe(new BaseSubscribeForV2<HoldBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors and exceptions pass an empty string, which the fragment takes as
                        // a signal to show the empty view without a toast.
                        mRootView.showMessage("");
                    }

                    @Override
                    public void onSuccess(HoldBean holdBean) {
                        mRootView.showHoldStockInfo(holdBean);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showMessage("");
                    }
                }));

    }
}
