/*
 * Runs the password-reset screen, where a user proves ownership of a phone number with a
 * verification code and then sets a new password. Tapping the get-code button first posts the
 * number to UserDetail. Only when that returns status "1" does it generate a code locally, store
 * it in code, and post it to LoginCodeing with the area code. When that send succeeds, phoneString
 * records the number and the countdown starts. Confirming compares the typed number with
 * phoneString and the typed code with code, then posts the new password to AlterUserInfo, so a
 * code must be requested before confirming can succeed.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.view.ClearEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ResetPasswordActivity extends BaseActivity {
    @BindView(R.id.rl_resetpassword_back)
    RelativeLayout rlResetpasswordBack;
    @BindView(R.id.tv_resetpassword_quhao)
    TextView tvResetpasswordQuhao;
    @BindView(R.id.ll_resetpassword_quhao)
    LinearLayout llResetpasswordQuhao;
    @BindView(R.id.et_resetpassword_number)
    ClearEditText etResetpasswordNumber;
    @BindView(R.id.et_resetpassword_code)
    ClearEditText etResetpasswordCode;
    @BindView(R.id.tv_resetpassword_getyanzhengma)
    TextView tvResetpasswordGetyanzhengma;
    @BindView(R.id.et_resetpassword_password)
    ClearEditText etResetpasswordPassword;
    @BindView(R.id.tv_resetpassword_queren)
    TextView tvResetpasswordQueren;

    /**
     * Built once in initData and started only after a code is sent successfully. It is cancelled
     * in onDestroy.
     */
    private TimeCount timeCount;
    /**
     * Code generated on the device that the user must type back. It is null until the first
     * successful UserDetail check, and it is reset to "" whenever sending the code fails, so a
     * stale code cannot pass the confirm check.
     */
    private String code;
    /**
     * Number the current code was sent to. It is set only when LoginCodeing reports success.
     */
    private String phoneString;
    /**
     * Area code as digits without a leading prefix character. It is replaced by the picker and
     * read when a code is requested.
     */
    private String quhao = "86";//默认区号
    private OptionsPickerView options;
    //区号列表
    private List<String> quhaolist, quhaoList2;
    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_reset_password);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The two arrays are parallel: quhaolist holds the labels shown in the picker, and
        // quhaoList2 holds the code at the same index. Both must have the same order and length.
        quhaolist = new ArrayList<>();
        quhaoList2 = new ArrayList<>();
        quhaolist.addAll(Arrays.asList(getResources().getStringArray(R.array.quhao)));
        quhaoList2.addAll(Arrays.asList(getResources().getStringArray(R.array.quhao2)));

        // 60000 ms in total with a 1000 ms tick, so the button counts down in whole seconds. For
        // example, 59400 ms left shows "59s" because of integer division.
        timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象
    }

    @Override
    public void initListener() {
        super.initListener();
        rlResetpasswordBack.setOnClickListener(this);
        tvResetpasswordGetyanzhengma.setOnClickListener(this);
        tvResetpasswordQueren.setOnClickListener(this);
        llResetpasswordQuhao.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating the button after the activity is
        // gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_resetpassword_back:
                finish();
                break;
            // The checks run in a fixed order and stop at the first failure, so the user sees one
            // message at a time.
            case R.id.tv_resetpassword_queren: {
                final String number = etResetpasswordNumber.getText().toString().trim();
                final String password = etResetpasswordPassword.getText().toString().trim();
                final String inputCode = etResetpasswordCode.getText().toString().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    CommonUtils.toastMessage("请输入正确的手机号");
                    return;
                }
                // This ties the code to the number it was sent to. Editing the number after
                // requesting a code fails here. Because phoneString is null before any successful
                // send, confirming early also stops here, before the code check.
                if (!number.equals(phoneString)) {
                    CommonUtils.toastMessage("请重新获取验证码");
                    return;

                }
                if (!CommonUtils.isMobilePhone(number)) {
                    CommonUtils.toastMessage("请输入正确的手机号");
                    return;
                }
                if (!CommonUtils.isZiOrShu(password)) {
                    CommonUtils.toastMessage("8-16位英文数字的组合密码");
                    return;
                }
                // The comparison is an exact string match against the locally stored code. After a
                // failed send, code is "" and this branch rejects the input.
                if (inputCode.isEmpty() || code.isEmpty() || !code.equals(inputCode)) {
                    CommonUtils.toastMessage("验证码输入有误");
                    return;
                }
                final Map<String, String> map = new HashMap<>();
                map.put("mobile", number);
                map.put("pass", password);
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("密码修改失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only a status of exactly "1" counts as success. Any other status,
                        // including a missing one, shows the failure message.
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            CommonUtils.toastMessage("密码修改成功");
                            map.put("istype", "1");
                            finish();
                        } else {
                            CommonUtils.toastMessage("密码修改失败");
                        }
                    }
                })
                        .post(UrlUtils.AlterUserInfo, map);
                break;
            }
            // The code is sent in two chained requests. The second is issued only from inside the
            // first request's success callback.
            case R.id.tv_resetpassword_getyanzhengma: {
                //获取验证码
                final String phone = etResetpasswordNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    CommonUtils.toastMessage("请输入正确的手机号");
                    return;
                } else if (!CommonUtils.isMobilePhone(phone)) {
                    CommonUtils.toastMessage("请输入正确的手机号");
                    return;
                }
                final Map<String, String> map = new HashMap<>();
                map.put("mobile", phone);
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("获取验证码失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any status other than "1" from UserDetail is reported as an unregistered
                        // account, and no code is generated.
                        boolean succed = "1".equals(JsonUtil.getstatus(response));
                        if (!succed) {
                            CommonUtils.toastMessage("该账号未注册");
                        } else {
                            // The same map that already holds mobile is reused, so LoginCodeing
                            // receives mobile, authcode, types and areacode together.
                            code = CommonUtils.getMath6();
                            map.put("authcode", code);
                            map.put("types", "updpass");
                            map.put("areacode", quhao);
                            new BaseInternetRequest(ResetPasswordActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("获取验证码失败");
                                    // Clearing the code means a failed send also makes any
                                    // previously sent code unusable until a new request succeeds.
                                    code = "";
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                        // phoneString is assigned only here, together with
                                        // starting the timer, so the confirm check sees the number
                                        // only after a confirmed send.
                                        phoneString = phone;
                                        timeCount.start();
                                    } else {
                                        code = "";
                                        CommonUtils.toastMessage("获取验证码失败");
                                    }
                                }
                            }).post(UrlUtils.LoginCodeing, map, ResetPasswordActivity.this);
                        }
                    }
                })
                        .post(UrlUtils.UserDetail, map, this);
                break;
            }
            case R.id.ll_resetpassword_quhao:
                initDataPick();
                break;
        }
    }

    /**
     * 设置区号选择器
     */
    private void initDataPick() {
        // A new picker is built on every tap of the area-code row.
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvResetpasswordQuhao.setText(quhaoList2.get(options1));
                // The first character of the chosen entry is dropped to leave just the digits. For
                // example, an entry "+852" is stored in quhao as "852", while the label shows the
                // full entry.
                quhao = quhaoList2.get(options1).substring(1, quhaoList2.get(options1).length());
            }
        })
                .setTitleText("区号")
                .build();

        // The picker displays quhaolist, but the selected index is used to read quhaoList2, which
        // relies on the two arrays being aligned.
        options.setPicker(quhaolist);
        options.show();

    }

    /**
     * Controls the get-code button during the waiting period: it is disabled and shows seconds
     * left while ticking, and is re-enabled with new text when finished.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The button becomes clickable again here, so a new code can be requested only after
            // the full 60 seconds or a fresh activity.
            tvResetpasswordGetyanzhengma.setBackgroundResource(R.drawable.order_backgroud);
            tvResetpasswordGetyanzhengma.setText("重新获取");
            tvResetpasswordGetyanzhengma.setTextColor(getResources().getColor(R.color.maincolor));
            tvResetpasswordGetyanzhengma.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Disabling on every tick keeps the button blocked for the whole countdown, including
            // the first tick fired at start.
            tvResetpasswordGetyanzhengma.setClickable(false);
            tvResetpasswordGetyanzhengma.setBackgroundResource(R.drawable.orderbackground_hui);
            tvResetpasswordGetyanzhengma.setText(millisUntilFinished / 1000 + "s");
            tvResetpasswordGetyanzhengma.setTextColor(getResources().getColor(R.color.textcolor88));
        }
    }
}
