/*
 * getItemOffsets reserves a strip after every item and onDraw paints it; the painting is done by
 * fillGaps, which GridDividerItemDecoration shares.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given thickness (pixels) and colour after each item of a list: below it in a
 * vertical list, to its right in a horizontal one.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    protected final Paint paint = new Paint();
    private final int orientation;
    private final int dividerHeight;

    /**
     * The context is not used; orientation has to match the list's own, since only this value
     * picks the side of the strip.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // The last item gets a strip too, so a line also shows after it.
            outRect.set(0, 0, dividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        fillGaps(c, parent, paint);
    }

    /**
     * Paints the space the decorations leave around each child.
     */
    static void fillGaps(Canvas c, RecyclerView parent, Paint paint) {
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds add every decoration's offsets and the margins, so the area
            // between them and the child's own edges is the gap to paint.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft(), top = child.getTop(), right = child.getRight(), bottom = child.getBottom();
            // Top and bottom bands run the full decorated width, corners included; the side bands
            // cover only the child's height, so no corner is painted twice.
            c.drawRect(bounds.left, bounds.top, bounds.right, top, paint);
            c.drawRect(bounds.left, bottom, bounds.right, bounds.bottom, paint);
            c.drawRect(bounds.left, top, left, bottom, paint);
            c.drawRect(right, top, bounds.right, bottom, paint);
        }
    }
}
