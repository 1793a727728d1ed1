/*
 * Binds the three row views of an artist list holder from a source view by resource id, and clears
 * them again. The constructor does the lookups, and unbind reverses them exactly once.
 */
package com.evvilin.starlibrary.starlibrary.modules.artistmanage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.OvalImageView;

public class ArtistManageListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, so a second unbind call is detected and rejected.
   */
  private ArtistManageListAdapter.MyHolder target;

  public ArtistManageListAdapter$MyHolder_ViewBinding(ArtistManageListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.ivItemArtistmanageIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_artistmanage_icon, "field 'ivItemArtistmanageIcon'", OvalImageView.class);
    target.tvItemArtistmanageName = Utils.findRequiredViewAsType(source, R.id.tv_item_artistmanage_name, "field 'tvItemArtistmanageName'", TextView.class);
    target.llItemArtistLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_artist_layout, "field 'llItemArtistLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArtistManageListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemArtistmanageIcon = null;
    target.tvItemArtistmanageName = null;
    target.llItemArtistLayout = null;
  }
}
