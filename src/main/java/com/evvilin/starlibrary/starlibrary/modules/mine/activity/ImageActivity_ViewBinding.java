/*
 * Binds ImageActivity's photo view and its container to their ids inside a source view, and sets
 * both back to null on unbind.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

import uk.co.senab.photoview.PhotoView;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  /**
   * Uses the window's decor view as the source, so the content view must already be set when this
   * runs.
   */
  public ImageActivity_ViewBinding(ImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a PhotoView.
    target.pvPhotoview = Utils.findRequiredViewAsType(source, R.id.pv_photoview, "field 'pvPhotoview'", PhotoView.class);
    target.ll_image_layout = Utils.findRequiredViewAsType(source, R.id.ll_image_layout, "field 'll_image_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvPhotoview = null;
    target.ll_image_layout = null;
  }
}
