/*
 * Connects a holder's icon field to the view with the matching id inside a given row view, and
 * disconnects it later: the constructor does the lookup and unbind undoes it once.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class EvaluateTypePhotoAdapter$MyHolder_ViewBinding implements Unbinder {
  private EvaluateTypePhotoAdapter.MyHolder target;

  public EvaluateTypePhotoAdapter$MyHolder_ViewBinding(EvaluateTypePhotoAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivEvaluatetypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_evaluatetype_icon, "field 'ivEvaluatetypeIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    EvaluateTypePhotoAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // one time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvaluatetypeIcon = null;
  }
}
