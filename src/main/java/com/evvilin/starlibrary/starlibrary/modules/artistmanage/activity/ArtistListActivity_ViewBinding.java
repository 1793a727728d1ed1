/*
 * Looks up ArtistListActivity's title bar, grid, refresh layout and empty or error panel views by
 * id, stores them in the activity's fields, and sets those fields back to null in unbind. Each id
 * must resolve to a view of the stated class, or the lookup throws with the field name in the
 * message. unbind works once per binding; a second call throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.artistmanage.activity;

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

public class ArtistListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ArtistListActivity target;

  /**
   * Searches the window's decor view, so the activity's layout has to be set before this runs.
   */
  public ArtistListActivity_ViewBinding(ArtistListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArtistListActivity_ViewBinding(ArtistListActivity target, View source) {
    this.target = target;

    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    // The grid and refresh layout bound here are used directly by initData, so they must be
    // present in the layout.
    target.rvArtistmanageRecycler = Utils.findRequiredViewAsType(source, R.id.rv_artistmanage_recycler, "field 'rvArtistmanageRecycler'", RecyclerView.class);
    target.srlArtistmanageRefresh = Utils.findRequiredViewAsType(source, R.id.srl_artistmanage_refresh, "field 'srlArtistmanageRefresh'", SmartRefreshLayout.class);
    // The empty and error panel views must also exist in the layout, even though getData keeps
    // some of them hidden.
    target.tvBaseNo = Utils.findRequiredViewAsType(source, R.id.tv_base_no, "field 'tvBaseNo'", TextView.class);
    target.tvBaseNoData = Utils.findRequiredViewAsType(source, R.id.tv_base_no_data, "field 'tvBaseNoData'", TextView.class);
    target.llBaseNo = Utils.findRequiredViewAsType(source, R.id.ll_base_no, "field 'llBaseNo'", LinearLayout.class);
    target.tvMeiwang = Utils.findRequiredViewAsType(source, R.id.tv_meiwang, "field 'tvMeiwang'", TextView.class);
    target.ivMeiwang = Utils.findRequiredViewAsType(source, R.id.iv_meiwang, "field 'ivMeiwang'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the field first, so a repeated call fails the null
    // check instead of clearing the fields again.
    ArtistListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.rvArtistmanageRecycler = null;
    target.srlArtistmanageRefresh = null;
    target.tvBaseNo = null;
    target.tvBaseNoData = null;
    target.llBaseNo = null;
    target.tvMeiwang = null;
    target.ivMeiwang = null;
    target.ivNodata = null;
  }
}
