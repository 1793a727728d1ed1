/*
 * Connects LoginActivity's view fields to the views in its layout, then clears them again. Binding
 * looks each field up by resource id under a root view (the window's decor view by default) and
 * casts it to the field's type. unbind nulls every field and can run only once per instance.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity's decor view as the root, so the layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type; the quoted field name
    // goes into that error message.
    target.rlLoginBack = Utils.findRequiredViewAsType(source, R.id.rl_login_back, "field 'rlLoginBack'", RelativeLayout.class);
    target.rlLoginZhuce = Utils.findRequiredViewAsType(source, R.id.rl_login_zhuce, "field 'rlLoginZhuce'", RelativeLayout.class);
    target.tvLoginQuhao = Utils.findRequiredViewAsType(source, R.id.tv_login_quhao, "field 'tvLoginQuhao'", TextView.class);
    target.llLoginQuhao = Utils.findRequiredViewAsType(source, R.id.ll_login_quhao, "field 'llLoginQuhao'", LinearLayout.class);
    target.etLoginNumber = Utils.findRequiredViewAsType(source, R.id.et_login_number, "field 'etLoginNumber'", ClearEditText.class);
    target.tvLoginYanzhengma = Utils.findRequiredViewAsType(source, R.id.tv_login_yanzhengma, "field 'tvLoginYanzhengma'", TextView.class);
    target.tvLoginMimadenglu = Utils.findRequiredViewAsType(source, R.id.tv_login_mimadenglu, "field 'tvLoginMimadenglu'", TextView.class);
    target.mTvPrivacy = Utils.findRequiredViewAsType(source, R.id.login_tv_ReadRules, "field 'mTvPrivacy'", TextView.class);
    target.mCbPrivacy = Utils.findRequiredViewAsType(source, R.id.login_cb_privacy, "field 'mCbPrivacy'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference before the fields are nulled, so this binding holds no view
    // references afterwards.
    this.target = null;

    target.rlLoginBack = null;
    target.rlLoginZhuce = null;
    target.tvLoginQuhao = null;
    target.llLoginQuhao = null;
    target.etLoginNumber = null;
    target.tvLoginYanzhengma = null;
    target.tvLoginMimadenglu = null;
    target.mTvPrivacy = null;
    target.mCbPrivacy = null;
  }
}
