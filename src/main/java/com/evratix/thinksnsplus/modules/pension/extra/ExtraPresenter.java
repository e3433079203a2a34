/*
 * Drives ExtraContract.View by turning repository requests into view callbacks. Each method
 * subscribes to one PensionRepository or user-info request, routes its success and failure to
 * matching view methods, and passes the Subscription to addSubscrebe. sign is the only method that
 * chains: whether check-in succeeds, fails or throws, it then calls loadRealSignInfo so the sign
 * panel is refreshed from the server. On success, sign also adds the earned integral to the
 * locally cached user's currency sum.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WithDrawBean;
import com.evratix.thinksnsplus.data.beans.WithDrawSecondBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Subscription;

public class ExtraPresenter extends AppBasePresenter<ExtraContract.View> implements ExtraContract.Presenter {
    /**
     * Both repositories are injected as fields after the constructor runs.
     */
    @Inject
    public UserInfoRepository userInfoRepository;
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public ExtraPresenter(ExtraContract.View rootView) {
        super(rootView);
    }

    /**
     * 获取额外项列表信息。
     */
    @Override
    public void loadExtraInfo() {
        Subscription subscription = pensionRepository.getExtraOptions()
                .subscribe(new BaseSubscribeForV2<ExtraOptionBean>() {
                    // Calls super.onFailure first, then shows the message on the view.
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(ExtraOptionBean data) {
                        mRootView.showExtraInfo(data);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void loadWalletDetail() {
        // No failure handler is overridden here, so errors get only BaseSubscribeForV2's default
        // handling and the view is not told.
        Subscription subscription = pensionRepository.getWallet()
                .subscribe(new BaseSubscribeForV2<WalletBean>() {
                    @Override
                    public void onSuccess(WalletBean data) {
                        mRootView.showWalletDetail(data);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void sign() {
        Subscription subscription = getUserInfoRepository().checkIn()
                .subscribe(new BaseSubscribeForV2<CheckInBean>() {
                    // Unlike loadExtraInfo's handler, this one does not call super.onFailure; it
                    // shows the message and reloads the sign info.
                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        loadRealSignInfo();
                    }

                    @Override
                    public void onSuccess(CheckInBean data) {
                        // The cached user is updated only when both the user row and its currency
                        // exist. The sum grows by the raw get_integral, e.g. a sum of 20000 plus a
                        // get_integral of 5000 stores 25000.
                        UserInfoBean userInfo = getUserInfoBeanGreenDao().getUserInfoById(String.valueOf(AppApplication.getMyUserId()));
                        if (userInfo != null && userInfo.getCurrency() != null) {
                            userInfo.getCurrency().setSum(userInfo.getCurrency().getSum() + data.getGet_integral());
                            getUserInfoBeanGreenDao().insertOrReplace(userInfo);
                        }

                        // The toast shows get_integral divided by 1000 followed by the currency
                        // name, while the stored sum above keeps the undivided value.
                        String tip = data.getGet_integral() / 1000 + data.getCurrency_name();
                        ToastUtils.showToast(mContext, tip);
                        mRootView.signSuccess();
                        loadRealSignInfo();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // The exception goes to handleError, and the sign info is still reloaded
                        // so the screen matches the server.
                        handleError(throwable);
                        loadRealSignInfo();
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void loadRealSignInfo() {
        Subscription subscription = pensionRepository.getSignDetail()
                .subscribe(new BaseSubscribeForV2<SignBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Failure goes to loadSignFailed rather than showMessage, letting the view
                        // show its own failed state for the sign panel.
                        mRootView.loadSignFailed(message);
                    }

                    @Override
                    public void onSuccess(SignBean data) {
                        mRootView.showSignInfo(data);
                    }
                });
        addSubscrebe(subscription);
    }


    @Override
    public void finishSignVideoTask() {
        Subscription subscription = pensionRepository.finishSignVideoTask()
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        // On success the view shows the message text carried back in the server's
                        // BaseBean.
                        mRootView.showMessage(data.getMessage());
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void withDraw(final String amount, String payType) {
        Subscription subscription = pensionRepository.withDraw(amount, payType)
                .subscribe(new BaseSubscribeForV2<WithDrawBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.withDrawFailed(message);
                    }

                    @Override
                    public void onSuccess(WithDrawBean data) {
                        mRootView.withDrawSuccess(data, amount);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void withDrawSeconds(String code, String txCode) {
        Subscription subscription = pensionRepository.withDrawSeconds(code, txCode)
                .subscribe(new BaseSubscribeForV2<WithDrawSecondBean>() {
                    // Inside this handler, code is the int failure code and hides the code
                    // parameter of withDrawSeconds.
                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(WithDrawSecondBean data) {
                        mRootView.withDrawSecondsResult(data);
                    }
                });
        addSubscrebe(subscription);
    }


}
