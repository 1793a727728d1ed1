/*
 * Connects the eight child views of a StarLibraryItemAdapter.MyHolder row to that holder's fields,
 * and nulls them on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name, but only for normal rows. A header holder never reaches it, so its fields
 * stay null.
 */
package com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.OvalImageView;

public class StarLibraryItemAdapter$MyHolder_ViewBinding implements Unbinder {
  private StarLibraryItemAdapter.MyHolder target;

  /**
   * Each lookup searches source by id and throws, naming the field, if the view is missing. The
   * typed lookups also cast, so tvItemHotrecommendsBlock must be an ImageView in the layout even
   * though its name begins with tv.
   */
  public StarLibraryItemAdapter$MyHolder_ViewBinding(StarLibraryItemAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.viewStarlibraryTop = Utils.findRequiredView(source, R.id.view_starlibrary_top, "field 'viewStarlibraryTop'");
    target.viewStarlibraryLeft = Utils.findRequiredView(source, R.id.view_starlibrary_left, "field 'viewStarlibraryLeft'");
    target.ivItemStarlibraryIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_starlibrary_icon, "field 'ivItemStarlibraryIcon'", OvalImageView.class);
    target.tvItemStarlibraryName = Utils.findRequiredViewAsType(source, R.id.tv_item_starlibrary_name, "field 'tvItemStarlibraryName'", TextView.class);
    target.tvItemHotrecommendsBlock = Utils.findRequiredViewAsType(source, R.id.tv_item_hotrecommends_block, "field 'tvItemHotrecommendsBlock'", ImageView.class);
    target.tvItemStarlibraryState = Utils.findRequiredViewAsType(source, R.id.tv_item_starlibrary_state, "field 'tvItemStarlibraryState'", TextView.class);
    target.llItemStarlibraryState = Utils.findRequiredViewAsType(source, R.id.ll_item_starlibrary_state, "field 'llItemStarlibraryState'", LinearLayout.class);
    target.tvItemHotrecommendsPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_hotrecommends_price, "field 'tvItemHotrecommendsPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    StarLibraryItemAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStarlibraryTop = null;
    target.viewStarlibraryLeft = null;
    target.ivItemStarlibraryIcon = null;
    target.tvItemStarlibraryName = null;
    target.tvItemHotrecommendsBlock = null;
    target.tvItemStarlibraryState = null;
    target.llItemStarlibraryState = null;
    target.tvItemHotrecommendsPrice = null;
  }
}
