/*
 * Hosts the gold red-bag detail fragment. getFragment creates the fragment with a type argument
 * taken from the launching intent. componentInject builds the component from the app component and
 * a module that wraps that fragment as the view, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailgold;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class GoldBagDetailActivity extends TSActivity<GoldBagDetailPresenter, GoldBagDetailFragment> {
    public static final String INTENT_KEY_TYPE = "intent_key_type";

    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;

    /**
     * Adds no INTENT_KEY_TYPE extra, so getFragment falls back to TYPE_FIRST.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GoldBagDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // If mContanierFragment is null, the view provider's null check throws when the presenter
        // is first built.
        DaggerGoldBagDetailComponent.newBuilder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new GoldBagDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public GoldBagDetailFragment getFragment() {

        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        if (intent != null) {
            // A missing extra stores TYPE_FIRST (0). A null intent leaves the bundle empty.
            bundle.putInt(INTENT_KEY_TYPE, intent.getIntExtra(INTENT_KEY_TYPE, TYPE_FIRST));
        }
        return GoldBagDetailFragment.newInstance(bundle);
    }

}
