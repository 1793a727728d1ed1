/*
 * Looks up the six views of one ranking row by id and stores them in a DhbAdapt.MyHolder. Unbind
 * clears those fields again and drops the holder. A second unbind throws because the holder
 * reference is already gone.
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

public class DhbAdapt$MyHolder_ViewBinding implements Unbinder {
  private DhbAdapt.MyHolder target;

  /**
   * Each lookup is required: a missing id or a view of another type makes ButterKnife throw here
   * rather than leave a field null.
   */
  public DhbAdapt$MyHolder_ViewBinding(DhbAdapt.MyHolder target, View source) {
    this.target = target;

    target.ivItemPhbNumber = Utils.findRequiredViewAsType(source, R.id.iv_item_phb_number, "field 'ivItemPhbNumber'", ImageView.class);
    target.tvItemPhbNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_phb_number, "field 'tvItemPhbNumber'", TextView.class);
    target.tvItemPhbName = Utils.findRequiredViewAsType(source, R.id.tv_item_phb_name, "field 'tvItemPhbName'", TextView.class);
    target.itemProgressBarPhb = Utils.findRequiredViewAsType(source, R.id.item_progressBar_phb, "field 'itemProgressBarPhb'", ProgressBar.class);
    target.tvItemPhbCount = Utils.findRequiredViewAsType(source, R.id.tv_item_phb_count, "field 'tvItemPhbCount'", TextView.class);
    target.llItemPhbLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_phb_layout, "field 'llItemPhbLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is kept in a local so the fields can still be cleared after the reference is
    // dropped.
    DhbAdapt.MyHolder target = this.target;
    // Reached on a second unbind, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemPhbNumber = null;
    target.tvItemPhbNumber = null;
    target.tvItemPhbName = null;
    target.itemProgressBarPhb = null;
    target.tvItemPhbCount = null;
    target.llItemPhbLayout = null;
  }
}
