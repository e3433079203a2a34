/*
 * Writes debug and info messages under the fixed tag LogUtils, and a null message is logged as
 * "null".
 */
package com.evratix.common.utils.log;

import android.util.Log;

/**
 * The app's log under one tag.
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
