/*
 * Binds the calendar-entry screen's header and form views into the fields of an
 * AddCalendarActivity, and clears them again later. A constructor looks up each view by resource
 * id under a root view and stores it on the target activity. unbind then nulls the same fields.
 * The object holds the target only from construction until the first unbind call, so unbinding
 * works once.
 */
package com.evvilin.starlibrary.starlibrary.modules.calander.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class AddCalendarActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and reset to null by
   * unbind, which uses that null to detect a repeated call.
   */
  private AddCalendarActivity target;

  /**
   * Uses the window's decor view as the root, so each id is searched across the activity's whole
   * window content. The activity's layout must already be set, or the required lookups below find
   * nothing and fail.
   */
  @UiThread
  public AddCalendarActivity_ViewBinding(AddCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup needs the view to exist under source and to be of the named class. When an id is
   * missing or the type differs, Butterknife's helper throws an IllegalStateException naming the
   * quoted field. A layout change that drops or retypes one of these ids therefore breaks the
   * screen at binding time.
   */
  @UiThread
  public AddCalendarActivity_ViewBinding(AddCalendarActivity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.etAddcalendarTitle = Utils.findRequiredViewAsType(source, R.id.et_addcalendar_title, "field 'etAddcalendarTitle'", EditText.class);
    target.llAddcalendarTitle = Utils.findRequiredViewAsType(source, R.id.ll_addcalendar_title, "field 'llAddcalendarTitle'", LinearLayout.class);
    target.tvAddcalendarKaishiriqi = Utils.findRequiredViewAsType(source, R.id.tv_addcalendar_kaishiriqi, "field 'tvAddcalendarKaishiriqi'", TextView.class);
    target.llAddcalendarKaishiriqi = Utils.findRequiredViewAsType(source, R.id.ll_addcalendar_kaishiriqi, "field 'llAddcalendarKaishiriqi'", LinearLayout.class);
    target.tvAddcalendarJieshuriqi = Utils.findRequiredViewAsType(source, R.id.tv_addcalendar_jieshuriqi, "field 'tvAddcalendarJieshuriqi'", TextView.class);
    target.llAddcalendarJieshuriqi = Utils.findRequiredViewAsType(source, R.id.ll_addcalendar_jieshuriqi, "field 'llAddcalendarJieshuriqi'", LinearLayout.class);
    target.etAddcalendarDidian = Utils.findRequiredViewAsType(source, R.id.et_addcalendar_didian, "field 'etAddcalendarDidian'", EditText.class);
    target.llAddcalendarDidian = Utils.findRequiredViewAsType(source, R.id.ll_addcalendar_didian, "field 'llAddcalendarDidian'", LinearLayout.class);
    target.tvAddcalendarLeixing = Utils.findRequiredViewAsType(source, R.id.tv_addcalendar_leixing, "field 'tvAddcalendarLeixing'", TextView.class);
    target.llAddcalendarLeixing = Utils.findRequiredViewAsType(source, R.id.ll_addcalendar_leixing, "field 'llAddcalendarLeixing'", LinearLayout.class);
    target.ivAddCalendarGongkai = Utils.findRequiredViewAsType(source, R.id.iv_add_calendar_gongkai, "field 'ivAddCalendarGongkai'", ImageView.class);
    target.ivAddCalendarSimi = Utils.findRequiredViewAsType(source, R.id.iv_add_calendar_simi, "field 'ivAddCalendarSimi'", ImageView.class);
    target.etAddCalendarBeizhu = Utils.findRequiredViewAsType(source, R.id.et_add_calendar_beizhu, "field 'etAddCalendarBeizhu'", EditText.class);
  }

  /**
   * Releases every view reference the constructor set by nulling the same nineteen fields, so the
   * activity no longer holds any bound view.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second call stops at the check above instead of
    // running again.
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.etAddcalendarTitle = null;
    target.llAddcalendarTitle = null;
    target.tvAddcalendarKaishiriqi = null;
    target.llAddcalendarKaishiriqi = null;
    target.tvAddcalendarJieshuriqi = null;
    target.llAddcalendarJieshuriqi = null;
    target.etAddcalendarDidian = null;
    target.llAddcalendarDidian = null;
    target.tvAddcalendarLeixing = null;
    target.llAddcalendarLeixing = null;
    target.ivAddCalendarGongkai = null;
    target.ivAddCalendarSimi = null;
    target.etAddCalendarBeizhu = null;
  }
}
