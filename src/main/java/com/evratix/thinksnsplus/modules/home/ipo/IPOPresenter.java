/*
 * Loads the IPO data for the screen and forwards the outcome to the view. getIPOInfo does nothing
 * when isLogin() reports no login. Otherwise it subscribes to the repository's IPO request and
 * registers the subscription with addSubscrebe. A result goes to showIPOInfo, and an error message
 * goes to showMessage. The infoRepository field is filled by member injection after the
 * constructor, so it is not usable inside the constructor.
 */
package com.evratix.thinksnsplus.modules.home.ipo;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.IPOBean;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import javax.inject.Inject;

@FragmentScoped
public class IPOPresenter extends AppBasePresenter<IPOContract.View>
        implements IPOContract.Presenter {

    @Inject
    InfoRepository infoRepository;

    @Inject
    public IPOPresenter(IPOContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getIPOInfo() {
        // With no login the request is skipped entirely, so the view receives neither data nor a
        // message for this call.
        if (!isLogin()) {
            return;
        }

        // The subscriber below routes the three outcomes: a server-side failure, an exception, or
        // a successful IPOBean.
        addSubscrebe(infoRepository.getInIPOInfo()
                .subscribe(new BaseSubscribeForV2<IPOBean>() {
                    @Override
                    public void onFailure(String error, int code) {
                        super.onFailure(error, code);
                        // The error text from the failure callback is shown after the base class's
                        // own failure handling has run.
                        mRootView.showMessage(error);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // No answer at all (no network, no server) shows the empty view too.
                        super.onException(throwable);
                        mRootView.showMessage("");
                    }

                    @Override
                    public void onSuccess(IPOBean data) {
                        // The bean is passed through unchanged; the view does all display work.
                        mRootView.showIPOInfo(data);
                    }
                }));
    }
}
