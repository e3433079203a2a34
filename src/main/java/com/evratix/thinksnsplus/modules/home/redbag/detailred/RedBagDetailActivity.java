/*
 * Hosts the red bag detail screen. It creates the dependency component with its container fragment
 * as the presenter's view, and it builds that fragment from the launching Intent's extras.
 * RedBagDetailFragment reads its arguments through the same six key constants, so both sides stay
 * in step.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailred;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class RedBagDetailActivity extends TSActivity<RedBagDetailPresenter, RedBagDetailFragment> {
    public static final String typeKey = "intent_key_type";
    public static final String requestTypeKey = "intent_key_request_type";
    public static final String requestStageKey = "intent_key_request_stage";
    public static final String requestTurnOverIdKey = "intent_key_request_turn_over_id";
    public static final String requestAdditionIdKey = "intent_key_request_addition_id";
    public static final String requestAdsIdKey = "intent_key_request_ads_id";

    public static final int STAGE_ZERO = 0;
    public static final int STAGE_ONE = 1;
    public static final int STAGE_TWO = 2;

    /**
     * Launches with no extras, so getFragment copies 0 for all six values.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, RedBagDetailActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void componentInject() {

        // The container fragment becomes the presenter's view through RedBagDetailPresenterModule,
        // and AppComponent supplies the app-wide dependencies.
        DaggerRedBagDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new RedBagDetailPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public RedBagDetailFragment getFragment() {
        // Each missing extra defaults to 0. With a null Intent the bundle stays empty, and the
        // fragment's getInt calls also read 0 from it.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        if (intent != null) {
            int type = intent.getIntExtra(typeKey, 0);
            int requestType = intent.getIntExtra(requestTypeKey, 0);
            int requestStage = intent.getIntExtra(requestStageKey, 0);
            int requestTurnOverId = intent.getIntExtra(requestTurnOverIdKey, 0);
            int requestAdditionId = intent.getIntExtra(requestAdditionIdKey, 0);
            int requestAdsId = intent.getIntExtra(requestAdsIdKey, 0);
            bundle.putInt(typeKey, type);
            bundle.putInt(requestTypeKey, requestType);
            bundle.putInt(requestStageKey, requestStage);
            bundle.putInt(requestTurnOverIdKey, requestTurnOverId);
            bundle.putInt(requestAdditionIdKey, requestAdditionId);
            bundle.putInt(requestAdsIdKey, requestAdsId);
        }
        return RedBagDetailFragment.newInstance(bundle);
    }
}
