/*
 * Fills the activity's annotated view fields by looking each id up in a source view, and clears
 * them again on unbind. Each lookup is required, so a missing id or a view of the wrong type
 * throws, with the field's name in the message. unbind sets every bound field to null and may be
 * called only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.artistmanage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.evvilin.starlibrary.starlibrary.R;

public class CalendarAgentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private CalendarAgentActivity target;

  public CalendarAgentActivity_ViewBinding(CalendarAgentActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CalendarAgentActivity_ViewBinding(CalendarAgentActivity target, View source) {
    this.target = target;

    target.rlTopCalanderAdd = Utils.findRequiredViewAsType(source, R.id.rl_top_calander_add, "field 'rlTopCalanderAdd'", RelativeLayout.class);
    target.ivCalanderLeftmonth = Utils.findRequiredViewAsType(source, R.id.iv_calander_leftmonth, "field 'ivCalanderLeftmonth'", ImageView.class);
    target.showYearCalanderView = Utils.findRequiredViewAsType(source, R.id.show_year_calander_view, "field 'showYearCalanderView'", TextView.class);
    target.showMonthCalanderView = Utils.findRequiredViewAsType(source, R.id.show_month_calander_view, "field 'showMonthCalanderView'", TextView.class);
    target.ivCalanderRightmonth = Utils.findRequiredViewAsType(source, R.id.iv_calander_rightmonth, "field 'ivCalanderRightmonth'", ImageView.class);
    target.mpCalendarView = Utils.findRequiredViewAsType(source, R.id.mp_calendar_view, "field 'mpCalendarView'", MonthPager.class);
    target.rvCalanderList = Utils.findRequiredViewAsType(source, R.id.rv_calander_list, "field 'rvCalanderList'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
    target.noCalendarNo = Utils.findRequiredViewAsType(source, R.id.no_calendar_no, "field 'noCalendarNo'", CardView.class);
    target.rlCalendarLeft = Utils.findRequiredViewAsType(source, R.id.rl_calendar_left, "field 'rlCalendarLeft'", RelativeLayout.class);
    // Looked up without a type check, because the field is declared as a plain View.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
  }

  @Override
  public void unbind() {
    CalendarAgentActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above also catches any later call.
    this.target = null;

    target.rlTopCalanderAdd = null;
    target.ivCalanderLeftmonth = null;
    target.showYearCalanderView = null;
    target.showMonthCalanderView = null;
    target.ivCalanderRightmonth = null;
    target.mpCalendarView = null;
    target.rvCalanderList = null;
    target.content = null;
    target.noCalendarNo = null;
    target.rlCalendarLeft = null;
    target.fillStatusBarView = null;
  }
}
