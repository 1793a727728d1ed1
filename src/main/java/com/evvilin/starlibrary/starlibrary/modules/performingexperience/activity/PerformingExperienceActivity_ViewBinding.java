/*
 * Binds PerformingExperienceActivity's title-bar views and its SlidingTabLayout and ViewPager onto
 * the activity's fields, and clears them in unbind(). initData in that activity configures both
 * the tab layout and the pager, so this binding must exist before that method runs. Every lookup
 * is required and throws if an ID is absent or the view is of another class.
 */
package com.evvilin.starlibrary.starlibrary.modules.performingexperience.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

public class PerformingExperienceActivity_ViewBinding implements Unbinder {
  private PerformingExperienceActivity target;

  public PerformingExperienceActivity_ViewBinding(PerformingExperienceActivity target) {
    // Uses the window's decor view as the search root, so it only works after the layout has been
    // set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public PerformingExperienceActivity_ViewBinding(PerformingExperienceActivity target,
      View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.tbArPerformingexperienceTablayout = Utils.findRequiredViewAsType(source, R.id.tb_ar_performingexperience_tablayout, "field 'tbArPerformingexperienceTablayout'", SlidingTabLayout.class);
    target.vpArPerformingexperienceViewPager = Utils.findRequiredViewAsType(source, R.id.vp_ar_performingexperience_viewPager, "field 'vpArPerformingexperienceViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PerformingExperienceActivity target = this.target;
    // Throws on a second call; target is cleared first, and then every field is set to null so
    // that the activity stops referencing its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tbArPerformingexperienceTablayout = null;
    target.vpArPerformingexperienceViewPager = null;
  }
}
