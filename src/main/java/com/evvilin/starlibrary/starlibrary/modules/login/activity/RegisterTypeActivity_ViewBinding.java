/*
 * Assigns the three view fields of RegisterTypeActivity from views found by id under a root view
 * (by default the window's decor view) and nulls them on unbind. A missing id or a view of another
 * class makes findRequiredViewAsType throw, and a second unbind throws IllegalStateException
 * because the target is cleared first.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class RegisterTypeActivity_ViewBinding implements Unbinder {
  private RegisterTypeActivity target;

  public RegisterTypeActivity_ViewBinding(RegisterTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterTypeActivity_ViewBinding(RegisterTypeActivity target, View source) {
    this.target = target;

    // The fields are written directly, so they must stay non-private and keep the layout's view
    // classes.
    target.rlRegistertypeBack = Utils.findRequiredViewAsType(source, R.id.rl_registertype_back, "field 'rlRegistertypeBack'", RelativeLayout.class);
    target.llRegistertypeQiyezhuce = Utils.findRequiredViewAsType(source, R.id.ll_registertype_qiyezhuce, "field 'llRegistertypeQiyezhuce'", LinearLayout.class);
    target.llRegistertypeYirenzhuce = Utils.findRequiredViewAsType(source, R.id.ll_registertype_yirenzhuce, "field 'llRegistertypeYirenzhuce'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRegistertypeBack = null;
    target.llRegistertypeQiyezhuce = null;
    target.llRegistertypeYirenzhuce = null;
  }
}
