package com.evratix.thinksnsplus.data.beans;

import android.app.Activity;
import android.text.TextUtils;

import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

/**
 * RealAdvertListBean as the server sends it: an advert of a list page.
 */
public class RealAdvertListBean implements java.io.Serializable {

    public AdvertFormat advertFormat;

    public AdvertFormat getAdvertFormat() {
        return advertFormat;
    }

    /**
     * A tapped advert opens its page.
     */
    public static void handleAdervtClick(Activity activity, String webUrl, String channel) {
        if (!TextUtils.isEmpty(webUrl)) {
            CustomWEBActivity.start(activity, webUrl);
        }
    }

    /**
     * How the advert shows.
     */
    public static class AdvertFormat implements java.io.Serializable {

        public String analog;

        public String getAnalog() {
            return analog;
        }
    }
}
