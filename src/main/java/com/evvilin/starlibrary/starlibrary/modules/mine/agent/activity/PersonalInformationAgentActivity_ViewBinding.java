/*
 * Binds each annotated view field of PersonalInformationAgentActivity by looking up its id under a
 * root view, and clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. Each lookup fails when its id is missing or the view
 * has another type, and the field name in the message identifies which one. unbind may run only
 * once: it clears the stored target first, so a second call throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class PersonalInformationAgentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; reset to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private PersonalInformationAgentActivity target;

  /**
   * Uses the whole window as the search root, so this needs the activity's content view to be set
   * already.
   */
  public PersonalInformationAgentActivity_ViewBinding(PersonalInformationAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationAgentActivity_ViewBinding(PersonalInformationAgentActivity target,
      View source) {
    // Kept so unbind can reach the same fields later.
    this.target = target;

    // Every id looked up here must exist in the layout that initContentView selects, or
    // construction fails before any field is usable.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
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
    target.etPersonalinformationArDizhi = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_ar_dizhi, "field 'etPersonalinformationArDizhi'", EditText.class);
    target.llPersonalinformationArDizhi = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_ar_dizhi, "field 'llPersonalinformationArDizhi'", LinearLayout.class);
    target.llPersonalinformationArGengduo = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_ar_gengduo, "field 'llPersonalinformationArGengduo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalInformationAgentActivity target = this.target;
    // A second unbind call reaches this line with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views; code touching these fields
    // after unbind sees null.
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
    target.llPersonalinformationArGengduo = null;
  }
}
