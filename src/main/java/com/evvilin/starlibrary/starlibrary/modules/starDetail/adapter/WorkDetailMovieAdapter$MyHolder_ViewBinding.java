/*
 * Looks up the image and name views of a WorkDetailMovieAdapter row by id and stores them on the
 * holder; unbind() nulls them again and throws IllegalStateException if called a second time.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

public class WorkDetailMovieAdapter$MyHolder_ViewBinding implements Unbinder {
    private WorkDetailMovieAdapter.MyHolder target;

    public WorkDetailMovieAdapter$MyHolder_ViewBinding(WorkDetailMovieAdapter.MyHolder target, View source) {
        this.target = target;

        // The quoted field name is the description used in the error raised if the required view
        // is missing or of the wrong type.
        target.ivItemWorkdetailMovieIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_workdetail_movie_icon, "field 'ivItemWorkdetailMovieIcon'", RoundImageView.class);
        target.tvItemWorkdetialMovieName = Utils.findRequiredViewAsType(source, R.id.tv_item_workdetial_movie_name, "field 'tvItemWorkdetialMovieName'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkDetailMovieAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemWorkdetailMovieIcon = null;
        target.tvItemWorkdetialMovieName = null;
    }
}
