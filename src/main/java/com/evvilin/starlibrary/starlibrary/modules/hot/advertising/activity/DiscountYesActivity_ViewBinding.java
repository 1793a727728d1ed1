/*
 * Binds the view fields of a DiscountYesActivity to views in its layout and later clears them. The
 * constructor looks up each field's view by resource id inside a root view. It writes the result
 * straight into the activity's fields, which must therefore be visible from this package. unbind
 * drops those references again. Binding must happen after the activity's layout is in place, and
 * each binding can be unbound only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

public class DiscountYesActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null so that a second unbind can be
   * detected.
   */
  private DiscountYesActivity target;

  public DiscountYesActivity_ViewBinding(DiscountYesActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window, including the content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public DiscountYesActivity_ViewBinding(DiscountYesActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source, and the AsType variant also
    // throws if the view has another class; the quoted field name only labels that error.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.rlShwLeft = Utils.findRequiredViewAsType(source, R.id.rl_shw_left, "field 'rlShwLeft'", RelativeLayout.class);
    target.tvShwTitle = Utils.findRequiredViewAsType(source, R.id.tv_shw_title, "field 'tvShwTitle'", TextView.class);
    target.etDiscountSearch = Utils.findRequiredViewAsType(source, R.id.et_discount_search, "field 'etDiscountSearch'", EditText.class);
    target.llDiscountSearch = Utils.findRequiredViewAsType(source, R.id.ll_discount_search, "field 'llDiscountSearch'", LinearLayout.class);
    target.tvDiscountSearch = Utils.findRequiredViewAsType(source, R.id.tv_discount_search, "field 'tvDiscountSearch'", TextView.class);
    target.llBusinessSearech = Utils.findRequiredViewAsType(source, R.id.ll_business_searech, "field 'llBusinessSearech'", LinearLayout.class);
    target.tbDiscountTablayout = Utils.findRequiredViewAsType(source, R.id.tb_discount_tablayout, "field 'tbDiscountTablayout'", SlidingTabLayout.class);
    target.vpDiscountViewPager = Utils.findRequiredViewAsType(source, R.id.vp_discount_viewPager, "field 'vpDiscountViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DiscountYesActivity target = this.target;
    // A second call finds target null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding references to views after unbinding.
    target.fillStatusBarView = null;
    target.rlShwLeft = null;
    target.tvShwTitle = null;
    target.etDiscountSearch = null;
    target.llDiscountSearch = null;
    target.tvDiscountSearch = null;
    target.llBusinessSearech = null;
    target.tbDiscountTablayout = null;
    target.vpDiscountViewPager = null;
  }
}
