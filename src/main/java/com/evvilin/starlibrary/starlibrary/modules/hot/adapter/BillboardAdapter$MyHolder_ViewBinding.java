/*
 * Looks up each view of one ranking row by id and stores it in the matching field of a
 * BillboardAdapter.MyHolder. Unbind later clears those same eight fields. The constructor fills
 * every field, and unbind empties them and drops the holder reference. A second unbind therefore
 * finds no holder and throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class BillboardAdapter$MyHolder_ViewBinding implements Unbinder {
  private BillboardAdapter.MyHolder target;

  /**
   * Each lookup is a required one: if the row layout lacks one of these ids, or the view has a
   * different type, ButterKnife throws here instead of leaving a null field.
   */
  public BillboardAdapter$MyHolder_ViewBinding(BillboardAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivItemPhbNumber = Utils.findRequiredViewAsType(source, R.id.iv_item_phb_number, "field 'ivItemPhbNumber'", ImageView.class);
    target.tvItemPhbNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_phb_number, "field 'tvItemPhbNumber'", TextView.class);
    target.tvItemPhbName = Utils.findRequiredViewAsType(source, R.id.tv_item_phb_name, "field 'tvItemPhbName'", TextView.class);
    target.itemProgressBarPhb = Utils.findRequiredViewAsType(source, R.id.item_progressBar_phb, "field 'itemProgressBarPhb'", ProgressBar.class);
    target.tvItemPhbCount = Utils.findRequiredViewAsType(source, R.id.tv_item_phb_count, "field 'tvItemPhbCount'", TextView.class);
    target.llItemPhbLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_phb_layout, "field 'llItemPhbLayout'", LinearLayout.class);
    target.tvBillboardSjpt = Utils.findRequiredViewAsType(source, R.id.tv_billboard_sjpt, "field 'tvBillboardSjpt'", TextView.class);
    target.llBillboardLayout = Utils.findRequiredViewAsType(source, R.id.ll_billboard_layout, "field 'llBillboardLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below still
    // reaches it.
    BillboardAdapter.MyHolder target = this.target;
    // A second unbind lands here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemPhbNumber = null;
    target.tvItemPhbNumber = null;
    target.tvItemPhbName = null;
    target.itemProgressBarPhb = null;
    target.tvItemPhbCount = null;
    target.llItemPhbLayout = null;
    target.tvBillboardSjpt = null;
    target.llBillboardLayout = null;
  }
}
