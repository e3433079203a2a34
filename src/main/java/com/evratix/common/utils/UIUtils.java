package com.evratix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

/**
 * Window measures, view sizes in design units, and the guard against repeated taps.
 */
public final class UIUtils {

    /** Taps closer together than this count as one. */
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    private UIUtils() {
    }

    public static int getWindowHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Sets a view's width and height in units of the 750-pixel-wide design, as
     * {@link com.evratix.thinksnsplus.utils.UIUtil#setViewSize} does.
     */
    public static void setViewSize(Context context, View view, int designWidth, int designHeight) {
        com.evratix.thinksnsplus.utils.UIUtil.setViewSize(view, designWidth, designHeight);
    }

    /**
     * True when this tap follows the last one too closely to count.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
