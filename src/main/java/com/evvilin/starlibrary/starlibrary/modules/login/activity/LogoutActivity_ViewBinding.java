/*
 * Connects LogoutActivity's view fields, including six title-bar views, to the views in its
 * layout, then clears them. Binding looks each field up by resource id under a root view (the
 * decor view by default) and casts it to the field's type. unbind nulls every field and can run
 * only once per instance.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  public LogoutActivity_ViewBinding(LogoutActivity target) {
    // Uses the activity's decor view as the root, so this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutActivity_ViewBinding(LogoutActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view type; the quoted text names the
    // field in that error.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.tvSettingZaixiankefu = Utils.findRequiredViewAsType(source, R.id.tv_setting_zaixiankefu, "field 'tvSettingZaixiankefu'", TextView.class);
    target.tvSettingYijianfankui = Utils.findRequiredViewAsType(source, R.id.tv_setting_yijianfankui, "field 'tvSettingYijianfankui'", TextView.class);
    target.tvSettingLijizhuxiao = Utils.findRequiredViewAsType(source, R.id.tv_setting_lijizhuxiao, "field 'tvSettingLijizhuxiao'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoutActivity target = this.target;
    // Guards against a second unbind, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the activity reference first, then nulls each view field so the binding keeps no
    // views alive.
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tvSettingZaixiankefu = null;
    target.tvSettingYijianfankui = null;
    target.tvSettingLijizhuxiao = null;
  }
}
