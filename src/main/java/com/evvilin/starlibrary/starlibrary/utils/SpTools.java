/*
 * Every method reads or writes one private preferences file named config; the getters return the
 * default when the key is missing.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (login state, user data, flags), in one SharedPreferences file.
 */
public class SpTools {

    private static SharedPreferences sp(Context context) {
        // Fetched on each call; the framework caches the file by name, so every caller sees the
        // same store.
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * Reading a key stored with another type throws ClassCastException, so each key must keep one
     * value type.
     */
    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply() changes memory at once and writes to disk later, so a read right after sees the
        // new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void setLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /**
     * Removes the key, whatever the type of its value.
     */
    public static void removeString(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
