// Stand-in for SuperCalendar's day renderer: what draws one day cell of the month grid, handed to
// CalendarViewAdapter (the app's view.CustomDayView). Without one the grid draws plain days.
package com.ldf.calendar.interf;

import android.graphics.Canvas;

import com.ldf.calendar.model.Day;

public interface IDayRenderer {

    /**
     * Draws the day into its cell: the canvas's origin is the cell's top-left corner and the cell
     * is width by height pixels. Called for every cell each time the grid draws.
     */
    void drawDay(Canvas canvas, Day day, int width, int height);
}
