/*
 * Shows the current user's enterprise profile as a form, lets it be edited, and posts it to the
 * server to create or update the enterprise. initData fills the form from the enterprise JSON
 * cached in SpTools. It also starts two background requests that load the province/city tree and
 * the industry list into fields. The region, industry, nature and business-mode rows open wheel
 * pickers, and each choice writes an id and a label back into those same fields. The save button
 * in the title bar gathers those fields and the text boxes into one parameter map. The stored
 * enterprise id bid chooses between the add and alter endpoints, and a successful add stores the
 * returned id so that later saves alter that enterprise.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity;

import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.evvilin.starlibrary.starlibrary.modules.order.bean.ShengAndShi;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.StarArea;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.EditTextUtil;
import com.evvilin.starlibrary.starlibrary.utils.InputUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.ToastShow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的资料页面
 */

public class MyInformationActivity extends BaseActivity implements View.OnTouchListener {
    /**
     * Title bar views; initView sets the title and shows the right-hand area as the save button,
     * and initListener sends clicks on the left and right areas to setOnClick.
     */
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;

    /**
     * Row containers; the region, industry, nature and business-mode rows get click listeners in
     * initListener that open pickers.
     */
    @BindView(R.id.ll_myinformation_gongsiquancheng)
    LinearLayout llMyinformationGongsiquancheng;       // 公司全称
    @BindView(R.id.ll_myinformation_zhuceshoujihao)
    LinearLayout llMyinformationZhuceshoujihao;           // 注册手机号
    @BindView(R.id.ll_myinformation_suoshuhangye)
    LinearLayout llMyinformationSuoshuhangye;         // 所属行业
    @BindView(R.id.ll_myinformation_suozaidiqu)
    LinearLayout llMyinformationSuozaidiqu;         // 所在地区
    @BindView(R.id.ll_myinformation_gongsixingzhi)
    LinearLayout llMyinformationGongsixingzhi;        // 公司性质
    @BindView(R.id.ll_myinformation_jingyingmoshi)
    LinearLayout llMyinformationJingyingmoshi;     // 经营模式
    @BindView(R.id.ll_myinformation_nianxiaoshoue)
    LinearLayout llMyinformationNianxiaoshoue;      // 年销售额
    @BindView(R.id.ll_myinformation_gongsiwangzhi)
    LinearLayout llMyinformationGongsiwangzhi;      // 公司网站
    @BindView(R.id.ll_myinformation_gongsidizhi)
    LinearLayout llMyinformationGongsidizhi;           // 公司地址
    @BindView(R.id.ll_myinformation_zhiwei)
    LinearLayout llMyinformationZhiwei;           // 职位

    @BindView(R.id.tv_myinformation_suoshuhangye)
    TextView tvMyinformationSuoshuhangye;             // 所属行业

    @BindView(R.id.et_myinformation_gongsiwangzhi)
    EditText etMyinformationGongsiwangzhi;          // 公司网站
    @BindView(R.id.et_myinformation_gongsidizhi)
    EditText etMyinformationGongsidizhi;            // 公司地址
    @BindView(R.id.et_myinformation_gongsijianjie)
    EditText etMyinformationGongsijianjie;                // 公司简介
    @BindView(R.id.et_myinformation_nianxiaoshoue)
    EditText etMyinformationNianxiaoshoue;          // 年销售额
    @BindView(R.id.et_myinformation_zhiwei)
    EditText etMyinformationZhiwei;          // 职位
    @BindView(R.id.tv_myinformation_suozaidiqu)
    TextView tvMyinformationSuozaidiqu;          // 所在地区
    @BindView(R.id.tv_myinformation_gongsixingzhi)
    TextView tvMyinformationGongsixingzhi;          // 公司性质
    @BindView(R.id.tv_myinformation_jingyingmoshi)
    TextView tvMyinformationJingyingmoshi;          // 经营模式

    @BindView(R.id.tv_myinformation_zhuceshoujihao)
    TextView tvMyinformationZhuceshoujihao;            // 注册手机号
    /**
     * Bound to an EditText so the full company name can be typed; its enabled state is set from
     * the cached ifauth and later decides whether the name is sent on update.
     */
    @BindView(R.id.tv_myinformation_gongsiquancheng)
    EditText tvMyinformationGongsiquancheng;           // 公司全称

    /**
     * Empty when no enterprise id is stored; saving then calls the add endpoint, otherwise the
     * alter endpoint with this id.
     */
    private String bid;            // 企业id

    /**
     * Picker shared by company nature and business mode; type tells its callback which of the two
     * it is filling.
     */
    private OptionsPickerView options;  // 选择器
    private OptionsPickerView optionsHangye;  // 行业选择器
    private OptionsPickerView optionsdiqu;  // 地区选择器

    private ProgressDialogUtils progressDialogUtils;    // 自定义加载框
    /**
     * Set only when a click on the industry row found the list empty and showed the loading
     * dialog. The reply opens the picker or toasts a failure only while this is true, so the
     * silent load started from initData never pops up anything.
     */
    private boolean isProgress;
    /**
     * Same role as isProgress, for the province/city request and the region picker.
     */
    private boolean isProgressSheng;

    private List<String> xingzhiList;  // 性质
    /**
     * Label and id of the chosen company nature; a picker choice at index i stores id i+1, so the
     * first entry gives "1".
     */
    private String xingzhi;
    private String xingzhiId;

    private List<String> moshiList;    // 经营模式
    private String moshi;
    /**
     * One-based position in moshiList, both from the cache and from the picker; empty means
     * nothing is chosen, and saletype is then left out of the save.
     */
    private String moshiid;

    /**
     * Every entry of the last industry reply; hangyeList holds the subset the picker shows, and
     * picker positions index hangyeList, not this list.
     */
    private List<StarArea.DataBeanX.DataBean> list;    // 行业
    private List<StarArea.DataBeanX.DataBean> hangyeList;
    private String hangye;
    private String hangyeId;

    /**
     * shengList and shiList are parallel: shiList at index i holds the cities of the province at
     * index i, which is the two-level form the region picker takes.
     */
    private List<ShengAndShi.DataBean> shengList;//省的集合
    /*市list*/
    private List<List<ShengAndShi.DataBean.CityinfoBean>> shiList;
    private String diqu;  // 所在地区
    /**
     * Province and city ids; save sends them only as a pair, so if either is empty neither provid
     * nor cityid goes out.
     */
    private String shengId;
    private String shiId;

    private String xiaoliang;   // 销量
    private String wangzhi;     // 网址
    private String dizhi;       // 地址

    private String lianxifangshi;   //联系方式

    /**
     * Data part of the cached enterprise JSON; stays null when nothing is cached.
     */
    private UserInfoEnterprise.DataBean userInfo;   // 用户信息
    private String zhiwei;  // 职位
    /**
     * Set in setOnClick just before initDataPickOther, so the shared picker's callback knows which
     * fields to write.
     */
    private int type;   // 1代表公司性质，2代表经营模式

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_my_information);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("我的资料");
        tvBaseRight.setText("保存");

        rlBaseRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        // Lists start empty and are later refilled in place; the click handlers check their sizes
        // to choose between showing a picker and reloading.
        list = new ArrayList<>();
        hangyeList = new ArrayList<>();
        shengList = new ArrayList<>();
        shiList = new ArrayList<>();
        xingzhiList = new ArrayList<>();
        moshiList = new ArrayList<>();

        // 公司性质
        String[] strArray = getResources().getStringArray(R.array.information_xingzhi);
        // Nature and business-mode options come from string-array resources, so their order
        // defines the one-based ids sent to the server.
        xingzhiList.addAll(Arrays.asList(strArray));

        // 经营模式
        String[] strArray1 = getResources().getStringArray(R.array.information_moshi);
        moshiList.addAll(Arrays.asList(strArray1));

        // 获取企业ID
        bid = SpTools.getString(MyInformationActivity.this, Constants.BID, "");

        //获取用户企业信息
        String enterpriseInfo = SpTools.getString(this, Constants.EnterpriseInfo, "");
        // Without cached enterprise JSON the form stays blank, and only the company name is set
        // editable.
        if (!TextUtils.isEmpty(enterpriseInfo)) {
            Gson gson = new Gson();
            UserInfoEnterprise userInfoEn = gson.fromJson(enterpriseInfo, UserInfoEnterprise.class);
            userInfo = userInfoEn.getData();
            shengId = userInfo.getProvid();
            shiId = userInfo.getCityid();
            if (!TextUtils.isEmpty(shengId) && !TextUtils.isEmpty(shiId)) {
                // Region text reads "province-city"; it is shown only when both cached ids are
                // present.
                diqu = userInfo.getProvname() + "-" + userInfo.getCityname();
                tvMyinformationSuozaidiqu.setText(diqu);
            }

            hangye = userInfo.getCateonename();
            // Industry label and id are copied as cached, even when empty; save sends cateone only
            // when the id is non-empty.
            hangyeId = userInfo.getCateone();
            tvMyinformationSuoshuhangye.setText(hangye);

            // 年销售额
            xiaoliang = userInfo.getSalenum();
            if (!TextUtils.isEmpty(xiaoliang)) {
                etMyinformationNianxiaoshoue.setText(xiaoliang);
            }

            // 公司性质
            xingzhiId = userInfo.getProper();
            xingzhi = userInfo.getPropername();
            tvMyinformationGongsixingzhi.setText(xingzhi);

            moshiid = userInfo.getSaletype();
            //经营模式存在并在正常范围内
            if (!TextUtils.isEmpty(moshiid)){
                // The cached saletype is a one-based index into moshiList: for "2" with at least
                // two entries, the label shown is moshiList.get(1). A value outside 1..size is
                // cleared so it is not sent on save.
                if (Integer.parseInt(moshiid)>0&&Integer.parseInt(moshiid)<=moshiList.size()){
                    moshi = moshiList.get(Integer.parseInt(moshiid) - 1);
                    tvMyinformationJingyingmoshi.setText(moshi);
                }else{
                    moshiid = "";
                }
            }

            // 职位
            zhiwei = userInfo.getCompanyposition();
            if (!TextUtils.isEmpty(zhiwei)) {
                etMyinformationZhiwei.setText(zhiwei);
            }

            //公司全称
            tvMyinformationGongsiquancheng.setText(userInfo.getNames());

            dizhi = userInfo.getAddr();
            etMyinformationGongsidizhi.setText(dizhi);

            wangzhi = userInfo.getWeb();
            etMyinformationGongsiwangzhi.setText(wangzhi);

            // 注册手机号
            lianxifangshi = SpTools.getString(MyInformationActivity.this, Constants.UserPhone, "");
            tvMyinformationZhuceshoujihao.setText(lianxifangshi);

            //公司简介存在
            if (userInfo.getDescs() != null) {
                etMyinformationGongsijianjie.setText(userInfo.getDescs().trim());
            }

            // ifauth 为 2 或 3 时公司全称不可修改
            if (userInfo.getIfauth() == 2 || userInfo.getIfauth() == 3) {
                // Locking the field also keeps names out of the update request in setOnClick.
                tvMyinformationGongsiquancheng.setEnabled(false);
            } else {
                tvMyinformationGongsiquancheng.setEnabled(true);
            }
        } else {
            tvMyinformationGongsiquancheng.setEnabled(true);
        }
        // The dialog is created before the two requests start, but they run without showing it,
        // because neither progress flag is set yet.
        progressDialogUtils = new ProgressDialogUtils(this);
        getShengAndShi();
        getHangYe();
    }

    /**
     * 获取行业
     */
    private void getHangYe() {
        // Posts fixed parameters to DataListUrl and keeps the StarArea reply in list and
        // hangyeList. Runs once from initData and again from the industry row while hangyeList is
        // empty.
        Map<String, String> parms = new HashMap<>();
        parms.put("showrow", "1000");
        parms.put("types", "5");
        BaseInternetRequest request = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both requests share one dialog; the region request uses isProgressSheng as this
                // one uses isProgress. Whichever reply comes back first dismisses the dialog.
                progressDialogUtils.dissmisDialog();
                if (isProgress) {
                    isProgress = false;
                    CommonUtils.toastMessage("请求数据失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                progressDialogUtils.dissmisDialog();
                // Only status "1" counts as success; any other status, like a network error, gives
                // the failure toast only for a user-started request.
                String status = JsonUtil.getstatus(response);
                if ("1".equals(status)) {
                    StarArea starArea = new Gson().fromJson(response, StarArea.class);
                    // list keeps every entry returned. Only entries whose fid is "0" go into
                    // hangyeList, and that is the list the picker shows. Each successful reply
                    // replaces both lists.
                    list.clear();
                    hangyeList.clear();
                    list.addAll(starArea.getData().getData());
                    for (int i = 0; i < list.size(); i++) {
                        if ("0".equals(list.get(i).getFid())) {
                            hangyeList.add(list.get(i));
                        }
                    }
                    // The picker opens only when the user's click started this request; the
                    // background load just fills the lists.
                    if (isProgress) {
                        isProgress = false;
                        initDataPickHangye();
                    }
                } else {
                    if (isProgress) {
                        isProgress = false;
                        CommonUtils.toastMessage("请求数据失败");
                    }
                }
            }
        }, null);
        request.post(UrlUtils.DataListUrl, parms, MyInformationActivity.this);
    }

    /**
     * 获取省市
     */
    private void getShengAndShi() {
        // Fetches provinces with their nested cities, with no parameters; runs from initData and
        // again from the region row while shengList is empty.
        BaseInternetRequest request = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                progressDialogUtils.dissmisDialog();
                if (isProgressSheng) {
                    isProgressSheng = false;
                    CommonUtils.toastMessage("请求数据失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                progressDialogUtils.dissmisDialog();
                String status = JsonUtil.getstatus(response);
                if ("1".equals(status)) {
                    ShengAndShi shengAndShi = new Gson().fromJson(response, ShengAndShi.class);
                    shengList.clear();
                    shiList.clear();
                    shengList.addAll(shengAndShi.getData());
                    // Builds shiList in the same order as shengList, one city list per province; a
                    // province whose getCityinfo is null adds a null entry, which the region
                    // picker checks for.
                    for (int i = 0; i < shengList.size(); i++) {
                        List<ShengAndShi.DataBean.CityinfoBean> cityinfo = new ArrayList<>();
                        cityinfo = shengList.get(i).getCityinfo();
                        shiList.add(cityinfo);
                    }
                    if (isProgressSheng) {
                        isProgressSheng = false;
                        initDataPick();
                    }
                } else {
                    if (isProgressSheng) {
                        isProgressSheng = false;
                        CommonUtils.toastMessage("请求数据失败");
                    }
                }
            }
        }, null);
        request.post(UrlUtils.ShengAndShi, null, this);
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseRight.setOnClickListener(this);
        rlBaseLeft.setOnClickListener(this);
        llMyinformationSuozaidiqu.setOnClickListener(this);
        llMyinformationSuoshuhangye.setOnClickListener(this);
        llMyinformationGongsixingzhi.setOnClickListener(this);
        llMyinformationJingyingmoshi.setOnClickListener(this);
        // The description box gets a touch listener so its text can scroll inside its parent; see
        // onTouch.
        etMyinformationGongsijianjie.setOnTouchListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.ll_myinformation_gongsixingzhi:
                // These lists come from resources and are filled once in initData, so no reload is
                // tried when they are empty.
                if (xingzhiList.size() != 0) {
                    type = 1;
                    initDataPickOther(xingzhiList, "公司性质");
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_myinformation_jingyingmoshi:
                if (moshiList.size() != 0) {
                    type = 2;
                    initDataPickOther(moshiList, getResources().getString(R.string.jingyingmoshi));
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_myinformation_suoshuhangye:
                // 所属行业
                if (hangyeList.size() != 0) {
                    initDataPickHangye();
                } else {
                    // Empty list: show the dialog, mark the request as user-started and fetch
                    // again, so the reply opens the picker.
                    progressDialogUtils.showDialog();
                    isProgress = true;
                    getHangYe();
                }
                break;
            case R.id.ll_myinformation_suozaidiqu:
                // 所在地区
                if (shengList.size() != 0) {
                    initDataPick();
                } else {
                    progressDialogUtils.showDialog();
                    isProgressSheng = true;
                    getShengAndShi();
                }
                break;
            case R.id.rl_base_left:
                // 返回
                finish();
                break;
            case R.id.rl_base_right:
                // The full name is the only required field; a blank name stops the save with a
                // toast before any request is built.
                String quanchenggongsi = tvMyinformationGongsiquancheng.getText().toString().trim();   // 公司全称
                if (TextUtils.isEmpty(quanchenggongsi)) {
                    CommonUtils.toastMessage("请输入公司全称");
                    return;
                }
                wangzhi = etMyinformationGongsiwangzhi.getText().toString().trim(); // 公司网址
                // 保存信息
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("uid", SpTools.getString(this, Constants.UserId, ""));
                xiaoliang = etMyinformationNianxiaoshoue.getText().toString().trim();   // 销量
                // salenum, addr, web, companyposition and descs are always in the map, as an empty
                // string when the box is blank; the picker-backed values below are instead left
                // out when unset.
                if (TextUtils.isEmpty(xiaoliang)) {
                    xiaoliang = "";
                }
                paramsMap.put("salenum", xiaoliang);
                // 所在地区
                if (!TextUtils.isEmpty(shengId) && !TextUtils.isEmpty(shiId)) {
                    paramsMap.put("provid", shengId);
                    paramsMap.put("cityid", shiId);
                }
                // 所属行业
                if (!TextUtils.isEmpty(hangyeId)) {
                    paramsMap.put("cateone", hangyeId);
                }
                // 公司性质
                if (!TextUtils.isEmpty(xingzhi)) {
                    paramsMap.put("proper", xingzhiId);
                }
                // 经营模式
                if (!TextUtils.isEmpty(moshiid)) {
                    paramsMap.put("saletype", moshiid);
                }
                dizhi = etMyinformationGongsidizhi.getText().toString().trim();  // 地址
                if (TextUtils.isEmpty(dizhi)) {
                    dizhi = "";
                }
                paramsMap.put("addr", dizhi);
                // 公司网址
                if (TextUtils.isEmpty(wangzhi)) {
                    paramsMap.put("web", "");
                } else {
                    paramsMap.put("web", wangzhi);
                }
                zhiwei = etMyinformationZhiwei.getText().toString().trim();   // 职位
                if (TextUtils.isEmpty(zhiwei)) {
                    zhiwei = "";
                }
                paramsMap.put("companyposition", zhiwei);
                // 公司简介
                if (TextUtils.isEmpty(etMyinformationGongsijianjie.getText().toString().trim())) {
                    paramsMap.put("descs", "");
                } else {
                    paramsMap.put("descs", etMyinformationGongsijianjie.getText().toString().trim());
                }
                // 无企业id则新增企业，否则修改企业信息
                if (TextUtils.isEmpty(bid)) {
                    // A new enterprise always sends its name, whatever the field's enabled state.
                    paramsMap.put("names", quanchenggongsi);
                    BaseInternetRequest cRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                ToastShow.MakeTextAndShow(MyInformationActivity.this, "保存成功", Toast.LENGTH_SHORT);
                                // A later save on this screen alters the enterprise just added.
                                bid = new Gson().fromJson(response, UserInfoEnterprise.class).getData().getId();
                                // Both save branches post this same event after a success, for any
                                // EventBus subscriber.
                                EventBus.getDefault().post(new EventMessage("renzhengEn"));
                            } else if ("3".equals(status)) {
                                CommonUtils.toastMessage("企业名已存在");
                            } else {
                                CommonUtils.toastMessage("保存失败");
                            }
                        }
                    });
                    cRequest.post(UrlUtils.EnterpriseAdd, paramsMap);
                } else {
                    // On update the name is sent only while the field is editable, so a locked
                    // name (ifauth 2 or 3) is never changed from here.
                    if (tvMyinformationGongsiquancheng.isEnabled()) {
                        paramsMap.put("names", quanchenggongsi);
                    }
                    paramsMap.put("id", bid);
                    BaseInternetRequest bRequest = new BaseInternetRequest(MyInformationActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                ToastShow.MakeTextAndShow(MyInformationActivity.this, "保存成功", Toast.LENGTH_SHORT);
                                EventBus.getDefault().post(new EventMessage("renzhengEn"));
                            } else if ("3".equals(status)) {
                                CommonUtils.toastMessage("企业名已存在");
                            } else {
                                CommonUtils.toastMessage("保存失败");
                            }
                        }
                    });
                    bRequest.post(UrlUtils.AlterEnterprise, paramsMap, MyInformationActivity.this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择地区
     */
    private void initDataPick() {
        // Builds a new two-level picker each time it opens, over the current shengList and
        // shiList; the chosen positions index both lists.
        optionsdiqu = new OptionsPickerBuilder(MyInformationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A province with a null or empty city list yields only its own name and an empty
                // shiId. For example, options1 = 3 and options2 = 1 with cities present gives that
                // province's name, "-", and its second city, plus that city's id. Without cities,
                // the empty shiId makes save send neither provid nor cityid.
                boolean hasShi = shiList.get(options1) != null && !shiList.get(options1).isEmpty();
                diqu = shengList.get(options1).getPickerViewText() + (hasShi ? "-" +
                        shiList.get(options1).get(options2).getPickerViewText() : "");
                tvMyinformationSuozaidiqu.setText(diqu);

                shengId = shengList.get(options1).getProvinceid();
                shiId = hasShi ? shiList.get(options1).get(options2).getCityid() : "";
            }
        })
                .setTitleText("选择地区")
                .build();
        optionsdiqu.setPicker(shengList, shiList);
        optionsdiqu.show();
    }

    /**
     * 请选择所属行业
     */
    private void initDataPickHangye() {
        // Hides the keyboard, which may be open from the description box, before the picker
        // appears.
        InputUtils.closeInput(this, etMyinformationGongsijianjie);
        optionsHangye = new OptionsPickerBuilder(MyInformationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes hangyeList, the entries whose fid is "0", so sid and values are
                // read from that list, not from list.
                hangyeId = hangyeList.get(options1).getSid();
                hangye = hangyeList.get(options1).getValues();
                tvMyinformationSuoshuhangye.setText(hangyeList.get(options1).getValues());
            }
        })
                .setTitleText("所属行业")
                .build();
        optionsHangye.setPicker(hangyeList);
        optionsHangye.show();
    }

    /**
     * 公司性质 经营模式
     */
    private void initDataPickOther(List<String> option, String title) {
        InputUtils.closeInput(this, etMyinformationGongsijianjie);
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // type was set by setOnClick before this picker was built; the chosen index plus
                // one becomes the id, so the third entry stores "3".
                switch (type) {
                    case 1:
                        xingzhiId = (options1 + 1) + "";
                        xingzhi = xingzhiList.get(options1);
                        tvMyinformationGongsixingzhi.setText(xingzhi);
                        break;
                    case 2:
                        moshiid = (options1 + 1) + "";
                        moshi = moshiList.get(options1);
                        tvMyinformationJingyingmoshi.setText(moshi);
                        break;
                }
            }
        }).setTitleText(title)
                .build();
        // The picker shows the list passed in, but the callback reads labels from xingzhiList or
        // moshiList according to type, so callers must pass the list that matches type.
        options.setPicker(option);
        options.show();
    }

    /**
     * Lets the multi-line description box scroll its own text inside its parent. While it can
     * scroll vertically, the parent is told not to intercept the touch stream, and that request is
     * lifted on finger up. Returning false leaves the EditText's normal touch handling, such as
     * cursor placement, in place.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.et_myinformation_gongsijianjie:
                if (EditTextUtil.canVerticalScroll(etMyinformationGongsijianjie)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }
}
