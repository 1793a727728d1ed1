// Stand-in for SuperCalendar's CalendarViewAdapter: the pages of a MonthPager, one month each
// (three Calendar views reused in turn, position % 3), sharing the selected date, the mark data
// and the day renderer; a tapped day becomes the selected date and goes to the listener.
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarBean;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.List;

public class CalendarViewAdapter extends PagerAdapter {
    private final ArrayList<Calendar> calendars = new ArrayList<>();
    /** The pager position each of the three calendars shows now. */
    private final int[] positions = new int[3];
    private final OnSelectDateListener onSelectDateListener;
    private final CalendarAttr.WeekArrayType weekArrayType;
    private final IDayRenderer dayRenderer;
    private OnCalendarTypeChanged onCalendarTypeChangedListener;
    private CalendarAttr.CalendarType calendarType = CalendarAttr.CalendarType.MONTH;
    private int weekRow;
    /** The month shown at MonthPager.CURRENT_DAY_INDEX. */
    private CalendarDate baseDate = new CalendarDate();
    private CalendarDate selectedDate = new CalendarDate();
    private List<CalendarBean.DataBeanX.DataBean> markData = new ArrayList<>();

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener,
                               CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayRenderer) {
        this.onSelectDateListener = onSelectDateListener;
        this.weekArrayType = weekArrayType;
        this.dayRenderer = dayRenderer;
        for (int i = 0; i < 3; i++) {
            calendars.add(new Calendar(context, this));
        }
        for (int position = MonthPager.CURRENT_DAY_INDEX - 1; position <= MonthPager.CURRENT_DAY_INDEX + 1; position++) {
            show(position);
        }
    }

    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }

    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged listener) {
        this.onCalendarTypeChangedListener = listener;
    }

    @Override
    public int getCount() {
        return 2 * MonthPager.CURRENT_DAY_INDEX;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = calendars.get(position % 3);
        if (calendar.getParent() != null) {
            ((ViewGroup) calendar.getParent()).removeView(calendar);
        }
        show(position);
        container.addView(calendar);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (positions[position % 3] == position) {
            container.removeView((View) object);
        }
    }

    private void show(int position) {
        positions[position % 3] = position;
        calendars.get(position % 3).setSeedDate(baseDate.modifyMonth(position - MonthPager.CURRENT_DAY_INDEX));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** The three month views; the page at pager position p is getPagers().get(p % 3). */
    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    /** The entries to mark; the list is read whenever the grid draws. */
    public void setMarkData(List<CalendarBean.DataBeanX.DataBean> markData) {
        this.markData = markData;
        invalidateCurrentCalendar();
    }

    public List<CalendarBean.DataBeanX.DataBean> getMarkData() {
        return markData;
    }

    /** Redraws the pages, after the mark data changed. */
    public void invalidateCurrentCalendar() {
        for (Calendar calendar : calendars) {
            calendar.invalidate();
        }
    }

    /** Selects the date and makes its month the one at MonthPager.CURRENT_DAY_INDEX. */
    public void notifyDataChanged(CalendarDate date) {
        baseDate = date;
        selectedDate = date;
        for (int position : positions) {
            show(position);
        }
    }

    /** Shows only the given row of each month. */
    public void switchToWeek(int rowIndex) {
        weekRow = rowIndex;
        changeType(CalendarAttr.CalendarType.WEEK);
    }

    public void switchToMonth() {
        changeType(CalendarAttr.CalendarType.MONTH);
    }

    private void changeType(CalendarAttr.CalendarType type) {
        calendarType = type;
        for (Calendar calendar : calendars) {
            calendar.requestLayout();
            calendar.invalidate();
        }
        if (onCalendarTypeChangedListener != null) {
            onCalendarTypeChangedListener.onCalendarTypeChanged(type);
        }
    }

    public CalendarAttr.CalendarType getCalendarType() {
        return calendarType;
    }

    public int getWeekRow() {
        return weekRow;
    }

    public CalendarAttr.WeekArrayType getWeekArrayType() {
        return weekArrayType;
    }

    public IDayRenderer getDayRenderer() {
        return dayRenderer;
    }

    public CalendarDate getSelectedDate() {
        return selectedDate;
    }

    /** A tapped day: monthOffset is -1 or 1 for a day of the month before or after the page. */
    public void onDayClicked(CalendarDate date, int monthOffset) {
        selectedDate = date;
        invalidateCurrentCalendar();
        if (onSelectDateListener != null) {
            onSelectDateListener.onSelectDate(date);
            if (monthOffset != 0) {
                onSelectDateListener.onSelectOtherMonth(monthOffset);
            }
        }
    }
}
