/*
 * ButterKnife binding for PersonalInformationArtistActivity. The constructor looks up each bound
 * id in a view tree and assigns it to the matching activity field, and unbind sets those fields
 * back to null. Construction must come before any use of the fields, and unbind may be called only
 * once.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class PersonalInformationArtistActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private PersonalInformationArtistActivity target;

  /**
   * Uses the window's decor view as the root, so every view in the activity's window is searched.
   */
  public PersonalInformationArtistActivity_ViewBinding(PersonalInformationArtistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has another type, and the error names the
   * field given in the description string.
   */
  public PersonalInformationArtistActivity_ViewBinding(PersonalInformationArtistActivity target,
      View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    // The photo image and its surrounding row are bound separately because setOnClick gives them
    // different actions, viewing versus picking.
    target.ivPersonalinformationArPhoto = Utils.findRequiredViewAsType(source, R.id.iv_personalinformation_ar_photo, "field 'ivPersonalinformationArPhoto'", ImageView.class);
    target.llPersonalinformationArPhoto = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_ar_photo, "field 'llPersonalinformationArPhoto'", LinearLayout.class);
    target.etPersonalinformationArXingming = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_ar_xingming, "field 'etPersonalinformationArXingming'", EditText.class);
    target.llPersonalinformationArXingming = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_ar_xingming, "field 'llPersonalinformationArXingming'", LinearLayout.class);
    target.etPersonalinformationArQq = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_ar_qq, "field 'etPersonalinformationArQq'", EditText.class);
    target.llPersonalinformationArQq = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_ar_qq, "field 'llPersonalinformationArQq'", LinearLayout.class);
    target.etPersonalinformationArWeixin = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_ar_weixin, "field 'etPersonalinformationArWeixin'", EditText.class);
    target.llPersonalinformationArWeixin = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_ar_weixin, "field 'llPersonalinformationArWeixin'", LinearLayout.class);
    target.etPersonalinformationArWeibo = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_ar_weibo, "field 'etPersonalinformationArWeibo'", EditText.class);
    target.llPersonalinformationArWeibo = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_ar_weibo, "field 'llPersonalinformationArWeibo'", LinearLayout.class);
    target.etPersonalinformationArYouxiang = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_ar_youxiang, "field 'etPersonalinformationArYouxiang'", EditText.class);
    target.llPersonalinformationArYouxiang = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_ar_youxiang, "field 'llPersonalinformationArYouxiang'", LinearLayout.class);
    // The address box is bound even though the activity reads no text from it; it serves only as
    // the view passed when hiding the keyboard.
    target.etPersonalinformationArDizhi = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_ar_dizhi, "field 'etPersonalinformationArDizhi'", EditText.class);
    target.llPersonalinformationArDizhi = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_ar_dizhi, "field 'llPersonalinformationArDizhi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalInformationArtistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the activity's references to its views; no field may be
    // read after this without binding again.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.ivPersonalinformationArPhoto = null;
    target.llPersonalinformationArPhoto = null;
    target.etPersonalinformationArXingming = null;
    target.llPersonalinformationArXingming = null;
    target.etPersonalinformationArQq = null;
    target.llPersonalinformationArQq = null;
    target.etPersonalinformationArWeixin = null;
    target.llPersonalinformationArWeixin = null;
    target.etPersonalinformationArWeibo = null;
    target.llPersonalinformationArWeibo = null;
    target.etPersonalinformationArYouxiang = null;
    target.llPersonalinformationArYouxiang = null;
    target.etPersonalinformationArDizhi = null;
    target.llPersonalinformationArDizhi = null;
  }
}
