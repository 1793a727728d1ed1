/*
 * Binds the views of a WorkDetailMovieActivity screen to its fields and clears them again on
 * unbind. A constructor looks up each view id under a root view, checks its type and assigns it to
 * the matching field of the activity. unbind() then nulls every one of those fields and may be
 * called only once per binding object. The binding must be built after the activity's layout is in
 * place, or the required lookups fail.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.MyScrollview;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

/**
 * Holds the activity whose fields were filled, so that unbind() can reach them later; a null value
 * in target marks the bindings as already cleared.
 */
public class WorkDetailMovieActivity_ViewBinding implements Unbinder {
  private WorkDetailMovieActivity target;

  /**
   * Searches the whole window through its decor view, so any view id anywhere in the activity's
   * content can be found; this needs the content view to be set before the binding is created.
   */
  public WorkDetailMovieActivity_ViewBinding(WorkDetailMovieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills every bound field of target from views under source, in a fixed order, and keeps target
   * for unbind().
   */
  public WorkDetailMovieActivity_ViewBinding(WorkDetailMovieActivity target, View source) {
    this.target = target;

    // This view is stored as a plain View with no type check, unlike the fields below that are
    // looked up with a class.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    // Each lookup throws if its id is missing under source or the view is not of the given class;
    // the quoted field text is what the error message names.
    target.rlWorkdetailMovieLeft = Utils.findRequiredViewAsType(source, R.id.rl_workdetail_movie_left, "field 'rlWorkdetailMovieLeft'", RelativeLayout.class);
    target.tvWorkdetailMovieTitle = Utils.findRequiredViewAsType(source, R.id.tv_workdetail_movie_title, "field 'tvWorkdetailMovieTitle'", TextView.class);
    target.rivWorkdetialMovieIcon = Utils.findRequiredViewAsType(source, R.id.riv_workdetial_movie_icon, "field 'rivWorkdetialMovieIcon'", RoundImageView.class);
    target.tvWorkdetialMovieTitlename = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_movie_titlename, "field 'tvWorkdetialMovieTitlename'", TextView.class);
    target.tvWorkdetialMovieLeixing = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_movie_leixing, "field 'tvWorkdetialMovieLeixing'", TextView.class);
    target.tvWorkdetialMovieTime = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_movie_time, "field 'tvWorkdetialMovieTime'", TextView.class);
    target.tvWorkdetialMovieShouripiaofang = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_movie_shouripiaofang, "field 'tvWorkdetialMovieShouripiaofang'", TextView.class);
    target.tvWorkdetialMovieLeijipiaofang = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_movie_leijipiaofang, "field 'tvWorkdetialMovieLeijipiaofang'", TextView.class);
    target.tvWorkdetialMovieDiyu = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_movie_diyu, "field 'tvWorkdetialMovieDiyu'", TextView.class);
    target.tvWorkdetialMovieShangyingshijian = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_movie_shangyingshijian, "field 'tvWorkdetialMovieShangyingshijian'", TextView.class);
    target.tvWorkdetialMovieDangnianpaihang = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_movie_dangnianpaihang, "field 'tvWorkdetialMovieDangnianpaihang'", TextView.class);
    target.tvWorkdetialMovieTongqipaihang = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_movie_tongqipaihang, "field 'tvWorkdetialMovieTongqipaihang'", TextView.class);
    target.tvWorkdetialMovieWangluobochu = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_movie_wangluobochu, "field 'tvWorkdetialMovieWangluobochu'", TextView.class);
    target.tvWorkdetialMovieWangluobofang = Utils.findRequiredViewAsType(source, R.id.tv_workdetial_movie_wangluobofang, "field 'tvWorkdetialMovieWangluobofang'", TextView.class);
    target.rvWorkdetialMovieLiebiao = Utils.findRequiredViewAsType(source, R.id.rv_workdetial_movie_liebiao, "field 'rvWorkdetialMovieLiebiao'", RecyclerView.class);
    target.tvWorkdetailMovieZhankai = Utils.findRequiredViewAsType(source, R.id.tv_workdetail_movie_zhankai, "field 'tvWorkdetailMovieZhankai'", TextView.class);
    target.ivWorkdetailMovieZhankai = Utils.findRequiredViewAsType(source, R.id.iv_workdetail_movie_zhankai, "field 'ivWorkdetailMovieZhankai'", ImageView.class);
    target.llWorkdetialMovieZhankai = Utils.findRequiredViewAsType(source, R.id.ll_workdetial_movie_zhankai, "field 'llWorkdetialMovieZhankai'", LinearLayout.class);
    target.tvWorkdetailMovieJianjie = Utils.findRequiredViewAsType(source, R.id.tv_workdetail_movie_jianjie, "field 'tvWorkdetailMovieJianjie'", TextView.class);
    target.tvWorkdetailMovieJianjie2 = Utils.findRequiredViewAsType(source, R.id.tv_workdetail_movie_jianjie2, "field 'tvWorkdetailMovieJianjie2'", TextView.class);
    // The scroll view is checked against the custom MyScrollview class, so a plain ScrollView
    // under this id would fail the lookup.
    target.msvStardetailMovieScrollview = Utils.findRequiredViewAsType(source, R.id.msv_stardetail_movie_scrollview, "field 'msvStardetailMovieScrollview'", MyScrollview.class);
    // These last six ids carry no movie prefix; the same ids are bound by the TV play screen,
    // which toggles them as its network-error and no-data panel.
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkDetailMovieActivity target = this.target;
    // A second call, or a call after target has been cleared, ends here with an exception instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later unbind() call hits the
    // check above.
    this.target = null;

    // Fields are nulled in the same order in which the constructor set them, one for one.
    target.fillStatusBarView = null;
    target.rlWorkdetailMovieLeft = null;
    target.tvWorkdetailMovieTitle = null;
    target.rivWorkdetialMovieIcon = null;
    target.tvWorkdetialMovieTitlename = null;
    target.tvWorkdetialMovieLeixing = null;
    target.tvWorkdetialMovieTime = null;
    target.tvWorkdetialMovieShouripiaofang = null;
    target.tvWorkdetialMovieLeijipiaofang = null;
    target.tvWorkdetialMovieDiyu = null;
    target.tvWorkdetialMovieShangyingshijian = null;
    target.tvWorkdetialMovieDangnianpaihang = null;
    target.tvWorkdetialMovieTongqipaihang = null;
    target.tvWorkdetialMovieWangluobochu = null;
    target.tvWorkdetialMovieWangluobofang = null;
    target.rvWorkdetialMovieLiebiao = null;
    target.tvWorkdetailMovieZhankai = null;
    target.ivWorkdetailMovieZhankai = null;
    target.llWorkdetialMovieZhankai = null;
    target.tvWorkdetailMovieJianjie = null;
    target.tvWorkdetailMovieJianjie2 = null;
    target.msvStardetailMovieScrollview = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
    target.tvMeiwang = null;
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
  }
}
