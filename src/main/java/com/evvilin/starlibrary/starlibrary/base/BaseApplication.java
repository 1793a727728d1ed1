package com.evvilin.starlibrary.starlibrary.base;

import android.app.Application;
import android.content.Context;

/**
 * The application. Keeps the application context for classes that have no context of their own.
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
