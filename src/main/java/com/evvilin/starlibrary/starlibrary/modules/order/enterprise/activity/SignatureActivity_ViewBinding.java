/*
 * Fills the view fields of a SignatureActivity from its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one looks up
 * each id under the given root and casts it to the field's type. unbind may run only once, and a
 * second call throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // The decor view is the root of the whole window, so every id placed by the content layout is
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or has
    // another type, so the layout and the fields must stay in step.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared.
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.ivSignature = null;
  }
}
