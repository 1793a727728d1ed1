/*
 * Looks up the views of AritstManageActivity's layout by resource id, stores each one in a field
 * of the activity, and later sets those fields back to null. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one searches any given root view. Each
 * lookup must find a view of the stated class, or Utils.findRequiredViewAsType throws. unbind may
 * run only once per binding, because a second call throws. The fields are written from this class,
 * so the activity must declare each one with at least package access.
 */
package com.evvilin.starlibrary.starlibrary.modules.artistmanage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class AritstManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a cleared
   * binding is recognised.
   */
  private AritstManageActivity target;

  /**
   * Searches the whole window content through the decor view, so it has to run after the activity
   * has set its content view; otherwise the ids are not found and the first lookup throws.
   */
  public AritstManageActivity_ViewBinding(AritstManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted string names the field in the error raised when an id is missing or its view has
   * another class; for example, a missing rl_base_left is reported as field 'rlBaseLeft'.
   */
  public AritstManageActivity_ViewBinding(AritstManageActivity target, View source) {
    this.target = target;

    // The first six lookups cover the shared title bar ids rl_base_left through rl_base_right, the
    // same ids that ArtistListActivity_ViewBinding binds for its activity.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    // Most of the following views belong to this screen and come in image, text and container
    // groups per entry; for example, allorder binds ivArtistmanageAllorder, tvArtistmanageAllorder
    // and llArtistmanageAllorder.
    target.ivArtistmanageIcon = Utils.findRequiredViewAsType(source, R.id.iv_artistmanage_icon, "field 'ivArtistmanageIcon'", ImageView.class);
    target.tvArtistmanageGuanxi = Utils.findRequiredViewAsType(source, R.id.tv_artistmanage_guanxi, "field 'tvArtistmanageGuanxi'", TextView.class);
    target.ivArtistmanageAllorder = Utils.findRequiredViewAsType(source, R.id.iv_artistmanage_allorder, "field 'ivArtistmanageAllorder'", ImageView.class);
    target.tvArtistmanageAllorder = Utils.findRequiredViewAsType(source, R.id.tv_artistmanage_allorder, "field 'tvArtistmanageAllorder'", TextView.class);
    target.llArtistmanageAllorder = Utils.findRequiredViewAsType(source, R.id.ll_artistmanage_allorder, "field 'llArtistmanageAllorder'", LinearLayout.class);
    target.ivArtistmanageQianyue = Utils.findRequiredViewAsType(source, R.id.iv_artistmanage_qianyue, "field 'ivArtistmanageQianyue'", ImageView.class);
    target.tvArtistmanageQianyue = Utils.findRequiredViewAsType(source, R.id.tv_artistmanage_qianyue, "field 'tvArtistmanageQianyue'", TextView.class);
    target.llArtistmanageQianyue = Utils.findRequiredViewAsType(source, R.id.ll_artistmanage_qianyue, "field 'llArtistmanageQianyue'", LinearLayout.class);
    target.ivArtistmanageDaifu = Utils.findRequiredViewAsType(source, R.id.iv_artistmanage_daifu, "field 'ivArtistmanageDaifu'", ImageView.class);
    target.tvArtistmanageDaifu = Utils.findRequiredViewAsType(source, R.id.tv_artistmanage_daifu, "field 'tvArtistmanageDaifu'", TextView.class);
    target.llArtistmanageDaifu = Utils.findRequiredViewAsType(source, R.id.ll_artistmanage_daifu, "field 'llArtistmanageDaifu'", LinearLayout.class);
    target.ivArtistmanageDaipingjia = Utils.findRequiredViewAsType(source, R.id.iv_artistmanage_daipingjia, "field 'ivArtistmanageDaipingjia'", ImageView.class);
    target.tvArtistmanageDaipingjia = Utils.findRequiredViewAsType(source, R.id.tv_artistmanage_daipingjia, "field 'tvArtistmanageDaipingjia'", TextView.class);
    target.llArtistmanageDaipingjia = Utils.findRequiredViewAsType(source, R.id.ll_artistmanage_daipingjia, "field 'llArtistmanageDaipingjia'", LinearLayout.class);
    target.ivArtistmanageYiwancheng = Utils.findRequiredViewAsType(source, R.id.iv_artistmanage_yiwancheng, "field 'ivArtistmanageYiwancheng'", ImageView.class);
    target.tvArtistmanageYiwancheng = Utils.findRequiredViewAsType(source, R.id.tv_artistmanage_yiwancheng, "field 'tvArtistmanageYiwancheng'", TextView.class);
    target.llArtistmanageYiwancheng = Utils.findRequiredViewAsType(source, R.id.ll_artistmanage_yiwancheng, "field 'llArtistmanageYiwancheng'", LinearLayout.class);
    // From here on, only the container LinearLayouts are bound, with no separate image or text
    // fields.
    target.llArtistmanageYirenziliao = Utils.findRequiredViewAsType(source, R.id.ll_artistmanage_yirenziliao, "field 'llArtistmanageYirenziliao'", LinearLayout.class);
    target.llArtistmanageYirenxinxi = Utils.findRequiredViewAsType(source, R.id.ll_artistmanage_yirenxinxi, "field 'llArtistmanageYirenxinxi'", LinearLayout.class);
    target.llArtistmanageYirenxuqiu = Utils.findRequiredViewAsType(source, R.id.ll_artistmanage_yirenxuqiu, "field 'llArtistmanageYirenxuqiu'", LinearLayout.class);
    target.llArtistmanageYirendongtai = Utils.findRequiredViewAsType(source, R.id.ll_artistmanage_yirendongtai, "field 'llArtistmanageYirendongtai'", LinearLayout.class);
    target.llArtistmanageYirendangqi = Utils.findRequiredViewAsType(source, R.id.ll_artistmanage_yirendangqi, "field 'llArtistmanageYirendangqi'", LinearLayout.class);
    target.llArtistmanageYanyijingli = Utils.findRequiredViewAsType(source, R.id.ll_artistmanage_yanyijingli, "field 'llArtistmanageYanyijingli'", LinearLayout.class);
    target.llArtistmanageMingxingshangwu = Utils.findRequiredViewAsType(source, R.id.ll_artistmanage_mingxingshangwu, "field 'llArtistmanageMingxingshangwu'", LinearLayout.class);
  }

  /**
   * Sets every field bound by the constructor back to null; a second call on the same binding
   * fails the null check and throws.
   */
  @Override
  public void unbind() {
    // Copies target into a local so the field can be cleared first while the local still reaches
    // the activity.
    AritstManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields inside the activity sees null, so the activity must not
    // touch its views once it has been unbound.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.ivArtistmanageIcon = null;
    target.tvArtistmanageGuanxi = null;
    target.ivArtistmanageAllorder = null;
    target.tvArtistmanageAllorder = null;
    target.llArtistmanageAllorder = null;
    target.ivArtistmanageQianyue = null;
    target.tvArtistmanageQianyue = null;
    target.llArtistmanageQianyue = null;
    target.ivArtistmanageDaifu = null;
    target.tvArtistmanageDaifu = null;
    target.llArtistmanageDaifu = null;
    target.ivArtistmanageDaipingjia = null;
    target.tvArtistmanageDaipingjia = null;
    target.llArtistmanageDaipingjia = null;
    target.ivArtistmanageYiwancheng = null;
    target.tvArtistmanageYiwancheng = null;
    target.llArtistmanageYiwancheng = null;
    target.llArtistmanageYirenziliao = null;
    target.llArtistmanageYirenxinxi = null;
    target.llArtistmanageYirenxuqiu = null;
    target.llArtistmanageYirendongtai = null;
    target.llArtistmanageYirendangqi = null;
    target.llArtistmanageYanyijingli = null;
    target.llArtistmanageMingxingshangwu = null;
  }
}
