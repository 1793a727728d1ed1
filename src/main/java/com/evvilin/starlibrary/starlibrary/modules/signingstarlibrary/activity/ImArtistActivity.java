/*
 * Collects an artist's details and bank information for a signing agreement, then either creates a
 * new agreement or edits an existing one. initData chooses the mode: with no "data" parcelable it
 * prefills from the stored artist profile and phone, and otherwise from the passed agreement. It
 * also starts a background nationality fetch. setOnClick opens the nationality, certificate-type
 * and cooperation-term pickers, which write into the shared string fields. The "完成" button
 * validates those fields in a fixed order and runs two chained posts: AddAgree or AlterAgree, then
 * AlterArtist with signtype 1. On success it broadcasts an EventBus message, sets result 222 and
 * finishes.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class ImArtistActivity extends BaseActivity {
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.ll_messageartist_khmc)
    LinearLayout llMessageartistKhmc;
    @BindView(R.id.ll_messageartist_khyh)
    LinearLayout llMessageartistKhyh;
    @BindView(R.id.ll_messageartist_yhzh)
    LinearLayout llMessageartistYhzh;
    @BindView(R.id.ll_imartist_gj)
    LinearLayout llImartistGj;
    @BindView(R.id.ll_imartist_zjlx)
    LinearLayout llImartistZjlx;
    @BindView(R.id.ll_imartist_zjhm)
    LinearLayout llImartistZjhm;
    @BindView(R.id.ll_imartist_yfxm)
    LinearLayout llImartistYfxm;
    @BindView(R.id.ll_imartist_yfym)
    LinearLayout llImartistYfym;
    @BindView(R.id.ll_imartist_lxdz)
    LinearLayout llImartistLxdz;
    @BindView(R.id.ll_imartist_lxdh)
    LinearLayout llImartistLxdh;
    @BindView(R.id.ll_imartist_hzqx)
    LinearLayout llImartistHzqx;
    @BindView(R.id.ll_imartist_dzyx)
    LinearLayout llImartistDzyx;
    @BindView(R.id.et_messageartist_khmc)
    EditText etMessageartistKhmc;
    @BindView(R.id.tv_imartist_gj)
    TextView tvImartistGj;
    @BindView(R.id.tv_imartist_zjlx)
    TextView tvImartistZjlx;
    @BindView(R.id.tv_imartist_hzqx)
    TextView tvImartistHzqx;
    @BindView(R.id.et_messageartist_khyh)
    EditText etMessageartistKhyh;
    @BindView(R.id.et_messageartist_yhzh)
    EditText etMessageartistYhzh;
    @BindView(R.id.et_imartist_zjhm)
    EditText etImartistZjhm;
    @BindView(R.id.et_imartist_yfxm)
    EditText etImartistYfxm;
    @BindView(R.id.et_imartist_yfym)
    EditText etImartistYfym;
    @BindView(R.id.et_imartist_lxdz)
    EditText etImartistLxdz;
    @BindView(R.id.et_imartist_lxdh)
    EditText etImartistLxdh;
    @BindView(R.id.et_imartist_dzyx)
    EditText etImartistDzyx;
    /**
     * Shown only when a tap on the nationality row has to refetch. It is dismissed in both
     * callbacks of getGuoji, including for the silent startup fetch.
     */
    private ProgressDialogUtils progressDialogUtils;
    /**
     * Artist profile parsed from the JSON string saved under Constants.ArtistInfo. It is read only
     * to prefill the form in new-agreement mode.
     */
    private UserInfoArtist.DataBean userInfo;
    /**
     * Agreement passed in the "data" extra. Null selects new-agreement mode; non-null selects edit
     * mode, and its id then goes into the AlterAgree request.
     */
    private AgreeListBean.DataBeanX.DataBean dataBean;
    private List<String> zhengjianlist;
    private List<String> hezuoqixianList;
    /**
     * Set to true only by a tap on the nationality row that found no cached list. The fetch
     * callbacks check it and reset it, so the startup fetch neither toasts errors nor opens a
     * picker.
     */
    private boolean isProgress;
    /**
     * Holds whichever picker was built last; each open builds a fresh one.
     */
    private OptionsPickerView options;
    private List<StarArea.DataBeanX.DataBean> guojiList;
    /**
     * The following strings hold the current form values. Text-field values are re-read from their
     * EditTexts on submit, while guoji, zhengjianliexing and hezuoqixian change only through
     * prefill or a picker selection.
     */
    private String kaihumingcheng;
    private String kaihuyinhang;
    private String yinhangzhanghu;
    private String guoji;
    private String zhengjianhaoma;
    private String lianxidizhi;
    private String dianziyouxiang;
    private String hezuoqixian;
    private String zhengjianliexing;
    private String yifangxingming;
    private String yifangyiming;
    private String lianxidianhua;
    /**
     * Read from the "type" extra, defaulting to 1, and sent as "types" only when creating a new
     * agreement.
     */
    private int type;
    /**
     * Must be assigned before initDataPickOther2 is called, because its listener reads this value
     * when the user confirms a selection.
     */
    private int picktype;//2 证件类型 3 合作期限

    @Override
    public void initContentView() {
        super.initContentView();

        setContentViewId(R.layout.activity_im_artist);


    }

    @Override
    public void initView() {
        super.initView();
        // The header's right-hand button becomes the submit action handled under
        // R.id.rl_base_right.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("完成");
    }

    @Override
    public void initData() {
        super.initData();
        guojiList = new ArrayList<>();
        zhengjianlist = new ArrayList<>();
        hezuoqixianList = new ArrayList<>();
        type=getIntent().getIntExtra("type",1);
        userInfo = UserInfoJSonUtils.getJsonArtist(this, SpTools.getString(this, Constants.ArtistInfo, ""));
        dataBean = getIntent().getParcelableExtra("data");
        // Fixed picker options: two certificate types and two cooperation terms. The term strings
        // "36" and "24" are sent verbatim as coopnum.
        zhengjianlist.add("身份证");
        zhengjianlist.add("护照");
        hezuoqixianList.add("36");
        hezuoqixianList.add("24");
        progressDialogUtils = new ProgressDialogUtils(this);
        // New mode prefills the identity and contact fields from the profile, and the phone from
        // Constants.UserPhone. The bank fields and the cooperation term stay empty and must be
        // entered or picked before submit can pass.
        if (dataBean == null) {
            tvBaseTitle.setText("在线签约");
            lianxidianhua=SpTools.getString(this, Constants.UserPhone, "");
            etImartistLxdh.setText(lianxidianhua);
            yifangxingming=userInfo.getOldname();
            etImartistYfxm.setText(yifangxingming);
            yifangyiming=userInfo.getNames();
            etImartistYfym.setText(yifangyiming);
            zhengjianhaoma=userInfo.getIdno();
            etImartistZjhm.setText(zhengjianhaoma);
            lianxidizhi=userInfo.getAddr();
            etImartistLxdz.setText(lianxidizhi);
            dianziyouxiang=userInfo.getEmail();
            etImartistDzyx.setText(dianziyouxiang);
            guoji=userInfo.getCountry();
            // An empty profile country leaves the TextView's current text in place, and guoji
            // stays empty so the submit check still asks for a nationality.
            if (!TextUtils.isEmpty(guoji)){
                tvImartistGj.setText(guoji);
            }
            // The certificate type defaults to the first option, so in new mode this check never
            // stops submission unless the picker changes it.
            zhengjianliexing=zhengjianlist.get(0);
        } else {
            // Edit mode copies every agreement field, bank details included, into both the string
            // fields and their views.
            tvBaseTitle.setText("编辑");
            kaihumingcheng=dataBean.getOpenname();
            etMessageartistKhmc.setText(kaihumingcheng);
            kaihuyinhang=dataBean.getOpenbank();
            etMessageartistKhyh.setText(kaihuyinhang);
            yinhangzhanghu=dataBean.getOpenacct();
            etMessageartistYhzh.setText(yinhangzhanghu);
            hezuoqixian=dataBean.getCoopnum();
            tvImartistHzqx.setText(hezuoqixian);
            lianxidizhi=dataBean.getWorkaddr();
            etImartistLxdz.setText(lianxidizhi);
            lianxidianhua=dataBean.getWorktel();
            etImartistLxdh.setText(lianxidianhua);
            dianziyouxiang=dataBean.getWorkemail();
            etImartistDzyx.setText(dianziyouxiang);
            guoji=dataBean.getCitizenship();
            tvImartistGj.setText(guoji);
            zhengjianliexing=dataBean.getCardtype();
            tvImartistZjlx.setText(zhengjianliexing);
            zhengjianhaoma=dataBean.getCardnum();
            etImartistZjhm.setText(zhengjianhaoma);
            yifangxingming=dataBean.getStarname();
            etImartistYfxm.setText(yifangxingming);
            yifangyiming=dataBean.getActorname();
            etImartistYfym.setText(yifangyiming);
        }
        // Runs with isProgress false, so the result is only cached in guojiList for the first tap
        // on the nationality row.
        getGuoji();
    }

    /**
     * Posts showrow=10000 and types=8 to DataListUrl and fills guojiList from the StarArea
     * response. It opens the nationality picker only when isProgress marks a fetch started by a
     * tap.
     */
    private void getGuoji() {
        Map<String, String> map = new HashMap<>();
        map.put("showrow", "10000");
        map.put("types", "8");
        new BaseInternetRequest(ImArtistActivity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // dissmisDialog runs even when no dialog was shown, as in the startup fetch.
                progressDialogUtils.dissmisDialog();
                if (isProgress) {
                    isProgress = false;
                    CommonUtils.toastMessage("请求数据失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                progressDialogUtils.dissmisDialog();
                // A status of "1" from JsonUtil.getstatus is treated as success here and in every
                // submit callback.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    StarArea starArea = new Gson().fromJson(response, StarArea.class);
                    // Replaces rather than appends. The tap handler only refetches while this list
                    // is empty.
                    guojiList.clear();
                    guojiList.addAll(starArea.getData().getData());
                    if (isProgress) {
                        isProgress = false;
                        // Only the fetch started by a tap opens the picker. The reset above means
                        // a later response cannot open it a second time.
                        initDataPickOther(guojiList, "国籍");
                    }
                } else {
                    if (isProgress) {
                        isProgress = false;
                        CommonUtils.toastMessage("请求数据失败");
                    }
                }
            }

        }, null).post(UrlUtils.DataListUrl, map, this);
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        llImartistGj.setOnClickListener(this);
        llImartistZjlx.setOnClickListener(this);
        llImartistHzqx.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        llImartistZjhm.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);

        switch (v.getId()) {
            case R.id.ll_imartist_gj:
                // Refetches when the startup request failed or has not answered yet. If the
                // startup response then arrives first with isProgress already true, that response
                // opens the picker and resets the flag.
                if (guojiList == null || guojiList.size() == 0) {
                    progressDialogUtils.showDialog();
                    isProgress = true;
                    getGuoji();
                } else {
                    initDataPickOther(guojiList, "国籍");
                }
                break;
            case R.id.ll_imartist_zjlx:
                if (zhengjianlist.size() != 0) {
                    // Tells the shared string picker that a selection targets the certificate
                    // type.
                    picktype=2;
                    initDataPickOther2(zhengjianlist, "证件类型");
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_imartist_hzqx:
                if (hezuoqixianList.size() != 0) {
                    // Tells the shared string picker that a selection targets the cooperation
                    // term.
                    picktype=3;
                    initDataPickOther2(hezuoqixianList, "合作期限");
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                // Validation stops at the first empty field with a toast. Text inputs are trimmed
                // first, so input of only spaces counts as empty. Picker-backed fields are checked
                // from their stored strings.
                yifangxingming=etImartistYfxm.getText().toString().trim();
                if (TextUtils.isEmpty(yifangxingming)) {
                    CommonUtils.toastMessage("请输入乙方姓名");
                    return;
                }
                yifangyiming=etImartistYfym.getText().toString().trim();
                if (TextUtils.isEmpty(yifangyiming)) {
                    CommonUtils.toastMessage("请输入乙方艺名");
                    return;
                }

                if (TextUtils.isEmpty(guoji)) {
                    CommonUtils.toastMessage("请选择国籍");
                    return;
                }

                if (TextUtils.isEmpty(zhengjianliexing)) {
                    CommonUtils.toastMessage("请选择证件类型");
                    return;
                }
                zhengjianhaoma=etImartistZjhm.getText().toString().trim();
                if (TextUtils.isEmpty(zhengjianhaoma)) {
                    CommonUtils.toastMessage("请输入证件号码");
                    return;
                }

                lianxidizhi=etImartistLxdz.getText().toString().trim();
                if (TextUtils.isEmpty(lianxidizhi)) {
                    CommonUtils.toastMessage("请输入联系地址");
                    return;
                }
                lianxidianhua=etImartistLxdh.getText().toString().trim();
                if (TextUtils.isEmpty(lianxidianhua)) {
                    CommonUtils.toastMessage("请输入联系电话");
                    return;
                }
                dianziyouxiang=etImartistDzyx.getText().toString().trim();
                if (TextUtils.isEmpty(dianziyouxiang)) {
                    CommonUtils.toastMessage("请输入电子邮箱");
                    return;
                }
                // In new mode hezuoqixian is null until a term is picked, so this check blocks
                // submission until then.
                if (TextUtils.isEmpty(hezuoqixian)) {
                    CommonUtils.toastMessage("请选择合作期限");
                    return;
                }
                kaihumingcheng=etMessageartistKhmc.getText().toString().trim();
                if (TextUtils.isEmpty(kaihumingcheng)) {
                    CommonUtils.toastMessage("请输入开户名称");
                    return;
                }
                kaihuyinhang=etMessageartistKhyh.getText().toString().trim();
                if (TextUtils.isEmpty(kaihuyinhang)) {
                    CommonUtils.toastMessage("请输入开户银行");
                    return;
                }
                yinhangzhanghu=etMessageartistYhzh.getText().toString().trim();
                if (TextUtils.isEmpty(yinhangzhanghu)) {
                    CommonUtils.toastMessage("请输入银行账户");
                    return;
                }
                // Fields shared by both modes. "states" is always "1".
                Map<String, String> map = new HashMap<>();
                map.put("states", "1");
                map.put("openname", kaihumingcheng);
                map.put("openbank", kaihuyinhang);
                map.put("openacct", yinhangzhanghu);
                map.put("coopnum", hezuoqixian);
                map.put("workaddr", lianxidizhi);
                map.put("worktel", lianxidianhua);
                map.put("workemail", dianziyouxiang);
                map.put("citizenship", guoji);
                map.put("cardtype", zhengjianliexing);
                map.put("cardnum", zhengjianhaoma);
                map.put("starname", yifangxingming);
                map.put("actorname", yifangyiming);
                // Unix time in whole seconds: for example, 1234567890123 ms divided by 1000 in
                // long arithmetic gives "1234567890".
                map.put("instime", String.valueOf(System.currentTimeMillis()/1000));

                // New agreement: adds sid from Constants.BID and the intent's type, then posts to
                // AddAgree.
                if (dataBean == null) {
                    //加入
                    map.put("sid", SpTools.getString(this, Constants.BID, ""));
                    map.put("types", type+"");
                    // AlterArtist is posted only after AddAgree reports status "1". A failure at
                    // either step shows the same toast and leaves the form open for another
                    // attempt.
                    BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("提交申请失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                // This map shadows the outer one and carries only the stored BID
                                // as id plus signtype "1".
                                Map<String, String> map = new HashMap<>();
                                map.put("id", SpTools.getString(ImArtistActivity.this, Constants.BID, ""));
                                map.put("signtype", "1");
                                BaseInternetRequest baseInternetRequest1 = new BaseInternetRequest(ImArtistActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("提交申请失败");
                                    }
                                    @Override
                                    public void onResponse(String response, int id) {
                                        if ("1".equals(JsonUtil.getstatus(response))) {
                                            ToastShow.MakeTextAndShow(ImArtistActivity.this, "提交申请成功", Toast.LENGTH_SHORT);
                                            // Broadcasts "7777" over EventBus and returns result
                                            // code 222 to the caller before closing.
                                            EventBus.getDefault().post(new EventMessage("7777"));
                                            setResult(222);
                                            finish();
                                        } else {
                                            CommonUtils.toastMessage("提交申请失败");
                                        }
                                    }
                                }, null);
                                baseInternetRequest1.post(UrlUtils.AlterArtist, map, ImArtistActivity.this);
                            } else {
                                CommonUtils.toastMessage("提交申请失败");
                            }
                        }
                    });
                    baseInternetRequest.post(UrlUtils.AddAgree, map, this);
                } else {
                    //编辑
                    map.put("id", dataBean.getId());
                    BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("修改申请失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Same two-step chain as new mode, but it starts from AlterAgree and
                            // uses the edit failure text.
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                Map<String, String> map = new HashMap<>();
                                map.put("id", SpTools.getString(ImArtistActivity.this, Constants.BID, ""));
                                map.put("signtype", "1");
                                BaseInternetRequest baseInternetRequest1 = new BaseInternetRequest(ImArtistActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("修改申请失败");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if ("1".equals(JsonUtil.getstatus(response))) {
                                            ToastShow.MakeTextAndShow(ImArtistActivity.this, "修改申请成功", Toast.LENGTH_SHORT);
                                            EventBus.getDefault().post(new EventMessage("7777"));
                                            setResult(222);
                                            finish();
                                        } else {
                                            CommonUtils.toastMessage("修改申请失败");
                                        }
                                    }
                                }, null);
                                baseInternetRequest1.post(UrlUtils.AlterArtist, map, ImArtistActivity.this);
                            } else {
                                CommonUtils.toastMessage("修改申请失败");
                            }
                        }
                    });
                    baseInternetRequest.post(UrlUtils.AlterAgree, map, this);
                }
                break;


        }
    }

    /**
     * Builds a single-level picker over the nationality beans, titled with name. The listener
     * indexes guojiList rather than optionsList; both callers pass guojiList, so the two match.
     * The chosen bean's getValues() becomes guoji and the displayed text.
     */
    private void initDataPickOther(List<StarArea.DataBeanX.DataBean> optionsList, String name) {
        options = new OptionsPickerBuilder(ImArtistActivity.this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        guoji=guojiList.get(options1).getValues();
                        tvImartistGj.setText(guoji);
                    }
                }).setTitleText(name).build();
        options.setPicker(optionsList);
        options.show();
    }

    /**
     * One picker serves both fixed string lists. picktype, set by the caller, decides whether
     * options1 indexes zhengjianlist or hezuoqixianList. A picktype other than 2 or 3 would ignore
     * the selection.
     */
    private void initDataPickOther2(List<String> optionsList, String name) {
        options = new OptionsPickerBuilder(ImArtistActivity.this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        switch (picktype) {
                            case 2:
                                // Index 0 gives "身份证" and 1 gives "护照". The chosen text is shown
                                // and later sent as cardtype.
                                zhengjianliexing=zhengjianlist.get(options1);
                                tvImartistZjlx.setText(zhengjianliexing);
                                break;
                            case 3:
                                // Index 0 gives "36" and 1 gives "24". This fills hezuoqixian,
                                // which the submit check requires.
                                hezuoqixian=hezuoqixianList.get(options1);
                                tvImartistHzqx.setText(hezuoqixian);
                                break;
                        }
                    }
                }).setTitleText(name).build();
        options.setPicker(optionsList);
        options.show();
    }
}
