package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's cache folder.
 */
public class SDCardUtils {
    /**
     * The external cache folder (the internal one when there is none), ending with a separator.
     */
    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
