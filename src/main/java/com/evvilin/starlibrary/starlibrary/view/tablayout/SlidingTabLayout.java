/*
 * Keeps one horizontal LinearLayout of TextView titles inside the scroll view and draws a
 * fixed-size underline beneath the current title in onDraw. The bound ViewPager decides the
 * current page: a title tap and setCurrentTab only call setCurrentItem, and the page-change
 * callbacks update currentTab and currentOffset. onPageScrolled only redraws, which slides the
 * underline during a swipe. onPageSelected restyles the titles, scrolls the row and tells the
 * listener. setCurrentTab and title taps use the pager and so need setViewPager to have run first.
 */
package com.evvilin.starlibrary.starlibrary.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evvilin.starlibrary.starlibrary.view.tablayout.listener.OnTabSelectListener;

/**
 * A row of tab titles bound to a ViewPager: a tap on a title pages the pager there, and the
 * pager's page moves the highlight and the underline and scrolls the row so the current title
 * stays in view.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * These are the text colors of the selected title and of the other titles.
     */
    private static final int TEXT_SELECTED = Color.parseColor("#222222");
    private static final int TEXT_NORMAL = Color.parseColor("#999999");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indicatorHeight;
    private final float indicatorWidth;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    /**
     * currentOffset is the fraction, from 0 to below 1, of the way from currentTab's page to the
     * next one, as reported by the pager.
     */
    private float currentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport stretches the container to the scroll view's width when the titles are
        // narrower, and the weight of 1 on each title then shares out the spare width.
        setFillViewport(true);
        // Without this the scroll view may skip onDraw, and the underline would not appear.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        indicatorWidth = dp(20);
        indicatorPaint.setColor(Color.parseColor("#FF6A3D"));
    }

    /**
     * Makes one title per entry of titles, in that order, and follows viewPager from now on.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        // Unhooking the previous pager stops it from still moving this strip.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding((int) dp(12), 0, (int) dp(12), 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SlidingTabLayout.this.viewPager.getCurrentItem() == position) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        // The pager's onPageSelected then moves the strip and tells the listener.
                        SlidingTabLayout.this.viewPager.setCurrentItem(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        // The strip starts on the pager's current page, with the underline resting under that
        // title.
        currentTab = viewPager.getCurrentItem();
        currentOffset = 0;
        updateTabs();
    }

    /**
     * Pages the bound pager to position; the strip follows through the pager's callbacks.
     */
    public void setCurrentTab(int position) {
        viewPager.setCurrentItem(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe, position is the page on the left. Only the underline moves here, and the
        // title styles wait for onPageSelected.
        currentTab = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentOffset = 0;
        updateTabs();
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabs() {
        // Titles are styled from the pager's current item. currentTab is used only while no pager
        // is bound.
        int selected = viewPager == null ? currentTab : viewPager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setSelected(i == selected);
            tab.setTextColor(i == selected ? TEXT_SELECTED : TEXT_NORMAL);
            tab.setTypeface(Typeface.DEFAULT, i == selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        final View tab = tabsContainer.getChildAt(selected);
        if (tab != null) {
            // The scroll is posted so that it runs after layout and sees the title's position. It
            // centers the title: with a 1080 px row, a title at left 900 and 200 px wide gives a
            // target of 460.
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        View next = tabsContainer.getChildAt(currentTab + 1);
        // The underline's center moves toward the next title by the offset. For example, with
        // centers at 100 and 300 and an offset of 0.25, it sits at 150.
        if (next != null && currentOffset > 0) {
            center += ((next.getLeft() + next.getRight()) / 2f - center) * currentOffset;
        }
        // The underline is 20dp wide and 2dp high, and sits on the bottom edge just inside the
        // bottom padding.
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - indicatorWidth / 2, bottom - indicatorHeight, center + indicatorWidth / 2, bottom, indicatorPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
