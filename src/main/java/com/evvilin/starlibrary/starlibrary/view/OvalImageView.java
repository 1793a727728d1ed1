package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView of a card's top: only its two top corners are rounded.
 */
public class OvalImageView extends RoundImageView {
    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] cornerRadii() {
        return new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
    }
}
