package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The second banner of the business dynamics page (works): the same as MZBannerNoIndicatorView.
 */
public class MZBannerNoIndicatorView2 extends MZBannerNoIndicatorView {

    public MZBannerNoIndicatorView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
