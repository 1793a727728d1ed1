package com.evvilin.starlibrary.starlibrary.view.tablayout.listener;

/**
 * Told by a SlidingTabLayout when its current tab changes (a tap on a title or a swipe of the
 * pager), and when the title of the current tab is tapped again.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
