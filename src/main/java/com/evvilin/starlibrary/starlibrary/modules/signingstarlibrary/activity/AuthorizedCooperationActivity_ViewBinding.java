/*
 * Connects AuthorizedCooperationActivity's annotated view fields to the views with the matching
 * ids, and releases them again. The one-argument constructor searches the activity's window decor
 * view, and the two-argument one searches any given root and assigns all seven fields. unbind
 * nulls those fields and the stored target, so it can succeed only once per binding object.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class AuthorizedCooperationActivity_ViewBinding implements Unbinder {
  private AuthorizedCooperationActivity target;

  public AuthorizedCooperationActivity_ViewBinding(AuthorizedCooperationActivity target) {
    // Searching the decor view covers the whole window's hierarchy, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizedCooperationActivity_ViewBinding(AuthorizedCooperationActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has another class;
    // the quoted text names the field in that error.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.ivAuthorizedGongzuoshi = Utils.findRequiredViewAsType(source, R.id.iv_authorized_gongzuoshi, "field 'ivAuthorizedGongzuoshi'", ImageView.class);
    target.ivAuthorizedJingjigongsi = Utils.findRequiredViewAsType(source, R.id.iv_authorized_jingjigongsi, "field 'ivAuthorizedJingjigongsi'", ImageView.class);
    target.ivAuthorizedWoshiyiren = Utils.findRequiredViewAsType(source, R.id.iv_authorized_woshiyiren, "field 'ivAuthorizedWoshiyiren'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthorizedCooperationActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views even if the activity object
    // itself stays reachable.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.ivAuthorizedGongzuoshi = null;
    target.ivAuthorizedJingjigongsi = null;
    target.ivAuthorizedWoshiyiren = null;
  }
}
