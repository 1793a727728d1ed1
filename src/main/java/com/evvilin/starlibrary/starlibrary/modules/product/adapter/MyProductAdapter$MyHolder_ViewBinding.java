/*
 * Binds and releases the view references of a MyProductAdapter.MyHolder. The constructor looks up
 * each child of the item layout by resource ID and stores it in the matching holder field, and
 * unbind clears them all again. Utils.findRequiredView and findRequiredViewAsType fail when an ID
 * is absent from the layout, so the item layout must contain every ID listed here. The binding
 * keeps its own reference to the holder, which unbind nulls first.
 */
package com.evvilin.starlibrary.starlibrary.modules.product.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * Holds the holder from construction until unbind. All lookups happen in the constructor, so the
 * binding can only be created once the item view has been inflated.
 */
public class MyProductAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyProductAdapter.MyHolder target;

  public MyProductAdapter$MyHolder_ViewBinding(MyProductAdapter.MyHolder target, View source) {
    this.target = target;

    // viewMyproduct is fetched as a plain View, so its class is not checked. Every other field
    // goes through findRequiredViewAsType, which also fails if the view has a different class. The
    // quoted string names the field in the failure message.
    target.viewMyproduct = Utils.findRequiredView(source, R.id.view_myproduct, "field 'viewMyproduct'");
    target.ivItemMyprocuctIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_myprocuct_icon, "field 'ivItemMyprocuctIcon'", ImageView.class);
    target.tvItemMyproductChanpinname = Utils.findRequiredViewAsType(source, R.id.tv_item_myproduct_chanpinname, "field 'tvItemMyproductChanpinname'", TextView.class);
    target.tvItemMyproductXiaofeiquntixingbie = Utils.findRequiredViewAsType(source, R.id.tv_item_myproduct_xiaofeiquntixingbie, "field 'tvItemMyproductXiaofeiquntixingbie'", TextView.class);
    target.tvItemMyproductChanpindingjia = Utils.findRequiredViewAsType(source, R.id.tv_item_myproduct_chanpindingjia, "field 'tvItemMyproductChanpindingjia'", TextView.class);
    target.tvItemMyproductXuanchuanyusuan = Utils.findRequiredViewAsType(source, R.id.tv_item_myproduct_xuanchuanyusuan, "field 'tvItemMyproductXuanchuanyusuan'", TextView.class);
    target.tvItemMyproductXuanchuanjihua = Utils.findRequiredViewAsType(source, R.id.tv_item_myproduct_xuanchuanjihua, "field 'tvItemMyproductXuanchuanjihua'", TextView.class);
    target.llItemMyproductLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_myproduct_layout, "field 'llItemMyproductLayout'", LinearLayout.class);
    target.tvItemProductChanpinjieshao = Utils.findRequiredViewAsType(source, R.id.tv_item_product_chanpinjieshao, "field 'tvItemProductChanpinjieshao'", TextView.class);
    target.llItemProductChanpinjieshao = Utils.findRequiredViewAsType(source, R.id.ll_item_product_chanpinjieshao, "field 'llItemProductChanpinjieshao'", LinearLayout.class);
    target.btItemMyproductStick = Utils.findRequiredViewAsType(source, R.id.bt_item_myproduct_stick, "field 'btItemMyproductStick'", Button.class);
    target.cvMyprocuctCardView = Utils.findRequiredViewAsType(source, R.id.cv_myprocuct_cardView, "field 'cvMyprocuctCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    MyProductAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field makes the holder drop its references to the item's views, and any later
    // access through the holder sees null.
    target.viewMyproduct = null;
    target.ivItemMyprocuctIcon = null;
    target.tvItemMyproductChanpinname = null;
    target.tvItemMyproductXiaofeiquntixingbie = null;
    target.tvItemMyproductChanpindingjia = null;
    target.tvItemMyproductXuanchuanyusuan = null;
    target.tvItemMyproductXuanchuanjihua = null;
    target.llItemMyproductLayout = null;
    target.tvItemProductChanpinjieshao = null;
    target.llItemProductChanpinjieshao = null;
    target.btItemMyproductStick = null;
    target.cvMyprocuctCardView = null;
  }
}
