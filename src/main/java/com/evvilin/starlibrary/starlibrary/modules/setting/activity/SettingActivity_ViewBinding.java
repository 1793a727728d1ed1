/*
 * Connects SettingActivity's annotated view fields to views in the inflated layout and clears them
 * again when unbind is called. The one-argument constructor searches the activity window's decor
 * view, while the two-argument constructor accepts any root view, looks up each id there and casts
 * the view to the field's type. unbind works only once: it drops the activity reference first, so
 * a second call throws IllegalStateException.
 */
package com.evvilin.starlibrary.starlibrary.modules.setting.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or its view has a
    // different type, and the quoted field name appears in that error; each id here must match the
    // @BindView on the same field.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.llSettingAlterpass = Utils.findRequiredViewAsType(source, R.id.ll_setting_alterpass, "field 'llSettingAlterpass'", LinearLayout.class);
    target.tvSettingCach = Utils.findRequiredViewAsType(source, R.id.tv_setting_cach, "field 'tvSettingCach'", TextView.class);
    target.llSettingCache = Utils.findRequiredViewAsType(source, R.id.ll_setting_cache, "field 'llSettingCache'", LinearLayout.class);
    target.llSettingUseragreement = Utils.findRequiredViewAsType(source, R.id.ll_setting_useragreement, "field 'llSettingUseragreement'", LinearLayout.class);
    target.llSettingPolicy = Utils.findRequiredViewAsType(source, R.id.ll_setting_policy, "field 'llSettingPolicy'", LinearLayout.class);
    target.llSettingAboutus = Utils.findRequiredViewAsType(source, R.id.ll_setting_aboutus, "field 'llSettingAboutus'", LinearLayout.class);
    target.tvSettingSafeexit = Utils.findRequiredViewAsType(source, R.id.tv_setting_safeexit, "field 'tvSettingSafeexit'", TextView.class);
    target.llSettingJiancegengxin = Utils.findRequiredViewAsType(source, R.id.ll_setting_jiancegengxin, "field 'llSettingJiancegengxin'", LinearLayout.class);
    target.llSettingZhuxiao = Utils.findRequiredViewAsType(source, R.id.ll_setting_zhuxiao, "field 'llSettingZhuxiao'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields lets the guard above catch repeated calls, and
    // nulling the fields keeps the activity from holding on to views after unbinding.
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.llSettingAlterpass = null;
    target.tvSettingCach = null;
    target.llSettingCache = null;
    target.llSettingUseragreement = null;
    target.llSettingPolicy = null;
    target.llSettingAboutus = null;
    target.tvSettingSafeexit = null;
    target.llSettingJiancegengxin = null;
    target.llSettingZhuxiao = null;
  }
}
