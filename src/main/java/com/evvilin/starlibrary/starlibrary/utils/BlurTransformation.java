/*
 * A Glide bitmap transformation that blurs an image. transform shrinks the bitmap to one eighth
 * per side, then runs blur twice, first along rows and then along columns, which together give a
 * square box blur. It returns the small bitmap. equals, hashCode and updateDiskCacheKey depend
 * only on the radius, so Glide's caches treat two instances with the same radius as the same
 * transformation.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation blurring the image (the star detail banner's background): the picture is
 * scaled down and box-blurred with the given radius in pixels of the original.
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.evvilin.starlibrary.starlibrary.utils.BlurTransformation";
    private static final int SAMPLING = 8;
    private final float radius;

    public BlurTransformation(Context context, float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 1080×720 image becomes 135×90. Math.max keeps at least one pixel per side for
        // images under 8 pixels.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // Scales the radius to the small image: 40 becomes 5, and any radius under 12 ends up as 1
        // (3 rounds to 0 and is raised to 1).
        int r = Math.max(1, Math.round(radius / SAMPLING));
        int[] pass = new int[pixels.length];
        // The first pass treats rows as lines: length width, step 1, rows width apart. The second
        // pass swaps to columns: length height, step width, columns 1 apart. It writes back into
        // pixels.
        blur(pixels, pass, width, height, r, 1, width);
        blur(pass, pixels, height, width, r, width, 1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * One box-blur pass along lines of length len (step apart inside a line, lineStep apart
     * between lines), each channel averaged over the 2r+1 neighbours, edges repeated.
     */
    private static void blur(int[] src, int[] dst, int len, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, green = 0, blue = 0;
                for (int k = -r; k <= r; k++) {
                    // Clamping the index repeats edge pixels. At i=0 with r=2, the window reads
                    // pixel 0 three times, then pixels 1 and 2.
                    int p = src[base + Math.min(len - 1, Math.max(0, i + k)) * step];
                    // The unsigned shift keeps alpha in 0..255; a signed shift would make an
                    // opaque pixel's alpha negative.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                }
                int n = 2 * r + 1;
                // Each channel sum is divided by n=2r+1 with truncation; r=5 averages 11 samples.
                // Every result stays in 0..255 because it is an average of values in that range.
                dst[base + i * step] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // CHARSET comes from Glide's Key interface. The radius bytes follow the id, so results
        // cached for different radii get different keys.
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
