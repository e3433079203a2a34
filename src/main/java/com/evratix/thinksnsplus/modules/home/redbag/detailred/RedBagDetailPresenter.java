/*
 * Presenter for the red bag detail screen. Dagger creates it with its view and then sets its
 * repositories by field injection. openAdRedBag requests an allowance for an id and state and, on
 * success, passes the resulting OpenAllowanceBean to the view's showRedBag. openDoubleRedBag posts
 * an id, state and balance through the pension repository.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailred;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.OpenAllowanceBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

@FragmentScoped
public class RedBagDetailPresenter extends AppBasePresenter<RedBagDetailContract.View>
        implements RedBagDetailContract.Presenter{


    /**
     * Set by the members injector only after the constructor returns, so it is still null inside
     * the constructor.
     */
    @Inject
    public PensionRepository pensionRepository;
    @Inject
    public UserInfoRepository userInfoRepository;

    @Inject
    public RedBagDetailPresenter(RedBagDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void openAdRedBag(int id, int state) {
        addSubscrebe(pensionRepository.getOpenAllowance(id, state).subscribe(new BaseSubscribeForV2<OpenAllowanceBean>() {
            @Override
            public void onSuccess(OpenAllowanceBean data) {
                mRootView.showRedBag(data);
            }
        }));
    }

    @Override
    public void openDoubleRedBag(int id, int state, int balance) {
        pensionRepository.postDoubleAllowance(id, state,balance).subscribe(new BaseSubscribeForV2<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {

            }
        });
    }
}
