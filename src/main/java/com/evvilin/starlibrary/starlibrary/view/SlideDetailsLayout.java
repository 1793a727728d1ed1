/*
 * Stacks its first two children one under the other and switches between them by scrolling its own
 * content: scrollY 0 is CLOSE and paneHeight() is OPEN. onInterceptTouchEvent gives a vertical
 * drag to this layout only when the pane under the finger can't scroll further that way, which
 * canScroll checks. startDrag records where the drag began, onTouchEvent moves the content with
 * the finger, and on release settle animates to the chosen status. status and the listener change
 * only when that animation ends without being canceled. onLayout reads dragging and animator so
 * that it leaves a moving scroll alone.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two panes, its first two children, one above the other, each as tall as this layout: dragging up
 * once the first pane is scrolled to its end slides the second pane in (OPEN), and dragging down
 * while the second pane is at its top slides back to the first (CLOSE). A drag shorter than a
 * fifth of the height springs back. The listener hears each change of status.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        CLOSE, OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    /**
     * touchSlop is the distance in pixels a finger must travel before a move counts as a drag.
     */
    private final int touchSlop;
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener listener;
    private float downX;
    private float downY;
    /**
     * downScroll is the scrollY at the start of a drag. The finger's travel is measured from it
     * and from downY.
     */
    private int downScroll;
    private boolean dragging;
    /**
     * animator is non-null only while a settle runs. onAnimationEnd clears it, and that also
     * happens after a cancel.
     */
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    private int paneHeight() {
        // paneHeight() is both each pane's height and the scroll distance between CLOSE and OPEN.
        // It goes negative when the padding exceeds the height.
        return getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The measured size must be set before paneHeight() is called, because paneHeight() reads
        // getMeasuredHeight().
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(Math.max(0, paneHeight()), MeasureSpec.EXACTLY);
        // Only the first two children are measured and laid out. Any further child keeps no size
        // or position.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        // The scroll snaps to the pane for the current status only when no drag or settle owns it,
        // so a relayout in the middle of a gesture doesn't make the pane jump.
        if (animator == null && !dragging) {
            scrollTo(0, status == Status.OPEN ? paneHeight() : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two children there is no second pane to slide to, so the touch is never
        // taken.
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // The decision is made once per gesture. The move must pass the slop and be more
                // vertical than horizontal.
                if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    if (status == Status.CLOSE && dy < 0) {
                        // Adding getScrollY() turns the touch into content coordinates. For
                        // example, when OPEN with a 1000 px pane, a touch at y 50 lies at 1050,
                        // inside the second child. Direction 1 asks whether the first pane can
                        // still scroll its content up.
                        dragging = !canScroll(getChildAt(0), 1, ev.getX(), ev.getY() + getScrollY());
                    } else if (status == Status.OPEN && dy > 0) {
                        dragging = !canScroll(getChildAt(1), -1, ev.getX(), ev.getY() + getScrollY());
                    }
                    if (dragging) {
                        // startDrag resets downY to the current finger position, so the content
                        // doesn't jump by the slop distance.
                        startDrag(ev.getY());
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the DOWN lets this layout get the later moves when no child took the
                // gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // Nothing under the finger took the gesture, so this layout takes it.
                    float dy = ev.getY() - downY;
                    if (Math.abs(dy) > touchSlop && (status == Status.CLOSE ? dy < 0 : dy > 0)) {
                        startDrag(ev.getY());
                    }
                } else {
                    // Moving the finger up raises the scroll, clamped to between 0 and
                    // paneHeight(). For example, with downScroll 0 and the finger 300 px higher,
                    // the scroll becomes 300.
                    int y = downScroll - (int) (ev.getY() - downY);
                    scrollTo(0, Math.max(0, Math.min(paneHeight(), y)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int moved = Math.abs(getScrollY() - downScroll);
                    // The drag flips the status only when it moved more than a fifth of the pane.
                    // With a 1000 px pane, 201 px flips it and 200 px springs back to the same
                    // status.
                    Status next = moved > paneHeight() / 5 ? (status == Status.CLOSE ? Status.OPEN : Status.CLOSE) : status;
                    settle(next);
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag(float y) {
        dragging = true;
        downY = y;
        downScroll = getScrollY();
        // A settle still in progress is canceled so the finger takes over from the current scroll.
        // Its canceled flag keeps the status unchanged.
        if (animator != null) {
            animator.cancel();
        }
        // This keeps the parent from taking the rest of this gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void settle(final Status next) {
        animator = ValueAnimator.ofInt(getScrollY(), next == Status.OPEN ? paneHeight() : 0).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (int) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                // When the settle springs back, next equals status and the listener isn't called.
                // A canceled settle changes nothing.
                if (!canceled && next != status) {
                    status = next;
                    if (listener != null) {
                        listener.onStatucChanged(next);
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * Whether v, or a view inside it under (x, y) (in this layout's content coordinates, given
     * through v's parent), can still scroll in direction.
     */
    private static boolean canScroll(View v, int direction, float x, float y) {
        // The bounds are tested in the coordinates of v's parent. A view that is hidden or not
        // under the point counts as unable to scroll.
        if (v.getVisibility() != VISIBLE || x < v.getLeft() || x >= v.getRight() || y < v.getTop() || y >= v.getBottom()) {
            return false;
        }
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            // The point is moved into the group's content coordinates for its children: subtract
            // the group's position and add its scroll.
            float cx = x - v.getLeft() + v.getScrollX();
            float cy = y - v.getTop() + v.getScrollY();
            // Children are checked from the last to the first, so the one drawn on top is checked
            // first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (canScroll(group.getChildAt(i), direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
