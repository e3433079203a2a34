package com.evratix.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts, shown on the main thread whichever thread asks; a new one replaces the one showing,
 * so one message told twice shows once.
 */
public final class ToastUtils {

    private static Toast showing;

    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Context application = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(application, message);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(application, message));
        }
    }

    private static void show(Context application, String message) {
        if (showing != null) {
            showing.cancel();
        }
        showing = Toast.makeText(application, message, Toast.LENGTH_SHORT);
        showing.show();
    }
}
