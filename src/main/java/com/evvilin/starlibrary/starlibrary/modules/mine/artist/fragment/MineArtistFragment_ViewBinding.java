/*
 * Copies views out of an inflated layout into the view fields of a MineArtistFragment, and later
 * clears them again. The constructor looks up each view in the given root by its resource id,
 * checks it against the field's type and stores it on the target fragment. unbind() then nulls
 * every one of those fields and drops the reference to the fragment. The two steps go in that
 * order, once each: a second unbind() throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.artist.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder, so whoever builds this object can keep it as an Unbinder and call unbind()
 * when the fragment's view goes away, without knowing the fragment's fields.
 */
public class MineArtistFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(); null means the bindings were already
   * cleared, and unbind() uses that as its guard.
   */
  private MineArtistFragment target;

  /**
   * The source must be the root of a layout that contains every id listed below. Butter Knife's
   * findRequiredViewAsType throws IllegalStateException when an id is missing or the view is not
   * of the requested class, so a mismatch fails here rather than later as a null field.
   */
  public MineArtistFragment_ViewBinding(MineArtistFragment target, View source) {
    // The target is stored first, so that unbind() can reach the same fragment afterwards.
    this.target = target;

    // The quoted text is only the description that Butter Knife puts into the exception message
    // when this lookup fails; it does not affect which view is found.
    target.rlTopArMimesetting = Utils.findRequiredViewAsType(source, R.id.rl_top_ar_mimesetting, "field 'rlTopArMimesetting'", RelativeLayout.class);
    target.rlTopMineArMessage = Utils.findRequiredViewAsType(source, R.id.rl_top_mine_ar_message, "field 'rlTopMineArMessage'", RelativeLayout.class);
    // Each field name's type must match the class argument given here; changing a view's type in
    // the layout means changing both this call and the fragment's field.
    target.ivMineArPhoto = Utils.findRequiredViewAsType(source, R.id.iv_mine_ar_photo, "field 'ivMineArPhoto'", ImageView.class);
    target.tvMineArName = Utils.findRequiredViewAsType(source, R.id.tv_mine_ar_name, "field 'tvMineArName'", TextView.class);
    target.ivMineArWrz = Utils.findRequiredViewAsType(source, R.id.iv_mine_ar_wrz, "field 'ivMineArWrz'", ImageView.class);
    target.ivMineArRzsb = Utils.findRequiredViewAsType(source, R.id.iv_mine_ar_rzsb, "field 'ivMineArRzsb'", ImageView.class);
    target.ivMineArShz = Utils.findRequiredViewAsType(source, R.id.iv_mine_ar_shz, "field 'ivMineArShz'", ImageView.class);
    target.ivMineArYrz = Utils.findRequiredViewAsType(source, R.id.iv_mine_ar_yrz, "field 'ivMineArYrz'", ImageView.class);
    target.ivMineArAllorder = Utils.findRequiredViewAsType(source, R.id.iv_mine_ar_allorder, "field 'ivMineArAllorder'", ImageView.class);
    target.tvMineArAllorder = Utils.findRequiredViewAsType(source, R.id.tv_mine_ar_allorder, "field 'tvMineArAllorder'", TextView.class);
    target.llMineArAllorder = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_allorder, "field 'llMineArAllorder'", LinearLayout.class);
    target.ivMineArQianyue = Utils.findRequiredViewAsType(source, R.id.iv_mine_ar_qianyue, "field 'ivMineArQianyue'", ImageView.class);
    target.tvMineArQianyue = Utils.findRequiredViewAsType(source, R.id.tv_mine_ar_qianyue, "field 'tvMineArQianyue'", TextView.class);
    target.llMineArQianyue = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_qianyue, "field 'llMineArQianyue'", LinearLayout.class);
    target.ivMineArDaifu = Utils.findRequiredViewAsType(source, R.id.iv_mine_ar_daifu, "field 'ivMineArDaifu'", ImageView.class);
    target.tvMineArDaifu = Utils.findRequiredViewAsType(source, R.id.tv_mine_ar_daifu, "field 'tvMineArDaifu'", TextView.class);
    target.llMineArDaifu = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_daifu, "field 'llMineArDaifu'", LinearLayout.class);
    target.ivMineArDaipingjia = Utils.findRequiredViewAsType(source, R.id.iv_mine_ar_daipingjia, "field 'ivMineArDaipingjia'", ImageView.class);
    target.tvMineArDaipingjia = Utils.findRequiredViewAsType(source, R.id.tv_mine_ar_daipingjia, "field 'tvMineArDaipingjia'", TextView.class);
    target.llMineArDaipingjia = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_daipingjia, "field 'llMineArDaipingjia'", LinearLayout.class);
    target.ivMineArYiwancheng = Utils.findRequiredViewAsType(source, R.id.iv_mine_ar_yiwancheng, "field 'ivMineArYiwancheng'", ImageView.class);
    target.tvMineArYiwancheng = Utils.findRequiredViewAsType(source, R.id.tv_mine_ar_yiwancheng, "field 'tvMineArYiwancheng'", TextView.class);
    target.llMineArYiwancheng = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_yiwancheng, "field 'llMineArYiwancheng'", LinearLayout.class);
    target.llMineArQianyueyongxingku = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_qianyueyongxingku, "field 'llMineArQianyueyongxingku'", LinearLayout.class);
    target.llMineArWodeziliao = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_wodeziliao, "field 'llMineArWodeziliao'", LinearLayout.class);
    target.llMineArWodexuqiu = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_wodexuqiu, "field 'llMineArWodexuqiu'", LinearLayout.class);
    target.llMineArGerenxinxi = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_gerenxinxi, "field 'llMineArGerenxinxi'", LinearLayout.class);
    target.llMineArYanyijingli = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_yanyijingli, "field 'llMineArYanyijingli'", LinearLayout.class);
    target.llMineArWoderenzheng = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_woderenzheng, "field 'llMineArWoderenzheng'", LinearLayout.class);
    target.llMineArGouwuliucheng = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_gouwuliucheng, "field 'llMineArGouwuliucheng'", LinearLayout.class);
    target.llMineArChangjianwenti = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_changjianwenti, "field 'llMineArChangjianwenti'", LinearLayout.class);
    target.llMineArYijianfankui = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_yijianfankui, "field 'llMineArYijianfankui'", LinearLayout.class);
    target.llMineArFenxiangyouxingku = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_fenxiangyouxingku, "field 'llMineArFenxiangyouxingku'", LinearLayout.class);
    // The view with this id must be a SmartRefreshLayout or a subclass of it; a plain layout at
    // this id makes the constructor throw.
    target.srlMineArSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_mine_ar_smartrefreshlayout, "field 'srlMineArSmartrefreshlayout'", SmartRefreshLayout.class);
    target.llMineArWodedongtai = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_wodedongtai, "field 'llMineArWodedongtai'", LinearLayout.class);
    target.llMineArMingxingshangwu = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_mingxingshangwu, "field 'llMineArMingxingshangwu'", LinearLayout.class);
    // findRequiredView does no type check, so this field receives whatever view sits at the id,
    // typed only as View.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    // This line has a matching null assignment at the end of unbind(); any field added here needs
    // one there too, or unbind() leaves it pointing at the old view.
    target.llMineArCase = Utils.findRequiredViewAsType(source, R.id.ll_mine_ar_case, "field 'llMineArCase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied into a local because it is nulled before the clearing below.
    MineArtistFragment target = this.target;
    // A second call, or a call after the fields were already cleared, throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the view fields makes any later call fail the guard above, even if
    // one of the assignments below were to throw.
    this.target = null;

    // From here on, fragment code that reads any of these fields gets null, so view access after
    // unbind() must check for it.
    target.rlTopArMimesetting = null;
    target.rlTopMineArMessage = null;
    target.ivMineArPhoto = null;
    target.tvMineArName = null;
    target.ivMineArWrz = null;
    target.ivMineArRzsb = null;
    target.ivMineArShz = null;
    target.ivMineArYrz = null;
    target.ivMineArAllorder = null;
    target.tvMineArAllorder = null;
    target.llMineArAllorder = null;
    target.ivMineArQianyue = null;
    target.tvMineArQianyue = null;
    target.llMineArQianyue = null;
    target.ivMineArDaifu = null;
    target.tvMineArDaifu = null;
    target.llMineArDaifu = null;
    target.ivMineArDaipingjia = null;
    target.tvMineArDaipingjia = null;
    target.llMineArDaipingjia = null;
    target.ivMineArYiwancheng = null;
    target.tvMineArYiwancheng = null;
    target.llMineArYiwancheng = null;
    target.llMineArQianyueyongxingku = null;
    target.llMineArWodeziliao = null;
    target.llMineArWodexuqiu = null;
    target.llMineArGerenxinxi = null;
    target.llMineArYanyijingli = null;
    target.llMineArWoderenzheng = null;
    target.llMineArGouwuliucheng = null;
    target.llMineArChangjianwenti = null;
    target.llMineArYijianfankui = null;
    target.llMineArFenxiangyouxingku = null;
    target.srlMineArSmartrefreshlayout = null;
    target.llMineArWodedongtai = null;
    target.llMineArMingxingshangwu = null;
    // fillStatusBarView is cleared like the typed fields, even though it was bound without a type
    // check.
    target.fillStatusBarView = null;
    target.llMineArCase = null;
  }
}
