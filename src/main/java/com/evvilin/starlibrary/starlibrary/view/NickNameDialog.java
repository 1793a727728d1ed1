/*
 * A dialog with a title and three buttons, submit, cancel and huanyige, set up through chained
 * setters and reporting clicks to an OnCloseListener. onCreate inflates layout_nickname, and
 * initView copies each non-empty title or label onto its view. Unlike cancel, submit does not
 * dismiss the dialog, so the listener decides when to close it. The huanyige button passes the
 * current title to onHYGClick, and setTitle can change the title shown while the dialog is open.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.R;

public class NickNameDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView titleTxt, submitTxt, cancelTxt, huanyigeTxt;
    private String title, positiveName, negativeName;
    private OnCloseListener listener;

    public NickNameDialog(Context context) {
        super(context);
        mContext = context;
    }

    public NickNameDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public NickNameDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    protected NickNameDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public NickNameDialog setTitle(String title){
        this.title = title;
        // the view only exists once the dialog has been created; initView applies the title otherwise
        if (titleTxt != null) {
            titleTxt.setText(title);
        }
        return this;
    }

    /**
     * The label is only stored and is applied in initView, so set it before the dialog is created.
     */
    public NickNameDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public NickNameDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nickname);
        // Outside touches cannot close the dialog; the back key can, and then no listener method
        // is called.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        titleTxt = findViewById(R.id.tv_nickname_title);
        submitTxt = findViewById(R.id.tv_nickname_submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.tv_nickname_cancel);
        cancelTxt.setOnClickListener(this);
        huanyigeTxt = findViewById(R.id.tv_nickname_huanyige);
        huanyigeTxt.setOnClickListener(this);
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
            // Reports true but leaves the dialog open; to close it, the listener must call dismiss
            // on the dialog it is given.
            case R.id.tv_nickname_submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.tv_nickname_cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                // Cancel dismisses after notifying the listener, as in DanxuanDialog.
                dismiss();
                break;
            case R.id.tv_nickname_huanyige:
                if (listener != null) {
                    // Passes the stored title, which is the last value given to setTitle or null
                    // if it was never set; the dialog stays open.
                    listener.onHYGClick(title);
                }
                break;
            default:
                break;
        }
    }

    /**
     * onClick gets the dialog so it can close it; onHYGClick gets only the title string.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
        void onHYGClick(String title);
    }
}
