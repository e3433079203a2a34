package com.evratix.thinksnsplus.base;

import android.app.Application;
import android.content.Context;

/**
 * The application: holds the process-wide instance the modules reach through its statics.
 */
public class AppApplication extends Application {

    private static AppApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static AppApplication getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }
}
