/*
 * Connects the views of AddDynamicActivity to its annotated fields by looking up each id under a
 * root view and casting it to the field's type. A missing view or wrong type fails through
 * findRequiredViewAsType. unbind nulls every field so the activity stops referencing its views.
 */
package com.evvilin.starlibrary.starlibrary.modules.dynamic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.GridViewforScrollView;

public class AddDynamicActivity_ViewBinding implements Unbinder {
  private AddDynamicActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public AddDynamicActivity_ViewBinding(AddDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDynamicActivity_ViewBinding(AddDynamicActivity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.etAddmynamicArBiaoti = Utils.findRequiredViewAsType(source, R.id.et_addmynamic_ar_biaoti, "field 'etAddmynamicArBiaoti'", EditText.class);
    target.llAddmynamicArBiaoti = Utils.findRequiredViewAsType(source, R.id.ll_addmynamic_ar_biaoti, "field 'llAddmynamicArBiaoti'", LinearLayout.class);
    target.etAdddynamicArXiangqing = Utils.findRequiredViewAsType(source, R.id.et_adddynamic_ar_xiangqing, "field 'etAdddynamicArXiangqing'", EditText.class);
    target.gvAdddynamicArGridview = Utils.findRequiredViewAsType(source, R.id.gv_adddynamic_ar_gridview, "field 'gvAdddynamicArGridview'", GridViewforScrollView.class);
  }

  @Override
  public void unbind() {
    AddDynamicActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.etAddmynamicArBiaoti = null;
    target.llAddmynamicArBiaoti = null;
    target.etAdddynamicArXiangqing = null;
    target.gvAdddynamicArGridview = null;
  }
}
