/*
 * Presenter for the red-bag screen: it fetches allowance, sign-in, invite, bonus and notice data
 * from two repositories and passes each result to the matching method on the injected view. Each
 * request is a one-shot subscription whose onSuccess forwards the payload. getInviteInfo,
 * getMyBonus and getNoticeInfo return early for users who are not logged in, and loadData picks a
 * different allowance request depending on login state. The repositories are field-injected after
 * construction, so they are still null inside the constructor.
 */
package com.evratix.thinksnsplus.modules.home.redbag;

import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AllowancesBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.HomeInviteInfo;
import com.evratix.thinksnsplus.data.beans.MyBonusBean;
import com.evratix.thinksnsplus.data.beans.NoticeBean;
import com.evratix.thinksnsplus.data.beans.NoticeDetailBean;
import com.evratix.thinksnsplus.data.beans.OpenAllowanceBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.ArrayList;

import javax.inject.Inject;

@FragmentScoped
public class RedBagPresenter extends AppBasePresenter<RedBagContract.View> implements RedBagContract.Presenter {

    @Inject
    public PensionRepository pensionRepository;
    @Inject
    public UserInfoRepository userInfoRepository;

    public boolean hasLoaded = false;


    @Inject
    public RedBagPresenter(RedBagContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadData() {
        // Logged-in users get getAllowances and guests get getAllowance, and both results go to
        // the same showData, so the view cannot tell which request answered.
        if (isLogin()) {
            pensionRepository.getAllowances().subscribe(new BaseSubscribeForV2<AllowancesBean>() {
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }

                @Override
                public void onSuccess(AllowancesBean data) {
                    mRootView.showData(data);
                }
            });
        } else {
            pensionRepository.getAllowance().subscribe(new BaseSubscribeForV2<AllowancesBean>() {
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }

                @Override
                public void onSuccess(AllowancesBean data) {
                    mRootView.showData(data);
                }
            });
        }
    }

    @Override
    public void openAllowance(int id, int type) {
        pensionRepository.getOpenAllowance(id, type)
                .subscribe(new BaseSubscribeForV2<OpenAllowanceBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        ToastUtils.showToast(mApplication, message);
                    }

                    @Override
                    public void onSuccess(OpenAllowanceBean data) {
                        mRootView.showOpenAllowance(data);
                    }
                });
    }

    @Override
    public void openDoubleAllowance() {

    }

    @Override
    public void finishRedBagTask() {

    }

    @Override
    public void getSignDetail() {
        pensionRepository.getSignDetail()
                .subscribe(new BaseSubscribeForV2<SignBean>() {
                    @Override
                    public void onSuccess(SignBean data) {
                        mRootView.showSignDetail(data);
                    }
                });
    }

    @Override
    public void finishSignTask() {
        // This subscription is handed to addSubscrebe, unlike the other requests here. The view
        // learns only of success, through showSignSuccess.
        addSubscrebe(pensionRepository.finishSignVideoTask()
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        mRootView.showSignSuccess();
                    }
                }));
    }

    @Override
    public void sign() {
        userInfoRepository.checkIn().subscribe(new BaseSubscribeForV2<CheckInBean>() {
            @Override
            public void onSuccess(CheckInBean data) {
                // A non-empty server message is toasted unchanged. Otherwise the toast is built
                // from the points and the currency name: get_integral 10 gives "+10" followed by
                // the currency name. showSignResult runs in both cases.
                String message = data.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showToast(mApplication, message);
                } else {
                    int getIntegral = data.getGet_integral();
                    String currencyName = data.getCurrency_name();
                    ToastUtils.showToast(mApplication, "+" + getIntegral + currencyName);
                }
                mRootView.showSignResult(data);

            }
        });
    }

    @Override
    public boolean isThisLogin() {
        // Lets the view use the same login check that the presenter uses.
        return isLogin();
    }

    @Override
    public void getInviteInfo() {
        // Guests get no request and no callback, so the view keeps whatever invite info it already
        // shows; getMyBonus and getNoticeInfo behave the same way.
        if (!isLogin()) return;


        userInfoRepository.getInviteInfo().subscribe(new BaseSubscribeForV2<HomeInviteInfo>() {
            @Override
            public void onSuccess(HomeInviteInfo data) {
                mRootView.showInviteInfo(data);
            }
        });
    }

    @Override
    public void getMyBonus() {
        if (!isLogin()) return;

        userInfoRepository.getMyAllowance()
                .subscribe(new BaseSubscribeForV2<MyBonusBean>() {
                    @Override
                    public void onSuccess(MyBonusBean data) {
                        mRootView.showMyBonus(data);
                    }
                });

    }

    @Override
    public void getNoticeInfo() {
        if (!isLogin()) return;

        pensionRepository.getNoticeInfo()
                .subscribe(new BaseSubscribeForV2<ArrayList<NoticeBean>>() {
                    @Override
                    public void onSuccess(ArrayList<NoticeBean> data) {
                        mRootView.showNoticeInfo(data);
                    }
                });
    }

    @Override
    public void getNoticeDetail(int noticeId) {
        pensionRepository.getNoticeDetail(noticeId)
                .subscribe(new BaseSubscribeForV2<NoticeDetailBean>() {
                    @Override
                    public void onSuccess(NoticeDetailBean data) {
                        mRootView.showNoticeDetail(data);
                    }
                });
    }
}
