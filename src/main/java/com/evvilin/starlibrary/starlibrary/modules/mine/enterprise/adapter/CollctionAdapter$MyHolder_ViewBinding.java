/*
 * Wires a CollctionAdapter.MyHolder to its row views. The constructor looks up six views in the
 * source view by resource id and assigns them to the holder's fields, and unbind clears those same
 * fields. Each binding can be unbound once; a second call throws.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class CollctionAdapter$MyHolder_ViewBinding implements Unbinder {
  private CollctionAdapter.MyHolder target;

  /**
   * Utils.findRequiredViewAsType fails if an id is missing or has the wrong view class, so the row
   * layout must contain all six ids with these types.
   */
  public CollctionAdapter$MyHolder_ViewBinding(CollctionAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivCollectionPhoto = Utils.findRequiredViewAsType(source, R.id.iv_collection_photo, "field 'ivCollectionPhoto'", ImageView.class);
    target.tvCollectionName = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'tvCollectionName'", TextView.class);
    target.tvCollectionPrice = Utils.findRequiredViewAsType(source, R.id.tv_collection_price, "field 'tvCollectionPrice'", TextView.class);
    target.ivItemCollectionBlock = Utils.findRequiredViewAsType(source, R.id.iv_item_collection_block, "field 'ivItemCollectionBlock'", ImageView.class);
    target.rlCollectionDelect = Utils.findRequiredViewAsType(source, R.id.rl_collection_delect, "field 'rlCollectionDelect'", RelativeLayout.class);
    target.llCollectionLayout = Utils.findRequiredViewAsType(source, R.id.ll_collection_layout, "field 'llCollectionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollctionAdapter.MyHolder target = this.target;
    // Clearing target first means a repeated unbind hits this check and throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCollectionPhoto = null;
    target.tvCollectionName = null;
    target.tvCollectionPrice = null;
    target.ivItemCollectionBlock = null;
    target.rlCollectionDelect = null;
    target.llCollectionLayout = null;
  }
}
