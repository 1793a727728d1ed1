/*
 * Reuses CommomDialog's layout and behaviour and removes the cancel button after the parent has
 * built the views. The overridden setters only narrow the return type, so chained calls keep this
 * class.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * CommomDialog with the confirm button alone: it informs, and confirm closes it.
 */
public class ProSureDialog extends CommomDialog {

    public ProSureDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId, content, listener);
    }

    @Override
    public ProSureDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public ProSureDialog setPositiveButton(String name) {
        super.setPositiveButton(name);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which inflates the layout; GONE also frees the button's
        // space.
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
    }

    public interface OnCloseListener extends CommomDialog.OnCloseListener {
    }
}
