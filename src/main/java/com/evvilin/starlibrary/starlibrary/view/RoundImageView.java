/*
 * Clips everything the image view draws to a rounded rectangle the size of the view. The corner
 * radii come from cornerRadii(), which is protected and can be overridden to give each corner its
 * own radius.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is drawn with rounded corners (4dp).
 */
public class RoundImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    protected final float radius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius in pixels is 4dp times the screen density. For example, a density of 3 gives
        // 12 px.
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * The corner radii, x and y for top-left, top-right, bottom-right and bottom-left.
     */
    protected float[] cornerRadii() {
        return new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw because the view's size can change between draws.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, cornerRadii(), Path.Direction.CW);
        // The save and restore pair limits the clip to the image drawn by super.onDraw, so the
        // canvas is returned without the clip.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
