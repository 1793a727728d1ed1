/*
 * Binds the views of AddPerformingExpericeceActivity's layout onto that activity's fields and
 * later clears them. Constructing the binding looks up each listed view ID under a source view and
 * writes the typed result into the matching package-visible field of the target. unbind() then
 * sets each of those fields back to null and drops the target. The binding must be created after
 * the activity's content view is set, because every lookup is required. unbind() may run only once
 * per binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.performingexperience.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class AddPerformingExpericeceActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind() can reach the activity; it becomes null after unbind(), which also
   * marks the binding as already cleared.
   */
  private AddPerformingExpericeceActivity target;

  /**
   * Searches the activity's whole window through its decor view, so this must run after the layout
   * has been placed in the window.
   */
  public AddPerformingExpericeceActivity_ViewBinding(AddPerformingExpericeceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing ID or a view of another class ends construction with an
   * exception whose message carries the quoted field description, and the fields after it stay
   * unassigned.
   */
  public AddPerformingExpericeceActivity_ViewBinding(AddPerformingExpericeceActivity target,
      View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.tvAddperformingZuopinleixing = Utils.findRequiredViewAsType(source, R.id.tv_addperforming_zuopinleixing, "field 'tvAddperformingZuopinleixing'", TextView.class);
    target.llAddperformingZuopinleixing = Utils.findRequiredViewAsType(source, R.id.ll_addperforming_zuopinleixing, "field 'llAddperformingZuopinleixing'", LinearLayout.class);
    // The mingcheng, shiyan, daoyan and zhuyan fields are cast to EditText despite their tv
    // prefix, so the layout must declare those four IDs as EditText or a subclass; the other tv
    // fields only need to be TextView.
    target.tvAddperformingMingcheng = Utils.findRequiredViewAsType(source, R.id.tv_addperforming_mingcheng, "field 'tvAddperformingMingcheng'", EditText.class);
    target.llAddperformingMingcheng = Utils.findRequiredViewAsType(source, R.id.ll_addperforming_mingcheng, "field 'llAddperformingMingcheng'", LinearLayout.class);
    target.tvAddperformingShiyan = Utils.findRequiredViewAsType(source, R.id.tv_addperforming_shiyan, "field 'tvAddperformingShiyan'", EditText.class);
    target.llAddperformingShiyan = Utils.findRequiredViewAsType(source, R.id.ll_addperforming_shiyan, "field 'llAddperformingShiyan'", LinearLayout.class);
    target.tvAddperformingDaoyan = Utils.findRequiredViewAsType(source, R.id.tv_addperforming_daoyan, "field 'tvAddperformingDaoyan'", EditText.class);
    target.llAddperformingDaoyan = Utils.findRequiredViewAsType(source, R.id.ll_addperforming_daoyan, "field 'llAddperformingDaoyan'", LinearLayout.class);
    target.tvAddperformingZhuyan = Utils.findRequiredViewAsType(source, R.id.tv_addperforming_zhuyan, "field 'tvAddperformingZhuyan'", EditText.class);
    target.llAddperformingZhuyan = Utils.findRequiredViewAsType(source, R.id.ll_addperforming_zhuyan, "field 'llAddperformingZhuyan'", LinearLayout.class);
    target.tvAddperformingShijian = Utils.findRequiredViewAsType(source, R.id.tv_addperforming_shijian, "field 'tvAddperformingShijian'", TextView.class);
    target.llAddperformingShijian = Utils.findRequiredViewAsType(source, R.id.ll_addperforming_shijian, "field 'llAddperformingShijian'", LinearLayout.class);
    target.tvAddperformingexpericeShi = Utils.findRequiredViewAsType(source, R.id.tv_addperformingexperice_shi, "field 'tvAddperformingexpericeShi'", TextView.class);
    target.tvAddperformingexpericeFou = Utils.findRequiredViewAsType(source, R.id.tv_addperformingexperice_fou, "field 'tvAddperformingexpericeFou'", TextView.class);
    target.ivAddperformingexpericeIcon = Utils.findRequiredViewAsType(source, R.id.iv_addperformingexperice_icon, "field 'ivAddperformingexpericeIcon'", ImageView.class);
    target.llAddperformingexpericeIcon = Utils.findRequiredViewAsType(source, R.id.ll_addperformingexperice_icon, "field 'llAddperformingexpericeIcon'", LinearLayout.class);
    target.llAddperformingShidaozhuyan = Utils.findRequiredViewAsType(source, R.id.ll_addperforming_shidaozhuyan, "field 'llAddperformingShidaozhuyan'", LinearLayout.class);
    target.llAddperformingDaibiao = Utils.findRequiredViewAsType(source, R.id.ll_addperforming_daibiao, "field 'llAddperformingDaibiao'", LinearLayout.class);
    target.tvAddperformingName = Utils.findRequiredViewAsType(source, R.id.tv_addperforming_name, "field 'tvAddperformingName'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPerformingExpericeceActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind() call is rejected by the check
    // above.
    this.target = null;

    // Nulling every field releases the view references held by the activity; code that reads these
    // fields after unbind() gets null.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tvAddperformingZuopinleixing = null;
    target.llAddperformingZuopinleixing = null;
    target.tvAddperformingMingcheng = null;
    target.llAddperformingMingcheng = null;
    target.tvAddperformingShiyan = null;
    target.llAddperformingShiyan = null;
    target.tvAddperformingDaoyan = null;
    target.llAddperformingDaoyan = null;
    target.tvAddperformingZhuyan = null;
    target.llAddperformingZhuyan = null;
    target.tvAddperformingShijian = null;
    target.llAddperformingShijian = null;
    target.tvAddperformingexpericeShi = null;
    target.tvAddperformingexpericeFou = null;
    target.ivAddperformingexpericeIcon = null;
    target.llAddperformingexpericeIcon = null;
    target.llAddperformingShidaozhuyan = null;
    target.llAddperformingDaibiao = null;
    target.tvAddperformingName = null;
  }
}
