package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class MovieAdapter$MyHolder_ViewBinding implements Unbinder {
  private MovieAdapter.MyHolder target;

  /**
   * Fills the seven holder fields from the row view. Each lookup throws if the view lacks the id
   * or holds a different view type.
   */
  public MovieAdapter$MyHolder_ViewBinding(MovieAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivItemMovieIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_movie_icon, "field 'ivItemMovieIcon'", ImageView.class);
    target.ivItemMovieStatu = Utils.findRequiredViewAsType(source, R.id.iv_item_movie_statu, "field 'ivItemMovieStatu'", ImageView.class);
    target.tvItemMovieName = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_name, "field 'tvItemMovieName'", TextView.class);
    target.tvItemMovieDaoyan = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_daoyan, "field 'tvItemMovieDaoyan'", TextView.class);
    target.tvItemMovieShiyan = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_shiyan, "field 'tvItemMovieShiyan'", TextView.class);
    target.tvItemMovieZhuyan = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_zhuyan, "field 'tvItemMovieZhuyan'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    MovieAdapter.MyHolder target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's hold on the row's views.
    target.ivItemMovieIcon = null;
    target.ivItemMovieStatu = null;
    target.tvItemMovieName = null;
    target.tvItemMovieDaoyan = null;
    target.tvItemMovieShiyan = null;
    target.tvItemMovieZhuyan = null;
    target.cardView = null;
  }
}
