/*
 * Binds the activity's annotated view fields to the views with matching ids, and later clears
 * them. The one-argument constructor uses the window's decor view as the lookup root. The
 * two-argument one looks up each id under the given root; findRequiredViewAsType checks each
 * view's type and puts the field name in its error message. unbind nulls every bound field and the
 * target, so a second call throws IllegalStateException.
 */
package com.evvilin.starlibrary.starlibrary.modules.starbusiness.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class AddStarBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; unbind sets it to null to mark the bindings as cleared.
   */
  private AddStarBusinessActivity target;

  public AddStarBusinessActivity_ViewBinding(AddStarBusinessActivity target) {
    // Uses the whole window as the root, so this must run after the activity's content view is set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddStarBusinessActivity_ViewBinding(AddStarBusinessActivity target, View source) {
    this.target = target;

    // Every id listed here has to exist under source with the stated type; otherwise the lookup
    // fails, naming the quoted field.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.etAddperformingDaiyanpinpai = Utils.findRequiredViewAsType(source, R.id.et_addperforming_daiyanpinpai, "field 'etAddperformingDaiyanpinpai'", EditText.class);
    target.llAddstarbusinessDaiyanpinpai = Utils.findRequiredViewAsType(source, R.id.ll_addstarbusiness_daiyanpinpai, "field 'llAddstarbusinessDaiyanpinpai'", LinearLayout.class);
    target.etAddperformingDaiyanchanpin = Utils.findRequiredViewAsType(source, R.id.et_addperforming_daiyanchanpin, "field 'etAddperformingDaiyanchanpin'", EditText.class);
    target.llAddstarbusinessDaiyanchanpin = Utils.findRequiredViewAsType(source, R.id.ll_addstarbusiness_daiyanchanpin, "field 'llAddstarbusinessDaiyanchanpin'", LinearLayout.class);
    target.etAddperformingDaiyanriqi = Utils.findRequiredViewAsType(source, R.id.et_addperforming_daiyanriqi, "field 'etAddperformingDaiyanriqi'", TextView.class);
    target.llAddstarbusinessDaiyanriqi = Utils.findRequiredViewAsType(source, R.id.ll_addstarbusiness_daiyanriqi, "field 'llAddstarbusinessDaiyanriqi'", LinearLayout.class);
    target.ivAddperformingIcon = Utils.findRequiredViewAsType(source, R.id.iv_addstarbusiness_icon, "field 'ivAddperformingIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddStarBusinessActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference held by the activity, so its fields no longer point at the old
    // view hierarchy.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.etAddperformingDaiyanpinpai = null;
    target.llAddstarbusinessDaiyanpinpai = null;
    target.etAddperformingDaiyanchanpin = null;
    target.llAddstarbusinessDaiyanchanpin = null;
    target.etAddperformingDaiyanriqi = null;
    target.llAddstarbusinessDaiyanriqi = null;
    target.ivAddperformingIcon = null;
  }
}
