/*
 * Runs the phone-number registration screen: the user picks an area code, requests a verification
 * code, then submits number, password and code to create an account of the type given by the
 * intent extra "type" (1 or 2). Getting a code is a two-request chain: a lookup on
 * UrlUtils.UserDetail must report the number as not registered before a code from
 * CommonUtils.getMath6() is sent through UrlUtils.LoginCodeing. That chain sets the fields code
 * and phoneString, and the register button checks the typed code and number against them. After a
 * successful UrlUtils.RegisterUrl call the session is saved with SpTools and MainActivity opens.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.bean.RegisterBean;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.PolicyActivity;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.MD5;
import com.evvilin.starlibrary.starlibrary.utils.PrivacyClickableSpan;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.ClearEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity {
    /**
     * The bound fields are package-private or public because RegisterActivity_ViewBinding, in the
     * same package, assigns them directly; making one private breaks that binding.
     */
    @BindView(R.id.rl_register_back)
    RelativeLayout rlRegisterBack;
    @BindView(R.id.tv_register_quhao)
    TextView tvRegisterQuhao;
    @BindView(R.id.ll_register_quhao)
    LinearLayout llRegisterQuhao;
    @BindView(R.id.et_register_number)
    ClearEditText etRegisterNumber;
    @BindView(R.id.et_register_code)
    ClearEditText etRegisterCode;
    @BindView(R.id.tv_register_getyanzhengma)
    TextView tvRegisterGetyanzhengma;
    @BindView(R.id.et_register_password)
    ClearEditText etRegisterPassword;
    @BindView(R.id.tv_register_register)
    TextView tvRegisterRegister;
    @BindView(R.id.tv_register_zhucetype)
    TextView tvRegisterZhucetype;
    @BindView(R.id.tv_register_type)
    TextView tvRegisterType;
    @BindView(R.id.login_tv_ReadRules)
    public TextView mTvPrivacy;
    @BindView(R.id.login_cb_privacy)
    public CheckBox mCbPrivacy;

    //区号列表，用于选择
    private List<String> quhaolist;
    //区号列表，选中后用于显示和取值
    private List<String> quhaoList2;
    //使用中的区号
    private String quhao = "86";
    /**
     * Rebuilt on every tap of the area-code row in initDataPick, so it holds only the most recent
     * picker.
     */
    private OptionsPickerView options;
    //验证码验证
    private String code;
    //注册类型
    private int type;
    //倒计时
    private TimeCount timeCount;
    //防止用户出现获取验证码后，更改手机号的情况
    private String phoneString;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_register);
    }

    @Override
    public void initView() {
        super.initView();
        quhaolist = new ArrayList<>();
        quhaoList2 = new ArrayList<>();
        //隐私政策
        mTvPrivacy.setText(getPrivacyString());
        // LinkMovementMethod is what lets the ClickableSpans in this text receive taps; without it
        // the links are drawn but clicking them does nothing.
        mTvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

        // The two arrays are read by index together: quhaolist is what the picker shows and
        // quhaoList2 at the same position is what gets displayed and parsed, so both arrays must
        // list codes in the same order and quhao2 must have at least as many entries.
        quhaolist.addAll(Arrays.asList(getResources().getStringArray(R.array.quhao)));
        // The countdown built next runs 60000 ms in 1000 ms steps and is created once, so every
        // successful code send restarts the same timer.
        quhaoList2.addAll(Arrays.asList(getResources().getStringArray(R.array.quhao2)));
        //获取验证码倒计时（自定义）
        timeCount = new TimeCount(60000, 1000);
    }

    /**
     * Span bounds are character offsets into the fixed 20-character text: 7 to 13 covers the six
     * characters of the first bracketed title (brackets included) and 14 to 20 the second, leaving
     * the character at 13 between them unlinked.
     */
    protected SpannableStringBuilder getPrivacyString() {
        SpannableStringBuilder spann = new SpannableStringBuilder("我已阅读并同意《用户协议》和《隐私政策》");
        // The argument 0 or 1 tells PrivacyClickableSpan which of the two links this is; what a
        // click opens is decided inside that class.
        ClickableSpan clickUserRegistration = new PrivacyClickableSpan(0);
        spann.setSpan(clickUserRegistration, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickPrivacy = new PrivacyClickableSpan(1);
        spann.setSpan(clickPrivacy, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spann;
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to 1 when the extra is absent. For any value other than 1 or 2 neither branch
        // runs and both labels keep their layout text.
        type = getIntent().getIntExtra("type", 1);
        // Each type writes the same two texts in opposite order, so switching type swaps what the
        // two labels show.
        if (type == 1) {
            //艺人注册
            tvRegisterType.setText("艺人注册");
            tvRegisterZhucetype.setText("企业注册");
        } else if (type == 2) {
            //企业注册
            tvRegisterType.setText("企业注册");
            tvRegisterZhucetype.setText("艺人注册");
        }

        //添加用户协议超链接
        SpannableString ss = new SpannableString("点击注册即表示接受优星库的《用户协议》");
        // The link is drawn in maincolor without an underline; a tap opens PolicyActivity with the
        // bundled userProtocol.html asset and a title extra.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.maincolor));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                //跳转
                Intent intent = new Intent(RegisterActivity.this, PolicyActivity.class);
                intent.putExtra("url","file:///android_asset/userProtocol.html");
                intent.putExtra("title","用户协议");
                startActivity(intent);
            }
        };
        // The text is 19 characters long, so the span runs from 13 to 19, covering the final six
        // characters, the bracketed title.
        ss.setSpan(clickableSpan, ss.length() - 6, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void initListener() {
        super.initListener();
        // All five views report to this activity as their listener; setOnClick below tells them
        // apart by view id.
        rlRegisterBack.setOnClickListener(this);
        tvRegisterGetyanzhengma.setOnClickListener(this);
        tvRegisterRegister.setOnClickListener(this);
        llRegisterQuhao.setOnClickListener(this);
        tvRegisterType.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        // Clicks from the views registered in initListener arrive here and are dispatched by id.
        switch (v.getId()) {
            //返回
            case R.id.rl_register_back:
                finish();
                break;
            //选择区号
            case R.id.ll_register_quhao:
                initDataPick();
                break;
            //获取验证码
            case R.id.tv_register_getyanzhengma:
                //首先检查手机号码准确性
                String phone = etRegisterNumber.getText().toString().trim();
                // An empty number and a number failing CommonUtils.isMobilePhone get the same
                // toast, and no request is made in either case.
                if (!TextUtils.isEmpty(phone)) {
                    if (CommonUtils.isMobilePhone(phone)) {
                        //先判断用户是否已经注册
                        Map<String, String> map = new HashMap<>();
                        // The same map is reused by the send request, which adds authcode, types
                        // and areacode, so that request also carries mobile.
                        map.put("mobile", phone);
                        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("获取验证码失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // A status of "1" from the lookup means the number already has an
                                // account, and no code is sent.
                                if ("1".equals(JsonUtil.getstatus(response))) {
                                    //已注册
                                    CommonUtils.toastMessage("该手机号已注册");
                                } else {
                                    //填写验证码，发送到对应的手机号
                                    code = CommonUtils.getMath6();
                                    // The code is stored before the send request answers. Both
                                    // failure paths reset it to "", which makes the register check
                                    // reject any typed code until a new request is made.
                                    map.put("authcode", code);
                                    map.put("types", "register");
                                    map.put("areacode",quhao);
                                    new BaseInternetRequest(RegisterActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            code = "";
                                            CommonUtils.toastMessage("获取验证码失败");
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            if ("1".equals(JsonUtil.getstatus(response))) {
                                                //发送成功
                                                phoneString = phone;
                                                // Starting the timer greys out and disables the
                                                // get-code button until onFinish re-enables it.
                                                timeCount.start();
                                            } else {
                                                code = "";
                                                CommonUtils.toastMessage("获取验证码失败");
                                            }
                                        }
                                    }).post(UrlUtils.LoginCodeing, map, RegisterActivity.this);
                                }
                            }
                        }).post(UrlUtils.UserDetail, map, this);
                    } else {
                        CommonUtils.toastMessage("请输入正确的手机号");
                    }
                } else {
                    CommonUtils.toastMessage("请输入正确的手机号");
                }
                break;
            //注册
            case R.id.tv_register_register:
                //判断用户协议是否已经同意
                if (!mCbPrivacy.isChecked()) {
                    CommonUtils.toastMessage("请勾选同意后再进行注册");
                    return;
                }
                String phoneNum = etRegisterNumber.getText().toString().trim();
                String passw = etRegisterPassword.getText().toString().trim();
                String inputCode = etRegisterCode.getText().toString().toString().trim();
                // Checks run in this order and stop at the first failure: privacy box, empty
                // number, number matching the one a code was sent to, number format, password
                // rule, then the code itself.
                if (TextUtils.isEmpty(phoneNum)) {
                    CommonUtils.toastMessage("请输入正确的手机号");
                    return;
                }
                // phoneString is null until a code has been sent successfully, so this check also
                // catches a user who never requested one.
                if (!phoneNum.equals(phoneString)) {
                    CommonUtils.toastMessage("请重新获取验证码");
                    return;
                }
                if (!CommonUtils.isMobilePhone(phoneNum)) {
                    CommonUtils.toastMessage("请输入正确的手机号");
                    return;
                }
                // The password rule lives in CommonUtils.isZiOrShu; the toast only describes it to
                // the user.
                if (!CommonUtils.isZiOrShu(passw)) {
                    CommonUtils.toastMessage("8-16位英文数字的组合密码");
                    return;
                }
                // The typed code is compared with the locally stored one; an empty stored code
                // (none sent, or the send failed) makes this fail whatever was typed.
                if (!TextUtils.isEmpty(inputCode) && !TextUtils.isEmpty(code) && code.equals(inputCode)) {
                    //申请注册
                    Map<String, String> mapRegister = new HashMap<>();
                    mapRegister.put("mobile", phoneNum);
                    mapRegister.put("pass", passw);
                    // The type goes out as a string, e.g. type 2 becomes "2"; regsource is the
                    // fixed value "3".
                    mapRegister.put("usertype", "" + type);
                    mapRegister.put("regsource", "3");
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("注册失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                // The body is parsed into RegisterBean only after status "1", and
                                // its data id becomes the stored user id and the uid sent below.
                                RegisterBean bean = new Gson().fromJson(response, RegisterBean.class);
                                Intent mainIntent = new Intent(RegisterActivity.this, MainActivity.class);
                                SpTools.setInt(RegisterActivity.this, Constants.EnterpriseOrArtist, type);
                                SpTools.setBoolean(RegisterActivity.this, Constants.IsLogin, true);
                                SpTools.setString(RegisterActivity.this, Constants.UserPhone, phoneNum);
                                // The password is stored as MD5.get of the typed text, while the
                                // phone number is stored as typed.
                                SpTools.setString(RegisterActivity.this, Constants.UserPassword, MD5.get(passw));
                                SpTools.setString(RegisterActivity.this, Constants.UserId, bean.getData().getId());
                                // Only for type 1 and only when a CID was saved earlier, uid and
                                // cid are posted to UrlUtils.GetuiGroup. The main screen opens
                                // without waiting for that request, and its result changes
                                // nothing.
                                if (type==1&&!TextUtils.isEmpty(SpTools.getString(RegisterActivity.this, Constants.CID, ""))){
                                    Map<String, String> mapGetui = new HashMap<>();
                                    mapGetui.put("uid", bean.getData().getId());
                                    mapGetui.put("cid", SpTools.getString(RegisterActivity.this, Constants.CID, ""));
                                    new BaseInternetRequest(RegisterActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            if ("1".equals(JsonUtil.getstatus(response))) {
                                            } else {
                                            }
                                        }
                                    }, null).post(UrlUtils.GetuiGroup, mapGetui);
                                }
                                startActivity(mainIntent);
                                finish();
                                // finish() drops this screen from the back stack, and
                                // overridePendingTransition(0, 0) turns off the switch animation
                                // to MainActivity.
                                overridePendingTransition(0, 0);
                            } else {
                                CommonUtils.toastMessage("注册失败");
                            }
                        }
                    }).post(UrlUtils.RegisterUrl, mapRegister, this);
                } else {
                    CommonUtils.toastMessage("验证码输入有误");
                }
                break;
            //下方切换注册类型
            case R.id.tv_register_type:
                // Restarts this activity with the other type and finishes the current one, so only
                // one register screen stays open. A type other than 1 or 2 makes the button do
                // nothing.
                if (type == 1) {
                    Intent intent = new Intent(this, RegisterActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    finish();
                } else if (type == 2) {
                    Intent intent = new Intent(this, RegisterActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    /**
     * 功能描述：区号，拉簧选择器
     */
    private void initDataPick() {
        //条件选择器
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // A new picker is built on each tap. Only the first index matters because setPicker
            // gets a single list.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvRegisterQuhao.setText(quhaoList2.get(options1));
                // The first character of the chosen entry is dropped to get the code sent as
                // areacode; for an entry "+86", quhao becomes "86". An empty entry would make
                // substring throw.
                quhao = quhaoList2.get(options1).substring(1, quhaoList2.get(options1).length());
            }
        }).setTitleText("区号").build();
        //单级选择
        options.setPicker(quhaolist);
        options.show();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching the button after the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * CountDownTimer subclass driving the get-code button: every tick keeps it disabled and grey
     * and shows the seconds left, and onFinish restores the clickable look with a retry label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the main-color style and re-enables clicks so the user can request a new
            // code.
            tvRegisterGetyanzhengma.setBackgroundResource(R.drawable.order_backgroud);
            tvRegisterGetyanzhengma.setText("重新获取");
            tvRegisterGetyanzhengma.setTextColor(getResources().getColor(R.color.maincolor));
            tvRegisterGetyanzhengma.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tvRegisterGetyanzhengma.setClickable(false);
            tvRegisterGetyanzhengma.setBackgroundResource(R.drawable.orderbackground_hui);
            // Integer division drops the remainder, e.g. 45300 ms left shows "45s".
            tvRegisterGetyanzhengma.setText(millisUntilFinished / 1000 + "s");
            tvRegisterGetyanzhengma.setTextColor(getResources().getColor(R.color.textcolor88));
        }
    }
}
