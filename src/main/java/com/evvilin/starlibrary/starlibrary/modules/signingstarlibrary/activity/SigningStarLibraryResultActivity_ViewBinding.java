/*
 * Connects the thirteen @BindView fields of SigningStarLibraryResultActivity to the views found
 * under a given root, and clears them again on unbind. The constructor must run before the
 * activity touches any of those fields. unbind may be called only once, and afterwards all
 * thirteen fields are null.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class SigningStarLibraryResultActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fields; it is set to null on unbind, which is how a second
   * call is detected.
   */
  private SigningStarLibraryResultActivity target;

  /**
   * Without an explicit root, views are searched from the activity window's decor view, which
   * contains the whole content hierarchy.
   */
  public SigningStarLibraryResultActivity_ViewBinding(SigningStarLibraryResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SigningStarLibraryResultActivity_ViewBinding(SigningStarLibraryResultActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view is not of the given class. So a layout change that drops or retypes one of these
    // ids fails here at bind time, not later at first use.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.ivSigningresultState = Utils.findRequiredViewAsType(source, R.id.iv_signingresult_state, "field 'ivSigningresultState'", ImageView.class);
    target.tvSigningresultState = Utils.findRequiredViewAsType(source, R.id.tv_signingresult_state, "field 'tvSigningresultState'", TextView.class);
    target.tvSigningresultLeixing = Utils.findRequiredViewAsType(source, R.id.tv_signingresult_leixing, "field 'tvSigningresultLeixing'", TextView.class);
    target.llSigningresultLeixing = Utils.findRequiredViewAsType(source, R.id.ll_signingresult_leixing, "field 'llSigningresultLeixing'", LinearLayout.class);
    target.tvSigningresultTishi1 = Utils.findRequiredViewAsType(source, R.id.tv_signingresult_tishi1, "field 'tvSigningresultTishi1'", TextView.class);
    target.tvSigningresultTishi2 = Utils.findRequiredViewAsType(source, R.id.tv_signingresult_tishi2, "field 'tvSigningresultTishi2'", TextView.class);
    target.llSigningresultTishi = Utils.findRequiredViewAsType(source, R.id.ll_signingresult_tishi, "field 'llSigningresultTishi'", LinearLayout.class);
    target.llSigningresultChakanhetong = Utils.findRequiredViewAsType(source, R.id.ll_signingresult_chakanhetong, "field 'llSigningresultChakanhetong'", LinearLayout.class);
    target.btSigningresultBianji = Utils.findRequiredViewAsType(source, R.id.bt_signingresult_bianji, "field 'btSigningresultBianji'", Button.class);
  }

  @Override
  public void unbind() {
    SigningStarLibraryResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.ivSigningresultState = null;
    target.tvSigningresultState = null;
    target.tvSigningresultLeixing = null;
    target.llSigningresultLeixing = null;
    target.tvSigningresultTishi1 = null;
    target.tvSigningresultTishi2 = null;
    target.llSigningresultTishi = null;
    target.llSigningresultChakanhetong = null;
    target.btSigningresultBianji = null;
  }
}
