// Stand-in for SuperCalendar's Calendar view: one month as a grid of 6 weeks by 7 days (only the
// adapter's week row in week view), each day drawn by the adapter's day renderer, or plainly when
// there is none; a tap on a day hands it to the adapter.
package com.ldf.calendar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarBean;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.model.Day;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class Calendar extends View {
    static final int ROWS = 6;
    private static final int COLUMNS = 7;
    private final CalendarViewAdapter adapter;
    private final CalendarDate[] cells = new CalendarDate[ROWS * COLUMNS];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CalendarDate seedDate;

    public Calendar(Context context, CalendarViewAdapter adapter) {
        super(context);
        this.adapter = adapter;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** A day of the month this page shows. */
    public CalendarDate getSeedDate() {
        return seedDate;
    }

    public void setSeedDate(CalendarDate seedDate) {
        this.seedDate = seedDate;
        java.util.Calendar day = new CalendarDate(seedDate.getYear(), seedDate.getMonth(), 1).toCalendar();
        int firstDay = adapter.getWeekArrayType() == CalendarAttr.WeekArrayType.Monday
                ? java.util.Calendar.MONDAY : java.util.Calendar.SUNDAY;
        day.add(java.util.Calendar.DAY_OF_MONTH, -((day.get(java.util.Calendar.DAY_OF_WEEK) - firstDay + 7) % 7));
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new CalendarDate(day);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    /** The row of the date in this grid, or -1. */
    public int rowOf(CalendarDate date) {
        for (int i = 0; i < cells.length; i++) {
            if (cells[i].equals(date)) {
                return i / COLUMNS;
            }
        }
        return -1;
    }

    private boolean weekView() {
        return adapter.getCalendarType() == CalendarAttr.CalendarType.WEEK;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (seedDate == null) {
            return;
        }
        int firstRow = weekView() ? adapter.getWeekRow() : 0;
        int rows = weekView() ? 1 : ROWS;
        int width = getWidth() / COLUMNS;
        int height = getHeight() / rows;
        CalendarDate today = new CalendarDate();
        IDayRenderer renderer = adapter.getDayRenderer();
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                CalendarDate date = cells[(firstRow + row) * COLUMNS + column];
                Day day = new Day(date, date.getMonth() == seedDate.getMonth(), date.equals(today),
                        date.equals(adapter.getSelectedDate()), marksOn(date));
                canvas.save();
                canvas.translate(column * width, row * height);
                if (renderer != null) {
                    renderer.drawDay(canvas, day, width, height);
                } else {
                    drawPlainDay(canvas, day, width, height);
                }
                canvas.restore();
            }
        }
    }

    /** The day's number; grey outside the month, red today, white on a blue disc when selected, a dot when marked. */
    private void drawPlainDay(Canvas canvas, Day day, int width, int height) {
        float radius = Math.min(width, height) * 0.4f;
        if (day.isSelected()) {
            paint.setColor(0xFF057DFF);
            canvas.drawCircle(width / 2f, height / 2f, radius, paint);
        }
        paint.setColor(day.isSelected() ? Color.WHITE : day.isToday() ? Color.RED
                : day.isCurrentMonth() ? Color.BLACK : Color.LTGRAY);
        canvas.drawText(String.valueOf(day.getDate().getDay()), width / 2f, height / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        if (day.isMarked()) {
            paint.setColor(0xFFFF9800);
            canvas.drawCircle(width / 2f, height / 2f + radius * 0.75f, radius / 8, paint);
        }
    }

    /** The entries of the adapter's mark data whose time from sdate to edate touches the day. */
    private List<CalendarBean.DataBeanX.DataBean> marksOn(CalendarDate date) {
        List<CalendarBean.DataBeanX.DataBean> marks = new ArrayList<>();
        java.util.Calendar start = date.toCalendar();
        long dayStart = start.getTimeInMillis() / 1000;
        start.add(java.util.Calendar.DAY_OF_MONTH, 1);
        long dayEnd = start.getTimeInMillis() / 1000;
        for (CalendarBean.DataBeanX.DataBean entry : adapter.getMarkData()) {
            if (entry.getSdate() < dayEnd && Math.max(entry.getEdate(), entry.getSdate()) >= dayStart) {
                marks.add(entry);
            }
        }
        return marks;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any ACTION_UP counts as a tap here, even at the end of a drag. SuperCalendar's Calendar
        // only takes it as a tap when it lands within the touch slop of the matching ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_UP && seedDate != null && getWidth() > 0 && getHeight() > 0) {
            int rows = weekView() ? 1 : ROWS;
            int column = Math.min((int) (event.getX() * COLUMNS / getWidth()), COLUMNS - 1);
            int row = Math.min((int) (event.getY() * rows / getHeight()), rows - 1) + (weekView() ? adapter.getWeekRow() : 0);
            CalendarDate date = cells[row * COLUMNS + column];
            int offset = (date.getYear() * 12 + date.getMonth()) - (seedDate.getYear() * 12 + seedDate.getMonth());
            adapter.onDayClicked(date, offset);
        }
        return true;
    }
}
