/*
 * Binds the single image field of a BusinessDyamicsPhotoAdapter.MyHolder row from its item view,
 * and clears it on unbind.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class BusinessDyamicsPhotoAdapter$MyHolder_ViewBinding implements Unbinder {
  private BusinessDyamicsPhotoAdapter.MyHolder target;

  /**
   * Throws IllegalStateException if the row has no iv_evaluatetype_icon or that view is not an
   * ImageView.
   */
  public BusinessDyamicsPhotoAdapter$MyHolder_ViewBinding(BusinessDyamicsPhotoAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivEvaluatetypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_evaluatetype_icon, "field 'ivEvaluatetypeIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessDyamicsPhotoAdapter.MyHolder target = this.target;
    // A second unbind fails because target is set to null first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvaluatetypeIcon = null;
  }
}
