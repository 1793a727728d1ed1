/*
 * Binds three views from the activity's layout into its fields when constructed and sets them back
 * to null on unbind, following the ButterKnife Unbinder contract. The one-argument constructor
 * searches the window's decor view, and unbind works only once, because the second call finds
 * target already null and throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class AssetsPhtotoActivity_ViewBinding implements Unbinder {
  private AssetsPhtotoActivity target;

  public AssetsPhtotoActivity_ViewBinding(AssetsPhtotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssetsPhtotoActivity_ViewBinding(AssetsPhtotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, so a layout missing any of these ids fails at bind time rather than later.
    target.rlShwLeft = Utils.findRequiredViewAsType(source, R.id.rl_shw_left, "field 'rlShwLeft'", RelativeLayout.class);
    target.tvShwTitle = Utils.findRequiredViewAsType(source, R.id.tv_shw_title, "field 'tvShwTitle'", TextView.class);
    target.wvShili = Utils.findRequiredViewAsType(source, R.id.wvv_shili, "field 'wvShili'", WebView.class);
  }

  @Override
  public void unbind() {
    AssetsPhtotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlShwLeft = null;
    target.tvShwTitle = null;
    target.wvShili = null;
  }
}
