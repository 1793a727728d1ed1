/*
 * Binds CalendarTypeActivity's header, its four fixed type rows, the type list and the list's
 * container into the activity's fields, and clears them on unbind. The constructor must finish
 * before the activity reads these fields; after unbind they are null again.
 */
package com.evvilin.starlibrary.starlibrary.modules.calander.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class CalendarTypeActivity_ViewBinding implements Unbinder {
  private CalendarTypeActivity target;

  /**
   * Searches the whole window content through the decor view, so the activity's layout must
   * already be set.
   */
  @UiThread
  public CalendarTypeActivity_ViewBinding(CalendarTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each of the ten lookups throws an IllegalStateException naming its field when the id is
   * missing under source or the view has another type. The layout must therefore keep all these
   * ids and view classes.
   */
  @UiThread
  public CalendarTypeActivity_ViewBinding(CalendarTypeActivity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.llCalendartypeShangyanhuodong = Utils.findRequiredViewAsType(source, R.id.ll_calendartype_shangyanhuodong, "field 'llCalendartypeShangyanhuodong'", LinearLayout.class);
    target.llCalendartypeXingxiangdaiyan = Utils.findRequiredViewAsType(source, R.id.ll_calendartype_xingxiangdaiyan, "field 'llCalendartypeXingxiangdaiyan'", LinearLayout.class);
    target.llCalendartypeKongxian = Utils.findRequiredViewAsType(source, R.id.ll_calendartype_kongxian, "field 'llCalendartypeKongxian'", LinearLayout.class);
    target.llCalendartypeYiding = Utils.findRequiredViewAsType(source, R.id.ll_calendartype_yiding, "field 'llCalendartypeYiding'", LinearLayout.class);
    target.rvCalendartypeRecycler = Utils.findRequiredViewAsType(source, R.id.rv_calendartype_recycler, "field 'rvCalendartypeRecycler'", RecyclerView.class);
    target.llCalendartypeLayout = Utils.findRequiredViewAsType(source, R.id.ll_calendartype_layout, "field 'llCalendartypeLayout'", LinearLayout.class);
  }

  /**
   * Nulls the ten fields set above. Because target is cleared first, a second call fails with the
   * "already cleared" exception.
   */
  @Override
  @CallSuper
  public void unbind() {
    CalendarTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.llCalendartypeShangyanhuodong = null;
    target.llCalendartypeXingxiangdaiyan = null;
    target.llCalendartypeKongxian = null;
    target.llCalendartypeYiding = null;
    target.rvCalendartypeRecycler = null;
    target.llCalendartypeLayout = null;
  }
}
