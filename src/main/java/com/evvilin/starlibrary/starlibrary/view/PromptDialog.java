/*
 * A notice dialog with one button that shows a content string passed at construction. Its listener
 * is typed as CommomDialog.OnCloseListener rather than as the interface nested in this class.
 * onCreate inflates prompt_dialog, blocks both outside touches and the back key, and then has
 * initView fill in the text and the button label. The user can close it only with the submit
 * button, which first notifies the listener with true and then dismisses.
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

public class PromptDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView contentTxt, submitTxt;
    private String positiveName, negativeName, content;
    private CommomDialog.OnCloseListener listener;

    public PromptDialog(Context context) {
        super(context);
        mContext = context;
    }

    public PromptDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
    }

    /**
     * The only constructor that sets a listener; with the other constructors, submit just
     * dismisses.
     */
    public PromptDialog(Context context, int themeResId, String content, CommomDialog.OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected PromptDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public PromptDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public PromptDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prompt_dialog);
        setCanceledOnTouchOutside(false); // 外部点击取消
        // With back and outside touches both blocked, onClick is the only user path to dismiss, so
        // the listener always learns when the user closes it.
        setCancelable(false); // 按返回键取消
        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.tv_content);
        submitTxt = findViewById(R.id.tv_submit);
        submitTxt.setOnClickListener(this);
        // Set whether or not it is empty, so a null content gives an empty text view rather than
        // the layout's text.
        contentTxt.setText(content);
        // An empty label keeps the button text from the layout.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                if (listener != null) {
                    // The listener runs before dismiss and always receives true, since there is no
                    // second button.
                    listener.onClick(this, true);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
