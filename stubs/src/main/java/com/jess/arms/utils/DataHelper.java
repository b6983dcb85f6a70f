// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Small values kept in the app's SharedPreferences. Objects are stored as Base64 text of their
 * Java serialization, so they must be Serializable.
 */
public final class DataHelper {
    private static final String PREFERENCES_NAME = "config";
    /** What getIntergerSF gives for a key that holds no value. */
    private static final int NO_INT = -1;

    private DataHelper() {
    }

    /**
     * Callers that read before they have a context pass null, or an activity that is not attached
     * yet: they read the running application's preferences.
     */
    private static SharedPreferences preferences(Context context) {
        if (context == null || context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /** The stored text, or null. */
    public static String getStringSF(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    /** The stored number, or -1. */
    public static int getIntergerSF(Context context, String key) {
        return preferences(context).getInt(key, NO_INT);
    }

    public static void removeSF(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    public static void saveDeviceData(Context context, String key, Object device) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(device);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot serialize the value for " + key, e);
        }
        setStringSF(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
    }

    /** The stored object, or null when there is none or it can no longer be read. */
    @SuppressWarnings("unchecked")
    public static <T> T getDeviceData(Context context, String key) {
        String text = getStringSF(context, key);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
