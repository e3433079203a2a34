package com.evratix.commonconfig.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps a screen's content above the soft keyboard (Android bug 5497: adjustResize is ignored in full
 * screen): the window resizes for the keyboard.
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
