/*
 * Looks up each view of the add-needs screen by resource id under a root view and stores it in the
 * matching field of an AddNeedsActivity, then sets all those fields back to null in unbind. The
 * one-argument constructor uses the window's decor view as the root, so it has to run after the
 * activity has set its content view, or the lookups fail. Each binding object serves one bind and
 * one unbind; a second unbind throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * Keeps a reference to the bound activity until unbind; a null target means the bindings were
 * already cleared.
 */
public class AddNeedsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and nulled at the start of unbind, which is how a repeated
   * unbind is detected.
   */
  private AddNeedsActivity target;

  /**
   * Binds against the whole window; the decor view contains the activity's content view, so every
   * id in that layout can be found under it.
   */
  public AddNeedsActivity_ViewBinding(AddNeedsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. If an id is missing under source, or the view is not of the stated
   * class, the Butter Knife helper throws, and the quoted field description names the field that
   * failed. Fields are assigned top to bottom, so a failure leaves the earlier fields set and the
   * later ones unset.
   */
  public AddNeedsActivity_ViewBinding(AddNeedsActivity target, View source) {
    this.target = target;

    // Title-bar views shared by the screens: left slot, title, icon and right slot.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.etAddneedsTitle = Utils.findRequiredViewAsType(source, R.id.et_addneeds_title, "field 'etAddneedsTitle'", EditText.class);
    target.tvAddneedsMore = Utils.findRequiredViewAsType(source, R.id.tv_addneeds_more, "field 'tvAddneedsMore'", TextView.class);
    target.ivAddneedsMore = Utils.findRequiredViewAsType(source, R.id.iv_addneeds_more, "field 'ivAddneedsMore'", ImageView.class);
    target.llAddneedsMore = Utils.findRequiredViewAsType(source, R.id.ll_addneeds_more, "field 'llAddneedsMore'", LinearLayout.class);
    target.tvAddneedsChanpinleixing = Utils.findRequiredViewAsType(source, R.id.tv_addneeds_chanpinleixing, "field 'tvAddneedsChanpinleixing'", TextView.class);
    target.llAddneedsChanpinleixing = Utils.findRequiredViewAsType(source, R.id.ll_addneeds_chanpinleixing, "field 'llAddneedsChanpinleixing'", LinearLayout.class);
    target.tvAddneedsJiagefanwei = Utils.findRequiredViewAsType(source, R.id.tv_addneeds_jiagefanwei, "field 'tvAddneedsJiagefanwei'", TextView.class);
    target.llAddneedsJiagefanwei = Utils.findRequiredViewAsType(source, R.id.ll_addneeds_jiagefanwei, "field 'llAddneedsJiagefanwei'", LinearLayout.class);
    target.tvAddneedsShiyongshichang = Utils.findRequiredViewAsType(source, R.id.tv_addneeds_shiyongshichang, "field 'tvAddneedsShiyongshichang'", TextView.class);
    target.llAddneedsShiyongshichang = Utils.findRequiredViewAsType(source, R.id.ll_addneeds_shiyongshichang, "field 'llAddneedsShiyongshichang'", LinearLayout.class);
    target.tvAddneedsXingbie = Utils.findRequiredViewAsType(source, R.id.tv_addneeds_xingbie, "field 'tvAddneedsXingbie'", TextView.class);
    target.llAddneedsXingbie = Utils.findRequiredViewAsType(source, R.id.ll_addneeds_xingbie, "field 'llAddneedsXingbie'", LinearLayout.class);
    target.tvAddneedsJiatingshenfen = Utils.findRequiredViewAsType(source, R.id.tv_addneeds_jiatingshenfen, "field 'tvAddneedsJiatingshenfen'", TextView.class);
    target.llAddneedsJiatingshenfen = Utils.findRequiredViewAsType(source, R.id.ll_addneeds_jiatingshenfen, "field 'llAddneedsJiatingshenfen'", LinearLayout.class);
    // Paired inputs for the two ends of a range, one pair per quantity.
    target.etAddneedsShengao1 = Utils.findRequiredViewAsType(source, R.id.et_addneeds_shengao1, "field 'etAddneedsShengao1'", EditText.class);
    target.etAddneedsShengao2 = Utils.findRequiredViewAsType(source, R.id.et_addneeds_shengao2, "field 'etAddneedsShengao2'", EditText.class);
    target.etAddneedsNianling1 = Utils.findRequiredViewAsType(source, R.id.et_addneeds_nianling1, "field 'etAddneedsNianling1'", EditText.class);
    target.etAddneedsNianling2 = Utils.findRequiredViewAsType(source, R.id.et_addneeds_nianling2, "field 'etAddneedsNianling2'", EditText.class);
    target.tvAddneedsSouzaiquyu = Utils.findRequiredViewAsType(source, R.id.tv_addneeds_souzaiquyu, "field 'tvAddneedsSouzaiquyu'", TextView.class);
    target.llAddneedsSouzaiquyu = Utils.findRequiredViewAsType(source, R.id.ll_addneeds_souzaiquyu, "field 'llAddneedsSouzaiquyu'", LinearLayout.class);
    target.etAddneedsYirenzhiye = Utils.findRequiredViewAsType(source, R.id.et_addneeds_yirenzhiye, "field 'etAddneedsYirenzhiye'", EditText.class);
    target.llAddneedsYirenzhiye = Utils.findRequiredViewAsType(source, R.id.ll_addneeds_yirenzhiye, "field 'llAddneedsYirenzhiye'", LinearLayout.class);
    target.etAddneedsYirentezhi = Utils.findRequiredViewAsType(source, R.id.et_addneeds_yirentezhi, "field 'etAddneedsYirentezhi'", EditText.class);
    target.llAddneedsMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_addneeds_more_layout, "field 'llAddneedsMoreLayout'", LinearLayout.class);
    target.etAddneedsXuqiuneirong = Utils.findRequiredViewAsType(source, R.id.et_addneeds_xuqiuneirong, "field 'etAddneedsXuqiuneirong'", EditText.class);
    target.llAddneedsLayout = Utils.findRequiredViewAsType(source, R.id.ll_addneeds_layout, "field 'llAddneedsLayout'", LinearLayout.class);
  }

  /**
   * Releases every view reference so the activity no longer points at views from its layout after
   * unbinding.
   */
  @Override
  public void unbind() {
    AddNeedsActivity target = this.target;
    // Guards against a double unbind: the first call nulls this.target just below, so any later
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field here also drops this binding object's own reference to the activity.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list must also
    // be added to the other.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.etAddneedsTitle = null;
    target.tvAddneedsMore = null;
    target.ivAddneedsMore = null;
    target.llAddneedsMore = null;
    target.tvAddneedsChanpinleixing = null;
    target.llAddneedsChanpinleixing = null;
    target.tvAddneedsJiagefanwei = null;
    target.llAddneedsJiagefanwei = null;
    target.tvAddneedsShiyongshichang = null;
    target.llAddneedsShiyongshichang = null;
    target.tvAddneedsXingbie = null;
    target.llAddneedsXingbie = null;
    target.tvAddneedsJiatingshenfen = null;
    target.llAddneedsJiatingshenfen = null;
    target.etAddneedsShengao1 = null;
    target.etAddneedsShengao2 = null;
    target.etAddneedsNianling1 = null;
    target.etAddneedsNianling2 = null;
    target.tvAddneedsSouzaiquyu = null;
    target.llAddneedsSouzaiquyu = null;
    target.etAddneedsYirenzhiye = null;
    target.llAddneedsYirenzhiye = null;
    target.etAddneedsYirentezhi = null;
    target.llAddneedsMoreLayout = null;
    target.etAddneedsXuqiuneirong = null;
    target.llAddneedsLayout = null;
  }
}
