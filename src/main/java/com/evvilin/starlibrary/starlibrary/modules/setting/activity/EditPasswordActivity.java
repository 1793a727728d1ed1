/*
 * Runs a screen where the user requests a verification code for the stored phone number and then
 * submits a new password. Getting a code takes two requests in a row. The first checks the number
 * with UrlUtils.UserDetail. Only on status "1" does the second send a locally generated value to
 * UrlUtils.LoginCodeing. The generated value is kept in code, and the number it went to is kept in
 * phoneString. Submitting compares the typed code with that kept value and posts the new password
 * to UrlUtils.AlterUserInfo. A TimeCount countdown blocks the request button for sixty seconds
 * after each successful send.
 */
package com.evvilin.starlibrary.starlibrary.modules.setting.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.ClearEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class EditPasswordActivity extends BaseActivity {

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
    @BindView(R.id.tv_editpassword_quhao)
    TextView tvEditpasswordQuhao;
    @BindView(R.id.ll_editpassword_quhao)
    LinearLayout llEditpasswordQuhao;
    @BindView(R.id.tv_editpassword_number)
    TextView tvEditpasswordNumber;
    @BindView(R.id.et_editpassword_xinpassword)
    EditText etEditpasswordXinpassword;
    @BindView(R.id.et_addneeds_querenpassword)
    EditText etAddneedsQuerenpassword;
    @BindView(R.id.et_editpassword_code)
    ClearEditText etEditpasswordCode;
    @BindView(R.id.tv_editpassword_getyanzhengma)
    TextView tvEditpasswordGetyanzhengma;
    @BindView(R.id.tv_editpassword_tijiao)
    TextView tvEditpasswordTijiao;
    /**
     * Starts as "86" and is replaced whenever an entry is chosen in the picker; it is sent under
     * the "areacode" key with the code request.
     */
    private String quhao = "86";
    /**
     * quhaolist holds the labels shown in the picker, and quhaoList2 holds the values read back at
     * the same index, so the two resource arrays must line up and be of equal length.
     */
    private List<String> quhaolist;
    private List<String> quhaoList2;
    private OptionsPickerView options;
    /**
     * Null until the first number lookup succeeds; reset to "" when the send request fails so that
     * a stale value can never match.
     */
    private String code;
    private TimeCount timeCount;
    /**
     * Set only after a code was sent successfully, so it ties the kept code to one number.
     */
    private String phoneString;
    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_eidt_password);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("修改密码");
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to "" when no number is stored, which the empty checks in both click branches
        // then reject.
        tvEditpasswordNumber.setText(SpTools.getString(this, Constants.UserPhone,""));
        quhaolist = new ArrayList<>();
        quhaoList2 = new ArrayList<>();
        quhaolist.addAll(Arrays.asList(getResources().getStringArray(R.array.quhao)));
        quhaoList2.addAll(Arrays.asList(getResources().getStringArray(R.array.quhao2)));
        // 60000 ms total with a 1000 ms tick gives a sixty-second lock that counts down once per
        // second.
        timeCount = new TimeCount(60000, 1000);
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        tvEditpasswordGetyanzhengma.setOnClickListener(this);
        tvEditpasswordTijiao.setOnClickListener(this);
        llEditpasswordQuhao.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.tv_editpassword_getyanzhengma:
                //获取短信接口
                final String phone = tvEditpasswordNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    CommonUtils.toastMessage("请输入正确的手机号");
                    return;
                }
                if (!CommonUtils.isMobilePhone(phone)) {
                    CommonUtils.toastMessage("请输入正确的手机号");
                    return;
                }
                // The same map object serves both requests; the second request adds authcode,
                // types and areacode to the mobile entry the lookup already sent.
                final Map<String, String> map = new HashMap<>();
                map.put("mobile", phone);
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {
                            // The code is assigned before the send request, so both failure paths
                            // below must clear it again.
                            code = CommonUtils.getMath6();
                            map.put("authcode", code);
                            map.put("types", "updpass");
                            map.put("areacode", quhao);
                            new BaseInternetRequest(EditPasswordActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("获取验证码失败");
                                    code = "";
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    String status = JsonUtil.getstatus(response);
                                    if ("1".equals(status)) {
                                        phoneString = phone;
                                        // The timer starts only once the server accepts the send,
                                        // so a failed send leaves the button clickable.
                                        timeCount.start();
                                    } else {
                                        code = "";
                                        CommonUtils.toastMessage("获取验证码失败");
                                    }
                                }
                            }).post(UrlUtils.LoginCodeing, map);
                        } else {
                            CommonUtils.toastMessage("该账号未注册");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("获取验证码失败");
                    }
                }).post(UrlUtils.UserDetail, map);
                break;
            case R.id.tv_editpassword_tijiao:

                // The checks below run in a fixed order, and each one stops at its first failure
                // with a toast.
                final String mobile = tvEditpasswordNumber.getText().toString().trim();
                final String newPassword = etEditpasswordXinpassword.getText().toString().trim();
                final String inputCode = etEditpasswordCode.getText().toString().toString().trim();

                if (TextUtils.isEmpty(mobile)) {
                    CommonUtils.toastMessage("请输入正确的手机号");
                    return;
                }
                // This check must come before the code comparison: phoneString is non-null only
                // after a successful send, which also leaves code non-null. Without it,
                // code.isEmpty() could meet a null. It also rejects a number that no longer
                // matches the one the code went to.
                if (!mobile.equals(phoneString)) {
                    CommonUtils.toastMessage("请重新获取验证码");
                    return;
                }
                if (!CommonUtils.isMobilePhone(mobile)) {
                    CommonUtils.toastMessage("请输入正确的手机号");
                    return;
                }
                if (!CommonUtils.isZiOrShu(newPassword)) {
                    CommonUtils.toastMessage("8-16位英文数字的组合密码");
                    return;
                }
                // The code fails if it is empty on either side or differs. For example, a send
                // that failed after an earlier success leaves code as "", so any input is
                // rejected.
                if (inputCode.isEmpty() || code.isEmpty() || !code.equals(inputCode)) {
                    CommonUtils.toastMessage("验证码输入有误");
                    return;
                }
                String confirmPassword = etAddneedsQuerenpassword.getText().toString().trim();
                // The confirmation is compared only after the format check above has passed on the
                // new password.
                if (newPassword.isEmpty() || confirmPassword.isEmpty() || !newPassword.equals(confirmPassword)) {
                    CommonUtils.toastMessage("两次密码不一致");
                    return;
                }
                final Map<String,String> map1 = new HashMap<>();
                map1.put("mobile", mobile);
                map1.put("pass", newPassword);
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("密码修改失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {
                            CommonUtils.toastMessage("密码修改成功");
                            map1.put("istype","1");
                            // The screen closes only when the server reports status "1"; on an
                            // error or any other status the user stays on it.
                            finish();
                        } else {
                            CommonUtils.toastMessage("密码修改失败");
                        }
                    }
                }).post(UrlUtils.AlterUserInfo, map1);
                break;
            case R.id.ll_editpassword_quhao:
                initDataPick();

                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Stops the countdown so that onTick and onFinish no longer update the button after the
        // activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Builds a new picker on every click; on selection it updates the shown label and quhao from
     * quhaoList2 at the picked index.
     */
    private void initDataPick() {
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvEditpasswordQuhao.setText(quhaoList2.get(options1));
                // Drops the first character of the chosen entry and keeps the rest. For example,
                // an entry "+852" would make quhao "852".
                quhao = quhaoList2.get(options1).substring(1, quhaoList2.get(options1).length());
            }
        }).setTitleText("区号").build();
        options.setPicker(quhaolist);
        options.show();
    }
    /**
     * Drives the request button through its locked and unlocked states, using the text view fields
     * of the enclosing activity.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the original background, text and color, and makes the button clickable
            // again so a new code can be requested.
            tvEditpasswordGetyanzhengma.setBackgroundResource(R.drawable.orderbackground);
            tvEditpasswordGetyanzhengma.setText("获取验证码");
            tvEditpasswordGetyanzhengma.setTextColor(EditPasswordActivity.this.getResources().getColor(R.color.write));
            tvEditpasswordGetyanzhengma.setClickable(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Called each interval with the remaining time. Integer division shows whole seconds,
            // so 45000 ms left displays "45s", and the button stays unclickable until onFinish.
            tvEditpasswordGetyanzhengma.setClickable(false);
            tvEditpasswordGetyanzhengma.setBackgroundResource(R.drawable.yuanjiaobb);
            tvEditpasswordGetyanzhengma.setText(millisUntilFinished / 1000 + "s");
            tvEditpasswordGetyanzhengma.setTextColor(EditPasswordActivity.this.getResources().getColor(R.color.write));

        }
    }
}
