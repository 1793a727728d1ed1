/*
 * An Android screen that collects a studio's contract and bank details and submits them in two
 * chained requests: an add-or-edit agreement call, then a sign-type update for the stored business
 * ID. initData fills the form either from the cached artist profile (new contract) or from an
 * agreement passed in the intent (edit), then starts a silent fetch of the nationality list.
 * Nationality, ID type and cooperation term come only from pickers, whose callbacks store values
 * in fields that the submit check reads. The done button checks the fields in a fixed order,
 * builds one parameter map and picks the endpoint by whether an agreement was passed in.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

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
import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.StarArea;
import com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.bean.AgreeListBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.ToastShow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class WorkRoomActivity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.ll_messageartist_khmc)
    LinearLayout llMessageartistKhmc;
    @BindView(R.id.ll_messageartist_khyh)
    LinearLayout llMessageartistKhyh;
    @BindView(R.id.ll_messageartist_yhzh)
    LinearLayout llMessageartistYhzh;
    @BindView(R.id.ll_businessfull_hzqx)
    LinearLayout llBusinessfullHzqx;
    @BindView(R.id.ll_businessfull_lxdz)
    LinearLayout llBusinessfullLxdz;
    @BindView(R.id.ll_businessfull_lxdh)
    LinearLayout llBusinessfullLxdh;
    @BindView(R.id.ll_businessfull_lxr)
    LinearLayout llBusinessfullLxr;
    @BindView(R.id.ll_businessfull_dzyx)
    LinearLayout llBusinessfullDzyx;
    @BindView(R.id.ll_businessfull_gzsmc)
    LinearLayout llBusinessfullGzsmc;
    @BindView(R.id.ll_businessfull_yfxm)
    LinearLayout llBusinessfullYfxm;
    @BindView(R.id.ll_businessfull_yfym)
    LinearLayout llBusinessfullYfym;
    @BindView(R.id.ll_businessfull_zjlx)
    LinearLayout llBusinessfullZjlx;
    @BindView(R.id.ll_businessfull_zjhm)
    LinearLayout llBusinessfullZjhm;
    @BindView(R.id.et_messageartist_khmc)
    EditText etMessageartistKhmc;
    @BindView(R.id.et_messageartist_khyh)
    EditText etMessageartistKhyh;
    @BindView(R.id.et_messageartist_yhzh)
    EditText etMessageartistYhzh;
    @BindView(R.id.tv_businessfull_hzqx)
    TextView tvBusinessfullHzqx;
    @BindView(R.id.et_businessfull_lxdz)
    EditText etBusinessfullLxdz;
    @BindView(R.id.et_businessfull_lxdh)
    EditText etBusinessfullLxdh;
    @BindView(R.id.et_businessfull_dzyx)
    EditText etBusinessfullDzyx;
    @BindView(R.id.et_businessfull_gzsmc)
    EditText etBusinessfullGzsmc;
    @BindView(R.id.et_businessfull_lxr)
    EditText etBusinessfullLxr;
    @BindView(R.id.et_businessfull_yfxm)
    EditText etBusinessfullYfxm;
    @BindView(R.id.et_businessfull_yfym)
    EditText etBusinessfullYfym;
    @BindView(R.id.tv_businessfull_zjlx)
    TextView tvBusinessfullZjlx;
    @BindView(R.id.et_businessfull_zjhm)
    EditText etBusinessfullZjhm;
    @BindView(R.id.ll_businessfull_tzr)
    LinearLayout llBusinessfullTzr;
    @BindView(R.id.et_businessfull_tzr)
    EditText etBusinessfullTzr;
    @BindView(R.id.tv_businessfull_gj)
    TextView tvBusinessfullGj;
    @BindView(R.id.ll_businessfull_gj)
    LinearLayout llBusinessfullGj;

    /**
     * Read from the "type" extra with default 1; it is sent as "types" only when a new agreement
     * is created.
     */
    private int type;
    /**
     * Parsed from the JSON cached under Constants.ArtistInfo and read only to fill the form when
     * no agreement was passed in.
     */
    private UserInfoArtist.DataBean userInfo;
    /**
     * Hold the values last shown or chosen. On submit the text fields are read again from their
     * EditTexts, but guoji, zhengjianliexing and hezuoqixian are read as stored, because they
     * change only through the pickers or the initial fill.
     */
    private String kaihumingcheng, kaihuyinhang, yinhangzhanghu, yifangxingming, yifangyiming, zhengjianliexing, zhengjianhaoma, guoji, hezuoqixian,
            lianxidizhi, lianxidianhua, dianziyouxiang, gongzuoshimingcheng, lianxiren, touziren;
    /**
     * The agreement passed as the "data" extra. Null selects create mode (AddAgree with sid and
     * types); non-null selects edit mode (AlterAgree with its id).
     */
    private AgreeListBean.DataBeanX.DataBean dataBean;
    private ProgressDialogUtils progressDialogUtils;
    /**
     * Filled by getGuoji; the nationality picker shows these items and the selection stores the
     * chosen item's getValues().
     */
    private List<StarArea.DataBeanX.DataBean> guojiList;
    /**
     * The picker most recently built; each picker open builds a new one and replaces this
     * reference.
     */
    private OptionsPickerView options;
    /**
     * Each list gets two fixed entries in initData, so the size checks in setOnClick pass once
     * initData has run.
     */
    private List<String> zhengjianlist, hezuoqixianList;
    /**
     * Tells the shared string picker callback which field to update: 2 for ID type, 3 for
     * cooperation term. It is set just before initDataPickOther2 opens, and the callback reads it
     * at selection time.
     */
    private int picktype;
    /**
     * True only while a fetch started by tapping the nationality row is pending. The callbacks
     * then clear it and either open the picker or show a failure toast; the startup fetch runs
     * with it false, so it only fills the list.
     */
    private boolean isProgress;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_business_full_contract);
    }

    @Override
    public void initView() {
        super.initView();
        // The right-hand title slot becomes the done button that triggers validation and
        // submission in setOnClick.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("完成");
    }

    @Override
    public void initData() {
        super.initData();
        guojiList = new ArrayList<>();
        zhengjianlist = new ArrayList<>();
        hezuoqixianList = new ArrayList<>();
        // Falls back to 1 when the caller gives no "type" extra.
        type = getIntent().getIntExtra("type", 1);
        String json = SpTools.getString(this, Constants.ArtistInfo, "");
        userInfo = UserInfoJSonUtils.getJsonArtist(this, json);
        dataBean = getIntent().getParcelableExtra("data");
        progressDialogUtils = new ProgressDialogUtils(this);
        // ID type choices; the first is used as the default in create mode.
        zhengjianlist.add("身份证");
        zhengjianlist.add("护照");
        // Term choices, kept as strings and sent unchanged as "coopnum".
        hezuoqixianList.add("36");
        hezuoqixianList.add("24");
        // Create mode. Each assignment inside setText stores the field and shows the value
        // together. The phone comes from the cached UserPhone entry, not the profile, and
        // hezuoqixian stays unset, so the user must pick a term before submitting.
        if (dataBean == null) {
            tvBaseTitle.setText("在线签约");
            etBusinessfullGzsmc.setText(gongzuoshimingcheng = userInfo.getBizname());
            etBusinessfullLxdh.setText(lianxidianhua = SpTools.getString(this, Constants.UserPhone, ""));
            etBusinessfullDzyx.setText(dianziyouxiang = userInfo.getEmail());
            etBusinessfullYfxm.setText(yifangxingming = userInfo.getOldname());
            etBusinessfullYfym.setText(yifangyiming = userInfo.getNames());
            etBusinessfullZjhm.setText(zhengjianhaoma = userInfo.getIdno());
            etBusinessfullLxdz.setText(lianxidizhi = userInfo.getAddr());
            // The nationality label is changed only when the profile has a country, so an empty
            // value leaves the layout's own text in place.
            if (!TextUtils.isEmpty(guoji = userInfo.getCountry())) {
                tvBusinessfullGj.setText(guoji);
            }
            // Stores the first ID type as the default, so the ID-type check on submit passes
            // without opening that picker; the label is not changed here.
            zhengjianliexing = zhengjianlist.get(0);
        } else {
            // Edit mode. Every field, including the three picker-backed values, is taken from the
            // passed agreement, so submit can pass without opening any picker.
            tvBaseTitle.setText("编辑");
            etMessageartistKhmc.setText(kaihumingcheng = dataBean.getOpenname());
            etMessageartistKhyh.setText(kaihuyinhang = dataBean.getOpenbank());
            etMessageartistYhzh.setText(yinhangzhanghu = dataBean.getOpenacct());
            tvBusinessfullHzqx.setText(hezuoqixian = dataBean.getCoopnum());
            etBusinessfullLxdz.setText(lianxidizhi = dataBean.getWorkaddr());
            etBusinessfullLxdh.setText(lianxidianhua = dataBean.getWorktel());
            etBusinessfullDzyx.setText(dianziyouxiang = dataBean.getWorkemail());
            etBusinessfullTzr.setText(touziren = dataBean.getInvestor());
            tvBusinessfullGj.setText(guoji = dataBean.getCitizenship());
            tvBusinessfullZjlx.setText(zhengjianliexing = dataBean.getCardtype());
            etBusinessfullZjhm.setText(zhengjianhaoma = dataBean.getCardnum());
            etBusinessfullGzsmc.setText(gongzuoshimingcheng = dataBean.getPartyb());
            etBusinessfullLxr.setText(lianxiren = dataBean.getWorkman());
            etBusinessfullYfxm.setText(yifangxingming = dataBean.getStarname());
            etBusinessfullYfym.setText(yifangyiming = dataBean.getActorname());
        }
        // Runs in both modes with isProgress false, so the list fills without a dialog or toast.
        getGuoji();
    }

    /**
     * Posts to DataListUrl with showrow 10000 and types 8, and stores the returned rows in
     * guojiList. Both callbacks dismiss the progress dialog even when this fetch did not show it.
     */
    private void getGuoji() {
        Map<String, String> params = new HashMap<>();
        params.put("showrow", "10000");
        params.put("types", "8");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                progressDialogUtils.dissmisDialog();
                // Only a fetch the user started reports failure; a failed startup fetch leaves the
                // list empty, and the next tap on the row fetches again.
                if (isProgress) {
                    isProgress = false;
                    CommonUtils.toastMessage("请求数据失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                progressDialogUtils.dissmisDialog();
                // A status of "1" from JsonUtil.getstatus is treated as success; any other value
                // leaves guojiList unchanged.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    Gson gson = new Gson();
                    StarArea starArea = gson.fromJson(response, StarArea.class);
                    // This replaces the list contents, so every successful response leaves only
                    // its own rows in the list.
                    guojiList.clear();
                    guojiList.addAll(starArea.getData().getData());
                    // When the user is waiting, the picker opens as soon as the data arrives.
                    if (isProgress) {
                        isProgress = false;
                        initDataPickOther(guojiList, "国籍");
                    }
                } else {
                    // A non-success status keeps the previous list contents and only tells a
                    // waiting user that the request failed.
                    if (isProgress) {
                        isProgress = false;
                        CommonUtils.toastMessage("请求数据失败");
                    }
                }
            }
        }, null).post(UrlUtils.DataListUrl, params, this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only these five views respond to clicks; the other rows are edited directly in their
        // EditTexts.
        rlBaseLeft.setOnClickListener(this);
        llBusinessfullGj.setOnClickListener(this);
        llBusinessfullZjlx.setOnClickListener(this);
        llBusinessfullHzqx.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.ll_businessfull_gj:
                // The list is filled by the startup fetch. It is fetched again here only if that
                // produced nothing, showing a dialog that the response or onError dismisses.
                if (guojiList == null || guojiList.size() == 0) {
                    progressDialogUtils.showDialog();
                    isProgress = true;
                    getGuoji();
                } else {
                    // Uses the list already loaded, so no request is made.
                    initDataPickOther(guojiList, "国籍");
                }
                break;
            case R.id.ll_businessfull_zjlx:
                // picktype is set before the shared picker opens, so its callback writes to the ID
                // type and not the term.
                if (zhengjianlist.size() != 0) {
                    picktype = 2;
                    initDataPickOther2(zhengjianlist, "证件类型");
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_businessfull_hzqx:
                if (hezuoqixianList.size() != 0) {
                    // Same pattern with picktype 3, so a selection updates hezuoqixian and the
                    // term label.
                    picktype = 3;
                    initDataPickOther2(hezuoqixianList, "合作期限");
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            // Checks run in a fixed order, and the first empty value shows its own toast and
            // returns, so only one message appears per tap. Text values are trimmed before the
            // check: a studio name of "  " trims to "" and stops submission with the studio-name
            // prompt.
            case R.id.rl_base_right:
                if (TextUtils.isEmpty(gongzuoshimingcheng = etBusinessfullGzsmc.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入工作室名称");
                    return;
                }
                if (TextUtils.isEmpty(touziren = etBusinessfullTzr.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入投资人");
                    return;
                }
                if (TextUtils.isEmpty(lianxiren = etBusinessfullLxr.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(lianxidizhi = etBusinessfullLxdz.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入联系地址");
                    return;
                }
                if (TextUtils.isEmpty(lianxidianhua = etBusinessfullLxdh.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(dianziyouxiang = etBusinessfullDzyx.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入电子邮箱");
                    return;
                }
                if (TextUtils.isEmpty(yifangxingming = etBusinessfullYfxm.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入乙方姓名");
                    return;
                }
                if (TextUtils.isEmpty(yifangyiming = etBusinessfullYfym.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入乙方艺名");
                    return;
                }
                // Picker-backed values are checked as stored, not read from their labels.
                if (TextUtils.isEmpty(guoji)) {
                    CommonUtils.toastMessage("请选择国籍");
                    return;
                }
                if (TextUtils.isEmpty(zhengjianliexing)) {
                    CommonUtils.toastMessage("请选择证件类型");
                    return;
                }
                if (TextUtils.isEmpty(zhengjianhaoma = etBusinessfullZjhm.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入证件号码");
                    return;
                }
                if (TextUtils.isEmpty(hezuoqixian)) {
                    CommonUtils.toastMessage("请选择合作期限");
                    return;
                }
                if (TextUtils.isEmpty(kaihumingcheng = etMessageartistKhmc.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入开户名称");
                    return;
                }
                if (TextUtils.isEmpty(kaihuyinhang = etMessageartistKhyh.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入开户银行");
                    return;
                }
                if (TextUtils.isEmpty(yinhangzhanghu = etMessageartistYhzh.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入银行账户");
                    return;
                }
                // One map serves both modes; "states" is always "1" and the mode-specific keys are
                // added below.
                Map<String, String> params = new HashMap<>();
                params.put("states", "1");
                params.put("openname", kaihumingcheng);
                params.put("openbank", kaihuyinhang);
                params.put("openacct", yinhangzhanghu);
                params.put("coopnum", hezuoqixian);
                params.put("workaddr", lianxidizhi);
                params.put("worktel", lianxidianhua);
                params.put("workemail", dianziyouxiang);
                params.put("investor", touziren);
                params.put("citizenship", guoji);
                params.put("cardtype", zhengjianliexing);
                params.put("cardnum", zhengjianhaoma);
                params.put("partyb", gongzuoshimingcheng);
                params.put("workman", lianxiren);
                params.put("starname", yifangxingming);
                params.put("actorname", yifangyiming);
                // Seconds since the epoch as a string: 1700000000123 ms divided by 1000 gives
                // "1700000000".
                params.put("instime", (System.currentTimeMillis() / 1000) + "");
                // Create mode adds the stored BID as "sid" plus the intent type; edit mode adds
                // the agreement's id instead.
                if (dataBean == null) {
                    params.put("sid", SpTools.getString(this, Constants.BID, ""));
                    params.put("types", type + "");
                    // The AlterArtist update with signtype "2" for the stored BID is sent only
                    // after AddAgree returns status "1". Any failure shows a toast and keeps the
                    // screen open.
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("提交申请失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                Map<String, String> signParams = new HashMap<>();
                                signParams.put("id", SpTools.getString(WorkRoomActivity.this, Constants.BID, ""));
                                signParams.put("signtype", "2");
                                new BaseInternetRequest(WorkRoomActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("提交申请失败");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if ("1".equals(JsonUtil.getstatus(response))) {
                                            ToastShow.MakeTextAndShow(WorkRoomActivity.this, "提交申请成功", 0);
                                            // On full success the screen posts EventMessage "7777"
                                            // on the default EventBus, sets result code 222 for
                                            // the caller and closes.
                                            EventBus.getDefault().post(new EventMessage("7777"));
                                            WorkRoomActivity.this.setResult(222);
                                            finish();
                                        } else {
                                            CommonUtils.toastMessage("提交申请失败");
                                        }
                                    }
                                }, null).post(UrlUtils.AlterArtist, signParams, WorkRoomActivity.this);
                            } else {
                                CommonUtils.toastMessage("提交申请失败");
                            }
                        }
                    }).post(UrlUtils.AddAgree, params, this);
                } else {
                    // Edit mode sends the agreement's own id, and not sid or types.
                    params.put("id", dataBean.getId());
                    // Same two-step chain as create mode through AlterAgree; failure toasts use
                    // the edit wording, while success uses the same message, event and result
                    // code.
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("修改申请失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The sign-type update is sent only when AlterAgree returns status
                            // "1".
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                Map<String, String> signParams = new HashMap<>();
                                signParams.put("id", SpTools.getString(WorkRoomActivity.this, Constants.BID, ""));
                                signParams.put("signtype", "2");
                                new BaseInternetRequest(WorkRoomActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("修改申请失败");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if ("1".equals(JsonUtil.getstatus(response))) {
                                            ToastShow.MakeTextAndShow(WorkRoomActivity.this, "提交申请成功", 0);
                                            EventBus.getDefault().post(new EventMessage("7777"));
                                            WorkRoomActivity.this.setResult(222);
                                            finish();
                                        } else {
                                            CommonUtils.toastMessage("修改申请失败");
                                        }
                                    }
                                }, null).post(UrlUtils.AlterArtist, signParams, WorkRoomActivity.this);
                            } else {
                                CommonUtils.toastMessage("修改申请失败");
                            }
                        }
                    }).post(UrlUtils.AlterAgree, params, this);
                }
                break;
        }
    }

    /**
     * Builds a one-level picker over the nationality items. The callback indexes guojiList, not
     * the optionsList parameter; every call passes guojiList, so the selected index matches the
     * item shown.
     */
    private void initDataPickOther(List<StarArea.DataBeanX.DataBean> optionsList, String name) {
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                guoji = guojiList.get(options1).getValues();
                // Stores the item's getValues() result, and submit sends that as "citizenship".
                tvBusinessfullGj.setText(guoji);
            }
        }).setTitleText(name).build();
        options.setPicker(optionsList);//一级选择器
        options.show();
    }

    /**
     * One string picker serves both the ID-type and term rows. The callback branches on picktype,
     * and the index matches because each caller passes the same list the callback reads.
     */
    private void initDataPickOther2(List<String> optionsList, String name) {
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (picktype) {
                    // ID type: stores the chosen entry and shows it, replacing the default set in
                    // create mode.
                    case 2:
                        zhengjianliexing = zhengjianlist.get(options1);
                        tvBusinessfullZjlx.setText(zhengjianliexing);
                        break;
                    // Cooperation term: stores the chosen string, which also satisfies the term
                    // check on submit.
                    case 3:
                        hezuoqixian = hezuoqixianList.get(options1);
                        tvBusinessfullHzqx.setText(hezuoqixian);
                        break;
                }
            }
        }).setTitleText(name).build();
        options.setPicker(optionsList);//一级选择器
        options.show();
    }
}
