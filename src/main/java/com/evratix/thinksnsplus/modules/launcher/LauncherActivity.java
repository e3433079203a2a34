/*
 * Starts the app by setting up two ad SDKs, then asks the ad repository for the splash ad flow.
 * When the flow arrives, AdFlow shows the splash in a bare FrameLayout and is given the home
 * Intent along with the container. A server error, an exception or a splash that cannot open ends
 * in goHome instead, which starts HomeActivity and finishes this activity.
 */
package com.evratix.thinksnsplus.modules.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AdFlowBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.utils.ad.AdFlow;
import com.evratix.thinksnsplus.utils.ad.BaiduAd;
import com.evratix.thinksnsplus.utils.ad.OnAdOpenAdapter;

/**
 * The launcher: sets the ad SDKs up and shows the server's splash waterfall, which goes on to the
 * home screen; where no splash can open, it goes on to the home itself.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A FrameLayout built in code is the whole screen. It is passed to openSplash as the place
        // where the splash is drawn.
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        AdFlow.initAd(this);
        BaiduAd.initBaidu(this);
        // Built once and shared by every path, so the splash and each fallback lead to the same
        // home screen.
        Intent home = new Intent(this, HomeActivity.class);
        // The ad type is sent as its string form, for example the constant's number turned into
        // text by String.valueOf.
        AppApplication.getAdRepository().getAdFlow(String.valueOf(AdFlow.AD_TYPE_SPLASH), new BaseSubscribeForV2<AdFlowBean>() {
            @Override
            public void onSuccess(AdFlowBean data) {
                AdFlow.getInstance().openSplash(LauncherActivity.this, data, new OnAdOpenAdapter() {
                    @Override
                    public void onOpenFailed() {
                        goHome(home);
                    }
                }, AdFlow.AD_TYPE_SPLASH, container, home);
            }

            @Override
            public void onFailure(String message, int code) {
                goHome(home);
            }

            @Override
            public void onException(Throwable throwable) {
                goHome(home);
            }
        });
    }

    private void goHome(Intent home) {
        // If the activity is already finishing, for example because an earlier callback already
        // went home, nothing new is started.
        if (!isFinishing()) {
            startActivity(home);
            finish();
        }
    }
}
