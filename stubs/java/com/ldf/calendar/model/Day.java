// Stand-in for SuperCalendar's day cell: what a day renderer draws for one cell.
package com.ldf.calendar.model;

import java.util.List;

public class Day {
    private final CalendarDate date;
    private final boolean currentMonth;
    private final boolean today;
    private final boolean selected;
    private final List<CalendarBean.DataBeanX.DataBean> marks;

    public Day(CalendarDate date, boolean currentMonth, boolean today, boolean selected,
               List<CalendarBean.DataBeanX.DataBean> marks) {
        this.date = date;
        this.currentMonth = currentMonth;
        this.today = today;
        this.selected = selected;
        this.marks = marks;
    }

    public CalendarDate getDate() {
        return date;
    }

    /** False for the days of the months before and after that fill the grid. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isToday() {
        return today;
    }

    public boolean isSelected() {
        return selected;
    }

    /** The entries of the mark data that fall on this day. */
    public List<CalendarBean.DataBeanX.DataBean> getMarks() {
        return marks;
    }

    public boolean isMarked() {
        return !marks.isEmpty();
    }
}
