/*
 * Handles sign-in by mobile number and password. It pre-fills the number from the launching intent
 * and renders a two-link agreement notice. It then posts the credentials once the agreement box is
 * ticked. On status "1" it stores the session in SpTools preferences and starts per-user-type
 * detail requests without waiting for them, then opens MainActivity. The detail responses store
 * profile JSON and can overwrite the stored BID later. Status "15" opens a dialog that can place a
 * phone call, and any other status shows an error toast.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.login.bean.UserLoginBean;
import com.evvilin.starlibrary.starlibrary.modules.mine.agent.bean.AgentInfo;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.MD5;
import com.evvilin.starlibrary.starlibrary.utils.PrivacyClickableSpan;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.ClearEditText;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 密码登录
 */

public class PasswordLoginActivity extends BaseActivity {
    /**
     * Request code passed to ActivityCompat.requestPermissions when the status-15 dialog asks for
     * CALL_PHONE; permission results for that request carry this value.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;
    @BindView(R.id.rl_passwordlogin_back)
    RelativeLayout rlPasswordloginBack;
    @BindView(R.id.et_passwordlogin_phone)
    ClearEditText etPasswordloginPhone;
    @BindView(R.id.et_passwordlogin_password)
    ClearEditText etPasswordloginPassword;
    @BindView(R.id.tv_passwordlogin_forgetpassword)
    TextView tvPasswordloginForgetpassword;
    @BindView(R.id.tv_passwordlogin_login)
    TextView tvPasswordloginLogin;
    @BindView(R.id.login_tv_ReadRules)
    public TextView mTvPrivacy;
    /**
     * The login click returns early with a toast unless this box is checked, so no request is sent
     * without agreement.
     */
    @BindView(R.id.login_cb_privacy)
    public CheckBox mCbPrivacy;
    @Override
    public void initContentView() {
        super.initContentView();
        // The layout set here must contain every id bound above, otherwise binding fails for the
        // missing view.
        setContentViewId(R.layout.activity_password_login);
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        // An absent or empty "phone" extra leaves the field as it is, so a caller can pre-fill the
        // number without requiring it.
        String phone = intent.getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)){
            etPasswordloginPhone.setText(phone);
        }
        mTvPrivacy.setText(getPrivacyString());
        // Without a LinkMovementMethod a TextView does not route taps to clickable spans, so the
        // two agreement links would not respond.
        mTvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }
    protected SpannableStringBuilder getPrivacyString() {
        // The text is 20 characters long. Offsets 7 to 13 (end exclusive) cover the first
        // bracketed title, characters 7 through 12. Offsets 14 to 20 cover the second, characters
        // 14 through 19, which leaves character 13 between them unlinked.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("我已阅读并同意《用户协议》和《隐私政策》");
        // Each span gets its own index, 0 for the first title and 1 for the second, which is the
        // only thing that differs between the two spans.
        spannableString.setSpan(new PrivacyClickableSpan(0), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyClickableSpan(1), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // These three ids are the ones setOnClick handles; the activity itself is registered as
        // the listener.
        rlPasswordloginBack.setOnClickListener(this);
        tvPasswordloginForgetpassword.setOnClickListener(this);
        tvPasswordloginLogin.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_passwordlogin_back:
                finish();
                break;
            case R.id.tv_passwordlogin_forgetpassword:
                startActivity(new Intent(PasswordLoginActivity.this, ResetPasswordActivity.class));
                break;
            case R.id.tv_passwordlogin_login:
                // The agreement check comes before input validation, so an unticked box is
                // reported even when both fields are empty.
                if (!mCbPrivacy.isChecked()) {
                    CommonUtils.toastMessage("请勾选同意后再进行登录");
                    return;
                }
                // Both values are trimmed, so whitespace-only input counts as empty, and any
                // spaces around the password are not sent.
                String phone = etPasswordloginPhone.getText().toString().trim();
                String password = etPasswordloginPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", phone);
                    params.put("pass", password);
                    // istype is always sent as "1" from this screen, whatever type the account
                    // turns out to be.
                    params.put("istype", "1");

                    //登录
                    new BaseInternetRequest(PasswordLoginActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport failures only show a toast; no session data is written and
                            // the user stays on this screen.
                            CommonUtils.toastMessage("登录失败");
                        }

                        @Override
                        public void onResponse(String json, int id) {
                            // Writing "1".equals(...) keeps a null status from throwing and simply
                            // falls through to the later branches.
                            if ("1".equals(JsonUtil.getstatus(json))) {
                                UserLoginBean bean = new Gson().fromJson(json, UserLoginBean.class);
                                //部分用户没有bid
                                if (!TextUtils.isEmpty(bean.getData().getBid())) {
                                    // The bid from the login response is stored only when
                                    // non-empty. Any detail response that succeeds below
                                    // overwrites Constants.BID with its own id.
                                    SpTools.setString(PasswordLoginActivity.this, Constants.BID, bean.getData().getBid());
                                }
                                //记录用户登录信息
                                SpTools.setBoolean(PasswordLoginActivity.this, Constants.IsLogin, true);
                                // The usertype stored here selects which detail request runs
                                // below, for example 2 leads to ArtistDetail.
                                SpTools.setInt(PasswordLoginActivity.this, Constants.EnterpriseOrArtist, bean.getData().getUsertype());
                                SpTools.setString(PasswordLoginActivity.this, Constants.UserId, bean.getData().getId());
                                SpTools.setString(PasswordLoginActivity.this, Constants.UserPhone, phone);
                                // Only the MD5 digest of the trimmed password is kept in
                                // preferences, not the typed text.
                                SpTools.setString(PasswordLoginActivity.this, Constants.UserPassword, MD5.get(password));

                                // Types 1 and 2 look the user up by uid. Type 3 uses bid instead
                                // and is skipped when bid is empty.
                                if (bean.getData().getUsertype() == 1){ //企业用户
                                    //记录用户ad
                                    SpTools.setInt(PasswordLoginActivity.this, Constants.UserAd, bean.getData().getAd());
//获得用户详情--客户
                                    Map<String, String> params1 = new HashMap<>();
                                    params1.put("uid", bean.getData().getId());

                                    // Failures of this request are ignored, so the enterprise info
                                    // and BID simply stay as the login response left them.
                                    new BaseInternetRequest(PasswordLoginActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                        }

                                        @Override
                                        public void onResponse(String json, int id) {
                                            if ("1".equals(JsonUtil.getstatus(json))) {
                                                // The raw JSON is stored before parsing, so
                                                // Constants.EnterpriseInfo is written even if
                                                // reading the id afterwards fails.
                                                SpTools.setString(PasswordLoginActivity.this, Constants.EnterpriseInfo, json);
                                                UserInfoEnterprise infoEnterprise = new Gson().fromJson(json, UserInfoEnterprise.class);
                                                //记录用户id
                                                SpTools.setString(PasswordLoginActivity.this, Constants.BID, infoEnterprise.getData().getId());
                                            }
                                        }
                                    }, null).post(UrlUtils.EnterpriseDetail, params1);

//推送绑定用户
                        if (!TextUtils.isEmpty(SpTools.getString(PasswordLoginActivity.this, Constants.CID, ""))) {
                            // This push binding sits inside the usertype 1 branch, so it runs only
                            // for that type and only when a CID is already stored.
                            Map<String, String> paramscid = new HashMap<>();
                            paramscid.put("uid", bean.getData().getId());
                            paramscid.put("cid", SpTools.getString(PasswordLoginActivity.this, Constants.CID, ""));

                            new BaseInternetRequest(PasswordLoginActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                }

                                @Override
                                public void onResponse(String json, int id) {
                                    // The response is checked but nothing is done with it, so the
                                    // binding result has no effect on login.
                                    if ("1".equals(JsonUtil.getstatus(json))) {
                                    }
                                }
                            }, null).post(UrlUtils.GetuiGroup, paramscid);
                        }
                                }else if (bean.getData().getUsertype() == 2){//艺人用户
                                    //获得用户详情--艺人
                                    Map<String, String> params1 = new HashMap<>();
                                    // As with type 1, the artist lookup is keyed by uid, the id
                                    // from the login response.
                                    params1.put("uid", bean.getData().getId());
                                    new BaseInternetRequest(PasswordLoginActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                        }

                                        @Override
                                        public void onResponse(String json, int id) {
                                            if ("1".equals(JsonUtil.getstatus(json))) {
                                                SpTools.setString(PasswordLoginActivity.this, Constants.ArtistInfo, json);
                                                // UserInfoJSonUtils.getJsonArtist supplies the
                                                // parsed artist data, and its id replaces the stored
                                                // BID.
                                                UserInfoArtist.DataBean artistInfo = UserInfoJSonUtils.getJsonArtist(PasswordLoginActivity.this, json);
                                                //记录用户id
                                                SpTools.setString(PasswordLoginActivity.this, Constants.BID, artistInfo.getId());
                                            }
                                        }
                                    }, null).post(UrlUtils.ArtistDetail, params1);

                                }else if (bean.getData().getUsertype() == 3 && !TextUtils.isEmpty(bean.getData().getBid())){
                                    //获得用户详情--演封主/经销商
                                    Map<String, String> params1 = new HashMap<>();
                                    // This request is keyed by "id" carrying the bid rather than
                                    // by uid; without a bid the type-3 lookup is skipped.
                                    params1.put("id", bean.getData().getBid());

                                    new BaseInternetRequest(PasswordLoginActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                        }

                                        @Override
                                        public void onResponse(String json, int id) {
                                            if ("1".equals(JsonUtil.getstatus(json))) {
                                                SpTools.setString(PasswordLoginActivity.this, Constants.AgentInfo, json);

                                                //记录用户id
                                                AgentInfo userInfo = new Gson().fromJson(json, AgentInfo.class);

                                                SpTools.setString(PasswordLoginActivity.this, Constants.BID, userInfo.getData().getId());
                                            }
                                        }
                                    }).post(UrlUtils.AgentInfo, params1);
                                }

                                // MainActivity starts right after the detail requests are sent,
                                // without waiting for them. Usertypes other than 1, 2 and 3 also
                                // reach this point with only the login data stored.
                                Intent i = new Intent(PasswordLoginActivity.this, MainActivity.class);
                                startActivity(i);
                                finish();
                                // Zero animation resources after finish() suppress the transition
                                // animation between this screen and MainActivity.
                                overridePendingTransition(0, 0);
                            }else if ("15".equals(JsonUtil.getstatus(json))){
                                // Status "15" gets a dialog instead of the error toast. Only a
                                // confirmed choice in it does anything.
                                CommomDialog dialog = new CommomDialog(PasswordLoginActivity.this, R.style.dialog, "400 000 0000", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            // With CALL_PHONE already granted the call is placed
                                            // directly through ACTION_CALL.
                                            if (ContextCompat.checkSelfPermission(PasswordLoginActivity.this, Manifest.permission.CALL_PHONE)
                                                    == PackageManager.PERMISSION_GRANTED) {
                                                Intent intent = new Intent(Intent.ACTION_CALL);
                                                Uri data = Uri.parse("tel:" + "01000000000");
                                                intent.setData(data);
                                                startActivity(intent);
                                            } else {
                                                // The toast is shown only when the system reports a
                                                // rationale should be shown; the permission request
                                                // follows in both cases.
                                                if (ActivityCompat.shouldShowRequestPermissionRationale(PasswordLoginActivity.this, Manifest.permission.CALL_PHONE)) {
                                                    //提示用户打开权限
                                                    CommonUtils.toastMessage("请授予app打开打电话权限");
                                                }
                                                ActivityCompat.requestPermissions(PasswordLoginActivity.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);
                                            }
                                        }
                                    }
                                }).setTitle("提示").setPositiveButton("呼叫");
                                dialog.show();
                            } else {
                                // Any status other than "1" or "15", including a null one, is
                                // reported as a wrong number or password.
                                CommonUtils.toastMessage("账号或密码错误");
                            }
                        }
                    }).post(UrlUtils.LoginUrl, params,PasswordLoginActivity.this);
                } else {
                    // Reached when either trimmed field is empty; nothing is sent.
                    CommonUtils.toastMessage("您的账号或密码输入有误");
                }

                break;
            default:
                break;
        }
    }
}
