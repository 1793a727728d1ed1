/*
 * Connects a StarDetailHangye2Adapter.MyHolder to its item view. The constructor looks up the
 * required TextView by id and stores it in the holder's field, and unbind releases that reference
 * so the view can be cleared exactly once.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class StarDetailHangye2Adapter$MyHolder_ViewBinding implements Unbinder {
    private StarDetailHangye2Adapter.MyHolder target;

    public StarDetailHangye2Adapter$MyHolder_ViewBinding(StarDetailHangye2Adapter.MyHolder target, View source) {
        this.target = target;

        target.tvItemHangyeDrawer = Utils.findRequiredViewAsType(source, R.id.tv_item_hangye, "field 'tvItemHangyeDrawer'", TextView.class);
    }

    @Override
    public void unbind() {
        StarDetailHangye2Adapter.MyHolder target = this.target;
        // A second unbind call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemHangyeDrawer = null;
    }
}
