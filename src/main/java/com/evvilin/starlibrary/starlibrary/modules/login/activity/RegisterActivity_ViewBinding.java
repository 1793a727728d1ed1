/*
 * Connects each view field of RegisterActivity to the view with the matching id under a root view,
 * and clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. findRequiredViewAsType throws when an id is missing or its view is not
 * of the given class, naming the quoted field in the message. unbind works once: it drops the
 * target before nulling the fields, so a second call throws IllegalStateException.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each assignment writes straight into a field of the activity, so the field names, types and
    // ids here must match RegisterActivity's declarations and its layout.
    target.rlRegisterBack = Utils.findRequiredViewAsType(source, R.id.rl_register_back, "field 'rlRegisterBack'", RelativeLayout.class);
    target.tvRegisterQuhao = Utils.findRequiredViewAsType(source, R.id.tv_register_quhao, "field 'tvRegisterQuhao'", TextView.class);
    target.llRegisterQuhao = Utils.findRequiredViewAsType(source, R.id.ll_register_quhao, "field 'llRegisterQuhao'", LinearLayout.class);
    target.etRegisterNumber = Utils.findRequiredViewAsType(source, R.id.et_register_number, "field 'etRegisterNumber'", ClearEditText.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", ClearEditText.class);
    target.tvRegisterGetyanzhengma = Utils.findRequiredViewAsType(source, R.id.tv_register_getyanzhengma, "field 'tvRegisterGetyanzhengma'", TextView.class);
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", ClearEditText.class);
    target.tvRegisterRegister = Utils.findRequiredViewAsType(source, R.id.tv_register_register, "field 'tvRegisterRegister'", TextView.class);
    target.tvRegisterZhucetype = Utils.findRequiredViewAsType(source, R.id.tv_register_zhucetype, "field 'tvRegisterZhucetype'", TextView.class);
    target.tvRegisterType = Utils.findRequiredViewAsType(source, R.id.tv_register_type, "field 'tvRegisterType'", TextView.class);
    target.mTvPrivacy = Utils.findRequiredViewAsType(source, R.id.login_tv_ReadRules, "field 'mTvPrivacy'", TextView.class);
    target.mCbPrivacy = Utils.findRequiredViewAsType(source, R.id.login_cb_privacy, "field 'mCbPrivacy'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind already ran; throwing here reports the repeated call instead of
    // silently ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRegisterBack = null;
    target.tvRegisterQuhao = null;
    target.llRegisterQuhao = null;
    target.etRegisterNumber = null;
    target.etRegisterCode = null;
    target.tvRegisterGetyanzhengma = null;
    target.etRegisterPassword = null;
    target.tvRegisterRegister = null;
    target.tvRegisterZhucetype = null;
    target.tvRegisterType = null;
    target.mTvPrivacy = null;
    target.mCbPrivacy = null;
  }
}
