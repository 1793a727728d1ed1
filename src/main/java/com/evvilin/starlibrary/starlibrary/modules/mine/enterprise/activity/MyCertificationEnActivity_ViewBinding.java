/*
 * Connects MyCertificationEnActivity's view fields to views found by id in a layout, and detaches
 * them again. The constructor looks up each id in turn and assigns the found view to the named
 * activity field; unbind can be called once and nulls those fields. The bound views fall into the
 * title-bar group, a state row, pairs of input view and LinearLayout, a run of image views, and
 * two further texts. Every lookup is required, so the layout has to contain every id with a
 * compatible view class.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class MyCertificationEnActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; kept until unbind so it can null them, then set to null.
   */
  private MyCertificationEnActivity target;

  /**
   * Uses the window's decor view as the root searched by the two-argument constructor, so the
   * activity's content view must already be set.
   */
  public MyCertificationEnActivity_ViewBinding(MyCertificationEnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails when the id is absent or the view is not of the given class. The quoted
   * field name only labels that error.
   */
  public MyCertificationEnActivity_ViewBinding(MyCertificationEnActivity target, View source) {
    this.target = target;

    // The six rl_base/tv_base ids are the same title-bar ids that CollectionActivity binds, so
    // both layouts carry them.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    // Two texts and the LinearLayout for the state row.
    target.tvCertificationEnState = Utils.findRequiredViewAsType(source, R.id.tv_certification_en_state, "field 'tvCertificationEnState'", TextView.class);
    target.tvCertificationEnTime = Utils.findRequiredViewAsType(source, R.id.tv_certification_en_time, "field 'tvCertificationEnTime'", TextView.class);
    target.llCertificationEnState = Utils.findRequiredViewAsType(source, R.id.ll_certification_en_state, "field 'llCertificationEnState'", LinearLayout.class);
    target.llCertificationEnRenzhengleixing = Utils.findRequiredViewAsType(source, R.id.ll_certification_en_renzhengleixing, "field 'llCertificationEnRenzhengleixing'", LinearLayout.class);
    // From here, each EditText is bound together with a LinearLayout whose id shares its suffix,
    // in matching et_/ll_ pairs.
    target.etCertificationGongsiquancheng = Utils.findRequiredViewAsType(source, R.id.et_certification_gongsiquancheng, "field 'etCertificationGongsiquancheng'", EditText.class);
    target.llCertificationEnGongsiquancheng = Utils.findRequiredViewAsType(source, R.id.ll_certification_en_gongsiquancheng, "field 'llCertificationEnGongsiquancheng'", LinearLayout.class);
    target.etCertificationYingyezhizhaohao = Utils.findRequiredViewAsType(source, R.id.et_certification_yingyezhizhaohao, "field 'etCertificationYingyezhizhaohao'", EditText.class);
    target.llCertificationEnYingyezhizhaohao = Utils.findRequiredViewAsType(source, R.id.ll_certification_en_yingyezhizhaohao, "field 'llCertificationEnYingyezhizhaohao'", LinearLayout.class);
    target.etCertificationJingbanrenxingming = Utils.findRequiredViewAsType(source, R.id.et_certification_jingbanrenxingming, "field 'etCertificationJingbanrenxingming'", EditText.class);
    target.llCertificationEnJingbanrenxingming = Utils.findRequiredViewAsType(source, R.id.ll_certification_en_jingbanrenxingming, "field 'llCertificationEnJingbanrenxingming'", LinearLayout.class);
    target.etCertificationJingbanrenshenfenzheng = Utils.findRequiredViewAsType(source, R.id.et_certification_jingbanrenshenfenzheng, "field 'etCertificationJingbanrenshenfenzheng'", EditText.class);
    target.llCertificationEnJingbanrenshenfenzheng = Utils.findRequiredViewAsType(source, R.id.ll_certification_en_jingbanrenshenfenzheng, "field 'llCertificationEnJingbanrenshenfenzheng'", LinearLayout.class);
    target.tvCertificationShili = Utils.findRequiredViewAsType(source, R.id.tv_certification_shili, "field 'tvCertificationShili'", TextView.class);
    // Six views, each looked up as an ImageView under its iv_e_certificationing id.
    target.ivECertificationingYyzz = Utils.findRequiredViewAsType(source, R.id.iv_e_certificationing_yyzz, "field 'ivECertificationingYyzz'", ImageView.class);
    target.ivECertificationingQywts = Utils.findRequiredViewAsType(source, R.id.iv_e_certificationing_qywts, "field 'ivECertificationingQywts'", ImageView.class);
    target.ivECertificationingSfzzm = Utils.findRequiredViewAsType(source, R.id.iv_e_certificationing_sfzzm, "field 'ivECertificationingSfzzm'", ImageView.class);
    target.ivECertificationingSfzfm = Utils.findRequiredViewAsType(source, R.id.iv_e_certificationing_sfzfm, "field 'ivECertificationingSfzfm'", ImageView.class);
    target.ivECertificationingScsfz = Utils.findRequiredViewAsType(source, R.id.iv_e_certificationing_scsfz, "field 'ivECertificationingScsfz'", ImageView.class);
    target.ivECertificationingZzjgdm = Utils.findRequiredViewAsType(source, R.id.iv_e_certificationing_zzjgdm, "field 'ivECertificationingZzjgdm'", ImageView.class);
    // Ids must match the layout resource exactly, including spelling, because a missing one fails
    // the required lookup.
    target.llECerticicationingJgdm = Utils.findRequiredViewAsType(source, R.id.ll_e_certicicationing_jgdm, "field 'llECerticicationingJgdm'", LinearLayout.class);
    target.tvCertificationEnCause = Utils.findRequiredViewAsType(source, R.id.tv_certification_en_cause, "field 'tvCertificationEnCause'", TextView.class);
    // Despite the et_ prefix, this field is looked up and cast as a TextView, so the layout view
    // only has to be a TextView.
    target.etCertificationRenzhengleixing = Utils.findRequiredViewAsType(source, R.id.et_certification_renzhengleixing, "field 'etCertificationRenzhengleixing'", TextView.class);
  }

  /**
   * Undoes the constructor's assignments for the same activity.
   */
  @Override
  public void unbind() {
    MyCertificationEnActivity target = this.target;
    // Calling unbind twice raises IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before touching the fields, so it holds none
    // once unbind returns.
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tvCertificationEnState = null;
    target.tvCertificationEnTime = null;
    target.llCertificationEnState = null;
    target.llCertificationEnRenzhengleixing = null;
    target.etCertificationGongsiquancheng = null;
    target.llCertificationEnGongsiquancheng = null;
    target.etCertificationYingyezhizhaohao = null;
    target.llCertificationEnYingyezhizhaohao = null;
    target.etCertificationJingbanrenxingming = null;
    target.llCertificationEnJingbanrenxingming = null;
    target.etCertificationJingbanrenshenfenzheng = null;
    target.llCertificationEnJingbanrenshenfenzheng = null;
    target.tvCertificationShili = null;
    target.ivECertificationingYyzz = null;
    target.ivECertificationingQywts = null;
    target.ivECertificationingSfzzm = null;
    target.ivECertificationingSfzfm = null;
    target.ivECertificationingScsfz = null;
    target.ivECertificationingZzjgdm = null;
    target.llECerticicationingJgdm = null;
    target.tvCertificationEnCause = null;
    target.etCertificationRenzhengleixing = null;
  }
}
