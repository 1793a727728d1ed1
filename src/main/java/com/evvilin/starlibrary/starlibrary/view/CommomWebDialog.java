package com.evvilin.starlibrary.starlibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * Dialog showing a web page (the caller loads it through getWebView after show) above a cancel
 * and a confirm button. Either button tells the listener which was pressed and closes the dialog.
 */
public class CommomWebDialog extends Dialog implements View.OnClickListener {

    private OnCloseListener listener;

    public CommomWebDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_web);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * The dialog's web view; null before the dialog is first shown.
     */
    public MyWebView getWebView() {
        return findViewById(R.id.wv_dialog_web);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(this, v.getId() == R.id.tv_submit);
        }
        dismiss();
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
