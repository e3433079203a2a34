/*
 * Opens a gold red bag through PensionRepository and passes the returned bean to the view. The
 * presenter is constructed with the view, and the repositories are injected into its fields right
 * afterwards by its factory. FragmentScoped gives one instance per component.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailgold;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.OpenAllowanceBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

@FragmentScoped
public class GoldBagDetailPresenter extends AppBasePresenter<GoldBagDetailContract.View>
        implements GoldBagDetailContract.Presenter{


    @Inject
    public PensionRepository pensionRepository;
    @Inject
    public UserInfoRepository userInfoRepository;

    public boolean hasLoaded = false;


    /**
     * Field injection runs after this constructor, so the repository fields are still null while
     * it executes.
     */
    @Inject
    public GoldBagDetailPresenter(GoldBagDetailContract.View rootView) {
        super(rootView);
    }


    /**
     * The subscription is handed to the base class's addSubscrebe. Only a successful result
     * reaches the view; other outcomes are left to BaseSubscribeForV2.
     */
    @Override
    public void openGoldRedBag() {
        addSubscrebe(pensionRepository.postOpenGold()
                .subscribe(new BaseSubscribeForV2<OpenAllowanceBean>() {
                    @Override
                    public void onSuccess(OpenAllowanceBean data) {
                        mRootView.showGoldBag(data);
                    }
                }));
    }
}
