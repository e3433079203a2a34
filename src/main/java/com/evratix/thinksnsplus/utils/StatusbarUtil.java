package com.evratix.thinksnsplus.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * The status bar over a page's own top: transparent, with dark or light icons.
 */
public final class StatusbarUtil {

    private StatusbarUtil() {
    }

    /**
     * Dark icons, for a light page top.
     */
    public static void initBlackLight(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Light icons, for a dark page top.
     */
    public static void initWhiteLight(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
