/*
 * Binds the fields of a WorkDetailTVPlayActivity to views looked up by resource id, and clears
 * them again. The one-argument constructor uses the activity window's decor view as the lookup
 * root, then hands off to the two-argument constructor, which does every lookup. The two-argument
 * constructor runs as soon as the binding is created, so the activity's layout must already be set
 * by then. unbind nulls each field that was assigned and may run only once per binding. A second
 * call finds target already null and throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.MyScrollview;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

public class WorkDetailTVPlayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind. A null value marks this binding as already cleared,
   * which is what the check in unbind tests.
   */
  private WorkDetailTVPlayActivity target;

  @UiThread
  public WorkDetailTVPlayActivity_ViewBinding(WorkDetailTVPlayActivity target) {
    // The decor view is the root of the whole window, so ids from the activity's content layout
    // are found beneath it. If the layout has not been set yet, the first required lookup below
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkDetailTVPlayActivity_ViewBinding(WorkDetailTVPlayActivity target, View source) {
    this.target = target;

    // fillStatusBarView is fetched as a plain View, so any view class is accepted. Every later
    // lookup also checks the view against the field's declared type and casts it. Each lookup
    // throws if the id is missing from source, and the quoted field name appears in the error
    // message.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.rlWorkdetailLeft = Utils.findRequiredViewAsType(source, R.id.rl_workdetail_left, "field 'rlWorkdetailLeft'", RelativeLayout.class);
    target.tvWorkdetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_workdetail_title, "field 'tvWorkdetailTitle'", TextView.class);
    target.rivWorkdetialIcon = Utils.findRequiredViewAsType(source, R.id.riv_workdetial_icon, "field 'rivWorkdetialIcon'", RoundImageView.class);
    target.tvWorkdetialTitlename = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_titlename, "field 'tvWorkdetialTitlename'", TextView.class);
    target.tvWorkdetialLeixing = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_leixing, "field 'tvWorkdetialLeixing'", TextView.class);
    target.tvWorkdetialTime = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_time, "field 'tvWorkdetialTime'", TextView.class);
    target.tvWorkdetialShoubo = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_shoubo, "field 'tvWorkdetialShoubo'", TextView.class);
    target.tvWorkdetialDiyu = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_diyu, "field 'tvWorkdetialDiyu'", TextView.class);
    target.tvWorkdetialDaoyan = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_daoyan, "field 'tvWorkdetialDaoyan'", TextView.class);
    target.tvWorkdetialZhipianren = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_zhipianren, "field 'tvWorkdetialZhipianren'", TextView.class);
    target.tvWorkdetialBianju = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_bianju, "field 'tvWorkdetialBianju'", TextView.class);
    target.tvWorkdetialBochulunci = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_bochulunci, "field 'tvWorkdetialBochulunci'", TextView.class);
    target.tvWorkdetialGuankanliang = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_guankanliang, "field 'tvWorkdetialGuankanliang'", TextView.class);
    target.tvWorkdetialWangluoci = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_wangluoci, "field 'tvWorkdetialWangluoci'", TextView.class);
    target.tvWorkdetailJianjie = Utils.findRequiredViewAsType(source, R.id.tv_workdetail_jianjie, "field 'tvWorkdetailJianjie'", TextView.class);
    target.rvWorkdetialLiebiao = Utils.findRequiredViewAsType(source, R.id.rv_workdetial_liebiao, "field 'rvWorkdetialLiebiao'", RecyclerView.class);
    target.tvWorkdetailZhankai = Utils.findRequiredViewAsType(source, R.id.tv_workdetail_zhankai, "field 'tvWorkdetailZhankai'", TextView.class);
    target.ivWorkdetailZhankai = Utils.findRequiredViewAsType(source, R.id.iv_workdetail_zhankai, "field 'ivWorkdetailZhankai'", ImageView.class);
    target.llWorkdetialZhankai = Utils.findRequiredViewAsType(source, R.id.ll_workdetial_zhankai, "field 'llWorkdetialZhankai'", LinearLayout.class);
    target.tvWorkdetailJianjie2 = Utils.findRequiredViewAsType(source, R.id.tv_workdetail_jianjie2, "field 'tvWorkdetailJianjie2'", TextView.class);
    target.msvStardetailScrollview = Utils.findRequiredViewAsType(source, R.id.msv_stardetail_scrollview, "field 'msvStardetailScrollview'", MyScrollview.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared before its views are released.
    // If unbind is called twice, the second call trips the null check.
    WorkDetailTVPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means any later unbind call fails fast instead of nulling the fields a
    // second time.
    this.target = null;

    // After this point the activity's bound fields are null, so any code that touches them after
    // unbind will hit a NullPointerException.
    target.fillStatusBarView = null;
    target.rlWorkdetailLeft = null;
    target.tvWorkdetailTitle = null;
    target.rivWorkdetialIcon = null;
    target.tvWorkdetialTitlename = null;
    target.tvWorkdetialLeixing = null;
    target.tvWorkdetialTime = null;
    target.tvWorkdetialShoubo = null;
    target.tvWorkdetialDiyu = null;
    target.tvWorkdetialDaoyan = null;
    target.tvWorkdetialZhipianren = null;
    target.tvWorkdetialBianju = null;
    target.tvWorkdetialBochulunci = null;
    target.tvWorkdetialGuankanliang = null;
    target.tvWorkdetialWangluoci = null;
    target.tvWorkdetailJianjie = null;
    target.rvWorkdetialLiebiao = null;
    target.tvWorkdetailZhankai = null;
    target.ivWorkdetailZhankai = null;
    target.llWorkdetialZhankai = null;
    target.tvWorkdetailJianjie2 = null;
    target.msvStardetailScrollview = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
    target.tvMeiwang = null;
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
  }
}
