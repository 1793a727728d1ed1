/*
 * Fills the fifteen view fields of a CaseFragment from its inflated layout by id, and nulls them
 * again on unbind. Each lookup throws an exception naming the field when the id is missing. For
 * the typed lookups it also throws when the view is of another class. unbind sets target to null
 * before clearing, so calling it twice throws IllegalStateException.
 */
package com.evvilin.starlibrary.starlibrary.modules.cases.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

public class CaseFragment_ViewBinding implements Unbinder {
  private CaseFragment target;

  public CaseFragment_ViewBinding(CaseFragment target, View source) {
    this.target = target;

    // Looked up without a type, because CaseFragment only reads and sets its layout params, height
    // and background.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    // The layout must declare this id with the app's own SlidingTabLayout class, or the typed
    // lookup fails.
    target.tbCaseTablayout = Utils.findRequiredViewAsType(source, R.id.tb_case_tablayout, "field 'tbCaseTablayout'", SlidingTabLayout.class);
    target.vpCaseViewPager = Utils.findRequiredViewAsType(source, R.id.vp_case_viewPager, "field 'vpCaseViewPager'", ViewPager.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    CaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind fail the check above.
    this.target = null;

    // Every field bound in the constructor is cleared here, so none of them may be used by
    // CaseFragment after unbind.
    target.fillStatusBarView = null;
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tbCaseTablayout = null;
    target.vpCaseViewPager = null;
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
    target.tvMeiwang = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
  }
}
