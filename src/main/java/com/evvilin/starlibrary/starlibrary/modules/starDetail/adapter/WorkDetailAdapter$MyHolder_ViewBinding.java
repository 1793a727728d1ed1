/*
 * Looks up the image and name views of a WorkDetailAdapter row by id in the row's root view and
 * stores them on the holder; unbind() sets both back to null. unbind() may run only once, since a
 * second call finds target already null and throws IllegalStateException.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

public class WorkDetailAdapter$MyHolder_ViewBinding implements Unbinder {
    private WorkDetailAdapter.MyHolder target;

    public WorkDetailAdapter$MyHolder_ViewBinding(WorkDetailAdapter.MyHolder target, View source) {
        this.target = target;

        target.ivItemWorkdetailIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_workdetail_icon, "field 'ivItemWorkdetailIcon'", RoundImageView.class);
        target.tvItemWorkdetialName = Utils.findRequiredViewAsType(source, R.id.tv_item_workdetial_name, "field 'tvItemWorkdetialName'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkDetailAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemWorkdetailIcon = null;
        target.tvItemWorkdetialName = null;
    }
}
