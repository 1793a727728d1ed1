// Stand-in for SuperCalendar's Utils (com.ldf.calendar): unit conversion.
package com.ldf.calendar;

import android.content.Context;

public class Utils {

    /** dp to pixels on this screen, rounded. */
    public static int dpi2px(Context context, float dpi) {
        return Math.round(dpi * context.getResources().getDisplayMetrics().density);
    }
}
