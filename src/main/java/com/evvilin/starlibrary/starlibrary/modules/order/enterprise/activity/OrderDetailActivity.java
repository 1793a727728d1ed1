/*
 * Shows the detail screen for one enterprise order. initData reads the order record and a price
 * flag from the Intent, then fills the header, price, timestamp rows and the two button views from
 * that record. It then calls getData, which posts the order id and the stored user id to
 * UrlUtils.Orderdetail. On success, getData groups the returned item rows by their types and
 * types2 codes into display strings; each string ends with a price or the 询价 label, and the
 * strings decide which section layouts are shown. The fields dataBean, priceswitch and list are
 * shared by initData, the request callback and the click handler. Clicks close the screen, open
 * StarDetailActivity or ContractActivity, or fetch the order's invoice list and open
 * InvoicesManagementActivity in one of two modes, depending on the returned status.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.content.Intent;
import android.os.Parcelable;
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
import com.evvilin.starlibrary.starlibrary.modules.order.activity.InvoicesManagementActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.InvoiceListBean;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.OrderBean;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.OrderDetailBean;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Each overridden hook below calls its super version first, so any setup BaseActivity does in that
 * hook runs before this class's own work.
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * Of the header views, rlBaseLeft closes the screen when clicked and tvBaseTitle gets a fixed
     * title in initView; no other header view is written in this class.
     */
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    /**
     * Filled from the "title" Intent extra, not from dataBean, so the launching screen decides
     * what this line says.
     */
    @BindView(R.id.tv_orderdetail_statue)
    TextView tvOrderdetailStatue;
    @BindView(R.id.tv_orderdetail_time)
    TextView tvOrderdetailTime;
    /**
     * The star's image and name sit inside llOrderdetailLayout; clicking that row opens
     * StarDetailActivity with dataBean's sid.
     */
    @BindView(R.id.iv_orderdetail_icon)
    ImageView ivOrderdetailIcon;
    @BindView(R.id.tv_orderdetail_name)
    TextView tvOrderdetailName;
    /**
     * Text chosen in initData from priceswitch, price_details and money; it shows either "￥ " plus
     * the money value or 询价.
     */
    @BindView(R.id.tv_orderdetail_price)
    TextView tvOrderdetailPrice;
    /**
     * Shows dataBean's paytype followed by 次.
     */
    @BindView(R.id.tv_orderdetail_count)
    TextView tvOrderdetailCount;
    /**
     * Shown only for the states values listed in initData, and only when enOrAr is neither 2 nor
     * 3; clicking it opens ContractActivity with dataBean.
     */
    @BindView(R.id.tv_orderdetail_htgl)
    TextView tvOrderdetailHtgl;
    /**
     * Shown for states 2, 3, 11, 12 and 13 when enOrAr allows it; clicking it requests the invoice
     * list before opening InvoicesManagementActivity.
     */
    @BindView(R.id.tv_orderdetail_fpgl)
    TextView tvOrderdetailFpgl;
    @BindView(R.id.ll_orderdetail_layout)
    LinearLayout llOrderdetailLayout;
    /**
     * Created in initData. It is shown before the invoice-list request and dismissed in both the
     * success and the error callback, so either outcome closes it.
     */
    private ProgressDialogUtils progressDialogUtils;
    /**
     * getData fills only tvOrderdetailXingxiangdaiyan1, with the string built from types 3 rows.
     */
    @BindView(R.id.tv_orderdetail_xingxiangdaiyan1)
    TextView tvOrderdetailXingxiangdaiyan1;
    @BindView(R.id.tv_orderdetail_xingxiangdaiyan2)
    TextView tvOrderdetailXingxiangdaiyan2;
    @BindView(R.id.tv_orderdetail_xingxiangdaiyan3)
    TextView tvOrderdetailXingxiangdaiyan3;
    @BindView(R.id.tv_orderdetail_xingxiangdaiyan4)
    TextView tvOrderdetailXingxiangdaiyan4;
    /**
     * tvOrderdetailZhibo1 receives the string built from a types 5 row.
     */
    @BindView(R.id.tv_orderdetail_zhibo)
    TextView tvOrderdetailZhibo;
    @BindView(R.id.tv_orderdetail_zhibo1)
    TextView tvOrderdetailZhibo1;
    /**
     * tvOrderdetailXiaoxiangzhaopian1 receives the string built from a types 1 row with a non-zero
     * period.
     */
    @BindView(R.id.tv_orderdetail_xiaoxiangzhaopian)
    TextView tvOrderdetailXiaoxiangzhaopian;
    @BindView(R.id.tv_orderdetail_xiaoxiangzhaopian1)
    TextView tvOrderdetailXiaoxiangzhaopian1;
    /**
     * tvOrderdetailZimeiti1 gets the types 4 string built when wbzf is 1, and
     * tvOrderdetailZimeiti2 gets the one built for any other wbzf value.
     */
    @BindView(R.id.tv_orderdetail_zimeiti)
    TextView tvOrderdetailZimeiti;
    @BindView(R.id.tv_orderdetail_zimeiti1)
    TextView tvOrderdetailZimeiti1;
    @BindView(R.id.tv_orderdetail_zimeiti2)
    TextView tvOrderdetailZimeiti2;
    /**
     * The numbered views 1 to 4 get, in order, shangyan1, shangyan2, changge and biaoyan, all
     * built from types 2 rows.
     */
    @BindView(R.id.tv_orderdetail_shangyanhuodong)
    TextView tvOrderdetailShangyanhuodong;
    @BindView(R.id.tv_orderdetail_shangyanhuodong1)
    TextView tvOrderdetailShangyanhuodong1;
    @BindView(R.id.tv_orderdetail_shangyanhuodong2)
    TextView tvOrderdetailShangyanhuodong2;
    @BindView(R.id.tv_orderdetail_shangyanhuodong3)
    TextView tvOrderdetailShangyanhuodong3;
    @BindView(R.id.tv_orderdetail_shangyanhuodong4)
    TextView tvOrderdetailShangyanhuodong4;
    /**
     * Shows ordernumber, or dataBean's id when ordernumber is empty.
     */
    @BindView(R.id.tv_orderdetail_bianhao)
    TextView tvOrderdetailBianhao;
    /**
     * Each of these time text views sits in a matching ll row, and initData hides that row when
     * its timestamp is 0.
     */
    @BindView(R.id.tv_orderdetail_xdsj)
    TextView tvOrderdetailXdsj;
    @BindView(R.id.tv_orderdetail_zxsj)
    TextView tvOrderdetailZxsj;
    @BindView(R.id.tv_orderdetail_qywcsj)
    TextView tvOrderdetailQywcsj;
    @BindView(R.id.tv_orderdetail_zfwcsj)
    TextView tvOrderdetailZfwcsj;
    @BindView(R.id.tv_orderdetail_sqfqrsj)
    TextView tvOrderdetailSqfqrsj;
    @BindView(R.id.tv_orderdetail_pjsj)
    TextView tvOrderdetailPjsj;
    /**
     * Filled with descs, or with 无 when descs is empty.
     */
    @BindView(R.id.ll_orderdetail_ddbz)
    LinearLayout llOrderdetailDdbz;
    @BindView(R.id.tv_orderdetail_ddbz)
    TextView tvOrderdetailDdbz;
    /**
     * Section containers; getData hides each one whose category strings all came out empty.
     */
    @BindView(R.id.ll_orderdetail_xiaoxiangzhaopian)
    LinearLayout llOrderdetailXiaoxiangzhaopian;
    @BindView(R.id.ll_orderdetail_zhibo)
    LinearLayout llOrderdetailZhibo;
    @BindView(R.id.ll_orderdetail_zimeiti)
    LinearLayout llOrderdetailZimeiti;
    @BindView(R.id.ll_orderdetail_shangyanhuodong)
    LinearLayout llOrderdetailShangyanhuodong;
    @BindView(R.id.ll_orderdetial_xingxiangdaiyan)
    LinearLayout llOrderdetialXingxiangdaiyan;
    /**
     * Read from the "priceswitch" extra, with default 0. Only the value 1 lets real prices appear;
     * any other value gives 询价 everywhere. It is also passed on unchanged to
     * InvoicesManagementActivity.
     */
    private int priceswitch;
    /**
     * Read from SpTools under Constants.EnterpriseOrArtist, with default 1; the values 2 and 3
     * hide the llOrderdetailHtfp row whatever the order states.
     */
    private int enOrAr;
    /**
     * Item rows from the detail response. It is created empty in initData before getData runs,
     * because the callback appends to it with addAll.
     */
    private List<OrderDetailBean.DataBean> list;
    @BindView(R.id.ll_orderdetial_fapianhetong)
    LinearLayout llOrderdetialFapianhetong;
    /**
     * Holds the two button views tvOrderdetailHtgl and tvOrderdetailFpgl; it is hidden when
     * neither of them is visible.
     */
    @BindView(R.id.ll_orderdetial_htfp)
    LinearLayout llOrderdetailHtfp;
    @BindView(R.id.ll_orderdetail_xdsj)
    LinearLayout llOrderdetailXdsj;
    @BindView(R.id.ll_orderdetail_qywcsj)
    LinearLayout llOrderdetailQywcsj;
    @BindView(R.id.ll_orderdetail_zfwcsj)
    LinearLayout llOrderdetailZfwcsj;
    @BindView(R.id.ll_orderdetail_zxsj)
    LinearLayout llOrderdetailZxsj;
    @BindView(R.id.ll_orderdetail_xqfqrsj)
    LinearLayout llOrderdetailXqfqrsj;
    @BindView(R.id.ll_orderdetail_pjsj)
    LinearLayout llOrderdetailPjsj;
    /**
     * Order record from the "data" Parcelable extra. initData, getData and setOnClick all
     * dereference it, so the launching Intent must carry this extra.
     */
    private OrderBean.DataBeanX.DataBean dataBean;

    @Override
    public void initContentView() {
        super.initContentView();
        // ButterKnife requires each @BindView id above to exist in the layout given here, unless
        // the field is marked optional; a missing id fails at bind time.
        setContentViewId(R.layout.activity_order_detail);
    }

    @Override
    public void initView() {
        super.initView();

        // A fixed title; nothing else in this class changes it.
        tvBaseTitle.setText("订单详情");
    }

    @Override
    public void initData() {
        super.initData();
        // Read once here. Changes to the stored value after the screen opens are not picked up
        // until initData runs again.
        enOrAr = SpTools.getInt(OrderDetailActivity.this, Constants.EnterpriseOrArtist, 1);
        progressDialogUtils = new ProgressDialogUtils(this);
        list = new ArrayList<>();


        // Both extras are read before getData, because the request map uses dataBean.getId() and
        // the response callback reads priceswitch and list.
        priceswitch = getIntent().getIntExtra("priceswitch", 0);
        dataBean = getIntent().getParcelableExtra("data");

        tvOrderdetailStatue.setText(getIntent().getStringExtra("title"));
        // GlideUtils loads the s_imgs image into the star icon view.
        GlideUtils.setImageStar(OrderDetailActivity.this, dataBean.getS_imgs(), ivOrderdetailIcon);
        tvOrderdetailName.setText(dataBean.getS_names());
        // instime holds seconds. The long literal makes the product a long, so a value such as
        // 1500000000 becomes 1500000000000 milliseconds without int overflow; the same multiply is
        // used for every timestamp below.
        tvOrderdetailTime.setText(TimeUtil.getDateTimeFromMillisecondSevens2(dataBean.getInstime() * 1000l));
        // paytype is concatenated as is, so a paytype of 3 shows 3次.
        tvOrderdetailCount.setText(dataBean.getPaytype() + "次");
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the record id.
        if (TextUtils.isEmpty(dataBean.getOrdernumber())) {
            tvOrderdetailBianhao.setText(dataBean.getId());
        } else {
            tvOrderdetailBianhao.setText(dataBean.getOrdernumber());
        }


        //对价格进行易读处理
        if (priceswitch == 1) {
            // With priceswitch 1, a non-empty price_details forces 询价. Otherwise money is shown
            // unless it is empty or exactly the string "0". Example: money "2000" gives "￥ 2000",
            // and money "0" gives 询价.
            if (TextUtils.isEmpty(dataBean.getPrice_details())) {
                if (TextUtils.isEmpty(dataBean.getMoney()) || "0".equals(dataBean.getMoney())) {
                    tvOrderdetailPrice.setText("询价");
                } else {
                    tvOrderdetailPrice.setText("￥ " + dataBean.getMoney());
                }
            } else {
                tvOrderdetailPrice.setText("询价");
            }
        } else {
            // Any priceswitch other than 1, including the default 0, shows 询价.
            tvOrderdetailPrice.setText("询价");
        }
        // Placed after list, dataBean and priceswitch are set, since the request and its callback
        // read all three.
        getData();


        // Replaces the text set above with the getDateTimeFromMilliseconddian format, or hides the
        // view when instime is 0.
        if (dataBean.getInstime() != 0) {
            tvOrderdetailTime.setVisibility(View.VISIBLE);
            tvOrderdetailTime.setText(TimeUtil.getDateTimeFromMilliseconddian(dataBean.getInstime() * 1000l));
        } else {
            tvOrderdetailTime.setVisibility(View.GONE);
        }
        // The order-time row uses the same instime value as the header but a different formatter.
        if (dataBean.getInstime() != 0) {
            llOrderdetailXdsj.setVisibility(View.VISIBLE);
            tvOrderdetailXdsj.setText(TimeUtil.getDateTimeFromMillisecondSevens2(dataBean.getInstime() * 1000l));
        } else {
            llOrderdetailXdsj.setVisibility(View.GONE);
        }
        // The rows for platsigntime, paytime, exectime and checktime follow one pattern: 0 hides
        // the row, and any other value is formatted as seconds times 1000.
        if (dataBean.getPlatsigntime() != 0) {
            llOrderdetailQywcsj.setVisibility(View.VISIBLE);
            tvOrderdetailQywcsj.setText(TimeUtil.getDateTimeFromMillisecondSevens2(dataBean.getPlatsigntime() * 1000l));
        } else {
            llOrderdetailQywcsj.setVisibility(View.GONE);
        }
        if (dataBean.getPaytime() != 0) {
            llOrderdetailZfwcsj.setVisibility(View.VISIBLE);
            tvOrderdetailZfwcsj.setText(TimeUtil.getDateTimeFromMillisecondSevens2(dataBean.getPaytime() * 1000l));
        } else {
            llOrderdetailZfwcsj.setVisibility(View.GONE);
        }
        if (dataBean.getExectime() != 0) {
            llOrderdetailZxsj.setVisibility(View.VISIBLE);
            tvOrderdetailZxsj.setText(TimeUtil.getDateTimeFromMillisecondSevens2(dataBean.getExectime() * 1000l));
        } else {
            llOrderdetailZxsj.setVisibility(View.GONE);
        }
        if (dataBean.getChecktime() != 0) {
            llOrderdetailXqfqrsj.setVisibility(View.VISIBLE);
            tvOrderdetailSqfqrsj.setText(TimeUtil.getDateTimeFromMillisecondSevens2(dataBean.getChecktime() * 1000l));
        } else {
            llOrderdetailXqfqrsj.setVisibility(View.GONE);
        }
        if (dataBean.getLeveldate() != 0) {
            llOrderdetailPjsj.setVisibility(View.GONE);
            tvOrderdetailPjsj.setText(TimeUtil.getDateTimeFromMillisecondSevens2(dataBean.getLeveldate() * 1000l));
        } else {
            llOrderdetailPjsj.setVisibility(View.GONE);
        }

        // enOrAr 2 or 3 hides the whole button row without checking states.
        if (enOrAr == 2 || enOrAr == 3) {
            llOrderdetailHtfp.setVisibility(View.GONE);
        } else {
            //合同管理
            if (dataBean.getStates() == 1 || dataBean.getStates() == 2 || dataBean.getStates() == 3 || dataBean.getStates() == 4 || dataBean.getStates() == 9
                    || dataBean.getStates() == 11 || dataBean.getStates() == 12
                    || dataBean.getStates() == 13
                    || dataBean.getStates() == 14 || dataBean.getStates() == 16 || dataBean.getStates() == 17
                    || dataBean.getStates() == 18) {
                // The states 1, 2, 3, 4, 9, 11, 12, 13, 14, 16, 17 and 18 show this view; for
                // example, states 4 shows it and states 5 hides it.
                tvOrderdetailHtgl.setVisibility(View.VISIBLE);
            } else {
                tvOrderdetailHtgl.setVisibility(View.GONE);
            }

            //发票管理
            if (dataBean.getStates() == 2 || dataBean.getStates() == 3 || dataBean.getStates() == 11 || dataBean.getStates() == 12 || dataBean.getStates() == 13) {
                // These states are 2, 3, 11, 12 and 13, all of which are in the list above, so
                // whenever this view is visible the ContractActivity view is visible too.
                tvOrderdetailFpgl.setVisibility(View.VISIBLE);
            } else {
                tvOrderdetailFpgl.setVisibility(View.GONE);
            }

            // Example: states 5 leaves both views hidden, so the row goes. States 4 shows only the
            // ContractActivity view, which is then given the maincolor background and write text
            // color. States 2 shows both views with their layout colors.
            if (tvOrderdetailFpgl.getVisibility() == View.GONE && tvOrderdetailHtgl.getVisibility() == View.GONE) {
                llOrderdetailHtfp.setVisibility(View.GONE);
            } else {
                if (tvOrderdetailFpgl.getVisibility() == View.GONE && tvOrderdetailHtgl.getVisibility() == View.VISIBLE) {
                    tvOrderdetailHtgl.setBackgroundColor(getResources().getColor(R.color.maincolor));
                    tvOrderdetailHtgl.setTextColor(getResources().getColor(R.color.write));

                }
                llOrderdetailHtfp.setVisibility(View.VISIBLE);
            }
        }

        //订单备注
        if (TextUtils.isEmpty(dataBean.getDescs())) {
            // An empty or null descs shows 无 instead of a blank line.
            tvOrderdetailDdbz.setText("无");
        } else {
            tvOrderdetailDdbz.setText(dataBean.getDescs());
        }

    }


    /**
     * Posts oid and uid to UrlUtils.Orderdetail. On status "1" it turns the returned rows into one
     * string per category and sets the visibility and text of each section from those strings.
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        map.put("oid", dataBean.getId());
        // uid falls back to "" when no user id is stored, and the request is still sent.
        map.put("uid", SpTools.getString(OrderDetailActivity.this, Constants.UserId, ""));
        new BaseInternetRequest(OrderDetailActivity.this, new BaseInternetRequest.HttpUtilsListener() {


            @Override
            public void onResponse(String response, int id) {
                // Only status "1" is handled; any other status leaves the sections in their layout
                // defaults and shows no message.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    OrderDetailBean orderDetailBean = new Gson().fromJson(response, OrderDetailBean.class);
                    // Appends to the list created in initData; the loop below walks that whole
                    // list.
                    list.addAll(orderDetailBean.getData());


                    // Each category string starts empty, and an empty string later means its
                    // section or line is hidden. Because these are declared outside the loop, a
                    // later row of the same kind overwrites most of them, while changge and
                    // biaoyan get a new line appended instead.
                    String xingxiangdaiyan = "", zhibo = "", changge = "", biaoyan = "", xiaoxiang = "", pingmian = "", yingshi = "", zhibohuodong = "", weiboZhifa = "", weibo = "", huodongjiabin = "", zhuanxingjiabin = "", shangyan2 = "", shangyan1 = "";


                    for (int i = 0; i < list.size(); i++) {
                        switch (list.get(i).getTypes()) {
                            // Rows with types2 0 are skipped. types2 1 is labelled 商品链接, and any
                            // other non-zero value 直播套餐.
                            case 5:
                                if (list.get(i).getTypes2() != 0) {
                                    String zhibo2 = "";
                                    if (list.get(i).getTypes2() == 1) {
                                        zhibo2 = "商品链接";
                                    } else {
                                        zhibo2 = "直播套餐";
                                    }
                                    // The same price rule is used for every category. With
                                    // priceswitch 1, backprice wins if it is non-empty and not
                                    // "0", then price under the same test, else 询价. Example:
                                    // backprice "0" and price "800" give "  价格：￥800".
                                    if (priceswitch == 1) {
                                        if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                            zhibo = zhibo2 + "  价格：￥" + list.get(i).getBackprice();
                                        } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                            zhibo = zhibo2 + "  价格：￥" + list.get(i).getPrice();
                                        } else {
                                            zhibo = zhibo2 + "  价格：询价";
                                        }
                                    } else {
                                        zhibo = zhibo2 + "  价格：询价";
                                    }
                                }
                                break;
                            // Only types2 1 is handled. wbzf 1 fills weiboZhifa and any other wbzf
                            // fills weibo; both show wxaddr after the * sign.
                            case 4:
                                if ((list.get(i).getTypes2()) == 1) {
                                    if (list.get(i).getWbzf() == 1) {
                                        String weiboZhifa2 = "微博直发*" + list.get(i).getWxaddr();
                                        if (priceswitch == 1) {
                                            if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                                weiboZhifa = weiboZhifa2 + "  价格：￥" + list.get(i).getBackprice();
                                            } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                                weiboZhifa = weiboZhifa2 + "  价格：￥" + list.get(i).getPrice();
                                            } else {
                                                weiboZhifa = weiboZhifa2 + "  价格：询价";
                                            }
                                        } else {
                                            weiboZhifa = weiboZhifa2 + "  价格：询价";
                                        }
                                    } else {
                                        String weibo2 = "微博直发*" + list.get(i).getWxaddr();
                                        if (priceswitch == 1) {
                                            if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                                weibo = weibo2 + "  价格：￥" + list.get(i).getBackprice();
                                            } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                                weibo = weibo2 + "  价格：￥" + list.get(i).getPrice();
                                            } else {
                                                weibo = weibo2 + "  价格：询价";
                                            }
                                        } else {
                                            weibo = weibo2 + "  价格：询价";
                                        }
                                    }
                                }
                                break;
                            // Each non-zero count builds its part. These part variables live
                            // across loop passes, so a later types 3 row with a zero count keeps
                            // the earlier row's part for that count.
                            case 3:
                                if (list.get(i).getFlatnum() != 0) {
                                    pingmian = "平面拍摄*" + list.get(i).getFlatnum();
                                }
                                if (list.get(i).getTvnum() != 0) {
                                    yingshi = "影视拍摄*" + list.get(i).getTvnum();
                                }

                                if (list.get(i).getTypes2num() != 0) {
                                    huodongjiabin = "活动嘉宾*" + list.get(i).getTypes2num();
                                }
                                if (list.get(i).getPeriod() != 0) {
                                    zhuanxingjiabin = list.get(i).getPeriod() + "个月行业独家*1";
                                }


                                // Parts are joined with two spaces in the order flat, tv, guest,
                                // period. Example: flatnum 2, tvnum 1, types2num 0 and period 12
                                // give "平面拍摄*2  影视拍摄*1  12个月行业独家*1".
                                String xingxiangdaiyan2 = "";
                                if (!TextUtils.isEmpty(yingshi)) {
                                    if (TextUtils.isEmpty(pingmian)) {
                                        xingxiangdaiyan2 = yingshi;
                                    } else {
                                        xingxiangdaiyan2 = pingmian + "  " + yingshi;
                                    }
                                } else {
                                    // When yingshi is empty the pingmian part is used as is, which
                                    // may itself be empty.
                                    xingxiangdaiyan2 = pingmian;
                                }
                                if (!TextUtils.isEmpty(huodongjiabin)) {
                                    if (TextUtils.isEmpty(xingxiangdaiyan2)) {
                                        xingxiangdaiyan2 = huodongjiabin;
                                    } else {
                                        xingxiangdaiyan2 = xingxiangdaiyan2 + "  " + huodongjiabin;
                                    }
                                }
                                if (!TextUtils.isEmpty(zhuanxingjiabin)) {
                                    if (TextUtils.isEmpty(xingxiangdaiyan2)) {
                                        xingxiangdaiyan2 = zhuanxingjiabin;
                                    } else {
                                        xingxiangdaiyan2 = xingxiangdaiyan2 + "  " + zhuanxingjiabin;
                                    }
                                }


                                // Every branch adds the price suffix, so even a row with all
                                // counts 0 yields a non-empty string and shows its section.
                                if (priceswitch == 1) {
                                    if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                        xingxiangdaiyan = xingxiangdaiyan2 + "  价格：￥" + list.get(i).getBackprice();
                                    } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                        xingxiangdaiyan = xingxiangdaiyan2 + "  价格：￥" + list.get(i).getPrice();
                                    } else {
                                        xingxiangdaiyan = xingxiangdaiyan2 + "  价格：询价";
                                    }
                                } else {
                                    xingxiangdaiyan = xingxiangdaiyan2 + "  价格：询价";
                                }

                                break;
                            // types2 1 and 2 build lines per session that pile up across rows; 3
                            // and 4 overwrite shangyan1 and shangyan2; other values are ignored.
                            case 2:
                                switch (list.get(i).getTypes2()) {
                                    case 1:
                                        // The first types2 1 row starts the text fresh. Each later
                                        // one is added after the current changge and a "\n", so
                                        // every row gets its own line with its own price.
                                        if (TextUtils.isEmpty(changge)) {
                                            String change2 = "演唱嘉宾*" + list.get(i).getTypes2num() + "场";
                                            String changgeLength = list.get(i).getTypes2dnum();
                                            // types2dnum is split on commas. "3,5" gives two
                                            // entries, which become "  第1场歌曲*3  第2场歌曲*5". A single
                                            // value such as "4" gives one entry and becomes "
                                            // 歌曲数量*4". An empty string also splits into one entry.
                                            String[] length = changgeLength.split(",");

                                            if (length.length > 1) {
                                                for (int jj = 0; jj < length.length; jj++) {
                                                    change2 += "  第" + (jj + 1) + "场歌曲*" + length[jj];
                                                }
                                                if (priceswitch == 1) {
                                                    if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                                        changge = change2 + "  价格：￥" + list.get(i).getBackprice();
                                                    } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                                        changge = change2 + "  价格：￥" + list.get(i).getPrice();
                                                    } else {
                                                        changge = change2 + "  价格：询价";
                                                    }
                                                } else {
                                                    changge = change2 + "  价格：询价";
                                                }
                                            } else {
                                                change2 += "  歌曲数量*" + list.get(i).getTypes2dnum();
                                                if (priceswitch == 1) {
                                                    if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                                        changge = change2 + "  价格：￥" + list.get(i).getBackprice();
                                                    } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                                        changge = change2 + "  价格：￥" + list.get(i).getPrice();
                                                    } else {
                                                        changge = change2 + "  价格：询价";
                                                    }
                                                } else {
                                                    changge = change2 + "  价格：询价";
                                                }
                                            }
                                        } else {
                                            // Example: with changge already "A", a second row with
                                            // types2num 2 starts as "A\n演唱嘉宾*2场", and its songs
                                            // and price follow on that new line.
                                            String change2 = changge + "\n演唱嘉宾*" + list.get(i).getTypes2num() + "场";
                                            String changgeLength = list.get(i).getTypes2dnum();
                                            String[] length = changgeLength.split(",");

                                            if (length.length > 1) {


                                                for (int jj = 0; jj < length.length; jj++) {
                                                    change2 += "  第" + (jj + 1) + "场歌曲*" + length[jj];
                                                }
                                                if (priceswitch == 1) {
                                                    if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                                        changge = change2 + "  价格：￥" + list.get(i).getBackprice();
                                                    } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                                        changge = change2 + "  价格：￥" + list.get(i).getPrice();
                                                    } else {
                                                        changge = change2 + "  价格：询价";
                                                    }
                                                } else {
                                                    changge = change2 + "  价格：询价";
                                                }
                                            } else {
                                                change2 += "  歌曲数量*" + list.get(i).getTypes2dnum();

                                                if (priceswitch == 1) {
                                                    if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                                        changge = change2 + "  价格：￥" + list.get(i).getBackprice();
                                                    } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                                        changge = change2 + "  价格：￥" + list.get(i).getPrice();
                                                    } else {
                                                        changge = change2 + "  价格：询价";
                                                    }
                                                } else {
                                                    changge = change2 + "  价格：询价";
                                                }
                                            }
                                        }
                                        break;
                                    case 2:
                                        // Same structure as the types2 1 branch, with 表演嘉宾 and 节目
                                        // labels, building into biaoyan.
                                        if (TextUtils.isEmpty(biaoyan)) {
                                            String biaoyan2 = "表演嘉宾*" + list.get(i).getTypes2num() + "场";
                                            String biaoyanLength = list.get(i).getTypes2dnum();
                                            String[] length = biaoyanLength.split(",");

                                            if (length.length > 1) {


                                                for (int jj = 0; jj < length.length; jj++) {
                                                    biaoyan2 += "  第" + (jj + 1) + "场节目*" + length[jj];
                                                }
                                                if (priceswitch == 1) {
                                                    if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                                        biaoyan = biaoyan2 + "  价格：￥" + list.get(i).getBackprice();
                                                    } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                                        biaoyan = biaoyan2 + "  价格：￥" + list.get(i).getPrice();
                                                    } else {
                                                        biaoyan = biaoyan2 + "  价格：询价";
                                                    }
                                                } else {
                                                    biaoyan = biaoyan2 + "  价格：询价";
                                                }
                                            } else {
                                                biaoyan2 += "  节目数量*" + list.get(i).getTypes2dnum();

                                                if (priceswitch == 1) {
                                                    if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                                        biaoyan = biaoyan2 + "  价格：￥" + list.get(i).getBackprice();
                                                    } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                                        biaoyan = biaoyan2 + "  价格：￥" + list.get(i).getPrice();
                                                    } else {
                                                        biaoyan = biaoyan2 + "  价格：询价";
                                                    }
                                                } else {
                                                    biaoyan = biaoyan2 + "  价格：询价";
                                                }
                                            }
                                        } else {
                                            // Later types2 2 rows go after the current biaoyan and
                                            // a newline, just as changge does above.
                                            String biaoyan2 = biaoyan + "\n表演嘉宾*" + list.get(i).getTypes2num() + "场";
                                            String biaoyanLength = list.get(i).getTypes2dnum();
                                            String[] length = biaoyanLength.split(",");

                                            if (length.length > 1) {


                                                for (int jj = 0; jj < length.length; jj++) {
                                                    biaoyan2 += "  第" + (jj + 1) + "场节目*" + length[jj];
                                                }
                                                if (priceswitch == 1) {
                                                    if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                                        biaoyan = biaoyan2 + "  价格：￥" + list.get(i).getBackprice();
                                                    } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                                        biaoyan = biaoyan2 + "  价格：￥" + list.get(i).getPrice();
                                                    } else {
                                                        biaoyan = biaoyan2 + "  价格：询价";
                                                    }
                                                } else {
                                                    biaoyan = biaoyan2 + "  价格：询价";
                                                }
                                            } else {
                                                biaoyan2 += "  节目数量*" + list.get(i).getTypes2dnum();

                                                if (priceswitch == 1) {
                                                    if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                                        biaoyan = biaoyan2 + "  价格：￥" + list.get(i).getBackprice();
                                                    } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                                        biaoyan = biaoyan2 + "  价格：￥" + list.get(i).getPrice();
                                                    } else {
                                                        biaoyan = biaoyan2 + "  价格：询价";
                                                    }
                                                } else {
                                                    biaoyan = biaoyan2 + "  价格：询价";
                                                }
                                            }
                                        }
                                        break;
                                    case 3:
                                        // types2 3 fills shangyan1; if several rows match, the
                                        // last one's text wins.
                                        String huodong = "活动嘉宾*" + list.get(i).getTypes2num();
                                        if (priceswitch == 1) {
                                            if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                                shangyan1 = huodong + "  价格：￥" + list.get(i).getBackprice();
                                            } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                                shangyan1 = huodong + "  价格：￥" + list.get(i).getPrice();
                                            } else {
                                                shangyan1 = huodong + "  价格：询价";
                                            }
                                        } else {
                                            shangyan1 = huodong + "  价格：询价";
                                        }
                                        break;
                                    case 4:
                                        // types2 4 fills shangyan2; if several rows match, the
                                        // last one's text wins.
                                        String shangyan2d = "直播活动*" + list.get(i).getTypes2num();
                                        if (priceswitch == 1) {
                                            if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                                shangyan2 = shangyan2d + "  价格：￥" + list.get(i).getBackprice();
                                            } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                                shangyan2 = shangyan2d + "  价格：￥" + list.get(i).getPrice();
                                            } else {
                                                shangyan2 = shangyan2d + "  价格：询价";
                                            }
                                        } else {
                                            shangyan2 = shangyan2d + "  价格：询价";
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;

                            // Only a non-zero period builds text; for example, period 6 gives
                            // "6个月行业非独家*1" plus the price suffix.
                            case 1:
                                if (list.get(i).getPeriod() != 0) {
                                    String xiaoxiang2 = list.get(i).getPeriod() + "个月行业非独家*1";
                                    if (priceswitch == 1) {
                                        if (!TextUtils.isEmpty(list.get(i).getBackprice()) && !"0".equals(list.get(i).getBackprice())) {
                                            xiaoxiang = xiaoxiang2 + "  价格：￥" + list.get(i).getBackprice();
                                        } else if (!TextUtils.isEmpty(list.get(i).getPrice()) && !"0".equals(list.get(i).getPrice())) {
                                            xiaoxiang = xiaoxiang2 + "  价格：￥" + list.get(i).getPrice();
                                        } else {
                                            xiaoxiang = xiaoxiang2 + "  价格：询价";
                                        }
                                    } else {
                                        xiaoxiang = xiaoxiang2 + "  价格：询价";
                                    }

                                }
                                break;
                            default:
                                break;
                        }
                    }

                    //形象代言
                    if (!TextUtils.isEmpty(xingxiangdaiyan)) {
                        // Only the first of this section's four text views gets text; the other
                        // three keep their layout defaults.
                        llOrderdetialXingxiangdaiyan.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(xingxiangdaiyan)) {
                            tvOrderdetailXingxiangdaiyan1.setVisibility(View.VISIBLE);
                            tvOrderdetailXingxiangdaiyan1.setText(xingxiangdaiyan);
                        } else {
                            tvOrderdetailXingxiangdaiyan1.setVisibility(View.GONE);
                        }
                    } else {
                        llOrderdetialXingxiangdaiyan.setVisibility(View.GONE);
                    }


                    //直播活动
                    if (!TextUtils.isEmpty(zhibo)) {
                        // The container and its text line are shown together, because zhibo is the
                        // only string for this section.
                        llOrderdetailZhibo.setVisibility(View.VISIBLE);
                        tvOrderdetailZhibo1.setVisibility(View.VISIBLE);
                        tvOrderdetailZhibo1.setText(zhibo);
                    } else {
                        llOrderdetailZhibo.setVisibility(View.GONE);
                    }


                    //行业肖像照片
                    if (!TextUtils.isEmpty(xiaoxiang)) {
                        // The container and its single text line are shown together from
                        // xiaoxiang.
                        llOrderdetailXiaoxiangzhaopian.setVisibility(View.VISIBLE);
                        tvOrderdetailXiaoxiangzhaopian1.setVisibility(View.VISIBLE);
                        tvOrderdetailXiaoxiangzhaopian1.setText(xiaoxiang);
                    } else {
                        llOrderdetailXiaoxiangzhaopian.setVisibility(View.GONE);
                    }


                    //自媒体推广
                    if (!TextUtils.isEmpty(weiboZhifa) || !TextUtils.isEmpty(weibo)) {
                        // The section appears if either string is set, and each of its two lines
                        // is then hidden on its own when its string is empty.
                        llOrderdetailZimeiti.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(weiboZhifa)) {
                            tvOrderdetailZimeiti1.setVisibility(View.VISIBLE);
                            tvOrderdetailZimeiti1.setText(weiboZhifa);
                        } else {
                            tvOrderdetailZimeiti1.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(weibo)) {
                            tvOrderdetailZimeiti2.setVisibility(View.VISIBLE);
                            tvOrderdetailZimeiti2.setText(weibo);
                        } else {
                            tvOrderdetailZimeiti2.setVisibility(View.GONE);
                        }
                    } else {
                        llOrderdetailZimeiti.setVisibility(View.GONE);
                    }


                    //商业活动
                    if (!TextUtils.isEmpty(shangyan1) || !TextUtils.isEmpty(shangyan2) || !TextUtils.isEmpty(changge) || !TextUtils.isEmpty(biaoyan)) {
                        // Any of the four strings shows the section; each string then controls its
                        // own numbered line.
                        llOrderdetailShangyanhuodong.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(shangyan1)) {
                            tvOrderdetailShangyanhuodong1.setVisibility(View.VISIBLE);
                            tvOrderdetailShangyanhuodong1.setText(shangyan1);
                        } else {
                            tvOrderdetailShangyanhuodong1.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(shangyan2)) {
                            tvOrderdetailShangyanhuodong2.setVisibility(View.VISIBLE);
                            tvOrderdetailShangyanhuodong2.setText(shangyan2);
                        } else {
                            tvOrderdetailShangyanhuodong2.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(changge)) {
                            tvOrderdetailShangyanhuodong3.setVisibility(View.VISIBLE);
                            tvOrderdetailShangyanhuodong3.setText(changge);
                        } else {
                            tvOrderdetailShangyanhuodong3.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(biaoyan)) {
                            tvOrderdetailShangyanhuodong4.setVisibility(View.VISIBLE);
                            tvOrderdetailShangyanhuodong4.setText(biaoyan);
                        } else {
                            tvOrderdetailShangyanhuodong4.setVisibility(View.GONE);
                        }
                    } else {
                        llOrderdetailShangyanhuodong.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only shows a toast; every section keeps its layout default.
                CommonUtils.toastMessage("请求数据失败");
            }
        }).post(UrlUtils.Orderdetail, map);


    }


    @Override
    public void initListener() {
        super.initListener();

        // Every listener is this activity, so each click reaches setOnClick, which tells the views
        // apart by id.
        rlBaseLeft.setOnClickListener(this);
        llOrderdetailLayout.setOnClickListener(this);
        tvOrderdetailFpgl.setOnClickListener(this);
        tvOrderdetailHtgl.setOnClickListener(this);
    }

    /**
     * Handles the four clickable views by id; the invoice branch makes a request and chooses what
     * to open from the reply.
     */
    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.ll_orderdetail_layout:
                //跳转到明星详情中去
                Intent intent = new Intent(OrderDetailActivity.this, StarDetailActivity.class);
                // The star's sid goes to StarDetailActivity under the "id" key.
                intent.putExtra("id", dataBean.getSid());
                startActivity(intent);
                break;
            case R.id.tv_orderdetail_fpgl:
                // The dialog is shown before the request and closed first thing in both callbacks.
                progressDialogUtils.showDialog();
                Map<String, String> map = new HashMap<>();
                map.put("orderid", dataBean.getId());
                // The list is filtered by orderid, with showrow set to "1000".
                map.put("showrow", "1000");
                map.put("uid", SpTools.getString(OrderDetailActivity.this, Constants.UserId, ""));
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {

                    @Override
                    public void onResponse(String response, int id) {
                        progressDialogUtils.dissmisDialog();
                        // On status "1", the first invoice in the nested data list is sent with
                        // flag 2; the cast picks the Parcelable overload of putExtra. This branch
                        // relies on the list holding at least one entry for get(0).
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            InvoiceListBean timeBean = new Gson().fromJson(response, InvoiceListBean.class);
                            Intent intent = new Intent(OrderDetailActivity.this, InvoicesManagementActivity.class);
                            intent.putExtra("flag", 2);
                            intent.putExtra("data", (Parcelable) timeBean.getData().getData().get(0));
                            intent.putExtra("priceswitch", priceswitch);
                            startActivity(intent);

                        } else if ("10".equals(JsonUtil.getstatus(response))) {
                            // On status "10", the same screen opens with flag 1 and the order
                            // record itself in place of an invoice.
                            Intent intent = new Intent(OrderDetailActivity.this, InvoicesManagementActivity.class);
                            intent.putExtra("flag", 1);
                            intent.putExtra("data", dataBean);
                            intent.putExtra("priceswitch", priceswitch);
                            startActivity(intent);
                        } else {
                            // Any other status shows a toast and opens nothing.
                            CommonUtils.toastMessage("获取发票信息失败");
                        }

                    }


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the dialog is closed before the toast, so it does not
                        // stay on screen.
                        progressDialogUtils.dissmisDialog();
                        CommonUtils.toastMessage("请求数据失败");
                    }
                }, null).post(UrlUtils.FaPiaoList, map, this);

                break;
            case R.id.tv_orderdetail_htgl:
                // ContractActivity is used without an import, so it is in this activity's own
                // package; it receives the whole order record under "data".
                Intent intenthetong = new Intent(this, ContractActivity.class);
                intenthetong.putExtra("data", dataBean);
                startActivity(intenthetong);
                break;
            default:
                break;
        }
    }
}
