/*
 * Attaches the views of an invoice management screen to fields of InvoicesManagementActivity and
 * later detaches them, through the ButterKnife Unbinder contract. A constructor looks up each view
 * by resource id inside a root view and stores it straight into the matching activity field.
 * Calling unbind() clears the same set of fields and drops the stored activity reference. The two
 * field lists must stay in step: a field bound in the constructor but missing from unbind() keeps
 * its view reachable from the activity after unbinding.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.activity;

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
 * Holds the activity between binding and unbinding, so one instance serves exactly one bind and
 * one unbind. A second unbind throws.
 */
public class InvoicesManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null here is the marker that the bindings were
   * already released.
   */
  private InvoicesManagementActivity target;

  /**
   * Binds against the whole window of the activity, so every id below must exist somewhere in its
   * content at the time of the call. That means the layout has to be set before this constructor
   * runs, or the first lookup throws.
   */
  public InvoicesManagementActivity_ViewBinding(InvoicesManagementActivity target) {
    // The decor view is the root of the window hierarchy, so a search from it reaches views in the
    // title bar area as well as in the content area.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view given by the caller, which lets the same field set be filled from
   * a view other than the window.
   */
  public InvoicesManagementActivity_ViewBinding(InvoicesManagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view is not of the
    // given class, and the quoted text names the field in that failure message. Assignments run
    // top to bottom, so a failure partway leaves earlier fields set and later ones untouched.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    // From here the fields come mostly in pairs: an input or display view plus a LinearLayout row
    // with the same suffix. Hiding or showing the row is thus possible separately from reading its
    // value.
    target.evInvoicesmanagementFapiaotaitou = Utils.findRequiredViewAsType(source, R.id.ev_invoicesmanagement_fapiaotaitou, "field 'evInvoicesmanagementFapiaotaitou'", EditText.class);
    target.llInvoicesmanagementFapiaotaitou = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_fapiaotaitou, "field 'llInvoicesmanagementFapiaotaitou'", LinearLayout.class);
    // Amount and type are bound as TextView rather than EditText, so the activity cannot treat
    // them as editable input through these fields.
    target.tvInvoicesmanagementFapiaojine = Utils.findRequiredViewAsType(source, R.id.tv_invoicesmanagement_fapiaojine, "field 'tvInvoicesmanagementFapiaojine'", TextView.class);
    target.llInvoicesmanagementFapiaojine = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_fapiaojine, "field 'llInvoicesmanagementFapiaojine'", LinearLayout.class);
    target.tvInvoicesmanagementFapiaoleixing = Utils.findRequiredViewAsType(source, R.id.tv_invoicesmanagement_fapiaoleixing, "field 'tvInvoicesmanagementFapiaoleixing'", TextView.class);
    target.llInvoicesmanagementFapiaoleixing = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_fapiaoleixing, "field 'llInvoicesmanagementFapiaoleixing'", LinearLayout.class);
    target.evInvoicesmanagementShuiwudengjizhanghao = Utils.findRequiredViewAsType(source, R.id.ev_invoicesmanagement_shuiwudengjizhanghao, "field 'evInvoicesmanagementShuiwudengjizhanghao'", EditText.class);
    target.llInvoicesmanagementShuiwudengjizhanghao = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_shuiwudengjizhanghao, "field 'llInvoicesmanagementShuiwudengjizhanghao'", LinearLayout.class);
    target.evInvoicesmanagementJibenkaihuhangmingcheng = Utils.findRequiredViewAsType(source, R.id.ev_invoicesmanagement_jibenkaihuhangmingcheng, "field 'evInvoicesmanagementJibenkaihuhangmingcheng'", EditText.class);
    target.llInvoicesmanagementJibenkaihuhangmingcheng = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_jibenkaihuhangmingcheng, "field 'llInvoicesmanagementJibenkaihuhangmingcheng'", LinearLayout.class);
    target.evInvoicesmanagementJibenkaihuzhanghao = Utils.findRequiredViewAsType(source, R.id.ev_invoicesmanagement_jibenkaihuzhanghao, "field 'evInvoicesmanagementJibenkaihuzhanghao'", EditText.class);
    target.llInvoicesmanagementJibenkaihuzhanghao = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_jibenkaihuzhanghao, "field 'llInvoicesmanagementJibenkaihuzhanghao'", LinearLayout.class);
    target.evInvoicesmanagementZhucechangsuosuozaidi = Utils.findRequiredViewAsType(source, R.id.ev_invoicesmanagement_zhucechangsuosuozaidi, "field 'evInvoicesmanagementZhucechangsuosuozaidi'", EditText.class);
    target.llInvoicesmanagementZhucechangsuosuozaidi = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_zhucechangsuosuozaidi, "field 'llInvoicesmanagementZhucechangsuosuozaidi'", LinearLayout.class);
    target.evInvoicesmanagementZhucegudingdianhua = Utils.findRequiredViewAsType(source, R.id.ev_invoicesmanagement_zhucegudingdianhua, "field 'evInvoicesmanagementZhucegudingdianhua'", EditText.class);
    target.llInvoicesmanagementZhucegudingdianhua = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_zhucegudingdianhua, "field 'llInvoicesmanagementZhucegudingdianhua'", LinearLayout.class);
    // Three ImageView fields follow, but only the last of them has a paired LinearLayout row bound
    // here.
    target.ivInvoicesmanagementYingyezhizhaofuyinjian = Utils.findRequiredViewAsType(source, R.id.iv_invoicesmanagement_yingyezhizhaofuyinjian, "field 'ivInvoicesmanagementYingyezhizhaofuyinjian'", ImageView.class);
    target.ivInvoicesmanagementShuiwudengjizhaofuyinjian = Utils.findRequiredViewAsType(source, R.id.iv_invoicesmanagement_shuiwudengjizhaofuyinjian, "field 'ivInvoicesmanagementShuiwudengjizhaofuyinjian'", ImageView.class);
    target.ivInvoicesmanagementNashuirenfuyinjian = Utils.findRequiredViewAsType(source, R.id.iv_invoicesmanagement_nashuirenfuyinjian, "field 'ivInvoicesmanagementNashuirenfuyinjian'", ImageView.class);
    target.llInvoicesmanagementNashuirenfuyinjian = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_nashuirenfuyinjian, "field 'llInvoicesmanagementNashuirenfuyinjian'", LinearLayout.class);
    target.evInvoicesmanagementLianxiren = Utils.findRequiredViewAsType(source, R.id.ev_invoicesmanagement_lianxiren, "field 'evInvoicesmanagementLianxiren'", EditText.class);
    target.llInvoicesmanagementLianxiren = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_lianxiren, "field 'llInvoicesmanagementLianxiren'", LinearLayout.class);
    target.evInvoicesmanagementDianhua = Utils.findRequiredViewAsType(source, R.id.ev_invoicesmanagement_dianhua, "field 'evInvoicesmanagementDianhua'", EditText.class);
    target.llInvoicesmanagementDianhua = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_dianhua, "field 'llInvoicesmanagementDianhua'", LinearLayout.class);
    target.evInvoicesmanagementDizhi = Utils.findRequiredViewAsType(source, R.id.ev_invoicesmanagement_dizhi, "field 'evInvoicesmanagementDizhi'", EditText.class);
    target.llInvoicesmanagementDizhi = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_dizhi, "field 'llInvoicesmanagementDizhi'", LinearLayout.class);
    // This field and the next are bound as TextView despite their ev prefix. The declared field
    // types in the activity must therefore accept a TextView, or this assignment does not compile.
    target.evInvoicesmanagementFapiaozhuangtai = Utils.findRequiredViewAsType(source, R.id.ev_invoicesmanagement_fapiaozhuangtai, "field 'evInvoicesmanagementFapiaozhuangtai'", TextView.class);
    target.llInvoicesmanagementFapiaozhuangtai = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_fapiaozhuangtai, "field 'llInvoicesmanagementFapiaozhuangtai'", LinearLayout.class);
    target.evInvoicesmanagementKuaididanhao = Utils.findRequiredViewAsType(source, R.id.ev_invoicesmanagement_kuaididanhao, "field 'evInvoicesmanagementKuaididanhao'", TextView.class);
    target.llInvoicesmanagementKuaididanhao = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_kuaididanhao, "field 'llInvoicesmanagementKuaididanhao'", LinearLayout.class);
    // A row bound on its own, with no value view paired to it in this constructor.
    target.llInvoicesmanagementZhuangtaidanhao = Utils.findRequiredViewAsType(source, R.id.ll_invoicesmanagement_zhuangtaidanhao, "field 'llInvoicesmanagementZhuangtaidanhao'", LinearLayout.class);
  }

  /**
   * Releases every reference set by the constructor. It may run only once per binding.
   */
  @Override
  public void unbind() {
    // Reads into a local first so the field can be cleared before the views are released, while
    // the local still gives access to the activity.
    InvoicesManagementActivity target = this.target;
    // A repeated call finds null here and throws, instead of silently nulling fields on an
    // activity that may have been bound again by a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so even if a later step failed this binding would already
    // count as released.
    this.target = null;

    // Each field is set to null so the activity no longer points at views of the old hierarchy.
    // Code that reads these fields after unbind() sees null and must check for it.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.evInvoicesmanagementFapiaotaitou = null;
    target.llInvoicesmanagementFapiaotaitou = null;
    target.tvInvoicesmanagementFapiaojine = null;
    target.llInvoicesmanagementFapiaojine = null;
    target.tvInvoicesmanagementFapiaoleixing = null;
    target.llInvoicesmanagementFapiaoleixing = null;
    target.evInvoicesmanagementShuiwudengjizhanghao = null;
    target.llInvoicesmanagementShuiwudengjizhanghao = null;
    target.evInvoicesmanagementJibenkaihuhangmingcheng = null;
    target.llInvoicesmanagementJibenkaihuhangmingcheng = null;
    target.evInvoicesmanagementJibenkaihuzhanghao = null;
    target.llInvoicesmanagementJibenkaihuzhanghao = null;
    target.evInvoicesmanagementZhucechangsuosuozaidi = null;
    target.llInvoicesmanagementZhucechangsuosuozaidi = null;
    target.evInvoicesmanagementZhucegudingdianhua = null;
    target.llInvoicesmanagementZhucegudingdianhua = null;
    target.ivInvoicesmanagementYingyezhizhaofuyinjian = null;
    target.ivInvoicesmanagementShuiwudengjizhaofuyinjian = null;
    target.ivInvoicesmanagementNashuirenfuyinjian = null;
    target.llInvoicesmanagementNashuirenfuyinjian = null;
    target.evInvoicesmanagementLianxiren = null;
    target.llInvoicesmanagementLianxiren = null;
    target.evInvoicesmanagementDianhua = null;
    target.llInvoicesmanagementDianhua = null;
    target.evInvoicesmanagementDizhi = null;
    target.llInvoicesmanagementDizhi = null;
    target.evInvoicesmanagementFapiaozhuangtai = null;
    target.llInvoicesmanagementFapiaozhuangtai = null;
    target.evInvoicesmanagementKuaididanhao = null;
    target.llInvoicesmanagementKuaididanhao = null;
    // Last entry of the release list; it mirrors the last binding in the constructor, and new
    // fields need an entry in both places.
    target.llInvoicesmanagementZhuangtaidanhao = null;
  }
}
