package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version, compared with the newest one the server lists.
 */
public class VersionUtils {
    /**
     * The manifest's versionCode, 0 when the package can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
