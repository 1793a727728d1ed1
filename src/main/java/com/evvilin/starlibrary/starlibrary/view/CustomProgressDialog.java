/*
 * A dialog centred on screen that shows the custom_dialog layout, using the CustomProgressBar
 * theme unless the caller passes another one, and it closes itself when its window loses focus.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.evvilin.starlibrary.starlibrary.R;

public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        this(context, R.style.CustomProgressBar);
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        Window window = this.getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        this.setContentView(R.layout.custom_dialog);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // When another window takes focus, the dialog is dismissed, and the caller gets no
        // callback; when focus comes back, nothing happens.
        if (!hasFocus) {
            dismiss();
        }
    }
}
