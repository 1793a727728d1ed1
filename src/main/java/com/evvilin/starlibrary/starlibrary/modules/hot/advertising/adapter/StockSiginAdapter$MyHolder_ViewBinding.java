/*
 * Binds the single content text view of a sign row into StockSiginAdapter.MyHolder and nulls it
 * again when unbind is called.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class StockSiginAdapter$MyHolder_ViewBinding implements Unbinder {
  private StockSiginAdapter.MyHolder target;

  @UiThread
  public StockSiginAdapter$MyHolder_ViewBinding(StockSiginAdapter.MyHolder target, View source) {
    this.target = target;

    // A required lookup: if this id is missing under source or is not a TextView, Utils throws an
    // error naming the field.
    target.tvItemStockSiginContent = Utils.findRequiredViewAsType(source, R.id.tv_item_stock_sigin_content, "field 'tvItemStockSiginContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockSiginAdapter.MyHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemStockSiginContent = null;
  }
}
