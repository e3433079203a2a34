/*
 * Formats a server timestamp relative to the current time, from moments ago to a plain month and
 * day.
 */
package com.evratix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as people read them.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss") as "刚刚", "N分钟前", "N小时前", "昨天 HH:mm" or "MM-dd".
     */
    public static String getTimeFriendlyNormal(String time) {
        if (time == null) {
            return "";
        }
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            // Text that doesn't parse is returned unchanged.
            return time;
        }
        // Counts whole minutes, rounded down: 119 seconds ago gives 1, which shows as "1分钟前". A
        // future time gives a negative count, which shows as "刚刚".
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        // Reached only for times at least 24 hours old. Older than yesterday shows month and day
        // with no year.
        if (new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date).equals(
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L)))) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
    }
}
