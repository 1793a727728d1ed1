package com.evvilin.starlibrary.starlibrary.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog of the app update download (bar, maximum, progress, message).
 */
public class CommonProgressDialog extends ProgressDialog {
    public CommonProgressDialog(Context context) {
        super(context);
    }
}
