/*
 * Static helpers that load an image URL into an ImageView through Glide. The variants differ only
 * in placeholder and error drawables, whether the fade animation is dropped, and whether a
 * transform is applied: center crop then rounded corners, or a circle. Every loader returns
 * silently unless it runs on the main thread with a non-null context, so calls from a background
 * thread leave the view untouched with no error. dip2px is a separate unit conversion that shares
 * no state with the loaders.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.util.Util;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.GlideCircleTransform;

/**
 * Glide图片加载工具类
 */
public class GlideUtils {
    /**
     * Loads url with the library drawable as both placeholder and error image.
     * Glide.with(mContext) ties the request to that context's lifecycle, and
     * skipMemoryCache(false) keeps the memory cache in use.
     */
    public static void setImageStar(Context mContext, String url, ImageView imageview) {
        // When called off the main thread the load is skipped, not posted to the main thread.
        if (Util.isOnMainThread()) {
            if (mContext != null) {
                Glide.with(mContext).load(url).skipMemoryCache(false)
                        .placeholder(R.drawable.starlibrary)
                        .error(R.drawable.starlibrary).into(imageview);
            }
        }
    }

    //不带四角的圆角的效果
    public static void setImageStarNO(Context mContext, String url, ImageView imageview) {
        if (Util.isOnMainThread()) {
            if (mContext != null) {
                // dontAnimate removes Glide's transition, so the loaded image replaces the
                // placeholder at once; the rest matches setImageStar.
                Glide.with(mContext).load(url).dontAnimate().skipMemoryCache(false).error(R.drawable.starlibrary)
                        .placeholder(R.drawable.starlibrary).into(imageview);
            }
        }
    }

    /**
     * Converts density-independent pixels to whole device pixels using the display density.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28, and 10dp at 1.5 gives 15.5, which truncates to 15.
        // For negative inputs the cast truncates toward zero instead.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void setImageStarTwoyuan(Context mContext, String url, ImageView imageview) {
        if (Util.isOnMainThread()) {
            if (mContext != null) {
                // Glide.with(imageview) binds the request to the view's enclosing Fragment or
                // Activity. mContext is only null-checked here and plays no other part in the
                // load.
                Glide.with(imageview).load(url)
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.starlibrary)
                        .error(R.drawable.starlibrary)
                        .into(imageview);
            }
        }
    }

    //带四角的圆角2dp的效果
    public static void setImageStarOvar(Context mContext, String url, ImageView imageview) {
        if (Util.isOnMainThread()) {
            if (mContext != null) {
                // getDimension returns pixels as a float, and the cast truncates the radius.
                // CenterCrop runs first, so GlideRoundTransform receives the bitmap already
                // cropped to the view's size.
                Glide.with(mContext).load(url)
                        .transform(new CenterCrop(), new GlideRoundTransform(mContext,
                                (int) mContext.getResources().getDimension(R.dimen.dp_2)))
                        .skipMemoryCache(false).placeholder(R.drawable.starlibrary_yuan)
                        .error(R.drawable.starlibrary_yuan)
                        .into(imageview);
            }
        }
    }

    //带四角的圆角3dp的效果
    public static void setImageStarOvar3(Context mContext, String url, ImageView imageview) {
        if (Util.isOnMainThread()) {
            if (mContext != null) {
                // Same chain as setImageStarOvar, with the radius taken from dp_3.
                Glide.with(mContext).load(url)
                        .transform(new CenterCrop(), new GlideRoundTransform(mContext,
                                (int) mContext.getResources().getDimension(R.dimen.dp_3)))
                        .skipMemoryCache(false).
                        placeholder(R.drawable.starlibrary_yuan).
                        error(R.drawable.starlibrary_yuan).
                        into(imageview);
            }
        }
    }

    //带四角的圆角4dp的效果
    public static void setImageStarOvar4(Context mContext, String url, ImageView imageview) {
        if (Util.isOnMainThread()) {
            if (mContext != null) {
                // Same chain as setImageStarOvar, with the radius taken from dp_4.
                Glide.with(mContext).load(url)
                        .transform(new CenterCrop(), new GlideRoundTransform(mContext,
                                (int) mContext.getResources().getDimension(R.dimen.dp_4)))
                        .skipMemoryCache(false).placeholder(R.drawable.starlibrary_yuan)
                        .error(R.drawable.starlibrary_yuan)
                        .into(imageview);
            }
        }
    }

    //不带四角的正方形和长方形的效果
    public static void setImageNo(Context mContext, String url, ImageView imageview) {
        if (Util.isOnMainThread()) {
            if (mContext != null) {
                // Builds the same request as setImageStar.
                Glide.with(mContext).load(url).skipMemoryCache(false)
                        .placeholder(R.drawable.starlibrary).error(R.drawable.starlibrary)
                        .into(imageview);
            }
        }
    }

    //不带placeholder和角的效果
    public static void setImageDeNO(Context mContext, String url, ImageView imageview) {
        if (Util.isOnMainThread()) {
            if (mContext != null) {
                // With no placeholder or error drawable, the view shows nothing while the image
                // loads and after a failure.
                Glide.with(mContext).load(url).skipMemoryCache(false).into(imageview);
            }
        }
    }

    //上传图片
    public static void setImageUplode(Context mContext, String url, ImageView imageview) {
        if (Util.isOnMainThread()) {
            if (mContext != null) {
                // Uses upload_photo for both the loading state and the failure state.
                Glide.with(mContext).load(url).skipMemoryCache(false)
                        .placeholder(R.drawable.upload_photo).error(R.drawable.upload_photo)
                        .into(imageview);
            }
        }
    }

    //圆形
    public static void setImageDefault(Context mContext, String url, ImageView imageview) {
        if (Util.isOnMainThread()) {
            if (mContext != null) {
                // Crops the image into a circle. It sets only an error drawable (head_photo), so
                // nothing shows while the image loads.
                Glide.with(mContext)
                        .load(url)
                        .transform(new GlideCircleTransform(mContext))
                        .error(R.drawable.head_photo)
                        .into(imageview);

            }
        }
    }

    //不带圆角的证书位电子认证的效果
    public static void setImageDefaultRenzheng(Context mContext, String url, ImageView imageview) {
        if (Util.isOnMainThread()) {
            if (mContext != null) {
                // Uses the certificate drawable for both the loading state and the failure state.
                Glide.with(mContext).load(url).skipMemoryCache(false)
                        .placeholder(R.drawable.certificate).error(R.drawable.certificate)
                        .into(imageview);
            }
        }
    }

}
