/*
 * A confirm/cancel dialog built around a RecyclerView list, with its title and button labels given
 * through chained setters. The setters only store strings. onCreate inflates layout_danxuan, and
 * initView then copies each non-empty string onto its view, so a setter called after the dialog
 * has been created does not change the text on screen. Either button reports the choice to the
 * OnCloseListener, if one was given, and then dismisses the dialog. Filling the list is left to
 * the caller, who reaches it through getRecyclerView.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.R;

public class DanxuanDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView titleTxt, submitTxt, cancelTxt;
    private String title, positiveName, negativeName, content;
    private DanxuanDialog.OnCloseListener listener;
    private RecyclerView recyclerView;

    public DanxuanDialog(Context context) {
        super(context);
        mContext = context;
    }

    public DanxuanDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
    }

    /**
     * This is the only constructor that sets the listener; with the others, both buttons just
     * dismiss the dialog.
     */
    public DanxuanDialog(Context context, int themeResId, DanxuanDialog.OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    protected DanxuanDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public DanxuanDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DanxuanDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public DanxuanDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    /**
     * Looks the view up on every call, so it returns null until onCreate has inflated
     * layout_danxuan; call it after show().
     */
    public RecyclerView getRecyclerView(){
        return findViewById(R.id.rv_danxuan_recyclerview);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_danxuan);
        // Touching outside the dialog does not close it. The back key still cancels it, and that
        // path skips onClick, so the listener is not told.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        titleTxt = findViewById(R.id.tv_danxuan_title);
        submitTxt = findViewById(R.id.tv_danxuan_submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.tv_danxuan_cancel);
        cancelTxt.setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_danxuan_recyclerview);
        // A null or empty value keeps the text that the layout defines.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_danxuan_submit:
                if (listener != null) {
                    // true means submit was pressed. The listener runs before dismiss, so at that
                    // point the dialog is still showing.
                    listener.onClick(this, true);
                }
                dismiss();
                break;
            case R.id.tv_danxuan_cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the dialog and true for the submit button or false for the cancel button.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
