/*
 * Connects the holder's single text view to the view with id tv_item_hangye_drawer inside the
 * inflated row, and clears that reference again on unbind so the holder no longer points at the
 * view.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class StarDetailHangyeAdapter$MyHolder_ViewBinding implements Unbinder {
  private StarDetailHangyeAdapter.MyHolder target;

  @UiThread
  public StarDetailHangyeAdapter$MyHolder_ViewBinding(StarDetailHangyeAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvItemHangyeDrawer = Utils.findRequiredViewAsType(source, R.id.tv_item_hangye_drawer, "field 'tvItemHangyeDrawer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarDetailHangyeAdapter.MyHolder target = this.target;
    // The first unbind sets target to null, so a second call on the same binding throws instead of
    // clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemHangyeDrawer = null;
  }
}
