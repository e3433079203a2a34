package com.evratix.common.utils;

import android.util.Log;

/**
 * Debug log tagged with the caller's class.
 */
public final class LogQ {

    private LogQ() {
    }

    public static void d(Class<?> tag, String message) {
        Log.d(tag.getSimpleName(), String.valueOf(message));
    }
}
