/*
 * Draws a full-window dim layer with a clear hole over a target view and places up to two guide
 * views beside that hole. Builder fills the fields, and build() adds the guide views as children.
 * show() attaches the view to the activity's decor view. From then on, onLayout places the
 * children and onDraw cuts the hole, both using targetRect(). A click reaching the overlay goes to
 * the callback or removes the view.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A guide laid over the whole window: the window is dimmed with bgColor except a hole (a rounded
 * rectangle or a circle) over the target view, and the text guide view and the custom guide view
 * stand next to the hole on the side that the direction names, the text guide nearer the target.
 * A tap anywhere tells the OnClickCallback, or hides the guide when there is none. Built with
 * {@link Builder}; show() and hide() add it to and take it off the window.
 */
public class GuideView extends FrameLayout {

    /**
     * TOP centres the guides above the hole and BOTTOM centres them below. LEFT_BOTTOM goes below
     * with right edges on the target's right edge. RIGHT_TOP goes above with left edges on the
     * target's left edge.
     */
    public enum Direction {
        TOP, BOTTOM, LEFT_BOTTOM, RIGHT_TOP
    }

    public enum MyShape {
        CIRCULAR, RECTANGULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View targetView;
    private View textGuideView;
    private View customGuideView;
    private int offsetX;
    private int offsetY;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.RECTANGULAR;
    private int stateHeight;
    private int radius;
    private boolean contain;
    private OnClickCallback onClickCallback;

    private GuideView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; without this the dim layer and hole would never be
        // painted.
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCallback != null) {
                    onClickCallback.onClickedGuideView();
                } else {
                    hide();
                }
            }
        });
    }

    public void show() {
        // Calling show() while already attached does nothing.
        if (getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity(getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * The target's bounds in this view's coordinates; with contain, the hole reaches up over the
     * status bar.
     */
    private RectF targetRect() {
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        // Subtracting this view's own window position maps the target into local coordinates; a
        // target at (40, 300) with the overlay at (0, 0) gives left 40, top 300.
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        RectF rect = new RectF(left, top, left + targetView.getWidth(), top + targetView.getHeight());
        // Only the top edge moves, so stateHeight 60 turns a top of 300 into 240. Guide views
        // placed above the hole move up with it.
        if (contain) {
            rect.top -= stateHeight;
        }
        return rect;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        RectF hole = targetRect();
        boolean above = direction == Direction.TOP || direction == Direction.RIGHT_TOP;
        View near = textGuideView;
        View far = customGuideView;
        // y runs outward from the hole edge. The text guide is laid out first so it sits next to
        // the hole, with the custom guide beyond it.
        int y = (int) (above ? hole.top : hole.bottom);
        for (View child : new View[]{near, far}) {
            if (child == null) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int x;
            if (direction == Direction.LEFT_BOTTOM) {
                x = (int) hole.right - w;
            } else if (direction == Direction.RIGHT_TOP) {
                x = (int) hole.left;
            } else {
                x = (int) hole.centerX() - w / 2;
            }
            // The offset is added, then x is clamped into the overlay width; width 1080, a child
            // 300 wide and x 900 give 780.
            x = Math.max(0, Math.min(x + offsetX, getWidth() - w));
            // Above the hole, y moves up by the child's height before layout, so the child's
            // bottom meets the previous top. Below, y advances after layout. offsetY shifts each
            // child but not the running y.
            if (above) {
                y -= h;
            }
            child.layout(x, y + offsetY, x + w, y + offsetY + h);
            if (!above) {
                y += h;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        // EVEN_ODD leaves unfilled the area covered by both the full rectangle and the hole, so
        // the hole stays clear.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        RectF hole = targetRect();
        if (shape == MyShape.CIRCULAR) {
            // A zero radius uses half the target's larger side, so a 200 x 100 target gets a
            // circle of radius 100 about its centre.
            float r = radius > 0 ? radius : Math.max(hole.width(), hole.height()) / 2;
            path.addCircle(hole.centerX(), hole.centerY(), r, Path.Direction.CW);
        } else {
            path.addRoundRect(hole, radius, radius, Path.Direction.CW);
        }
        canvas.drawPath(path, bgPaint);
    }

    private static Activity activity(Context context) {
        // Unwraps ContextWrapper layers, such as a themed wrapper around the activity, until an
        // Activity is reached.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public static class Builder {

        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View targetView) {
            guideView.targetView = targetView;
            return this;
        }

        public Builder setTextGuideView(View textGuideView) {
            guideView.textGuideView = textGuideView;
            return this;
        }

        public Builder setCustomGuideView(View customGuideView) {
            guideView.customGuideView = customGuideView;
            return this;
        }

        public Builder setOffset(int x, int y) {
            guideView.offsetX = x;
            guideView.offsetY = y;
            return this;
        }

        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        /**
         * The status bar's height, which the hole takes in when setContain(true).
         */
        public Builder setStateHeight(int stateHeight) {
            guideView.stateHeight = stateHeight;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        /**
         * Corner radius of a rectangular hole, or the radius of a circular one (0: half the
         * target's larger side).
         */
        public Builder setRadius(int radius) {
            guideView.radius = radius;
            return this;
        }

        public Builder setContain(boolean contain) {
            guideView.contain = contain;
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.bgPaint.setColor(color);
            return this;
        }

        public Builder setOnclickListener(OnClickCallback onClickCallback) {
            guideView.onClickCallback = onClickCallback;
            return this;
        }

        /**
         * Guide views become children only here, so they must be set on the builder before
         * build().
         */
        public GuideView build() {
            if (guideView.textGuideView != null) {
                guideView.addView(guideView.textGuideView);
            }
            if (guideView.customGuideView != null) {
                guideView.addView(guideView.customGuideView);
            }
            return guideView;
        }
    }
}
