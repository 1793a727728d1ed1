/*
 * Looks up the photo, check mark and container views of one album row under the item view and
 * stores them in the holder's fields. unbind nulls them again and may run only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class AlbumAdapter$MyHolder_ViewBinding implements Unbinder {
  private AlbumAdapter.MyHolder target;

  public AlbumAdapter$MyHolder_ViewBinding(AlbumAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing from the row layout or has
    // another type.
    target.ivItemAlbumPhoto = Utils.findRequiredViewAsType(source, R.id.iv_item_album_photo, "field 'ivItemAlbumPhoto'", ImageView.class);
    target.ivItemAlbumCheck = Utils.findRequiredViewAsType(source, R.id.iv_item_album_check, "field 'ivItemAlbumCheck'", ImageView.class);
    target.llEAlbum = Utils.findRequiredViewAsType(source, R.id.ll_e_album, "field 'llEAlbum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AlbumAdapter.MyHolder target = this.target;
    // A repeated unbind ends here with an exception because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemAlbumPhoto = null;
    target.ivItemAlbumCheck = null;
    target.llEAlbum = null;
  }
}
