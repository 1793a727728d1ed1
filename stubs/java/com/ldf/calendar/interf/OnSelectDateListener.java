// Stand-in for SuperCalendar's OnSelectDateListener: a tapped date, and, when the date lies in
// the month before or after the page, that month's offset (-1 or 1).
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date);

    void onSelectOtherMonth(int offset);
}
