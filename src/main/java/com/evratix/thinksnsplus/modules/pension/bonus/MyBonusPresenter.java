/*
 * Presenter behind the allowance screen. loadBonus fetches the allowance through
 * UserInfoRepository and hands it to the view's showBonus. postExtractBonus posts a withdrawal
 * through PensionRepository and passes the server's message to showExtraSuccess. Both
 * subscriptions are registered through addSubscrebe, and only their success paths are handled
 * here.
 */
package com.evratix.thinksnsplus.modules.pension.bonus;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.MyBonusBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

@FragmentScoped
public class MyBonusPresenter extends AppBasePresenter<MyBonusContract.View> implements MyBonusContract.Presenter {
    @Inject
    public UserInfoRepository userInfoRepository;
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public MyBonusPresenter(MyBonusContract.View view) {
        super(view);
    }

    @Override
    public void loadBonus() {
        // When not logged in, no request is made and showBonus is never called.
        if (!isLogin()) {
            return;
        }
        addSubscrebe(
                userInfoRepository.getMyAllowance()
                        .subscribe(new BaseSubscribeForV2<MyBonusBean>() {
                            // Failures are left to BaseSubscribeForV2's own handling; this
                            // override covers only success.
                            @Override
                            public void onSuccess(MyBonusBean bean) {
                                mRootView.showBonus(bean);
                            }
                        }));
    }

    @Override
    public void postExtractBonus() {
        // There is no login check here; the fragment only calls this after the user confirms the
        // withdraw dialog.
        addSubscrebe(
                pensionRepository.postExtractBonus()
                        .subscribe(new BaseSubscribeForV2<BaseBean>() {

                            @Override
                            public void onSuccess(BaseBean bean) {
                                mRootView.showExtraSuccess(bean.getMessage());
                            }
                        }));
    }
}
