package com.evratix.thinksnsplus.utils;

import java.util.Locale;

/**
 * Counts as a list shows them.
 */
public class StringUtils {

    /**
     * Counts of ten thousand and more in 万 with one decimal, e.g. 12345 gives "1.2万"; smaller ones
     * whole, e.g. 812 gives "812".
     */
    public static String countTenThousand(double count) {
        if (count >= 10000) {
            return String.format(Locale.CHINA, "%.1f万", Math.floor(count / 1000) / 10);
        }
        return String.valueOf((long) count);
    }
}
