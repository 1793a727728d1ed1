/*
 * Binds CodeActivity's four annotated view fields by looking up each id under a root view, and
 * nulls them again on unbind.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.ClearEditText;

public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  public CodeActivity_ViewBinding(CodeActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public CodeActivity_ViewBinding(CodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when an id is missing or the
    // view has a different type.
    target.rlCodeBack = Utils.findRequiredViewAsType(source, R.id.rl_code_back, "field 'rlCodeBack'", RelativeLayout.class);
    target.etCodeCode = Utils.findRequiredViewAsType(source, R.id.et_code_code, "field 'etCodeCode'", ClearEditText.class);
    target.tvCodeGetyanzhengma = Utils.findRequiredViewAsType(source, R.id.tv_code_getyanzhengma, "field 'tvCodeGetyanzhengma'", TextView.class);
    target.tvCodeYanzheng = Utils.findRequiredViewAsType(source, R.id.tv_code_yanzheng, "field 'tvCodeYanzheng'", TextView.class);
  }

  @Override
  public void unbind() {
    CodeActivity target = this.target;
    // The binder works only once: target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCodeBack = null;
    target.etCodeCode = null;
    target.tvCodeGetyanzhengma = null;
    target.tvCodeYanzheng = null;
  }
}
