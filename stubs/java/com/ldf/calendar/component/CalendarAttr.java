// Stand-in for SuperCalendar's CalendarAttr: the day a week starts on, and month or week view.
package com.ldf.calendar.component;

public class CalendarAttr {

    public enum WeekArrayType {
        Sunday, Monday
    }

    public enum CalendarType {
        WEEK, MONTH
    }
}
