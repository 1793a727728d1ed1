/*
 * Fills the four view fields of one AllTaskAdapter.MyHolder row from its item view, and clears
 * them on unbind. ButterKnife.bind in the holder's constructor reaches this class. Each lookup
 * throws if the row layout lacks the ID or holds a view of another type.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class AllTaskAdapter$MyHolder_ViewBinding implements Unbinder {
  private AllTaskAdapter.MyHolder target;

  /**
   * source is the row's item view, so IDs are searched only inside that row.
   */
  public AllTaskAdapter$MyHolder_ViewBinding(AllTaskAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivTaskpriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_taskprice_icon, "field 'ivTaskpriceIcon'", ImageView.class);
    target.tvItemTaskpriceNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_taskprice_number, "field 'tvItemTaskpriceNumber'", TextView.class);
    target.tvItemTaskpriceSname = Utils.findRequiredViewAsType(source, R.id.tv_item_taskprice_sname, "field 'tvItemTaskpriceSname'", TextView.class);
    target.tvItemTaskpricePaihang = Utils.findRequiredViewAsType(source, R.id.tv_item_taskprice_paihang, "field 'tvItemTaskpricePaihang'", TextView.class);
  }

  @Override
  public void unbind() {
    AllTaskAdapter.MyHolder target = this.target;
    // Rejects a second unbind. The target is cleared before its fields so this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTaskpriceIcon = null;
    target.tvItemTaskpriceNumber = null;
    target.tvItemTaskpriceSname = null;
    target.tvItemTaskpricePaihang = null;
  }
}
