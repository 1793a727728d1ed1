/*
 * Butter Knife view binding for MyNeedArtistAdapter.MyHolder. The constructor resolves the eight
 * views of a row by id and stores them on the holder, and unbind nulls them all so the holder no
 * longer refers to the layout.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.artist.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class MyNeedArtistAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyNeedArtistAdapter.MyHolder target;

  public MyNeedArtistAdapter$MyHolder_ViewBinding(MyNeedArtistAdapter.MyHolder target,
      View source) {
    this.target = target;

    // This uses findRequiredView rather than the typed variant because the field is a plain View;
    // it still throws if the id is absent.
    target.viewMyneedsArArtist = Utils.findRequiredView(source, R.id.view_myneeds_ar_artist, "field 'viewMyneedsArArtist'");
    target.tvItemMyneedsArTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_myneeds_ar_title, "field 'tvItemMyneedsArTitle'", TextView.class);
    target.tvItemMyneedsArXuqiubianhao = Utils.findRequiredViewAsType(source, R.id.tv_item_myneeds_ar_xuqiubianhao, "field 'tvItemMyneedsArXuqiubianhao'", TextView.class);
    target.tvItemMyneedsArZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_item_myneeds_ar_zhuangtai, "field 'tvItemMyneedsArZhuangtai'", TextView.class);
    target.tvItemMyneedsArTime = Utils.findRequiredViewAsType(source, R.id.tv_item_myneeds_ar_time, "field 'tvItemMyneedsArTime'", TextView.class);
    target.llItemNeedsArLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_needs_ar_layout, "field 'llItemNeedsArLayout'", LinearLayout.class);
    target.btItemMyneedsArStick = Utils.findRequiredViewAsType(source, R.id.bt_item_myneeds_ar_stick, "field 'btItemMyneedsArStick'", Button.class);
    // Each typed lookup throws, naming the field, when the id is missing or the view is not of the
    // requested class.
    target.cvMyneedsArCardView = Utils.findRequiredViewAsType(source, R.id.cv_myneeds_ar_cardView, "field 'cvMyneedsArCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    MyNeedArtistAdapter.MyHolder target = this.target;
    // The first call clears target, so a second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyneedsArArtist = null;
    target.tvItemMyneedsArTitle = null;
    target.tvItemMyneedsArXuqiubianhao = null;
    target.tvItemMyneedsArZhuangtai = null;
    target.tvItemMyneedsArTime = null;
    target.llItemNeedsArLayout = null;
    target.btItemMyneedsArStick = null;
    target.cvMyneedsArCardView = null;
  }
}
