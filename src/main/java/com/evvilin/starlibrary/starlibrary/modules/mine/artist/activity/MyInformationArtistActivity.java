/*
 * Lets an artist view and edit a personal profile, then posts it to the server. initData fills the
 * form from an intent extra or a cached copy, and starts two lookups. getGuo loads a country,
 * province and city tree for the birthplace picker; getData loads dictionary entries that it sorts
 * into per-type lists for the single-column pickers. Picker callbacks store the chosen texts and
 * ids in fields, which save later reads. Saving first checks required fields, then registers any
 * hobby words the dictionary lacks through a chain of getAddZidian calls, and only then calls
 * save.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity;

import android.graphics.Color;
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
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.GuoAndCity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.StarArea;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.EditTextUtil;
import com.evvilin.starlibrary.starlibrary.utils.InputUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.evvilin.starlibrary.starlibrary.view.ToastShow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnTouchListener only so that the two multi-line text fields can scroll inside
 * their parent; clicks go through BaseActivity's setOnClick.
 */
public class MyInformationArtistActivity extends BaseActivity implements View.OnTouchListener {
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.et_myinformation_ar_xingming)
    EditText etMyinformationArXingming;
    @BindView(R.id.et_myinformation_ar_cengyongming)
    EditText etMyinformationArCengyongming;
    @BindView(R.id.et_myinformation_ar_waiwenming)
    EditText etMyinformationArWaiwenming;
    @BindView(R.id.tv_myinformation_ar_xingbie)
    TextView tvMyinformationArXingbie;
    @BindView(R.id.et_myinformation_ar_shengao)
    EditText etMyinformationArShengao;
    @BindView(R.id.et_myinformation_ar_tizhong)
    EditText etMyinformationArTizhong;
    @BindView(R.id.tv_myinformation_ar_minzu)
    TextView tvMyinformationArMinzu;
    @BindView(R.id.tv_myinformation_ar_guoji)
    TextView tvMyinformationArGuoji;
    @BindView(R.id.tv_myinformation_ar_chushengdi)
    TextView tvMyinformationArChushengdi;
    @BindView(R.id.tv_myinformation_ar_chushengriqi)
    TextView tvMyinformationArChushengriqi;
    @BindView(R.id.tv_myinformation_ar_xingzuo)
    TextView tvMyinformationArXingzuo;
    @BindView(R.id.tv_myinformation_ar_xuexing)
    TextView tvMyinformationArXuexing;
    @BindView(R.id.tv_myinformation_ar_biyeyuanxiao)
    TextView etMyinformationArBiyeyuanxiao;
    @BindView(R.id.tv_myinformation_ar_hunyinzhuangkuang)
    TextView tvMyinformationArHunyinzhuangkuang;
    @BindView(R.id.et_myinformation_ar_gerenaihao)
    EditText etMyinformationArGerenaihao;
    @BindView(R.id.et_myinformation_ar_ziwopingjia)
    EditText etMyinformationArZiwopingjia;
    @BindView(R.id.ll_myinformation_ar_xingming)
    LinearLayout llMyinformationArXingming;
    @BindView(R.id.ll_myinformation_ar_cengyongming)
    LinearLayout llMyinformationArCengyongming;
    @BindView(R.id.ll_myinformation_ar_waiwenming)
    LinearLayout llMyinformationArWaiwenming;
    @BindView(R.id.ll_myinformation_ar_guoji)
    LinearLayout llMyinformationArGuoji;
    @BindView(R.id.ll_myinformation_ar_chushengdi)
    LinearLayout llMyinformationArChushengdi;
    @BindView(R.id.ll_myinformation_ar_chushengriqi)
    LinearLayout llMyinformationArChushengriqi;
    @BindView(R.id.ll_myinformation_ar_hunyinzhuangkuang)
    LinearLayout llMyinformationArHunyinzhuangkuang;
    @BindView(R.id.et_myinformation_ar_peiou)
    EditText etMyinformationArPeiou;
    @BindView(R.id.ll_myinformation_ar_peiou)
    LinearLayout llMyinformationArPeiou;
    @BindView(R.id.ll_myinformation_ar_minzu)
    LinearLayout llMyinformationArMinzu;
    @BindView(R.id.ll_myinformation_ar_shengao)
    LinearLayout llMyinformationArShengao;
    @BindView(R.id.ll_myinformation_ar_tizhong)
    LinearLayout llMyinformationArTizhong;
    @BindView(R.id.ll_myinformation_ar_xingzuo)
    LinearLayout llMyinformationArXingzuo;
    @BindView(R.id.ll_myinformation_ar_biyeyuanxiao)
    LinearLayout llMyinformationArBiyeyuanxiao;
    @BindView(R.id.ll_myinformation_ar_xuexing)
    LinearLayout llMyinformationArXuexing;
    @BindView(R.id.ll_myinformation_ar_xingbie)
    LinearLayout llMyinformationArXingbie;
    /**
     * Id of the artist record being edited. When it is empty and arOrag is 2, save creates a new
     * artist instead of altering one.
     */
    private String bid;
    private ProgressDialogUtils progressDialogUtils;
    private TimePickerView pvTime;
    /**
     * Picked texts and ids that the pickers and the save button fill in, and that save reads. Most
     * stay null until their picker is used in this session, so save only sends a key whose value
     * is non-empty.
     */
    private String tizhong, shengao, minzu, guoji, chushengdi, xingzuo, xuexing, yingwenming, gerenaihao, biyeyuanxiao, peiou, guojiId, shiId, shengId, xingzuoId, gerenaihaoId, biyeyuanxiaoId, guojiaId;
    /**
     * Birth date in seconds, not milliseconds. 0 means not chosen, and the save button refuses to
     * go on while it is 0.
     */
    private long chushengriqi;
    /**
     * Index into xingbieList plus one, so 1 picks the first entry and 2 the second. It defaults to
     * 2 when no stored profile sets it.
     */
    private int xingbieId = 2;
    /**
     * Index into hunyinzhuangkuangList plus one. Only the value 2 shows the peiou row, and save
     * sends marriage only when this is non-zero.
     */
    private int hunyinzhuangkuangId = 1;
    /**
     * Every dictionary entry from the last successful getData reply, before it is split into the
     * per-type lists below.
     */
    private List<StarArea.DataBeanX.DataBean> list;
    private List<StarArea.DataBeanX.DataBean> minzuList;
    private List<StarArea.DataBeanX.DataBean> guojiList;
    private List<StarArea.DataBeanX.DataBean> yirendiquList;
    private List<StarArea.DataBeanX.DataBean> yirenzhiyeList;
    private List<StarArea.DataBeanX.DataBean> yirentezhiList;
    private List<StarArea.DataBeanX.DataBean> gerenaihaoList;
    private List<StarArea.DataBeanX.DataBean> xingzuoList;
    private List<StarArea.DataBeanX.DataBean> biyeyuanxiaoList;
    /**
     * Filled once from string array resources in initData. The index of an entry plus one is the
     * id kept in the matching *Id field.
     */
    private List<String> hunyinzhuangkuangList;
    private List<String> xuexingList;
    private List<String> xingbieList;
    /**
     * Set when a tap has to fetch a lookup list first. The response that sees it opens the picker
     * (or toasts on failure) and clears it. getData uses it; the startup getData(0) leaves it alone.
     * getGuo uses isProgressGuo in the same way.
     */
    private boolean isProgress;
    private boolean isProgressGuo;
    /**
     * Holds whichever options picker was built last. Each picker method replaces it with a new
     * instance.
     */
    private OptionsPickerView options;
    /**
     * Hobby texts loaded from the stored profile. The save button clears it.
     */
    private List<String> gerenaihaoChooseList;
    private UserInfoArtist.DataBean userInfo;
    /**
     * Read from SpTools with a default of 2. save takes the add-or-alter path for 2, and the
     * alter-by-userInfo-id path for 3.
     */
    private int arOrag;
    /**
     * These three lists are index-aligned. shengList.get(i) holds the provinces of guoList.get(i),
     * and shiList.get(i).get(j) holds the cities of that province, which is the nested shape the
     * three-column picker expects.
     */
    private List<GuoAndCity.DataBean> guoList;
    private List<List<GuoAndCity.DataBean.ProinfoBean>> shengList;
    private List<List<List<GuoAndCity.DataBean.ProinfoBean.CityinfoBean>>> shiList;
    /**
     * Holds the text of each gerenaihaoList entry at the same index, so aihaolist.indexOf(text)
     * finds the matching dictionary entry and its sid. getAddZidian appends to both lists together
     * to keep them aligned.
     */
    private List<String> aihaolist;

    @Override
    public void initContentView() {
        super.initContentView();
        // Picks the layout before BaseActivity binds the views, so the bound fields below point
        // into activity_my_information_artist.
        setContentViewId(R.layout.activity_my_information_artist);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("我的资料");
        tvBaseRight.setText("保存");
        // The right-hand header button is hidden by default; showing it exposes the save action
        // handled in setOnClick.
        rlBaseRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        list = new ArrayList<>();
        xingzuoList = new ArrayList<>();
        xuexingList = new ArrayList<>();
        biyeyuanxiaoList = new ArrayList<>();
        hunyinzhuangkuangList = new ArrayList<>();
        xingbieList = new ArrayList<>();
        minzuList = new ArrayList<>();
        guojiList = new ArrayList<>();
        yirendiquList = new ArrayList<>();
        list = new ArrayList<>();
        guoList = new ArrayList<>();
        yirentezhiList = new ArrayList<>();
        gerenaihaoList = new ArrayList<>();
        shengList = new ArrayList<>();
        shiList = new ArrayList<>();
        aihaolist = new ArrayList<>();
        yirenzhiyeList = new ArrayList<>();
        gerenaihaoChooseList = new ArrayList<>();
        String[] sexs = getResources().getStringArray(R.array.sex_needs2);
        xingbieList.addAll(Arrays.asList(sexs));
        getResources().getStringArray(R.array.age2);
        String[] xuexings = getResources().getStringArray(R.array.xuexing);
        xuexingList.addAll(Arrays.asList(xuexings));
        String[] hunyins = getResources().getStringArray(R.array.hunyinzhuangkuang);
        hunyinzhuangkuangList.addAll(Arrays.asList(hunyins));
        // This value and bid are read once here; save uses them to choose which endpoint it posts
        // to.
        arOrag = SpTools.getInt(this, Constants.EnterpriseOrArtist, 2);
        progressDialogUtils = new ProgressDialogUtils(this);
        bid = SpTools.getString(this, Constants.BID, "");
        // A profile passed in the intent wins; the copy cached under Constants.ArtistInfo is used
        // only when the extra is missing or empty.
        String data = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(data)) {
            data = SpTools.getString(this, Constants.ArtistInfo, "");
        }
        if (!TextUtils.isEmpty(data)) {
            userInfo = UserInfoJSonUtils.getJsonArtist(this,data);
            etMyinformationArXingming.setText(userInfo.getNames());
            etMyinformationArCengyongming.setText(userInfo.getOldname());
            etMyinformationArWaiwenming.setText(userInfo.getEnname());
            xingbieId = userInfo.getGender();
            // Only ids 1 and 2 map to a list entry, via index id - 1. Any other gender value
            // leaves the label empty while xingbieId keeps that value, and save sends it
            // unchanged.
            if (xingbieId == 1 || xingbieId == 2) {
                tvMyinformationArXingbie.setText(xingbieList.get(xingbieId - 1));
            }
            etMyinformationArShengao.setText(userInfo.getHeight());
            etMyinformationArTizhong.setText(userInfo.getWeight());
            tvMyinformationArMinzu.setText(userInfo.getNation());
            tvMyinformationArGuoji.setText(userInfo.getCountry());
            chushengdi = userInfo.getBirthplacestr();
            if (!TextUtils.isEmpty(chushengdi)) {
                tvMyinformationArChushengdi.setText(userInfo.getBirthplacestr());
            }
            // The stored date is in seconds, so it is multiplied by 1000 before formatting. For
            // example, 1000000000 becomes 1000000000000 ms. A value of 0 leaves the label empty.
            chushengriqi = userInfo.getBirthdate();
            if (chushengriqi != 0) {
                tvMyinformationArChushengriqi.setText(TimeUtil.getDateTimeFromMilliseconds(chushengriqi * 1000));
            }
            tvMyinformationArXingzuo.setText(userInfo.getAstr());
            tvMyinformationArXuexing.setText(userInfo.getBlood());
            biyeyuanxiao = userInfo.getGraduinst();
            etMyinformationArBiyeyuanxiao.setText(userInfo.getGraduinst());
            hunyinzhuangkuangId = userInfo.getMarriage();
            // Marriage id 2 shows the peiou row and fills it. Id 1 and every other value hide it,
            // and only ids 1 and 2 set the label text.
            switch (hunyinzhuangkuangId) {
                case 1:
                    tvMyinformationArHunyinzhuangkuang.setText(hunyinzhuangkuangList.get(hunyinzhuangkuangId - 1));
                    llMyinformationArPeiou.setVisibility(View.GONE);
                    break;
                case 2:
                    tvMyinformationArHunyinzhuangkuang.setText(hunyinzhuangkuangList.get(hunyinzhuangkuangId - 1));
                    llMyinformationArPeiou.setVisibility(View.VISIBLE);
                    peiou = userInfo.getMate();
                    etMyinformationArPeiou.setText(peiou);
                    break;
                default:
                    llMyinformationArPeiou.setVisibility(View.GONE);
                    break;
            }
            // Joins the stored hobby texts with commas for display. For example, ["a","b","c"]
            // gives "a,b,c". The comma is one of the separators the save button's regex splits on.
            if (userInfo.getHidBean() != null) {
                gerenaihaoChooseList.addAll(userInfo.getHidBean());
                for (int i = 0; i < gerenaihaoChooseList.size(); i++) {
                    if (i==0){
                        gerenaihao=gerenaihaoChooseList.get(i);
                    }else{
                        gerenaihao=gerenaihao+","+gerenaihaoChooseList.get(i);
                    }
                }
                etMyinformationArGerenaihao.setText(gerenaihao);
            }
            etMyinformationArZiwopingjia.setText(userInfo.getSelfass());
            // When getIfauth() is 2 or 3, the two name fields are locked. On the alter paths, save
            // then leaves names and oldname out of the request because it checks isEnabled().
            if (userInfo.getIfauth() == 2 || userInfo.getIfauth() == 3) {
                etMyinformationArXingming.setEnabled(false);
                etMyinformationArCengyongming.setEnabled(false);
            } else {
                etMyinformationArXingming.setEnabled(true);
                etMyinformationArCengyongming.setEnabled(true);
            }
        } else {
            // With no stored profile there is nothing to lock, so both name fields stay editable.
            etMyinformationArXingming.setEnabled(true);
            etMyinformationArCengyongming.setEnabled(true);
        }
        // Both lookups start in the background with their flags false, so a reply only fills the
        // lists. The pickers can then open at once on a later tap.
        getGuo();
        getData(0);
    }

    /**
     * Fetches countries with nested provinces and cities and flattens them into the three aligned
     * picker lists. Each successful reply replaces them.
     */
    private void getGuo() {
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // This always runs, because a tap may have shown the dialog before calling getGuo.
                // The toast appears only for a tap-started request.
                progressDialogUtils.dissmisDialog();
                if (isProgressGuo) {
                    isProgressGuo = false;
                    CommonUtils.toastMessage("请求数据失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                progressDialogUtils.dissmisDialog();
                // Only status "1" is treated as success; any other status is handled like a failed
                // request.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    GuoAndCity guoAndCity = new Gson().fromJson(response, GuoAndCity.class);
                    guoList.clear();
                    shengList.clear();
                    shiList.clear();
                    guoList.addAll(guoAndCity.getData());
                    // For each country, a null province list becomes an empty one, and each null
                    // city list becomes an empty list. Every country therefore gets one entry in
                    // shengList and one in shiList, which keeps the indexes aligned for the
                    // picker.
                    for (int i = 0; i < guoList.size(); i++) {
                        List<GuoAndCity.DataBean.ProinfoBean> juwebeanList = new ArrayList<>();
                        if (guoList.get(i).getProinfo() != null) {
                            juwebeanList = guoList.get(i).getProinfo();
                        }
                        shengList.add(juwebeanList);
                        List<List<GuoAndCity.DataBean.ProinfoBean.CityinfoBean>> shangquBeenList = new ArrayList<>();
                        for (int j = 0; j < juwebeanList.size(); j++) {
                            List<GuoAndCity.DataBean.ProinfoBean.CityinfoBean> quBeens = new ArrayList<>();
                            if (juwebeanList.get(j).getCityinfo() != null) {
                                quBeens.addAll(juwebeanList.get(j).getCityinfo());
                            }
                            shangquBeenList.add(quBeens);
                        }
                        shiList.add(shangquBeenList);
                    }
                    // Opens the birthplace picker only when a tap on the birthplace row requested
                    // this fetch. The startup call just stores the data.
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
     * The request parameters are the same for every types value. The types argument only decides
     * which picker the reply opens; 0 opens none and shows no error toast.
     */
    private void getData(final int types) {
        Map<String, String> map = new HashMap<>();
        map.put("showrow", "100000000");
        map.put("types", "0");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                progressDialogUtils.dissmisDialog();
                // Checking types != 0 keeps the startup request from clearing or acting on a flag
                // that a tap set for its own request.
                if (isProgress && types != 0) {
                    isProgress = false;
                    CommonUtils.toastMessage("请求数据失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                progressDialogUtils.dissmisDialog();
                if ("1".equals(JsonUtil.getstatus(response))) {
                    StarArea starArea = new Gson().fromJson(response, StarArea.class);
                    // Every per-type list is cleared before the refill, so a repeated reply
                    // replaces the entries instead of adding duplicates.
                    list.clear();
                    xingzuoList.clear();
                    yirentezhiList.clear();
                    biyeyuanxiaoList.clear();
                    gerenaihaoList.clear();
                    yirenzhiyeList.clear();
                    guojiList.clear();
                    minzuList.clear();
                    yirendiquList.clear();
                    list.addAll(starArea.getData().getData());
                    // Sorts entries by getTypes(): 1, 2, 3, 4, 7, 8, 10 and 11 each go to their
                    // own list, and entries of any other type are dropped.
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
                        }
                    }
                    // The types value given by the tap chooses which list and title the picker
                    // gets. The numbers 3, 4, 6 and 8 match the cases in initDataPickOther2.
                    if (isProgress && types != 0) {
                        isProgress = false;
                        switch (types) {
                            case 3:
                                initDataPickOther2(minzuList, "民族", 3);
                                break;
                            case 4:
                                initDataPickOther2(guojiList, "国籍", 4);
                                break;
                            case 6:
                                initDataPickOther2(xingzuoList, "星座", 6);
                                break;
                            case 8:
                                initDataPickOther2(biyeyuanxiaoList, "毕业院校", 8);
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
        }, null).post(UrlUtils.DataListUrl, map);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The header buttons, and each row that opens a picker, route to setOnClick. The two long
        // text fields get touch handling instead.
        rlBaseRight.setOnClickListener(this);
        rlBaseLeft.setOnClickListener(this);
        llMyinformationArGuoji.setOnClickListener(this);
        llMyinformationArMinzu.setOnClickListener(this);
        llMyinformationArChushengdi.setOnClickListener(this);
        llMyinformationArChushengriqi.setOnClickListener(this);
        llMyinformationArHunyinzhuangkuang.setOnClickListener(this);
        llMyinformationArXingbie.setOnClickListener(this);
        llMyinformationArXuexing.setOnClickListener(this);
        llMyinformationArXingzuo.setOnClickListener(this);
        llMyinformationArBiyeyuanxiao.setOnClickListener(this);
        etMyinformationArGerenaihao.setOnTouchListener(this);
        etMyinformationArZiwopingjia.setOnTouchListener(this);

    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                // Checks run in this order and stop at the first missing value, each with its own
                // toast: name, birth date, birthplace text, height, weight. The birthplace check
                // reads the label, so a value filled in from the stored profile passes.
                if (TextUtils.isEmpty(etMyinformationArXingming.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入姓名");
                    return;
                }
                if (chushengriqi == 0) {
                    CommonUtils.toastMessage("请选择出生日期");
                    return;
                }
                if (TextUtils.isEmpty(tvMyinformationArChushengdi.getText().toString().trim())) {
                    CommonUtils.toastMessage("请选择出生地");
                    return;
                }
                shengao = etMyinformationArShengao.getText().toString().trim();
                if (TextUtils.isEmpty(shengao)) {
                    CommonUtils.toastMessage("请输入身高");
                    return;
                }
                tizhong = etMyinformationArTizhong.getText().toString().trim();
                if (TextUtils.isEmpty(tizhong)) {
                    CommonUtils.toastMessage("请输入体重");
                    return;
                }
                // Turns the free-text hobbies into a comma-joined string of dictionary sids in
                // gerenaihaoId before saving. Words the dictionary lacks are first added through
                // getAddZidian.
                gerenaihao = etMyinformationArGerenaihao.getText().toString().trim();
                if (!TextUtils.isEmpty(gerenaihao)) {
                    progressDialogUtils.showDialog();
                    // Splits on ASCII and full-width punctuation alike. For example, "a，b.c"
                    // becomes ["a","b","c"].
                    String regex = "[。,，.：:;；、!！]";
                    String[] substrs = Pattern.compile(regex).split(gerenaihao);
                    gerenaihaoId="";
                    boolean isok=true;
                    Map<String, String> map = new HashMap<>();
                    gerenaihaoChooseList.clear();
                    aihaolist.clear();
                    // Rebuilds aihaolist from the current dictionary so that
                    // aihaolist.indexOf(word) is also the index of that word's entry in
                    // gerenaihaoList.
                    for (int i = 0; i < gerenaihaoList.size(); i++) {
                        aihaolist.add(gerenaihaoList.get(i).getValues());
                    }
                    // Known words add their sid to gerenaihaoId in order. At the first unknown
                    // word the loop stops, and getAddZidian carries on from that index. With known
                    // sids 5 and 9 for "a" and "c", and "b" unknown, gerenaihaoId is "5" when the
                    // request for "b" starts.
                    for (int i = 0; i < substrs.length; i++) {
                       if (!aihaolist.contains(substrs[i])){
                           isok=false;
                           // A new sid is derived from the last entry, so an empty dictionary list
                           // cannot supply one. The save ends here with a toast, and isok stays
                           // false.
                           if (gerenaihaoList.isEmpty()) {
                               progressDialogUtils.dissmisDialog();
                               CommonUtils.toastMessage("保存失败");
                               break;
                           }
                           map.put("types", "4");
                           // The new sid is the last entry's sid plus one. For example, if the
                           // last sid is "12", the word is sent with sid "13".
                           map.put("sid", ((Integer.parseInt(gerenaihaoList.get(gerenaihaoList.size() - 1).getSid())) + 1) + "");
                           map.put("values", substrs[i]);
                           getAddZidian(map,substrs,i);
                           break;
                       }else{
                           if (TextUtils.isEmpty(gerenaihaoId)){
                               gerenaihaoId=gerenaihaoList.get(aihaolist.indexOf(substrs[i])).getSid();
                           }else{
                               gerenaihaoId=gerenaihaoId+","+gerenaihaoList.get(aihaolist.indexOf(substrs[i])).getSid();
                           }
                       }
                    }
                    // Saves directly only when every word was already known. Otherwise the
                    // getAddZidian chain calls save when it finishes.
                    if (isok){
                        save();
                    }
                } else {
                    // With no hobby text, an empty hid is sent and the progress dialog is not
                    // shown before save.
                    gerenaihaoId="";
                    save();
                }
                break;
            case R.id.ll_myinformation_ar_guoji:
                if (guojiList.size()!=0){
                    initDataPickOther2(guojiList, "国籍", 4);
                }else{
                    progressDialogUtils.showDialog();
                    isProgress=true;
                    getData(4);
                }
                break;
            case R.id.ll_myinformation_ar_minzu:
                if (minzuList.size()!=0){
                    initDataPickOther2(minzuList, "民族", 3);
                }else{
                    progressDialogUtils.showDialog();
                    isProgress=true;
                    getData(3);
                }
                break;
            case R.id.ll_myinformation_ar_chushengdi:
                // The birthplace row checks shengList, not guoList. Both are filled in the same
                // reply, so either one shows whether the tree has loaded.
                if (shengList.size()!=0){
                    initDataPick();
                }else{
                    progressDialogUtils.showDialog();
                    isProgressGuo=true;
                    getGuo();
                }
                break;
            case R.id.ll_myinformation_ar_chushengriqi:
                // The date picker needs no server data, so it opens at once.
                initTimePick();
                break;
            case R.id.ll_myinformation_ar_hunyinzhuangkuang:
                initDataPickOther(hunyinzhuangkuangList, "婚姻状况", 9);
                break;
            case R.id.ll_myinformation_ar_xingzuo:
                if (xingzuoList.size()!=0){
                    initDataPickOther2(xingzuoList, "星座", 6);
                }else{
                    progressDialogUtils.showDialog();
                    isProgress=true;
                    getData(6);
                }
                break;
            case R.id.ll_myinformation_ar_xuexing:
                // The blood type and gender lists come from resources and are never cleared, so
                // the toast branch runs only if a resource array is empty.
                if (xuexingList.size()!=0){
                    initDataPickOther(xuexingList, "血型", 7);
                }else{
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_myinformation_ar_biyeyuanxiao:
                if (biyeyuanxiaoList.size()!=0){
                    initDataPickOther2(biyeyuanxiaoList, "毕业院校", 8);
                }else{
                    progressDialogUtils.showDialog();
                    isProgress=true;
                    getData(8);
                }
                break;
            case R.id.ll_myinformation_ar_xingbie:
                if (xingbieList.size()!=0){
                    initDataPickOther(xingbieList, "性别", 1);
                }else{
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
        }
    }

    /**
     * Adds the word substrs[i] to the dictionary. On success it records the word locally, appends
     * its sid, and keeps scanning from i + 1. It chains another call at the next unknown word, or
     * calls save when none is left. Any failure toasts and hides the dialog, and save is never
     * reached.
     */
    private void getAddZidian(Map<String, String> map, final String[] substrs,final int i) {
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                CommonUtils.toastMessage("保存失败");
                progressDialogUtils.dissmisDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                if ("1".equals(JsonUtil.getstatus(response))) {
                    StarArea.DataBeanX.DataBean dataBean = new StarArea.DataBeanX.DataBean();
                    dataBean.setTypes(4);
                    // Uses the same last-sid-plus-one rule as the request. For example, with a
                    // last sid of "12" the appended entry gets "13", which then becomes the last
                    // entry for the next new word.
                    dataBean.setSid(((Integer.parseInt(gerenaihaoList.get(gerenaihaoList.size() - 1).getSid())) + 1) + "");
                    dataBean.setValues(substrs[i]);
                    gerenaihaoList.add(dataBean);
                    // Appending to aihaolist too keeps it aligned with gerenaihaoList, and lets a
                    // repeated word later in substrs be found instead of added again.
                    aihaolist.add(substrs[i]);
                    if (TextUtils.isEmpty(gerenaihaoId)) {
                        gerenaihaoId = Integer.parseInt(gerenaihaoList.get(gerenaihaoList.size() - 1).getSid())+"";
                    }else{
                        gerenaihaoId = gerenaihaoId+","+Integer.parseInt(gerenaihaoList.get(gerenaihaoList.size() - 1).getSid());
                    }
                    // When i is the last index, all words are resolved and gerenaihaoId holds
                    // every sid in input order. For example, for ["a","b"] with a = 5 and new b =
                    // 13 it is "5,13".
                    if (i==substrs.length-1){
                        save();
                    }else{
                        boolean isok=true;
                        // Continues the scan from i + 1 with the same rule the click handler uses.
                        // Known words append their sid, and the first unknown word starts the next
                        // request and ends this loop.
                        for (int j = i+1; j < substrs.length; j++) {
                            if (!aihaolist.contains(substrs[j])){
                                isok=false;
                                Map<String, String> map = new HashMap<>();
                                map.put("types", "4");
                                map.put("sid", ((Integer.parseInt(gerenaihaoList.get(gerenaihaoList.size() - 1).getSid())) + 1) + "");
                                map.put("values", substrs[j]);
                                getAddZidian(map,substrs,j);
                                break;
                            }else{
                                if (TextUtils.isEmpty(gerenaihaoId)){
                                    gerenaihaoId = gerenaihaoList.get(aihaolist.indexOf(substrs[j])).getSid();
                                }else{
                                    gerenaihaoId = gerenaihaoId + "," + gerenaihaoList.get(aihaolist.indexOf(substrs[j])).getSid();
                                }
                            }
                        }
                        if (isok){
                            save();
                        }
                    }
                } else {
                    CommonUtils.toastMessage("保存失败");
                    progressDialogUtils.dissmisDialog();
                }
            }
        }, null).post(UrlUtils.Adddatadicts, map);
    }

    private void save() {
        // Builds one parameter map from the form and the picker fields, then posts it to a
        // different endpoint depending on arOrag and bid. Every reply hides the progress dialog.
        Map<String, String> map = new HashMap<>();
        yingwenming = etMyinformationArWaiwenming.getText().toString().trim();
        if (!TextUtils.isEmpty(yingwenming)){
            map.put("enname",yingwenming);
        }else{
            map.put("enname","");
        }
        // gender is always sent, using the default of 2 if the user never picked and no profile
        // set it.
        map.put("gender", xingbieId + "");
        map.put("height", shengao);
        map.put("weight", tizhong);
        if (!TextUtils.isEmpty(minzu)) {
            map.put("nation", minzu);
        }
        if (!TextUtils.isEmpty(guojiId)) {
            map.put("country", guojiId);
        }
        // The birthplace ids are sent only after the three-column picker has been used in this
        // session, because only that picker sets guojiaId. A birthplace shown from the stored
        // profile is not sent again.
        if (!TextUtils.isEmpty(guojiaId)){
            map.put("birthplace", shiId);
            map.put("provincesid", shengId);
            map.put("countryid", guojiaId);
        }
        // Sent in seconds, the same unit initTimePick stores.
        map.put("birthdate", chushengriqi + "");
        if (!TextUtils.isEmpty(xingzuoId)) {
            map.put("astr", xingzuoId);
        }
        if (!TextUtils.isEmpty(xuexing)) {
            map.put("blood", xuexing);
        }
        if (!TextUtils.isEmpty(biyeyuanxiaoId)) {
            map.put("graduinst", biyeyuanxiaoId);
        }
        if (TextUtils.isEmpty(gerenaihaoId)){
            map.put("hid","");
        }else{
            map.put("hid",gerenaihaoId);
        }
        // mate is sent whenever marriage is sent, even when the peiou row is hidden. The field's
        // current text is used, or an empty string.
        if (hunyinzhuangkuangId != 0) {
            map.put("marriage", hunyinzhuangkuangId + "");
            peiou = etMyinformationArPeiou.getText().toString().trim();
            if (TextUtils.isEmpty(peiou)) {
                map.put("mate","");
            }else{
                map.put("mate", peiou);
            }
        }
        String pingjia=etMyinformationArZiwopingjia.getText().toString().trim();
        if (TextUtils.isEmpty(pingjia)) {
            map.put("selfass","");
        }else{
            map.put("selfass", pingjia);
        }
        if (arOrag==2){
            map.put("uid", SpTools.getString(this, Constants.UserId, ""));
            // With no bid, the profile is sent to AddArtist, always including names and oldname
            // because a new record has no lock to respect.
            if (TextUtils.isEmpty(bid)) {
                map.put("names", etMyinformationArXingming.getText().toString().trim());
                if (!TextUtils.isEmpty(etMyinformationArCengyongming.getText().toString().trim())){
                    map.put("oldname", etMyinformationArCengyongming.getText().toString().trim());
                }else{
                    map.put("oldname", "");
                }
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        progressDialogUtils.dissmisDialog();
                        CommonUtils.toastMessage("保存失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        progressDialogUtils.dissmisDialog();
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            ToastShow.MakeTextAndShow(MyInformationArtistActivity.this,"保存成功",Toast.LENGTH_SHORT);
                            // A later save on this screen alters the artist just added.
                            bid = UserInfoJSonUtils.getJsonArtist(MyInformationArtistActivity.this, response).getId();
                            EventBus.getDefault().post(new EventMessage("renzhengAr"));
                        } else {
                            CommonUtils.toastMessage("保存失败");
                        }
                    }
                }).post(UrlUtils.AddArtist, map);
            } else {
                // Names are sent only when the field is editable, so locked names (getIfauth() 2
                // or 3) stay unchanged on the server.
                if (etMyinformationArXingming.isEnabled()){
                    map.put("names", etMyinformationArXingming.getText().toString().trim());
                    if (!TextUtils.isEmpty(etMyinformationArCengyongming.getText().toString().trim())){
                        map.put("oldname", etMyinformationArCengyongming.getText().toString().trim());
                    }else{
                        map.put("oldname", "");
                    }
                }
                map.put("perfect_data", "2");
                map.put("id", bid);
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        progressDialogUtils.dissmisDialog();
                        CommonUtils.toastMessage("保存失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        progressDialogUtils.dissmisDialog();
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            ToastShow.MakeTextAndShow(MyInformationArtistActivity.this,"保存成功",Toast.LENGTH_SHORT);
                            EventBus.getDefault().post(new EventMessage("renzhengAr"));
                            // On success the in-memory profile's perfect_data goes from 1 to 2.
                            // This needs userInfo, which is set only when initData found profile
                            // data.
                            if (!TextUtils.isEmpty(SpTools.getString(MyInformationArtistActivity.this, Constants.UserId, "")) && userInfo.getPerfect_data() == 1) {
                                userInfo.setPerfect_data(2);
                            }
                        } else {
                            CommonUtils.toastMessage("保存失败");
                        }
                    }
                }).post(UrlUtils.ArtistAlter, map);
            }
        }else if(arOrag==3){
            if (etMyinformationArXingming.isEnabled()){
                map.put("names", etMyinformationArXingming.getText().toString().trim());
                if (!TextUtils.isEmpty(etMyinformationArCengyongming.getText().toString().trim())){
                    map.put("oldname", etMyinformationArCengyongming.getText().toString().trim());
                }else{
                    map.put("oldname", "");
                }
            }
            map.put("id", userInfo.getId());
            new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    progressDialogUtils.dissmisDialog();
                    CommonUtils.toastMessage("保存失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    progressDialogUtils.dissmisDialog();
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        ToastShow.MakeTextAndShow(MyInformationArtistActivity.this,"保存成功",Toast.LENGTH_SHORT);
                        EventBus.getDefault().post(new EventMessage("artistguanli"));
                    } else {
                        CommonUtils.toastMessage("保存失败");
                    }
                }
            }).post(UrlUtils.ArtistAlter, map);
        }
    }

    public void initTimePick() {
        InputUtils.closeInput(this, etMyinformationArShengao);
        // The picker opens on today's date, and only year, month and day are shown.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 50, 11, 31);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stored as whole seconds (ms / 1000) for save, while the label is formatted from
                // the full millisecond value.
                chushengriqi = date.getTime() / 1000;
                tvMyinformationArChushengriqi.setText(TimeUtil.getDateTimeFromMilliseconds(date.getTime()));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")
                .setContentTextSize(18).setTitleSize(20).setTitleText("日期选择")
                .setOutSideCancelable(true)
                .isCyclic(false).setTitleColor(Color.BLACK).setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE)
                .setTitleBgColor(0xFFFFFFFF).setBgColor(0xFFFFFFFF).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).isDialog(false).build();
        pvTime.show();
    }

    private void initDataPick() {
        InputUtils.closeInput(this, etMyinformationArShengao);
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A country may have no provinces, and a province no cities. The has flags keep
                // the lookups away from empty lists. For example, country X with province Y and no
                // cities gives "X-Y", with shiId set to "".
                String guo = guoList.get(options1).getPickerViewText();
                boolean hasSheng = !shengList.get(options1).isEmpty();
                boolean hasShi = hasSheng && !shiList.get(options1).get(option2).isEmpty();
                String sheng = hasSheng ? shengList.get(options1).get(option2).getPickerViewText() : "";
                String shi = hasShi ? shiList.get(options1).get(option2).get(options3).getPickerViewText() : "";
                if (TextUtils.isEmpty(sheng)) {
                    chushengdi = guo;
                } else {
                    if (TextUtils.isEmpty(shi)) {
                        chushengdi = guo + "-" + sheng;
                    } else {
                        chushengdi = guo + "-" + sheng + "-" + shi;
                    }
                }
                tvMyinformationArChushengdi.setText(chushengdi);

                // These ids, not the display text, are what save sends. guojiaId being non-empty
                // is what tells save to send them at all.
                guojiaId = guoList.get(options1).getId();
                shengId = hasSheng ? shengList.get(options1).get(option2).getProvinceid() : "";
                shiId = hasShi ? shiList.get(options1).get(option2).get(options3).getCityid() : "";
            }
        })
                .setTitleText("选择地区")
                .build();
        // The three lists must be index-aligned as built in getGuo, or a selection would read a
        // province or city belonging to another country.
        options.setPicker(guoList, shengList, shiList);
        options.show();
    }

    /**
     * Opens a one-column picker over datas. The callback reads the field list chosen by types, not
     * datas, so datas must be that same list. For example, types 4 needs guojiList.
     */
    private void initDataPickOther2(List<StarArea.DataBeanX.DataBean> datas, String tit, final int types) {
        InputUtils.closeInput(this, etMyinformationArShengao);
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
             // Nation (3) keeps only the text, which save sends as is. Nationality, the other
             // lookup and school (4, 6, 8) also keep the sid, which save sends instead of the
             // text.
             switch (types){
                 case 3:
                     minzu = minzuList.get(options1).getValues();
                     tvMyinformationArMinzu.setText(minzu);
                     break;
                 case 4:
                     guojiId = guojiList.get(options1).getSid();
                     guoji = guojiList.get(options1).getValues();
                     tvMyinformationArGuoji.setText(guoji);
                     break;
                 case 6:
                     xingzuoId = xingzuoList.get(options1).getSid();
                     xingzuo = xingzuoList.get(options1).getValues();
                     tvMyinformationArXingzuo.setText(xingzuo);
                     break;
                 case 8:
                     biyeyuanxiaoId = biyeyuanxiaoList.get(options1).getSid();
                     biyeyuanxiao = biyeyuanxiaoList.get(options1).getValues();
                     etMyinformationArBiyeyuanxiao.setText(biyeyuanxiao);
                     break;
             }
            }
        }).setTitleText(tit)
                .build();
        options.setPicker(datas);
        options.show();
    }

    /**
     * Opens a one-column picker over a fixed resource list. The types codes 1, 7 and 9 are
     * separate from those used by initDataPickOther2.
     */
    private void initDataPickOther(List<String> datas, String tit, final int types) {
        InputUtils.closeInput(this, etMyinformationArShengao);
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (types) {
                    case 1:
                        // Turns a zero-based index into an id starting at 1. For example, picking
                        // the first entry gives 1, matching the lookup xingbieList.get(id - 1) in
                        // initData.
                        xingbieId = options1 + 1;
                        tvMyinformationArXingbie.setText(xingbieList.get(options1));
                        break;
                    case 7:
                        xuexing = xuexingList.get(options1);
                        tvMyinformationArXuexing.setText(xuexing);
                        break;
                    case 9:
                        // The same index-plus-one rule applies here. Picking the second entry
                        // gives 2, which shows the peiou row; every other choice hides it.
                        hunyinzhuangkuangId = options1 + 1;
                        tvMyinformationArHunyinzhuangkuang.setText(hunyinzhuangkuangList.get(options1));
                        switch (hunyinzhuangkuangId) {
                            case 1:
                                llMyinformationArPeiou.setVisibility(View.GONE);
                                break;
                            case 2:
                                llMyinformationArPeiou.setVisibility(View.VISIBLE);
                                break;
                            default:
                                llMyinformationArPeiou.setVisibility(View.GONE);
                                break;
                        }
                        break;
                }
            }
        }).setTitleText(tit)
                .build();
        options.setPicker(datas);
        options.show();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.et_myinformation_ar_gerenaihao:
                if (EditTextUtil.canVerticalScroll(etMyinformationArGerenaihao)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case R.id.et_myinformation_ar_ziwopingjia:
                if (EditTextUtil.canVerticalScroll(etMyinformationArZiwopingjia)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        // Returning false leaves the event to the EditText's own handling, so typing, cursor moves
        // and scrolling still work.
        return false;
    }
}
