// Stand-in for a helper of Aliyun's one-key login SDK (not served): the activity in front, found
// through the framework's activity records.
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public class ReflectionUtils {

    public static Activity getActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Activity resumed = null;
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Field paused = record.getClass().getDeclaredField("paused");
                paused.setAccessible(true);
                Field activity = record.getClass().getDeclaredField("activity");
                activity.setAccessible(true);
                if (!paused.getBoolean(record)) {
                    resumed = (Activity) activity.get(record);
                }
            }
            return resumed;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
