/*
 * Looks up the four views of a ranking row and stores them into an OverMonryAdapter.MyHolder.
 * unbind nulls those same fields. The constructor must run first, and unbind may be called only
 * once.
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

public class OverMonryAdapter$MyHolder_ViewBinding implements Unbinder {
  private OverMonryAdapter.MyHolder target;

  @UiThread
  public OverMonryAdapter$MyHolder_ViewBinding(OverMonryAdapter.MyHolder target, View source) {
    this.target = target;

    // Required lookups: if an id is missing under source or its view has another type, Utils
    // throws an error naming the quoted field.
    target.ivTaskpriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_taskprice_icon, "field 'ivTaskpriceIcon'", ImageView.class);
    target.tvItemTaskpriceNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_taskprice_number, "field 'tvItemTaskpriceNumber'", TextView.class);
    target.tvItemTaskpriceSname = Utils.findRequiredViewAsType(source, R.id.tv_item_taskprice_sname, "field 'tvItemTaskpriceSname'", TextView.class);
    target.tvItemTaskpricePaihang = Utils.findRequiredViewAsType(source, R.id.tv_item_taskprice_paihang, "field 'tvItemTaskpricePaihang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverMonryAdapter.MyHolder target = this.target;
    // A repeated unbind throws here. The stored holder is cleared before its fields, so the
    // binding keeps no reference to it afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTaskpriceIcon = null;
    target.tvItemTaskpriceNumber = null;
    target.tvItemTaskpriceSname = null;
    target.tvItemTaskpricePaihang = null;
  }
}
