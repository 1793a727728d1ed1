/*
 * Finds eighteen TextViews by resource id inside a given root view and stores each one in the
 * matching field of an EssentialInformationFragment, then sets all of them back to null in unbind.
 * The constructor does every lookup at once, so the root view must already hold the inflated
 * layout. The object keeps the fragment only between construction and the first unbind call, and a
 * second unbind throws instead of clearing again.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * Returned as an Unbinder so its holder can later release the views without knowing the fragment's
 * field names.
 */
public class EssentialInformationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here as its marker that
   * the bindings are already cleared.
   */
  private EssentialInformationFragment target;

  /**
   * source is the root of the fragment's inflated layout; every id below must be present in it and
   * of type TextView, or construction stops at the first missing or mistyped view.
   */
  public EssentialInformationFragment_ViewBinding(EssentialInformationFragment target,
      View source) {
    this.target = target;

    // Each lookup either returns the view already cast to TextView or fails with an exception; the
    // quoted field string only names the field in that failure message.
    target.tvEssentialInformationName = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_name, "field 'tvEssentialInformationName'", TextView.class);
    target.tvEssentialInformationYingwenming = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_yingwenming, "field 'tvEssentialInformationYingwenming'", TextView.class);
    target.tvEssentialInformationBieming = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_bieming, "field 'tvEssentialInformationBieming'", TextView.class);
    target.tvEssentialInformationMinzu = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_minzu, "field 'tvEssentialInformationMinzu'", TextView.class);
    target.tvEssentialInformationXingzuo = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_xingzuo, "field 'tvEssentialInformationXingzuo'", TextView.class);
    target.tvEssentialInformationShengao = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_shengao, "field 'tvEssentialInformationShengao'", TextView.class);
    target.tvEssentialInformationGuoji = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_guoji, "field 'tvEssentialInformationGuoji'", TextView.class);
    target.tvEssentialInformationChushengriqi = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_chushengriqi, "field 'tvEssentialInformationChushengriqi'", TextView.class);
    target.tvEssentialInformationXuexing = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_xuexing, "field 'tvEssentialInformationXuexing'", TextView.class);
    target.tvEssentialInformationTizhong = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_tizhong, "field 'tvEssentialInformationTizhong'", TextView.class);
    target.tvEssentialInformationZhiye = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_zhiye, "field 'tvEssentialInformationZhiye'", TextView.class);
    target.tvEssentialInformationBiyeyuanxiao = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_biyeyuanxiao, "field 'tvEssentialInformationBiyeyuanxiao'", TextView.class);
    target.tvEssentialInformationChushengdi = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_chushengdi, "field 'tvEssentialInformationChushengdi'", TextView.class);
    target.tvEssentialInformationHunyinzhuangkuang = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_hunyinzhuangkuang, "field 'tvEssentialInformationHunyinzhuangkuang'", TextView.class);
    target.tvEssentialInformationPeiou = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_peiou, "field 'tvEssentialInformationPeiou'", TextView.class);
    target.tvEssentialInformationZiwopingjia = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_ziwopingjia, "field 'tvEssentialInformationZiwopingjia'", TextView.class);
    target.tvEssentialInformationDaibiaozuopin = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_daibiaozuopin, "field 'tvEssentialInformationDaibiaozuopin'", TextView.class);
    target.tvEssentialInformationGerenaihao = Utils.findRequiredViewAsType(source, R.id.tv_essential_information_gerenaihao, "field 'tvEssentialInformationGerenaihao'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after the instance reference is
    // dropped on the next step.
    EssentialInformationFragment target = this.target;
    // A second call throws IllegalStateException rather than quietly doing nothing, so each
    // binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so any later unbind call sees null and fails at the
    // check above.
    this.target = null;

    // Clearing each field lets the views be collected while the fragment object itself lives on;
    // after this, any code in the fragment that touches these fields gets null.
    target.tvEssentialInformationName = null;
    target.tvEssentialInformationYingwenming = null;
    target.tvEssentialInformationBieming = null;
    target.tvEssentialInformationMinzu = null;
    target.tvEssentialInformationXingzuo = null;
    target.tvEssentialInformationShengao = null;
    target.tvEssentialInformationGuoji = null;
    target.tvEssentialInformationChushengriqi = null;
    target.tvEssentialInformationXuexing = null;
    target.tvEssentialInformationTizhong = null;
    target.tvEssentialInformationZhiye = null;
    target.tvEssentialInformationBiyeyuanxiao = null;
    target.tvEssentialInformationChushengdi = null;
    target.tvEssentialInformationHunyinzhuangkuang = null;
    target.tvEssentialInformationPeiou = null;
    target.tvEssentialInformationZiwopingjia = null;
    target.tvEssentialInformationDaibiaozuopin = null;
    target.tvEssentialInformationGerenaihao = null;
  }
}
