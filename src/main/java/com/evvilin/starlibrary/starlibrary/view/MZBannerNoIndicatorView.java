package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evvilin.starlibrary.starlibrary.modules.mzbanner.MZBannerView;

/**
 * An MZBannerView without dots whose neighbouring pages show at both sides of the current one.
 */
public class MZBannerNoIndicatorView extends MZBannerView {

    public MZBannerNoIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator.setVisibility(View.GONE);
        viewPager.setClipToPadding(false);
    }

    /**
     * The room, in pixels, left at each side of the current page for its neighbours.
     */
    public void setMarginCount(int margin) {
        margin = Math.max(0, margin);
        viewPager.setPadding(margin, 0, margin, 0);
    }
}
