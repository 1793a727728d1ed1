/*
 * Binds the sixteen views of SigningActivity's layout to the activity's fields and releases them
 * in unbind. It follows the same lifecycle as the other binders: lookups start from the given root
 * view, and after one unbind a second call is refused. Besides the header views, the layout
 * supplies three rows made of an ImageView, a TextView and a LinearLayout, plus one more row and
 * two buttons.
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

public class SigningActivity_ViewBinding implements Unbinder {
  private SigningActivity target;

  /**
   * Uses the activity window's decor view as the root, so it works only after setContentView has
   * put the layout in place.
   */
  public SigningActivity_ViewBinding(SigningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of a different class, throws
   * IllegalStateException naming the quoted field, and the fields after it are left unset.
   */
  public SigningActivity_ViewBinding(SigningActivity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    // The next three rows share one shape, with iv_, tv_ and ll_ ids that have the same suffix. If
    // an id is renamed in the layout, the matching call here must be renamed too.
    target.ivSigningMoren = Utils.findRequiredViewAsType(source, R.id.iv_signing_moren, "field 'ivSigningMoren'", ImageView.class);
    target.tvSigningMoren = Utils.findRequiredViewAsType(source, R.id.tv_signing_moren, "field 'tvSigningMoren'", TextView.class);
    target.llSigningMoren = Utils.findRequiredViewAsType(source, R.id.ll_signing_moren, "field 'llSigningMoren'", LinearLayout.class);
    target.ivSigningShangchuan = Utils.findRequiredViewAsType(source, R.id.iv_signing_shangchuan, "field 'ivSigningShangchuan'", ImageView.class);
    target.tvSigningShangchuan = Utils.findRequiredViewAsType(source, R.id.tv_signing_shangchuan, "field 'tvSigningShangchuan'", TextView.class);
    target.llSigningShangchuan = Utils.findRequiredViewAsType(source, R.id.ll_signing_shangchuan, "field 'llSigningShangchuan'", LinearLayout.class);
    target.ivSigningShangchuanqianzhang = Utils.findRequiredViewAsType(source, R.id.iv_signing_shangchuanqianzhang, "field 'ivSigningShangchuanqianzhang'", ImageView.class);
    target.tvSigningShangchuanqianzhang = Utils.findRequiredViewAsType(source, R.id.tv_signing_shangchuanqianzhang, "field 'tvSigningShangchuanqianzhang'", TextView.class);
    target.llSigningShangchuanqianzhang = Utils.findRequiredViewAsType(source, R.id.ll_signing_shangchuanqianzhang, "field 'llSigningShangchuanqianzhang'", LinearLayout.class);
    // This row is bound only as its LinearLayout, with no icon or label field.
    target.llSigningChankanhetong = Utils.findRequiredViewAsType(source, R.id.ll_signing_chankanhetong, "field 'llSigningChankanhetong'", LinearLayout.class);
    target.btSigningHetongfujian = Utils.findRequiredViewAsType(source, R.id.bt_signing_hetongfujian, "field 'btSigningHetongfujian'", Button.class);
    target.btSigningQudingqianyue = Utils.findRequiredViewAsType(source, R.id.bt_signing_qudingqianyue, "field 'btSigningQudingqianyue'", Button.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind throw IllegalStateException.
    SigningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound. This releases the views, and any later
    // access throws NullPointerException.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.ivSigningMoren = null;
    target.tvSigningMoren = null;
    target.llSigningMoren = null;
    target.ivSigningShangchuan = null;
    target.tvSigningShangchuan = null;
    target.llSigningShangchuan = null;
    target.ivSigningShangchuanqianzhang = null;
    target.tvSigningShangchuanqianzhang = null;
    target.llSigningShangchuanqianzhang = null;
    target.llSigningChankanhetong = null;
    target.btSigningHetongfujian = null;
    target.btSigningQudingqianyue = null;
  }
}
