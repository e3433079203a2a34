// Stand-in for the Baidu mobads SDK, which is not rebuilt here: ads load at once and a shown ad reports
// what the SDK reports for a watched one.
// A splash presents in its container, then is dismissed.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAd {

    private final Context context;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAndShow(ViewGroup container) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        container.addView(view);
        listener.onADLoaded();
        container.post(() -> {
            listener.onAdPresent();
            listener.onAdDismissed();
        });
    }

    /**
     * Starts the next screen and lets the caller finish the splash.
     */
    public void finishAndJump(Intent intent, OnFinishListener onFinishListener) {
        context.startActivity(intent);
        if (onFinishListener != null) {
            onFinishListener.onFinishActivity();
        } else if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public void destroy() {
    }

    public interface OnFinishListener {
        void onFinishActivity();
    }
}
