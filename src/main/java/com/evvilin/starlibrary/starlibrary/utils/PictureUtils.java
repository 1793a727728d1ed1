package com.evvilin.starlibrary.starlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picked photo before it is uploaded.
 */
public class PictureUtils {
    // longest side of the compressed picture
    private static final int MAX_SIDE = 1280;

    /**
     * Decodes srcPath scaled down to at most MAX_SIDE pixels a side, writes it to destPath as JPEG
     * of the given quality and returns destPath; returns srcPath when it can't be decoded or
     * written.
     */
    public static String compressImage(String srcPath, String destPath, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        try (FileOutputStream out = new FileOutputStream(destPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return destPath;
        } catch (IOException e) {
            return srcPath;
        } finally {
            bitmap.recycle();
        }
    }
}
