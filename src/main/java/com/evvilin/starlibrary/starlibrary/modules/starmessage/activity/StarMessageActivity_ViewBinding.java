/*
 * Connects StarMessageActivity to its layout: the title-bar views, the sliding tab bar, the
 * ViewPager, the status-bar placeholder and the floating kefu button are found by id and stored in
 * the activity's fields. unbind clears the same fields and releases the activity, and it may be
 * called only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.starmessage.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.DragFloatActionButton;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

public class StarMessageActivity_ViewBinding implements Unbinder {
  private StarMessageActivity target;

  /**
   * Searches from the window's decor view, so it must run after the content view exists, or the
   * required lookups throw.
   */
  public StarMessageActivity_ViewBinding(StarMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Missing ids or views of the wrong class throw IllegalStateException naming the quoted field,
   * failing at bind time.
   */
  public StarMessageActivity_ViewBinding(StarMessageActivity target, View source) {
    this.target = target;

    target.rlMessageBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_message_base_left, "field 'rlMessageBaseLeft'", RelativeLayout.class);
    target.tvMessageBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_base_title, "field 'tvMessageBaseTitle'", TextView.class);
    target.tvMessageBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_message_base_icon, "field 'tvMessageBaseIcon'", TextView.class);
    target.rlMessageBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_message_base_icon, "field 'rlMessageBaseIcon'", RelativeLayout.class);
    target.tvMessageBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_message_base_right, "field 'tvMessageBaseRight'", TextView.class);
    target.rlMessageBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_message_base_right, "field 'rlMessageBaseRight'", RelativeLayout.class);
    target.tbStarmessageTablayout = Utils.findRequiredViewAsType(source, R.id.tb_starmessage_tablayout, "field 'tbStarmessageTablayout'", SlidingTabLayout.class);
    target.vpStarmessageViewPager = Utils.findRequiredViewAsType(source, R.id.vp_starmessage_viewPager, "field 'vpStarmessageViewPager'", ViewPager.class);
    // The placeholder is fetched as a plain View with no class check, because the activity only
    // changes its layout params.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.iv_kefu_icon = Utils.findRequiredViewAsType(source, R.id.iv_kefu_icon, "field 'iv_kefu_icon'", DragFloatActionButton.class);
  }

  @Override
  public void unbind() {
    // The reference is taken and then cleared first; a second call finds null and throws.
    StarMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMessageBaseLeft = null;
    target.tvMessageBaseTitle = null;
    target.tvMessageBaseIcon = null;
    target.rlMessageBaseIcon = null;
    target.tvMessageBaseRight = null;
    target.rlMessageBaseRight = null;
    target.tbStarmessageTablayout = null;
    target.vpStarmessageViewPager = null;
    target.fillStatusBarView = null;
    target.iv_kefu_icon = null;
  }
}
