/*
 * Looks up tv_item_screen_drawer in the given view and stores it in ScreenOneAdapter's own
 * tvItemScreenDrawer field, throwing if the view is missing or is not a TextView. unbind nulls the
 * field and throws IllegalStateException if it is called twice.
 */
package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ScreenOneAdapter_ViewBinding implements Unbinder {
  private ScreenOneAdapter target;

  public ScreenOneAdapter_ViewBinding(ScreenOneAdapter target, View source) {
    this.target = target;

    target.tvItemScreenDrawer = Utils.findRequiredViewAsType(source, R.id.tv_item_screen_drawer, "field 'tvItemScreenDrawer'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreenOneAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemScreenDrawer = null;
  }
}
