// Stand-in for SuperCalendar's MonthPager: a ViewPager of months (CalendarViewAdapter), the month
// of the adapter's date at CURRENT_DAY_INDEX, as high as setViewHeight says (one sixth of it in
// week view).
package com.ldf.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;

public class MonthPager extends ViewPager {
    public static final int CURRENT_DAY_INDEX = 1000;
    private int viewHeight;

    public MonthPager(Context context) {
        super(context);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }

    /** Moves to the month offset months away from the one shown. */
    public void selectOtherMonth(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }

    /** The row of the selected date in the month shown (0 when it lies outside). */
    public int getRowIndex() {
        CalendarViewAdapter adapter = (CalendarViewAdapter) getAdapter();
        if (adapter == null) {
            return 0;
        }
        Calendar calendar = adapter.getPagers().get(getCurrentItem() % adapter.getPagers().size());
        return Math.max(calendar.rowOf(adapter.getSelectedDate()), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewHeight > 0) {
            boolean week = getAdapter() instanceof CalendarViewAdapter
                    && ((CalendarViewAdapter) getAdapter()).getCalendarType() == CalendarAttr.CalendarType.WEEK;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(week ? viewHeight / Calendar.ROWS : viewHeight,
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
