/*
 * Fills each view field of StarPriceActivity by finding its id under a root view, and clears those
 * fields in unbind. The one-argument constructor uses the window's decor view, so it needs the
 * content view to be in place already. Each typed lookup also checks the view's class.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class StarPriceActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private StarPriceActivity target;

  public StarPriceActivity_ViewBinding(StarPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StarPriceActivity_ViewBinding(StarPriceActivity target, View source) {
    this.target = target;

    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.rlPriceLeft = Utils.findRequiredViewAsType(source, R.id.rl_price_left, "field 'rlPriceLeft'", RelativeLayout.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.ivPriceKtvip = Utils.findRequiredViewAsType(source, R.id.iv_price_ktvip, "field 'ivPriceKtvip'", ImageView.class);
    target.wvPrice = Utils.findRequiredViewAsType(source, R.id.wv_price, "field 'wvPrice'", WebView.class);
  }

  @Override
  public void unbind() {
    StarPriceActivity target = this.target;
    // Calling unbind twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The WebView field is cleared along with the others, so wvPrice is null after unbind.
    target.fillStatusBarView = null;
    target.rlPriceLeft = null;
    target.tvPriceTitle = null;
    target.ivPriceKtvip = null;
    target.wvPrice = null;
  }
}
