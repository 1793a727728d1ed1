package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;

/**
 * dp to pixels for the image picker grids.
 */
public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return GlideUtils.dip2px(context, dpValue);
    }
}
