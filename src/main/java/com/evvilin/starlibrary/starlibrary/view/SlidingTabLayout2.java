package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

/**
 * The tab strip of the star detail pages: the same pager-bound strip as SlidingTabLayout.
 */
public class SlidingTabLayout2 extends SlidingTabLayout {

    public SlidingTabLayout2(Context context) {
        super(context);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
