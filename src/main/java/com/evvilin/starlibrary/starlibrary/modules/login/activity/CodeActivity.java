/*
 * Drives the screen where a user confirms a login with an SMS-style verification code. initData
 * reads the phone, expected code, user data and area code from the launching Intent and starts a
 * 60-second countdown that locks the resend button. Resending first checks the account via
 * UserDetail, then generates a new six-digit code and posts it to LoginCodeing. Verifying compares
 * the typed text with the field code. A match posts LoginUrl, saves the session in SpTools,
 * requests the detail record for the user's role, and opens MainActivity. The fields code,
 * userInfo and timeCount are shared between these click handlers and their network callbacks.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.bean.UserInfo;
import com.evvilin.starlibrary.starlibrary.modules.login.bean.UserLoginBean;
import com.evvilin.starlibrary.starlibrary.modules.mine.agent.bean.AgentInfo;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.MD5;
import com.evvilin.starlibrary.starlibrary.utils.Logger;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.ClearEditText;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 验证码获取并验证页面
 */
public class CodeActivity extends BaseActivity {

    /**
     * Passed to requestPermissions for CALL_PHONE and matched again in onRequestPermissionsResult.
     * Only its equality between those two places matters.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;//权限请求码
    @BindView(R.id.rl_code_back)
    RelativeLayout rlCodeBack;
    @BindView(R.id.et_code_code)
    ClearEditText etCodeCode;
    @BindView(R.id.tv_code_getyanzhengma)
    TextView tvCodeGetyanzhengma;
    @BindView(R.id.tv_code_yanzheng)
    TextView tvCodeYanzheng;
    /**
     * Account phone from the Intent. Every request on this screen sends it as "mobile".
     */
    private String phone;
    /**
     * Expected verification code. It starts as the Intent's "code" extra. It is replaced with a
     * fresh six-digit value once the account check on resend passes, before the send request has
     * answered.
     */
    private String code;
    /**
     * Created and started in initData, restarted after each successful resend, cancelled in
     * onDestroy.
     */
    private TimeCount timeCount;
    /**
     * Parcelled user data from the Intent. A successful resend replaces it with the data from
     * UserDetail. At login its getPass() value is hashed and cached.
     */
    private UserInfo.DataBean userInfo;
    /**
     * Area code from the Intent, sent as "areacode" only when a new code is requested.
     */
    private String quhao;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_code);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        super.initData();
        //接收传递的数据
        phone = getIntent().getStringExtra("phone");
        // getParcelableExtra returns null when the "data" extra is absent. userInfo then stays
        // null until a resend succeeds.
        userInfo = getIntent().getParcelableExtra("data");
        code = getIntent().getStringExtra("code");
        quhao = getIntent().getStringExtra("quhao");
        //开启倒计时
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
    }

    @Override
    public void initListener() {
        super.initListener();
        tvCodeGetyanzhengma.setOnClickListener(this);
        rlCodeBack.setOnClickListener(this);
        tvCodeYanzheng.setOnClickListener(this);
        //对输入的字符进行监听，如果没有输入，则验证按钮不可操作
        etCodeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    tvCodeYanzheng.setBackgroundResource(R.drawable.orderbackground);
                    tvCodeYanzheng.setEnabled(true);
                } else {
                    tvCodeYanzheng.setBackgroundResource(R.drawable.yuanjiaocc);
                    tvCodeYanzheng.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        // Dispatches on the view id of the back area, the resend label and the verify label, which
        // initListener all routes here.
        switch (v.getId()) {
            case R.id.rl_code_back://返回
                finish();
                break;
            case R.id.tv_code_getyanzhengma://重新获取
                // Resend needs a non-empty phone that passes CommonUtils.isMobilePhone. Both
                // failures show the same "enter a correct phone number" toast.
                if (!TextUtils.isEmpty(phone)) {
                    //检查手机号是否合法
                    if (!CommonUtils.isMobilePhone(phone)) {
                        CommonUtils.toastMessage("请输入正确的手机号");
                        return;
                    }
                    // One map serves both chained requests. The account check sends only "mobile".
                    // The second request adds authcode, types and areacode to the same instance
                    // after the first answer arrives.
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    // Step one: UserDetail status "1" means the account exists. Any other status
                    // is reported as an unregistered account.
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onResponse(String response, int id) {
                            //判断手机号是否存在
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                //生成六位随机数
                                code = CommonUtils.getMath6();
                                //调用获取验证码
                                map.put("authcode", code);
                                // "login" tells the code endpoint which purpose the code is for.
                                // It is sent together with the locally generated code.
                                map.put("types", "login");
                                map.put("areacode", quhao);
                                // Parsed before the second request but only assigned to userInfo
                                // after the code has been sent. A failed send leaves the old user
                                // data in place, although code has already changed.
                                final UserInfo userInfoBean = new Gson().fromJson(response, UserInfo.class);
                                new BaseInternetRequest(CodeActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onResponse(String response, int id) {
                                        //判断是否获取成功
                                        if ("1".equals(JsonUtil.getstatus(response))) {
                                            //开启倒计时
                                            timeCount.start();
                                            // From here on, the password hashed at login comes
                                            // from this UserDetail response rather than from the
                                            // Intent.
                                            userInfo = userInfoBean.getData();
                                        } else {
                                            // A non-"1" status from the send endpoint and a
                                            // network error both end in this same toast. The
                                            // countdown is not restarted, so the button stays
                                            // clickable.
                                            CommonUtils.toastMessage("获取验证码失败");
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("获取验证码失败");
                                    }
                                }).post(UrlUtils.LoginCodeing, map, CodeActivity.this);

                            } else {
                                CommonUtils.toastMessage("该账号未注册");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("获取验证码失败");
                        }
                    }).post(UrlUtils.UserDetail, map, this);

                } else {
                    CommonUtils.toastMessage("请输入正确的手机号");
                }
                break;
            case R.id.tv_code_yanzheng://验证
                //获取用户输入的验证码
                String yanzhengma = etCodeCode.getText().toString().toString().trim();
                //判断是否输入
                if (!TextUtils.isEmpty(yanzhengma) && !TextUtils.isEmpty(code)) {
                    //判断用户输入的验证码是否正确
                    if (code.equals(yanzhengma)) {
                        // Entered only on an exact, case-sensitive match with code. Any mismatch
                        // falls through to the invalid-code toast below.
                        if (code.equals(yanzhengma)) {
                            // The login request carries the phone and istype "2". Its status
                            // decides between success ("1"), the call-support dialog ("15") and a
                            // credential error (anything else).
                            Map<String, String> map = new HashMap<>();
                            map.put("mobile", phone);
                            map.put("istype", "2");
                            new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onResponse(String response, int id) {
                                    //判断返回结果
                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                        // The login payload supplies usertype, id, bid and ad.
                                        // Each branch below reads these through getData().
                                        UserLoginBean loginBean = new Gson().fromJson(response, UserLoginBean.class);
                                        //登录成功，保存登录状态，判断用户是否为企业用户
                                        SpTools.setBoolean(CodeActivity.this, Constants.IsLogin, true);
                                        //保存用户类别
                                        SpTools.setInt(CodeActivity.this, Constants.EnterpriseOrArtist, loginBean.getData().getUsertype());
                                        //保存用户uid
                                        SpTools.setString(CodeActivity.this, Constants.UserId, loginBean.getData().getId());
                                        //缓存手机号
                                        SpTools.setString(CodeActivity.this, Constants.UserPhone, phone);
                                        // Requires userInfo to be non-null. It hashes the password
                                        // held in userInfo, not anything typed on this screen.
                                        SpTools.setString(CodeActivity.this, Constants.UserPassword, MD5.get(userInfo.getPass()));
                                        // The login response's bid is cached only when present.
                                        // The role detail callbacks below may later overwrite BID
                                        // with the id from their own records.
                                        if (!TextUtils.isEmpty(loginBean.getData().getBid())) {
                                            SpTools.setString(CodeActivity.this, Constants.BID, loginBean.getData().getBid());
                                        }
                                        //判断当前用户是否为企业用户
                                        if ((loginBean.getData().getUsertype() == 1)) {
                                            // Usertype 1 branch: the ad flag is cached only for
                                            // this type.
                                            SpTools.setInt(CodeActivity.this, Constants.UserAd, loginBean.getData().getAd());
                                            //用户是企业用户，调用企业用户详情
                                            Map<String, String> map = new HashMap<>();
                                            // The enterprise detail is looked up by uid. On status
                                            // "1" the raw JSON is cached as EnterpriseInfo and BID
                                            // becomes the enterprise record's id. Errors are
                                            // silently ignored.
                                            map.put("uid", loginBean.getData().getId());
                                            //获取企业用户的信息
                                            new BaseInternetRequest(CodeActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                                @Override
                                                public void onResponse(String response, int id) {
                                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                                        //保存企业用户信息
                                                        SpTools.setString(CodeActivity.this, Constants.EnterpriseInfo, response);
                                                        UserInfoEnterprise userInfoEnterprise = new Gson().fromJson(response, UserInfoEnterprise.class);
                                                        //保存用户bid
                                                        SpTools.setString(CodeActivity.this, Constants.BID, userInfoEnterprise.getData().getId());
                                                    }
                                                }

                                                @Override
                                                public void onError(Call call, Exception e, int id) {

                                                }
                                            }, null).post(UrlUtils.EnterpriseDetail, map);
                                            //将cid 和 uid绑定
                                            if (!TextUtils.isEmpty(SpTools.getString(CodeActivity.this, Constants.CID, ""))) {
                                                // The cached push CID is bound to the new uid only
                                                // when one exists and only for usertype 1. The reply
                                                // is just logged.
                                                Map<String, String> map2 = new HashMap<>();
                                                map2.put("uid", loginBean.getData().getId());
                                                map2.put("cid", SpTools.getString(CodeActivity.this, Constants.CID, ""));
                                                new BaseInternetRequest(CodeActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                                    @Override
                                                    public void onResponse(String response, int id) {
                                                        Logger.i("ttttttttttttttttt", response);
                                                        if ("1".equals(JsonUtil.getstatus(response))) {

                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Call call, Exception e, int id) {

                                                    }
                                                }, null).post(UrlUtils.GetuiGroup, map2);
                                            }
                                        } else if ((loginBean.getData().getUsertype() == 2)) {//判断是否为艺人用户
                                            //用户是艺人用户，调用艺人用户详情
                                            Map<String, String> map = new HashMap<>();
                                            // Usertype 2: the artist detail is fetched by uid. On
                                            // status "1" the raw JSON is cached and
                                            // UserInfoJSonUtils extracts the id stored as BID.
                                            map.put("uid", loginBean.getData().getId());
                                            //获取艺人用户的信息
                                            new BaseInternetRequest(CodeActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                                @Override
                                                public void onResponse(String response, int id) {
                                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                                        //保存用户艺人信息
                                                        SpTools.setString(CodeActivity.this, Constants.ArtistInfo, response);
                                                        UserInfoArtist.DataBean dataBean = UserInfoJSonUtils.getJsonArtist(CodeActivity.this, response);
                                                        //保存用户bid
                                                        SpTools.setString(CodeActivity.this, Constants.BID, dataBean.getId());
                                                    }
                                                }

                                                @Override
                                                public void onError(Call call, Exception e, int id) {

                                                }
                                            }, null).post(UrlUtils.ArtistDetail, map);
                                        } else if ((loginBean.getData().getUsertype() == 3) && !TextUtils.isEmpty(loginBean.getData().getBid())) {//调用经济人详情
                                            // Usertype 3 is handled only when the login response
                                            // carried a bid, which is sent as "id". Other types,
                                            // or type 3 without a bid, skip the detail fetch
                                            // altogether.
                                            Map<String, String> map = new HashMap<>();
                                            map.put("id", loginBean.getData().getBid());
                                            // On status "1" the agent record is cached as
                                            // AgentInfo and its id replaces BID. Failures are
                                            // ignored like the other detail calls.
                                            new BaseInternetRequest(CodeActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                                @Override
                                                public void onResponse(String response, int id) {
                                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                                        //保存经纪人信息
                                                        SpTools.setString(CodeActivity.this, Constants.AgentInfo, response);
                                                        AgentInfo infoDetail = new Gson().fromJson(response, AgentInfo.class);
                                                        //保存用户bid
                                                        SpTools.setString(CodeActivity.this, Constants.BID, infoDetail.getData().getId());
                                                    }
                                                }

                                                @Override
                                                public void onError(Call call, Exception e, int id) {

                                                }
                                            }).post(UrlUtils.AgentInfo, map);
                                        }
                                        //跳转到主界面
                                        Intent intent = new Intent(CodeActivity.this, MainActivity.class);
                                        // Navigation does not wait for the detail or CID requests
                                        // posted above. Their callbacks may write to SpTools after
                                        // MainActivity has started and this activity has finished.
                                        startActivity(intent);
                                        finish();
                                        // Zero resources suppress the transition animation between
                                        // the two screens.
                                        overridePendingTransition(0, 0);
                                    } else if ("15".equals(JsonUtil.getstatus(response))) {
                                        // Status "15" opens a prompt that shows a support number
                                        // with a call button. The screen stays open so the user
                                        // can retry.
                                        new CommomDialog(CodeActivity.this, R.style.dialog, "400 000 0000", new CommomDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, boolean confirm) {
                                                if (confirm) {
                                                    // The call starts at once if CALL_PHONE is granted.
                                                    // Otherwise a hint toast appears when the system
                                                    // advises a rationale, and the permission is
                                                    // requested. The call is then completed in
                                                    // onRequestPermissionsResult.
                                                    int hasCallPhonePermission = ContextCompat.checkSelfPermission(CodeActivity.this, Manifest.permission.CALL_PHONE);
                                                    if (hasCallPhonePermission == PackageManager.PERMISSION_GRANTED) {
                                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                                        intent.setData(Uri.parse("tel:" + "01000000000"));
                                                        CodeActivity.this.startActivity(intent);
                                                    } else {
                                                        if (ActivityCompat.shouldShowRequestPermissionRationale(CodeActivity.this, Manifest.permission.CALL_PHONE)) {
                                                            CommonUtils.toastMessage("请授予app打开打电话权限");
                                                        }
                                                        // 请求授予打电话权限
                                                        ActivityCompat.requestPermissions(CodeActivity.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);
                                                    }
                                                }
                                            }
                                        }).setTitle("提示").setPositiveButton("呼叫").show();

                                    } else {
                                        // Any login status other than "1" or "15" lands here.
                                        CommonUtils.toastMessage("账号或密码错误");
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // A transport failure of the login request itself.
                                    // Detail-request failures above are not reported.
                                    CommonUtils.toastMessage("登录失败");
                                }
                            }).post(UrlUtils.LoginUrl, map, this);
                        }
                    } else {
                        CommonUtils.toastMessage("请输入有效验证码");
                    }
                } else {
                    CommonUtils.toastMessage("请输入有效验证码");
                }

                break;
        }
    }

    /**
     * 权限确认回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only one permission is requested, so only index 0 is checked. An empty result array, as
        // on a cancelled request, is treated as a denial.
        if (requestCode == REQUEST_CODE_MEDIA_CONTENT_CONTROL) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // Same dial target as the granted path in the status "15" dialog.
                intent.setData(Uri.parse("tel:" + "01000000000"));
                startActivity(intent);

            } else {
                CommonUtils.toastMessage("未获得打开打电话权限权限");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating the resend label after the views are gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * 验证码重新获取的倒计时
     */

    class TimeCount extends CountDownTimer {

        /**
         * The countdown lengths are given in milliseconds; initData passes 60,000 and 1,000.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//millisInFuture总计时长，countDownInterval时间间隔(一般为1000ms)
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the active look and clickability once the full period has elapsed, so
            // another code can be requested.
            tvCodeGetyanzhengma.setBackgroundResource(R.drawable.order_backgroud);
            tvCodeGetyanzhengma.setText("重新获取");
            tvCodeGetyanzhengma.setTextColor(getResources().getColor(R.color.maincolor));
            tvCodeGetyanzhengma.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick keeps the button unclickable and shows whole seconds left. Integer
            // division truncates: 59,998 ms remaining shows "59s".
            tvCodeGetyanzhengma.setClickable(false);
            tvCodeGetyanzhengma.setBackgroundResource(R.drawable.orderbackground_hui);
            tvCodeGetyanzhengma.setText(millisUntilFinished / 1000 + "s");
            tvCodeGetyanzhengma.setTextColor(getResources().getColor(R.color.textcolor88));
        }
    }
}
