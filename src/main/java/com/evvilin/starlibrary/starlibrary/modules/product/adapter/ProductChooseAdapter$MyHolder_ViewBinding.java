/*
 * Binds the seven view fields of a ProductChooseAdapter.MyHolder to the children of its item
 * layout and clears them again in unbind. Each lookup fails if its ID is missing from the layout.
 * All lookups except view_product also fail if the view has a different class. unbind nulls the
 * stored holder first, so a second call throws IllegalStateException.
 */
package com.evvilin.starlibrary.starlibrary.modules.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class ProductChooseAdapter$MyHolder_ViewBinding implements Unbinder {
  private ProductChooseAdapter.MyHolder target;

  public ProductChooseAdapter$MyHolder_ViewBinding(ProductChooseAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ivItemProcuctIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_procuct_icon, "field 'ivItemProcuctIcon'", ImageView.class);
    target.tvItemProductChanpinname = Utils.findRequiredViewAsType(source, R.id.tv_item_product_chanpinname, "field 'tvItemProductChanpinname'", TextView.class);
    target.tvItemProductPinpainame = Utils.findRequiredViewAsType(source, R.id.tv_item_product_pinpainame, "field 'tvItemProductPinpainame'", TextView.class);
    target.cvProcuctCardView = Utils.findRequiredViewAsType(source, R.id.cv_procuct_cardView, "field 'cvProcuctCardView'", CardView.class);
    target.ivProductState = Utils.findRequiredViewAsType(source, R.id.iv_product_state, "field 'ivProductState'", ImageView.class);
    target.view_product = Utils.findRequiredView(source, R.id.view_product, "field 'view_product'");
    target.rl_product_state = Utils.findRequiredViewAsType(source, R.id.rl_product_state, "field 'rl_product_state'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductChooseAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this runs, the holder no longer references the item views, and rebinding needs a new
    // binding instance.
    target.ivItemProcuctIcon = null;
    target.tvItemProductChanpinname = null;
    target.tvItemProductPinpainame = null;
    target.cvProcuctCardView = null;
    target.ivProductState = null;
    target.view_product = null;
    target.rl_product_state = null;
  }
}
