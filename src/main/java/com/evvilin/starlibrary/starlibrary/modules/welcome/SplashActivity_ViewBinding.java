/*
 * Connects the splash screen's icon image and time text to the activity's fields using
 * Butterknife. The constructor finds both views by id and assigns them, and unbind clears them;
 * unbind may run only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The quoted field name is used in
    // that error.
    target.ivSplashIcon = Utils.findRequiredViewAsType(source, R.id.iv_splash_icon, "field 'ivSplashIcon'", ImageView.class);
    target.tvSplashTime = Utils.findRequiredViewAsType(source, R.id.tv_splash_time, "field 'tvSplashTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplashIcon = null;
    target.tvSplashTime = null;
  }
}
