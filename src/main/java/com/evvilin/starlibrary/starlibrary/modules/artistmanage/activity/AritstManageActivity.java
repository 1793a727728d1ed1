/*
 * Shows the management screen for one artist passed in as the parcelable "data" extra, with a
 * title, head image, a relation button, seven detail rows and five order rows. initData reads the
 * extra, sets the relation label from its states value and posts an ArtistDetail request; the JSON
 * reply is cached in artistString. Later taps forward that cached string to the detail screens,
 * or, while it is still empty, set type and isRefresh and fetch again so the response callback
 * opens the chosen screen. The relation button posts RelationsetEdit and changes states to 2 or 1,
 * and any change is returned to the caller with result code 111 when leaving. An EventBus message
 * triggers a silent reload, and onDestroy unregisters and cancels tagged requests.
 */
package com.evvilin.starlibrary.starlibrary.modules.artistmanage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.artistmanage.bean.ArtistAdministrationBean;
import com.evvilin.starlibrary.starlibrary.modules.dynamic.activity.MyDynamicActivity;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity.MyInformationArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity.PersonalInformationArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity.MyNeedArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.artist.OrderArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.activity.PerformingExperienceActivity;
import com.evvilin.starlibrary.starlibrary.modules.starbusiness.activity.StarBusinessActivity;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import com.evvilin.starlibrary.starlibrary.view.ProSureDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AritstManageActivity extends BaseActivity {
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_artistmanage_icon)
    ImageView ivArtistmanageIcon;
    @BindView(R.id.tv_artistmanage_guanxi)
    TextView tvArtistmanageGuanxi;
    @BindView(R.id.ll_artistmanage_yirenziliao)
    LinearLayout llArtistmanageYirenziliao;
    @BindView(R.id.ll_artistmanage_yirenxinxi)
    LinearLayout llArtistmanageYirenxinxi;
    @BindView(R.id.ll_artistmanage_yirendangqi)
    LinearLayout llArtistmanageYirendangqi;
    @BindView(R.id.ll_artistmanage_yirendongtai)
    LinearLayout llArtistmanageYirendongtai;
    @BindView(R.id.ll_artistmanage_yirenxuqiu)
    LinearLayout llArtistmanageYirenxuqiu;
    @BindView(R.id.ll_artistmanage_yanyijingli)
    LinearLayout llArtistmanageYanyijingli;
    @BindView(R.id.ll_artistmanage_mingxingshangwu)
    LinearLayout llArtistmanageMingxingshangwu;
    @BindView(R.id.ll_artistmanage_allorder)
    LinearLayout llArtistmanageAllorder;
    @BindView(R.id.iv_artistmanage_allorder)
    ImageView ivArtistmanageAllorder;
    @BindView(R.id.tv_artistmanage_allorder)
    TextView tvArtistmanageAllorder;
    @BindView(R.id.ll_artistmanage_qianyue)
    LinearLayout llArtistmanageQianyue;
    @BindView(R.id.iv_artistmanage_qianyue)
    ImageView ivArtistmanageQianyue;
    @BindView(R.id.tv_artistmanage_qianyue)
    TextView tvArtistmanageQianyue;
    @BindView(R.id.ll_artistmanage_daifu)
    LinearLayout llArtistmanageDaifu;
    @BindView(R.id.iv_artistmanage_daifu)
    ImageView ivArtistmanageDaifu;
    @BindView(R.id.tv_artistmanage_daifu)
    TextView tvArtistmanageDaifu;
    @BindView(R.id.ll_artistmanage_daipingjia)
    LinearLayout llArtistmanageDaipingjia;
    @BindView(R.id.iv_artistmanage_daipingjia)
    ImageView ivArtistmanageDaipingjia;
    @BindView(R.id.tv_artistmanage_daipingjia)
    TextView tvArtistmanageDaipingjia;
    @BindView(R.id.ll_artistmanage_yiwancheng)
    LinearLayout llArtistmanageYiwancheng;
    @BindView(R.id.iv_artistmanage_yiwancheng)
    ImageView ivArtistmanageYiwancheng;
    @BindView(R.id.tv_artistmanage_yiwancheng)
    TextView tvArtistmanageYiwancheng;
    /**
     * Artist record handed in by the caller. Its states value is the baseline for deciding whether
     * a result must be sent back, its sid feeds the detail fetch and the order screens, and its id
     * feeds the relation requests.
     */
    private ArtistAdministrationBean.DataBeanX.DataBean dataBean;
    private ProgressDialogUtils progressDialogUtils;
    /**
     * Current relation state, starting from dataBean and changed only by successful relation
     * requests. The value 2 blocks every management and order row and shows the cancel-review
     * label, while 1 and 3 show the unlink label.
     */
    private int states;
    /**
     * True only while a fetch started by a row tap is pending; the response handlers clear it. It
     * decides whether a reply opens a screen and whether a failure is toasted, so fetches from
     * initData and the event bus, which run with it false, fail silently.
     */
    private boolean isRefresh;
    /**
     * Destination chosen by the last row tap that found no cached data: 1 to 7 map to the seven
     * screens in the onResponse switch. It is read only when isRefresh is set.
     */
    private int type;
    /**
     * Raw JSON of the last successful ArtistDetail reply, passed as the data extra to every detail
     * screen. While it is empty, taps fetch first instead of opening.
     */
    private String artistString;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_aritst_manage);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so onShowMessageEvent can receive reload
        // requests while the screen exists.
        EventBus.getDefault().register(this);
        // The caller must supply the parcelable data extra, because the following lines
        // dereference it without a null check.
        dataBean = getIntent().getParcelableExtra("data");
        tvBaseTitle.setText(dataBean.getSname());
        // Created before getArtistData runs so the response handlers can always call dissmisDialog
        // on it.
        progressDialogUtils = new ProgressDialogUtils(this);
        // Shows the head from the passed record first; a successful initial fetch replaces it with
        // the head from the detail reply.
        GlideUtils.setImageDefault(this, dataBean.getHead(), ivArtistmanageIcon);
        states = dataBean.getStates();
        // A states value other than 1, 2 or 3 leaves the label text unchanged.
        switch (states) {
            case 1:
                tvArtistmanageGuanxi.setText("解除关联");
                break;
            case 2:
                tvArtistmanageGuanxi.setText("取消审核");

                break;
            case 3:
                tvArtistmanageGuanxi.setText("解除关联");

                break;
        }
        // The initial fetch runs with isRefresh false, so it only caches the reply and updates the
        // icon, and shows no toast on failure.
        getArtistData();
    }

    /**
     * Posts the artist sid to ArtistDetail and handles the reply in one of two modes chosen by
     * isRefresh: after a row tap it opens the screen selected by type, otherwise it only refreshes
     * the icon. In both modes a successful reply is stored in artistString.
     */
    private void getArtistData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", dataBean.getSid());
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Dismissed on every outcome because a row tap shows the dialog before calling
                // this method; fetches from initData or the event bus never showed it.
                progressDialogUtils.dissmisDialog();
                // Only tap-started fetches report failure; clearing the flag here means a later
                // silent fetch cannot be mistaken for a tap.
                if (isRefresh) {
                    isRefresh = false;
                    CommonUtils.toastMessage("获取明星数据失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                progressDialogUtils.dissmisDialog();
                // A status of "1" counts as success; comparing from the literal also treats a null
                // status as failure.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    if (isRefresh) {
                        isRefresh = false;
                        // Cached before opening the screen so the next tap on any detail row skips
                        // the fetch.
                        artistString = response;
                        Intent intent;
                        // Example: tapping ll_artistmanage_yirendangqi with no cache sets type 4,
                        // so this switch opens CalendarAgentActivity with the fresh reply. A type
                        // outside 1 to 7 opens nothing, though the reply is still cached.
                        switch (type) {
                            case 1:
                                intent = new Intent(AritstManageActivity.this, MyInformationArtistActivity.class);
                                intent.putExtra("data", response);
                                startActivity(intent);
                                break;
                            case 2:
                                intent = new Intent(AritstManageActivity.this, PersonalInformationArtistActivity.class);
                                intent.putExtra("data", response);
                                startActivity(intent);
                                break;
                            case 3:
                                intent = new Intent(AritstManageActivity.this, MyNeedArtistActivity.class);
                                intent.putExtra("data", response);
                                startActivity(intent);
                                break;
                            case 4:
                                intent = new Intent(AritstManageActivity.this, CalendarAgentActivity.class);
                                intent.putExtra("data", response);
                                startActivity(intent);
                                break;
                            case 5:
                                intent = new Intent(AritstManageActivity.this, PerformingExperienceActivity.class);
                                intent.putExtra("data", response);
                                startActivity(intent);
                                break;
                            case 6:
                                intent = new Intent(AritstManageActivity.this, MyDynamicActivity.class);
                                intent.putExtra("data", response);
                                startActivity(intent);
                                break;
                            case 7:
                                intent = new Intent(AritstManageActivity.this, StarBusinessActivity.class);
                                intent.putExtra("data", response);
                                startActivity(intent);
                                break;
                        }
                    } else {
                        // Silent refresh path: the reply is parsed with UserInfoJSonUtils only to
                        // redraw the head image, then cached for later taps.
                        UserInfoArtist.DataBean userInfoArtist = UserInfoJSonUtils.getJsonArtist(AritstManageActivity.this, response);
                        GlideUtils.setImageDefault(AritstManageActivity.this, userInfoArtist.getHead(), ivArtistmanageIcon);
                        artistString = response;
                    }
                } else {
                    // A non-success status is treated like a network error, with a toast only for
                    // tap-started fetches.
                    if (isRefresh) {
                        isRefresh = false;
                        CommonUtils.toastMessage("获取明星数据失败");
                    }
                }
            }
        }, null).post(UrlUtils.ArtistDetail, map);
    }

    /**
     * Every clickable view uses this activity as its listener, and the clicks are dispatched by
     * view id in setOnClick. A view left out of this list never reacts, even if setOnClick has a
     * case for it.
     */
    @Override
    public void initListener() {
        super.initListener();
        tvArtistmanageGuanxi.setOnClickListener(this);
        llArtistmanageAllorder.setOnClickListener(this);
        llArtistmanageQianyue.setOnClickListener(this);
        llArtistmanageDaifu.setOnClickListener(this);
        llArtistmanageDaipingjia.setOnClickListener(this);
        llArtistmanageYiwancheng.setOnClickListener(this);
        rlBaseLeft.setOnClickListener(this);
        llArtistmanageYirenziliao.setOnClickListener(this);
        llArtistmanageYirenxinxi.setOnClickListener(this);
        llArtistmanageYirendangqi.setOnClickListener(this);
        llArtistmanageYirendongtai.setOnClickListener(this);
        llArtistmanageYirenxuqiu.setOnClickListener(this);
        llArtistmanageYanyijingli.setOnClickListener(this);
        llArtistmanageMingxingshangwu.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            // Toolbar back mirrors onBackPressed: the new states goes back with result code 111
            // only when it differs from the opening value. For example, an unlink followed by a
            // cancel, starting from 1, goes 2 then 1 and sends nothing.
            case R.id.rl_base_left:
                if (states != dataBean.getStates()) {
                    Intent intent = new Intent();
                    intent.putExtra("states", states);
                    setResult(111, intent);
                }
                finish();
                break;
            case R.id.tv_artistmanage_guanxi:
                // The dialog offered depends on the state at tap time. states changes only inside
                // the request callbacks, so a second tap before a reply arrives shows the same
                // dialog again.
                switch (states) {
                    case 1:
                    case 3:
                        new CommomDialog(this, R.style.dialog, "您确定解除与艺人 " + dataBean.getSname() + " 的关联吗？"
                                , new CommomDialog.OnCloseListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {

                                    // Requests state 2 for the relation record keyed by the record
                                    // id rather than the artist sid used by the detail fetch.
                                    Map<String, String> map = new HashMap<>();
                                    map.put("id", dataBean.getId());
                                    map.put("states", "2");
                                    new BaseInternetRequest(AritstManageActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            CommonUtils.toastMessage("解除关联申请失败");
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            if ("1".equals(JsonUtil.getstatus(response))) {
                                                CommonUtils.toastMessage("解除关联申请成功");
                                                // The label and local state change only after the
                                                // server confirms, so a failed request leaves the
                                                // screen showing the unlink option.
                                                tvArtistmanageGuanxi.setText("取消审核");
                                                states = 2;
                                            } else {
                                                CommonUtils.toastMessage("解除关联申请失败");
                                            }
                                        }
                                    }).post(UrlUtils.RelationsetEdit, map, AritstManageActivity.this);
                                }
                            }
                        }).setTitle("提示").setPositiveButton("确定").show();


                        break;
                    case 2:
                        new CommomDialog(this, R.style.dialog, "您确定取消审核吗？"
                                , new CommomDialog.OnCloseListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {

                                    // Sends state 1 for the same relation record to withdraw the
                                    // pending request.
                                    Map<String, String> map = new HashMap<>();
                                    map.put("id", dataBean.getId());
                                    map.put("states", "1");
                                    new BaseInternetRequest(AritstManageActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            CommonUtils.toastMessage("取消审核申请失败");
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            if ("1".equals(JsonUtil.getstatus(response))) {
                                                CommonUtils.toastMessage("取消审核申请成功");
                                                // From here states is 1 even if the screen was
                                                // opened with 3, so going 3, then 2, then 1 returns
                                                // 1 to the caller on exit.
                                                states = 1;
                                                tvArtistmanageGuanxi.setText("解除关联");
                                            } else {
                                                CommonUtils.toastMessage("取消审核申请失败");
                                            }
                                        }
                                    }).post(UrlUtils.RelationsetEdit, map, AritstManageActivity.this);
                                }
                            }
                        }).setTitle("提示").setPositiveButton("确定").show();
                        break;

                }

                break;
            case R.id.ll_artistmanage_yirenziliao:

                // Every management and order row starts with this guard: while states is 2 it
                // shows an informational dialog whose close callback does nothing, and returns
                // before any fetch or navigation.
                if (states == 2) {
                    new ProSureDialog(this, R.style.dialog, "您暂时不能管理该艺人"
                            , new ProSureDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                    return;
                }
                // With no cached reply, the tap records its destination in type, raises isRefresh
                // and shows the progress dialog, and getArtistData then opens
                // MyInformationArtistActivity from its callback. Otherwise the cached JSON is
                // forwarded directly.
                if (TextUtils.isEmpty(artistString)) {
                    progressDialogUtils.showDialog();
                    type = 1;
                    isRefresh = true;
                    getArtistData();
                } else {
                    Intent intent = new Intent(this, MyInformationArtistActivity.class);
                    intent.putExtra("data", artistString);
                    startActivity(intent);
                }
                break;
            case R.id.ll_artistmanage_yirenxinxi:

                if (states == 2) {
                    new ProSureDialog(this, R.style.dialog, "您暂时不能管理该艺人"
                            , new ProSureDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();

                    return;
                }
                // Same fetch-or-forward pattern, with type 2 selecting
                // PersonalInformationArtistActivity in the response switch.
                if (TextUtils.isEmpty(artistString)) {
                    progressDialogUtils.showDialog();
                    type = 2;
                    isRefresh = true;
                    getArtistData();
                } else {
                    Intent intent = new Intent(this, PersonalInformationArtistActivity.class);
                    intent.putExtra("data", artistString);
                    startActivity(intent);
                }

                break;
            case R.id.ll_artistmanage_yirendangqi:

                if (states == 2) {
                    new ProSureDialog(this, R.style.dialog, "您暂时不能管理该艺人"
                            , new ProSureDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                    return;
                }
                // Type 4 selects CalendarAgentActivity, which is resolved from this activity's own
                // package because it has no import.
                if (TextUtils.isEmpty(artistString)) {
                    progressDialogUtils.showDialog();
                    type = 4;
                    isRefresh = true;
                    getArtistData();
                } else {
                    Intent intent = new Intent(this,  CalendarAgentActivity.class);

                    intent.putExtra("data", artistString);
                    startActivity(intent);
                }
                break;
            case R.id.ll_artistmanage_yirendongtai:
                if (states == 2) {
                    new ProSureDialog(this, R.style.dialog, "您暂时不能管理该艺人"
                            , new ProSureDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                    return;
                }
                // Type 6 pairs with MyDynamicActivity in the response switch.
                if (TextUtils.isEmpty(artistString)) {
                    progressDialogUtils.showDialog();
                    type = 6;
                    isRefresh = true;
                    getArtistData();
                } else {
                    Intent intent = new Intent(this, MyDynamicActivity.class);
                    intent.putExtra("data", artistString);
                    startActivity(intent);
                }

                break;
            case R.id.ll_artistmanage_yirenxuqiu:
                if (states == 2) {
                    new ProSureDialog(this, R.style.dialog, "您暂时不能管理该艺人"
                            , new ProSureDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();

                    return;
                }
                // Type 3 pairs with MyNeedArtistActivity. The type values do not follow row order,
                // so a new row must be matched against the onResponse switch by value.
                if (TextUtils.isEmpty(artistString)) {
                    progressDialogUtils.showDialog();
                    type = 3;
                    isRefresh = true;
                    getArtistData();
                } else {
                    Intent intent = new Intent(this, MyNeedArtistActivity.class);
                    intent.putExtra("data", artistString);
                    startActivity(intent);
                }

                break;
            case R.id.ll_artistmanage_yanyijingli:
                if (states == 2) {
                    new ProSureDialog(this, R.style.dialog, "您暂时不能管理该艺人"
                            , new ProSureDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                    return;
                }
                // Type 5 pairs with PerformingExperienceActivity.
                if (TextUtils.isEmpty(artistString)) {
                    progressDialogUtils.showDialog();
                    type = 5;
                    isRefresh = true;
                    getArtistData();
                } else {
                    Intent intent = new Intent(this, PerformingExperienceActivity.class);
                    intent.putExtra("data", artistString);
                    startActivity(intent);
                }

                break;
            case R.id.ll_artistmanage_mingxingshangwu:

                if (states == 2) {
                    new ProSureDialog(this, R.style.dialog, "您暂时不能管理该艺人"
                            , new ProSureDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                    return;
                }
                // Type 7 pairs with StarBusinessActivity.
                if (TextUtils.isEmpty(artistString)) {
                    progressDialogUtils.showDialog();
                    type = 7;
                    isRefresh = true;
                    getArtistData();
                } else {
                    Intent intent = new Intent(this, StarBusinessActivity.class);
                    intent.putExtra("data", artistString);
                    startActivity(intent);
                }
                break;
            case R.id.ll_artistmanage_allorder:
                if (states == 2) {
                    new ProSureDialog(this, R.style.dialog, "您暂时不能管理该艺人"
                            , new ProSureDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                    return;
                }
                // The order rows need no cached detail: each opens OrderArtistActivity with the
                // artist sid and a type from 1 to 5 that depends on the row. This intent variable
                // is declared here and only assigned in the later cases, which share the switch
                // block's scope, so this case must stay above them.
                Intent intent = new Intent(this, OrderArtistActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("sid", dataBean.getSid());
                startActivity(intent);
                break;
            case R.id.ll_artistmanage_qianyue:
                if (states == 2) {
                    new ProSureDialog(this, R.style.dialog, "您暂时不能管理该艺人"
                            , new ProSureDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                    return;
                }
                intent = new Intent(this, OrderArtistActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("sid", dataBean.getSid());
                startActivity(intent);
                break;
            case R.id.ll_artistmanage_daifu:
                if (states == 2) {
                    new ProSureDialog(this, R.style.dialog, "您暂时不能管理该艺人"
                            , new ProSureDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                    return;
                }
                intent = new Intent(this, OrderArtistActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("sid", dataBean.getSid());
                startActivity(intent);
                break;
            case R.id.ll_artistmanage_daipingjia:
                if (states == 2) {
                    new ProSureDialog(this, R.style.dialog, "您暂时不能管理该艺人"
                            , new ProSureDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                    return;
                }
                intent = new Intent(this, OrderArtistActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("sid", dataBean.getSid());
                startActivity(intent);
                break;
            case R.id.ll_artistmanage_yiwancheng:
                if (states == 2) {
                    new ProSureDialog(this, R.style.dialog, "您暂时不能管理该艺人"
                            , new ProSureDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                    return;
                }
                intent = new Intent(this, OrderArtistActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("sid", dataBean.getSid());
                startActivity(intent);
                break;

        }
    }

    /**
     * Delivered on the main thread so the reload callback can touch views. The artistguanli
     * message starts a refetch that leaves isRefresh as it is, so it refreshes the head and cache
     * unless a tap-started fetch is still pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventMessage messageEvent) {
        if ("artistguanli".equals(messageEvent.getMessage())) {
            getArtistData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData so the bus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        // Cancels pending OkHttpUtils requests whose tag is this activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }


    @Override
    public void onBackPressed() {
        // Same rule as the toolbar back button. setResult must run before super.onBackPressed,
        // which finishes the activity.
        if (states != dataBean.getStates()) {
            Intent intent = new Intent();
            intent.putExtra("states", states);
            setResult(111, intent);
        }
        super.onBackPressed();
    }
}
