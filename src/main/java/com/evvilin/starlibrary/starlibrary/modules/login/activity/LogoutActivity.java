/*
 * Runs the account-cancellation screen. The cancel button stays disabled during a 30-second
 * countdown that updates its label each second, and it becomes usable once the countdown ends.
 * Confirming in a dialog posts the stored user id; on success, stored login and profile entries
 * are removed and MainActivity opens. Two other entries open the feedback screen and the support
 * chat through KeFuUtil, and onDestroy cancels the countdown.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.FeedbackActivity;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.KeFuUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LogoutActivity extends BaseActivity {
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
    @BindView(R.id.tv_setting_zaixiankefu)
    TextView tvSettingZaixiankefu;
    @BindView(R.id.tv_setting_yijianfankui)
    TextView tvSettingYijianfankui;
    @BindView(R.id.tv_setting_lijizhuxiao)
    TextView tvSettingLijizhuxiao;

    /**
     * Created in initView, so a click on the support entry depends on initView having run first.
     */
    private KeFuUtil keFuUtil;
    /**
     * Kept so onDestroy can cancel it; otherwise ticks could still update the button after the
     * activity is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_log_out);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("注销账号");
        keFuUtil = new KeFuUtil(this);
    }

    @Override
    public void initData() {
        super.initData();
        // 30,000 ms total with a tick each 1,000 ms; each tick re-disables the button and shows
        // whole seconds left.
        countDownTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tvSettingLijizhuxiao.setEnabled(false);
                // Integer division truncates, so 12,400 ms remaining shows "12s".
                tvSettingLijizhuxiao.setText("注销账号（" + (l / 1000) + "s）");
            }

            @Override
            public void onFinish() {
                // The countdown end is the only place that switches to the red background and
                // enables the button.
                tvSettingLijizhuxiao.setBackgroundResource(R.drawable.lijizhuxiao_hong);
                tvSettingLijizhuxiao.setText("立即注销");
                tvSettingLijizhuxiao.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Null check covers the activity being destroyed before initData created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initListener() {
        super.initListener();
        tvSettingLijizhuxiao.setOnClickListener(this);
        tvSettingZaixiankefu.setOnClickListener(this);
        tvSettingYijianfankui.setOnClickListener(this);
        rlBaseLeft.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.tv_setting_lijizhuxiao:
                // The request is sent only when the dialog reports confirm as true; dismissing it
                // sends nothing.
                new CommomDialog(this, R.style.dialog, "确认注销账号\n（账号注销不影响下次注册）", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            Map<String, String> map = new HashMap<>();
                            // Falls back to an empty uid when no user id is stored, and still
                            // sends the request.
                            map.put("uid", SpTools.getString(LogoutActivity.this, Constants.UserId, ""));

                            new BaseInternetRequest(LogoutActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // A network error and a non-"1" status both show the same
                                    // "network unavailable" toast, and nothing is cleared in
                                    // either case.
                                    CommonUtils.toastMessage("当前网络无可用，请检查网络设置");

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                        //清除sp存储
                                        SpTools.removeString(LogoutActivity.this, Constants.IsLogin);
                                        // Removes fourteen stored keys in total, covering login
                                        // state, identity, password and profile data, so later
                                        // screens see a logged-out state.
                                        SpTools.removeString(LogoutActivity.this, Constants.EnterpriseOrArtist);
                                        SpTools.removeString(LogoutActivity.this, Constants.UserId);
                                        SpTools.removeString(LogoutActivity.this, Constants.UserPhone);
                                        SpTools.removeString(LogoutActivity.this, Constants.UserPassword);
                                        SpTools.removeString(LogoutActivity.this, Constants.BID);
                                        SpTools.removeString(LogoutActivity.this, Constants.EnterpriseInfo);
                                        SpTools.removeString(LogoutActivity.this, Constants.ArtistInfo);
                                        SpTools.removeString(LogoutActivity.this, Constants.AgentInfo);
                                        SpTools.removeString(LogoutActivity.this, Constants.AgreeList);
                                        SpTools.removeString(LogoutActivity.this, Constants.UserAd);
                                        SpTools.removeString(LogoutActivity.this, Constants.AdvLevel);
                                        SpTools.removeString(LogoutActivity.this, Constants.PayFangshi);
                                        SpTools.removeString(LogoutActivity.this, Constants.OID);

                                        // Opens MainActivity and finishes, so Back does not return
                                        // to this screen.
                                        Intent intent = new Intent(LogoutActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        CommonUtils.toastMessage("当前网络无可用，请检查网络设置");
                                    }
                                }
                            }, null).post(UrlUtils.ZhuXiao, map, LogoutActivity.this);
                        }
                    }
                }).setTitle("注销账号").setPositiveButton("确认").show();
                break;
            case R.id.tv_setting_yijianfankui:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.tv_setting_zaixiankefu:
                keFuUtil.OpenKefu();
                break;
        }
    }
}
