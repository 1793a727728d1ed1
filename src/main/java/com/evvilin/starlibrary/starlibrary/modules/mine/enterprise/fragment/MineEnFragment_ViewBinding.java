/*
 * Looks up the views that MineEnFragment uses from one inflated layout and stores them in that
 * fragment's fields, then clears those fields again on request. The constructor takes the fragment
 * and the root view to search, resolves each id, and keeps the fragment so that unbind can later
 * null the same fields. The 48 fields assigned in the constructor are the 48 cleared in unbind, in
 * the same order, so adding or removing a view means editing both lists. A binding is meant to be
 * unbound once: a second unbind throws IllegalStateException.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineEnFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value is the marker that unbind
   * checks to detect an already cleared binding.
   */
  private MineEnFragment target;

  /**
   * The source view must contain every id below with a matching view type, because each lookup is
   * a required one; a missing id or wrong type throws and aborts construction.
   */
  public MineEnFragment_ViewBinding(MineEnFragment target, View source) {
    this.target = target;

    // Lookups run top to bottom, so if for example R.id.ll_mine_en_daifu were absent, the fields
    // assigned before it would already be set on the fragment while the later ones stay untouched
    // when the exception propagates.
    target.rlTopMimesetting = Utils.findRequiredViewAsType(source, R.id.rl_top_mimesetting, "field 'rlTopMimesetting'", RelativeLayout.class);
    target.rlTopMimeMessage = Utils.findRequiredViewAsType(source, R.id.rl_top_mime_message, "field 'rlTopMimeMessage'", RelativeLayout.class);
    target.ivMineEnAllorder = Utils.findRequiredViewAsType(source, R.id.iv_mine_en_allorder, "field 'ivMineEnAllorder'", ImageView.class);
    target.tvMineEnAllorder = Utils.findRequiredViewAsType(source, R.id.tv_mine_en_allorder, "field 'tvMineEnAllorder'", TextView.class);
    target.llMineEnAllorder = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_allorder, "field 'llMineEnAllorder'", LinearLayout.class);
    target.ivMineEnQianyue = Utils.findRequiredViewAsType(source, R.id.iv_mine_en_qianyue, "field 'ivMineEnQianyue'", ImageView.class);
    target.tvMineEnQianyue = Utils.findRequiredViewAsType(source, R.id.tv_mine_en_qianyue, "field 'tvMineEnQianyue'", TextView.class);
    target.llMineEnQianyue = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_qianyue, "field 'llMineEnQianyue'", LinearLayout.class);
    target.ivMineEnDaifu = Utils.findRequiredViewAsType(source, R.id.iv_mine_en_daifu, "field 'ivMineEnDaifu'", ImageView.class);
    target.tvMineEnDaifu = Utils.findRequiredViewAsType(source, R.id.tv_mine_en_daifu, "field 'tvMineEnDaifu'", TextView.class);
    target.llMineEnDaifu = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_daifu, "field 'llMineEnDaifu'", LinearLayout.class);
    target.ivMineEnDaipingjia = Utils.findRequiredViewAsType(source, R.id.iv_mine_en_daipingjia, "field 'ivMineEnDaipingjia'", ImageView.class);
    target.tvMineEnDaipingjia = Utils.findRequiredViewAsType(source, R.id.tv_mine_en_daipingjia, "field 'tvMineEnDaipingjia'", TextView.class);
    target.llMineEnDaipingjia = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_daipingjia, "field 'llMineEnDaipingjia'", LinearLayout.class);
    target.ivMineEnYiwancheng = Utils.findRequiredViewAsType(source, R.id.iv_mine_en_yiwancheng, "field 'ivMineEnYiwancheng'", ImageView.class);
    target.tvMineEnYiwancheng = Utils.findRequiredViewAsType(source, R.id.tv_mine_en_yiwancheng, "field 'tvMineEnYiwancheng'", TextView.class);
    target.llMineEnYiwancheng = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_yiwancheng, "field 'llMineEnYiwancheng'", LinearLayout.class);
    target.llMineEnWodeziliao = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_wodeziliao, "field 'llMineEnWodeziliao'", LinearLayout.class);
    target.llMineEnWoderenzheng = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_woderenzheng, "field 'llMineEnWoderenzheng'", LinearLayout.class);
    target.llMineEnWodexuqiu = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_wodexuqiu, "field 'llMineEnWodexuqiu'", LinearLayout.class);
    target.llMineEnWodechanpin = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_wodechanpin, "field 'llMineEnWodechanpin'", LinearLayout.class);
    target.llMineEnWodeshoucang = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_wodeshoucang, "field 'llMineEnWodeshoucang'", LinearLayout.class);
    target.llMineEnGerenxinxi = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_gerenxinxi, "field 'llMineEnGerenxinxi'", LinearLayout.class);
    target.llMineEnGoumailiucheng = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_goumailiucheng, "field 'llMineEnGoumailiucheng'", LinearLayout.class);
    target.llMineEnChangjianwenti = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_changjianwenti, "field 'llMineEnChangjianwenti'", LinearLayout.class);
    target.llMineEnYijianfankui = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_yijianfankui, "field 'llMineEnYijianfankui'", LinearLayout.class);
    target.llMineEnWodefenxiang = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_wodefenxiang, "field 'llMineEnWodefenxiang'", LinearLayout.class);
    target.tvMineEnName = Utils.findRequiredViewAsType(source, R.id.tv_mine_en_name, "field 'tvMineEnName'", TextView.class);
    target.ivMineEnPhoto = Utils.findRequiredViewAsType(source, R.id.iv_mine_en_photo, "field 'ivMineEnPhoto'", ImageView.class);
    // The layout element with this id must be a SmartRefreshLayout, or the required lookup fails
    // its type check.
    target.srlMineEnSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_mine_en_smartrefreshlayout, "field 'srlMineEnSmartrefreshlayout'", SmartRefreshLayout.class);
    // The four image views on this and the next three lines are looked up independently, so the
    // layout must define all four ids.
    target.ivMineEnWrz = Utils.findRequiredViewAsType(source, R.id.iv_mine_en_wrz, "field 'ivMineEnWrz'", ImageView.class);
    target.ivMineEnRzsb = Utils.findRequiredViewAsType(source, R.id.iv_mine_en_rzsb, "field 'ivMineEnRzsb'", ImageView.class);
    target.ivMineEnShz = Utils.findRequiredViewAsType(source, R.id.iv_mine_en_shz, "field 'ivMineEnShz'", ImageView.class);
    target.ivMineEnYrz = Utils.findRequiredViewAsType(source, R.id.iv_mine_en_yrz, "field 'ivMineEnYrz'", ImageView.class);
    target.llMineEnYouhuiquan = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_youhuiquan, "field 'llMineEnYouhuiquan'", LinearLayout.class);
    target.tvMineEnYhqpoint = Utils.findRequiredViewAsType(source, R.id.tv_mine_en_yhqpoint, "field 'tvMineEnYhqpoint'", TextView.class);
    // Uses the untyped lookup, so the field is a plain View and any view class with this id is
    // accepted; only its absence fails.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.llMineEnQiyeorder = Utils.findRequiredViewAsType(source, R.id.ll_mine_en_qiyeorder, "field 'llMineEnQiyeorder'", LinearLayout.class);
    // The mine_adv ids from here on come from the same source view as the mine_en ids above, so a
    // single layout has to hold both groups for construction to succeed.
    target.ivMineAdvShangwudaiyan = Utils.findRequiredViewAsType(source, R.id.iv_mine_adv_shangwudaiyan, "field 'ivMineAdvShangwudaiyan'", ImageView.class);
    target.tvMineAdvShangwudaiyan = Utils.findRequiredViewAsType(source, R.id.tv_mine_adv_shangwudaiyan, "field 'tvMineAdvShangwudaiyan'", TextView.class);
    target.llMineAdvShangwudaiyan = Utils.findRequiredViewAsType(source, R.id.ll_mine_adv_shangwudaiyan, "field 'llMineAdvShangwudaiyan'", LinearLayout.class);
    target.ivMineAdvTianjianjie = Utils.findRequiredViewAsType(source, R.id.iv_mine_adv_tianjianjie, "field 'ivMineAdvTianjianjie'", ImageView.class);
    target.tvMineAdvTianjianjie = Utils.findRequiredViewAsType(source, R.id.tv_mine_adv_tianjianjie, "field 'tvMineAdvTianjianjie'", TextView.class);
    target.llMineAdvTianjianjie = Utils.findRequiredViewAsType(source, R.id.ll_mine_adv_tianjianjie, "field 'llMineAdvTianjianjie'", LinearLayout.class);
    target.ivMineAdvHuiyuangoumai = Utils.findRequiredViewAsType(source, R.id.iv_mine_adv_huiyuangoumai, "field 'ivMineAdvHuiyuangoumai'", ImageView.class);
    target.tvMineAdvHuiyuangoumai = Utils.findRequiredViewAsType(source, R.id.tv_mine_adv_huiyuangoumai, "field 'tvMineAdvHuiyuangoumai'", TextView.class);
    target.llMineAdvHuiyuangoumai = Utils.findRequiredViewAsType(source, R.id.ll_mine_adv_huiyuangoumai, "field 'llMineAdvHuiyuangoumai'", LinearLayout.class);
    target.llMineAdvGuanggaoorder = Utils.findRequiredViewAsType(source, R.id.ll_mine_adv_guanggaoorder, "field 'llMineAdvGuanggaoorder'", LinearLayout.class);
  }

  /**
   * Detaches the fragment from every view bound in the constructor so that the fragment no longer
   * references views from this layout.
   */
  @Override
  public void unbind() {
    // Copies the field into a local first, because the field itself is nulled before the
    // fragment's fields are cleared.
    MineEnFragment target = this.target;
    // Guards against double unbinding; the first call sets target to null, so a second call on the
    // same binding reaches this line with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference before the field resets means a later call is rejected, and this
    // binding stops holding the fragment.
    this.target = null;

    // Each field assigned in the constructor is reset here in the same order; a field left out of
    // this list would keep its view referenced after unbind.
    target.rlTopMimesetting = null;
    target.rlTopMimeMessage = null;
    target.ivMineEnAllorder = null;
    target.tvMineEnAllorder = null;
    target.llMineEnAllorder = null;
    target.ivMineEnQianyue = null;
    target.tvMineEnQianyue = null;
    target.llMineEnQianyue = null;
    target.ivMineEnDaifu = null;
    target.tvMineEnDaifu = null;
    target.llMineEnDaifu = null;
    target.ivMineEnDaipingjia = null;
    target.tvMineEnDaipingjia = null;
    target.llMineEnDaipingjia = null;
    target.ivMineEnYiwancheng = null;
    target.tvMineEnYiwancheng = null;
    target.llMineEnYiwancheng = null;
    target.llMineEnWodeziliao = null;
    target.llMineEnWoderenzheng = null;
    target.llMineEnWodexuqiu = null;
    target.llMineEnWodechanpin = null;
    target.llMineEnWodeshoucang = null;
    target.llMineEnGerenxinxi = null;
    target.llMineEnGoumailiucheng = null;
    target.llMineEnChangjianwenti = null;
    target.llMineEnYijianfankui = null;
    target.llMineEnWodefenxiang = null;
    target.tvMineEnName = null;
    target.ivMineEnPhoto = null;
    target.srlMineEnSmartrefreshlayout = null;
    target.ivMineEnWrz = null;
    target.ivMineEnRzsb = null;
    target.ivMineEnShz = null;
    target.ivMineEnYrz = null;
    target.llMineEnYouhuiquan = null;
    target.tvMineEnYhqpoint = null;
    // The untyped view is cleared just like the typed ones; its declared type makes no difference
    // to the reset.
    target.fillStatusBarView = null;
    target.llMineEnQiyeorder = null;
    target.ivMineAdvShangwudaiyan = null;
    target.tvMineAdvShangwudaiyan = null;
    target.llMineAdvShangwudaiyan = null;
    target.ivMineAdvTianjianjie = null;
    target.tvMineAdvTianjianjie = null;
    target.llMineAdvTianjianjie = null;
    target.ivMineAdvHuiyuangoumai = null;
    target.tvMineAdvHuiyuangoumai = null;
    target.llMineAdvHuiyuangoumai = null;
    // This is the last reset and matches the last lookup in the constructor, so any view added to
    // the constructor needs a matching null assignment here.
    target.llMineAdvGuanggaoorder = null;
  }
}
