/*
 * Binds the five view fields of a ScrrenAdapter.MyHolder to child views of an inflated item
 * layout, and later clears them. The constructor finds each view by its ID inside the source view,
 * checks it against the field's type and stores it on the holder. unbind nulls the same five
 * fields and drops the holder reference, so it can succeed only once per binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

public class ScrrenAdapter$MyHolder_ViewBinding implements Unbinder {
  private ScrrenAdapter.MyHolder target;

  public ScrrenAdapter$MyHolder_ViewBinding(ScrrenAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another class fails here, and the quoted
    // field description says which field it was.
    target.ivItemHotrecommendsIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_screen_icon, "field 'ivItemHotrecommendsIcon'", RoundImageView.class);
    target.tvItemHotrecommendsName = Utils.findRequiredViewAsType(source, R.id.tv_item_screen_name, "field 'tvItemHotrecommendsName'", TextView.class);
    target.tvItemHotrecommendsPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_screen_price, "field 'tvItemHotrecommendsPrice'", TextView.class);
    target.tvItemHotrecommendsBlock = Utils.findRequiredViewAsType(source, R.id.tv_item_screen_block, "field 'tvItemHotrecommendsBlock'", ImageView.class);
    target.iv_item_screen_type = Utils.findRequiredViewAsType(source, R.id.iv_item_screen_type, "field 'iv_item_screen_type'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScrrenAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call stops at the null check above
    // instead of clearing the fields again.
    this.target = null;

    target.ivItemHotrecommendsIcon = null;
    target.tvItemHotrecommendsName = null;
    target.tvItemHotrecommendsPrice = null;
    target.tvItemHotrecommendsBlock = null;
    target.iv_item_screen_type = null;
  }
}
