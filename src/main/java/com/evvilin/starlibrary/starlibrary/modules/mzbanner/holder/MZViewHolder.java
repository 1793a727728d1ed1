/*
 * Page holder contract: createView builds a view from a Context, and onBind then fills it with one
 * position's data.
 */
package com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);

}
