// Stand-in for the Kuaishou ad SDK, which is not rebuilt here: ads load at once and a shown ad reports
// what the SDK reports for a watched one.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

    private static KsLoadManager loadManager;

    public static boolean init(Context context, SdkConfig config) {
        loadManager = new KsLoadManager(context.getApplicationContext());
        return true;
    }

    /**
     * Null until init, as in the SDK.
     */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
