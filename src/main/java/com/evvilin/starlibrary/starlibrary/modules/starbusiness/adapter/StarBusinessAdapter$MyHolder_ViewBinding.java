/*
 * Connects the five child views of a StarBusinessAdapter.MyHolder row to that holder's fields, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's class name and runs its constructor, so the fields are set before setRefreshData
 * reads them.
 */
package com.evvilin.starlibrary.starlibrary.modules.starbusiness.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

public class StarBusinessAdapter$MyHolder_ViewBinding implements Unbinder {
  private StarBusinessAdapter.MyHolder target;

  /**
   * Each lookup searches source by id and throws, naming the field, if the view is missing; the
   * typed lookups also cast to the declared class.
   */
  public StarBusinessAdapter$MyHolder_ViewBinding(StarBusinessAdapter.MyHolder target, View source) {
    this.target = target;

    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.ivItemBusinessLogo = Utils.findRequiredViewAsType(source, R.id.iv_item_business_logo, "field 'ivItemBusinessLogo'", RoundImageView.class);
    target.tvBusinessItemPinpai = Utils.findRequiredViewAsType(source, R.id.tv_business_item_pinpai, "field 'tvBusinessItemPinpai'", TextView.class);
    target.tvBusinessItemChanpin = Utils.findRequiredViewAsType(source, R.id.tv_business_item_chanpin, "field 'tvBusinessItemChanpin'", TextView.class);
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
  }

  @Override
  public void unbind() {
    StarBusinessAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLeft = null;
    target.ivItemBusinessLogo = null;
    target.tvBusinessItemPinpai = null;
    target.tvBusinessItemChanpin = null;
    target.viewRight = null;
  }
}
