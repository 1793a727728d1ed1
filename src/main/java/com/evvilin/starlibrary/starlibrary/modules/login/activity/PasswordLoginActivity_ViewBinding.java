/*
 * Connects PasswordLoginActivity's annotated fields to their views by id and clears them again.
 * The constructor looks up each view under a root view, by default the window's decor view, and
 * assigns it to the matching field. unbind releases them and can run only once per instance.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.ClearEditText;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  private PasswordLoginActivity target;

  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // Using the decor view as the root lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // the view is not of the given class, so a layout change surfaces here.
    target.rlPasswordloginBack = Utils.findRequiredViewAsType(source, R.id.rl_passwordlogin_back, "field 'rlPasswordloginBack'", RelativeLayout.class);
    target.etPasswordloginPhone = Utils.findRequiredViewAsType(source, R.id.et_passwordlogin_phone, "field 'etPasswordloginPhone'", ClearEditText.class);
    target.etPasswordloginPassword = Utils.findRequiredViewAsType(source, R.id.et_passwordlogin_password, "field 'etPasswordloginPassword'", ClearEditText.class);
    target.tvPasswordloginForgetpassword = Utils.findRequiredViewAsType(source, R.id.tv_passwordlogin_forgetpassword, "field 'tvPasswordloginForgetpassword'", TextView.class);
    target.tvPasswordloginLogin = Utils.findRequiredViewAsType(source, R.id.tv_passwordlogin_login, "field 'tvPasswordloginLogin'", TextView.class);
    target.mTvPrivacy = Utils.findRequiredViewAsType(source, R.id.login_tv_ReadRules, "field 'mTvPrivacy'", TextView.class);
    target.mCbPrivacy = Utils.findRequiredViewAsType(source, R.id.login_cb_privacy, "field 'mCbPrivacy'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // A second unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding references to its views after unbinding.
    target.rlPasswordloginBack = null;
    target.etPasswordloginPhone = null;
    target.etPasswordloginPassword = null;
    target.tvPasswordloginForgetpassword = null;
    target.tvPasswordloginLogin = null;
    target.mTvPrivacy = null;
    target.mCbPrivacy = null;
  }
}
