package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;

/**
 * The height of the system status bar in pixels, 0 when the system has none.
 */
public class StatusBarHeightUtil {
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
