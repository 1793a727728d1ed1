/*
 * Fills the view fields of DiscountNoActivity from its layout and clears them again. The
 * constructor resolves each id under a root view into the matching field, checking the type where
 * a class is given. unbind nulls the same eleven fields and the stored target. The activity's
 * response callbacks test smartrefreshlayout for null, so clearing it here makes late network
 * replies skip their view updates.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscountNoActivity_ViewBinding implements Unbinder {
  private DiscountNoActivity target;

  public DiscountNoActivity_ViewBinding(DiscountNoActivity target) {
    // Roots the lookup at the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DiscountNoActivity_ViewBinding(DiscountNoActivity target, View source) {
    this.target = target;

    // A missing id makes the lookup throw IllegalStateException with the quoted field name in the
    // message.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.rlShwLeft = Utils.findRequiredViewAsType(source, R.id.rl_shw_left, "field 'rlShwLeft'", RelativeLayout.class);
    target.tvShwTitle = Utils.findRequiredViewAsType(source, R.id.tv_shw_title, "field 'tvShwTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscountNoActivity target = this.target;
    // Calling unbind twice throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fillStatusBarView = null;
    target.rlShwLeft = null;
    target.tvShwTitle = null;
    target.recyclerview = null;
    target.smartrefreshlayout = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
    target.tvMeiwang = null;
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
  }
}
