package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts that don't queue up: a new message replaces the one showing.
 */
public class ToastShow {
    private static Toast toast;

    public static void MakeTextAndShow(Context context, String text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.show();
    }
}
