package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide transformation cutting the image to a circle (head photos): Glide's CircleCrop.
 */
public class GlideCircleTransform extends CircleCrop {
    public GlideCircleTransform(Context context) {
    }
}
