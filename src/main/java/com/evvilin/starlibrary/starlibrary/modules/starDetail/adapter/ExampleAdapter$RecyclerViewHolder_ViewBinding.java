/*
 * Looks up six views in a calendar row (four text views, a linear layout and a card) and stores
 * them in the holder's fields. Unbind later sets all of them back to null so the holder stops
 * referring to the row's views.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ExampleAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private ExampleAdapter.RecyclerViewHolder target;

  public ExampleAdapter$RecyclerViewHolder_ViewBinding(ExampleAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the source view or the
    // view has another type, so the row layout must contain all six ids.
    target.tvCaledarTitle = Utils.findRequiredViewAsType(source, R.id.tv_caledar_title, "field 'tvCaledarTitle'", TextView.class);
    target.tvCalendarTime = Utils.findRequiredViewAsType(source, R.id.tv_calendar_time, "field 'tvCalendarTime'", TextView.class);
    target.tvCalendarBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_calendar_beizhu, "field 'tvCalendarBeizhu'", TextView.class);
    target.tvCalendarDiqu = Utils.findRequiredViewAsType(source, R.id.tv_calendar_diqu, "field 'tvCalendarDiqu'", TextView.class);
    target.llClalendarLayout = Utils.findRequiredViewAsType(source, R.id.ll_clalendar_layout, "field 'llClalendarLayout'", LinearLayout.class);
    target.noCalendar = Utils.findRequiredViewAsType(source, R.id.no_calendar, "field 'noCalendar'", CardView.class);
  }

  @Override
  public void unbind() {
    ExampleAdapter.RecyclerViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCaledarTitle = null;
    target.tvCalendarTime = null;
    target.tvCalendarBeizhu = null;
    target.tvCalendarDiqu = null;
    target.llClalendarLayout = null;
    target.noCalendar = null;
  }
}
