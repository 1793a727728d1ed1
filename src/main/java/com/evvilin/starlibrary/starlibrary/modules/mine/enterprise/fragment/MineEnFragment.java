/*
 * Shows the enterprise user's "mine" page. It posts the stored user id to the enterprise-detail
 * endpoint, then fills in the name, logo and certification badge, and caches the raw response in
 * SpTools so a failed request can redraw from the last good copy. When the server reports ifauth 2
 * and the company fields are complete, it starts a chain of requests: setWenQian, then
 * setQianzhang, then setDianziqianzhang. Each step saves its result through AlterUserInfo, which
 * then re-fetches the detail into userInfo and dataBean. Reloads come from pull-to-refresh, a
 * "renzhengEn" EventBus message, or the IsReloaMineE flag when the fragment is shown again.
 * initView must run before initData, because initData uses progressDialogUtils.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.coupon.CouponActivity;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.FeedbackActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.ShareActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.CollectionActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.MyCertificationEnActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.MyInformationActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.PersonalInformationActivity;
import com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.activity.MyNeedsActivity;
import com.evvilin.starlibrary.starlibrary.modules.news.activity.MyNewsActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.advertising.activity.BusinessProposalsActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.advertising.activity.MembershipPurchaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.MyOrderEnActivity;
import com.evvilin.starlibrary.starlibrary.modules.product.activity.MyProductActivity;
import com.evvilin.starlibrary.starlibrary.modules.setting.activity.SettingActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.PolicyActivity;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的企业用户的fragment
 */
public class MineEnFragment extends BaseFragment {
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;//虚拟状态栏
    @BindView(R.id.iv_mine_en_photo)
    ImageView ivMineEnPhoto;//企业用户头像
    @BindView(R.id.tv_mine_en_name)
    TextView tvMineEnName;
    /**
     * ivMineEnRzsb, ivMineEnShz, ivMineEnWrz and ivMineEnYrz are the four certification badges.
     * Every branch that reads ifauth makes exactly one of them VISIBLE and hides the other three:
     * 2 shows Yrz, 3 shows Shz, 4 shows Rzsb, and any other value (including 1) shows Wrz.
     */
    @BindView(R.id.iv_mine_en_rzsb)
    ImageView ivMineEnRzsb;
    @BindView(R.id.iv_mine_en_shz)
    ImageView ivMineEnShz;
    @BindView(R.id.iv_mine_en_wrz)
    ImageView ivMineEnWrz;
    @BindView(R.id.iv_mine_en_yrz)
    ImageView ivMineEnYrz;
    /**
     * Each order entry below opens MyOrderEnActivity with a different "type" extra (see setClick);
     * the image and text views are only looked up for layout binding.
     */
    @BindView(R.id.iv_mine_en_allorder)
    ImageView ivMineEnAllorder;
    @BindView(R.id.tv_mine_en_allorder)
    TextView tvMineEnAllorder;
    @BindView(R.id.iv_mine_en_qianyue)
    ImageView ivMineEnQianyue;
    @BindView(R.id.tv_mine_en_qianyue)
    TextView tvMineEnQianyue;
    @BindView(R.id.iv_mine_en_daipingjia)
    ImageView ivMineEnDaipingjia;
    @BindView(R.id.tv_mine_en_daipingjia)
    TextView tvMineEnDaipingjia;
    @BindView(R.id.iv_mine_en_yiwancheng)
    ImageView ivMineEnYiwancheng;
    @BindView(R.id.tv_mine_en_yiwancheng)
    TextView tvMineEnYiwancheng;
    @BindView(R.id.iv_mine_en_daifu)
    ImageView ivMineEnDaifu;
    @BindView(R.id.tv_mine_en_daifu)
    TextView tvMineEnDaifu;
    @BindView(R.id.ll_mine_en_allorder)
    LinearLayout llMineEnAllorder;
    @BindView(R.id.ll_mine_en_qianyue)
    LinearLayout llMineEnQianyue;
    @BindView(R.id.ll_mine_en_daipingjia)
    LinearLayout llMineEnDaipingjia;
    @BindView(R.id.ll_mine_en_yiwancheng)
    LinearLayout llMineEnYiwancheng;
    @BindView(R.id.ll_mine_en_daifu)
    LinearLayout llMineEnDaifu;
    @BindView(R.id.ll_mine_en_wodeshoucang)
    LinearLayout llMineEnWodeshoucang;
    @BindView(R.id.ll_mine_en_goumailiucheng)
    LinearLayout llMineEnGoumailiucheng;
    @BindView(R.id.ll_mine_en_changjianwenti)
    LinearLayout llMineEnChangjianwenti;
    @BindView(R.id.ll_mine_en_yijianfankui)
    LinearLayout llMineEnYijianfankui;
    @BindView(R.id.ll_mine_en_gerenxinxi)
    LinearLayout llMineEnGerenxinxi;
    @BindView(R.id.ll_mine_en_wodeziliao)
    LinearLayout llMineEnWodeziliao;
    @BindView(R.id.ll_mine_en_wodechanpin)
    LinearLayout llMineEnWodechanpin;
    @BindView(R.id.ll_mine_en_wodefenxiang)
    LinearLayout llMineEnWodefenxiang;
    @BindView(R.id.rl_top_mime_message)
    RelativeLayout rlTopMimeMessage;
    @BindView(R.id.srl_mine_en_smartrefreshlayout)
    SmartRefreshLayout srlMineEnSmartrefreshlayout;

    /**
     * The "adv" views belong to the group under llMineAdvGuanggaoorder, which is shown only when
     * the stored UserAd value is 2.
     */
    @BindView(R.id.iv_mine_adv_huiyuangoumai)
    ImageView ivMineAdvHuiyuangoumai;
    @BindView(R.id.iv_mine_adv_shangwudaiyan)
    ImageView ivMineAdvShangwudaiyan;
    @BindView(R.id.iv_mine_adv_tianjianjie)
    ImageView ivMineAdvTianjianjie;
    @BindView(R.id.tv_mine_adv_huiyuangoumai)
    TextView tvMineAdvHuiyuangoumai;
    @BindView(R.id.tv_mine_adv_shangwudaiyan)
    TextView tvMineAdvShangwudaiyan;
    @BindView(R.id.tv_mine_adv_tianjianjie)
    TextView tvMineAdvTianjianjie;
    @BindView(R.id.ll_mine_adv_tianjianjie)
    LinearLayout llMineAdvTianjianjie;
    @BindView(R.id.ll_mine_adv_huiyuangoumai)
    LinearLayout llMineAdvHuiyuangoumai;
    @BindView(R.id.ll_mine_adv_guanggaoorder)
    LinearLayout llMineAdvGuanggaoorder;
    @BindView(R.id.ll_mine_adv_shangwudaiyan)
    LinearLayout llMineAdvShangwudaiyan;
    @BindView(R.id.ll_mine_en_wodexuqiu)
    LinearLayout llMineEnWodexuqiu;

    @BindView(R.id.rl_top_mimesetting)
    RelativeLayout rlTopMimesetting;
    @BindView(R.id.ll_mine_en_woderenzheng)
    LinearLayout llMineEnWoderenzheng;

    @BindView(R.id.ll_mine_en_youhuiquan)
    LinearLayout llMineEnYouhuiquan;
    /**
     * Dot on the coupon entry; setClick hides it once the coupon screen has been opened.
     */
    @BindView(R.id.tv_mine_en_yhqpoint)
    TextView tvMineEnYhqpoint;
    /**
     * Enterprise order group. It is always shown or hidden as the opposite of
     * llMineAdvGuanggaoorder, chosen by UserAd in initView and onHiddenChanged.
     */
    @BindView(R.id.ll_mine_en_qiyeorder)
    LinearLayout llMineEnQiyeorder;

    /**
     * Computed once in initView. The global-layout listener keeps applying it to
     * fillStatusBarView.
     */
    private int statusHeight;//状态栏高度

    /**
     * Replaced by every successful detail parse, whether from the server, the cache or
     * AlterUserInfo's re-fetch. It is null before the first load and after a reload reset.
     */
    private UserInfoEnterprise userInfo;
    /**
     * Read by setWenQian and AlterUserInfo without a null check. Those run only after a successful
     * detail response has just assigned it.
     */
    private UserInfoEnterprise.DataBean dataBean;//用户资料
    /**
     * Created in initView. initData calls showDialog on it, so it must exist before the first
     * load.
     */
    private ProgressDialogUtils progressDialogUtils;//加载进度条

    /**
     * Copied from ifauth after each parse, and set back to 1 on reset, on server status "3" or
     * when there is no cache. setClick passes it to CollectionActivity and
     * MyCertificationEnActivity.
     */
    private int renzhengStatue = 1;//认证状态 1 未认证，2认证成功，3认证审核中，4认证失败

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the IsReloaMineE flag has been set true. The key is removed right
        // after, so later showings read the default false and reload nothing until the flag is set
        // again.
        if (!hidden) {
            //如果不隐藏，也就是显示的时候,初始化数据
            if (SpTools.getInt(getActivity(), Constants.UserAd, 1) == 2) {
                if (SpTools.getBoolean(getActivity(), Constants.IsReloaMineE, false)) {
                    // Clearing the state first means that if the reload fails with no cache, no
                    // stale name or certification status remains from the previous account.
                    renzhengStatue = 1;
                    dataBean = null;
                    userInfo = null;
                    llMineEnQiyeorder.setVisibility(View.GONE);
                    llMineAdvGuanggaoorder.setVisibility(View.VISIBLE);
                    tvMineEnName.setText("注册/登录");
                    initData();
                    // Removed after initData has only queued its request, so the flag is gone
                    // whether or not that request succeeds.
                    SpTools.removeString(getActivity(), Constants.IsReloaMineE);
                }
            } else {
                if (SpTools.getBoolean(getActivity(), Constants.IsReloaMineE, false)) {
                    renzhengStatue = 1;
                    dataBean = null;
                    userInfo = null;
                    tvMineEnName.setText("注册/登录");
                    llMineEnQiyeorder.setVisibility(View.VISIBLE);
                    llMineAdvGuanggaoorder.setVisibility(View.GONE);
                    initData();
                    SpTools.removeString(getActivity(), Constants.IsReloaMineE);
                }
            }

        }
    }

    @Override
    public void initView() {
        super.initView();
        //填充虚拟状态栏高度
        statusHeight = this.getStatusBarHeight(getActivity(), fillStatusBarView);
        // The listener is never removed, so it runs on every layout pass and keeps forcing the
        // filler to the status bar height.
        fillStatusBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 设置当前控件高度，填充状态栏
                ViewGroup.LayoutParams lp = fillStatusBarView.getLayoutParams();
                lp.height = statusHeight;
                // setLayoutParams requests another layout, which fires this listener again. The
                // height check stops that loop once the view already has the right height.
                if (fillStatusBarView.getHeight() != statusHeight) fillStatusBarView.setLayoutParams(lp);
            }
        });
        // Pull-down refresh only; the page has no paging to load more of.
        srlMineEnSmartrefreshlayout.setEnableLoadMore(false);
        srlMineEnSmartrefreshlayout.setEnableRefresh(true);
        //设置刷新头的颜色
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setAccentColor(getResources().getColor(R.color.write));
        srlMineEnSmartrefreshlayout.setRefreshHeader(classicsHeader);
        //移除重新加载标记
        SpTools.removeString(getActivity(), Constants.IsReloaMineE);
        //初始化加载进度条
        progressDialogUtils = new ProgressDialogUtils(getActivity());
        // Registration lets onShowMessageEvent receive posts; onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Same layout choice as onHiddenChanged: UserAd 2 shows the advertising group and hides
        // the enterprise order group.
        if (SpTools.getInt(getActivity(), Constants.UserAd, 1) == 2) {
            llMineEnQiyeorder.setVisibility(View.GONE);
            llMineAdvGuanggaoorder.setVisibility(View.VISIBLE);
        } else {
            llMineEnQiyeorder.setVisibility(View.VISIBLE);
            llMineAdvGuanggaoorder.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Shown before the request and dismissed in both callbacks. The same two callbacks also
        // end a pull-to-refresh that started this load.
        progressDialogUtils.showDialog();

        Map<String, String> map = new HashMap<>();
        // An empty string is sent when no user id is stored.
        map.put("uid", SpTools.getString(getActivity(), Constants.UserId, ""));
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On network failure, draws from the EnterpriseInfo JSON cached by the last status
                // "1" response. It runs the same badge switch, but never posts "shuaxin" or starts
                // the signing chain.
                srlMineEnSmartrefreshlayout.finishRefresh();
                progressDialogUtils.dissmisDialog();
                String userinfo = SpTools.getString(getActivity(), Constants.EnterpriseInfo, "");
                if (!TextUtils.isEmpty(userinfo)) {//如果不为空
                    Gson gson = new Gson();
                    userInfo = gson.fromJson(userinfo, UserInfoEnterprise.class);
                    dataBean = userInfo.getData();
                    // An empty company name falls back to the stored phone number, so the header
                    // is never left blank after a parse.
                    if (TextUtils.isEmpty(dataBean.getNames())) {//当为空则显示手机号码
                        tvMineEnName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                    } else {
                        tvMineEnName.setText(dataBean.getNames());
                    }
                    GlideUtils.setImageDefault(getActivity(), dataBean.getLogo(), ivMineEnPhoto);
                    renzhengStatue = dataBean.getIfauth();
                    switch (dataBean.getIfauth()) {
                        case 2:
                            ivMineEnYrz.setVisibility(View.VISIBLE);
                            ivMineEnRzsb.setVisibility(View.GONE);
                            ivMineEnShz.setVisibility(View.GONE);
                            ivMineEnWrz.setVisibility(View.GONE);
                            break;
                        case 3:
                            ivMineEnYrz.setVisibility(View.GONE);
                            ivMineEnRzsb.setVisibility(View.GONE);
                            ivMineEnShz.setVisibility(View.VISIBLE);
                            ivMineEnWrz.setVisibility(View.GONE);
                            break;
                        case 4:
                            ivMineEnYrz.setVisibility(View.GONE);
                            ivMineEnRzsb.setVisibility(View.VISIBLE);
                            ivMineEnShz.setVisibility(View.GONE);
                            ivMineEnWrz.setVisibility(View.GONE);
                            break;
                        default:
                            ivMineEnYrz.setVisibility(View.GONE);
                            ivMineEnRzsb.setVisibility(View.GONE);
                            ivMineEnShz.setVisibility(View.GONE);
                            ivMineEnWrz.setVisibility(View.VISIBLE);
                            break;
                    }
                }else {
                    // With no cache, shows the phone number and the "not certified" badge, and
                    // renzhengStatue goes back to 1.
                    renzhengStatue = 1;
                    ivMineEnYrz.setVisibility(View.GONE);
                    ivMineEnRzsb.setVisibility(View.GONE);
                    ivMineEnShz.setVisibility(View.GONE);
                    ivMineEnWrz.setVisibility(View.VISIBLE);
                    tvMineEnName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                srlMineEnSmartrefreshlayout.finishRefresh();
                progressDialogUtils.dissmisDialog();
                // getstatus returns the status as a string, so "3" and "1" are compared as text.
                // Any other status only ends the refresh and dismisses the dialog, leaving the
                // page as it was.
                if ("3".equals(JsonUtil.getstatus(response))) {
                    // Status "3" shows the not-certified state with the default head image.
                    // dataBean is left untouched.
                    renzhengStatue = 1;
                    ivMineEnYrz.setVisibility(View.GONE);
                    ivMineEnRzsb.setVisibility(View.GONE);
                    ivMineEnShz.setVisibility(View.GONE);
                    ivMineEnWrz.setVisibility(View.VISIBLE);
                    tvMineEnName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                    ivMineEnPhoto.setImageResource(R.drawable.head_photo);
                } else if ("1".equals(JsonUtil.getstatus(response))) {
                    // The raw response is cached before parsing, so the onError branch can rebuild
                    // the same page from it later.
                    SpTools.setString(getActivity(), Constants.EnterpriseInfo, response);//保存个人信息数据
                    Gson gson = new Gson();
                    userInfo = gson.fromJson(response, UserInfoEnterprise.class);
                    dataBean = userInfo.getData();
                    // The enterprise record id is also stored under BID for use elsewhere.
                    SpTools.setString(getActivity(), Constants.BID, userInfo.getData().getId());
                    if (TextUtils.isEmpty(dataBean.getNames())) {//当为空则显示手机号码
                        tvMineEnName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                    } else {
                        tvMineEnName.setText(dataBean.getNames());
                    }
                    GlideUtils.setImageDefault(getActivity(), dataBean.getLogo(), ivMineEnPhoto);
                    renzhengStatue = dataBean.getIfauth();
                    switch (dataBean.getIfauth()) {
                        case 2:
                            ivMineEnYrz.setVisibility(View.VISIBLE);
                            ivMineEnRzsb.setVisibility(View.GONE);
                            ivMineEnShz.setVisibility(View.GONE);
                            ivMineEnWrz.setVisibility(View.GONE);
                            // This fragment's own subscriber reacts only to "renzhengEn", so this
                            // "shuaxin" post has no effect here.
                            EventBus.getDefault().post(new EventMessage("shuaxin"));
                            // The signing chain starts only when workid, compno, names and
                            // workname are all non-empty. If any is missing, the empty branch does
                            // nothing and the next certified load checks again.
                            if (TextUtils.isEmpty(dataBean.getWorkid()) || TextUtils.isEmpty(dataBean.getCompno()) ||
                                    TextUtils.isEmpty(dataBean.getNames()) || TextUtils.isEmpty(dataBean.getWorkname())) {
                            } else {
                                setWenQian();
                            }
                            break;
                        case 3:
                            ivMineEnYrz.setVisibility(View.GONE);
                            ivMineEnRzsb.setVisibility(View.GONE);
                            ivMineEnShz.setVisibility(View.VISIBLE);
                            ivMineEnWrz.setVisibility(View.GONE);
                            break;
                        case 4:
                            ivMineEnYrz.setVisibility(View.GONE);
                            ivMineEnRzsb.setVisibility(View.VISIBLE);
                            ivMineEnShz.setVisibility(View.GONE);
                            ivMineEnWrz.setVisibility(View.GONE);
                            break;
                        default:
                            ivMineEnYrz.setVisibility(View.GONE);
                            ivMineEnRzsb.setVisibility(View.GONE);
                            ivMineEnShz.setVisibility(View.GONE);
                            ivMineEnWrz.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }).post(UrlUtils.EnterpriseDetail, map, getActivity());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
        // Cancels the OkHttp calls tagged with this fragment instance, so their callbacks do not
        // touch views after destroy.
        OkHttpUtils.getInstance().cancelTag(MineEnFragment.this);
    }

    /**
     * Runs on the main thread because the handler and its callbacks update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventMessage messageEvent) {
        // Only "renzhengEn" triggers a reload. It uses the same request and parsing as initData,
        // but without the progress dialog, and passes null as the constructor's second argument.
        if ("renzhengEn".equals(messageEvent.getMessage())) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", SpTools.getString(getActivity(), Constants.UserId, ""));
            new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Same cache fallback as initData's onError. It finishes a refresh that may
                    // not be running.
                    srlMineEnSmartrefreshlayout.finishRefresh();
                    String userinfo = SpTools.getString(getActivity(), Constants.EnterpriseInfo, "");
                    if (!TextUtils.isEmpty(userinfo)) {//如果不为空
                        Gson gson = new Gson();
                        userInfo = gson.fromJson(userinfo, UserInfoEnterprise.class);
                        dataBean = userInfo.getData();
                        if (TextUtils.isEmpty(dataBean.getNames())) {//当为空则显示手机号码
                            tvMineEnName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                        } else {
                            tvMineEnName.setText(dataBean.getNames());
                        }
                        GlideUtils.setImageDefault(getActivity(), dataBean.getLogo(), ivMineEnPhoto);
                        renzhengStatue = dataBean.getIfauth();
                        switch (dataBean.getIfauth()) {
                            case 2:
                                ivMineEnYrz.setVisibility(View.VISIBLE);
                                ivMineEnRzsb.setVisibility(View.GONE);
                                ivMineEnShz.setVisibility(View.GONE);
                                ivMineEnWrz.setVisibility(View.GONE);
                                break;
                            case 3:
                                ivMineEnYrz.setVisibility(View.GONE);
                                ivMineEnRzsb.setVisibility(View.GONE);
                                ivMineEnShz.setVisibility(View.VISIBLE);
                                ivMineEnWrz.setVisibility(View.GONE);
                                break;
                            case 4:
                                ivMineEnYrz.setVisibility(View.GONE);
                                ivMineEnRzsb.setVisibility(View.VISIBLE);
                                ivMineEnShz.setVisibility(View.GONE);
                                ivMineEnWrz.setVisibility(View.GONE);
                                break;
                            default:
                                ivMineEnYrz.setVisibility(View.GONE);
                                ivMineEnRzsb.setVisibility(View.GONE);
                                ivMineEnShz.setVisibility(View.GONE);
                                ivMineEnWrz.setVisibility(View.VISIBLE);
                                break;
                        }
                    }else {
                        renzhengStatue = 1;
                        ivMineEnYrz.setVisibility(View.GONE);
                        ivMineEnRzsb.setVisibility(View.GONE);
                        ivMineEnShz.setVisibility(View.GONE);
                        ivMineEnWrz.setVisibility(View.VISIBLE);
                        tvMineEnName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    srlMineEnSmartrefreshlayout.finishRefresh();
                    if ("3".equals(JsonUtil.getstatus(response))) {
                        renzhengStatue = 1;
                        ivMineEnYrz.setVisibility(View.GONE);
                        ivMineEnRzsb.setVisibility(View.GONE);
                        ivMineEnShz.setVisibility(View.GONE);
                        ivMineEnWrz.setVisibility(View.VISIBLE);
                        tvMineEnName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                        ivMineEnPhoto.setImageResource(R.drawable.head_photo);
                    } else if ("1".equals(JsonUtil.getstatus(response))) {
                        SpTools.setString(getActivity(), Constants.EnterpriseInfo, response);//保存个人信息数据
                        Gson gson = new Gson();
                        userInfo = gson.fromJson(response, UserInfoEnterprise.class);
                        dataBean = userInfo.getData();
                        SpTools.setString(getActivity(), Constants.BID, userInfo.getData().getId());
                        if (TextUtils.isEmpty(dataBean.getNames())) {//当为空则显示手机号码
                            tvMineEnName.setText(SpTools.getString(getActivity(), Constants.UserPhone, ""));
                        } else {
                            tvMineEnName.setText(dataBean.getNames());
                        }
                        GlideUtils.setImageDefault(getActivity(), dataBean.getLogo(), ivMineEnPhoto);
                        renzhengStatue = dataBean.getIfauth();
                        switch (dataBean.getIfauth()) {
                            case 2:
                                ivMineEnYrz.setVisibility(View.VISIBLE);
                                ivMineEnRzsb.setVisibility(View.GONE);
                                ivMineEnShz.setVisibility(View.GONE);
                                ivMineEnWrz.setVisibility(View.GONE);
                                // As in initData, a certified response posts "shuaxin" and may
                                // start the signing chain.
                                EventBus.getDefault().post(new EventMessage("shuaxin"));
                                if (TextUtils.isEmpty(dataBean.getWorkid()) || TextUtils.isEmpty(dataBean.getCompno()) ||
                                        TextUtils.isEmpty(dataBean.getNames()) || TextUtils.isEmpty(dataBean.getWorkname())) {
                                } else {
                                    setWenQian();
                                }
                                break;
                            case 3:
                                ivMineEnYrz.setVisibility(View.GONE);
                                ivMineEnRzsb.setVisibility(View.GONE);
                                ivMineEnShz.setVisibility(View.VISIBLE);
                                ivMineEnWrz.setVisibility(View.GONE);
                                break;
                            case 4:
                                ivMineEnYrz.setVisibility(View.GONE);
                                ivMineEnRzsb.setVisibility(View.VISIBLE);
                                ivMineEnShz.setVisibility(View.GONE);
                                ivMineEnWrz.setVisibility(View.GONE);
                                break;
                            default:
                                ivMineEnYrz.setVisibility(View.GONE);
                                ivMineEnRzsb.setVisibility(View.GONE);
                                ivMineEnShz.setVisibility(View.GONE);
                                ivMineEnWrz.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }
            }, null).post(UrlUtils.EnterpriseDetail, map, getActivity());
        }
    }

    /**
     * 设置文签检测
     */
    private void setWenQian() {
        // Picks the first unfinished stage from the saved fields. An empty wquid means register;
        // otherwise an empty stampid means request a stamp; otherwise an empty stampurl means
        // fetch the stamp file; if all three are set, nothing happens. Example: wquid set, stampid
        // "s1", stampurl empty calls setDianziqianzhang("s1") only.
        if (TextUtils.isEmpty(dataBean.getWquid())) {
            //为空开始申请
            Map map = new HashMap();
            // "b" plus the phone number is the key for this account. It is sent here as bizid,
            // saved at 513 as wquid, and sent as uid by setQianzhang and setDianziqianzhang, so
            // all of these must build it the same way.
            map.put("bizid", "b" + SpTools.getString(getActivity(), Constants.UserPhone, ""));
            map.put("bizname", dataBean.getNames());
            map.put("bizcode", dataBean.getCompno());
            map.put("workname", dataBean.getWorkname());
            map.put("workphone", SpTools.getString(getActivity(), Constants.UserPhone, ""));
            map.put("workid", dataBean.getWorkid());
            map.put("yxkuid", SpTools.getString(getActivity(), Constants.UserId, ""));
            new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                // Failures are dropped. wquid then stays empty and the next certified load with
                // complete fields retries registration.
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        // The stamp request and the wquid save run at the same time. Their
                        // responses can arrive in either order, and each save re-fetches dataBean.
                        setQianzhang();//开始申请电子签章
                        Map map = new HashMap();
                        map.put("wquid", "b" + SpTools.getString(getActivity(), Constants.UserPhone, ""));
                        // Saves wquid as the same "b"-plus-phone value that was sent as bizid, so
                        // the next check at 492 skips registration.
                        AlterUserInfo(map, 1);//保存文签标识
                    }
                }
            }, null).post(UrlUtils.RegbizWenqian, map, getActivity());
        } else {
            if (TextUtils.isEmpty(dataBean.getStampid())) {
                setQianzhang();//开始申请电子签章
            } else {
                if (TextUtils.isEmpty(dataBean.getStampurl())) {
                    setDianziqianzhang(dataBean.getStampid());
                }
            }
        }
    }

    /**
     * 设置签章申请
     */
    private void setQianzhang() {
        //设置电子签章
        Map map = new HashMap();
        // Uses the same "b"-plus-phone key that was sent as bizid during registration.
        map.put("uid", "b" + SpTools.getString(getActivity(), Constants.UserPhone, ""));
        map.put("yxkuid", SpTools.getString(getActivity(), Constants.UserId, ""));
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if ("1".equals(JsonUtil.getstatus(response))) {
                    Map map = new HashMap();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Reads data.stamp. If the data object or key is missing, the
                        // JSONException is printed, nothing is saved and no file request follows.
                        JSONObject dataobject = jsonObject.getJSONObject("data");
                        String strpid = dataobject.getString("stamp");
                        map.put("stampid", strpid);
                        // The new id is passed on directly because dataBean still holds the old
                        // empty stampid until AlterUserInfo's re-fetch completes.
                        setDianziqianzhang(strpid);
                        AlterUserInfo(map, 2);//保存签章id
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null).post(UrlUtils.QianZhangUrl, map, getActivity());
    }

    /***
     * flag 标识：1.文签保存成功后调用  2.申请签章成功后调用  3.电子签章获取成功后调用
     * 修改个人信息
     */
    private void AlterUserInfo(Map<String, String> map, final int flags) {
        // Adds the record id into the caller's map, so every save names the record from the
        // current dataBean.
        map.put("id", dataBean.getId());
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // After a successful save, the detail is re-fetched so the cache, userInfo,
                // dataBean and BID include the new field. The visible views are not redrawn here.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    Map<String, String> map = new HashMap<>();
                    // Unlike the other detail requests, this one reads the user id with a null
                    // default instead of "".
                    map.put("uid", SpTools.getString(getActivity(), Constants.UserId, null));
                    new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Status "3" leaves everything as it was; only "1" replaces the cached
                            // and in-memory detail.
                            if ("3".equals(JsonUtil.getstatus(response))) {
                            } else if ("1".equals(JsonUtil.getstatus(response))) {
                                SpTools.setString(getActivity(), Constants.EnterpriseInfo, response);//保存个人信息数据
                                Gson gson = new Gson();
                                userInfo = gson.fromJson(response, UserInfoEnterprise.class);
                                dataBean = userInfo.getData();
                                SpTools.setString(getActivity(), Constants.BID, userInfo.getData().getId());
                            }
                        }
                    }, null).post(UrlUtils.EnterpriseDetail, map, getActivity());
                }
            }
        }, null).post(UrlUtils.AlterEnterprise, map, getActivity());
    }

    /**
     * 电子签章
     */
    private void setDianziqianzhang(String stampid) {
        // Sends the same "b"-plus-phone uid together with the stamp id obtained in setQianzhang or
        // saved earlier.
        Map map = new HashMap();
        map.put("uid", "b" + SpTools.getString(getActivity(), Constants.UserPhone, ""));
        map.put("stampid", stampid);
        map.put("yxkuid", SpTools.getString(getActivity(), Constants.UserId, ""));
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if ("1".equals(JsonUtil.getstatus(response))) {
                    Map map = new HashMap();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject dataobject = jsonObject.getJSONObject("data");
                        // The stamp file name comes from data.fname and is saved as stampurl. Once
                        // it is set, setWenQian has no stage left to run.
                        String strurl = dataobject.getString("fname");
                        map.put("stampurl", strurl);
                        AlterUserInfo(map, 3);//保存签章地址
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null).post(UrlUtils.DianziQiangzhang, map, getActivity());
    }


    @Override
    public void initLisetner() {
        // The fragment itself is the click listener for every entry; the containers
        // llMineEnQiyeorder and llMineAdvGuanggaoorder get none.
        super.initLisetner();
        llMineEnWodexuqiu.setOnClickListener(this);
        llMineEnAllorder.setOnClickListener(this);
        llMineEnQianyue.setOnClickListener(this);
        llMineEnDaipingjia.setOnClickListener(this);
        llMineEnYiwancheng.setOnClickListener(this);
        llMineEnDaifu.setOnClickListener(this);
        rlTopMimeMessage.setOnClickListener(this);
        llMineEnWoderenzheng.setOnClickListener(this);
        rlTopMimesetting.setOnClickListener(this);
        llMineEnWodeshoucang.setOnClickListener(this);
        llMineEnGoumailiucheng.setOnClickListener(this);
        llMineEnChangjianwenti.setOnClickListener(this);
        llMineEnYijianfankui.setOnClickListener(this);
        llMineEnGerenxinxi.setOnClickListener(this);
        llMineEnWodeziliao.setOnClickListener(this);
        llMineEnWodechanpin.setOnClickListener(this);
        llMineEnWodefenxiang.setOnClickListener(this);
        ivMineEnPhoto.setOnClickListener(this);
        llMineEnYouhuiquan.setOnClickListener(this);

        llMineAdvShangwudaiyan.setOnClickListener(this);
        llMineAdvTianjianjie.setOnClickListener(this);
        llMineAdvHuiyuangoumai.setOnClickListener(this);

        // Pull-to-refresh runs the full initData, which shows the dialog and ends the refresh in
        // either callback.
        srlMineEnSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        // Routes each click by view id. Order entries pass a "type" number to MyOrderEnActivity:
        // all 1, to sign 2, to pay 3, to review 4, done 5.
        switch (v.getId()) {
            case R.id.ll_mine_en_wodexuqiu://我的需求
                startActivity(new Intent(getActivity(), MyNeedsActivity.class));
                break;
            case R.id.ll_mine_en_youhuiquan:
                //我的优惠券
                startActivity(new Intent(getActivity(), CouponActivity.class));
                // The coupon dot is hidden as soon as the coupon screen is opened and stays hidden
                // until the view is recreated.
                tvMineEnYhqpoint.setVisibility(View.GONE);
                break;
            case R.id.ll_mine_adv_tianjianjie://填建议
                startActivity(new Intent(getActivity(), BusinessProposalsActivity.class));
                break;
            case R.id.ll_mine_adv_huiyuangoumai://会员购买
                startActivity(new Intent(getActivity(), MembershipPurchaseActivity.class));
                break;
            case R.id.ll_mine_adv_shangwudaiyan://商务代言列表
                // Uses the same MyOrderEnActivity with type 1 as the all-orders entry.
                Intent orderIntent11 = new Intent(getActivity(), MyOrderEnActivity.class);
                orderIntent11.putExtra("type", 1);
                startActivity(orderIntent11);
                break;
            case R.id.ll_mine_en_wodeziliao://我的资料
                startActivity(new Intent(getActivity(), MyInformationActivity.class));
                break;
            case R.id.ll_mine_en_wodechanpin://我的产品
                startActivity(new Intent(getActivity(), MyProductActivity.class));
                break;
            case R.id.ll_mine_en_wodefenxiang://我的分享
                startActivity(new Intent(getActivity(), ShareActivity.class));
                break;
            case R.id.ll_mine_en_gerenxinxi://个人信息
                startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
                break;
            case R.id.ll_mine_en_yijianfankui://意见反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.ll_mine_en_changjianwenti://常见问题
                Intent commonIntent = new Intent(getActivity(), PolicyActivity.class);
                // Both help entries open PolicyActivity on a bundled asset page, with the page
                // path and title passed as extras.
                commonIntent.putExtra("url", "file:///android_asset/commonProblem.html");
                commonIntent.putExtra("title", "常见问题");
                startActivity(commonIntent);
                break;
            case R.id.ll_mine_en_goumailiucheng://购买流程开始
                Intent shopingIntent = new Intent(getActivity(), PolicyActivity.class);
                shopingIntent.putExtra("url", "file:///android_asset/shoppingProcess.html");
                shopingIntent.putExtra("title", "购物流程");
                startActivity(shopingIntent);
                break;
            case R.id.ll_mine_en_wodeshoucang://我的收藏
                Intent colltionIntent = new Intent(getActivity(), CollectionActivity.class);
                // Passes the current certification status so the collection screen can react to
                // it.
                colltionIntent.putExtra("renzheng", renzhengStatue);
                startActivity(colltionIntent);
                break;
            case R.id.rl_top_mimesetting://设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                // Passing 0 and 0 turns off the open animation for the settings screen.
                getActivity().overridePendingTransition(0, 0); //设置无动画
                break;
            case R.id.ll_mine_en_woderenzheng://我的认证
                // While uncertified, dataBean may be null (not loaded yet or just reset), so it is
                // attached only if present. Any other status came from a parsed dataBean, so it is
                // always attached.
                if (renzhengStatue == 1) { //未认证
                    Intent noiIntentIntent = new Intent(getActivity(), MyCertificationEnActivity.class);
                    if (dataBean != null) {
                        noiIntentIntent.putExtra("data", dataBean);
                    }
                    noiIntentIntent.putExtra("type", renzhengStatue);
                    startActivity(noiIntentIntent);
                } else {
                    Intent yesIntentIntent = new Intent(getActivity(), MyCertificationEnActivity.class);
                    yesIntentIntent.putExtra("data", dataBean);
                    yesIntentIntent.putExtra("type", renzhengStatue);
                    startActivity(yesIntentIntent);
                }
                break;
            case R.id.rl_top_mime_message:
                //消息界面
                startActivity(new Intent(getActivity(), MyNewsActivity.class));
                break;
            case R.id.ll_mine_en_allorder://全部
                Intent orderIntent = new Intent(getActivity(), MyOrderEnActivity.class);
                orderIntent.putExtra("type", 1);
                startActivity(orderIntent);
                break;
            case R.id.ll_mine_en_qianyue://待签约
                Intent orderIntent1 = new Intent(getActivity(), MyOrderEnActivity.class);
                orderIntent1.putExtra("type", 2);
                startActivity(orderIntent1);
                break;
            case R.id.ll_mine_en_daipingjia://待评价
                Intent orderIntent2 = new Intent(getActivity(), MyOrderEnActivity.class);
                orderIntent2.putExtra("type", 4);
                startActivity(orderIntent2);
                break;
            case R.id.ll_mine_en_daifu://待付款
                Intent orderIntent3 = new Intent(getActivity(), MyOrderEnActivity.class);
                orderIntent3.putExtra("type", 3);
                startActivity(orderIntent3);
                break;
            case R.id.ll_mine_en_yiwancheng://已完成
                Intent orderIntent4 = new Intent(getActivity(), MyOrderEnActivity.class);
                orderIntent4.putExtra("type", 5);
                startActivity(orderIntent4);
                break;
            case R.id.iv_mine_en_photo://头像
                // Tapping the avatar opens the same screen as the personal-info entry.
                startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout whose view ids the @BindView fields above refer to.
        return R.layout.fragment_mine_en;
    }
}
