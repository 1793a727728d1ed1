/*
 * Fills and clears the three view fields of PopopWindowAdapter.RecyclerViewHolder. The constructor
 * looks each field up by id inside the item view. unbind drops the holder reference and nulls the
 * fields so the holder no longer keeps the views, and it may succeed only once per instance.
 */
package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class PopopWindowAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private PopopWindowAdapter.RecyclerViewHolder target;

  public PopopWindowAdapter$RecyclerViewHolder_ViewBinding(PopopWindowAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so item_popupwindow must contain all three ids with these view types.
    target.tvItemScreenPopupwindow = Utils.findRequiredViewAsType(source, R.id.tv_item_screen_popupwindow, "field 'tvItemScreenPopupwindow'", TextView.class);
    target.tvItemScreenChoose = Utils.findRequiredViewAsType(source, R.id.tv_item_screen_choose, "field 'tvItemScreenChoose'", ImageView.class);
    target.rlItemScreenPopupwindow = Utils.findRequiredViewAsType(source, R.id.rl_item_screen_popupwindow, "field 'rlItemScreenPopupwindow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PopopWindowAdapter.RecyclerViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw rather than quietly redo the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemScreenPopupwindow = null;
    target.tvItemScreenChoose = null;
    target.rlItemScreenPopupwindow = null;
  }
}
