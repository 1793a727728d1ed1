/*
 * Implements the image picker's ImageLoader with Glide. Paths that do not contain "http" are
 * loaded from disk as file URIs, and other paths are passed to Glide as strings. Both branches
 * cache source and decoded data on disk. Preview loading always treats the path as a local file.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evvilin.starlibrary.starlibrary.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 框架要求框架的扩展库的使用者，实现这样一个图片加载器
 * 该类的实现可以最大限度的支持第三方图片加载库，需要使用者自己选择
 */
public class GliderImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The check matches "http" anywhere in the path, so both http and https URLs take the
        // string branch.
        if(!path.contains("http")){
            // Glide.with throws for a destroyed Activity, so the load is dropped instead.
            if (activity ==null || activity.isDestroyed()) {
                return;
            }
            // DiskCacheStrategy.ALL stores both the original data and the transformed result.
            Glide.with(activity).load(Uri.fromFile(new File(path))).placeholder(R.drawable.upload_photo).error(R.drawable.upload_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }else{
            if (activity ==null || activity.isDestroyed()) {
                return;
            }
            Glide.with(activity).load(path).placeholder(R.drawable.upload_photo).error(R.drawable.upload_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // There is no destroyed-Activity guard here, and the path is always wrapped as a file URI.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
