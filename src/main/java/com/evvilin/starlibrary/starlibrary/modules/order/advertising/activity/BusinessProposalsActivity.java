/*
 * Shows a paged list of advertising orders for the business id stored in SpTools, and lets the
 * user pay, cancel, delete or request an invoice for each row. getData posts the page number and
 * page size to the list endpoint. It replaces the shared list backing the adapter on page 1 and
 * appends to it otherwise, then advances page. Paying sends a WeChat PayReq built from the
 * server's reply and sets isPay and the PayFangshi flag. When the activity resumes with both set,
 * it queries the order detail and writes state 2 into the tapped row. clickpostion carries the
 * tapped row index from each item click into the later callbacks and onActivityResult.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.advertising.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.advertising.adapter.BusinessProposalsAdapter;
import com.evvilin.starlibrary.starlibrary.modules.order.advertising.bean.BisinessProposalsBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import com.evvilin.starlibrary.starlibrary.view.ProSureDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessProposalsActivity extends BaseActivity {
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    /**
     * Next page to request. It starts at 1 and is incremented by getData after each status "1"
     * reply, so after page 1 loads it holds 2 and load-more asks for page 2.
     */
    private int page = 1;
    private String bid;
    private List<BisinessProposalsBean.DataBeanX.DataBean> list;
    /**
     * Rows per request, sent as "showrow"; set from Constants.PageSize10 in initData.
     */
    private int pageSize;
    private BusinessProposalsAdapter businessProposalsAdapter;
    /**
     * The "result" extra of the latest onNewIntent; only the exact text "支付成功" opens the result
     * dialog.
     */
    private String reslutPay;
    /**
     * Index of the last row the user acted on. Every item click overwrites it, and the network and
     * dialog callbacks read whatever value it holds when they run.
     */
    private int clickpostion;
    /**
     * Set only after a PayReq has been sent; onResume clears it so the order-detail query runs
     * once per payment.
     */
    private boolean isPay;
    private IWXAPI msgApi;
    /**
     * Static, so it outlives this activity instance and is reachable through getOid/setOid; holds
     * the id of the order most recently sent to payment, which onResume posts as "oid".
     */
    private static String oid;
    /**
     * Restored into page by getData's onError when a request for a page other than 1 fails.
     */
    private int pageOlder;//用来保存page

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_business_proposals);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("企业提案/简介");
    }


    public static String getOid() {
        return oid;
    }

    public static void setOid(String oid) {
        BusinessProposalsActivity.oid = oid;
    }

    /**
     * When an intent reaches this existing instance, page 1 is reloaded first, so the list
     * refreshes whatever the payment result is. The dialog's close listener has an empty body.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pageOlder = page;
        page = 1;
        getData();
        reslutPay = intent.getStringExtra("result");
        if ("支付成功".equals(reslutPay)) {
            new ProSureDialog(this, R.style.dialog, reslutPay, new ProSureDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {

                }
            }).setTitle("支付结果").setPositiveButton("确定").show();
        }
    }

    /**
     * Creates and registers the WeChat API object, reads bid, and binds the RecyclerView and
     * adapter to the shared list. autoRefresh then starts the header refresh, and the onRefresh
     * listener loads page 1.
     */
    @Override
    public void initData() {
        super.initData();
        String wxappid = "YOUR_WECHAT_APP_ID";//微信开放平台上面申请到的id。
        msgApi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        msgApi.registerApp(wxappid);
        bid = SpTools.getString(this, Constants.BID, "");
        pageSize = Constants.PageSize10;
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        businessProposalsAdapter = new BusinessProposalsAdapter(this, list);
        // The dp_15 dimension is converted from pixels to dp and passed as the divider size, with
        // the "write" colour.
        int px2dp = ConvertUtils.px2dp(this, getResources().getDimension(R.dimen.dp_15));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, px2dp, getResources().getColor(R.color.write)));
        recyclerview.setAdapter(businessProposalsAdapter);
        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        page = 1;
        smartrefreshlayout.autoRefresh();
    }


    /**
     * The detail query runs only when PayFangshi is "business", which the pay callback sets right
     * after sendReq, and only if isPay is still set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("business".equals(SpTools.getString(this, Constants.PayFangshi, ""))) {
            // The flag is removed before isPay is checked, so one stored flag triggers at most one
            // query.
            SpTools.removeString(this, Constants.PayFangshi);
            if (isPay) {
                isPay = false;
                Map<String, String> map = new HashMap<>();
                if (!TextUtils.isEmpty(oid)) {
                    map.put("oid", oid);
                    // Only the stored OID entry is cleared; the static oid still supplies the
                    // request parameter and the row check below.
                    SpTools.removeString(this, Constants.OID);
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onResponse(String response, int id) {
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    JSONObject dataobj = jsonObject.getJSONObject("data");
                                    int state = dataobj.getInt("state");
                                    // Only state 2 is written back, to the row at clickpostion,
                                    // the index saved when pay was tapped, while that row still
                                    // holds the order. Other states leave the row unchanged.
                                    if (state == 2 && clickpostion < list.size() && TextUtils.equals(oid, list.get(clickpostion).getId())) {
                                        list.get(clickpostion).setState(state);
                                        businessProposalsAdapter.notifyItemChanged(clickpostion);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    }, null).post(UrlUtils.OrderDetailAdv, map);
                }
            }
        } else {
            // Any other PayFangshi value, including none, clears both the flag and the stored
            // order id without a query.
            SpTools.removeString(this, Constants.PayFangshi);
            SpTools.removeString(this, Constants.OID);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        tvBaseNo.setOnClickListener(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Guards against the bound view having been cleared by the view binding's unbind.
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    page = 1;
                    getData();
                }
            }
        });
        businessProposalsAdapter.setOnItemClickListener(new BusinessProposalsAdapter.MyItemClickListener() {
            @Override
            public void onItemFuKuanClick(View v, int positon) {
                // Saves the row index and order id, then posts the id to the WeChat pay endpoint.
                // The response's data object supplies every PayReq field except packageValue,
                // which is the fixed "Sign=WXPay".
                clickpostion = positon;
                oid = list.get(positon).getId();
                Map<String, String> map = new HashMap<>();
                map.put("oid", list.get(clickpostion).getId());
                new BaseInternetRequest(BusinessProposalsActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("支付失败，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            try {
                                JSONObject jsonobj = new JSONObject(response);
                                JSONObject jsonObject = jsonobj.getJSONObject("data");
                                PayReq req = new PayReq();
                                req.appId = jsonObject.getString("appid");
                                req.partnerId = jsonObject.getString("partnerid");
                                req.prepayId = jsonObject.getString("prepayid");
                                req.packageValue = "Sign=WXPay";
                                req.nonceStr = jsonObject.getString("noncestr");
                                req.timeStamp = jsonObject.getString("timestamp");
                                req.sign = jsonObject.getString("sign");
                                msgApi.sendReq(req);
                                // These flags are set only after sendReq. A missing JSON field
                                // throws before this point and leaves both unset, so onResume runs
                                // no query.
                                isPay = true;
                                SpTools.setString(BusinessProposalsActivity.this, Constants.PayFangshi, "business");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            CommonUtils.toastMessage("支付失败，请重试");
                        }
                    }
                }, null).post(UrlUtils.WeChatPlay, map);
            }

            @Override
            public void onItemDeleteClick(View v, final int positon) {
                clickpostion = positon;
                new CommomDialog(BusinessProposalsActivity.this, R.style.dialog, "您确认删除此订单？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            Map<String, String> map = new HashMap<>();
                            // Reads clickpostion when the dialog is confirmed, not the position
                            // passed to this click.
                            map.put("id", list.get(clickpostion).getId());
                            map.put("state", "6");
                            long time = System.currentTimeMillis() / 1000;
                            map.put("deltime", String.valueOf(time));
                            new BaseInternetRequest(BusinessProposalsActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("删除失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                        pageOlder = page;
                                        page = 1;
                                        // After a successful delete the whole list reloads from
                                        // page 1 instead of removing the row locally.
                                        getData();
                                    } else {
                                        CommonUtils.toastMessage("删除失败");
                                    }

                                }
                            }, null).post(UrlUtils.EidtOrderAdv, map);
                        }
                    }
                }).setTitle("提示").setPositiveButton("确定").show();
            }

            @Override
            public void onItemQuxiaoClick(View v, int positon) {
                clickpostion = positon;
                new CommomDialog(BusinessProposalsActivity.this, R.style.dialog, "您确认取消此订单？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            Map<String, String> map = new HashMap<>();
                            map.put("id", list.get(clickpostion).getId());
                            map.put("state", "3");
                            long time = System.currentTimeMillis() / 1000;
                            map.put("esctime", String.valueOf(time));
                            new BaseInternetRequest(BusinessProposalsActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("取消失败");

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                        list.get(clickpostion).setState(3);
                                        businessProposalsAdapter.notifyItemChanged(clickpostion);
                                    } else {
                                        CommonUtils.toastMessage("取消失败");
                                    }
                                }
                            }, null).post(UrlUtils.EidtOrderAdv, map);
                        }
                    }
                }).setTitle("提示").setPositiveButton("确定").show();
            }

            @Override
            public void onItemFapiaoClick(View v, int positon) {
                clickpostion = positon;
                Intent intent = new Intent(BusinessProposalsActivity.this, ApplicationInvoiceActivity.class);
                intent.putExtra("price", list.get(positon).getMoney());
                intent.putExtra("id", list.get(positon).getId());
                startActivityForResult(intent, 111);
            }
        });
    }

    /**
     * Loads one page of orders for bid. Both callbacks first stop the refresh and load-more
     * animations so the layout never stays spinning.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("bid", bid);
        map.put("page", page + "");
        map.put("showrow", pageSize + "");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // A failed first page empties the list and shows the tvMeiwang/ivMeiwang views and
                // the tvBaseNo button, which retries through autoRefresh. The no-data views are
                // hidden.
                if (page == 1) {
                    list.clear();
                    businessProposalsAdapter.notifyDataSetChanged();
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                } else {
                    // A failed later page restores page from pageOlder, so the next load-more asks
                    // for the same page again.
                    page = pageOlder;
                }

            }

            @Override
            public void onResponse(String response, int id) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                if ("1".equals(JsonUtil.getstatus(response))) {
                    BisinessProposalsBean bisinessProposalsBean = new Gson().fromJson(response, BisinessProposalsBean.class);
                    // Page 1 replaces the list, so a refresh or reload never duplicates rows;
                    // later pages append.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bisinessProposalsBean.getData().getData());
                    businessProposalsAdapter.notifyDataSetChanged();
                    if (page == 1) {
                        if (list.size() == 0) {
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                        } else {
                            llBaseNo.setVisibility(View.GONE);
                        }
                    }

                    // Load-more stays enabled only while pages remain. For example, with totalpage
                    // 3 and page 3 it is disabled, and page then becomes 4.
                    if (bisinessProposalsBean.getData().getTotalpage() <= page) {
                        smartrefreshlayout.setEnableLoadMore(false);
                    } else {
                        smartrefreshlayout.setEnableLoadMore(true);
                    }
                    page++;
                } else if ("10".equals(JsonUtil.getstatus(response))) {
                    smartrefreshlayout.setEnableLoadMore(false);
                    if (page == 1) {
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.VISIBLE);
                        ivNodata.setVisibility(View.VISIBLE);
                        tvBaseNo.setVisibility(View.GONE);
                        tvMeiwang.setVisibility(View.GONE);
                        ivMeiwang.setVisibility(View.GONE);
                        list.clear();
                        businessProposalsAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, null).post(UrlUtils.PPTList, map);
    }

    /**
     * The back area closes the activity, and the tvBaseNo button retries the first page through
     * autoRefresh.
     */
    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.tv_base_no:
                smartrefreshlayout.autoRefresh();
                break;
        }
    }

    /**
     * Runs only when both codes are 111. It then sets isinvo to 2 on the row at clickpostion and
     * redraws that row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 111 && requestCode == 111) {
            list.get(clickpostion).setIsinvo(2);
            businessProposalsAdapter.notifyItemChanged(clickpostion);
        }
    }
}
