/*
 * Shows a form for an agency signing application and submits it. If the "data" extra holds an
 * AgreeListBean entry, the screen edits that entry; otherwise it creates a new one, prefilled from
 * the cached artist profile and phone number. That one null check decides the title, where the
 * prefill comes from, and whether the request goes to AddAgree with "sid" and "types" or to
 * AlterAgree with "id". Submission chains two POSTs: the application request, then, only if its
 * status is "1", an AlterArtist request with "signtype" "3". The term is never typed: a picker
 * writes the shared hezuoqixian field, which validation later reads.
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
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.bean.AgreeListBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.ToastShow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * describe：经纪代理
 */
public class BrokerageAgencyActivity extends BaseActivity {

    /**
     * Title bar views: the left area closes the screen, and the right area, labelled in initView,
     * submits the form.
     */
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;

    @BindView(R.id.et_agency_yfgsqc)
    EditText etAgencyYfgsqc;
    @BindView(R.id.ll_agency_yfgsqc)
    LinearLayout llAgencyYfgsqc;
    @BindView(R.id.et_agency_fddbr)
    EditText etAgencyFddbr;
    @BindView(R.id.ll_agency_fddbr)
    LinearLayout llAgencyFddbr;
    @BindView(R.id.et_agency_xlr)
    EditText etAgencyXlr;
    @BindView(R.id.ll_agency_xlr)
    LinearLayout llAgencyXlr;
    @BindView(R.id.et_agency_lxdz)
    EditText etAgencyLxdz;
    @BindView(R.id.ll_agency_lxdz)
    LinearLayout llAgencyLxdz;
    @BindView(R.id.et_agency_lxdh)
    EditText etAgencyLxdh;
    @BindView(R.id.ll_agency_lxdh)
    LinearLayout llAgencyLxdh;
    @BindView(R.id.et_agency_dzyx)
    EditText etAgencyDzyx;
    @BindView(R.id.ll_agency_dzyx)
    LinearLayout llAgencyDzyx;
    /**
     * The term is only displayed here. Its value lives in hezuoqixian, which the picker or the
     * edit-mode prefill sets, and submission checks that field rather than this view's text.
     */
    @BindView(R.id.tv_agency_hzqx)
    TextView tvAgencyHzqx;
    @BindView(R.id.ll_agency_hzqx)
    LinearLayout llAgencyHzqx;
    /**
     * Bank inputs: left blank in create mode, filled from dataBean in edit mode.
     */
    @BindView(R.id.et_messageartist_khmc)
    EditText etMessageartistKhmc;
    @BindView(R.id.ll_messageartist_khmc)
    LinearLayout llMessageartistKhmc;
    @BindView(R.id.et_messageartist_khyh)
    EditText etMessageartistKhyh;
    @BindView(R.id.ll_messageartist_khyh)
    LinearLayout llMessageartistKhyh;
    @BindView(R.id.et_messageartist_yhzh)
    EditText etMessageartistYhzh;
    @BindView(R.id.ll_messageartist_yhzh)
    LinearLayout llMessageartistYhzh;

    /**
     * Launch type from the "type" extra, 1 when absent; it is sent as "types" only when creating.
     */
    private int type;
    //选择器
    private OptionsPickerView options;
    private List<String> zhengjianlist;
    /**
     * Term choices; the picker's first-column index maps straight into this list, so its order
     * decides which value each picker row yields.
     */
    private List<String> hezuoqixianList;
    //选择器的标志
    private int picktype;


    //乙方公司全称
    private String yifanggongsiquancheng;
    //开户名称
    private String kaihumingcheng;
    //开户银行
    private String kaihuyinhang;
    //银行账户
    private String yinhangzhanghu;

    //合作期限
    private String hezuoqixian;
    //联系地址
    private String lianxidizhi;
    //联系电话
    private String lianxidianhua;
    //电子邮箱
    private String dianziyouxiang;
    //法定代表人
    private String fadingdaibiaoren;
    //联系人
    private String lianxiren;

    //艺人信息
    private UserInfoArtist.DataBean userInfo;

    /**
     * The entry being edited, or null when creating; this null check selects the mode both in
     * initData and in submission.
     */
    private AgreeListBean.DataBeanX.DataBean dataBean;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_brokerage_agency);
    }

    @Override
    public void initView() {
        super.initView();
        // The right title-bar area becomes the submit button, and its clicks reach the
        // rl_base_right case in setOnClick.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("完成");
    }

    @Override
    public void initData() {
        super.initData();
        zhengjianlist = new ArrayList<>();
        hezuoqixianList = new ArrayList<>();

        // Falls back to 1 when the caller passes no "type" extra.
        type=getIntent().getIntExtra("type",1);

        // Artist profile parsed from the JSON string cached under Constants.ArtistInfo; only its
        // company name, address and email are used, and only in create mode.
        userInfo = UserInfoJSonUtils.getJsonArtist(BrokerageAgencyActivity.this, SpTools.getString(BrokerageAgencyActivity.this, Constants.ArtistInfo, ""));

        // A missing "data" extra gives null, which puts the screen in create mode.
        dataBean = getIntent().getParcelableExtra("data");

        zhengjianlist.add("身份证");
        zhengjianlist.add("护照");

        // Fixed strings; the chosen one is sent unchanged as "coopnum".
        hezuoqixianList.add("36");
        hezuoqixianList.add("24");

        // Create mode prefills company, phone, address and email, and leaves legal representative,
        // contact, term and bank fields blank. Edit mode copies every field, including the term,
        // from the passed entry, so it can be resubmitted without retyping.
        if (dataBean == null) {
            //乙方公司全称
            yifanggongsiquancheng = userInfo.getBizname();
            etAgencyYfgsqc.setText(yifanggongsiquancheng);
            //联系电话
            lianxidianhua = SpTools.getString(BrokerageAgencyActivity.this, Constants.UserPhone, "");
            etAgencyLxdh.setText(lianxidianhua);
            //联系地址
            lianxidizhi = userInfo.getAddr();
            etAgencyLxdz.setText(lianxidizhi);
            //电子邮箱
            dianziyouxiang = userInfo.getEmail();
            etAgencyDzyx.setText(dianziyouxiang);

            tvBaseTitle.setText("在线签约");
        } else {
            tvBaseTitle.setText("编辑");
            //乙方公司全称
            yifanggongsiquancheng = dataBean.getPartyb();
            etAgencyYfgsqc.setText(yifanggongsiquancheng);
            //开户名称
            kaihumingcheng = dataBean.getOpenname();
            etMessageartistKhmc.setText(kaihumingcheng);
            //开户银行
            kaihuyinhang = dataBean.getOpenbank();
            etMessageartistKhyh.setText(kaihuyinhang);
            //银行账户
            yinhangzhanghu = dataBean.getOpenacct();
            etMessageartistYhzh.setText(yinhangzhanghu);
            //合作期限
            hezuoqixian = dataBean.getCoopnum();
            tvAgencyHzqx.setText(hezuoqixian);
            //联系地址
            lianxidizhi = dataBean.getWorkaddr();
            etAgencyLxdz.setText(lianxidizhi);
            //联系电话
            lianxidianhua = dataBean.getWorktel();
            etAgencyLxdh.setText(lianxidianhua);
            //电子邮箱
            dianziyouxiang = dataBean.getWorkemail();
            etAgencyDzyx.setText(dianziyouxiang);
            //法定代表人
            fadingdaibiaoren = dataBean.getInvestor();
            etAgencyFddbr.setText(fadingdaibiaoren);
            //联系人
            lianxiren = dataBean.getWorkman();
            etAgencyXlr.setText(lianxiren);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity itself listens to these three rows, and setOnClick dispatches on the view
        // id.
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        llAgencyHzqx.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;

            //合作期限
            case R.id.ll_agency_hzqx:
                if (hezuoqixianList.size() != 0) {
                    // Set before the picker is built, because the selection callback applies a
                    // choice only when picktype is 3.
                    picktype = 3;
                    initDataPickOther2(hezuoqixianList, "合作期限");
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;

            // Each field is re-read from its view and trimmed, then checked in on-screen order.
            // The first empty one shows its prompt and returns, so nothing is sent until all ten
            // values are present; for example, a name of only spaces trims to "" and stops at the
            // first check.
            case R.id.rl_base_right:
                //乙方公司全称
                yifanggongsiquancheng = etAgencyYfgsqc.getText().toString().trim();
                if (TextUtils.isEmpty(yifanggongsiquancheng)) {
                    CommonUtils.toastMessage("请输入乙方公司全称");
                    return;
                }

                //法定代表人/负责人
                fadingdaibiaoren = etAgencyFddbr.getText().toString().trim();
                if (TextUtils.isEmpty(fadingdaibiaoren)) {
                    CommonUtils.toastMessage("请输入法定代表人/负责人");
                    return;
                }

                //联系人
                lianxiren = etAgencyXlr.getText().toString().trim();
                if (TextUtils.isEmpty(lianxiren)) {
                    CommonUtils.toastMessage("请输入联系人");
                    return;
                }

                //联系地址
                lianxidizhi = etAgencyLxdz.getText().toString().trim();
                if (TextUtils.isEmpty(lianxidizhi)) {
                    CommonUtils.toastMessage("请输入联系地址");
                    return;
                }

                //联系电话
                lianxidianhua = etAgencyLxdh.getText().toString().trim();
                if (TextUtils.isEmpty(lianxidianhua)) {
                    CommonUtils.toastMessage("请输入联系电话");
                    return;
                }

                //电子邮箱
                dianziyouxiang = etAgencyDzyx.getText().toString().trim();
                if (TextUtils.isEmpty(dianziyouxiang)) {
                    CommonUtils.toastMessage("请输入电子邮箱");
                    return;
                }

                // Checked from the field, so it passes only after a picker choice or an edit-mode
                // prefill.
                if (TextUtils.isEmpty(hezuoqixian)) {
                    CommonUtils.toastMessage("请选择合作期限");
                    return;
                }

                //开户名称
                kaihumingcheng = etMessageartistKhmc.getText().toString().trim();
                if (TextUtils.isEmpty(kaihumingcheng)) {
                    CommonUtils.toastMessage("请输入开户名称");
                    return;
                }

                //开户银行
                kaihuyinhang = etMessageartistKhyh.getText().toString().trim();
                if (TextUtils.isEmpty(kaihuyinhang)) {
                    CommonUtils.toastMessage("请输入开户银行");
                    return;
                }

                //银行账户
                yinhangzhanghu = etMessageartistYhzh.getText().toString().trim();
                if (TextUtils.isEmpty(yinhangzhanghu)) {
                    CommonUtils.toastMessage("请输入银行账户");
                    return;
                }

                // Parameters shared by both modes; "states" is always sent as "1".
                Map<String, String> param = new HashMap<>();
                param.put("states", "1");//申请状态
                param.put("openname", kaihumingcheng);//开户名称
                param.put("openbank", kaihuyinhang);//开户银行
                param.put("openacct", yinhangzhanghu);//开户帐号
                param.put("coopnum", hezuoqixian);//合作期限
                param.put("workaddr", lianxidizhi);//工作地址
                param.put("worktel", lianxidianhua);//工作电话
                param.put("workemail", dianziyouxiang);//工作邮箱
                param.put("investor", fadingdaibiaoren);//法定代表人
                param.put("partyb", yifanggongsiquancheng);//乙方公司
                param.put("workman", lianxiren);//联系人
                // Whole seconds since the epoch: integer division drops the milliseconds, so
                // 1,234,567 ms becomes "1234".
                long seconds = System.currentTimeMillis() / 1000L;
                param.put("instime", String.valueOf(seconds));

                //修改
                if (dataBean != null) {
                    // The server picks the entry to change by this id.
                    param.put("id", dataBean.getId());
                    //调用修改接口 AlterAgree
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("修改申请失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Only a status of "1" counts as success; any other value shows the
                            // failure toast, and the follow-up request is not sent.
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                // Second step, sent only after the first succeeds: an AlterArtist
                                // request whose "id" is the cached BID and whose "signtype" is
                                // "3".
                                Map<String, String> name = new HashMap<>();
                                name.put("id", SpTools.getString(BrokerageAgencyActivity.this, Constants.BID, ""));
                                name.put("signtype", "3");
                                new BaseInternetRequest(BrokerageAgencyActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("修改申请失败");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        String status = JsonUtil.getstatus(response);
                                        // Success is reported only after both requests return "1":
                                        // a toast, the EventBus message "7777", result code 222
                                        // for the caller, then the screen closes.
                                        if ("1".equals(status)) {
                                            ToastShow.MakeTextAndShow(BrokerageAgencyActivity.this, "修改申请成功", 0);
                                            EventBus.getDefault().post(new EventMessage("7777"));
                                            setResult(222);
                                            finish();
                                        } else {
                                            CommonUtils.toastMessage("修改申请失败");
                                        }
                                    }
                                }, null).post(UrlUtils.AlterArtist, name, BrokerageAgencyActivity.this);
                            } else {
                                // The first request returned another status, so the second request
                                // is never made.
                                CommonUtils.toastMessage("修改申请失败");
                            }
                        }
                    }).post(UrlUtils.AlterAgree, param, this);
                } else {
                    //新增
                    param.put("sid", SpTools.getString(BrokerageAgencyActivity.this, Constants.BID, ""));
                    // The launch type goes as text, so 1 becomes "1". The "sid" above carries the
                    // cached BID, the same value the follow-up later sends as "id".
                    param.put("types", type + "");
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("提交申请失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                // Same follow-up as in edit mode; only the messages differ.
                                Map<String, String> name = new HashMap<>();
                                name.put("id", SpTools.getString(BrokerageAgencyActivity.this, Constants.BID, ""));
                                name.put("signtype", "3");
                                new BaseInternetRequest(BrokerageAgencyActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("提交申请失败");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        String status = JsonUtil.getstatus(response);
                                        if ("1".equals(status)) {
                                            ToastShow.MakeTextAndShow(BrokerageAgencyActivity.this, "提交申请成功", 0);
                                            EventBus.getDefault().post(new EventMessage("7777"));
                                            setResult(222);
                                            finish();
                                        } else {
                                            CommonUtils.toastMessage("提交申请失败");
                                        }
                                    }
                                }, null).post(UrlUtils.AlterArtist, name, BrokerageAgencyActivity.this);
                            } else {
                                CommonUtils.toastMessage("提交申请失败");
                            }
                        }
                    }).post(UrlUtils.AddAgree, param, this);
                }


                break;
        }
    }

    /**
     * 选项选择
     */
    private void initDataPickOther2(List<String> timesOptions, final String name) {
        // A new picker is built on each call and titled with name. Its callback maps the
        // first-column index into hezuoqixianList and updates both the field and the visible text,
        // so choosing row 0 sets "36" and row 1 sets "24".
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (picktype == 3) {
                    hezuoqixian = hezuoqixianList.get(options1);
                    tvAgencyHzqx.setText(hezuoqixian);
                }
            }
        })
                .setTitleText(name)
                .build();
        // Only the first column is filled, so the callback reads only options1.
        options.setPicker(timesOptions);
        options.show();
    }
}
