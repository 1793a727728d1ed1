package com.evvilin.starlibrary.starlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.R;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.Day;

/**
 * The calendar's day cell, drawn from the given layout (custom_day): the day of the month, grey
 * outside the shown month and red today, white on a disc when selected, and a dot under it when
 * the day has marks.
 */
public class CustomDayView extends FrameLayout implements IDayRenderer {

    private final TextView date;
    private final View selected;
    private final View mark;

    public CustomDayView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        date = findViewById(R.id.tv_custom_day_date);
        selected = findViewById(R.id.v_custom_day_selected);
        mark = findViewById(R.id.v_custom_day_mark);
    }

    @Override
    public void drawDay(Canvas canvas, Day day, int width, int height) {
        date.setText(String.valueOf(day.getDate().getDay()));
        date.setTextColor(day.isSelected() ? Color.WHITE : day.isToday() ? Color.parseColor("#FF3B30")
                : day.isCurrentMonth() ? Color.parseColor("#222222") : Color.parseColor("#CCCCCC"));
        selected.setVisibility(day.isSelected() ? VISIBLE : INVISIBLE);
        mark.setVisibility(day.isMarked() ? VISIBLE : INVISIBLE);
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(0, 0, width, height);
        draw(canvas);
    }
}
