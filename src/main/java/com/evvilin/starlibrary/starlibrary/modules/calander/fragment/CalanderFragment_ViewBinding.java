/*
 * Butter Knife binding for CalanderFragment: the constructor looks up each bound view field by its
 * id in the inflated layout and assigns it, and unbind clears all of them again. The string passed
 * with each lookup names the field in the error raised when a required view is missing or of the
 * wrong type.
 */
package com.evvilin.starlibrary.starlibrary.modules.calander.fragment;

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

public class CalanderFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CalanderFragment target;

  public CalanderFragment_ViewBinding(CalanderFragment target, View source) {
    this.target = target;

    target.rlTopCalanderAdd = Utils.findRequiredViewAsType(source, R.id.rl_top_calander_add, "field 'rlTopCalanderAdd'", RelativeLayout.class);
    target.ivCalanderLeftmonth = Utils.findRequiredViewAsType(source, R.id.iv_calander_leftmonth, "field 'ivCalanderLeftmonth'", ImageView.class);
    target.showYearCalanderView = Utils.findRequiredViewAsType(source, R.id.show_year_calander_view, "field 'showYearCalanderView'", TextView.class);
    target.showMonthCalanderView = Utils.findRequiredViewAsType(source, R.id.show_month_calander_view, "field 'showMonthCalanderView'", TextView.class);
    target.ivCalanderRightmonth = Utils.findRequiredViewAsType(source, R.id.iv_calander_rightmonth, "field 'ivCalanderRightmonth'", ImageView.class);
    target.mpCalendarView = Utils.findRequiredViewAsType(source, R.id.mp_calendar_view, "field 'mpCalendarView'", MonthPager.class);
    target.rvCalanderList = Utils.findRequiredViewAsType(source, R.id.rv_calander_list, "field 'rvCalanderList'", RecyclerView.class);
    target.noCalendarNo = Utils.findRequiredViewAsType(source, R.id.no_calendar_no, "field 'noCalendarNo'", CardView.class);
    // Bound without a type check because the field is a plain View.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.rlCalendarLeft = Utils.findRequiredViewAsType(source, R.id.rl_calendar_left, "field 'rlCalendarLeft'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CalanderFragment target = this.target;
    // A second unbind throws instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment holds no view references after unbind.
    target.rlTopCalanderAdd = null;
    target.ivCalanderLeftmonth = null;
    target.showYearCalanderView = null;
    target.showMonthCalanderView = null;
    target.ivCalanderRightmonth = null;
    target.mpCalendarView = null;
    target.rvCalanderList = null;
    target.noCalendarNo = null;
    target.fillStatusBarView = null;
    target.rlCalendarLeft = null;
    target.content = null;
  }
}
