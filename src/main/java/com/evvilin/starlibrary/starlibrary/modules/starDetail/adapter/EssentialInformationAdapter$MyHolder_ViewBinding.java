/*
 * Binds the two view fields of an EssentialInformationAdapter.MyHolder row to views inside its
 * item view, and clears them in unbind. unbind throws if the binding was already released.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class EssentialInformationAdapter$MyHolder_ViewBinding implements Unbinder {
  private EssentialInformationAdapter.MyHolder target;

  @UiThread
  public EssentialInformationAdapter$MyHolder_ViewBinding(EssentialInformationAdapter.MyHolder target,
      View source) {
    this.target = target;

    // The first field accepts any View, while the icon must be an ImageView. Either id missing
    // from source throws, naming the field.
    target.viewItemEssentialinformationView = Utils.findRequiredView(source, R.id.view_item_essentialinformation_view, "field 'viewItemEssentialinformationView'");
    target.ivItemEssentialinformationIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_essentialinformation_icon, "field 'ivItemEssentialinformationIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssentialInformationAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind throw instead of clearing the fields again.
    this.target = null;

    target.viewItemEssentialinformationView = null;
    target.ivItemEssentialinformationIcon = null;
  }
}
