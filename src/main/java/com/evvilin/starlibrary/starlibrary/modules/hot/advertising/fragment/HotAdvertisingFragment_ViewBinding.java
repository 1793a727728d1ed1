/*
 * Connects the views HotAdvertisingFragment uses to their layout ids as a ButterKnife Unbinder:
 * the status bar filler, the top filter and search rows, the collapsing app bar, the
 * recommendation list with its refresh layout, the shared empty and retry views, and the
 * coordinator layout. The constructor fills each field from the source view. unbind sets the same
 * fields back to null and can run only once per binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotAdvertisingFragment_ViewBinding implements Unbinder {
  private HotAdvertisingFragment target;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a view of another
   * type, fails here with the quoted field name in the error.
   */
  public HotAdvertisingFragment_ViewBinding(HotAdvertisingFragment target, View source) {
    this.target = target;

    // Looked up as a plain View with no type check, unlike the other fields.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.rlHotAdvLeft = Utils.findRequiredViewAsType(source, R.id.rl_hot_adv_left, "field 'rlHotAdvLeft'", RelativeLayout.class);
    target.ivTopAdvShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_top_adv_shaixuan, "field 'ivTopAdvShaixuan'", ImageView.class);
    target.tvTopAdvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_top_adv_shaixuan, "field 'tvTopAdvShaixuan'", TextView.class);
    target.llTopAdvShaixuan = Utils.findRequiredViewAsType(source, R.id.ll_top_adv_shaixuan, "field 'llTopAdvShaixuan'", LinearLayout.class);
    target.llAdvHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_adv_hot_search, "field 'llAdvHotSearch'", LinearLayout.class);
    target.llHotAdvSearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_adv_search, "field 'llHotAdvSearch'", LinearLayout.class);
    target.advCollapsingtoolbarlayout = Utils.findRequiredViewAsType(source, R.id.adv_collapsingtoolbarlayout, "field 'advCollapsingtoolbarlayout'", CollapsingToolbarLayout.class);
    target.advAppbar = Utils.findRequiredViewAsType(source, R.id.adv_appbar, "field 'advAppbar'", AppBarLayout.class);
    target.rvAdvHotHotrecommends = Utils.findRequiredViewAsType(source, R.id.rv_adv_hot_hotrecommends, "field 'rvAdvHotHotrecommends'", RecyclerView.class);
    target.advSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.adv_smartrefreshlayout, "field 'advSmartrefreshlayout'", SmartRefreshLayout.class);
    // These five ids are also bound by DiscountItemFragment's binding, so both layouts must
    // contain views with these ids.
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
    target.advCoordinatorlayout = Utils.findRequiredViewAsType(source, R.id.adv_coordinatorlayout, "field 'advCoordinatorlayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    HotAdvertisingFragment target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this runs, any access to these fields in the fragment finds null and must be guarded.
    target.fillStatusBarView = null;
    target.rlHotAdvLeft = null;
    target.ivTopAdvShaixuan = null;
    target.tvTopAdvShaixuan = null;
    target.llTopAdvShaixuan = null;
    target.llAdvHotSearch = null;
    target.llHotAdvSearch = null;
    target.advCollapsingtoolbarlayout = null;
    target.advAppbar = null;
    target.rvAdvHotHotrecommends = null;
    target.advSmartrefreshlayout = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
    target.tvMeiwang = null;
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
    target.advCoordinatorlayout = null;
  }
}
