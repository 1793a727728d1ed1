/*
 * Connects PolicyActivity to its layout. It looks up the WebView, the title-bar views, the
 * progress bar and the floating kefu button by id and stores each in the activity's field. unbind
 * nulls every one of those fields and allows only a single call.
 */
package com.evvilin.starlibrary.starlibrary.modules.starmessage.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.DragFloatActionButton;

public class PolicyActivity_ViewBinding implements Unbinder {
  private PolicyActivity target;

  /**
   * Searches from the window's decor view, so it must run after the content view is set, or the
   * required lookups throw.
   */
  public PolicyActivity_ViewBinding(PolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required and type-checked. A missing id or a view of the wrong class throws
   * IllegalStateException naming the quoted field, so layout mismatches surface at bind time.
   */
  public PolicyActivity_ViewBinding(PolicyActivity target, View source) {
    this.target = target;

    target.wvPolicy = Utils.findRequiredViewAsType(source, R.id.wv_policy, "field 'wvPolicy'", WebView.class);
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.iv_kefu_icon = Utils.findRequiredViewAsType(source, R.id.iv_kefu_icon, "field 'iv_kefu_icon'", DragFloatActionButton.class);
  }

  @Override
  public void unbind() {
    // The target is read and then cleared before the fields are nulled; a repeated call sees null
    // and throws.
    PolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvPolicy = null;
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.progressBar = null;
    target.iv_kefu_icon = null;
  }
}
