/*
 * Forwards every vertical scroll change of the ScrollView to one optional listener, after the base
 * class has handled it.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll to its listener (new and old scroll position).
 */
public class MyScrollview extends ScrollView {
    private OnScrollListener onScrollListener;

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only vertical positions are passed on; the horizontal l and oldl are dropped.
            onScrollListener.onScroll(t, oldt);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY, int oldScrollY);
    }
}
