/*
 * Binds the seven views that SigningStarLibraryActicity uses, which are four header views and its
 * three option rows, to the activity's fields, and nulls them again in unbind.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class SigningStarLibraryActicity_ViewBinding implements Unbinder {
  private SigningStarLibraryActicity target;

  /**
   * Starts the search from the window's decor view, so it must run after the layout is set.
   */
  public SigningStarLibraryActicity_ViewBinding(SigningStarLibraryActicity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong class, makes findRequiredViewAsType throw
   * IllegalStateException with the quoted field name. The three row ids bound here are the ones
   * setOnClick switches on.
   */
  public SigningStarLibraryActicity_ViewBinding(SigningStarLibraryActicity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.llArtistSigningShangwuquanyue = Utils.findRequiredViewAsType(source, R.id.ll_artist_signing_shangwuquanyue, "field 'llArtistSigningShangwuquanyue'", LinearLayout.class);
    target.llArtistSigningXiaoxiangdujia = Utils.findRequiredViewAsType(source, R.id.ll_artist_signing_xiaoxiangdujia, "field 'llArtistSigningXiaoxiangdujia'", LinearLayout.class);
    target.llArtistSigningDailihezuo = Utils.findRequiredViewAsType(source, R.id.ll_artist_signing_dailihezuo, "field 'llArtistSigningDailihezuo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields, so calling unbind a second time throws.
    SigningStarLibraryActicity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.llArtistSigningShangwuquanyue = null;
    target.llArtistSigningXiaoxiangdujia = null;
    target.llArtistSigningDailihezuo = null;
  }
}
