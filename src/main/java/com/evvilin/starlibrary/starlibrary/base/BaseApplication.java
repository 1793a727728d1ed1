package com.evvilin.starlibrary.starlibrary.base;

import android.app.Application;
import android.content.Context;

import com.evvilin.starlibrary.starlibrary.utils.GliderImageLoader;
import com.lzy.imagepicker.ImagePicker;

/**
 * The application. Keeps the application context for classes that have no context of their own.
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // the image picker shows files through the loader the app hands it
        ImagePicker.getInstance().setImageLoader(new GliderImageLoader());
    }

    public static Context getContext() {
        return context;
    }
}
