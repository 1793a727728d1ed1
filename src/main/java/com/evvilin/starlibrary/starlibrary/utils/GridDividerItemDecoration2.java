package com.evvilin.starlibrary.starlibrary.utils;

/**
 * GridDividerItemDecoration with a horizontal and a vertical gap of their own.
 */
public class GridDividerItemDecoration2 extends GridDividerItemDecoration {
    public GridDividerItemDecoration2(int horizontalSpacing, int verticalSpacing, int color) {
        super(horizontalSpacing, verticalSpacing, color);
    }
}
