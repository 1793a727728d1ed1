/*
 * Connects an OrderCancleAdapter.MyHolder to the three views of its row layout. The constructor
 * looks up each view by id under the given source view and stores it in the holder's fields, and
 * unbind clears those fields again. Every lookup is required, so a row layout that lacks one of
 * the ids fails when the holder is built rather than later.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class OrderCancleAdapter$MyHolder_ViewBinding implements Unbinder {
  private OrderCancleAdapter.MyHolder target;

  public OrderCancleAdapter$MyHolder_ViewBinding(OrderCancleAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivItemDuanxuanChoose = Utils.findRequiredViewAsType(source, R.id.iv_item_duanxuan_choose, "field 'ivItemDuanxuanChoose'", ImageView.class);
    target.tvItemDuanxuanChoose = Utils.findRequiredViewAsType(source, R.id.tv_item_duanxuan_choose, "field 'tvItemDuanxuanChoose'", TextView.class);
    target.llItemDanxuanLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_danxuan_layout, "field 'llItemDanxuanLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderCancleAdapter.MyHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemDuanxuanChoose = null;
    target.tvItemDuanxuanChoose = null;
    target.llItemDanxuanLayout = null;
  }
}
