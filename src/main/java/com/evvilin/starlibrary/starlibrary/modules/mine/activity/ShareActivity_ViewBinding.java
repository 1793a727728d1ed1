/*
 * Looks up eight views of ShareActivity by id, assigns them to its fields, and sets those fields
 * back to null on unbind. Each lookup requires the view to exist and to have the expected type.
 * unbind works only once per binding.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    target.rlShareLeft = Utils.findRequiredViewAsType(source, R.id.rl_share_left, "field 'rlShareLeft'", RelativeLayout.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.tvShareIcon = Utils.findRequiredViewAsType(source, R.id.tv_share_icon, "field 'tvShareIcon'", TextView.class);
    target.rlShareIcon = Utils.findRequiredViewAsType(source, R.id.rl_share_icon, "field 'rlShareIcon'", RelativeLayout.class);
    target.tvShareNumber = Utils.findRequiredViewAsType(source, R.id.tv_share_number, "field 'tvShareNumber'", TextView.class);
    target.rvShareRecler = Utils.findRequiredViewAsType(source, R.id.rv_share_recler, "field 'rvShareRecler'", RecyclerView.class);
    target.srlShareRefresh = Utils.findRequiredViewAsType(source, R.id.srl_share_refresh, "field 'srlShareRefresh'", SmartRefreshLayout.class);
    target.llShareNo = Utils.findRequiredViewAsType(source, R.id.ll_share_no, "field 'llShareNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, which is what lets a repeated call be
    // detected.
    this.target = null;

    target.rlShareLeft = null;
    target.tvShareTitle = null;
    target.tvShareIcon = null;
    target.rlShareIcon = null;
    target.tvShareNumber = null;
    target.rvShareRecler = null;
    target.srlShareRefresh = null;
    target.llShareNo = null;
  }
}
