/*
 * Fills the vp_welcome_viewpager ViewPager field of WelcomeActivity by its layout id, and sets it
 * back to null on unbind.
 */
package com.evvilin.starlibrary.starlibrary.modules.welcome;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Looks views up under the window's decor view, so it must run after the activity's content view
   * is set.
   */
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.vp_welcome_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_welcome_viewpager, "field 'vp_welcome_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_welcome_viewpager = null;
  }
}
