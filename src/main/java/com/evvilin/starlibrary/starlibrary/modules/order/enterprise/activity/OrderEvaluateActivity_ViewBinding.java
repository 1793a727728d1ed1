/*
 * Connects each view field of OrderEvaluateActivity to the view with its id in the inflated
 * layout, and clears those fields again on unbind. The activity's fields can be used only after a
 * constructor here has run.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.GridViewforScrollView;

public class OrderEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and uses that to detect a second call.
   */
  private OrderEvaluateActivity target;

  /**
   * For an activity, the window's decor view serves as the root for every id lookup.
   */
  public OrderEvaluateActivity_ViewBinding(OrderEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an error naming the field when the id is absent from the layout or its
   * view has another type, so layout and fields must stay in step.
   */
  public OrderEvaluateActivity_ViewBinding(OrderEvaluateActivity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.rbEvakyateTaidu = Utils.findRequiredViewAsType(source, R.id.rb_evakyate_taidu, "field 'rbEvakyateTaidu'", RatingBar.class);
    target.llEvakyateTaidu = Utils.findRequiredViewAsType(source, R.id.ll_evakyate_taidu, "field 'llEvakyateTaidu'", LinearLayout.class);
    target.rbEvakyateShuiping = Utils.findRequiredViewAsType(source, R.id.rb_evakyate_shuiping, "field 'rbEvakyateShuiping'", RatingBar.class);
    target.llEvakyateShuiping = Utils.findRequiredViewAsType(source, R.id.ll_evakyate_shuiping, "field 'llEvakyateShuiping'", LinearLayout.class);
    target.rbEvakyateZhishu = Utils.findRequiredViewAsType(source, R.id.rb_evakyate_zhishu, "field 'rbEvakyateZhishu'", RatingBar.class);
    target.llEvakyateZhishu = Utils.findRequiredViewAsType(source, R.id.ll_evakyate_zhishu, "field 'llEvakyateZhishu'", LinearLayout.class);
    target.rbEvakyateXinyudu = Utils.findRequiredViewAsType(source, R.id.rb_evakyate_xinyudu, "field 'rbEvakyateXinyudu'", RatingBar.class);
    target.llEvakyateXinyudu = Utils.findRequiredViewAsType(source, R.id.ll_evakyate_xinyudu, "field 'llEvakyateXinyudu'", LinearLayout.class);
    target.etEvaluateContent = Utils.findRequiredViewAsType(source, R.id.et_evaluate_content, "field 'etEvaluateContent'", EditText.class);
    target.gvEvaluateGridview = Utils.findRequiredViewAsType(source, R.id.gv_evaluate_gridview, "field 'gvEvaluateGridview'", GridViewforScrollView.class);
    target.ivEvaluateNoniming = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_noniming, "field 'ivEvaluateNoniming'", ImageView.class);
    target.ivEvaluateNiming = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_niming, "field 'ivEvaluateNiming'", ImageView.class);
    target.btEvaluateSave = Utils.findRequiredViewAsType(source, R.id.bt_evaluate_save, "field 'btEvaluateSave'", Button.class);
  }

  @Override
  public void unbind() {
    OrderEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.rbEvakyateTaidu = null;
    target.llEvakyateTaidu = null;
    target.rbEvakyateShuiping = null;
    target.llEvakyateShuiping = null;
    target.rbEvakyateZhishu = null;
    target.llEvakyateZhishu = null;
    target.rbEvakyateXinyudu = null;
    target.llEvakyateXinyudu = null;
    target.etEvaluateContent = null;
    target.gvEvaluateGridview = null;
    target.ivEvaluateNoniming = null;
    target.ivEvaluateNiming = null;
    target.btEvaluateSave = null;
  }
}
