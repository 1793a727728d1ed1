/*
 * Wires the views of MyCertificationArtistActivity's layout into that activity's fields, and later
 * releases them, under ButterKnife's Unbinder contract. The two-argument constructor finds each
 * required view by resource id under a root view and casts it to the widget type its field
 * expects. The one-argument constructor only supplies the activity window's decor view as that
 * root. The activity kept in target is the binding's only state: construction fills the fields,
 * and a single later unbind() call nulls the same fields again.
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

/**
 * Both the constructor and unbind() touch the same thirty-three activity fields, in the same
 * order, so a view added to or removed from one list must be changed in the other as well.
 */
public class MyCertificationArtistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); a null value here is how unbind() knows
   * the bindings were already cleared.
   */
  private MyCertificationArtistActivity target;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set
   * before this runs, or the first required lookup below throws.
   */
  public MyCertificationArtistActivity_ViewBinding(MyCertificationArtistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds every id used below; passing a narrower root than
   * the full content view makes the missing ids fail.
   */
  public MyCertificationArtistActivity_ViewBinding(MyCertificationArtistActivity target,
      View source) {
    // Kept before any lookup runs, because unbind() later reads this reference to find the fields
    // it must clear.
    this.target = target;

    // Each call finds the view with this id under source and casts it to the given class; a
    // missing id or a view of another class throws IllegalStateException, and the quoted field
    // name is placed in that message to name the failing field. The activity's fields are written
    // directly, so they cannot be private.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.tvCertificationArState = Utils.findRequiredViewAsType(source, R.id.tv_certification_ar_state, "field 'tvCertificationArState'", TextView.class);
    target.tvCertificationArTime = Utils.findRequiredViewAsType(source, R.id.tv_certification_ar_time, "field 'tvCertificationArTime'", TextView.class);
    target.tvCertificationArCause = Utils.findRequiredViewAsType(source, R.id.tv_certification_ar_cause, "field 'tvCertificationArCause'", TextView.class);
    target.llCertificationArState = Utils.findRequiredViewAsType(source, R.id.ll_certification_ar_state, "field 'llCertificationArState'", LinearLayout.class);
    // Cast to TextView, so the activity field must be declared as TextView or a supertype, and the
    // layout element for this id must be a TextView or a subclass of it.
    target.etCertificationRenzhengleixing = Utils.findRequiredViewAsType(source, R.id.et_certification_ar_renzhengleixing, "field 'etCertificationRenzhengleixing'", TextView.class);
    target.llCertificationArRenzhengleixing = Utils.findRequiredViewAsType(source, R.id.ll_certification_ar_renzhengleixing, "field 'llCertificationArRenzhengleixing'", LinearLayout.class);
    target.etCertificationArYirenxingming = Utils.findRequiredViewAsType(source, R.id.et_certification_ar_yirenxingming, "field 'etCertificationArYirenxingming'", EditText.class);
    target.llCertificationArYirenxingming = Utils.findRequiredViewAsType(source, R.id.ll_certification_ar_yirenxingming, "field 'llCertificationArYirenxingming'", LinearLayout.class);
    target.etCertificationArYirenyiming = Utils.findRequiredViewAsType(source, R.id.et_certification_ar_yirenyiming, "field 'etCertificationArYirenyiming'", EditText.class);
    target.llCertificationArYirenyiming = Utils.findRequiredViewAsType(source, R.id.ll_certification_ar_yirenyiming, "field 'llCertificationArYirenyiming'", LinearLayout.class);
    target.etCertificationArYirenshenfenzhenghaoma = Utils.findRequiredViewAsType(source, R.id.et_certification_ar_yirenshenfenzhenghaoma, "field 'etCertificationArYirenshenfenzhenghaoma'", EditText.class);
    target.llCertificationArYirenshenfenzhenghaoma = Utils.findRequiredViewAsType(source, R.id.ll_certification_ar_yirenshenfenzhenghaoma, "field 'llCertificationArYirenshenfenzhenghaoma'", LinearLayout.class);
    target.etCertificationArQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.et_certification_ar_qiyemingcheng, "field 'etCertificationArQiyemingcheng'", EditText.class);
    target.llCertificationArQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.ll_certification_ar_qiyemingcheng, "field 'llCertificationArQiyemingcheng'", LinearLayout.class);
    target.etCertificationArQiyezhucehao = Utils.findRequiredViewAsType(source, R.id.et_certification_ar_qiyezhucehao, "field 'etCertificationArQiyezhucehao'", EditText.class);
    target.llCertificationArQiyezhucehao = Utils.findRequiredViewAsType(source, R.id.ll_certification_ar_qiyezhucehao, "field 'llCertificationArQiyezhucehao'", LinearLayout.class);
    target.llCertificationArGerenzhengjian = Utils.findRequiredViewAsType(source, R.id.ll_certification_ar_gerenzhengjian, "field 'llCertificationArGerenzhengjian'", LinearLayout.class);
    target.tvCertificationArShili = Utils.findRequiredViewAsType(source, R.id.tv_certification_ar_shili, "field 'tvCertificationArShili'", TextView.class);
    // The image views below follow the same rule: the layout element behind each id must be an
    // ImageView or a subclass, or the cast fails at bind time.
    target.ivECertificationingArSfzzm = Utils.findRequiredViewAsType(source, R.id.iv_e_certificationing_ar_sfzzm, "field 'ivECertificationingArSfzzm'", ImageView.class);
    target.ivECertificationingArSfzfm = Utils.findRequiredViewAsType(source, R.id.iv_e_certificationing_ar_sfzfm, "field 'ivECertificationingArSfzfm'", ImageView.class);
    target.ivECertificationingArScsfz = Utils.findRequiredViewAsType(source, R.id.iv_e_certificationing_ar_scsfz, "field 'ivECertificationingArScsfz'", ImageView.class);
    target.ivECertificationingArQywts = Utils.findRequiredViewAsType(source, R.id.iv_e_certificationing_ar_qywts, "field 'ivECertificationingArQywts'", ImageView.class);
    target.llECertificationingArQywts = Utils.findRequiredViewAsType(source, R.id.ll_e_certificationing_ar_qywts, "field 'llECertificationingArQywts'", LinearLayout.class);
    target.ivECertificationingArYyzz = Utils.findRequiredViewAsType(source, R.id.iv_e_certificationing_ar_yyzz, "field 'ivECertificationingArYyzz'", ImageView.class);
    target.llECertificationingArYyzz = Utils.findRequiredViewAsType(source, R.id.ll_e_certificationing_ar_yyzz, "field 'llECertificationingArYyzz'", LinearLayout.class);
    target.ivECertificationingArZzjgdm = Utils.findRequiredViewAsType(source, R.id.iv_e_certificationing_ar_zzjgdm, "field 'ivECertificationingArZzjgdm'", ImageView.class);
    target.llECerticicationingArJgdm = Utils.findRequiredViewAsType(source, R.id.ll_e_certicicationing_ar_jgdm, "field 'llECerticicationingArJgdm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCertificationArtistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer refers to any of these views, and any later
    // code in the activity that uses these fields gets a NullPointerException.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tvCertificationArState = null;
    target.tvCertificationArTime = null;
    target.tvCertificationArCause = null;
    target.llCertificationArState = null;
    target.etCertificationRenzhengleixing = null;
    target.llCertificationArRenzhengleixing = null;
    target.etCertificationArYirenxingming = null;
    target.llCertificationArYirenxingming = null;
    target.etCertificationArYirenyiming = null;
    target.llCertificationArYirenyiming = null;
    target.etCertificationArYirenshenfenzhenghaoma = null;
    target.llCertificationArYirenshenfenzhenghaoma = null;
    target.etCertificationArQiyemingcheng = null;
    target.llCertificationArQiyemingcheng = null;
    target.etCertificationArQiyezhucehao = null;
    target.llCertificationArQiyezhucehao = null;
    target.llCertificationArGerenzhengjian = null;
    target.tvCertificationArShili = null;
    target.ivECertificationingArSfzzm = null;
    target.ivECertificationingArSfzfm = null;
    target.ivECertificationingArScsfz = null;
    target.ivECertificationingArQywts = null;
    target.llECertificationingArQywts = null;
    target.ivECertificationingArYyzz = null;
    target.llECertificationingArYyzz = null;
    target.ivECertificationingArZzjgdm = null;
    target.llECerticicationingArJgdm = null;
  }
}
