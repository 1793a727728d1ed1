/*
 * Binds the views of the star detail screen into the activity's fields and releases them again.
 * One constructor looks views up under the window's decor view, while the other accepts any root.
 * Each field is filled by resource id, with a check of its expected class. unbind clears the
 * stored activity and then nulls every field it set, and it may be called only once per binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.SlidingTabLayout2;

/**
 * Implements Unbinder so the activity can keep this object and call unbind when its views go away.
 */
public class StarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set in the constructor and reset to null by unbind, which
   * uses that null to detect a second call.
   */
  private StarDetailActivity target;

  /**
   * Uses the whole window's decor view as the search root, so the activity's content view must
   * already be set when this runs, or the required lookups below fail.
   */
  public StarDetailActivity_ViewBinding(StarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups work on any view tree that contains these ids.
   */
  public StarDetailActivity_ViewBinding(StarDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: if no view with the id exists under source, or it is not of the
    // given class, ButterKnife throws with the quoted field name in the message, so construction
    // stops at the first failing field.
    target.ivDetailPhoto = Utils.findRequiredViewAsType(source, R.id.iv_detail_photo, "field 'ivDetailPhoto'", ImageView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDetailLiulanliang = Utils.findRequiredViewAsType(source, R.id.tv_detail_liulanliang, "field 'tvDetailLiulanliang'", TextView.class);
    target.tvDetailSyhyContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_syhy_content, "field 'tvDetailSyhyContent'", TextView.class);
    target.tvDetailSyhyReset = Utils.findRequiredViewAsType(source, R.id.tv_detail_syhy_reset, "field 'tvDetailSyhyReset'", TextView.class);
    target.rvDetailShiyonghangye = Utils.findRequiredViewAsType(source, R.id.rv_detail_shiyonghangye, "field 'rvDetailShiyonghangye'", RecyclerView.class);
    target.tvDetailCplxContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_cplx_content, "field 'tvDetailCplxContent'", TextView.class);
    target.tvDetailCplxReset = Utils.findRequiredViewAsType(source, R.id.tv_detail_cplx_reset, "field 'tvDetailCplxReset'", TextView.class);
    target.ivDetailCollect = Utils.findRequiredViewAsType(source, R.id.iv_detail_collect, "field 'ivDetailCollect'", ImageView.class);
    target.llDetailCollect = Utils.findRequiredViewAsType(source, R.id.ll_detail_collect, "field 'llDetailCollect'", LinearLayout.class);
    target.ivDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_detail_back, "field 'ivDetailBack'", ImageView.class);
    target.rlDetailBack = Utils.findRequiredViewAsType(source, R.id.rl_detail_back, "field 'rlDetailBack'", RelativeLayout.class);
    target.rlDetailTop = Utils.findRequiredViewAsType(source, R.id.rl_detail_top, "field 'rlDetailTop'", RelativeLayout.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
    target.tvDetailXiaoxiangzhaopian = Utils.findRequiredViewAsType(source, R.id.tv_detail_xiaoxiangzhaopian, "field 'tvDetailXiaoxiangzhaopian'", TextView.class);
    target.tvDetailXingxiangdaiyan = Utils.findRequiredViewAsType(source, R.id.tv_detail_xingxiangdaiyan, "field 'tvDetailXingxiangdaiyan'", TextView.class);
    target.tvDetailShangyanhuodong = Utils.findRequiredViewAsType(source, R.id.tv_detail_shangyanhuodong, "field 'tvDetailShangyanhuodong'", TextView.class);
    target.tvDetailZimeiti = Utils.findRequiredViewAsType(source, R.id.tv_detail_zimeiti, "field 'tvDetailZimeiti'", TextView.class);
    target.tvDetailZhibo = Utils.findRequiredViewAsType(source, R.id.tv_detail_zhibo, "field 'tvDetailZhibo'", TextView.class);
    target.ivDetailPrice = Utils.findRequiredViewAsType(source, R.id.iv_detail_price, "field 'ivDetailPrice'", ImageView.class);
    target.tvDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_price, "field 'tvDetailPrice'", TextView.class);
    target.tbDetialTablayout = Utils.findRequiredViewAsType(source, R.id.tb_detial_tablayout, "field 'tbDetialTablayout'", SlidingTabLayout2.class);
    target.vpDetailViewPager = Utils.findRequiredViewAsType(source, R.id.vp_detail_viewPager, "field 'vpDetailViewPager'", ViewPager.class);
    target.llDetailYirenshujuContont = Utils.findRequiredViewAsType(source, R.id.ll_detail_yirenshuju_contont, "field 'llDetailYirenshujuContont'", LinearLayout.class);
    target.rlDetailContent = Utils.findRequiredViewAsType(source, R.id.rl_detail_content, "field 'rlDetailContent'", RelativeLayout.class);
    target.llDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_detail_content, "field 'llDetailContent'", LinearLayout.class);
    // This id is camel case, unlike the underscored ids around it; the layout must declare it
    // exactly that way, and the view must be a CoordinatorLayout.
    target.rlDetailLayout = Utils.findRequiredViewAsType(source, R.id.rlDetailLayout, "field 'rlDetailLayout'", CoordinatorLayout.class);
    target.tvStardetialGoumai = Utils.findRequiredViewAsType(source, R.id.tv_stardetial_goumai, "field 'tvStardetialGoumai'", TextView.class);
    target.tvStardetialKefu = Utils.findRequiredViewAsType(source, R.id.tv_stardetial_kefu, "field 'tvStardetialKefu'", TextView.class);
  }

  /**
   * Drops the references so the activity no longer points at the views of a layout it has finished
   * with.
   */
  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the nulling below still reaches the
    // activity after this.target is reset.
    StarDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor assigned; a field added to the constructor also
    // needs a line here, or its view stays referenced.
    target.ivDetailPhoto = null;
    target.tvDetailName = null;
    target.tvDetailLiulanliang = null;
    target.tvDetailSyhyContent = null;
    target.tvDetailSyhyReset = null;
    target.rvDetailShiyonghangye = null;
    target.tvDetailCplxContent = null;
    target.tvDetailCplxReset = null;
    target.ivDetailCollect = null;
    target.llDetailCollect = null;
    target.ivDetailBack = null;
    target.rlDetailBack = null;
    target.rlDetailTop = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
    target.tvMeiwang = null;
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
    target.tvDetailXiaoxiangzhaopian = null;
    target.tvDetailXingxiangdaiyan = null;
    target.tvDetailShangyanhuodong = null;
    target.tvDetailZimeiti = null;
    target.tvDetailZhibo = null;
    target.ivDetailPrice = null;
    target.tvDetailPrice = null;
    target.tbDetialTablayout = null;
    target.vpDetailViewPager = null;
    target.llDetailYirenshujuContont = null;
    target.rlDetailContent = null;
    target.llDetailContent = null;
    target.rlDetailLayout = null;
    target.tvStardetialGoumai = null;
    target.tvStardetialKefu = null;
  }
}
