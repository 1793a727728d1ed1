/*
 * Draws a radar chart centred in the view. The corner count is the larger of the name and value
 * list sizes, and the corners sit at equal angles clockwise from straight up. onDraw paints the
 * rings and spokes, then the value polygon scaled by progress, then the labels. The setters store
 * state and redraw, and setData can animate progress from 0 to 1.
 */
package com.evvilin.starlibrary.starlibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A radar chart: one corner per name of setCornerName, clockwise from the top, a web of four
 * rings, and the polygon of the values of setData (the same order as the names) measured against
 * setMaxValue. With setOpenDuration(true) the polygon grows out from the centre when data comes.
 */
public class RadarView extends View {

    /**
     * Number of concentric web rings, evenly spaced from a quarter of the radius up to the full
     * radius.
     */
    private static final int RINGS = 4;

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> cornerName = new ArrayList<>();
    private List<Float> data = new ArrayList<>();
    private float maxValue = 100;
    private boolean drawText;
    private boolean openDuration;
    /**
     * Scale applied to the value polygon's radius; it is 1 except while an open animation runs.
     */
    private float progress = 1f;

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.parseColor("#DDDDDD"));
        webPaint.setStrokeWidth(dp(1));
        areaPaint.setColor(Color.parseColor("#FF6A3D"));
        areaPaint.setStrokeWidth(dp(2));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setCornerName(List<String> cornerName) {
        this.cornerName = cornerName;
        invalidate();
    }

    public void setData(List<Float> data) {
        this.data = data;
        if (openDuration) {
            // Over 600 ms progress rises from 0 to 1 and each frame redraws, so the polygon grows
            // out from the centre.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * Whether the corner names are written at the corners.
     */
    public void setDrawText(boolean drawText) {
        this.drawText = drawText;
        invalidate();
    }

    /**
     * Whether new data is animated in.
     */
    public void setOpenDuration(boolean openDuration) {
        this.openDuration = openDuration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fewer than three corners cannot form a polygon, so nothing is drawn. Corners without a
        // name get no label, and corners without a value use 0.
        int count = Math.max(cornerName.size(), data.size());
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves room for labels (2.5 text sizes) or a 4 dp margin; a 600 x 400 view with 36 px
        // text gives a radius of 200 - 90 = 110.
        float radius = Math.min(cx, cy) - (drawText ? textPaint.getTextSize() * 2.5f : dp(4));
        if (radius <= 0) {
            return;
        }
        for (int ring = 1; ring <= RINGS; ring++) {
            canvas.drawPath(polygon(count, cx, cy, radius * ring / RINGS, null), webPaint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, cornerX(i, count, cx, radius), cornerY(i, count, cy, radius), webPaint);
        }
        Path area = polygon(count, cx, cy, radius * progress, data);
        areaPaint.setStyle(Paint.Style.FILL);
        // The same path is filled at 0x66 alpha (about 40%) and then outlined fully opaque.
        // setAlpha keeps the colour's RGB.
        areaPaint.setAlpha(0x66);
        canvas.drawPath(area, areaPaint);
        areaPaint.setStyle(Paint.Style.STROKE);
        areaPaint.setAlpha(0xFF);
        canvas.drawPath(area, areaPaint);
        if (drawText) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            for (int i = 0; i < cornerName.size(); i++) {
                float x = cornerX(i, count, cx, radius + dp(6));
                float y = cornerY(i, count, cy, radius + dp(6));
                float dx = x - cx;
                float dy = y - cy;
                // Labels align away from the centre. A corner within 1 px of the vertical axis is
                // centred; one to the right starts at the point, and one to the left ends there.
                textPaint.setTextAlign(Math.abs(dx) < 1 ? Paint.Align.CENTER : dx > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                // Text is vertically centred on corners level with the centre. It has its top at y
                // below the centre and its bottom at y above it.
                float baseline = Math.abs(dy) < 1 ? y - (fm.ascent + fm.descent) / 2 : dy > 0 ? y - fm.ascent : y - fm.descent;
                canvas.drawText(cornerName.get(i), x, baseline, textPaint);
            }
        }
    }

    /**
     * The polygon through the corners at radius, each scaled by its value when values is given.
     */
    private Path polygon(int count, float cx, float cy, float radius, List<Float> values) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float r = radius;
            if (values != null) {
                // Missing or null values count as 0, and each ratio is clamped to 0..1. With
                // maxValue 100, a value of 150 reaches the outer ring and -5 sits at the centre.
                float value = i < values.size() && values.get(i) != null ? values.get(i) : 0f;
                r = radius * Math.max(0f, Math.min(1f, value / maxValue));
            }
            float x = cornerX(i, count, cx, r);
            float y = cornerY(i, count, cy, r);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    private float cornerX(int i, int count, float cx, float r) {
        // The angle is 2πi/count from the top, so with 5 corners corner 1 sits at 72 degrees.
        // cornerY subtracts the cosine because screen y grows downward.
        return (float) (cx + r * Math.sin(2 * Math.PI * i / count));
    }

    private float cornerY(int i, int count, float cy, float r) {
        return (float) (cy - r * Math.cos(2 * Math.PI * i / count));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
