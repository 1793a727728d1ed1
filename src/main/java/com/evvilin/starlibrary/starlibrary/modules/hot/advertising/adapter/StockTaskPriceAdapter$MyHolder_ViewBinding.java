/*
 * Looks up the four row views of a StockTaskPriceAdapter.MyHolder inside its inflated item view
 * and writes them into the holder's fields. Each lookup fails at once if the id is missing or the
 * view has the wrong type. unbind clears those fields and may run only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class StockTaskPriceAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind so that a second call can be detected.
   */
  private StockTaskPriceAdapter.MyHolder target;

  @UiThread
  public StockTaskPriceAdapter$MyHolder_ViewBinding(StockTaskPriceAdapter.MyHolder target,
      View source) {
    this.target = target;

    // The string only names the field in the error raised when the id is absent, so a layout
    // change shows up when the holder is created rather than at first use.
    target.ivTaskpriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_taskprice_icon, "field 'ivTaskpriceIcon'", ImageView.class);
    target.tvItemTaskpriceNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_taskprice_number, "field 'tvItemTaskpriceNumber'", TextView.class);
    target.tvItemTaskpriceSname = Utils.findRequiredViewAsType(source, R.id.tv_item_taskprice_sname, "field 'tvItemTaskpriceSname'", TextView.class);
    target.tvItemTaskpricePaihang = Utils.findRequiredViewAsType(source, R.id.tv_item_taskprice_paihang, "field 'tvItemTaskpricePaihang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockTaskPriceAdapter.MyHolder target = this.target;
    // A repeated unbind throws instead of doing nothing, which exposes double-release bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTaskpriceIcon = null;
    target.tvItemTaskpriceNumber = null;
    target.tvItemTaskpriceSname = null;
    target.tvItemTaskpricePaihang = null;
  }
}
