/*
 * Connects each field of CalendarArtistAdapter.RecyclerViewHolder to its view inside a row layout,
 * and clears those fields again later. The constructor looks up every view by id in the source
 * view and assigns it straight into the holder's package-visible fields. unbind reverses this by
 * nulling the same set of fields. ButterKnife.bind in the holder's two-argument constructor is
 * what builds an instance of this class, and each instance may be unbound only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.calander.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class CalendarArtistAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second call to unbind is
   * detected.
   */
  private CalendarArtistAdapter.RecyclerViewHolder target;

  /**
   * Each lookup uses ButterKnife's required-view helpers, which throw an exception naming the
   * quoted field description if the id is missing from source or, for the typed lookups, if the
   * view has a different class. The row layout must therefore contain all sixteen ids, and fifteen
   * of them must be of the matching widget class.
   */
  public CalendarArtistAdapter$RecyclerViewHolder_ViewBinding(
      CalendarArtistAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // This one is fetched as a plain View, so any widget type at this id is accepted.
    target.viewItemCalendar = Utils.findRequiredView(source, R.id.view_item_calendar, "field 'viewItemCalendar'");
    target.rlItemCalendarShangyanhuodong = Utils.findRequiredViewAsType(source, R.id.rl_item_calendar_shangyanhuodong, "field 'rlItemCalendarShangyanhuodong'", RelativeLayout.class);
    target.rlItemCalendarXingxiangdaiyan = Utils.findRequiredViewAsType(source, R.id.rl_item_calendar_xingxiangdaiyan, "field 'rlItemCalendarXingxiangdaiyan'", RelativeLayout.class);
    target.rlItemCalendarKongxian = Utils.findRequiredViewAsType(source, R.id.rl_item_calendar_kongxian, "field 'rlItemCalendarKongxian'", RelativeLayout.class);
    target.rlItemCalendarYiding = Utils.findRequiredViewAsType(source, R.id.rl_item_calendar_yiding, "field 'rlItemCalendarYiding'", RelativeLayout.class);
    target.tvItemCalendarQita = Utils.findRequiredViewAsType(source, R.id.tv_item_calendar_qita, "field 'tvItemCalendarQita'", TextView.class);
    target.rlItemCalendarQita = Utils.findRequiredViewAsType(source, R.id.rl_item_calendar_qita, "field 'rlItemCalendarQita'", RelativeLayout.class);
    target.tvItemCalendarGongkai = Utils.findRequiredViewAsType(source, R.id.tv_item_calendar_gongkai, "field 'tvItemCalendarGongkai'", TextView.class);
    target.tvItemCalendarSimi = Utils.findRequiredViewAsType(source, R.id.tv_item_calendar_simi, "field 'tvItemCalendarSimi'", TextView.class);
    target.tvItemCalendarName = Utils.findRequiredViewAsType(source, R.id.tv_item_calendar_name, "field 'tvItemCalendarName'", TextView.class);
    target.tvItemCalendarTime = Utils.findRequiredViewAsType(source, R.id.tv_item_calendar_time, "field 'tvItemCalendarTime'", TextView.class);
    target.tvItemCalendarBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_item_calendar_beizhu, "field 'tvItemCalendarBeizhu'", TextView.class);
    target.tvItemCalendarDiqu = Utils.findRequiredViewAsType(source, R.id.tv_item_calendar_diqu, "field 'tvItemCalendarDiqu'", TextView.class);
    target.llItemCalendarLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_calendar_layout, "field 'llItemCalendarLayout'", LinearLayout.class);
    target.btItemCalendarStick = Utils.findRequiredViewAsType(source, R.id.bt_item_calendar_stick, "field 'btItemCalendarStick'", Button.class);
    target.cvItemCalendarCardView = Utils.findRequiredViewAsType(source, R.id.cv_item_calendar_cardView, "field 'cvItemCalendarCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    // target is read and cleared before any field is touched, so a repeated call finds null and
    // throws instead of silently doing nothing.
    CalendarArtistAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the holder no longer refers to the row's
    // views.
    target.viewItemCalendar = null;
    target.rlItemCalendarShangyanhuodong = null;
    target.rlItemCalendarXingxiangdaiyan = null;
    target.rlItemCalendarKongxian = null;
    target.rlItemCalendarYiding = null;
    target.tvItemCalendarQita = null;
    target.rlItemCalendarQita = null;
    target.tvItemCalendarGongkai = null;
    target.tvItemCalendarSimi = null;
    target.tvItemCalendarName = null;
    target.tvItemCalendarTime = null;
    target.tvItemCalendarBeizhu = null;
    target.tvItemCalendarDiqu = null;
    target.llItemCalendarLayout = null;
    target.btItemCalendarStick = null;
    target.cvItemCalendarCardView = null;
  }
}
