/*
 * Binds the seven view fields declared directly on MovieAdapter to views found by id in a given
 * source view, and clears them on unbind. It works on the adapter's own fields, not on those of
 * MovieAdapter.MyHolder.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class MovieAdapter_ViewBinding implements Unbinder {
  private MovieAdapter target;

  public MovieAdapter_ViewBinding(MovieAdapter target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the source view lacks the id or holds a view of
    // another type, so the source must contain all seven ids.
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
    MovieAdapter target = this.target;
    // A second unbind sees a null target and throws; the first call drops the reference before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemMovieIcon = null;
    target.ivItemMovieStatu = null;
    target.tvItemMovieName = null;
    target.tvItemMovieDaoyan = null;
    target.tvItemMovieShiyan = null;
    target.tvItemMovieZhuyan = null;
    target.cardView = null;
  }
}
