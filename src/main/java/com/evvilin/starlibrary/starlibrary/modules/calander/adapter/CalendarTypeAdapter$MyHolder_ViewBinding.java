/*
 * Connects the four annotated fields of CalendarTypeAdapter.MyHolder to views in a row layout, and
 * unbind clears them again. The holder calls ButterKnife.bind before it attaches its click
 * listeners, so these fields are set by then. unbind may run only once per instance.
 */
package com.evvilin.starlibrary.starlibrary.modules.calander.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class CalendarTypeAdapter$MyHolder_ViewBinding implements Unbinder {
  private CalendarTypeAdapter.MyHolder target;

  public CalendarTypeAdapter$MyHolder_ViewBinding(CalendarTypeAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvCalendartypeQita = Utils.findRequiredViewAsType(source, R.id.tv_calendartype_qita, "field 'tvCalendartypeQita'", TextView.class);
    target.llCalendartypeQita = Utils.findRequiredViewAsType(source, R.id.ll_calendartype_qita, "field 'llCalendartypeQita'", LinearLayout.class);
    target.kkCalendattypeLayout = Utils.findRequiredViewAsType(source, R.id.kk_calendattype_layout, "field 'kkCalendattypeLayout'", LinearLayout.class);
    // The field name differs from the id it reads, bt_item_calendar_ar_stick, which is also the id
    // MyHolder.onClick checks for.
    target.calendartypeStick = Utils.findRequiredViewAsType(source, R.id.bt_item_calendar_ar_stick, "field 'calendartypeStick'", Button.class);
  }

  @Override
  public void unbind() {
    CalendarTypeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.tvCalendartypeQita = null;
    target.llCalendartypeQita = null;
    target.kkCalendattypeLayout = null;
    target.calendartypeStick = null;
  }
}
