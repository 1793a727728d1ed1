/*
 * Connects a MovieArtistAdapter.MyHolder to the views of one inflated row. The constructor looks
 * up each of the ten views by resource id in the given source view and stores it in the matching
 * holder field, and unbind later clears those same fields. The text passed with each lookup names
 * the holder field, so a failed lookup reports which field could not be filled. The object keeps
 * its holder reference only until unbind, which may be called once, because a second call finds
 * the reference already null and throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.performingexperience.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class MovieArtistAdapter$MyHolder_ViewBinding implements Unbinder {
  private MovieArtistAdapter.MyHolder target;

  public MovieArtistAdapter$MyHolder_ViewBinding(MovieArtistAdapter.MyHolder target, View source) {
    this.target = target;

    // This first lookup uses findRequiredView without a type, so viewMoveartist stays a plain
    // View.
    target.viewMoveartist = Utils.findRequiredView(source, R.id.view_moveartist, "field 'viewMoveartist'");
    // findRequiredViewAsType also casts the found view to the given class, so a view with this id
    // that is not an ImageView fails here rather than at first use.
    target.ivItemMoveartistIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_moveartist_icon, "field 'ivItemMoveartistIcon'", ImageView.class);
    target.ivItemMoveartistStatu = Utils.findRequiredViewAsType(source, R.id.iv_item_moveartist_statu, "field 'ivItemMoveartistStatu'", ImageView.class);
    target.tvItemMoveartistName = Utils.findRequiredViewAsType(source, R.id.tv_item_moveartist_name, "field 'tvItemMoveartistName'", TextView.class);
    target.tvItemMoveartistDaoyan = Utils.findRequiredViewAsType(source, R.id.tv_item_moveartist_daoyan, "field 'tvItemMoveartistDaoyan'", TextView.class);
    target.tvItemMoveartistShiyan = Utils.findRequiredViewAsType(source, R.id.tv_item_moveartist_shiyan, "field 'tvItemMoveartistShiyan'", TextView.class);
    target.tvItemMoveartistZhuyan = Utils.findRequiredViewAsType(source, R.id.tv_item_moveartist_zhuyan, "field 'tvItemMoveartistZhuyan'", TextView.class);
    target.llItemMoveartistLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_moveartist_layout, "field 'llItemMoveartistLayout'", LinearLayout.class);
    target.btItemMoveartistStick = Utils.findRequiredViewAsType(source, R.id.bt_item_moveartist_stick, "field 'btItemMoveartistStick'", Button.class);
    target.cvMoveartistCardView = Utils.findRequiredViewAsType(source, R.id.cv_moveartist_cardView, "field 'cvMoveartistCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    MovieArtistAdapter.MyHolder target = this.target;
    // this.target is cleared before the fields, so a repeated unbind reaches this check and throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMoveartist = null;
    target.ivItemMoveartistIcon = null;
    target.ivItemMoveartistStatu = null;
    target.tvItemMoveartistName = null;
    target.tvItemMoveartistDaoyan = null;
    target.tvItemMoveartistShiyan = null;
    target.tvItemMoveartistZhuyan = null;
    target.llItemMoveartistLayout = null;
    target.btItemMoveartistStick = null;
    target.cvMoveartistCardView = null;
  }
}
