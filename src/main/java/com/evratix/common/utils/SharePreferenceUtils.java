/*
 * Reads and writes one private preferences file. Longs are stored directly, while Serializable
 * objects are stored as Base64 text of their Java serialization, which getObject decodes back.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Values kept in the app's preferences.
 */
public final class SharePreferenceUtils {

    private static final String NAME = "thinksnsplus_preferences";

    private SharePreferenceUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key) {
        // A key that was never saved reads as 0, so a stored 0 cannot be told apart from a missing
        // value.
        return preferences(context).getLong(key, 0);
    }

    public static void saveLong(Context context, String key, long value) {
        // apply writes to disk in the background, but the new value can be read at once within the
        // same process.
        preferences(context).edit().putLong(key, value).apply();
    }

    /**
     * Keeps a serializable object under the key.
     */
    public static void saveObject(Context context, String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // If serialization fails, nothing is written and any older value under the key stays.
            return;
        }
        preferences(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }

    /**
     * An object kept serialized under the key, or null.
     */
    public static Object getObject(Context context, String key) {
        String stored = preferences(context).getString(key, null);
        if (stored == null) {
            return null;
        }
        // Yields null for a missing key, a stream that fails to read, or a stored class that
        // cannot be found. Callers cast the result themselves.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
