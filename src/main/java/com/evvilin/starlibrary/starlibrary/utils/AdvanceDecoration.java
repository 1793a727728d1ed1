package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;

/**
 * A one-pixel line after each item of a list, in the colour given by setColor.
 */
public class AdvanceDecoration extends RecycleViewDivider {
    public AdvanceDecoration(Context context, int orientation) {
        super(context, orientation, 1, 0);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }
}
