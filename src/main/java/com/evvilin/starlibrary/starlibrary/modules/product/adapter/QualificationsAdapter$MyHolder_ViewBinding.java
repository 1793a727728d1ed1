/*
 * Binds the holder's six view fields to views found by id in a row view, and clears them again on
 * unbind. The constructor looks up each id in the source view and fails if a view is missing or of
 * the wrong type. Each binding can be unbound only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.view.RoundImageView;

public class QualificationsAdapter$MyHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. Unbind sets it to null, which is how a second unbind call is detected.
     */
    private QualificationsAdapter.MyHolder target;

    public QualificationsAdapter$MyHolder_ViewBinding(QualificationsAdapter.MyHolder target, View source) {
        this.target = target;

        // Each description string names the field in the error raised when that id is missing from
        // the source layout or has the wrong type.
        target.viewItemAddproductZizhiView = Utils.findRequiredView(source, R.id.view_item_addproduct_zizhi_view, "field 'viewItemAddproductZizhiView'");
        target.ivItemAddproductZizhiIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_addproduct_zizhi_icon, "field 'ivItemAddproductZizhiIcon'", RoundImageView.class);
        target.ivItemAddproductZizhiBackground = Utils.findRequiredViewAsType(source, R.id.iv_item_addproduct_zizhi_background, "field 'ivItemAddproductZizhiBackground'", RoundImageView.class);
        target.ivItemAddproductZizhiSelect = Utils.findRequiredViewAsType(source, R.id.iv_item_addproduct_zizhi_select, "field 'ivItemAddproductZizhiSelect'", ImageView.class);
        target.tvItemAddproductZizhiName = Utils.findRequiredViewAsType(source, R.id.tv_item_addproduct_zizhi_name, "field 'tvItemAddproductZizhiName'", TextView.class);
        target.tvItemAddproductZizhiDelect = Utils.findRequiredViewAsType(source, R.id.tv_item_addproduct_zizhi_delect, "field 'tvItemAddproductZizhiDelect'", TextView.class);
    }

    @Override
    public void unbind() {
        QualificationsAdapter.MyHolder target = this.target;
        // A second unbind throws instead of doing nothing, so a double release shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.viewItemAddproductZizhiView = null;
        target.ivItemAddproductZizhiIcon = null;
        target.ivItemAddproductZizhiBackground = null;
        target.ivItemAddproductZizhiSelect = null;
        target.tvItemAddproductZizhiName = null;
        target.tvItemAddproductZizhiDelect = null;
    }
}
