// Stand-in for ImagePicker's ImageLoader: the app's way of showing an image file in an ImageView
// (the picker's grid draws its thumbnails through it).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
