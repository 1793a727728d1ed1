/*
 * Looks up the six views of a discount row inside a given root view and stores them into the
 * fields of a DiscountItemNoAdapter.MyHolder. unbind later nulls those same fields. The
 * constructor must run first, and unbind may succeed only once, because it clears the stored
 * holder as it goes.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

public class DiscountItemNoAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null to mark the binding as
   * released.
   */
  private DiscountItemNoAdapter.MyHolder target;

  @UiThread
  public DiscountItemNoAdapter$MyHolder_ViewBinding(DiscountItemNoAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is not found under source, or the view has the wrong
    // type, Utils throws an error naming the quoted field. The row layout and the holder fields
    // must therefore stay in step.
    target.ivItemDiscountIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_discount_icon, "field 'ivItemDiscountIcon'", RoundImageView.class);
    target.tvItemDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_item_discount_name, "field 'tvItemDiscountName'", TextView.class);
    target.tvItemDiscountYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_item_discount_yuanjia, "field 'tvItemDiscountYuanjia'", TextView.class);
    target.tvItemDiscountZhuanshujia = Utils.findRequiredViewAsType(source, R.id.tv_item_discount_zhuanshujia, "field 'tvItemDiscountZhuanshujia'", TextView.class);
    // view_discount is declared as a plain View, so this lookup does no type check.
    target.view_discount = Utils.findRequiredView(source, R.id.view_discount, "field 'view_discount'");
    target.ll_item_discount_zhuanshujia = Utils.findRequiredViewAsType(source, R.id.ll_item_discount_zhuanshujia, "field 'll_item_discount_zhuanshujia'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountItemNoAdapter.MyHolder target = this.target;
    // A second unbind fails here instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemDiscountIcon = null;
    target.tvItemDiscountName = null;
    target.tvItemDiscountYuanjia = null;
    target.tvItemDiscountZhuanshujia = null;
    target.view_discount = null;
    target.ll_item_discount_zhuanshujia = null;
  }
}
