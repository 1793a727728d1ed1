/*
 * Connects each view field of OrderAdapter.MyHolder to its view in an inflated order row, and
 * later lets those references go. The constructor looks up every id under the given source view
 * with Utils.findRequiredViewAsType, which fails when a view is missing or has another type. The
 * quoted field name is the text that failure reports. unbind first clears the stored holder and
 * then nulls each field the constructor set, so one object serves one construction and at most one
 * unbind.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.adapter;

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
 * Holds the view lookups for exactly one holder, so it is created once per holder.
 */
public class OrderAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get assigned. It stays set until unbind runs, and after that null
   * marks the bindings as already cleared.
   */
  private OrderAdapter.MyHolder target;

  /**
   * source is the row's root view, and each id is searched in its subtree. The fields are written
   * straight into target, so they have to stay non-private in MyHolder.
   */
  public OrderAdapter$MyHolder_ViewBinding(OrderAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvItemOrderName = Utils.findRequiredViewAsType(source, R.id.tv_item_order_name, "field 'tvItemOrderName'", TextView.class);
    target.tvItemOrderStatue = Utils.findRequiredViewAsType(source, R.id.tv_item_order_statue, "field 'tvItemOrderStatue'", TextView.class);
    target.ivItemOrderIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_order_icon, "field 'ivItemOrderIcon'", ImageView.class);
    target.tvItemOrderChanpinleixing = Utils.findRequiredViewAsType(source, R.id.tv_item_order_chanpinleixing, "field 'tvItemOrderChanpinleixing'", TextView.class);
    target.tvItemOrderChanpinmingcheng = Utils.findRequiredViewAsType(source, R.id.tv_item_order_chanpinmingcheng, "field 'tvItemOrderChanpinmingcheng'", TextView.class);
    target.tvItemOrderXiadanshijian = Utils.findRequiredViewAsType(source, R.id.tv_item_order_xiadanshijian, "field 'tvItemOrderXiadanshijian'", TextView.class);
    target.tvItemOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_price, "field 'tvItemOrderPrice'", TextView.class);
    target.btItemOrderChakanyuanyin = Utils.findRequiredViewAsType(source, R.id.bt_item_order_chakanyuanyin, "field 'btItemOrderChakanyuanyin'", Button.class);
    target.btItemOrderYuyuejianmian = Utils.findRequiredViewAsType(source, R.id.bt_item_order_yuyuejianmian, "field 'btItemOrderYuyuejianmian'", Button.class);
    target.btItemOrderPingjia = Utils.findRequiredViewAsType(source, R.id.bt_item_order_pingjia, "field 'btItemOrderPingjia'", Button.class);
    target.btItemOrderZhuijiapingjia = Utils.findRequiredViewAsType(source, R.id.bt_item_order_zhuijiapingjia, "field 'btItemOrderZhuijiapingjia'", Button.class);
    target.btItemOrderChakanzhaopian = Utils.findRequiredViewAsType(source, R.id.bt_item_order_chakanzhaopian, "field 'btItemOrderChakanzhaopian'", Button.class);
    target.btItemOrderXuanzezhaopian = Utils.findRequiredViewAsType(source, R.id.bt_item_order_xuanzezhaopian, "field 'btItemOrderXuanzezhaopian'", Button.class);
    target.btItemOrderShanchudingdan = Utils.findRequiredViewAsType(source, R.id.bt_item_order_shanchudingdan, "field 'btItemOrderShanchudingdan'", Button.class);
    target.btItemOrderQuxiaodingdan = Utils.findRequiredViewAsType(source, R.id.bt_item_order_quxiaodingdan, "field 'btItemOrderQuxiaodingdan'", Button.class);
    target.btItemOrderQuerenyanshou = Utils.findRequiredViewAsType(source, R.id.bt_item_order_querenyanshou, "field 'btItemOrderQuerenyanshou'", Button.class);
    target.btItemOrderLijifukuan = Utils.findRequiredViewAsType(source, R.id.bt_item_order_lijifukuan, "field 'btItemOrderLijifukuan'", Button.class);
    target.btItemOrderChakanqianyue = Utils.findRequiredViewAsType(source, R.id.bt_item_order_chakanqianyue, "field 'btItemOrderChakanqianyue'", Button.class);
    target.btItemOrderQiandinghetong = Utils.findRequiredViewAsType(source, R.id.bt_item_order_qiandinghetong, "field 'btItemOrderQiandinghetong'", Button.class);
    // The row container and the card are looked up like the text views and buttons. MyHolder uses
    // the container as the tap target for opening the order detail.
    target.llItemOrderLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_order_layout, "field 'llItemOrderLayout'", LinearLayout.class);
    target.cvItemOrderCardView = Utils.findRequiredViewAsType(source, R.id.cv_item_order_cardView, "field 'cvItemOrderCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    // Copies the holder into a local before the field is cleared, so its view fields can still be
    // nulled below.
    OrderAdapter.MyHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field means the holder keeps no references to the row's views after
    // unbind.
    target.tvItemOrderName = null;
    target.tvItemOrderStatue = null;
    target.ivItemOrderIcon = null;
    target.tvItemOrderChanpinleixing = null;
    target.tvItemOrderChanpinmingcheng = null;
    target.tvItemOrderXiadanshijian = null;
    target.tvItemOrderPrice = null;
    target.btItemOrderChakanyuanyin = null;
    target.btItemOrderYuyuejianmian = null;
    target.btItemOrderPingjia = null;
    target.btItemOrderZhuijiapingjia = null;
    target.btItemOrderChakanzhaopian = null;
    target.btItemOrderXuanzezhaopian = null;
    target.btItemOrderShanchudingdan = null;
    target.btItemOrderQuxiaodingdan = null;
    target.btItemOrderQuerenyanshou = null;
    target.btItemOrderLijifukuan = null;
    target.btItemOrderChakanqianyue = null;
    target.btItemOrderQiandinghetong = null;
    target.llItemOrderLayout = null;
    target.cvItemOrderCardView = null;
  }
}
