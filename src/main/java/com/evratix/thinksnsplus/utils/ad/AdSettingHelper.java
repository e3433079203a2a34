/*
 * Reads boolean and int ad settings from the private preferences file "ad_settings" through one
 * shared instance. A missing key returns the default the caller passes.
 */
package com.evratix.thinksnsplus.utils.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The ad display settings, kept in the app's preferences; an unset key reads its default.
 */
public final class AdSettingHelper {

    private static final AdSettingHelper INSTANCE = new AdSettingHelper();

    private AdSettingHelper() {
    }

    public static AdSettingHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every read, so the application context must exist before the first call.
     */
    private SharedPreferences preferences() {
        return AppApplication.getContext().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public boolean getBooleanFromSetting(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public int getIntFromSetting(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }
}
