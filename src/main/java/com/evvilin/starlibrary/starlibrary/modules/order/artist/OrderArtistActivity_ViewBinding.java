/*
 * Binds the eight header, tab and pager views of OrderArtistActivity to its fields by resource id,
 * and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view, and the two-argument constructor searches any given root. Each binding can be
 * unbound only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.artist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

public class OrderArtistActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private OrderArtistActivity target;

  public OrderArtistActivity_ViewBinding(OrderArtistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderArtistActivity_ViewBinding(OrderArtistActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message, so a layout lacking any of these views fails at bind time.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.tbEOrderTablayout = Utils.findRequiredViewAsType(source, R.id.tb_e_order_tablayout, "field 'tbEOrderTablayout'", SlidingTabLayout.class);
    target.vpEOrderViewPager = Utils.findRequiredViewAsType(source, R.id.vp_e_order_viewPager, "field 'vpEOrderViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderArtistActivity target = this.target;
    // A second unbind call reaches this throw, because the first call set the target reference to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the activity no longer holds its views through these fields.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tbEOrderTablayout = null;
    target.vpEOrderViewPager = null;
  }
}
