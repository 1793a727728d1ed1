/*
 * Connects an order row holder to the widgets of its inflated item view, and later releases them.
 * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's binary
 * class name followed by _ViewBinding. It then calls the constructor, which fills every bound
 * field of the holder from the source view, and unbind clears the same fields again. The
 * constructor must finish before the holder touches any widget, and each binding can be unbound
 * only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.artist.adapter;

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
 * The name keeps the $ of the nested holder's binary name because ButterKnife builds the lookup
 * name from that binary name, so renaming or moving MyHolder requires renaming this class to
 * match.
 */
public class OrderArtistAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder again; a null value marks a binding that has already
   * been released.
   */
  private OrderArtistAdapter.MyHolder target;

  /**
   * Each lookup searches source by id and throws an exception naming the field when the view is
   * absent or has a different class. A layout missing any of these 21 ids therefore fails when the
   * row is created rather than at first use.
   */
  public OrderArtistAdapter$MyHolder_ViewBinding(OrderArtistAdapter.MyHolder target, View source) {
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
    target.llItemOrderLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_order_layout, "field 'llItemOrderLayout'", LinearLayout.class);
    target.cvItemOrderCardView = Utils.findRequiredViewAsType(source, R.id.cv_item_order_cardView, "field 'cvItemOrderCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    OrderArtistAdapter.MyHolder target = this.target;
    // A second unbind on the same binding throws here, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later call always sees the
    // binding as released.
    this.target = null;

    // Nulling each field drops the holder's references to the row's widgets; holder code that
    // reads a widget after this point gets null.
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
