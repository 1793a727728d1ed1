/*
 * Finds the holder's one text view in the item view by id and clears it again on unbind. Unbind
 * must run at most once: the first call nulls the target, and a second call then throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class StarDetialHangyeTwoAdapter$MyHolder_ViewBinding implements Unbinder {
  private StarDetialHangyeTwoAdapter.MyHolder target;

  public StarDetialHangyeTwoAdapter$MyHolder_ViewBinding(StarDetialHangyeTwoAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvItemHangyeDrawer = Utils.findRequiredViewAsType(source, R.id.tv_item_hangye_drawer, "field 'tvItemHangyeDrawer'", TextView.class);
  }

  @Override
  public void unbind() {
    StarDetialHangyeTwoAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemHangyeDrawer = null;
  }
}
