/*
 * Fills and clears the four view fields of ExpertServicesNoActivity. The constructor resolves each
 * id inside a root view and writes the result into the activity's package-visible fields. unbind
 * then nulls them and detaches the activity, so a binding can be unbound only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ExpertServicesNoActivity_ViewBinding implements Unbinder {
  private ExpertServicesNoActivity target;

  public ExpertServicesNoActivity_ViewBinding(ExpertServicesNoActivity target) {
    // Searching from the window's decor view requires the content view to be set already, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ExpertServicesNoActivity_ViewBinding(ExpertServicesNoActivity target, View source) {
    this.target = target;

    // Plain findRequiredView keeps this field a bare View, with no type check.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.rlShwLeft = Utils.findRequiredViewAsType(source, R.id.rl_shw_left, "field 'rlShwLeft'", RelativeLayout.class);
    target.tvShwTitle = Utils.findRequiredViewAsType(source, R.id.tv_shw_title, "field 'tvShwTitle'", TextView.class);
    target.ivShwKaitongvip = Utils.findRequiredViewAsType(source, R.id.iv_shw_kaitongvip, "field 'ivShwKaitongvip'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpertServicesNoActivity target = this.target;
    // Unbinding a second time is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fillStatusBarView = null;
    target.rlShwLeft = null;
    target.tvShwTitle = null;
    target.ivShwKaitongvip = null;
  }
}
