/*
 * Connects a StarBusiness2Adapter.MyHolder to its item layout: the constructor finds seven views
 * under source by id, checks each against its declared type where one is given, and stores them in
 * the holder; unbind nulls the same seven fields. A missing id or a view of another type makes the
 * lookup throw, so the layout must define all of them.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class StarBusiness2Adapter$MyHolder_ViewBinding implements Unbinder {
  private StarBusiness2Adapter.MyHolder target;

  public StarBusiness2Adapter$MyHolder_ViewBinding(StarBusiness2Adapter.MyHolder target,
      View source) {
    this.target = target;

    target.ivItemStarbusinessIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_starbusiness_icon, "field 'ivItemStarbusinessIcon'", ImageView.class);
    target.tvItemStartbusinessChanpin = Utils.findRequiredViewAsType(source, R.id.tv_item_startbusiness_chanpin, "field 'tvItemStartbusinessChanpin'", TextView.class);
    target.tvItemStartbusinessPinpai = Utils.findRequiredViewAsType(source, R.id.tv_item_startbusiness_pinpai, "field 'tvItemStartbusinessPinpai'", TextView.class);
    target.llItemStartbusinessDelete = Utils.findRequiredViewAsType(source, R.id.ll_item_startbusiness_delete, "field 'llItemStartbusinessDelete'", LinearLayout.class);
    target.llItemStartbusinessEdit = Utils.findRequiredViewAsType(source, R.id.ll_item_startbusiness_edit, "field 'llItemStartbusinessEdit'", LinearLayout.class);
    target.tvItemStarbusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_item_starbusiness_time, "field 'tvItemStarbusinessTime'", TextView.class);
    // Taken as a plain View, so no type check is made for this one.
    target.view_item_starbusiness = Utils.findRequiredView(source, R.id.view_item_starbusiness, "field 'view_item_starbusiness'");
  }

  @Override
  public void unbind() {
    StarBusiness2Adapter.MyHolder target = this.target;
    // Fails on a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call hits the check above.
    this.target = null;

    target.ivItemStarbusinessIcon = null;
    target.tvItemStartbusinessChanpin = null;
    target.tvItemStartbusinessPinpai = null;
    target.llItemStartbusinessDelete = null;
    target.llItemStartbusinessEdit = null;
    target.tvItemStarbusinessTime = null;
    target.view_item_starbusiness = null;
  }
}
