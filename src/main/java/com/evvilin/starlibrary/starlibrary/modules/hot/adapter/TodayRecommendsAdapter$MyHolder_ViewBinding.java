/*
 * Finds the three views of a today-recommendation row inside the given item view and stores them
 * in the holder's fields, and unbind clears them again. Each lookup is required, so a row layout
 * lacking one of these ids fails here instead of leaving a null field.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

public class TodayRecommendsAdapter$MyHolder_ViewBinding implements Unbinder {
  private TodayRecommendsAdapter.MyHolder target;

  /**
   * MyHolder's constructor reaches this through ButterKnife.bind with its own itemView as source.
   */
  public TodayRecommendsAdapter$MyHolder_ViewBinding(TodayRecommendsAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.llItemTodayrecommendsView = Utils.findRequiredViewAsType(source, R.id.ll_item_view_todayrecommends_laout, "field 'llItemTodayrecommendsView'", LinearLayout.class);
    target.viewItemTodayrecommendsView = Utils.findRequiredView(source, R.id.view_item_todayrecommends_view, "field 'viewItemTodayrecommendsView'");
    target.ivItemTodayrecommendsIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_todayrecommends_icon, "field 'ivItemTodayrecommendsIcon'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    TodayRecommendsAdapter.MyHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemTodayrecommendsView = null;
    target.viewItemTodayrecommendsView = null;
    target.ivItemTodayrecommendsIcon = null;
  }
}
