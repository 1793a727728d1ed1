/*
 * Cuts rounded corners into bitmaps that Glide loads, and gives Glide a stable identity for that
 * work so that cached results are matched by radius.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation rounding the four corners of the image by a radius in pixels.
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Fixed identity fed into hashCode and the disk cache key; it must differ from every other
     * transformation's id, or their cached bitmaps could be mixed up.
     */
    private static final String ID = "com.evvilin.starlibrary.starlibrary.utils.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used: the bitmap keeps its size and only its corners are
        // cut.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius follows the id as four bytes, so radius 8 and radius 16 give different disk
        // keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
