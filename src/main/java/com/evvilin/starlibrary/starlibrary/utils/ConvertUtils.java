package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;

/**
 * Pixel and dp conversion.
 */
public class ConvertUtils {
    /**
     * Pixels to dp, rounded: 45 px at density 3 gives 15.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
