/*
 * Connects ShareAdapter.MyHolder's two TextView fields to views in its row layout, and sets them
 * back to null on unbind.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ShareAdapter$MyHolder_ViewBinding implements Unbinder {
  private ShareAdapter.MyHolder target;

  public ShareAdapter$MyHolder_ViewBinding(ShareAdapter.MyHolder target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the id is missing under source or is not
    // a TextView.
    target.tvItemSharePhone = Utils.findRequiredViewAsType(source, R.id.tv_item_share_phone, "field 'tvItemSharePhone'", TextView.class);
    target.tvItemShareTime = Utils.findRequiredViewAsType(source, R.id.tv_item_share_time, "field 'tvItemShareTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareAdapter.MyHolder target = this.target;
    // The second call finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemSharePhone = null;
    target.tvItemShareTime = null;
  }
}
