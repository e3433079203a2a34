/*
 * Drives a task and check-in screen: it loads task data, reports finished tasks, records a video
 * sign task and runs a check-in, passing each result or error message to the injected view. Every
 * request is an Rx subscription handed to the base presenter's addSubscrebe. A successful task
 * completion reloads the task data through getPensionData. Every outcome of a check-in (success,
 * failure or exception) reloads the sign details through loadRealSignInfo. The public signing flag
 * is shared between sign and its callbacks, so a call made while a check-in is pending is turned
 * away.
 */
package com.evratix.thinksnsplus.modules.pension;

import android.util.Log;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Subscription;

/**
 * @Describe 健康金 presenter
 */
@FragmentScoped
public class PensionPresenter extends AppBasePresenter<PensionContract.View>
        implements PensionContract.Presenter {

    @Inject
    public PensionRepository pensionRepository;
    @Inject
    public UserInfoRepository userInfoRepository;

    // true while a check-in request is in flight
    public boolean signing = false;

    @Inject
    public PensionPresenter(PensionContract.View rootView) {
        super(rootView);
    }


    @Override
    public void getPensionData() {
        // Without a login nothing is requested and the view is left unchanged; the reload in
        // finishTask goes through this same guard.
        if (!isLogin()) {
            return;
        }
        // The whole bean is logged before it reaches showTask. A server failure and a thrown error
        // both call the base handler first and then show a message; for a thrown error that is its
        // getMessage text, which can be null.
        Subscription subscription = pensionRepository.getPensions()
                .subscribe(new BaseSubscribeForV2<PensionBean>() {
                    @Override
                    public void onSuccess(PensionBean data) {
                        Log.d("健康金返回的数据", "onSuccess: " + data.toString());
                        mRootView.showTask(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showMessage(throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);

    }


    @Override
    public void finishTask(final int taskId, final int position, final boolean h5) {
        // taskId, position and h5 are not sent to the server; they are passed back untouched to
        // showFinishTaskResult so the view can tie the reply to its item. Only onFailure is
        // overridden, so exceptions are left to the base subscriber.
        Subscription subscription = pensionRepository.finishTask(taskId)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {

                        mRootView.showFinishTaskResult(data.getMessage(), taskId, position, h5);
                        // The task list is reloaded after the view has been told of the result, so
                        // the shown progress follows the server; this reload is skipped when the
                        // user is not logged in.
                        getPensionData();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void finishSignTask() {
        // Only the server's message is surfaced; the view gets no other signal that the video sign
        // task was recorded.
        Subscription subscription = pensionRepository.finishSignVideoTask()
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        mRootView.showMessage(data.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void refreshToken() {
        // Nothing happens when the base presenter has no token repository.
        if (getTokenRepository() != null) {
            getTokenRepository().refreshToken(false);
        }
    }

    @Override
    public void sign() {
        // A call made while a check-in is pending only tells the view through singOver and sends
        // nothing, so repeated taps produce no further request.
        if (signing) {
            mRootView.singOver();
            return;
        }

        // The request goes through getUserInfoRepository() from the base presenter, not through
        // the injected userInfoRepository field.
        Subscription subscription = getUserInfoRepository().checkIn().subscribe(new BaseSubscribeForV2<CheckInBean>() {
            @Override
            public void onSuccess(CheckInBean data) {
                signing = false;
                // The cached record of the signed-in user is looked up by id and the earned points
                // are added to its currency sum, e.g. a sum of 5000 plus get_integral 1500 stores
                // 6500. If the user or its currency is not cached, the cache is left as it is.
                UserInfoBean userInfoBean = getUserInfoBeanGreenDao().getUserInfoById(String.valueOf(AppApplication.getMyUserId()));
                if (userInfoBean != null && userInfoBean.getCurrency() != null) {
                    userInfoBean.getCurrency().setSum(userInfoBean.getCurrency().getSum() + data.getGet_integral());
                    getUserInfoBeanGreenDao().insertOrReplace(userInfoBean);
                }
                mRootView.signSuccess();
                int integral = data.getGet_integral();
                String currencyName = data.getCurrency_name();
                // Integer division drops the remainder: 2500 earned gives 2, and with a currency
                // name "pts" the toast reads "2pts"; anything under 1000 shows 0.
                String toastInfo = integral / 1000 + currencyName;

                ToastUtils.showToast(mContext, toastInfo);

                // The sign details are reloaded on every outcome, so the view shows the server's
                // record and not only the local update.
                loadRealSignInfo();

            }

            @Override
            public void onFailure(String message, int code) {
                // Unlike the other failure handlers in this class, the base onFailure is not
                // called here; only the message is shown.
                signing = false;
                mRootView.showMessage(message);
                loadRealSignInfo();
            }

            @Override
            public void onException(Throwable throwable) {
                // Here onException, not onError, is overridden, and the error goes to the base
                // presenter's handleError.
                signing = false;
                handleError(throwable);
                loadRealSignInfo();
            }
        });
        addSubscrebe(subscription);
        // The flag is raised only after the request has been subscribed and registered; each of
        // the three callbacks lowers it again.
        signing = true;
    }

    @Override
    public void loadRealSignInfo() {
        // On failure the view gets loadSignFailed instead of the generic showMessage, so a sign
        // failure is handled apart from other messages.
        Subscription subscription = pensionRepository.getSignDetail().subscribe(new BaseSubscribeForV2<SignBean>() {
            @Override
            public void onSuccess(SignBean data) {
                mRootView.showSignInfo(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.loadSignFailed(message);
            }
        });
        addSubscrebe(subscription);
    }
}
