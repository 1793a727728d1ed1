/*
 * Shows four membership tiers and lets the user buy one of the first three or call about the
 * fourth. initView reads the current tier, bid and uid from SpTools, and setLevelView turns each
 * tier row into either a label or a buy button. A buy tap posts an order to UrlUtils.AddOrderAdv.
 * On status "1" the returned order id is stored in the static oid, and PaymentAdvActivity opens
 * with that id, the tier and the amount. The static clickLevel, money and oid can be read through
 * static getters. An EventBus "level" message, received between the register in initView and the
 * unregister in onDestroy, copies clickLevel into level and closes the screen.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.order.advertising.activity.PaymentAdvActivity;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenVipActivity extends BaseActivity {
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.rl_tophei_left)
    RelativeLayout rlTopheiLeft;
    @BindView(R.id.tv_tophei_title)
    TextView tvTopheiTitle;
    @BindView(R.id.tv_openvip_hj_dengji)
    TextView tvOpenvipHjDengji;
    @BindView(R.id.iv_openvip_hj_goumai)
    ImageView ivOpenvipHjGoumai;
    @BindView(R.id.tv_openvip_bj_dengji)
    TextView tvOpenvipBjDengji;
    @BindView(R.id.iv_openvip_bj_goumai)
    ImageView ivOpenvipBjGoumai;
    @BindView(R.id.tv_openvip_zs_dengji)
    TextView tvOpenvipZsDengji;
    @BindView(R.id.iv_openvip_zs_goumai)
    ImageView ivOpenvipZsGoumai;
    @BindView(R.id.tv_openvip_hhr_dengji)
    TextView tvOpenvipHhrDengji;
    @BindView(R.id.iv_openvip_hhr_goumai)
    ImageView ivOpenvipHhrGoumai;
    /**
     * Current tier read from the AdvLevel preference, defaulting to 0; it only drives
     * setLevelView.
     */
    private int level;
    /**
     * bid and uid come from preferences with "" as default and are sent unchanged in every order
     * request.
     */
    private String bid;
    private String uid;
    /**
     * Tier of the last order created here: 2, 3 or 4, set only after the server returns status
     * "1". It is static, so it outlives this instance and can be read through getClickLevel.
     */
    private static int clickLevel;
    /**
     * Amount sent as both oldmoney and money in each order and forwarded to the payment screen. It
     * is static, so setMoney on any instance changes it for all of them.
     */
    private static String money="0.01";
    /**
     * Order id taken from the "data" field of the last successful order response.
     */
    private static String oid;

    /**
     * Request code for the CALL_PHONE request; onRequestPermissionsResult acts only on results
     * carrying this value.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;

    @Override
    public void initContentView() {
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_open_vip);
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        tvTopheiTitle.setText("开通会员");
        level = SpTools.getInt(this, Constants.AdvLevel, 0);
        bid = SpTools.getString(this, Constants.BID, "");
        uid = SpTools.getString(this, Constants.UserId, "");
        setLevelView();
    }

    /**
     * Rows hj, bj, zs and hhr stand for levels 2, 3, 4 and 5. A row below the current level shows
     * "一", the row equal to it shows "当前等级", and a row above it shows its buy button. For example,
     * level 3 gives hj "一", bj "当前等级", and buy buttons for zs and hhr.
     */
    private void setLevelView() {
        switch (level) {
            // Level 1 is below every row, so all four buy buttons show.
            case 1:
                tvOpenvipHjDengji.setVisibility(View.GONE);
                ivOpenvipHjGoumai.setVisibility(View.VISIBLE);
                tvOpenvipBjDengji.setVisibility(View.GONE);
                ivOpenvipBjGoumai.setVisibility(View.VISIBLE);
                tvOpenvipZsDengji.setVisibility(View.GONE);
                ivOpenvipZsGoumai.setVisibility(View.VISIBLE);
                tvOpenvipHhrDengji.setVisibility(View.GONE);
                ivOpenvipHhrGoumai.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvOpenvipHjDengji.setVisibility(View.VISIBLE);
                tvOpenvipHjDengji.setText("当前等级");
                ivOpenvipHjGoumai.setVisibility(View.GONE);
                tvOpenvipBjDengji.setVisibility(View.GONE);
                ivOpenvipBjGoumai.setVisibility(View.VISIBLE);
                tvOpenvipZsDengji.setVisibility(View.GONE);
                ivOpenvipZsGoumai.setVisibility(View.VISIBLE);
                tvOpenvipHhrDengji.setVisibility(View.GONE);
                ivOpenvipHhrGoumai.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvOpenvipHjDengji.setVisibility(View.VISIBLE);
                tvOpenvipHjDengji.setText("一");
                ivOpenvipHjGoumai.setVisibility(View.GONE);
                tvOpenvipBjDengji.setVisibility(View.VISIBLE);
                tvOpenvipBjDengji.setText("当前等级");
                ivOpenvipBjGoumai.setVisibility(View.GONE);
                tvOpenvipZsDengji.setVisibility(View.GONE);
                ivOpenvipZsGoumai.setVisibility(View.VISIBLE);
                tvOpenvipHhrDengji.setVisibility(View.GONE);
                ivOpenvipHhrGoumai.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvOpenvipHjDengji.setVisibility(View.VISIBLE);
                tvOpenvipHjDengji.setText("一");
                ivOpenvipHjGoumai.setVisibility(View.GONE);
                tvOpenvipBjDengji.setVisibility(View.VISIBLE);
                tvOpenvipBjDengji.setText("一");
                ivOpenvipBjGoumai.setVisibility(View.GONE);
                tvOpenvipZsDengji.setText("当前等级");
                tvOpenvipZsDengji.setVisibility(View.VISIBLE);
                ivOpenvipZsGoumai.setVisibility(View.GONE);
                tvOpenvipHhrDengji.setVisibility(View.GONE);
                ivOpenvipHhrGoumai.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvOpenvipHjDengji.setVisibility(View.VISIBLE);
                tvOpenvipHjDengji.setText("一");
                ivOpenvipHjGoumai.setVisibility(View.GONE);
                tvOpenvipBjDengji.setVisibility(View.VISIBLE);
                tvOpenvipBjDengji.setText("一");
                ivOpenvipBjGoumai.setVisibility(View.GONE);
                tvOpenvipZsDengji.setText("一");
                tvOpenvipZsDengji.setVisibility(View.VISIBLE);
                ivOpenvipZsGoumai.setVisibility(View.GONE);
                tvOpenvipHhrDengji.setVisibility(View.VISIBLE);
                tvOpenvipHhrDengji.setText("当前等级");
                ivOpenvipHhrGoumai.setVisibility(View.GONE);
                break;
            // Any other value, including the stored default 0, shows "一" on all four rows, so no
            // buy button is visible.
            default:
                tvOpenvipHjDengji.setVisibility(View.VISIBLE);
                tvOpenvipHjDengji.setText("一");
                ivOpenvipHjGoumai.setVisibility(View.GONE);
                tvOpenvipBjDengji.setVisibility(View.VISIBLE);
                tvOpenvipBjDengji.setText("一");
                ivOpenvipBjGoumai.setVisibility(View.GONE);
                tvOpenvipZsDengji.setText("一");
                tvOpenvipZsDengji.setVisibility(View.VISIBLE);
                ivOpenvipZsGoumai.setVisibility(View.GONE);
                tvOpenvipHhrDengji.setVisibility(View.VISIBLE);
                tvOpenvipHhrDengji.setText("一");
                ivOpenvipHhrGoumai.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        ivOpenvipHjGoumai.setOnClickListener(this);
        ivOpenvipBjGoumai.setOnClickListener(this);
        ivOpenvipZsGoumai.setOnClickListener(this);
        ivOpenvipHhrGoumai.setOnClickListener(this);
        rlTopheiLeft.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_tophei_left:
                finish();
                break;
            // trade_type 2 and types 1 are the same for every tier. pid names the tier (2 here, 3
            // and 4 below) and matches the clickLevel and "type" extra set on success.
            case R.id.iv_openvip_hj_goumai:
                Map<String, String> map = new HashMap<>();
                map.put("bid", bid);
                map.put("uid", uid);
                map.put("trade_type", "2");
                map.put("types", "1");
                map.put("pid", "2");
                map.put("oldmoney", money);
                map.put("money", money);
                new BaseInternetRequest(OpenVipActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("生成订单失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only status "1" counts as success. "1".equals also copes with a null
                        // status, which falls through to the failure toast.
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {
                            try {
                                // clickLevel is set before "data" is read. If parsing throws, it
                                // keeps the new tier, the exception is only printed, and no
                                // payment screen opens.
                                clickLevel=2;
                                Intent intent = new Intent(OpenVipActivity.this, PaymentAdvActivity.class);
                                JSONObject jsonObject = new JSONObject(response);
                                // The id is also kept in the static oid so getOid can return it
                                // after this callback.
                                oid = jsonObject.getString("data");
                                intent.putExtra("oid", oid);
                                intent.putExtra("type", 2);
                                intent.putExtra("money", money);
                                startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            CommonUtils.toastMessage("生成订单失败");
                        }
                    }
                }).post(UrlUtils.AddOrderAdv, map);
                break;
            // Same flow as the hj row, with pid, clickLevel and type set to 3.
            case R.id.iv_openvip_bj_goumai:
                Map<String, String> map3 = new HashMap<>();
                map3.put("bid", bid);
                map3.put("uid", uid);
                map3.put("trade_type", "2");
                map3.put("types", "1");
                map3.put("pid", "3");
                map3.put("oldmoney", money);
                map3.put("money", money);
                new BaseInternetRequest(OpenVipActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("生成订单失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {
                            try {
                                clickLevel=3;
                                Intent intent = new Intent(OpenVipActivity.this, PaymentAdvActivity.class);
                                JSONObject jsonObject = new JSONObject(response);
                                intent.putExtra("type", 3);
                                oid = jsonObject.getString("data");
                                intent.putExtra("oid", oid);
                                intent.putExtra("money", money);
                                startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            CommonUtils.toastMessage("生成订单失败");
                        }
                    }
                }).post(UrlUtils.AddOrderAdv, map3);
                break;
            // Same flow again, with pid, clickLevel and type set to 4.
            case R.id.iv_openvip_zs_goumai:
                Map<String, String> map4 = new HashMap<>();
                map4.put("bid", bid);
                map4.put("uid", uid);
                map4.put("trade_type", "2");
                map4.put("types", "1");
                map4.put("pid", "4");
                map4.put("oldmoney", money);
                map4.put("money", money);
                new BaseInternetRequest(OpenVipActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("生成订单失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {
                            try {
                                clickLevel=4;
                                Intent intent = new Intent(OpenVipActivity.this, PaymentAdvActivity.class);
                                JSONObject jsonObject = new JSONObject(response);
                                intent.putExtra("type", 4);
                                oid = jsonObject.getString("data");
                                intent.putExtra("oid", oid);
                                intent.putExtra("money", money);
                                startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            CommonUtils.toastMessage("生成订单失败");
                        }
                    }
                }).post(UrlUtils.AddOrderAdv, map4);
                break;
            // The top tier creates no order; a dialog asks the user to confirm a phone call
            // instead.
            case R.id.iv_openvip_hhr_goumai:

                new CommomDialog(OpenVipActivity.this, R.style.dialog, "400 000 0000",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // Nothing happens when the dialog closes without confirming.
                                if (confirm) {
                                    Intent intent;
                                    // If CALL_PHONE is already granted, the call starts at once.
                                    // Otherwise it is requested, and the call is placed from
                                    // onRequestPermissionsResult once the user grants it.
                                    if (ContextCompat.checkSelfPermission(OpenVipActivity.this, Manifest.permission.CALL_PHONE)
                                            == PackageManager.PERMISSION_GRANTED) {
                                        intent = new Intent(Intent.ACTION_CALL);
                                        Uri data = Uri.parse("tel:" + "01000000000");
                                        intent.setData(data);
                                        startActivity(intent);
                                    } else {
                                        // The toast shows only when the system reports that a
                                        // rationale should be shown, usually after an earlier
                                        // denial. The request is made either way.
                                        if (ActivityCompat.shouldShowRequestPermissionRationale
                                                (OpenVipActivity.this, Manifest.permission.CALL_PHONE)) {
                                            CommonUtils.toastMessage("请授予app打开打电话权限");
                                        }
                                        OpenVipActivity.this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}
                                                , REQUEST_CODE_MEDIA_CONTENT_CONTROL);

                                    }
                                }
                            }
                        }).setTitle("提示").setPositiveButton("呼叫").show();
                break;
            default:
                break;
        }
    }

    /**
     * Places the call when the CALL_PHONE request made from the dialog is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_MEDIA_CONTENT_CONTROL) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before index 0 is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent;
                intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + "01000000000");
                intent.setData(data);
                // startActivity with ACTION_CALL throws SecurityException without CALL_PHONE, so
                // the permission is checked once more just before the call.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            } else {
                CommonUtils.toastMessage("未获得打开打电话权限权限");
            }
        }
    }

    public static int getClickLevel() {
        return clickLevel;
    }

    /**
     * This is an instance method, but it writes the static field, so every instance and
     * getClickLevel see the new value.
     */
    public void setClickLevel(int clickLevel) {
        this.clickLevel = clickLevel;
    }

    public static String getMoney() {
        return money;
    }

    /**
     * Also writes the static field: a new amount here applies to every later order from any
     * instance.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public static String getOid() {
        return oid;
    }

    public static void setOid(String oid) {
        OpenVipActivity.oid = oid;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread. Any message other than
     * "level" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventMessage messageEvent) {
        String message = messageEvent.getMessage();
        if ("level".equals(message)) {
            // level takes the purchased tier, but setLevelView is not called again before the
            // screen closes.
            level=clickLevel;
            finish();
        }
    }
}
