/*
 * Looks up the single TextView of ScreenDrawerAdapter.MyHolder by id in the item view when
 * constructed and clears that field again on unbind. A missing or mistyped tv_item_screen_drawer
 * view throws at construction, and a second unbind throws IllegalStateException.
 */
package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ScreenDrawerAdapter$MyHolder_ViewBinding implements Unbinder {
  private ScreenDrawerAdapter.MyHolder target;

  public ScreenDrawerAdapter$MyHolder_ViewBinding(ScreenDrawerAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvItemScreenDrawer = Utils.findRequiredViewAsType(source, R.id.tv_item_screen_drawer, "field 'tvItemScreenDrawer'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreenDrawerAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemScreenDrawer = null;
  }
}
