/*
 * Wraps one CustomProgressDialog per instance with null and showing-state guards for show, hide,
 * dismiss and changing whether it can be cancelled.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;

import com.evvilin.starlibrary.starlibrary.view.CustomProgressDialog;

public class ProgressDialogUtils {
    public CustomProgressDialog mDialog;

    public ProgressDialogUtils(Context context) {
        mDialog = new CustomProgressDialog(context);
        // Starts non-cancelable, so the back key and outside touches do not close it until
        // canCanclable(true) is called.
        mDialog.setCancelable(false);
    }

    public void showDialog() {
        // The isShowing check avoids calling show on a dialog that already reports itself as
        // showing.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hideDialog() {
        if (mDialog != null) {
            // hide only makes the window invisible; dissmisDialog is the call that removes it.
            mDialog.hide();
        }
    }

    public void dissmisDialog() {
        // Dismisses only while the dialog reports that it is showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void canCanclable(boolean canCanble) {
        if (mDialog != null) {
            mDialog.setCancelable(canCanble);
        }
    }
}
