/*
 * onScrolled and onScrollStateChanged share one flag: the first records the direction of each
 * step, the second reads and clears it.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when a list, scrolled forward, comes to rest with its last item in view.
 */
public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {
    private boolean forward;

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only the last step counts, so a scroll that ends moving back leaves the flag false and
        // loads nothing.
        forward = dx > 0 || dy > 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && forward && manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() == manager.getItemCount() - 1) {
            // Cleared before the call, so another idle event without new forward scrolling can't
            // load the same page twice.
            forward = false;
            onLoadMore();
        }
    }
}
