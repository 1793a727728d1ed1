/*
 * Fills each view field of OpenVipActivity by finding its id under a root view, and clears those
 * fields again in unbind. The one-argument constructor uses the window's decor view as the root,
 * so it can only run after the content view is set. Each lookup is marked required and carries the
 * field name for its error text. Typed lookups also check the view's class.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private OpenVipActivity target;

  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // The decor view covers the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(OpenVipActivity target, View source) {
    this.target = target;

    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.rlTopheiLeft = Utils.findRequiredViewAsType(source, R.id.rl_tophei_left, "field 'rlTopheiLeft'", RelativeLayout.class);
    target.tvTopheiTitle = Utils.findRequiredViewAsType(source, R.id.tv_tophei_title, "field 'tvTopheiTitle'", TextView.class);
    target.tvOpenvipHjDengji = Utils.findRequiredViewAsType(source, R.id.tv_openvip_hj_dengji, "field 'tvOpenvipHjDengji'", TextView.class);
    target.ivOpenvipHjGoumai = Utils.findRequiredViewAsType(source, R.id.iv_openvip_hj_goumai, "field 'ivOpenvipHjGoumai'", ImageView.class);
    target.tvOpenvipBjDengji = Utils.findRequiredViewAsType(source, R.id.tv_openvip_bj_dengji, "field 'tvOpenvipBjDengji'", TextView.class);
    target.ivOpenvipBjGoumai = Utils.findRequiredViewAsType(source, R.id.iv_openvip_bj_goumai, "field 'ivOpenvipBjGoumai'", ImageView.class);
    target.tvOpenvipZsDengji = Utils.findRequiredViewAsType(source, R.id.tv_openvip_zs_dengji, "field 'tvOpenvipZsDengji'", TextView.class);
    target.ivOpenvipZsGoumai = Utils.findRequiredViewAsType(source, R.id.iv_openvip_zs_goumai, "field 'ivOpenvipZsGoumai'", ImageView.class);
    target.tvOpenvipHhrDengji = Utils.findRequiredViewAsType(source, R.id.tv_openvip_hhr_dengji, "field 'tvOpenvipHhrDengji'", TextView.class);
    target.ivOpenvipHhrGoumai = Utils.findRequiredViewAsType(source, R.id.iv_openvip_hhr_goumai, "field 'ivOpenvipHhrGoumai'", ImageView.class);
  }

  @Override
  public void unbind() {
    OpenVipActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views, so any later access through them gets null.
    target.fillStatusBarView = null;
    target.rlTopheiLeft = null;
    target.tvTopheiTitle = null;
    target.tvOpenvipHjDengji = null;
    target.ivOpenvipHjGoumai = null;
    target.tvOpenvipBjDengji = null;
    target.ivOpenvipBjGoumai = null;
    target.tvOpenvipZsDengji = null;
    target.ivOpenvipZsGoumai = null;
    target.tvOpenvipHhrDengji = null;
    target.ivOpenvipHhrGoumai = null;
  }
}
