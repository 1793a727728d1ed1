/*
 * Wires the four child views of one hot-recommendation row to the fields of a
 * HotRecommendsAdapter.MyHolder, then releases them. The constructor resolves each id under the
 * source view and stores the cast result in the holder. unbind nulls the same fields and its own
 * target, so it can run only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

public class HotRecommendsAdapter$MyHolder_ViewBinding implements Unbinder {
  private HotRecommendsAdapter.MyHolder target;

  @UiThread
  public HotRecommendsAdapter$MyHolder_ViewBinding(HotRecommendsAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type, so a layout edit shows up when the holder is created.
    target.ivItemHotrecommendsIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_hotrecommends_icon, "field 'ivItemHotrecommendsIcon'", RoundImageView.class);
    target.tvItemHotrecommendsName = Utils.findRequiredViewAsType(source, R.id.tv_item_hotrecommends_name, "field 'tvItemHotrecommendsName'", TextView.class);
    target.tvItemHotrecommendsPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_hotrecommends_price, "field 'tvItemHotrecommendsPrice'", TextView.class);
    target.tvItemHotrecommendsBlock = Utils.findRequiredViewAsType(source, R.id.tv_item_hotrecommends_block, "field 'tvItemHotrecommendsBlock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotRecommendsAdapter.MyHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemHotrecommendsIcon = null;
    target.tvItemHotrecommendsName = null;
    target.tvItemHotrecommendsPrice = null;
    target.tvItemHotrecommendsBlock = null;
  }
}
