/*
 * Builds a modal message dialog. The constructor stores the message and listener, and the chained
 * setters store the title and confirm label. onCreate copies all of them into the layout once, on
 * first show, so setters called after that leave the views unchanged. Either button reports to the
 * listener and then dismisses.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * Dialog with a title, a message, a cancel and a confirm button. Either button tells the listener
 * which was pressed (confirm true or false) and closes the dialog.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private TextView titleTxt, contentTxt, submitTxt, cancelTxt;
    private String title, content, positiveName;
    private OnCloseListener listener;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Read when the dialog is first shown.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Tapping outside does not close the dialog, so the outcome normally comes from one of the
        // two buttons.
        setCanceledOnTouchOutside(false);
        titleTxt = findViewById(R.id.tv_title);
        contentTxt = findViewById(R.id.tv_content);
        submitTxt = findViewById(R.id.tv_submit);
        cancelTxt = findViewById(R.id.tv_cancel);
        submitTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
        contentTxt.setText(content);
        // A null or empty title hides the title row; a null or empty button label keeps the
        // layout's own text.
        if (TextUtils.isEmpty(title)) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // confirm is true only for the submit button; the cancel button reports false.
            listener.onClick(this, v.getId() == R.id.tv_submit);
        }
        // Dismissal happens even when there is no listener.
        dismiss();
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
