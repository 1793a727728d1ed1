/*
 * Connects a HotFragment's view fields to views found by id under a given root view, and later
 * clears them. The constructor looks up each required view, checks its type, and assigns it
 * directly into the fragment's fields, so those fields cannot be private. unbind nulls the same
 * fields so the fragment stops holding views once its hierarchy is gone. A binding can be unbound
 * only once: unbind clears the stored target and throws on any later call.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  /**
   * source must be the fragment's inflated root. Each lookup throws if the id is missing or the
   * view has the wrong class, and the quoted field name appears in the message.
   */
  public HotFragment_ViewBinding(HotFragment target, View source) {
    this.target = target;

    target.llEHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_e_hot_search, "field 'llEHotSearch'", LinearLayout.class);
    target.ivEHotShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_e_hot_shaixuan, "field 'ivEHotShaixuan'", ImageView.class);
    target.tvEHotShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_e_hot_shaixuan, "field 'tvEHotShaixuan'", TextView.class);
    target.llEHotScreen = Utils.findRequiredViewAsType(source, R.id.ll_e_hot_screen, "field 'llEHotScreen'", LinearLayout.class);
    target.llHotESearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_e_search, "field 'llHotESearch'", LinearLayout.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
    target.rvEHotHotrecommends = Utils.findRequiredViewAsType(source, R.id.rv_e_hot_hotrecommends, "field 'rvEHotHotrecommends'", RecyclerView.class);
    // fillStatusBarView is bound as a plain View, so no class check is made for it.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingtoolbarlayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    HotFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above trips on any later call.
    this.target = null;

    // Every field set in the constructor is nulled here; when adding or removing a binding, change
    // both lists together.
    target.llEHotSearch = null;
    target.ivEHotShaixuan = null;
    target.tvEHotShaixuan = null;
    target.llEHotScreen = null;
    target.llHotESearch = null;
    target.tvBaseNo = null;
    target.llBaseNo = null;
    target.rvEHotHotrecommends = null;
    target.fillStatusBarView = null;
    target.coordinatorLayout = null;
    target.appbar = null;
    target.tvBaseNoData = null;
    target.smartrefreshlayout = null;
    target.tvMeiwang = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
    target.collapsingToolbarLayout = null;
  }
}
