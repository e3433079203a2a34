// Stand-in for MPAndroidChart (JitPack only, not served); the chart renderer is not rebuilt here: it keeps
// the data and draws the line plainly.
package com.github.mikephil.charting.utils;

import android.os.Build;

public class Utils {

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
