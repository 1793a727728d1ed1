/*
 * Runs the phone-number login screen: the user picks an area code, types a number, ticks the
 * privacy checkbox and asks for a verification code, or goes to registration or password login
 * instead. initContentView sets the layout, initView builds the clickable privacy text, initData
 * loads the area-code lists from resources, and initListener routes every clickable view to
 * setOnClick, which dispatches on the view id. Asking for a code takes two chained POSTs. The
 * first looks the number up, and only if it succeeds does the second send a code made on the
 * device, after which CodeActivity opens with the phone, code, area code and user data.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.login.bean.UserInfo;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.PrivacyClickableSpan;
import com.evvilin.starlibrary.starlibrary.view.ClearEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.rl_login_back)
    RelativeLayout rlLoginBack;
    @BindView(R.id.rl_login_zhuce)
    RelativeLayout rlLoginZhuce;
    @BindView(R.id.tv_login_quhao)
    TextView tvLoginQuhao;
    @BindView(R.id.ll_login_quhao)
    LinearLayout llLoginQuhao;
    @BindView(R.id.et_login_number)
    ClearEditText etLoginNumber;
    @BindView(R.id.tv_login_yanzhengma)
    TextView tvLoginYanzhengma;
    @BindView(R.id.tv_login_mimadenglu)
    TextView tvLoginMimadenglu;
    @BindView(R.id.login_tv_ReadRules)
    public TextView mTvPrivacy;
    @BindView(R.id.login_cb_privacy)
    public CheckBox mCbPrivacy;

    /**
     * Labels shown in the area-code picker; the selected position is used to index quhaoList2, so
     * both lists must line up entry for entry.
     */
    private List<String> quhaolist;
    /**
     * Values read at the picker's selected index; each entry's first character is dropped to get
     * the area code.
     */
    private List<String> quhaoList2;
    private OptionsPickerView options;
    /**
     * Area code sent as "areacode" and passed to CodeActivity; stays "86" until the user picks
     * another entry.
     */
    private String quhao = "86";

    /**
     * Set in the first request's callback and read by the nested second callback, which sends it
     * as "authcode" and passes the same value to CodeActivity.
     */
    private String code;

    @Override
    public void initContentView() {
        // Called before the base class sets up the window, then the layout id is handed to the
        // base class.
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_login);
    }

    @Override
    public void initView() {
        super.initView();

        // Sets the spanned agreement text; the clickable spans only react to taps because of the
        // movement method set next.
        mTvPrivacy.setText(getPrivacyString());
        // Without LinkMovementMethod, taps on the PrivacyClickableSpan ranges would not reach the
        // spans.
        mTvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData() {
        super.initData();
        quhaolist = new ArrayList<>();
        quhaoList2 = new ArrayList<>();
        // R.array.quhao and R.array.quhao2 must have the same length and order, or the picker's
        // index reads the wrong code or goes out of range.
        quhaolist.addAll(Arrays.asList(getResources().getStringArray(R.array.quhao)));
        quhaoList2.addAll(Arrays.asList(getResources().getStringArray(R.array.quhao2)));
    }

    protected SpannableStringBuilder getPrivacyString() {
        // Span offsets count characters in this exact string: 《用户协议》 covers indices 7 to 12 (end
        // 13 exclusive), and 《隐私政策》 covers 14 to 19 (end 20, the full length). Any edit to the
        // text must move these offsets with it.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("我已阅读并同意《用户协议》和《隐私政策》");
        //UserAgreement
        spannableString.setSpan(
                new PrivacyClickableSpan(0), 7, 13,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //PrivacyPolicy
        spannableString.setSpan(
                new PrivacyClickableSpan(1), 14, 20,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void initListener() {
        super.initListener();
        rlLoginBack.setOnClickListener(this);
        rlLoginZhuce.setOnClickListener(this);
        llLoginQuhao.setOnClickListener(this);
        tvLoginYanzhengma.setOnClickListener(this);
        tvLoginMimadenglu.setOnClickListener(this);
        // Keeps the code button enabled only while the field holds a valid mobile number, checked
        // on every edit.
        etLoginNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Valid numbers get the orderbackground drawable and an enabled button; anything
                // else, including an empty field, gets yuanjiaocc and a disabled button.
                if (CommonUtils.isMobilePhone(s.toString())) {
                    tvLoginYanzhengma.setBackgroundResource(R.drawable.orderbackground);
                    tvLoginYanzhengma.setEnabled(true);
                } else {
                    tvLoginYanzhengma.setBackgroundResource(R.drawable.yuanjiaocc);
                    tvLoginYanzhengma.setEnabled(false);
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
        switch (v.getId()) {
            case R.id.ll_login_quhao:
                initDataPick();
                break;
            case R.id.rl_login_back:
                finish();
                break;
            case R.id.rl_login_zhuce:
                // Opens registration with extra "type" set to 1.
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_login_mimadenglu:
                Intent intent1 = new Intent(this, PasswordLoginActivity.class);
                String phone = etLoginNumber.getText().toString().trim();
                // The typed number is forwarded only when non-empty after trimming, so
                // PasswordLoginActivity may get no "phone" extra.
                if (!TextUtils.isEmpty(phone)) {
                    intent1.putExtra("phone", phone);
                }
                startActivity(intent1);
                break;
            case R.id.tv_login_yanzhengma:
                // Blocks the code request before any network call while the agreement box is
                // unticked, with a toast asking the user to tick it first.
                if (!mCbPrivacy.isChecked()) {
                    CommonUtils.toastMessage("请勾选同意后再进行登录");
                    return;
                }

                // The click handler checks the number again even though the text watcher already
                // gates the button.
                final String phone2 = etLoginNumber.getText().toString().trim();
                // An empty field and an invalid number both show the same "enter a correct phone
                // number" toast.
                if (TextUtils.isEmpty(phone2)) {
                    CommonUtils.toastMessage("请输入正确的手机号");
                } else {
                    if (!CommonUtils.isMobilePhone(phone2)) {
                        CommonUtils.toastMessage("请输入正确的手机号");
                        return;
                    }
                    // A single map serves both requests: the first sends only "mobile", and the
                    // success callback adds authcode, types and areacode before the second POST
                    // reuses it.
                    final Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone2);
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("获取验证码失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Status "1" from the user lookup means the number exists; any other
                            // status shows the "account not registered" toast at the else branch.
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                // The code is made on the device with CommonUtils.getMath6 before
                                // the request that sends it.
                                code = CommonUtils.getMath6();
                                map.put("authcode", code);
                                map.put("types", "login");
                                map.put("areacode", quhao);
                                // UserInfo is parsed from the first (lookup) response and captured
                                // for the second callback, which passes its data to CodeActivity.
                                final UserInfo userInfo = new Gson().fromJson(response, UserInfo.class);
                                new BaseInternetRequest(LoginActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("获取验证码失败");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        // Only a status of "1" from the code-sending request opens
                                        // CodeActivity; a network error or any other status shows
                                        // the same "failed to get verification code" toast.
                                        if ("1".equals(JsonUtil.getstatus(response))) {
                                            Intent i = new Intent(LoginActivity.this, CodeActivity.class);
                                            i.putExtra("data", userInfo.getData());
                                            i.putExtra("phone", phone2);
                                            i.putExtra("code", code);
                                            i.putExtra("quhao", quhao);
                                            startActivity(i);
                                        } else {
                                            CommonUtils.toastMessage("获取验证码失败");
                                        }
                                    }
                                }).post(UrlUtils.LoginCodeing, map, LoginActivity.this);
                            } else {
                                // Any first-request status other than "1" is treated as an
                                // unregistered number.
                                CommonUtils.toastMessage("该账号未注册");
                            }
                        }
                    }).post(UrlUtils.UserDetail, map, this);
                }
                break;
        }
    }

    private void initDataPick() {
        //条件选择器
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label shows the quhaoList2 entry at the chosen position, not the quhaolist
                // text shown in the picker.
                tvLoginQuhao.setText(quhaoList2.get(options1));
                // Drops the first character to get the stored code, so an entry such as "+852"
                // becomes "852"; an empty entry would make substring throw.
                quhao = quhaoList2.get(options1).substring(1, quhaoList2.get(options1).length());
            }
        })
                .setTitleText("区号")
                .build();
        options.setPicker(quhaolist);
        options.show();
    }
}
