/*
 * Binds seven views of the business-dynamics screen into the activity's package-private fields at
 * construction and nulls them all in unbind. The one-argument constructor uses the window's decor
 * view as the search root. A second unbind throws because the target reference is cleared on the
 * first.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.MZBannerNoIndicatorView;
import com.evvilin.starlibrary.starlibrary.view.MZBannerNoIndicatorView2;

public class BusinessDynamicsNoActivity_ViewBinding implements Unbinder {
  private BusinessDynamicsNoActivity target;

  public BusinessDynamicsNoActivity_ViewBinding(BusinessDynamicsNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDynamicsNoActivity_ViewBinding(BusinessDynamicsNoActivity target, View source) {
    this.target = target;

    // findRequiredView is used without a type check because this field is declared as a plain
    // View; it still throws if the id is missing.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.rlShwLeft = Utils.findRequiredViewAsType(source, R.id.rl_shw_left, "field 'rlShwLeft'", RelativeLayout.class);
    target.tvShwTitle = Utils.findRequiredViewAsType(source, R.id.tv_shw_title, "field 'tvShwTitle'", TextView.class);
    target.tvBusinessNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_business_no_title, "field 'tvBusinessNoTitle'", TextView.class);
    target.ivBysubessNoKaitongvip = Utils.findRequiredViewAsType(source, R.id.iv_bysubess_no_kaitongvip, "field 'ivBysubessNoKaitongvip'", ImageView.class);
    // The two banners are looked up as their own custom view classes, so the layout must declare
    // exactly these types at these ids.
    target.advBusinessBanner = Utils.findRequiredViewAsType(source, R.id.adv_business_banner, "field 'advBusinessBanner'", MZBannerNoIndicatorView.class);
    target.advBusinessZuopinBanner = Utils.findRequiredViewAsType(source, R.id.adv_business_zuopin_banner, "field 'advBusinessZuopinBanner'", MZBannerNoIndicatorView2.class);
  }

  @Override
  public void unbind() {
    BusinessDynamicsNoActivity target = this.target;
    // Guards against double unbind: target is nulled just below, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the views be released once the activity is gone.
    target.fillStatusBarView = null;
    target.rlShwLeft = null;
    target.tvShwTitle = null;
    target.tvBusinessNoTitle = null;
    target.ivBysubessNoKaitongvip = null;
    target.advBusinessBanner = null;
    target.advBusinessZuopinBanner = null;
  }
}
