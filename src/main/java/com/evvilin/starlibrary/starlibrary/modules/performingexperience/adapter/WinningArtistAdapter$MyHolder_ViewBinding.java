/*
 * Connects a WinningArtistAdapter.MyHolder to the six views of one inflated row. The constructor
 * finds each view by id in the source view, casts all but the first to its declared widget type,
 * and writes it into the holder's field, while unbind nulls those same fields. Each lookup carries
 * the field name, so a missing or mistyped view is reported by name. unbind can run only once: it
 * drops the holder reference first, so a second call throws IllegalStateException.
 */
package com.evvilin.starlibrary.starlibrary.modules.performingexperience.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class WinningArtistAdapter$MyHolder_ViewBinding implements Unbinder {
  private WinningArtistAdapter.MyHolder target;

  public WinningArtistAdapter$MyHolder_ViewBinding(WinningArtistAdapter.MyHolder target, View source) {
    this.target = target;

    target.viewWinningArtist = Utils.findRequiredView(source, R.id.view_winning_artist, "field 'viewWinningArtist'");
    target.tvWinningArtistName = Utils.findRequiredViewAsType(source, R.id.tv_winning_artist_name, "field 'tvWinningArtistName'", TextView.class);
    target.tvWinningArtistTime = Utils.findRequiredViewAsType(source, R.id.tv_winning_artist_time, "field 'tvWinningArtistTime'", TextView.class);
    target.llItemWinningArtistLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_winning_artist_layout, "field 'llItemWinningArtistLayout'", LinearLayout.class);
    target.btItemWinningArtistStick = Utils.findRequiredViewAsType(source, R.id.bt_item_winning_artist_stick, "field 'btItemWinningArtistStick'", Button.class);
    target.cvWinningArtistCardView = Utils.findRequiredViewAsType(source, R.id.cv_winning_artist_cardView, "field 'cvWinningArtistCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    WinningArtistAdapter.MyHolder target = this.target;
    // The null check relies on this.target being cleared on the next line during the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewWinningArtist = null;
    target.tvWinningArtistName = null;
    target.tvWinningArtistTime = null;
    target.llItemWinningArtistLayout = null;
    target.btItemWinningArtistStick = null;
    target.cvWinningArtistCardView = null;
  }
}
