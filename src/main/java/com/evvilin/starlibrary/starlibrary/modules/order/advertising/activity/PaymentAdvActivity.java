/*
 * Shows the payment page for an advertising membership level and pays for it through the WeChat
 * open SDK. initView reads the level type, the amount and the order id from the launching intent,
 * and initData fills in the level image, name and yearly price. A tap on the pay image posts the
 * order id to the server, turns the signed reply into a PayReq for the SDK, and then stores a
 * "vip" marker and the order id in preferences. On the next resume, onResume finds the marker,
 * queries the order, opens MembershipPurchaseActivity and posts a "level" event that makes this
 * page finish.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.advertising.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.AmountView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentAdvActivity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.iv_payment_adv_dengji)
    ImageView ivPaymentAdvDengji;
    @BindView(R.id.tv_payment_adv_price)
    TextView tvPaymentAdvPrice;
    @BindView(R.id.av_payment_adv_shuliang)
    AmountView avPaymentAdvShuliang;
    @BindView(R.id.tv_payment_adv_dengji)
    TextView tvPaymentAdvDengji;
    @BindView(R.id.tv_payment_adv_yingfukuan)
    TextView tvPaymentAdvYingfukuan;
    @BindView(R.id.iv_payment_adv_zhifu)
    ImageView ivPaymentAdvZhifu;
    /**
     * Level from the intent extra "type", default 0. initData recognises only 2, 3 and 4. This
     * value is stored under Constants.AdvLevel when the order query returns state 2.
     */
    private int type;
    /**
     * Amount text from the intent, shown as-is in the amount-due view.
     */
    private String money;

    /**
     * SDK handle that is created and registered in initView; the pay click sends its request
     * through it.
     */
    private IWXAPI msgApi;
    /**
     * Order id from the intent. It is sent with both the pay request and the order query, and it
     * is compared with the stored id so that only a return from paying this order triggers the
     * query.
     */
    private String oid;
    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_payment_adv);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The default empty string means no payment is pending, so the else branch runs.
        String PayFangshi=SpTools.getString(PaymentAdvActivity.this, Constants.PayFangshi,"");
        if ("vip".equals(PayFangshi)){
            // The marker is removed before the query so that a later resume does not check the
            // same order again.
            SpTools.removeString(PaymentAdvActivity.this, Constants.PayFangshi);
            String storedOid=SpTools.getString(this, Constants.OID, "");
            // On a mismatch the marker is already gone but the stored order id stays, and no query
            // is made.
            if (oid.equals(storedOid)){
                Map<String, String> params = new HashMap<>();
                params.put("oid", oid);
                SpTools.removeString(PaymentAdvActivity.this, Constants.OID);
                // A network error, a status other than "1", and either state value all lead to
                // MembershipPurchaseActivity plus a "level" event, which finishes this page
                // through onShowMessageEvent. Only a JSONException does neither.
                BaseInternetRequest baseInternetRequest = new BaseInternetRequest(PaymentAdvActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Intent intent = new Intent(PaymentAdvActivity.this, MembershipPurchaseActivity.class);
                        startActivity(intent);
                        EventBus.getDefault().post(new EventMessage("level"));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                int state = jsonObject1.getInt("state");
                                // State 2 is the only value that records the level type under
                                // Constants.AdvLevel before navigating.
                                if (state == 2) {
                                    SpTools.setInt(PaymentAdvActivity.this, Constants.AdvLevel, type);
                                    Intent intent = new Intent(PaymentAdvActivity.this, MembershipPurchaseActivity.class);
                                    startActivity(intent);
                                    EventBus.getDefault().post(new EventMessage("level"));
                                } else {
                                    Intent intent = new Intent(PaymentAdvActivity.this, MembershipPurchaseActivity.class);
                                    startActivity(intent);
                                    EventBus.getDefault().post(new EventMessage("level"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Intent intent = new Intent(PaymentAdvActivity.this, MembershipPurchaseActivity.class);
                            startActivity(intent);
                            EventBus.getDefault().post(new EventMessage("level"));
                        }
                    }
                });
                baseInternetRequest.post(UrlUtils.OrderDetailAdv, params);
            }
        }else{
            // With no pending marker, both keys are cleared, so an order id left from an earlier
            // attempt cannot trigger a query later.
            SpTools.removeString(PaymentAdvActivity.this, Constants.PayFangshi);
            SpTools.removeString(PaymentAdvActivity.this, Constants.OID);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy; the subscription is what lets the "level"
        // event close this page.
        EventBus.getDefault().register(this);
        tvBaseTitle.setText("支付");
        type = getIntent().getIntExtra("type", 0);
        money = getIntent().getStringExtra("money");
        // Caps the quantity selector at 99; this class never reads the selected quantity.
        avPaymentAdvShuliang.setGoods_storage(99);
        oid = getIntent().getStringExtra("oid");

        msgApi = WXAPIFactory.createWXAPI(this, null);
        // The app must be registered with the SDK before sendReq is used in the pay click.
        msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        tvPaymentAdvYingfukuan.setText(money);
    }

    @Override
    public void initData() {
        super.initData();
        // Example: a type of 3 shows the second image, its name and the 9800 yearly price. A type
        // of 0 (missing extra) matches no case, so the layout's defaults stay.
        switch (type) {
            case 2://黄金会员
                ivPaymentAdvDengji.setImageResource(R.drawable.hjhy_zf);
                tvPaymentAdvDengji.setText("黄金会员");
                tvPaymentAdvPrice.setText("298/年");
                break;
            case 3://白金会员
                ivPaymentAdvDengji.setImageResource(R.drawable.bjhy_zf);
                tvPaymentAdvDengji.setText("白金会员");
                tvPaymentAdvPrice.setText("9800/年");
                break;
            case 4://钻石会员
                ivPaymentAdvDengji.setImageResource(R.drawable.zshy_zf);
                tvPaymentAdvDengji.setText("钻石会员");
                tvPaymentAdvPrice.setText("29800/年");
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        ivPaymentAdvZhifu.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        if (v.getId() == R.id.rl_base_left) {     //返回按钮
            finish();
        } else if (v.getId() == R.id.iv_payment_adv_zhifu) {
            // The server computes the signed pay parameters for this order id, and the client only
            // copies them into the request.
            Map<String, String> params = new HashMap<>();
            params.put("oid", oid);
            BaseInternetRequest baseInternetRequest = new BaseInternetRequest(PaymentAdvActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    CommonUtils.toastMessage("支付失败，请重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    // A non-"1" status or a network error shows the retry toast. A missing key
                    // throws JSONException, which is only printed, and then no marker is saved.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            PayReq req = new PayReq();
                            req.appId = jsonObject1.getString("appid");
                            req.partnerId = jsonObject1.getString("partnerid");
                            req.prepayId = jsonObject1.getString("prepayid");
                            // A constant rather than a server field; every other field is copied
                            // verbatim from the data object.
                            req.packageValue = "Sign=WXPay";
                            req.nonceStr = jsonObject1.getString("noncestr");
                            req.timeStamp = jsonObject1.getString("timestamp");
                            req.sign = jsonObject1.getString("sign");

                            msgApi.sendReq(req);
                            // Saved only after sendReq, so onResume checks the order only when a
                            // payment request was actually sent.
                            SpTools.setString(PaymentAdvActivity.this, Constants.PayFangshi,"vip");
                            SpTools.setString(PaymentAdvActivity.this, Constants.OID,oid);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        CommonUtils.toastMessage("支付失败，请重试");
                    }
                }
            }, null);
            baseInternetRequest.post(UrlUtils.WeChatPlay, params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initView, so the bus no longer holds the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventMessage messageEvent) {
        String type2 = messageEvent.getMessage();
        // Any "level" event closes this page, including the ones this activity posts itself from
        // onResume.
        if ("level".equals(type2)) {
            finish();
        }
    }
}
