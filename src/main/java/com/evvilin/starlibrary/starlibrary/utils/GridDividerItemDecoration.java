/*
 * Gives each cell its share of the spacing in getItemOffsets, from its span index and its row,
 * then onDraw paints that reserved space through RecycleViewDivider.fillGaps.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps (pixels) between the cells of a grid, none at its outer edges, painted in the given
 * colour. A list counts as a grid of one span.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridDividerItemDecoration(int spacing, int color) {
        this(spacing, spacing, color);
    }

    /**
     * Protected: outside this package, only subclasses such as GridDividerItemDecoration2 can set
     * the two gaps apart.
     */
    protected GridDividerItemDecoration(int horizontalSpacing, int verticalSpacing, int color) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position, so it gets no offsets from here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // These defaults treat any non-grid manager as one span, with each item its own row.
        int spanCount = 1;
        int spanIndex = 0;
        int group = position;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            spanCount = grid.getSpanCount();
            spanIndex = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
            group = grid.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
        }
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        // across: between the spans; along: between the rows (columns when horizontal)
        int across = horizontal ? verticalSpacing : horizontalSpacing;
        int along = horizontal ? horizontalSpacing : verticalSpacing;
        // Splits each gap between spans so all cells stay equally wide: 3 spans and a gap of 12
        // give span 0 the sides 0 and 8, span 1 gets 4 and 4, and span 2 gets 8 and 0, so each
        // inner gap sums to 12 and the outer edges get none.
        int acrossStart = spanIndex * across / spanCount;
        int acrossEnd = across - (spanIndex + 1) * across / spanCount;
        // Rows after the first get the full gap before them; the first row gets none, so nothing
        // sits above it.
        int alongStart = group > 0 ? along : 0;
        if (horizontal) {
            outRect.set(alongStart, acrossStart, 0, acrossEnd);
        } else {
            outRect.set(acrossStart, alongStart, acrossEnd, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecycleViewDivider.fillGaps(c, parent, paint);
    }
}
