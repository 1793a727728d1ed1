/*
 * Binds the seven view fields of StockRightNoActivity by id and later clears them. The constructor
 * finds each view in the given root, or in the window's decor view when no root is passed.
 * unbind() nulls the target and every field, and it can run once per binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class StockRightNoActivity_ViewBinding implements Unbinder {
  private StockRightNoActivity target;

  public StockRightNoActivity_ViewBinding(StockRightNoActivity target) {
    // Using the decor view as the root lets the lookups search the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public StockRightNoActivity_ViewBinding(StockRightNoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name appears in that error.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.ivStockKtqx = Utils.findRequiredViewAsType(source, R.id.iv_stock_ktqx, "field 'ivStockKtqx'", ImageView.class);
  }

  @Override
  public void unbind() {
    StockRightNoActivity target = this.target;
    // Clearing target before the fields makes a second unbind() fail with this exception instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.ivStockKtqx = null;
  }
}
