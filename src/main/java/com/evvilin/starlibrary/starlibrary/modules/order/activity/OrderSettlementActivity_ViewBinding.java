/*
 * Connects the view fields of OrderSettlementActivity to the widgets of its inflated layout, and
 * later disconnects them. The two-argument constructor looks up each resource ID under a root
 * view, casts the match to the declared widget class, and stores it in the matching activity
 * field. The one-argument constructor only supplies the window's decor view as that root. The
 * activity reference is the only state kept here, and unbind() uses it to null every field the
 * constructor set. Calls must therefore run in this order: constructor, then unbind() once.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * Implementing Unbinder lets a caller keep this object under that interface type and release all
 * bound views with a single unbind() call, without knowing any of the field names below.
 */
public class OrderSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(), which reads the null to detect a
   * repeated call; nothing else in the class reads it.
   */
  private OrderSettlementActivity target;

  /**
   * Searches the whole window, so it only works after the activity's layout has been placed in
   * that window. Before then the decor view has none of these IDs, and the first required lookup
   * throws.
   */
  public OrderSettlementActivity_ViewBinding(OrderSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds every ID below. Lookups only search beneath it, so
   * a root that covers part of the layout fails on the first ID outside that part.
   */
  public OrderSettlementActivity_ViewBinding(OrderSettlementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the ID is absent or the view is not
    // of the given class, and puts the quoted field description into the message. A layout ID
    // renamed in XML or a widget class changed without updating its line here therefore stops
    // construction at runtime rather than leaving a null field. Binding runs top to bottom and
    // stops at the first failure, so fields above the failing line are already set and fields
    // below it stay untouched.
    target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
    target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
    // Field names and resource IDs are used exactly as spelled in the layout. A change to either
    // side alone makes that lookup throw.
    target.tvOrdersettlementChanpinname = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_chanpinname, "field 'tvOrdersettlementChanpinname'", TextView.class);
    target.tvOrdersettlementPinpainame = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_pinpainame, "field 'tvOrdersettlementPinpainame'", TextView.class);
    target.tvOrdersettlementChongxintianjia = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_chongxintianjia, "field 'tvOrdersettlementChongxintianjia'", TextView.class);
    target.llOrdersettlementChanpinzizhi = Utils.findRequiredViewAsType(source, R.id.ll_ordersettlement_chanpinzizhi, "field 'llOrdersettlementChanpinzizhi'", LinearLayout.class);
    target.tvOrdersettlementAddproduct = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_addproduct, "field 'tvOrdersettlementAddproduct'", TextView.class);
    target.rlOrdersettlementAddproduct = Utils.findRequiredViewAsType(source, R.id.rl_ordersettlement_addproduct, "field 'rlOrdersettlementAddproduct'", RelativeLayout.class);
    target.tvOrdersettlementHangyeDiqu = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_hangye_diqu, "field 'tvOrdersettlementHangyeDiqu'", TextView.class);
    // Each entry from here to the caibiaogongzuorenyuan pair binds a tv_order_ label view together
    // with its _count view. Both halves of a pair must exist under source, since either one
    // missing stops construction at that line.
    target.tvOrderYiren = Utils.findRequiredViewAsType(source, R.id.tv_order_yiren, "field 'tvOrderYiren'", TextView.class);
    target.tvOrderYirenCount = Utils.findRequiredViewAsType(source, R.id.tv_order_yiren_count, "field 'tvOrderYirenCount'", TextView.class);
    target.tvOrderJinigjiren = Utils.findRequiredViewAsType(source, R.id.tv_order_jinigjiren, "field 'tvOrderJinigjiren'", TextView.class);
    target.tvOrderJinigjirenCount = Utils.findRequiredViewAsType(source, R.id.tv_order_jinigjiren_count, "field 'tvOrderJinigjirenCount'", TextView.class);
    target.tvOrderShuixingrenyuan = Utils.findRequiredViewAsType(source, R.id.tv_order_shuixingrenyuan, "field 'tvOrderShuixingrenyuan'", TextView.class);
    target.tvOrderShuixingrenyuanCount = Utils.findRequiredViewAsType(source, R.id.tv_order_shuixingrenyuan_count, "field 'tvOrderShuixingrenyuanCount'", TextView.class);
    target.tvOrderHuazhuangshi = Utils.findRequiredViewAsType(source, R.id.tv_order_huazhuangshi, "field 'tvOrderHuazhuangshi'", TextView.class);
    target.tvOrderHuazhuangshiCount = Utils.findRequiredViewAsType(source, R.id.tv_order_huazhuangshi_count, "field 'tvOrderHuazhuangshiCount'", TextView.class);
    target.tvOrderFaxingshi = Utils.findRequiredViewAsType(source, R.id.tv_order_faxingshi, "field 'tvOrderFaxingshi'", TextView.class);
    target.tvOrderFaxingshiCount = Utils.findRequiredViewAsType(source, R.id.tv_order_faxingshi_count, "field 'tvOrderFaxingshiCount'", TextView.class);
    target.tvOrderFuzhuangshi = Utils.findRequiredViewAsType(source, R.id.tv_order_fuzhuangshi, "field 'tvOrderFuzhuangshi'", TextView.class);
    target.tvOrderFuzhuangshiCount = Utils.findRequiredViewAsType(source, R.id.tv_order_fuzhuangshi_count, "field 'tvOrderFuzhuangshiCount'", TextView.class);
    target.tvOrderPingmiansheyingshi = Utils.findRequiredViewAsType(source, R.id.tv_order_pingmiansheyingshi, "field 'tvOrderPingmiansheyingshi'", TextView.class);
    target.tvOrderPingmiansheyingshiCount = Utils.findRequiredViewAsType(source, R.id.tv_order_pingmiansheyingshi_count, "field 'tvOrderPingmiansheyingshiCount'", TextView.class);
    target.tvOrderTvcdaoyan = Utils.findRequiredViewAsType(source, R.id.tv_order_tvcdaoyan, "field 'tvOrderTvcdaoyan'", TextView.class);
    target.tvOrderTvcdaoyanCount = Utils.findRequiredViewAsType(source, R.id.tv_order_tvcdaoyan_count, "field 'tvOrderTvcdaoyanCount'", TextView.class);
    target.tvOrderTaofang = Utils.findRequiredViewAsType(source, R.id.tv_order_taofang, "field 'tvOrderTaofang'", TextView.class);
    target.tvOrderTaofangCount = Utils.findRequiredViewAsType(source, R.id.tv_order_taofang_count, "field 'tvOrderTaofangCount'", TextView.class);
    target.tvOrderDachuangfang = Utils.findRequiredViewAsType(source, R.id.tv_order_dachuangfang, "field 'tvOrderDachuangfang'", TextView.class);
    target.tvOrderDachuangfangCount = Utils.findRequiredViewAsType(source, R.id.tv_order_dachuangfang_count, "field 'tvOrderDachuangfangCount'", TextView.class);
    target.tvOrderBiaozhunjian = Utils.findRequiredViewAsType(source, R.id.tv_order_biaozhunjian, "field 'tvOrderBiaozhunjian'", TextView.class);
    target.tvOrderBiaozhunjianCount = Utils.findRequiredViewAsType(source, R.id.tv_order_biaozhunjian_count, "field 'tvOrderBiaozhunjianCount'", TextView.class);
    target.tvOrderToudengcang = Utils.findRequiredViewAsType(source, R.id.tv_order_toudengcang, "field 'tvOrderToudengcang'", TextView.class);
    target.tvOrderToudengcangCount = Utils.findRequiredViewAsType(source, R.id.tv_order_toudengcang_count, "field 'tvOrderToudengcangCount'", TextView.class);
    target.tvOrderShangwuchang = Utils.findRequiredViewAsType(source, R.id.tv_order_shangwuchang, "field 'tvOrderShangwuchang'", TextView.class);
    target.tvOrderShangwuchangCount = Utils.findRequiredViewAsType(source, R.id.tv_order_shangwuchang_count, "field 'tvOrderShangwuchangCount'", TextView.class);
    target.tvOrderJingjichang = Utils.findRequiredViewAsType(source, R.id.tv_order_jingjichang, "field 'tvOrderJingjichang'", TextView.class);
    target.tvOrderJingjichangCount = Utils.findRequiredViewAsType(source, R.id.tv_order_jingjichang_count, "field 'tvOrderJingjichangCount'", TextView.class);
    target.tvOrderDimianjiatong = Utils.findRequiredViewAsType(source, R.id.tv_order_dimianjiatong, "field 'tvOrderDimianjiatong'", TextView.class);
    target.tvOrderDimianjiatongCount = Utils.findRequiredViewAsType(source, R.id.tv_order_dimianjiatong_count, "field 'tvOrderDimianjiatongCount'", TextView.class);
    target.tvOrderCaibiaoyiren = Utils.findRequiredViewAsType(source, R.id.tv_order_caibiaoyiren, "field 'tvOrderCaibiaoyiren'", TextView.class);
    target.tvOrderCaibiaoyirenCount = Utils.findRequiredViewAsType(source, R.id.tv_order_caibiaoyiren_count, "field 'tvOrderCaibiaoyirenCount'", TextView.class);
    target.tvOrderCaibiaojingjiren = Utils.findRequiredViewAsType(source, R.id.tv_order_caibiaojingjiren, "field 'tvOrderCaibiaojingjiren'", TextView.class);
    target.tvOrderCaibiaojingjirenCount = Utils.findRequiredViewAsType(source, R.id.tv_order_caibiaojingjiren_count, "field 'tvOrderCaibiaojingjirenCount'", TextView.class);
    target.tvOrderCaibiaogongzuorenyuan = Utils.findRequiredViewAsType(source, R.id.tv_order_caibiaogongzuorenyuan, "field 'tvOrderCaibiaogongzuorenyuan'", TextView.class);
    target.tvOrderCaibiaogongzuorenyuanCount = Utils.findRequiredViewAsType(source, R.id.tv_order_caibiaogongzuorenyuan_count, "field 'tvOrderCaibiaogongzuorenyuanCount'", TextView.class);
    // Each block from here binds an icon ImageView, numbered TextViews and an enclosing
    // RelativeLayout that share one name stem. The number of text views differs per block:
    // xingxiangdaiyan has four, xiaoxiangzhaopian one, shangyanhuodong four and zimeiti two.
    // Adding or removing one means editing both this constructor and unbind().
    target.ivOrdersettlementXingxiangdaiyanIcon = Utils.findRequiredViewAsType(source, R.id.iv_ordersettlement_xingxiangdaiyan_icon, "field 'ivOrdersettlementXingxiangdaiyanIcon'", ImageView.class);
    target.tvOrdersettlementXingxiangdaiyan1 = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_xingxiangdaiyan1, "field 'tvOrdersettlementXingxiangdaiyan1'", TextView.class);
    target.tvOrdersettlementXingxiangdaiyan2 = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_xingxiangdaiyan2, "field 'tvOrdersettlementXingxiangdaiyan2'", TextView.class);
    target.tvOrdersettlementXingxiangdaiyan3 = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_xingxiangdaiyan3, "field 'tvOrdersettlementXingxiangdaiyan3'", TextView.class);
    target.tvOrdersettlementXingxiangdaiyan4 = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_xingxiangdaiyan4, "field 'tvOrdersettlementXingxiangdaiyan4'", TextView.class);
    target.rlOrdersettlementXingxiangdaiyan = Utils.findRequiredViewAsType(source, R.id.rl_ordersettlement_xingxiangdaiyan, "field 'rlOrdersettlementXingxiangdaiyan'", RelativeLayout.class);
    // This block has a single numbered TextView, xiaoxiangzhaopian1, between its icon and its
    // container.
    target.ivOrdersettlementXiaoxiangzhaopianIcon = Utils.findRequiredViewAsType(source, R.id.iv_ordersettlement_xiaoxiangzhaopian_icon, "field 'ivOrdersettlementXiaoxiangzhaopianIcon'", ImageView.class);
    target.tvOrdersettlementXiaoxiangzhaopian1 = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_xiaoxiangzhaopian1, "field 'tvOrdersettlementXiaoxiangzhaopian1'", TextView.class);
    target.rlOrdersettlementXiaoxiangzhaopian = Utils.findRequiredViewAsType(source, R.id.rl_ordersettlement_xiaoxiangzhaopian, "field 'rlOrdersettlementXiaoxiangzhaopian'", RelativeLayout.class);
    target.ivOrdersettlementShangyanhuodongIcon = Utils.findRequiredViewAsType(source, R.id.iv_ordersettlement_shangyanhuodong_icon, "field 'ivOrdersettlementShangyanhuodongIcon'", ImageView.class);
    target.tvOrdersettlementShangyanhuodong1 = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_shangyanhuodong1, "field 'tvOrdersettlementShangyanhuodong1'", TextView.class);
    target.tvOrdersettlementShangyanhuodong2 = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_shangyanhuodong2, "field 'tvOrdersettlementShangyanhuodong2'", TextView.class);
    target.tvOrdersettlementShangyanhuodong3 = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_shangyanhuodong3, "field 'tvOrdersettlementShangyanhuodong3'", TextView.class);
    target.tvOrdersettlementShangyanhuodong4 = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_shangyanhuodong4, "field 'tvOrdersettlementShangyanhuodong4'", TextView.class);
    target.rlOrdersettlementShangyanhuodong = Utils.findRequiredViewAsType(source, R.id.rl_ordersettlement_shangyanhuodong, "field 'rlOrdersettlementShangyanhuodong'", RelativeLayout.class);
    // The zimeiti block stops at the second numbered TextView before its RelativeLayout.
    target.ivOrdersettlementZimeitiIcon = Utils.findRequiredViewAsType(source, R.id.iv_ordersettlement_zimeiti_icon, "field 'ivOrdersettlementZimeitiIcon'", ImageView.class);
    target.tvOrdersettlementZimeiti1 = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_zimeiti1, "field 'tvOrdersettlementZimeiti1'", TextView.class);
    target.tvOrdersettlementZimeiti2 = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_zimeiti2, "field 'tvOrdersettlementZimeiti2'", TextView.class);
    target.rlOrdersettlementZimeiti = Utils.findRequiredViewAsType(source, R.id.rl_ordersettlement_zimeiti, "field 'rlOrdersettlementZimeiti'", RelativeLayout.class);
    // tvOrdertlementPrice and tvOrdertlementTijiaodingdan use the ordertlement stem in both field
    // and ID. Binding order affects only which missing ID is reported first, so these can sit
    // between the zimeiti and zhibo blocks without any other effect.
    target.tvOrdertlementPrice = Utils.findRequiredViewAsType(source, R.id.tv_ordertlement_price, "field 'tvOrdertlementPrice'", TextView.class);
    target.tvOrdertlementTijiaodingdan = Utils.findRequiredViewAsType(source, R.id.tv_ordertlement_tijiaodingdan, "field 'tvOrdertlementTijiaodingdan'", TextView.class);
    // The zhibo block differs from the numbered blocks above: its single TextView has no numeric
    // suffix, so its field and ID end in plain zhibo.
    target.ivOrdersettlementZhiboIcon = Utils.findRequiredViewAsType(source, R.id.iv_ordersettlement_zhibo_icon, "field 'ivOrdersettlementZhiboIcon'", ImageView.class);
    target.tvOrdersettlementZhibo = Utils.findRequiredViewAsType(source, R.id.tv_ordersettlement_zhibo, "field 'tvOrdersettlementZhibo'", TextView.class);
    target.rlOrdersettlementZhibo = Utils.findRequiredViewAsType(source, R.id.rl_ordersettlement_zhibo, "field 'rlOrdersettlementZhibo'", RelativeLayout.class);
  }

  /**
   * Releases every view reference the constructor stored in the activity. It may run only once per
   * binding, and only after construction completed.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the view fields are nulled, while the
    // local still reaches the activity.
    OrderSettlementActivity target = this.target;
    // A second call finds the field already null and throws, which makes a double unbind fail
    // loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here is what trips the guard above on any later call. It also means
    // this binding no longer keeps the activity reachable.
    this.target = null;

    // From this point any activity code that reads these fields gets null. Such code must not run
    // after unbind(), or it will throw NullPointerException on the first view access.
    target.rlBaseLeft = null;
    target.tvBaseTitle = null;
    target.tvBaseIcon = null;
    target.rlBaseIcon = null;
    target.tvBaseRight = null;
    target.rlBaseRight = null;
    target.tvOrdersettlementChanpinname = null;
    target.tvOrdersettlementPinpainame = null;
    target.tvOrdersettlementChongxintianjia = null;
    target.llOrdersettlementChanpinzizhi = null;
    target.tvOrdersettlementAddproduct = null;
    target.rlOrdersettlementAddproduct = null;
    target.tvOrdersettlementHangyeDiqu = null;
    target.tvOrderYiren = null;
    target.tvOrderYirenCount = null;
    target.tvOrderJinigjiren = null;
    target.tvOrderJinigjirenCount = null;
    target.tvOrderShuixingrenyuan = null;
    target.tvOrderShuixingrenyuanCount = null;
    target.tvOrderHuazhuangshi = null;
    target.tvOrderHuazhuangshiCount = null;
    target.tvOrderFaxingshi = null;
    target.tvOrderFaxingshiCount = null;
    target.tvOrderFuzhuangshi = null;
    target.tvOrderFuzhuangshiCount = null;
    target.tvOrderPingmiansheyingshi = null;
    target.tvOrderPingmiansheyingshiCount = null;
    target.tvOrderTvcdaoyan = null;
    target.tvOrderTvcdaoyanCount = null;
    target.tvOrderTaofang = null;
    target.tvOrderTaofangCount = null;
    target.tvOrderDachuangfang = null;
    target.tvOrderDachuangfangCount = null;
    target.tvOrderBiaozhunjian = null;
    target.tvOrderBiaozhunjianCount = null;
    target.tvOrderToudengcang = null;
    target.tvOrderToudengcangCount = null;
    target.tvOrderShangwuchang = null;
    target.tvOrderShangwuchangCount = null;
    target.tvOrderJingjichang = null;
    target.tvOrderJingjichangCount = null;
    target.tvOrderDimianjiatong = null;
    target.tvOrderDimianjiatongCount = null;
    target.tvOrderCaibiaoyiren = null;
    target.tvOrderCaibiaoyirenCount = null;
    target.tvOrderCaibiaojingjiren = null;
    target.tvOrderCaibiaojingjirenCount = null;
    target.tvOrderCaibiaogongzuorenyuan = null;
    target.tvOrderCaibiaogongzuorenyuanCount = null;
    // The icon, numbered text and container fields of each block are cleared in the same order
    // they were bound. A field added to a block in the constructor needs its own line here too.
    target.ivOrdersettlementXingxiangdaiyanIcon = null;
    target.tvOrdersettlementXingxiangdaiyan1 = null;
    target.tvOrdersettlementXingxiangdaiyan2 = null;
    target.tvOrdersettlementXingxiangdaiyan3 = null;
    target.tvOrdersettlementXingxiangdaiyan4 = null;
    target.rlOrdersettlementXingxiangdaiyan = null;
    target.ivOrdersettlementXiaoxiangzhaopianIcon = null;
    target.tvOrdersettlementXiaoxiangzhaopian1 = null;
    target.rlOrdersettlementXiaoxiangzhaopian = null;
    target.ivOrdersettlementShangyanhuodongIcon = null;
    target.tvOrdersettlementShangyanhuodong1 = null;
    target.tvOrdersettlementShangyanhuodong2 = null;
    target.tvOrdersettlementShangyanhuodong3 = null;
    target.tvOrdersettlementShangyanhuodong4 = null;
    target.rlOrdersettlementShangyanhuodong = null;
    target.ivOrdersettlementZimeitiIcon = null;
    target.tvOrdersettlementZimeiti1 = null;
    target.tvOrdersettlementZimeiti2 = null;
    target.rlOrdersettlementZimeiti = null;
    // Cleared along with the rest so the activity holds no view from the price and tijiaodingdan
    // pair after unbinding.
    target.tvOrdertlementPrice = null;
    target.tvOrdertlementTijiaodingdan = null;
    target.ivOrdersettlementZhiboIcon = null;
    target.tvOrdersettlementZhibo = null;
    // The last field cleared. The list from rlBaseLeft to here mirrors the constructor's
    // assignments field for field, 73 in all. A field bound in the constructor but missing here
    // would stay referenced after unbind().
    target.rlOrdersettlementZhibo = null;
  }
}
