/*
 * Shows the user's membership-purchase orders in a paged pull-to-refresh list, and lets each row
 * be paid through WeChat, cancelled, deleted or passed to an invoice screen. getData posts bid,
 * page and showrow to the order list endpoint and fills the shared list that the adapter draws. A
 * pay click saves the order id and level in static fields and fetches signed payment fields, which
 * it hands to the WeChat API. It then sets isPay and a stored "membership" pay-method flag. When
 * the activity resumes with both set, it asks the server for that order's state and saves the
 * level if the order is paid. After each successful load, page holds the next page to request, and
 * pageOlder holds the value to fall back to when a load fails.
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
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.order.advertising.adapter.MembershipPurchaseAdapter;
import com.evvilin.starlibrary.starlibrary.modules.order.advertising.bean.MembershipPurchaseBean;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MembershipPurchaseActivity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    /**
     * Next page number to request. It is reset to 1 for a refresh and advanced by one after each
     * successful list response, so after the first ten-row page loads the next pull asks for page
     * 2.
     */
    private int page = 1;
    /**
     * Value of page saved before each load. onError restores it only when the failed request was
     * not for page 1, so a failed load-more leaves the same page number ready for the next pull.
     */
    private int pageOlder;
    private int pageSize;
    /**
     * The adapter is given this same instance, so the rows are cleared and refilled in place and
     * never replaced by a new list.
     */
    private List<MembershipPurchaseBean.DataBeanX.DataBean> list;
    private MembershipPurchaseAdapter membershipPurchaseAdapter;
    /**
     * Read once from shared preferences (empty if none is stored) and sent with every list
     * request.
     */
    private String bid;
    private IWXAPI msgApi;
    /**
     * Order id and level from the last pay click. They are static, so they are shared across
     * instances of this activity and read back in onResume after payment.
     */
    private static String oid;
    private static int level;
    /**
     * Set only after a payment request has been sent to WeChat. onResume clears it and runs the
     * order check once.
     */
    private boolean isPay;
    private String reslutPay;
    /**
     * Adapter position of the last row acted on. The async callbacks read this field rather than
     * their own position argument, so a later click changes which row they update.
     */
    private int clickpostion;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_membership_purchase);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("购买会员");
    }

    @Override
    public void initData() {
        super.initData();
        // Creates the WeChat API handle and registers the app id, so that the later sendReq call
        // in the pay flow can start a payment.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        bid = SpTools.getString(this, Constants.BID, "");
        pageSize = Constants.PageSize10;
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        membershipPurchaseAdapter = new MembershipPurchaseAdapter(this, list);
        // The dp_15 dimension is read in pixels and passed through px2dp before it is given to
        // RecycleViewDivider as the divider size.
        int space = ConvertUtils.px2dp(this, getResources().getDimension(R.dimen.dp_15));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, space, getResources().getColor(R.color.write)));
        recyclerview.setAdapter(membershipPurchaseAdapter);

        smartrefreshlayout.setEnableLoadMore(true);
        smartrefreshlayout.setEnableRefresh(true);
        ClassicsHeader header = new ClassicsHeader(this);
        smartrefreshlayout.setRefreshHeader(header);

        // autoRefresh starts the header refresh, which fires the onRefresh listener set in
        // initListener and loads page 1.
        page = 1;
        smartrefreshlayout.autoRefresh();
    }

    /**
     * Accessors for the static order id and level. setOid is an instance method but still writes
     * the shared static field.
     */
    public static String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        MembershipPurchaseActivity.oid = oid;
    }

    public static int getLevel() {
        return level;
    }

    public static void setLevel(int level) {
        MembershipPurchaseActivity.level = level;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag holds "membership" only after this activity's pay flow has called sendReq. Any
        // other value, including empty, removes both the flag and the stored OID key.
        String payfangshi = SpTools.getString(this, Constants.PayFangshi, "");
        if ("membership".equals(payfangshi)) {
            SpTools.removeString(this, Constants.PayFangshi);
            // The flag alone is not enough. isPay is an instance field, so an instance that did
            // not send the payment request skips the status check.
            if (isPay) {
                isPay = false;
                Map<String, String> map = new HashMap<>();
                String oid = getOid();
                // A null or empty order id skips the status request entirely.
                if (!TextUtils.isEmpty(oid)) {
                    map.put("oid", oid);
                    SpTools.removeString(this,Constants.OID);
                    BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onResponse(String response, int id) {
                            // Only status "1" responses are parsed. Other statuses, and onError,
                            // leave the row and the stored level unchanged.
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    JSONObject dataobj = jsonObject.getJSONObject("data");
                                    // getInt throws if data has no state, and the catch below then
                                    // drops the response.
                                    int state = dataobj.getInt("state");
                                    // State 2 means the server reports the order as paid. The
                                    // level saved with the order becomes the stored level, and a
                                    // "level" event is posted before the row is redrawn, if that
                                    // row still holds the order.
                                    if (state == 2) {
                                        //会员已购买
                                        SpTools.setInt(MembershipPurchaseActivity.this,Constants.AdvLevel, getLevel());
                                        EventBus.getDefault().post(new EventMessage("level"));
                                        if (clickpostion < list.size() && TextUtils.equals(oid, list.get(clickpostion).getId())) {
                                            list.get(clickpostion).setState(state);
                                            membershipPurchaseAdapter.notifyItemChanged(clickpostion);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    }, null);
                    // Asks OrderDetailAdv for the order, sending only its id.
                    baseInternetRequest.post(UrlUtils.OrderDetailAdv, map);
                }
            }
        } else {
            SpTools.removeString(this, Constants.PayFangshi);
            SpTools.removeString(this,Constants.OID);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        tvBaseNo.setOnClickListener(this);

        // Load more keeps page, which already names the next page, and records it in pageOlder.
        // Refresh records the old page and resets to 1.
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (smartrefreshlayout != null) {
                    pageOlder = page;
                    page = 1;
                    getData();
                }
            }
        });

        membershipPurchaseAdapter.setOnItemClickListener(new MembershipPurchaseAdapter.MyItemClickListener() {
            @Override
            public void onItemFuKuanClick(View v, int positon) {
                clickpostion = positon;
                // The row's id and pid are stored before the request, so that onResume can check
                // this order and save its level.
                setOid(list.get(positon).getId());
                setLevel(list.get(positon).getPid());
                Map<String, String> map = new HashMap<>();
                map.put("oid", list.get(clickpostion).getId());
                BaseInternetRequest baseInternetRequest = new BaseInternetRequest(MembershipPurchaseActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        //请求成功，返回status=1
                        if ("1".equals(status)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONObject dataobj = jsonObject.getJSONObject("data");
                                // Builds the WeChat PayReq from the server's signed fields, with
                                // packageValue fixed. A missing key throws before sendReq, isPay
                                // and the flag are reached, so no check runs on resume.
                                PayReq req = new PayReq();
                                req.appId = dataobj.getString("appid");
                                req.partnerId = dataobj.getString("partnerid");
                                req.prepayId = dataobj.getString("prepayid");
                                req.packageValue = "Sign=WXPay";
                                req.nonceStr = dataobj.getString("noncestr");
                                req.timeStamp = dataobj.getString("timestamp");
                                req.sign = dataobj.getString("sign");
                                msgApi.sendReq(req);
                                // isPay and the "membership" flag are set together after sendReq,
                                // and onResume needs both to run the order check.
                                isPay = true;
                                SpTools.setString(MembershipPurchaseActivity.this, Constants.PayFangshi, "membership");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any status other than "1" shows the payment-failed toast and does
                            // not start a payment.
                            CommonUtils.toastMessage("支付失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("支付失败，请重试");
                    }

                }, null);
                baseInternetRequest.post(UrlUtils.WeChatPlay, map);
            }

            @Override
            public void onItemDeleteClick(View v, int positon) {
                clickpostion = positon;
                new CommomDialog(MembershipPurchaseActivity.this, R.style.dialog, "您确认删除此订单？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            Map<String, String> map = new HashMap<>();
                            // Delete sends state 6 with deltime in whole seconds (for example,
                            // 12345678 ms becomes "12345"). On success the whole list is reloaded
                            // from page 1 instead of removing the row.
                            map.put("id", list.get(clickpostion).getId());
                            map.put("state", "6");
                            map.put("deltime", (System.currentTimeMillis() / 1000) + "");
                            BaseInternetRequest baseInternetRequest = new BaseInternetRequest(MembershipPurchaseActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onResponse(String response, int id) {
                                    String status = JsonUtil.getstatus(response);
                                    if ("1".equals(status)) {
                                        // Resets paging the same way a pull-to-refresh does, so a
                                        // failed reload restores nothing and shows the page-1
                                        // error view.
                                        pageOlder = page;
                                        page = 1;
                                        getData();
                                    } else {
                                        CommonUtils.toastMessage("删除失败");
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("删除失败");
                                }
                            }, null);
                            baseInternetRequest.post(UrlUtils.EidtOrderAdv, map);
                        }
                    }
                }).setTitle("提示").setPositiveButton("确定").show();
            }

            @Override
            public void onItemQuxiaoClick(View v, int positon) {
                clickpostion = positon;
                new CommomDialog(MembershipPurchaseActivity.this, R.style.dialog, "您确认取消此订单？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            Map<String, String> map = new HashMap<>();
                            map.put("id", list.get(clickpostion).getId());
                            // Cancel sends state 3 with esctime in seconds. On success only that
                            // row's state is set to 3 locally and redrawn, with no reload.
                            map.put("state", "3");
                            map.put("esctime", (System.currentTimeMillis() / 1000) + "");
                            BaseInternetRequest baseInternetRequest = new BaseInternetRequest(MembershipPurchaseActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onResponse(String response, int id) {
                                    String status = JsonUtil.getstatus(response);
                                    if ("1".equals(status)) {
                                        list.get(clickpostion).setState(3);
                                        membershipPurchaseAdapter.notifyItemChanged(clickpostion);
                                    } else {
                                        CommonUtils.toastMessage("取消失败");
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("取消失败");
                                }
                            }, null);
                            baseInternetRequest.post(UrlUtils.EidtOrderAdv, map);
                        }
                    }
                }).setTitle("提示").setPositiveButton("确定").show();
            }

            @Override
            public void onItemFapiaoClick(View v, int positon) {
                clickpostion = positon;
                // Opens the invoice screen with the row's price and id under request code 111.
                // onActivityResult then marks the row.
                Intent intent = new Intent(MembershipPurchaseActivity.this, ApplicationInvoiceActivity.class);
                intent.putExtra("price", list.get(positon).getMoney());
                intent.putExtra("id", list.get(positon).getId());
                startActivityForResult(intent, 111);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Every new intent reloads page 1. The result dialog is shown only when the "result" extra
        // matches the success text exactly.
        pageOlder = page;
        page = 1;
        getData();
        reslutPay = intent.getStringExtra("result");
        if ("支付成功".equals(reslutPay)) {
            // The dialog's close listener does nothing. It only reports the result.
            ProSureDialog proSureDialog = new ProSureDialog(MembershipPurchaseActivity.this, R.style.dialog, reslutPay, new ProSureDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {

                }
            }).setTitle("支付结果").setPositiveButton("确定");
            proSureDialog.show();
        }
    }

    private void getData() {
        // All values are sent as strings. showrow is the page size set in initData.
        Map map = new HashMap();
        map.put("bid", bid);
        map.put("page", page + "");
        map.put("showrow", pageSize + "");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                // Both finish calls run on every response, so whichever indicator is active,
                // refresh or load-more, stops.
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                String status = JsonUtil.getstatus(response);
                if ("1".equals(status)) {
                    MembershipPurchaseBean membershipPurchaseBean = new Gson().fromJson(response, MembershipPurchaseBean.class);
                    // Page 1 replaces the rows and later pages append. For example, ten rows from
                    // page 1 plus ten from page 2 give twenty.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(membershipPurchaseBean.getData().getData());
                    membershipPurchaseAdapter.notifyDataSetChanged();
                    // Empty-state views are only touched on page 1. An empty result shows the
                    // no-data image and text and hides the retry views.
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
                    // Load more is turned off once the page just received reaches totalpage. For
                    // example, with totalpage 3, the page-3 response disables it and page becomes
                    // 4.
                    if (membershipPurchaseBean.getData().getTotalpage() <= page) {
                        //禁止上拉加载
                        smartrefreshlayout.setEnableLoadMore(false);
                    } else {
                        //允许上拉加载
                        smartrefreshlayout.setEnableLoadMore(true);
                    }
                    page = page + 1;
                } else if ("10".equals(status)) {
                    smartrefreshlayout.setEnableLoadMore(false);
                    if (page == 1) {
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.VISIBLE);
                        ivNodata.setVisibility(View.VISIBLE);
                        tvBaseNo.setVisibility(View.GONE);
                        tvMeiwang.setVisibility(View.GONE);
                        ivMeiwang.setVisibility(View.GONE);
                        list.clear();
                        membershipPurchaseAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // A page-1 failure clears the rows and shows the retry views, where tapping
                // tv_base_no runs autoRefresh again. A later-page failure restores the saved page
                // number.
                if (page == 1) {
                    list.clear();
                    membershipPurchaseAdapter.notifyDataSetChanged();
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                } else {
                    page = pageOlder;
                }
            }
        }, null);
        // Requests one page of membership orders from OrderLevelList.
        baseInternetRequest.post(UrlUtils.OrderLevelList, map);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        // rl_base_right is also registered in initListener but has no branch here, so its clicks
        // only reach the base class.
        int id = v.getId();
        if (id == R.id.rl_base_left) {
            finish();
        } else if (id == R.id.tv_base_no) {
            smartrefreshlayout.autoRefresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 111. The row at clickpostion, saved by the invoice click, gets isinvo
        // 2 and is redrawn.
        if (resultCode == 111 && requestCode == 111) {
            list.get(clickpostion).setIsinvo(2);
            membershipPurchaseAdapter.notifyItemChanged(clickpostion);
        }
    }
}
