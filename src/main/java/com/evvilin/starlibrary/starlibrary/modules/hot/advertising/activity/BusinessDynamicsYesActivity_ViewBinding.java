/*
 * Binds the view fields of BusinessDynamicsYesActivity to views in a layout and later releases
 * them. The constructor looks up each id under a root view and stores the result in the matching
 * activity field. unbind sets every one of those fields, and the binding's own target reference,
 * back to null. The fields must be bound before any activity code touches them, and unbind may run
 * only once per binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessDynamicsYesActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is cleared in unbind so that a second unbind call can be
   * detected.
   */
  private BusinessDynamicsYesActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public BusinessDynamicsYesActivity_ViewBinding(BusinessDynamicsYesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDynamicsYesActivity_ViewBinding(BusinessDynamicsYesActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent. The typed form also fails when the found view is not of the given class.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.rlShwLeft = Utils.findRequiredViewAsType(source, R.id.rl_shw_left, "field 'rlShwLeft'", RelativeLayout.class);
    target.tvShwTitle = Utils.findRequiredViewAsType(source, R.id.tv_shw_title, "field 'tvShwTitle'", TextView.class);
    target.llAdvSwdtSearch = Utils.findRequiredViewAsType(source, R.id.ll_adv_swdt_search, "field 'llAdvSwdtSearch'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
    target.etBusinessSearch = Utils.findRequiredViewAsType(source, R.id.et_business_search, "field 'etBusinessSearch'", EditText.class);
    target.tvBusinessSearch = Utils.findRequiredViewAsType(source, R.id.tv_business_search, "field 'tvBusinessSearch'", TextView.class);
    target.llBusinessSearech = Utils.findRequiredViewAsType(source, R.id.ll_business_searech, "field 'llBusinessSearech'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessDynamicsYesActivity target = this.target;
    // A second unbind fails here instead of silently passing, because the first call already
    // cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references leaves the activity's fields null, so activity code that checks
    // these fields for null sees that the views were released.
    target.fillStatusBarView = null;
    target.rlShwLeft = null;
    target.tvShwTitle = null;
    target.llAdvSwdtSearch = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
    target.tvMeiwang = null;
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
    target.etBusinessSearch = null;
    target.tvBusinessSearch = null;
    target.llBusinessSearech = null;
  }
}
