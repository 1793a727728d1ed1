/*
 * Order checkout screen: it reads the purchase choices from the Bundle stored under "data" in the
 * starting Intent, shows one section for each of five enabled categories, and turns each nonzero
 * choice into a Goumai bean in that category's list. initData ends by calling getPriceData, which
 * serializes those lists with Gson into an "orderlist" parameter, posts them to the price URL,
 * keeps the raw reply in pricedata and shows either a ￥ price or the 询价 text. The user picks a
 * product through ProductChooseActivity, and its result (request and result code 111) fills
 * productBean. Submitting needs both productBean and pricedata: the price fields are copied out of
 * pricedata into the AddOrder request, and a status of "1" opens MyOrderEnActivity and closes this
 * screen.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.MyOrderEnActivity;
import com.evvilin.starlibrary.starlibrary.modules.product.activity.ProductChooseActivity;
import com.evvilin.starlibrary.starlibrary.modules.product.bean.ProductBean;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.Goumai;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderSettlementActivity extends BaseActivity {

    /**
     * Shared title-bar views from the base layout. Only rlBaseLeft (back) and tvBaseTitle are used
     * in this class.
     */
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    /**
     * Each name/count TextView pair here is bound from the layout but not written by any method in
     * this class.
     */
    @BindView(R.id.tv_order_toudengcang)
    TextView tvOrderToudengcang;
    @BindView(R.id.tv_order_toudengcang_count)
    TextView tvOrderToudengcangCount;
    @BindView(R.id.tv_order_dachuangfang)
    TextView tvOrderDachuangfang;
    @BindView(R.id.tv_order_dachuangfang_count)
    TextView tvOrderDachuangfangCount;
    @BindView(R.id.tv_order_pingmiansheyingshi)
    TextView tvOrderPingmiansheyingshi;
    @BindView(R.id.tv_order_pingmiansheyingshi_count)
    TextView tvOrderPingmiansheyingshiCount;
    @BindView(R.id.tv_order_shuixingrenyuan)
    TextView tvOrderShuixingrenyuan;
    @BindView(R.id.tv_order_shuixingrenyuan_count)
    TextView tvOrderShuixingrenyuanCount;
    @BindView(R.id.tv_order_jinigjiren)
    TextView tvOrderJinigjiren;
    @BindView(R.id.tv_order_jinigjiren_count)
    TextView tvOrderJinigjirenCount;
    @BindView(R.id.tv_order_fuzhuangshi)
    TextView tvOrderFuzhuangshi;
    @BindView(R.id.tv_order_fuzhuangshi_count)
    TextView tvOrderFuzhuangshiCount;
    @BindView(R.id.tv_order_huazhuangshi)
    TextView tvOrderHuazhuangshi;
    @BindView(R.id.tv_order_huazhuangshi_count)
    TextView tvOrderHuazhuangshiCount;
    @BindView(R.id.tv_order_faxingshi)
    TextView tvOrderFaxingshi;
    @BindView(R.id.tv_order_faxingshi_count)
    TextView tvOrderFaxingshiCount;
    @BindView(R.id.tv_order_shangwuchang)
    TextView tvOrderShangwuchang;
    @BindView(R.id.tv_order_shangwuchang_count)
    TextView tvOrderShangwuchangCount;
    @BindView(R.id.tv_order_yiren)
    TextView tvOrderYiren;
    @BindView(R.id.tv_order_yiren_count)
    TextView tvOrderYirenCount;
    @BindView(R.id.tv_order_taofang)
    TextView tvOrderTaofang;
    @BindView(R.id.tv_order_taofang_count)
    TextView tvOrderTaofangCount;
    @BindView(R.id.tv_order_tvcdaoyan)
    TextView tvOrderTvcdaoyan;
    @BindView(R.id.tv_order_tvcdaoyan_count)
    TextView tvOrderTvcdaoyanCount;
    @BindView(R.id.tv_order_jingjichang)
    TextView tvOrderJingjichang;
    @BindView(R.id.tv_order_jingjichang_count)
    TextView tvOrderJingjichangCount;
    @BindView(R.id.tv_order_caibiaoyiren)
    TextView tvOrderCaibiaoyiren;
    @BindView(R.id.tv_order_caibiaoyiren_count)
    TextView tvOrderCaibiaoyirenCount;
    @BindView(R.id.tv_order_caibiaogongzuorenyuan)
    TextView tvOrderCaibiaogongzuorenyuan;
    @BindView(R.id.tv_order_caibiaogongzuorenyuan_count)
    TextView tvOrderCaibiaogongzuorenyuanCount;
    @BindView(R.id.tv_order_caibiaojingjiren)
    TextView tvOrderCaibiaojingjiren;
    @BindView(R.id.tv_order_caibiaojingjiren_count)
    TextView tvOrderCaibiaojingjirenCount;
    @BindView(R.id.tv_order_biaozhunjian)
    TextView tvOrderBiaozhunjian;
    @BindView(R.id.tv_order_biaozhunjian_count)
    TextView tvOrderBiaozhunjianCount;
    @BindView(R.id.tv_order_dimianjiatong)
    TextView tvOrderDimianjiatong;
    @BindView(R.id.tv_order_dimianjiatong_count)
    TextView tvOrderDimianjiatongCount;
    /**
     * Sent as "sid" to both the price and order requests, and passed to ProductChooseActivity as
     * "starId".
     */
    private String starId;
    /**
     * Only forwarded as "iid" in the AddOrder request.
     */
    private String iid;
    private String img;
    private String shiyonghangye;
    private String values;
    /**
     * Sent to the price request as the "iidtypes" parameter.
     */
    private int indu_types;
    /**
     * Count fields read in initData, defaulting to 0 when the key is missing. Zero means the item
     * was not chosen: its label is hidden and, for most items, no bean is built.
     */
    private int xxdypingmianpaishecishu;
    private boolean isXingxiangdaiyan;
    private int xxdyyingshipaishecishu;
    private int xxdyhuodongjiabin;
    private int xxdyshiyongshichang;
    private int xxzpshiyngshichang;
    private int syhdhuodongjiabin;
    private int syhdzhibohuodong;
    private int syhdyanchangjiabin;
    private int syhdgequshuliang1;
    private int syhdgequshuliang2;
    private int syhdgequshuliang3;
    private int syhdbiaoyanjiabin;
    private int syhdjiemushuliang1;
    private int syhdjiemushuliang2;
    private int syhdjiemushuliang3;
    private int zmtweibozhifa;
    private int zmtweibozhuanfa;
    private int zhiboleixing;

    /**
     * Category switches. Each one decides whether that section is shown and whether its list is
     * created at all.
     */
    private boolean isXiaoxiangzhaopian;
    private boolean isShangyanhuodong;
    private boolean isZimeiti;
    private boolean isZhibo;
    /**
     * Null until ProductChooseActivity returns a product. Submitting an order is refused while it
     * is null.
     */
    private ProductBean.DataBeanX.DataBean productBean;
    /**
     * Lists of a disabled category stay null. With its default settings Gson leaves null fields
     * out of the JSON, so those categories are absent from "orderlist".
     */
    private List<Goumai.ZhiboBean> zhiboList;
    private List<Goumai.MeitiBean> zimeitiList;
    private List<Goumai.XiaoxiangBean> xiaoxiangList;
    private List<Goumai.ShangyanBean> shangyanList;
    private List<Goumai.XingxiangBean> xingxiangList;
    private String orderlist;
    /**
     * Raw reply text of the price request. It stays null until that request answers, and submit
     * re-parses it instead of using the on-screen price.
     */
    private String pricedata;
    @BindView(R.id.iv_ordersettlement_zhibo_icon)
    ImageView ivOrdersettlementZhiboIcon;
    @BindView(R.id.rl_ordersettlement_zhibo)
    RelativeLayout rlOrdersettlementZhibo;
    @BindView(R.id.iv_ordersettlement_zimeiti_icon)
    ImageView ivOrdersettlementZimeitiIcon;
    @BindView(R.id.tv_ordersettlement_zimeiti1)
    TextView tvOrdersettlementZimeiti1;
    @BindView(R.id.tv_ordersettlement_zimeiti2)
    TextView tvOrdersettlementZimeiti2;
    @BindView(R.id.rl_ordersettlement_zimeiti)
    RelativeLayout rlOrdersettlementZimeiti;
    @BindView(R.id.iv_ordersettlement_shangyanhuodong_icon)
    ImageView ivOrdersettlementShangyanhuodongIcon;
    @BindView(R.id.tv_ordersettlement_shangyanhuodong1)
    TextView tvOrdersettlementShangyanhuodong1;
    @BindView(R.id.tv_ordersettlement_shangyanhuodong2)
    TextView tvOrdersettlementShangyanhuodong2;
    @BindView(R.id.tv_ordersettlement_shangyanhuodong3)
    TextView tvOrdersettlementShangyanhuodong3;
    @BindView(R.id.tv_ordersettlement_shangyanhuodong4)
    TextView tvOrdersettlementShangyanhuodong4;
    @BindView(R.id.rl_ordersettlement_shangyanhuodong)
    RelativeLayout rlOrdersettlementShangyanhuodong;
    @BindView(R.id.iv_ordersettlement_xiaoxiangzhaopian_icon)
    ImageView ivOrdersettlementXiaoxiangzhaopianIcon;
    @BindView(R.id.tv_ordersettlement_xiaoxiangzhaopian1)
    TextView tvOrdersettlementXiaoxiangzhaopian1;
    @BindView(R.id.rl_ordersettlement_xiaoxiangzhaopian)
    RelativeLayout rlOrdersettlementXiaoxiangzhaopian;
    @BindView(R.id.iv_ordersettlement_xingxiangdaiyan_icon)
    ImageView ivOrdersettlementXingxiangdaiyanIcon;
    @BindView(R.id.tv_ordersettlement_xingxiangdaiyan1)
    TextView tvOrdersettlementXingxiangdaiyan1;
    @BindView(R.id.tv_ordersettlement_xingxiangdaiyan2)
    TextView tvOrdersettlementXingxiangdaiyan2;
    @BindView(R.id.rl_ordersettlement_xingxiangdaiyan)
    RelativeLayout rlOrdersettlementXingxiangdaiyan;
    @BindView(R.id.tv_ordersettlement_zhibo)
    TextView tvOrdersettlementZhibo;
    @BindView(R.id.tv_ordersettlement_xingxiangdaiyan3)
    TextView tvOrdersettlementXingxiangdaiyan3;
    @BindView(R.id.tv_ordersettlement_xingxiangdaiyan4)
    TextView tvOrdersettlementXingxiangdaiyan4;
    @BindView(R.id.tv_ordersettlement_hangye_diqu)
    TextView tvOrdersettlementHangyeDiqu;
    @BindView(R.id.rl_ordersettlement_addproduct)
    RelativeLayout rlOrdersettlementAddproduct;
    @BindView(R.id.tv_ordersettlement_addproduct)
    TextView tvOrdersettlementAddproduct;
    @BindView(R.id.tv_ordersettlement_chanpinname)
    TextView tvOrdersettlementChanpinname;
    @BindView(R.id.tv_ordersettlement_pinpainame)
    TextView tvOrdersettlementPinpainame;
    @BindView(R.id.tv_ordersettlement_chongxintianjia)
    TextView tvOrdersettlementChongxintianjia;
    @BindView(R.id.ll_ordersettlement_chanpinzizhi)
    LinearLayout llOrdersettlementChanpinzizhi;
    @BindView(R.id.tv_ordertlement_price)
    TextView tvOrdertlementPrice;
    @BindView(R.id.tv_ordertlement_tijiaodingdan)
    TextView tvOrdertlementTijiaodingdan;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_order_settlement);
    }


    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("订单结算");
    }

    @Override
    public void initData() {
        super.initData();
        // The starting Intent must carry a Bundle under "data", because every value below is read
        // from it. Keys that are missing fall back to 0, false or null.
        Bundle data = getIntent().getBundleExtra("data");
        starId = data.getString("starId");
        iid = data.getString("iid");
        values = data.getString("values");
        indu_types = data.getInt("indu_types", 0);
        xxdypingmianpaishecishu = data.getInt("xxdypingmianpaishecishu", 0);
        xxdyyingshipaishecishu = data.getInt("xxdyyingshipaishecishu", 0);
        xxdyhuodongjiabin = data.getInt("xxdyhuodongjiabin", 0);
        xxdyshiyongshichang = data.getInt("xxdyshiyongshichang", 0);
        xxzpshiyngshichang = data.getInt("xxzpshiyngshichang", 0);
        syhdhuodongjiabin = data.getInt("syhdhuodongjiabin", 0);
        syhdzhibohuodong = data.getInt("syhdzhibohuodong", 0);
        syhdyanchangjiabin = data.getInt("syhdyanchangjiabin", 0);
        syhdgequshuliang1 = data.getInt("syhdgequshuliang1", 0);
        syhdgequshuliang2 = data.getInt("syhdgequshuliang2", 0);
        syhdgequshuliang3 = data.getInt("syhdgequshuliang3", 0);
        syhdbiaoyanjiabin = data.getInt("syhdbiaoyanjiabin", 0);
        syhdjiemushuliang1 = data.getInt("syhdjiemushuliang1", 0);
        syhdjiemushuliang2 = data.getInt("syhdjiemushuliang2", 0);
        syhdjiemushuliang3 = data.getInt("syhdjiemushuliang3", 0);
        zmtweibozhifa = data.getInt("zmtweibozhifa", 0);
        zmtweibozhuanfa = data.getInt("zmtweibozhuanfa", 0);
        zhiboleixing = data.getInt("zhiboleixing", 0);
        isXingxiangdaiyan = data.getBoolean("isXingxiangdaiyan", false);
        isXiaoxiangzhaopian = data.getBoolean("isXiaoxiangzhaopian", false);
        isShangyanhuodong = data.getBoolean("isShangyanhuodong", false);
        isZimeiti = data.getBoolean("isZimeiti", false);
        isZhibo = data.getBoolean("isZhibo", false);
        img = data.getString("img");
        shiyonghangye = data.getString("shiyonghangye");
        // Shows the chosen industry joined to a fixed region text. A missing "shiyonghangye" key
        // prints as "null".
        tvOrdersettlementHangyeDiqu.setText(shiyonghangye + " & " + "中国大陆(不包含港澳台)");
        // Exactly one XingxiangBean is added whichever branch runs, so this list holds one entry
        // when the section is enabled. A zero count becomes an empty string. For example, 平面 count
        // 2, 影视 0, duration 6 and guest 0 give XingxiangBean(3, "1", "", "2", "6", 2, 2, …).
        if (isXingxiangdaiyan) {
            xingxiangList = new ArrayList<>();
            rlOrdersettlementXingxiangdaiyan.setVisibility(View.VISIBLE);
            GlideUtils.setImageStar(this, img, ivOrdersettlementXingxiangdaiyanIcon);
            if (xxdypingmianpaishecishu != 0) {
                tvOrdersettlementXingxiangdaiyan1.setVisibility(View.VISIBLE);
                tvOrdersettlementXingxiangdaiyan1.setText("平面拍摄*" + xxdypingmianpaishecishu);
            } else {
                tvOrdersettlementXingxiangdaiyan1.setVisibility(View.GONE);
            }
            if (xxdyyingshipaishecishu != 0) {
                tvOrdersettlementXingxiangdaiyan2.setVisibility(View.VISIBLE);
                tvOrdersettlementXingxiangdaiyan2.setText("影视拍摄*" + xxdyyingshipaishecishu);
            } else {
                tvOrdersettlementXingxiangdaiyan2.setVisibility(View.GONE);
            }
            // The guest count picks the bean variant. A nonzero count uses 1, 1 and puts the count
            // in the eleventh argument. Zero uses 2, 2 and an empty string there.
            if (xxdyhuodongjiabin != 0) {
                tvOrdersettlementXingxiangdaiyan3.setVisibility(View.VISIBLE);
                tvOrdersettlementXingxiangdaiyan3.setText("活动嘉宾*" + xxdyhuodongjiabin);
                Goumai.XingxiangBean xingxiangBean = new Goumai.XingxiangBean(3, "1", xxdyyingshipaishecishu == 0 ? "" : xxdyyingshipaishecishu + "", xxdypingmianpaishecishu == 0 ? "" : xxdypingmianpaishecishu + "", xxdyshiyongshichang == 0 ? "" : xxdyshiyongshichang + "", 1, 1, "", "", "", xxdyhuodongjiabin == 0 ? "" : "" + xxdyhuodongjiabin, "", "", 0l);
                xingxiangList.add(xingxiangBean);
            } else {
                tvOrdersettlementXingxiangdaiyan3.setVisibility(View.GONE);
                Goumai.XingxiangBean xingxiangBean = new Goumai.XingxiangBean(3, "1", xxdyyingshipaishecishu == 0 ? "" : xxdyyingshipaishecishu + "", xxdypingmianpaishecishu == 0 ? "" : xxdypingmianpaishecishu + "", xxdyshiyongshichang == 0 ? "" : xxdyshiyongshichang + "", 2, 2, "", "", "", "", "", "", 0l);
                xingxiangList.add(xingxiangBean);
            }
            // The duration row is a label only, because the duration is already carried in the
            // bean built above.
            if (xxdyshiyongshichang != 0) {
                tvOrdersettlementXingxiangdaiyan4.setVisibility(View.VISIBLE);
                tvOrdersettlementXingxiangdaiyan4.setText(xxdyshiyongshichang + "个月行业独家*" + 1);
            } else {
                tvOrdersettlementXingxiangdaiyan4.setVisibility(View.GONE);
            }
        } else {
            rlOrdersettlementXingxiangdaiyan.setVisibility(View.GONE);
        }
        // A bean is added only when the duration is nonzero. Otherwise the list exists but is
        // empty, and it is still serialized.
        if (isXiaoxiangzhaopian) {
            xiaoxiangList = new ArrayList<>();
            rlOrdersettlementXiaoxiangzhaopian.setVisibility(View.VISIBLE);
            GlideUtils.setImageStar(this, img, ivOrdersettlementXiaoxiangzhaopianIcon);
            if (xxzpshiyngshichang != 0) {
                tvOrdersettlementXiaoxiangzhaopian1.setVisibility(View.VISIBLE);
                tvOrdersettlementXiaoxiangzhaopian1.setText(xxzpshiyngshichang + "个月行业非独家*" + 1);
                Goumai.XiaoxiangBean xiaoxiangBean = new Goumai.XiaoxiangBean(1, "2", xxzpshiyngshichang == 0 ? "" : xxzpshiyngshichang + "", 0l);
                xiaoxiangList.add(xiaoxiangBean);
            } else {
                tvOrdersettlementXiaoxiangzhaopian1.setVisibility(View.GONE);
            }
        } else {
            rlOrdersettlementXiaoxiangzhaopian.setVisibility(View.GONE);
        }
        // A type of 1 or 2 sets one of two fixed labels. Any other nonzero value shows the row
        // with the layout's own text and still adds a bean carrying that value.
        if (isZhibo) {
            zhiboList = new ArrayList<>();
            rlOrdersettlementZhibo.setVisibility(View.VISIBLE);
            GlideUtils.setImageStar(this, img, ivOrdersettlementZhiboIcon);
            if (zhiboleixing != 0) {
                tvOrdersettlementZhibo.setVisibility(View.VISIBLE);
                if (zhiboleixing == 1) {
                    tvOrdersettlementZhibo.setText("商品链接");
                } else if (zhiboleixing == 2) {
                    tvOrdersettlementZhibo.setText("直播套餐");
                }
                Goumai.ZhiboBean zhiboBean = new Goumai.ZhiboBean(5, "2", zhiboleixing == 0 ? "" : zhiboleixing + "", 0l);
                zhiboList.add(zhiboBean);
            } else {
                tvOrdersettlementZhibo.setVisibility(View.GONE);
            }
        } else {
            rlOrdersettlementZhibo.setVisibility(View.GONE);
        }
        // This section can add up to four ShangyanBeans, all with first argument 2. The second
        // argument tells the rows apart: 3 for the guest count, 4 for live activity, 1 for singing
        // and 2 for performance.
        if (isShangyanhuodong) {
            shangyanList = new ArrayList<>();
            rlOrdersettlementShangyanhuodong.setVisibility(View.VISIBLE);
            GlideUtils.setImageStar(this, img, ivOrdersettlementShangyanhuodongIcon);
            if (syhdhuodongjiabin != 0) {
                tvOrdersettlementShangyanhuodong1.setVisibility(View.VISIBLE);
                tvOrdersettlementShangyanhuodong1.setText("活动嘉宾*" + syhdhuodongjiabin);
                Goumai.ShangyanBean shangyanBean = new Goumai.ShangyanBean(2, 3, syhdhuodongjiabin + "", "", 0L);
                shangyanList.add(shangyanBean);
            } else {
                tvOrdersettlementShangyanhuodong1.setVisibility(View.GONE);
            }
            if (syhdzhibohuodong != 0) {
                tvOrdersettlementShangyanhuodong2.setVisibility(View.VISIBLE);
                tvOrdersettlementShangyanhuodong2.setText("直播活动*" + syhdzhibohuodong);
                Goumai.ShangyanBean shangyanBean = new Goumai.ShangyanBean(2, 4, syhdzhibohuodong + "", "", 0L);
                shangyanList.add(shangyanBean);
            } else {
                tvOrdersettlementShangyanhuodong2.setVisibility(View.GONE);
            }
            // The singer count (1 to 3) decides how many per-slot song counts are used, and they
            // are joined by commas. For example, count 2 with slots 3 and 5 shows "演唱嘉宾*2
            // (3首,5首)" and adds ShangyanBean(2, 1, "2", "3,5", 0L). Any other value hides the row
            // and adds no bean.
            switch (syhdyanchangjiabin) {
                case 1:
                    tvOrdersettlementShangyanhuodong3.setVisibility(View.VISIBLE);
                    tvOrdersettlementShangyanhuodong3.setText("演唱嘉宾*" + syhdyanchangjiabin + "  (" + syhdgequshuliang1 + "首)");
                    Goumai.ShangyanBean shangyanBean1 = new Goumai.ShangyanBean(2, 1, "1", syhdgequshuliang1 + "", 0L);
                    shangyanList.add(shangyanBean1);
                    break;
                case 2:
                    tvOrdersettlementShangyanhuodong3.setVisibility(View.VISIBLE);
                    tvOrdersettlementShangyanhuodong3.setText("演唱嘉宾*" + syhdyanchangjiabin + "  (" + syhdgequshuliang1 + "首," + syhdgequshuliang2 + "首)");
                    Goumai.ShangyanBean shangyanBean2 = new Goumai.ShangyanBean(2, 1, "2", syhdgequshuliang1 + "," + syhdgequshuliang2, 0L);
                    shangyanList.add(shangyanBean2);
                    break;
                case 3:
                    tvOrdersettlementShangyanhuodong3.setVisibility(View.VISIBLE);
                    tvOrdersettlementShangyanhuodong3.setText("演唱嘉宾*" + syhdyanchangjiabin + "  (" + syhdgequshuliang1 + "首," + syhdgequshuliang2 + "首," + syhdgequshuliang3 + "首)");
                    Goumai.ShangyanBean shangyanBean3 = new Goumai.ShangyanBean(2, 1, "3", syhdgequshuliang1 + "," + syhdgequshuliang2 + "," + syhdgequshuliang3, 0L);
                    shangyanList.add(shangyanBean3);
                    break;
                default:
                    tvOrdersettlementShangyanhuodong3.setVisibility(View.GONE);
                    break;
            }
            // Same scheme as the singer switch, using the performance slot counts and second
            // argument 2. For example, count 1 with slot 4 adds ShangyanBean(2, 2, "1", "4", 0L).
            switch (syhdbiaoyanjiabin) {
                case 1:
                    tvOrdersettlementShangyanhuodong4.setVisibility(View.VISIBLE);
                    tvOrdersettlementShangyanhuodong4.setText("表演嘉宾*" + syhdbiaoyanjiabin + "  (" + syhdjiemushuliang1 + "个)");
                    Goumai.ShangyanBean shangyanBean1 = new Goumai.ShangyanBean(2, 2, "1", syhdjiemushuliang1 + "", 0L);
                    shangyanList.add(shangyanBean1);

                    break;
                case 2:
                    tvOrdersettlementShangyanhuodong4.setVisibility(View.VISIBLE);
                    tvOrdersettlementShangyanhuodong4.setText("表演嘉宾*" + syhdbiaoyanjiabin + "  (" + syhdjiemushuliang1 + "个," + syhdjiemushuliang2 + "个)");
                    Goumai.ShangyanBean shangyanBean2 = new Goumai.ShangyanBean(2, 2, "2", syhdjiemushuliang1 + "," + syhdjiemushuliang2, 0L);
                    shangyanList.add(shangyanBean2);
                    break;
                case 3:
                    tvOrdersettlementShangyanhuodong4.setVisibility(View.VISIBLE);
                    tvOrdersettlementShangyanhuodong4.setText("表演嘉宾*" + syhdbiaoyanjiabin + "  (" + syhdjiemushuliang1 + "个," + syhdjiemushuliang2 + "个," + syhdjiemushuliang3 + "个)");
                    Goumai.ShangyanBean shangyanBean3 = new Goumai.ShangyanBean(2, 2, "3", syhdjiemushuliang1 + "," + syhdjiemushuliang2 + "," + syhdjiemushuliang3, 0L);
                    shangyanList.add(shangyanBean3);
                    break;
                default:
                    tvOrdersettlementShangyanhuodong4.setVisibility(View.GONE);
                    break;
            }
        } else {
            rlOrdersettlementShangyanhuodong.setVisibility(View.GONE);
        }
        // Each nonzero Weibo count adds a MeitiBean with first arguments 4, 1. The third argument
        // is "1" for the direct-post count and "2" for the repost count.
        if (isZimeiti) {
            zimeitiList = new ArrayList<>();
            rlOrdersettlementZimeiti.setVisibility(View.VISIBLE);
            GlideUtils.setImageStar(this, img, ivOrdersettlementZimeitiIcon);
            if (zmtweibozhifa != 0) {
                tvOrdersettlementZimeiti1.setVisibility(View.VISIBLE);
                tvOrdersettlementZimeiti1.setText("微博直发*" + zmtweibozhifa);
                Goumai.MeitiBean meitiBean = new Goumai.MeitiBean(4, 1, "1", "" + zmtweibozhifa, "", "", "", 0l);
                zimeitiList.add(meitiBean);
            } else {
                tvOrdersettlementZimeiti1.setVisibility(View.GONE);
            }
            if (zmtweibozhuanfa != 0) {
                tvOrdersettlementZimeiti2.setVisibility(View.VISIBLE);
                tvOrdersettlementZimeiti2.setText("微博转发*" + zmtweibozhuanfa);
                Goumai.MeitiBean meitiBean = new Goumai.MeitiBean(4, 1, "2", "" + zmtweibozhuanfa, "", "", "", 0l);
                zimeitiList.add(meitiBean);
            } else {
                tvOrdersettlementZimeiti2.setVisibility(View.GONE);
            }
        } else {
            rlOrdersettlementZimeiti.setVisibility(View.GONE);
        }
        // Must run after every list above is built, because getPriceData serializes whatever the
        // list fields hold at this moment.
        getPriceData();
    }

    @Override
    public void initListener() {
        // Registers the activity itself as click listener for the four views that setOnClick
        // switches on.
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        tvOrdersettlementChongxintianjia.setOnClickListener(this);
        tvOrdersettlementAddproduct.setOnClickListener(this);
        tvOrdertlementTijiaodingdan.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            // Both entries open the product chooser with request code 111, and onActivityResult
            // accepts only that code.
            case R.id.tv_ordersettlement_addproduct:
            case R.id.tv_ordersettlement_chongxintianjia:
                Intent intent = new Intent(this, ProductChooseActivity.class);
                intent.putExtra("starId", starId);
                // The re-add entry also sends the current product id, which reads productBean.
                // productBean is set only in onActivityResult.
                if (v.getId() == R.id.tv_ordersettlement_chongxintianjia) {
                    intent.putExtra("productId", productBean.getId());
                }
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_ordertlement_tijiaodingdan:
                // Checks run in this order: the product is checked first, then whether the price
                // reply has arrived. Each failure shows its own toast and sends nothing.
                if (productBean != null) {
                    if (!TextUtils.isEmpty(pricedata)) {
                        Map<String, String> map = new HashMap<>();
                        // The user id comes from SpTools with "" as the fallback, so a missing id
                        // is sent as an empty string.
                        map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                        map.put("sid", starId);
                        try {
                            // The response is unpacked with the same top-level-or-"data" rule as
                            // getPriceData, and the two places must stay in step. A missing key
                            // makes getString throw. The exception is caught below, so no order is
                            // sent and the price-data failure toast is shown.
                            JSONObject jsonObject = new JSONObject(pricedata);
                            // The price fields and "orderlist" are taken from the server's price
                            // reply, not from the local orderlist field. The order therefore
                            // carries what the server priced.
                            if (jsonObject.has("showpice")) {
                                map.put("showpice", jsonObject.getString("showpice"));
                                map.put("ifxunjia", jsonObject.getString("ifxunjia"));
                                map.put("showpicestr", jsonObject.getString("showpicestr"));
                                map.put("orderlist", jsonObject.getString("orderlist"));
                            } else {
                                JSONObject json = jsonObject.getJSONObject("data");
                                map.put("showpice", json.getString("showpice"));
                                map.put("ifxunjia", json.getString("ifxunjia"));
                                map.put("showpicestr", json.getString("showpicestr"));
                                map.put("orderlist", json.getString("orderlist"));
                            }
                            // iid and pid are added only after every price field has been read, so
                            // a parse failure leaves the request unsent.
                            map.put("iid", iid);
                            map.put("pid", productBean.getId());
                            new BaseInternetRequest(OrderSettlementActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onResponse(String response, int id) {
                                    // Success is the status string "1" exactly. Any other value,
                                    // including null, shows the purchase-failed toast and keeps
                                    // the screen open.
                                    String status = JsonUtil.getstatus(response);
                                    if ("1".equals(status)) {
                                        // Opens the order list, and finish() removes this screen
                                        // so going back does not return to a submitted checkout.
                                        Intent intent = new Intent(OrderSettlementActivity.this, MyOrderEnActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        CommonUtils.toastMessage("购买失败");
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }
                            }).post(UrlUtils.AddOrder, map, OrderSettlementActivity.this);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CommonUtils.toastMessage("获取价格数据失败,请重新购买");
                        }
                    } else {
                        CommonUtils.toastMessage("获取价格数据失败,请重新购买");
                    }
                } else {
                    CommonUtils.toastMessage("请选择企业产品");
                }
                break;
        }
    }

    /**
     * Builds the price query from sid, iidtypes, uid and the Gson-serialized Goumai holding the
     * five category lists. initData calls it once after the lists are filled.
     */
    private void getPriceData() {
        Map<String, String> map = new HashMap<>();
        map.put("sid", starId);
        map.put("iidtypes", indu_types + "");
        map.put("uid", SpTools.getString(this, Constants.UserId, ""));
        Goumai goumai = new Goumai();
        goumai.setMeiti(zimeitiList);
        goumai.setXingxiang(xingxiangList);
        goumai.setXiaoxiang(xiaoxiangList);
        goumai.setShangyan(shangyanList);
        goumai.setZhibo(zhiboList);
        Gson gson = new Gson();
        // The JSON string is also kept in the orderlist field. The order request later sends the
        // "orderlist" value echoed in the price reply instead.
        orderlist = gson.toJson(goumai);
        map.put("orderlist", orderlist);
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                // The reply is stored before parsing, so submit can read it even if the display
                // code below fails. If the text lacks the expected keys, submit's own parse throws
                // and it shows the price-data toast.
                pricedata = response;
                try {
                    // the price fields come either at the top level or wrapped in "data"
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("showpice")) {
                        // In this branch "priceswitch" is read without a has check. If it is
                        // missing, getInt throws, the catch below runs and the price text stays as
                        // it was.
                        int priceswitch = jsonObject.getInt("priceswitch");
                        if (priceswitch == 1) {
                            if ("true".equals(jsonObject.getString("ifxunjia"))) {
                                tvOrdertlementPrice.setText("询价");
                            } else {
                                // A real price is shown only when switch is 1, ifxunjia is not
                                // "true" and showpice is neither empty nor "0". For example,
                                // "1200" shows "￥1200", while "0" or "" falls back to 询价.
                                if (!TextUtils.isEmpty(jsonObject.getString("showpice")) && !"0".equals(jsonObject.getString("showpice"))) {
                                    tvOrdertlementPrice.setText("￥" + jsonObject.getString("showpice"));
                                } else {
                                    tvOrdertlementPrice.setText("询价");
                                }
                            }
                        } else {
                            tvOrdertlementPrice.setText("询价");
                        }
                    } else {
                        // In this branch a missing "data" object throws into the catch. A missing
                        // "priceswitch" key is treated as no price and shows 询价.
                        JSONObject json = jsonObject.getJSONObject("data");
                        if (json.has("priceswitch")) {
                            int priceswitch = json.getInt("priceswitch");
                            if (priceswitch == 1) {
                                if ("true".equals(json.getString("ifxunjia"))) {
                                    tvOrdertlementPrice.setText("询价");
                                } else {
                                    if (!TextUtils.isEmpty(json.getString("showpice")) && !"0".equals(json.getString("showpice"))) {
                                        tvOrdertlementPrice.setText("￥" + json.getString("showpice"));
                                    } else {
                                        tvOrdertlementPrice.setText("询价");
                                    }
                                }
                            } else {
                                tvOrdertlementPrice.setText("询价");
                            }
                        } else {
                            tvOrdertlementPrice.setText("询价");
                        }
                    }

                } catch (JSONException e) {
                    // On a parse failure the price view keeps its previous text, but pricedata has
                    // already been stored.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        }, null).post(UrlUtils.GoumaiPrice, map, this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that comes back from the chooser with result code 111 is accepted.
        // Cancelling or any other code leaves the current product unchanged.
        if (requestCode == 111 && resultCode == 111) {
            if (data != null) {
                // The chosen product arrives as a Parcelable under "product". It replaces any
                // earlier choice and unlocks the submit path.
                productBean = data.getParcelableExtra("product");
                // Swaps the add-product row for the product details block.
                rlOrdersettlementAddproduct.setVisibility(View.GONE);
                llOrdersettlementChanpinzizhi.setVisibility(View.VISIBLE);
                tvOrdersettlementChanpinname.setText("产品名称：" + productBean.getNames());
                // The brand line is filled only when the product name is non-empty. Otherwise it
                // keeps its earlier text.
                if (!TextUtils.isEmpty(productBean.getNames())) {
                    tvOrdersettlementPinpainame.setText("品牌名称：" + productBean.getBrands());
                }
            }

        }
    }
}
