/*
 * Fills CaseActivity's @BindView fields from its window and clears them again. The one-argument
 * constructor searches the window's decor view, so the content view must be set before binding.
 * Each lookup throws through ButterKnife's Utils if an id is missing or belongs to a different
 * widget type. unbind() nulls the same fields and may run only once; a second call throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity;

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

public class CaseActivity_ViewBinding implements Unbinder {
  private CaseActivity target;

  public CaseActivity_ViewBinding(CaseActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order, and the first missing view throws, leaving the remaining fields
   * unset.
   */
  public CaseActivity_ViewBinding(CaseActivity target, View source) {
    this.target = target;

    // fillStatusBarView is bound without a type, so a view of any View class is accepted.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    target.tbCaseTablayout = Utils.findRequiredViewAsType(source, R.id.tb_case_tablayout, "field 'tbCaseTablayout'", SlidingTabLayout.class);
    target.vpCaseViewPager = Utils.findRequiredViewAsType(source, R.id.vp_case_viewPager, "field 'vpCaseViewPager'", ViewPager.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 15 fields cleared here are the same ones bound in the constructor. A field added there
    // must also be cleared here.
    target.fillStatusBarView = null;
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tbCaseTablayout = null;
    target.vpCaseViewPager = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
    target.tvMeiwang = null;
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
  }
}
