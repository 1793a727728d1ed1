/*
 * Finds the photo row's one image view by id, failing at holder creation if the layout lacks it or
 * it is not an ImageView, and clears it on unbind.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class StarDynamicsPhotoAdapter$MyHolder_ViewBinding implements Unbinder {
  private StarDynamicsPhotoAdapter.MyHolder target;

  public StarDynamicsPhotoAdapter$MyHolder_ViewBinding(StarDynamicsPhotoAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ivEvaluatetypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_evaluatetype_icon, "field 'ivEvaluatetypeIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    StarDynamicsPhotoAdapter.MyHolder target = this.target;
    // Unbinding twice throws here because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvaluatetypeIcon = null;
  }
}
