/*
 * Binds the four album views to their fields on AlbumFragment when constructed, and sets those
 * fields back to null in unbind.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumFragment_ViewBinding implements Unbinder {
  private AlbumFragment target;

  public AlbumFragment_ViewBinding(AlbumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the inflated layout or its view has a
    // different class.
    target.rvAlbumRecycler = Utils.findRequiredViewAsType(source, R.id.rv_album_recycler, "field 'rvAlbumRecycler'", RecyclerView.class);
    target.srlAlbumRefresh = Utils.findRequiredViewAsType(source, R.id.srl_album_refresh, "field 'srlAlbumRefresh'", SmartRefreshLayout.class);
    target.llAlbumNo2 = Utils.findRequiredViewAsType(source, R.id.ll_album_no2, "field 'llAlbumNo2'", LinearLayout.class);
    target.llAlbumNo1 = Utils.findRequiredViewAsType(source, R.id.ll_album_no1, "field 'llAlbumNo1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlbumFragment target = this.target;
    // A second unbind throws. Clearing target first ensures the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlbumRecycler = null;
    target.srlAlbumRefresh = null;
    target.llAlbumNo2 = null;
    target.llAlbumNo1 = null;
  }
}
