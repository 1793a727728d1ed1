/*
 * Reports drawn content by hooking onDraw: after the base draw, the listener fires whenever the
 * page has non-zero content height.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that tells its DisplayFinish listener each time it has drawn page content.
 */
public class MyWebView extends WebView {
    private DisplayFinish df;

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDf(DisplayFinish df) {
        this.df = df;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This fires on every redraw that has content, not only the first, so the listener may be
        // called many times.
        if (df != null && getContentHeight() > 0) {
            df.After();
        }
    }

    public interface DisplayFinish {
        void After();
    }
}
