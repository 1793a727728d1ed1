/*
 * Looks up the TextView of ScreenOneAdapter.MyViewHolder by the tv_item_screen_drawer id when
 * constructed and nulls it on unbind. The lookup throws if the view is missing or is not a
 * TextView, and a second unbind throws IllegalStateException.
 */
package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ScreenOneAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ScreenOneAdapter.MyViewHolder target;

  public ScreenOneAdapter$MyViewHolder_ViewBinding(ScreenOneAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvItemScreenDrawer = Utils.findRequiredViewAsType(source, R.id.tv_item_screen_drawer, "field 'tvItemScreenDrawer'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreenOneAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemScreenDrawer = null;
  }
}
