/*
 * Lets an agent view and edit a profile, then save it to the agent edit endpoint. The form is
 * filled from agent JSON cached in shared preferences, and the user changes it through text boxes,
 * option pickers, a date picker and image uploads. On start it quietly preloads two lookup
 * sources: a country/province/city tree and a typed dictionary list, so later taps can open their
 * pickers at once. A tap that comes before that data arrives starts a fetch, and the fetch opens
 * the picker when its reply lands. Picker and upload callbacks write into shared fields such as
 * minzu, guoji, chushengriqi and the image path strings, and the save handler reads those fields
 * back when it builds the request.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.agent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.mine.agent.bean.AgentInfo;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.GuoAndCity;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.StarArea;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UpdataFile;
import com.evvilin.starlibrary.starlibrary.utils.BottomPopupOption;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.EditTextUtil;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.OssUtil;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.evvilin.starlibrary.starlibrary.view.ToastShow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改个人资料页面
 */
public class MyInformationAgentActivity extends BaseActivity  implements View.OnTouchListener{
    /**
     * Header views from the shared title bar. rlBaseLeft closes the screen, and rlBaseRight,
     * labelled and made visible in initView, is the save button handled in setOnClick.
     */
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    //姓名
    @BindView(R.id.et_myinformation_agent_xingming)
    TextView etMyinformationAgentXingming;
    @BindView(R.id.ll_myinformation_agent_xingming)
    LinearLayout llMyinformationAgentXingming;
    //曾用名
    @BindView(R.id.et_myinformation_agent_cengyongming)
    EditText etMyinformationAgentCengyongming;
    @BindView(R.id.ll_myinformation_agent_cengyongming)
    LinearLayout llMyinformationAgentCengyongming;
    //外文
    @BindView(R.id.et_myinformation_agent_waiwenming)
    EditText etMyinformationAgentWaiwenming;
    @BindView(R.id.ll_myinformation_agent_waiwenming)
    LinearLayout llMyinformationAgentWaiwenming;
    //企业名称
    @BindView(R.id.et_myinformation_agent_qiyemingcheng)
    EditText etMyinformationAgentQiyemingcheng;
    @BindView(R.id.ll_myinformation_agent_qiyemingcheng)
    LinearLayout llMyinformationAgentQiyemingcheng;
    //企业注册号
    @BindView(R.id.et_myinformation_agent_qiyezhucehao)
    EditText etMyinformationAgentQiyezhucehao;
    @BindView(R.id.ll_myinformation_agent_qiyezhucehao)
    LinearLayout llMyinformationAgentQiyezhucehao;
    //营业执照
    @BindView(R.id.iv_myinformation_agent_yyzz)
    ImageView ivMyinformationAgentYyzz;
    //企业委托书
    @BindView(R.id.iv_myinformation_agent_qywts)
    ImageView ivMyinformationAgentYywts;
    //经办人身份证正面
    @BindView(R.id.iv_myinformation_agent_jbrsfzzm)
    ImageView ivMyinformationAgentJbrsfzzm;
    //经办人身份证反面
    @BindView(R.id.iv_myinformation_agent_jbrsfzfm)
    ImageView ivMyinformationAgentJbrsfzfm;
    //手持身份证正面
    @BindView(R.id.iv_myinformation_agent_scsfzzm)
    ImageView ivMyinformationAgentScsfzzm;
    //组织机构代码照
    @BindView(R.id.iv_myinformation_agent_zzjgdmz)
    ImageView ivMyinformationAgentZzjgdmz;
    //性别
    @BindView(R.id.tv_myinformation_agent_xingbie)
    TextView tvMyinformationAgentXingbie;
    /**
     * Tapping this row opens the gender picker. Its choices come from a local string array, so it
     * never waits on the network.
     */
    @BindView(R.id.ll_myinformation_agent_xingbie)
    LinearLayout llMyinformationAgentXingbie;
    //身高
    @BindView(R.id.et_myinformation_agent_shengao)
    EditText etMyinformationAgentShengao;
    @BindView(R.id.ll_myinformation_agent_shengao)
    LinearLayout llMyinformationAgentShengao;
    //体重
    @BindView(R.id.et_myinformation_agent_tizhong)
    EditText etMyinformationAgentTizhong;
    @BindView(R.id.ll_myinformation_agent_tizhong)
    LinearLayout llMyinformationAgentTizhong;
    //民族
    @BindView(R.id.tv_myinformation_agent_minzu)
    TextView tvMyinformationAgentMinzu;
    @BindView(R.id.ll_myinformation_agent_minzu)
    LinearLayout llMyinformationAgentMinzu;
    //国籍
    @BindView(R.id.tv_myinformation_agent_guoji)
    TextView tvMyinformationAgentGuoji;
    @BindView(R.id.ll_myinformation_agent_guoji)
    LinearLayout llMyinformationAgentGuoji;
    //出生地
    @BindView(R.id.tv_myinformation_agent_chushengdi)
    TextView tvMyinformationAgentChushengdi;
    /**
     * Tapping this row opens the three-level country, province and city picker. The text this view
     * shows is what the save handler checks as required and sends as birthplace.
     */
    @BindView(R.id.ll_myinformation_agent_chushengdi)
    LinearLayout llMyinformationAgentChushengdi;
    //所在地区
    @BindView(R.id.tv_myinformation_agent_suozaidiqu)
    TextView tvMyinformationAgentSuozaidiqu;
    /**
     * Tapping this row opens the dictionary picker for type 5. The picked value is stored in
     * yirendiqu and sent as place.
     */
    @BindView(R.id.ll_myinformation_agent_suozaidiqu)
    LinearLayout llMyinformationAgentSuozaidiqu;
    //出生日期
    @BindView(R.id.tv_myinformation_agent_chushengriqi)
    TextView tvMyinformationAgentChushengriqi;
    @BindView(R.id.ll_myinformation_agent_chushengriqi)
    LinearLayout llMyinformationAgentChushengriqi;
    //星座
    @BindView(R.id.tv_myinformation_agent_xingzuo)
    TextView tvMyinformationAgentXingzuo;
    @BindView(R.id.ll_myinformation_agent_xingzuo)
    LinearLayout llMyinformationAgentXingzuo;
    //血型
    @BindView(R.id.tv_myinformation_agent_xuexing)
    TextView tvMyinformationAgentXuexing;
    @BindView(R.id.ll_myinformation_agent_xuexing)
    LinearLayout llMyinformationAgentXuexing;
    //毕业院校
    @BindView(R.id.et_myinformation_agent_biyeyuanxiao)
    TextView etMyinformationAgentBiyeyuanxiao;
    /**
     * Its trimmed text is read on save and sent as school. An empty value is sent as an empty
     * string rather than left out.
     */
    @BindView(R.id.ll_myinformation_agent_biyeyuanxiao)
    LinearLayout llMyinformationAgentBiyeyuanxiao;
    //个人爱好
    @BindView(R.id.et_myinformation_agent_gerenaihao)
    EditText etMyinformationAgentGerenaihao;
    //自我评价
    @BindView(R.id.et_myinformation_agent_ziwopingjia)
    EditText etMyinformationAgentZiwopingjia;


    private ProgressDialogUtils progressDialogUtils;
    /**
     * Raw rows from the dictionary endpoint, before getData sorts them by getTypes() into the
     * per-category lists below.
     */
    private List<StarArea.DataBeanX.DataBean> list;
    private List<StarArea.DataBeanX.DataBean> xingzuoList;
    /**
     * Blood type choices, loaded from a string array in initData rather than from the server.
     */
    private List<String> xuexingList;
    private List<StarArea.DataBeanX.DataBean> biyeyuanxiaoList;
    /**
     * Gender choices from a string array. A choice at index i is stored as xingbieId i + 1.
     */
    private List<String> xingbieList;
    private List<StarArea.DataBeanX.DataBean> minzuList;
    private List<StarArea.DataBeanX.DataBean> guojiList;
    private List<StarArea.DataBeanX.DataBean> yirenzhiyeList;
    private List<StarArea.DataBeanX.DataBean> yirendiquList;
    private List<StarArea.DataBeanX.DataBean>gerenaihaoList;
    private List<StarArea.DataBeanX.DataBean>yirentezhiList;
    /**
     * guoList, shengList and shiList are parallel: shengList.get(i) holds the provinces of country
     * i, and shiList.get(i).get(j) holds the cities of province j in that country. The cascading
     * picker depends on this index alignment.
     */
    private List<GuoAndCity.DataBean> guoList;
    private List<List<GuoAndCity.DataBean.ProinfoBean>> shengList;
    private List<List<List<GuoAndCity.DataBean.ProinfoBean.CityinfoBean>>> shiList;

    /**
     * One picker reference, rebuilt and overwritten by each initDataPick* method every time a row
     * is tapped.
     */
    private OptionsPickerView options;
    private TimePickerView pvTime;
    /**
     * Gender code, where 1 and 2 map to entries 0 and 1 of xingbieList. It is overwritten from the
     * cached profile in initData, and the save handler leaves it out when it is 0.
     */
    private int xingbieId=2;
    /**
     * The six image path fields start from the cached profile, and a finished upload replaces them
     * with the new object URL. Save sends each one that is non-empty.
     */
    private String yyzzPath;//营业执照路径
    private String qywtsPath;//企业委托书图片路径
    private String sfzjzp_path_zm;//联系人身份证正面路径
    private String sfzjzpPath_fm;//联系人身份证背面路径
    private String sfzjzpPath_sc;//联系人身份证手持照片路径
    private String zzjgdmzPath;//组织机构代码证
    private String xingzuo;
    private String xuexing;
    /**
     * Id read from preferences under Constants.BID and sent as "id" in the save request.
     */
    private String bid;
    private AgentInfo.DataBean userInfo;
    private String chushengdi;
    /**
     * Birth date in seconds, not milliseconds. It is multiplied by 1000 for display and sent as is
     * on save. A value of 0 means no date was set.
     */
    private long chushengriqi;
    private String biyeyuanxiao;
    private String minzu;
    private String guoji;
    private String yirendiqu;
    private String tizhong;
    private String shengao;
    private String yingwenming;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_my_information_agent);
    }

    /**
     * Makes the right header button visible and labels it as the save action handled by the
     * rl_base_right case in setOnClick.
     */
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
        // Every list must exist before the preload replies clear and refill it, and before any tap
        // checks its size. That is why all of them are created here, ahead of getGuo and getData.
        list=new ArrayList<>();
        xingzuoList = new ArrayList<>();
        xuexingList = new ArrayList<>();
        biyeyuanxiaoList = new ArrayList<>();
        xingbieList = new ArrayList<>();
        minzuList = new ArrayList<>();
        guojiList = new ArrayList<>();
        yirendiquList = new ArrayList<>();
        list=new ArrayList<>();
        guoList = new ArrayList<>();
        yirentezhiList = new ArrayList<>();
        gerenaihaoList = new ArrayList<>();
        shengList = new ArrayList<>();
        shiList = new ArrayList<>();
        yirenzhiyeList = new ArrayList<>();

        // Gender and blood type pickers use these local arrays, so their rows only toast an error
        // if the arrays are empty. The order of the gender array sets the meaning of xingbieId.
        String[] sexNeeds = getResources().getStringArray(R.array.sex_needs2);
        xingbieList.addAll(Arrays.asList(sexNeeds));
        String[]xuexings= getResources().getStringArray(R.array.xuexing);
        xuexingList.addAll(Arrays.asList(xuexings));

        progressDialogUtils=new ProgressDialogUtils(this);
        bid = SpTools.getString(this, Constants.BID, "");
        String agentInfo = SpTools.getString(this, Constants.AgentInfo, "");
        Gson gson=new Gson();
        // Every field below is read from the agent info JSON saved under Constants.AgentInfo.
        // Without it the form starts blank.
        AgentInfo agentInfoBean = gson.fromJson(agentInfo, AgentInfo.class);
        userInfo = agentInfoBean != null ? agentInfoBean.getData() : new AgentInfo.DataBean();
        // The name is shown but cannot be edited. On save, the name is taken from userInfo, not
        // from this view.
        etMyinformationAgentXingming.setEnabled(false);
        etMyinformationAgentXingming.setText(userInfo.getName());
        etMyinformationAgentCengyongming.setText(userInfo.getOldname());
        etMyinformationAgentWaiwenming.setText(userInfo.getEname());
        etMyinformationAgentQiyemingcheng.setText(userInfo.getBname());
        etMyinformationAgentQiyezhucehao.setText(userInfo.getBiznum());
        // For example, a cached gender of 2 shows entry 1 of xingbieList. A value of 0 or any
        // other number leaves the gender text blank, though the number is still kept in xingbieId.
        xingbieId=userInfo.getGender();
        if (xingbieId == 1 || xingbieId == 2) {
            tvMyinformationAgentXingbie.setText(xingbieList.get(xingbieId - 1));
        }
        etMyinformationAgentShengao.setText(userInfo.getHeight());
        etMyinformationAgentTizhong.setText(userInfo.getWeight());
        // Ethnicity, nationality, constellation and blood type are shown from the cache here, but
        // their fields (minzu, guoji, xingzuo, xuexing) are set only by the pickers. The save
        // handler reads those fields, not these views.
        tvMyinformationAgentMinzu.setText(userInfo.getNfamily());
        tvMyinformationAgentGuoji.setText(userInfo.getNation());
        chushengdi = userInfo.getBirthplace();
        if (!TextUtils.isEmpty(chushengdi)){
            tvMyinformationAgentChushengdi.setText(userInfo.getBirthplace());
        }
        yirendiqu = userInfo.getPlace();
        tvMyinformationAgentSuozaidiqu.setText(userInfo.getPlace());
        // The cached birthday is in seconds. For example, 1500000000 becomes 1500000000000 ms
        // before formatting for display.
        chushengriqi = userInfo.getBirthday();
        if (chushengriqi!=0) {
            tvMyinformationAgentChushengriqi.setText(TimeUtil.getDateTimeFromMilliseconds(chushengriqi * 1000));
        }
        tvMyinformationAgentXingzuo.setText(userInfo.getConstellation());
        tvMyinformationAgentXuexing.setText(userInfo.getBlood());
        biyeyuanxiao = userInfo.getSchool();
        etMyinformationAgentBiyeyuanxiao.setText(userInfo.getSchool());
        etMyinformationAgentGerenaihao.setText(userInfo.getHobby());
        etMyinformationAgentZiwopingjia.setText(userInfo.getSelfass());

        // The image URLs already stored are kept in the path fields, so saving without a new
        // upload sends them back unchanged.
        yyzzPath = userInfo.getPositive();
        if (!TextUtils.isEmpty(yyzzPath)){
            GlideUtils.setImageNo(this, yyzzPath, ivMyinformationAgentYyzz);
        }
        qywtsPath = userInfo.getProxy();
        if (!TextUtils.isEmpty(qywtsPath)){
            GlideUtils.setImageNo(this, qywtsPath, ivMyinformationAgentYywts);
        }
        sfzjzp_path_zm = userInfo.getPositiveidimg();
        if (!TextUtils.isEmpty(sfzjzp_path_zm)){
            GlideUtils.setImageStar(this, sfzjzp_path_zm, ivMyinformationAgentJbrsfzzm);
        }
        sfzjzpPath_fm = userInfo.getReveside();
        if (!TextUtils.isEmpty(sfzjzpPath_fm)){
            GlideUtils.setImageStar(this, sfzjzpPath_fm, ivMyinformationAgentJbrsfzfm);
        }
        sfzjzpPath_sc = userInfo.getHoldidimg();
        if (!TextUtils.isEmpty(sfzjzpPath_sc)){
            GlideUtils.setImageStar(this, sfzjzpPath_sc, ivMyinformationAgentScsfzzm);
        }
        zzjgdmzPath = userInfo.getGroupcode();
        if (!TextUtils.isEmpty(zzjgdmzPath)){
            GlideUtils.setImageStar(this, zzjgdmzPath, ivMyinformationAgentZzjgdmz);
        }

        // Both calls run as silent preloads. isProgressGuo and isProgress are still false, and
        // getData receives type 0, so neither reply opens a picker or shows a failure toast.
        getGuo();
        getData(0);
    }
    /**
     * Fetches the country tree and flattens it into the three parallel lists used by initDataPick.
     * When isProgressGuo is set by a tap on the birthplace row, the reply then opens the picker or
     * reports failure.
     */
    private void getGuo() {
        new BaseInternetRequest(MyInformationAgentActivity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int types) {
                // The dialog is dismissed on every reply, including the silent preload where none
                // was shown.
                progressDialogUtils.dissmisDialog();
                if (isProgressGuo) {
                    isProgressGuo = false;
                    CommonUtils.toastMessage("请求数据失败");
                }
            }

            @Override
            public void onResponse(String result, int types) {
                progressDialogUtils.dissmisDialog();
                // Only a status of "1" from JsonUtil.getstatus counts as success. Any other status
                // goes to the failure branch below.
                if ("1".equals(JsonUtil.getstatus(result))) {
                    Gson gson = new Gson();
                    GuoAndCity guoAndCity = gson.fromJson(result, GuoAndCity.class);
                    // The lists are cleared before refilling, so a second fetch replaces the data
                    // instead of adding duplicates to it.
                    guoList.clear();
                    shengList.clear();
                    shiList.clear();
                    guoList.addAll(guoAndCity.getData());
                    // A country with null provinces gets an empty province list, and a province
                    // with null cities gets an empty city list. This keeps shengList and shiList
                    // the same length as guoList, so index i always means the same country in all
                    // three.
                    for (int i = 0; i < guoList.size(); i++) {
                        List<GuoAndCity.DataBean.ProinfoBean> proinfo = new ArrayList<>();
                        if (guoList.get(i).getProinfo()!=null) {
                            proinfo = guoList.get(i).getProinfo();
                        }
                        shengList.add(proinfo);
                        List<List<GuoAndCity.DataBean.ProinfoBean.CityinfoBean>> shiList1 = new ArrayList<>();
                        for (int j = 0; j < proinfo.size(); j++) {
                            List<GuoAndCity.DataBean.ProinfoBean.CityinfoBean> cityinfo = new ArrayList<>();
                            if (proinfo.get(j).getCityinfo()!=null) {
                                cityinfo.addAll(proinfo.get(j).getCityinfo());
                            }
                            shiList1.add(cityinfo);
                        }
                        shiList.add(shiList1);
                    }
                    // The picker opens only for a fetch started by a tap. Clearing the flag first
                    // means a later preload reply cannot open it a second time.
                    if (isProgressGuo) {
                        isProgressGuo = false;
                        initDataPick();
                    }
                } else {
                    if (isProgressGuo) {
                        isProgressGuo = false;
                        CommonUtils.toastMessage("请求数据失败");
                    }
                }
            }
        }, null).post(UrlUtils.GuoAndCity, null);
    }

    /**
     * Loads the dictionary list and sorts it into categories. The argument is not sent to the
     * server: 0 means a silent preload, and 3 to 6 name the picker to open once the data arrives.
     */
    private void getData(final int types) {
        Map<String, String> param = new HashMap<>();
        // Asks for up to 100000000 rows, in effect one page with the whole list. The request's
        // "types" parameter is always "0", whatever the argument is.
        param.put("showrow", "100000000");
        param.put("types", "0");
        new BaseInternetRequest(MyInformationAgentActivity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                progressDialogUtils.dissmisDialog();
                if (isProgress && types != 0) {
                    isProgress = false;
                    CommonUtils.toastMessage("请求数据失败");
                }
            }

            @Override
            public void onResponse(String result, int id) {
                progressDialogUtils.dissmisDialog();
                if ("1".equals(JsonUtil.getstatus(result))) {
                    Gson gson = new Gson();
                    StarArea starArea = gson.fromJson(result, StarArea.class);
                    list.clear();
                    xingzuoList.clear();
                    yirentezhiList.clear();
                    biyeyuanxiaoList.clear();
                    gerenaihaoList.clear();
                    yirenzhiyeList.clear();
                    guojiList.clear();
                    minzuList.clear();
                    yirendiquList.clear();
                    // Each row goes into a list according to getTypes(): 1 constellation, 2
                    // yirentezhi, 3 school, 4 hobby, 7 yirenzhiye, 8 nationality, 10 ethnicity, 11
                    // region. Rows of any other type are dropped, so a row of type 5 lands
                    // nowhere.
                    list.addAll(starArea.getData().getData());
                    for (int i = 0; i < list.size(); i++) {
                        switch (list.get(i).getTypes()) {
                            case 1:
                                xingzuoList.add(list.get(i));

                                break;
                            case 2:
                                yirentezhiList.add(list.get(i));

                                break;
                            case 3:
                                biyeyuanxiaoList.add(list.get(i));

                                break;
                            case 4:
                                gerenaihaoList.add(list.get(i));

                                break;
                            case 7:
                                yirenzhiyeList.add(list.get(i));

                                break;
                            case 8:
                                guojiList.add(list.get(i));

                                break;
                            case 10:
                                minzuList.add(list.get(i));

                                break;
                            case 11:
                                yirendiquList.add(list.get(i));

                                break;
                            default:
                                break;
                        }
                    }
                    // The picker codes match initDataPickOther2: 3 ethnicity, 4 nationality, 5
                    // region, 6 constellation. For example, a tap on the nationality row with an
                    // empty guojiList ends here with types 4 and opens the picker on guojiList.
                    if (isProgress && types != 0) {
                        isProgress = false;
                        switch (types) {
                            case 3:
                                initDataPickOther2(minzuList,"民族",3);
                                break;
                            case 4:
                                initDataPickOther2(guojiList,"国籍",4);
                                break;
                            case 5:
                                initDataPickOther2(yirendiquList,"所在地区",5);
                                break;
                            case 6:
                                initDataPickOther2(xingzuoList,"星座",6);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    if (isProgress && types != 0) {
                        isProgress = false;
                        CommonUtils.toastMessage("请求数据失败");
                    }
                }
            }
        }, null).post(UrlUtils.DataListUrl, param);
    }

    /**
     * Each view listed here routes through the base class to setOnClick. A row left off this list
     * does nothing when tapped.
     */
    @Override
    public void initListener() {
        super.initListener();
        rlBaseRight.setOnClickListener(this);
        rlBaseLeft.setOnClickListener(this);
        llMyinformationAgentGuoji.setOnClickListener(this);
        llMyinformationAgentMinzu.setOnClickListener(this);
        llMyinformationAgentChushengriqi.setOnClickListener(this);
        llMyinformationAgentSuozaidiqu.setOnClickListener(this);
        llMyinformationAgentChushengdi.setOnClickListener(this);
        llMyinformationAgentXingbie.setOnClickListener(this);
        llMyinformationAgentXuexing.setOnClickListener(this);
        llMyinformationAgentXingzuo.setOnClickListener(this);
        ivMyinformationAgentYyzz.setOnClickListener(this);
        ivMyinformationAgentYywts.setOnClickListener(this);
        ivMyinformationAgentJbrsfzzm.setOnClickListener(this);
        ivMyinformationAgentJbrsfzfm.setOnClickListener(this);
        ivMyinformationAgentScsfzzm.setOnClickListener(this);
        ivMyinformationAgentZzjgdmz.setOnClickListener(this);
    }
    /**
     * Handles the header buttons, the picker rows and the image slots. The rl_base_right case
     * builds and sends the save request.
     */
    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.ll_myinformation_agent_xingbie:
                // The gender and blood type lists are filled locally in initData, so an empty list
                // only toasts an error and does not refetch.
                if (xingbieList.size() != 0) {
                    initDataPickOther(xingbieList, "性别",1);
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_myinformation_agent_guoji:
                // If the category has already loaded, the picker opens at once. Otherwise the
                // dialog is shown, isProgress is set and getData runs with this row's picker code,
                // so the reply opens the picker.
                if (guojiList.size() != 0) {
                    initDataPickOther2(guojiList, "国籍",4);
                } else {
                    progressDialogUtils.showDialog();
                    isProgress = true;
                    getData(4);
                }
                break;
            case R.id.ll_myinformation_agent_suozaidiqu:
                if (yirendiquList.size() != 0) {
                    initDataPickOther2(yirendiquList, "所在地区",5);
                } else {
                    progressDialogUtils.showDialog();
                    isProgress = true;
                    getData(5);
                }
                break;
            case R.id.ll_myinformation_agent_minzu:
                if (minzuList.size() != 0) {
                    initDataPickOther2(minzuList, "民族",3);
                } else {
                    progressDialogUtils.showDialog();
                    isProgress = true;
                    getData(3);
                }
                break;
            case R.id.ll_myinformation_agent_chushengdi:
                // shengList gets one entry per country, so it is non-empty exactly when getGuo has
                // already succeeded.
                if (shengList.size()!=0){
                    initDataPick();
                }else {
                    progressDialogUtils.showDialog();
                    isProgressGuo = true;
                    getGuo();
                }
                break;
            case R.id.ll_myinformation_agent_chushengriqi:
                initTimePick();
                break;
            case R.id.ll_myinformation_agent_xingzuo:
                if (xingzuoList.size() != 0) {
                    initDataPickOther2(xingzuoList, "星座",6);
                } else {
                    progressDialogUtils.showDialog();
                    isProgress = true;
                    getData(6);
                }
                break;
            case R.id.ll_myinformation_agent_xuexing:
                if (xuexingList.size()!=0) {
                    initDataPickOther(xuexingList, "血型", 7);
                }else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.iv_myinformation_agent_yyzz:
                // Each image slot sets phototype first. openGallery later maps phototype 1 to 6
                // onto IMAGE_PICKER1 to 6, and onActivityResult uses that request code to choose
                // which path field and view the upload fills. Phototype 1 is the organization code
                // image; 2 to 6 follow the slot order.
                phototype=2;
                openPupopWindow();
                break;
            case R.id.iv_myinformation_agent_qywts:
                phototype=3;
                openPupopWindow();
                break;
            case R.id.iv_myinformation_agent_jbrsfzzm:
                phototype=4;
                openPupopWindow();
                break;
            case R.id.iv_myinformation_agent_jbrsfzfm:
                phototype=5;
                openPupopWindow();
                break;
            case R.id.iv_myinformation_agent_scsfzzm:
                phototype=6;
                openPupopWindow();
                break;
            case R.id.iv_myinformation_agent_zzjgdmz:
                phototype=1;
                openPupopWindow();
                break;
            case R.id.rl_base_right:
                // Birthplace is the only required field. The check uses the visible text, so a
                // birthplace loaded from the cache passes without being picked again.
                String chushengdiText=tvMyinformationAgentChushengdi.getText().toString().trim();
                if (TextUtils.isEmpty(chushengdiText)){
                    CommonUtils.toastMessage("请选择出生地");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // The request keys (id, name, ename and so on) mirror the AgentInfo getters that
                // initData reads.
                params.put("id", bid);
                params.put("name", userInfo.getName());//真实姓名
                yingwenming=etMyinformationAgentWaiwenming.getText().toString().trim();
                if (TextUtils.isEmpty(yingwenming)){
                    // Free-text fields are always sent, with an empty string when blank, so
                    // clearing a box is sent as an empty value.
                    params.put("ename", "");
                }else {
                    params.put("ename", yingwenming);
                }
                //企业名称
                String qiyemingchen=etMyinformationAgentQiyemingcheng.getText().toString().trim();
                if (TextUtils.isEmpty(qiyemingchen)){
                    params.put("bname", "");
                }else {
                    params.put("bname", qiyemingchen);
                }
                //企业注册号
                String qiyezhuce=etMyinformationAgentQiyezhucehao.getText().toString().trim();
                if (TextUtils.isEmpty(qiyezhuce)){
                    params.put("biznum", "");
                }else {
                    params.put("biznum", qiyezhuce);
                }
                // Gender is left out only when it is 0. The values 1 and 2, from the cache or from
                // the picker, are sent as text.
                if (xingbieId != 0) {
                    params.put("gender", xingbieId + "");
                }
                shengao=etMyinformationAgentShengao.getText().toString().trim();
                if (TextUtils.isEmpty(shengao)){
                    params.put("height", "");
                }else {
                    params.put("height", shengao);//身高

                }
                // Weight is sent in both branches, as an empty string when the box is blank.
                tizhong=etMyinformationAgentTizhong.getText().toString().trim();
                if (TextUtils.isEmpty(tizhong)){
                    params.put("weight",tizhong);
                }else {
                    params.put("weight",tizhong);
                }
                // Ethnicity, nationality, region, constellation and blood type are added only when
                // their fields are non-empty. minzu, guoji, xingzuo and xuexing are set only by a
                // pick on this screen, while yirendiqu also starts from the cache.
                if (!TextUtils.isEmpty(minzu)){
                    params.put("nfamily",minzu);//民族
                }
                if (!TextUtils.isEmpty(guoji)){
                    params.put("nation",guoji);//国籍
                }
                if (!TextUtils.isEmpty(chushengdiText)){
                    params.put("birthplace",chushengdiText);//出生地
                }
                if (!TextUtils.isEmpty(yirendiqu)){
                    params.put("place",yirendiqu);//所在地区
                }
                // The birthday is sent in seconds, as set by initData or initTimePick. For
                // example, 1500000000 is sent as "1500000000".
                if (chushengriqi!=0){
                    params.put("birthday",chushengriqi+"");//出生日期
                }
                if (!TextUtils.isEmpty(xingzuo)){
                    params.put("constellation",xingzuo);
                }
                if (!TextUtils.isEmpty(xuexing)){
                    params.put("blood",xuexing);
                }
                biyeyuanxiao=etMyinformationAgentBiyeyuanxiao.getText().toString().trim();
                if (TextUtils.isEmpty(biyeyuanxiao)){
                    params.put("school", "");
                }else {
                    params.put("school", biyeyuanxiao);
                }
                String ainahao=etMyinformationAgentGerenaihao.getText().toString().trim();
                if (TextUtils.isEmpty(ainahao)){
                    params.put("hobby", "");
                }else {
                    params.put("hobby", ainahao);
                }
                String ziwopingjia=etMyinformationAgentZiwopingjia.getText().toString().trim();
                if (TextUtils.isEmpty(ziwopingjia)){
                    params.put("selfass", "");
                }else {
                    params.put("selfass", ziwopingjia);
                }
                // Each image URL is sent only when non-empty, whether it came from the cache or
                // from a finished upload.
                if (!TextUtils.isEmpty(yyzzPath)){
                    params.put("positive",yyzzPath);
                }
                if (!TextUtils.isEmpty(qywtsPath)){
                    params.put("proxy",qywtsPath);
                }
                if (!TextUtils.isEmpty(sfzjzp_path_zm)){
                    params.put("positiveidimg",sfzjzp_path_zm);
                }
                if (!TextUtils.isEmpty(sfzjzpPath_fm)){
                    params.put("reveside",sfzjzpPath_fm);
                }
                if (!TextUtils.isEmpty(sfzjzpPath_sc)){
                    params.put("holdidimg",sfzjzpPath_sc);
                }
                if (!TextUtils.isEmpty(zzjgdmzPath)){
                    params.put("groupcode",zzjgdmzPath);
                }
                // This request adds this activity as a third argument, which the preload requests
                // do not. A status of "1" shows the success toast; any other status or an error
                // shows the failure toast.
                new BaseInternetRequest(MyInformationAgentActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int types) {
                        CommonUtils.toastMessage("保存失败");
                    }
                    @Override
                    public void onResponse(String result, int types) {
                        if ("1".equals(JsonUtil.getstatus(result))) {
                            ToastShow.MakeTextAndShow(MyInformationAgentActivity.this,"保存成功",0);
                            // Broadcasts the "agentMessagenGengxin" message to any EventBus
                            // subscriber after a save succeeds. The activity stays open.
                            EventBus.getDefault().post(new EventMessage("agentMessagenGengxin"));
                        }else {
                            CommonUtils.toastMessage("保存失败");
                        }

                    }
                }).post(UrlUtils.AgentEdit, params, this);
                break;
        }
    }

    /**
     * 时间选择器
     */
    public void initTimePick() {
        // Builds a date-only picker each time it is called. The chosen date updates both the
        // stored seconds and the visible text.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR)+50, 11, 31);
        pvTime = new TimePickerBuilder(MyInformationAgentActivity.this, new OnTimeSelectListener() {
            @Override
           public void onTimeSelect(Date date, View v) {
                // The picker returns a Date in milliseconds, which is stored in seconds. For
                // example, 1500000000123 ms becomes 1500000000, dropping the 123 ms remainder.
                chushengriqi=date.getTime()/1000;
                tvMyinformationAgentChushengriqi.setText(TimeUtil.getDateTimeFromMilliseconds(date.getTime()));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("日期选择")//标题文字
                .setOutSideCancelable(true)//点击外部dismiss
                .isCyclic(false)
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();

    }

    /**
     * 地区三级联动选择窗
     */
    private void initDataPick() {

        // Cascading picker over guoList, shengList and shiList. The result is written to
        // chushengdi and the birthplace view as a dash-joined string.
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String country = guoList.get(options1).getPickerViewText();
                String province = "";
                String city = "";
                // A country may have no provinces, and a province may have no cities, because
                // getGuo stores empty lists for them. These bounds checks keep the index lookups
                // inside those lists.
                if (options2 < shengList.get(options1).size()) {
                    province = shengList.get(options1).get(options2).getPickerViewText();
                    if (options3 < shiList.get(options1).get(options2).size()) {
                        city = shiList.get(options1).get(options2).get(options3).getPickerViewText();
                    }
                }
                // Only the levels that exist are joined. A country "X" with no province gives "X";
                // with province "P" and no city it gives "X-P"; with city "C" it gives "X-P-C".
                if (TextUtils.isEmpty(province)){
                    chushengdi =country;

                }else {
                    if (TextUtils.isEmpty(city)) {
                        chushengdi = country + "-" + province;
                    } else {
                        chushengdi = country + "-" + province + "-" + city;
                    }
                }
                tvMyinformationAgentChushengdi.setText(chushengdi);
            }
        })
                .setTitleText("选择地区")
                .build();
        // Needs the three lists in index step, which getGuo ensures by adding one province list
        // and one city list group per country.
        options.setPicker(guoList, shengList, shiList);
        options.show();

    }
    /**
     * 数据列表选择器（民族、国籍、所在地区、星座）
     */
    private void initDataPickOther2(final List<StarArea.DataBeanX.DataBean> optionsList,String name, final int type) {

        // Single-column picker for dictionary rows. The type code uses the same numbering as
        // getData and chooses which field and view receive the picked row's getValues() text.
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (type) {
                    case 3:
                        minzu = optionsList.get(options1).getValues();
                        tvMyinformationAgentMinzu.setText(minzu);
                        break;
                    case 4:
                        guoji = optionsList.get(options1).getValues();
                        tvMyinformationAgentGuoji.setText(guoji);
                        break;
                    case 5:
                        yirendiqu = optionsList.get(options1).getValues();
                        tvMyinformationAgentSuozaidiqu.setText(yirendiqu);
                        break;
                    case 6:
                        xingzuo = optionsList.get(options1).getValues();
                        tvMyinformationAgentXingzuo.setText(xingzuo);
                        break;
                    default:
                        break;
                }
            }
        }).setTitleText(name)
                .build();
        // The rows are passed in directly, so the labels shown come from what the picker library
        // displays for each StarArea row.
        options.setPicker(optionsList);
        options.show();

    }
    /**
     * 普通的选择器
     */
    private void initDataPickOther(List<String> optionsList,String name,final int type) {

        // Single-column picker over plain strings. Type 1 sets gender and type 7 sets blood type;
        // any other code ignores the pick.
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (type) {
                    case 1:
                        // The index is stored plus one, so picking the second entry (options1 = 1)
                        // gives xingbieId 2, which initData maps back to index 1 on the next load.
                        xingbieId=options1+1;
                        tvMyinformationAgentXingbie.setText(xingbieList.get(options1));
                        break;
                    case 7:
                        xuexing= xuexingList.get(options1);
                        tvMyinformationAgentXuexing.setText(xuexing);
                        break;
                    default:
                        break;
                }
            }
        }).setTitleText(name)
                .build();
        options.setPicker(optionsList);
        options.show();

    }
    /**
     * Lets the hobby and self-assessment boxes scroll their own text when they can scroll
     * vertically, instead of the parent taking the gesture.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.et_myinformation_agent_gerenaihao&& EditTextUtil.canVerticalScroll(etMyinformationAgentGerenaihao)
                ||view.getId() == R.id.et_myinformation_agent_ziwopingjia&&EditTextUtil.canVerticalScroll(etMyinformationAgentZiwopingjia)){
            // Stops the parent from intercepting the touch stream while the finger is inside a
            // scrollable box. Releasing on ACTION_UP gives control back when the gesture ends.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }

        }
        // Returning false leaves the event unconsumed, so the EditText still gets the touch for
        // its own scrolling, focus and cursor handling.
        return false;
    }
    /**
     * Created on first use in openPupopWindow and reused after that; onActivityResult dismisses it
     * once an image comes back.
     */
    private BottomPopupOption bottomPopupOption;
    /**
     * Chosen source: 1 for camera, 2 for album. It is kept in a field so openGallery can still
     * read it after a permission request comes back.
     */
    private int xingceOrxiangji;
    /**
     * Image slot 1 to 6, set by the tapped image view. openGallery turns it into a request code.
     */
    private int phototype;
    /**
     * Request code for the storage permission request, matched in onRequestPermissionsResult.
     */
    public static final  int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;
    /**
     * One request code per image slot, from IMAGE_PICKER1 for the organization code image to
     * IMAGE_PICKER6 for the hand-held ID photo. The code comes back in onActivityResult and
     * decides which field the upload URL goes into.
     */
    private final int IMAGE_PICKER1=1234;
    private final int IMAGE_PICKER2=2345;
    private final int IMAGE_PICKER3=3456;
    private final int IMAGE_PICKER4=4567;
    private final int IMAGE_PICKER5=5678;
    private final int IMAGE_PICKER6=6789;
    /**
     * True only while a fetch started by a tap is pending. The reply then opens the matching
     * picker, or shows the failure toast, once, and clears the flag. Loads started from initData
     * leave it false, so they fill the lists silently. The country request uses isProgressGuo in
     * the same way.
     */
    private boolean isProgress;
    private boolean isProgressGuo;
    /**
     * 弹出打开相机所需要的弹出框
     */
    private void openPupopWindow() {
        // The popup and its listener are built once, and later taps just show it again. Position 0
        // is the camera and position 1 is the album.
        if (bottomPopupOption == null) {
            bottomPopupOption = new BottomPopupOption(this);
            bottomPopupOption.setItemText("拍照", "从相册选择");
            bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (position == 0) {
                        xingceOrxiangji = 1;
                        openCameraOrGarry();
                    }
                    if (position == 1) {
                        xingceOrxiangji = 2;
                        openCameraOrGarry();
                    }
                }
            });
        }
        bottomPopupOption.showPopupWindow();
    }

    /**
     * 打开相机相册
     */
    private void openCameraOrGarry() {
        // The same storage permission is checked for both camera and album before openGallery
        // runs.
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (checkCallPhonePermission == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else {
            //判断是否需要 向用户解释，为什么要申请该权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE))
                CommonUtils.toastMessage("请授予app打开相册权限");
            // The permission is requested whether or not the rationale toast was shown. The result
            // arrives in onRequestPermissionsResult under REQUEST_CODE_MEDIA_CONTENT_CONTROL.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_CODE_MEDIA_CONTENT_CONTROL);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_MEDIA_CONTENT_CONTROL:
                // On a grant, openGallery runs using the xingceOrxiangji and phototype values
                // saved before the request. On a denial or an empty result array, it only toasts.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    CommonUtils.toastMessage("未获得打开相册权限");
                }
                break;
        }
    }
    /**
     * Sets the shared ImagePicker to single selection without cropping, then starts the grid
     * activity in camera or album mode, using the request code for the current phototype.
     */
    private void openGallery() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);//选择模式单选
        imagePicker.setCrop(false);//不需要剪裁
        //进行相机
        if (xingceOrxiangji == 1) {
            //相机
            Intent intent = new Intent(this, ImageGridActivity.class);
            // A true value for EXTRAS_TAKE_PICKERS opens the camera directly. The album branch
            // below passes false to show the image grid.
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
            //照片类型type
            if (phototype==1){
                startActivityForResult(intent, IMAGE_PICKER1);
            }else  if (phototype==2){
                startActivityForResult(intent, IMAGE_PICKER2);
            } else  if (phototype==3){
                startActivityForResult(intent, IMAGE_PICKER3);
            } else  if (phototype==4){
                startActivityForResult(intent, IMAGE_PICKER4);
            } else  if (phototype==5){
                startActivityForResult(intent, IMAGE_PICKER5);
            } else  if (phototype==6){
                startActivityForResult(intent, IMAGE_PICKER6);
            }
        } else if (xingceOrxiangji == 2) {
            //相册
            Intent intent = new Intent(this, ImageGridActivity.class);
            // The album branch uses the same phototype to request-code mapping as the camera
            // branch, so the result is handled the same way.
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, false); // 是否是直接打开相机
            //照片类型type
            if (phototype==1){
                startActivityForResult(intent, IMAGE_PICKER1);
            }else  if (phototype==2){
                startActivityForResult(intent, IMAGE_PICKER2);
            } else  if (phototype==3){
                startActivityForResult(intent, IMAGE_PICKER3);
            } else  if (phototype==4){
                startActivityForResult(intent, IMAGE_PICKER4);
            } else  if (phototype==5){
                startActivityForResult(intent, IMAGE_PICKER5);
            } else  if (phototype==6){
                startActivityForResult(intent, IMAGE_PICKER6);
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying ImagePicker.RESULT_CODE_ITEMS are handled. Any other result, such
        // as a cancel, leaves the popup and the fields unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            bottomPopupOption.dismiss();
            if (data != null) {
                // Single mode is set in openGallery, so the first item is the picked image. Its
                // local path is kept for the upload and the preview.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                final String path = images.get(0).path;
                //上传文件
                Map<String, String> params = new HashMap<>();
                // The app server is asked where to store the file, with types "2" and the user id.
                // Its reply supplies the dir, fname and domain used below.
                params.put("types", "2");
                params.put("uid", SpTools.getString(this, Constants.UserId, ""));
                new BaseInternetRequest(MyInformationAgentActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int types) {
                        CommonUtils.toastMessage("图片上传失败");
                    }
                    @Override
                    public void onResponse(String result, int types) {
                        if ("1".equals(JsonUtil.getstatus(result))) {
                            final  UpdataFile updataFile = new Gson().fromJson(result, UpdataFile.class);
                            // The object key is dir/fname.jpg in Constants.bucketName. For
                            // example, dir "a" and fname "b" give the key "a/b.jpg".
                            PutObjectRequest put = new PutObjectRequest(Constants.bucketName, updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg", path);
                            ObjectMetadata metadata = new ObjectMetadata();
                            metadata.setContentType("image/jpeg");
                            put.setMetadata(metadata);
                            OssUtil.getOss(MyInformationAgentActivity.this).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    // Fields and views are updated inside runOnUiThread, because
                                    // the storage callback may arrive off the main thread.
                                    MyInformationAgentActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The final requestCode, captured from
                                            // onActivityResult, picks the slot. For example,
                                            // IMAGE_PICKER2 writes yyzzPath and shows the preview
                                            // in the business licence view.
                                            switch (requestCode)
                                            {
                                                case IMAGE_PICKER1:
                                                    // The stored URL is domain/dir/fname.jpg. With
                                                    // domain "d", dir "a" and fname "b" it is
                                                    // "d/a/b.jpg", which the save handler later sends as
                                                    // groupcode.
                                                    zzjgdmzPath=updataFile.getData().getDomain()+"/"+ updataFile.getData().getDir()+ "/" + updataFile.getData().getFname() + ".jpg";
                                                    // The preview loads the local file path, not the
                                                    // uploaded URL, so it appears without fetching from
                                                    // storage.
                                                    ImagePicker.getInstance().getImageLoader().displayImage(MyInformationAgentActivity.this, path, ivMyinformationAgentZzjgdmz, 0, 0);
                                                    break;
                                                case IMAGE_PICKER2:
                                                    yyzzPath=updataFile.getData().getDomain()+"/"+ updataFile.getData().getDir()+ "/" + updataFile.getData().getFname() + ".jpg";
                                                    ImagePicker.getInstance().getImageLoader().displayImage(MyInformationAgentActivity.this, path, ivMyinformationAgentYyzz, 0, 0);
                                                    break;
                                                case IMAGE_PICKER3:
                                                    qywtsPath=updataFile.getData().getDomain()+"/"+ updataFile.getData().getDir()+ "/" + updataFile.getData().getFname() + ".jpg";
                                                    ImagePicker.getInstance().getImageLoader().displayImage(MyInformationAgentActivity.this, path, ivMyinformationAgentYywts, 0, 0);
                                                    break;
                                                case IMAGE_PICKER4:
                                                    sfzjzp_path_zm=updataFile.getData().getDomain()+"/"+ updataFile.getData().getDir()+ "/" + updataFile.getData().getFname() + ".jpg";
                                                    ImagePicker.getInstance().getImageLoader().displayImage(MyInformationAgentActivity.this, path, ivMyinformationAgentJbrsfzzm, 0, 0);
                                                    break;
                                                case IMAGE_PICKER5:
                                                    sfzjzpPath_fm=updataFile.getData().getDomain()+"/"+ updataFile.getData().getDir()+ "/" + updataFile.getData().getFname() + ".jpg";
                                                    ImagePicker.getInstance().getImageLoader().displayImage(MyInformationAgentActivity.this, path, ivMyinformationAgentJbrsfzfm, 0, 0);
                                                    break;
                                                case IMAGE_PICKER6:
                                                    sfzjzpPath_sc=updataFile.getData().getDomain()+"/"+ updataFile.getData().getDir()+ "/" + updataFile.getData().getFname() + ".jpg";
                                                    ImagePicker.getInstance().getImageLoader().displayImage(MyInformationAgentActivity.this, path, ivMyinformationAgentScsfzzm, 0, 0);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // A failed storage put leaves the slot's previous path and
                                    // image in place, so a later save sends the old URL for that
                                    // slot.
                                    CommonUtils.toastMessage("图片上传失败");
                                }
                            });
                        } else {
                            CommonUtils.toastMessage("图片上传失败");
                        }
                    }
                }, null).post(UrlUtils.updataFile, params);
            }
        }
    }
}
