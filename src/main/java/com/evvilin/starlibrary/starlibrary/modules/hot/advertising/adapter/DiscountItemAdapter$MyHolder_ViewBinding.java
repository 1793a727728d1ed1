/*
 * Binds the view fields of a DiscountItemAdapter.MyHolder to views found by id in a row view, and
 * nulls them again on unbind; the constructor does every lookup up front.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

public class DiscountItemAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound; set to null by unbind to mark the bindings as cleared.
   */
  private DiscountItemAdapter.MyHolder target;

  public DiscountItemAdapter$MyHolder_ViewBinding(DiscountItemAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent from the source view or the view is not a
    // RoundImageView.
    target.ivItemDiscountIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_discount_icon, "field 'ivItemDiscountIcon'", RoundImageView.class);
    target.tvItemDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_item_discount_name, "field 'tvItemDiscountName'", TextView.class);
    target.tvItemDiscountYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_item_discount_yuanjia, "field 'tvItemDiscountYuanjia'", TextView.class);
    target.tvItemDiscountZhuanshujia = Utils.findRequiredViewAsType(source, R.id.tv_item_discount_zhuanshujia, "field 'tvItemDiscountZhuanshujia'", TextView.class);
    // Plain View lookup, so only presence is checked, not the type.
    target.view_discount = Utils.findRequiredView(source, R.id.view_discount, "field 'view_discount'");
    target.ll_item_discount_zhuanshujia = Utils.findRequiredViewAsType(source, R.id.ll_item_discount_zhuanshujia, "field 'll_item_discount_zhuanshujia'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscountItemAdapter.MyHolder target = this.target;
    // Unbinding twice throws here rather than failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.ivItemDiscountIcon = null;
    target.tvItemDiscountName = null;
    target.tvItemDiscountYuanjia = null;
    target.tvItemDiscountZhuanshujia = null;
    target.view_discount = null;
    target.ll_item_discount_zhuanshujia = null;
  }
}
