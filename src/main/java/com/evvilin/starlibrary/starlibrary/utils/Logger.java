/*
 * Sends an info-level line to the Android log under the given tag.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.util.Log;

/**
 * Debug log lines.
 */
public class Logger {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
