package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The swipe row of the artist's own lists (works, products, needs, calendar): the same as
 * SwipeItemLayout, driven by the same OnSwipeItemTouchListener.
 */
public class SwipeItemLayout2 extends SwipeItemLayout {

    public SwipeItemLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
