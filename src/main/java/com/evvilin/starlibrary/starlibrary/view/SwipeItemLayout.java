/*
 * Lays out the first child across the row's width and the other visible children side by side
 * beyond its right edge. Opening the menu means scrolling the row horizontally, from scrollX 0
 * (closed) to menuWidth (fully open). dragTo and slideTo move the row for the nested listener.
 * Both cancel a running animation first: dragTo jumps at once and clamps, and slideTo animates for
 * 200 ms. The listener, added once to the RecyclerView, keeps per-list state, namely the row under
 * the current gesture and the row left open, and uses them to decide which gestures to take from
 * the rows.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is its content and whose other children are its menu (such as a
 * delete button), lying past the right edge. Swiping the row left, through the RecyclerView's
 * {@link OnSwipeItemTouchListener}, slides the menu in; a swipe back, or a tap anywhere else in
 * the list, slides it out.
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * menuWidth is the summed width of the visible menu children, recomputed on each layout. It is
     * 0 when there are none, and then the row can't open.
     */
    private int menuWidth;
    private ValueAnimator animator;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        // Under UNSPECIFIED the row takes the content's own width. Otherwise it takes the width it
        // was given.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? content.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Each menu keeps its own layout width, capped at the row's width, and gets exactly
            // the content's height.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        getChildAt(0).layout(0, 0, width, b - t);
        int x = width;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            // For example, in a 1080 px row with menus 200 and 150 px wide, they sit at 1080 to
            // 1280 and 1280 to 1430, and menuWidth becomes 350.
            menu.layout(x, 0, x + menu.getMeasuredWidth(), b - t);
            x += menu.getMeasuredWidth();
        }
        menuWidth = x - width;
        // If the menu got narrower than the current scroll, the scroll is pulled back so no blank
        // gap shows past the menu.
        if (getScrollX() > menuWidth) {
            scrollTo(menuWidth, 0);
        }
    }

    private void dragTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        // The clamp keeps the scroll within the menu. With menuWidth 350, -20 becomes 0 and 500
        // becomes 350.
        scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
    }

    private void slideTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        // Unlike dragTo, the target isn't clamped. The listener passes only 0 or menuWidth.
        animator = ValueAnimator.ofInt(getScrollX(), x).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((int) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    private boolean isOpen() {
        // A row that shows any part of its menu counts as open, including one still sliding.
        return getScrollX() > 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    /**
     * Added to a RecyclerView whose rows are SwipeItemLayouts (or hold one): a horizontal drag on
     * a row moves its menu, and on release the menu opens if more than half of it shows. One row
     * is open at a time; a touch on another row, or on the open row's content, closes it and is
     * used up.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * touched is the row under the finger at DOWN. It is null when there is none or when that
         * DOWN only closed the open row.
         */
        private final int touchSlop;
        private SwipeItemLayout touched;
        /**
         * opened is the row left open after the last release, so the next DOWN can close it.
         */
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        /**
         * lastX is the finger's x at the previous move, so each move shifts the row by that step
         * only.
         */
        private float lastX;
        private boolean dragging;
        /**
         * swallow marks a gesture used up by closing a row. Intercepting it through to UP keeps
         * the tap from reaching the rows.
         */
        private boolean swallow;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    swallow = false;
                    touched = find(rv.findChildViewUnder(e.getX(), e.getY()));
                    if (opened != null && opened.isOpen()) {
                        // A DOWN on the open row's visible menu isn't swallowed, so its buttons
                        // still get the tap.
                        if (opened != touched || onContent(rv, opened, e.getX())) {
                            opened.slideTo(0);
                            opened = null;
                            touched = null;
                            swallow = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touched != null && !dragging && !swallow) {
                        float dx = e.getX() - downX;
                        // The row takes the drag only when it is mostly horizontal and longer than
                        // the slop. Otherwise the list keeps it for scrolling.
                        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                            dragging = true;
                            lastX = e.getX();
                            // This keeps the list's parent from taking the rest of the swipe.
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Returning true sends the rest of the gesture to onTouchEvent here instead of to the
            // rows.
            return dragging || swallow;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        // Moving the finger left opens the menu further. For example, from lastX
                        // 500 to 470 the row scrolls 30 px more.
                        touched.dragTo(touched.getScrollX() + (int) (lastX - e.getX()));
                        lastX = e.getX();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        // The half is taken with integer division. For menuWidth 350, scrollX 176
                        // opens the row and 175 closes it.
                        boolean open = touched.getScrollX() > touched.menuWidth / 2;
                        touched.slideTo(open ? touched.menuWidth : 0);
                        opened = open ? touched : null;
                    }
                    // Both flags are cleared at UP or CANCEL, whether or not a drag happened, so
                    // the next DOWN starts fresh.
                    dragging = false;
                    swallow = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        /**
         * The search is depth-first in child order and returns the first SwipeItemLayout found. A
         * null view yields null.
         */
        private static SwipeItemLayout find(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = find(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /**
         * Whether x, in the list's coordinates, falls on the row's content rather than its menu.
         */
        private static boolean onContent(RecyclerView rv, SwipeItemLayout row, float x) {
            int[] list = new int[2];
            int[] item = new int[2];
            rv.getLocationInWindow(list);
            row.getLocationInWindow(item);
            // The window offsets move x into the row's own coordinates, where the content shows
            // from 0 to width minus scrollX. For example, with both views at the same window x, a
            // 1080 px row and scrollX 350, only x below 730 is content.
            return x + list[0] - item[0] < row.getWidth() - row.getScrollX();
        }
    }
}
