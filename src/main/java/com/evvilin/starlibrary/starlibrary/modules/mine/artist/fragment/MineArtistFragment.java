/*
 * Builds the profile page for an artist account: a name, an avatar, one of four certification
 * badges, order tabs and entry points that start other activities. initData posts the stored user
 * id to the artist-detail endpoint, caches the raw JSON in SpTools, keeps the parsed bean in
 * dataBean and its auth status in renzhengStatue, and setClick later reads both to decide where
 * the certification and signing taps lead. When the status is 2 and the identity fields are
 * filled, a chain of registration, stamp and stamp-image requests runs, and each returned id is
 * saved through AlterUserInfo, which then fetches the detail again. Pull-to-refresh and EventBus
 * messages trigger reloads, and a failed request falls back to the cached JSON.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.artist.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.dynamic.activity.MyDynamicActivity;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.FeedbackActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.ShareActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity.CaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity.MyCertificationArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity.MyInformationArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity.PersonalInformationArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity.MyNeedArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.news.activity.MyNewsActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.artist.OrderArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.activity.PerformingExperienceActivity;
import com.evvilin.starlibrary.starlibrary.modules.product.activity.MyProductActivity;
import com.evvilin.starlibrary.starlibrary.modules.setting.activity.SettingActivity;
import com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity.SigningStarLibraryActicity;
import com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity.SigningStarLibraryResultActivity;
import com.evvilin.starlibrary.starlibrary.modules.starbusiness.activity.StarBusinessActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.PolicyActivity;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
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

public class MineArtistFragment extends BaseFragment {

    @BindView(R.id.tv_mine_ar_name)
    TextView tvMineArName;
    @BindView(R.id.iv_mine_ar_photo)
    ImageView ivMineArPhoto;
    @BindView(R.id.iv_mine_ar_allorder)
    ImageView ivMineArAllorder;
    @BindView(R.id.iv_mine_ar_qianyue)
    ImageView ivMineArQianyue;
    @BindView(R.id.iv_mine_ar_daifu)
    ImageView ivMineArDaifu;
    @BindView(R.id.iv_mine_ar_daipingjia)
    ImageView ivMineArDaipingjia;
    @BindView(R.id.iv_mine_ar_yiwancheng)
    ImageView ivMineArYiwancheng;
    @BindView(R.id.tv_mine_ar_allorder)
    TextView tvMineArAllorder;
    @BindView(R.id.tv_mine_ar_qianyue)
    TextView tvMineArQianyue;
    @BindView(R.id.tv_mine_ar_daifu)
    TextView tvMineArDaifu;
    @BindView(R.id.tv_mine_ar_yiwancheng)
    TextView tvMineArYiwancheng;
    @BindView(R.id.tv_mine_ar_daipingjia)
    TextView tvMineArDaipingjia;
    @BindView(R.id.ll_mine_ar_qianyueyongxingku)
    LinearLayout llMineArQianyueyongxingku;
    @BindView(R.id.ll_mine_ar_wodeziliao)
    LinearLayout llMineArWodeziliao;
    @BindView(R.id.ll_mine_ar_wodexuqiu)
    LinearLayout llMineArWodexuqiu;
    @BindView(R.id.ll_mine_ar_gerenxinxi)
    LinearLayout llMineArGerenxinxi;
    @BindView(R.id.ll_mine_ar_wodedongtai)
    LinearLayout llMineArWodedongtai;
    @BindView(R.id.ll_mine_ar_yanyijingli)
    LinearLayout llMineArYanyijingli;
    @BindView(R.id.ll_mine_ar_woderenzheng)
    LinearLayout llMineArWoderenzheng;
    @BindView(R.id.ll_mine_ar_gouwuliucheng)
    LinearLayout llMineArGouwuliucheng;
    @BindView(R.id.ll_mine_ar_changjianwenti)
    LinearLayout llMineArChangjianwenti;
    @BindView(R.id.ll_mine_ar_yijianfankui)
    LinearLayout llMineArYijianfankui;
    @BindView(R.id.ll_mine_ar_fenxiangyouxingku)
    LinearLayout llMineArFenxiangyouxingku;
    @BindView(R.id.ll_mine_ar_allorder)
    LinearLayout llMineArAllorder;
    @BindView(R.id.ll_mine_ar_qianyue)
    LinearLayout llMineArQianyue;
    @BindView(R.id.ll_mine_ar_daifu)
    LinearLayout llMineArDaifu;
    @BindView(R.id.ll_mine_ar_daipingjia)
    LinearLayout llMineArDaipingjia;
    @BindView(R.id.ll_mine_ar_yiwancheng)
    LinearLayout llMineArYiwancheng;
    @BindView(R.id.rl_top_ar_mimesetting)
    RelativeLayout rlTopArMimesetting;
    @BindView(R.id.rl_top_mine_ar_message)
    RelativeLayout rlTopMineArMessage;
    @BindView(R.id.ll_mine_ar_mingxingshangwu)
    LinearLayout llMineArMingxingshangwu;
    @BindView(R.id.iv_mine_ar_wrz)
    ImageView ivMineArWrz;
    @BindView(R.id.iv_mine_ar_shz)
    ImageView ivMineArShz;
    @BindView(R.id.iv_mine_ar_rzsb)
    ImageView ivMineArRzsb;
    @BindView(R.id.iv_mine_ar_yrz)
    ImageView ivMineArYrz;
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.ll_mine_ar_case)
    LinearLayout llMineArCase;
    @BindView(R.id.srl_mine_ar_smartrefreshlayout)
    SmartRefreshLayout srlMineArSmartrefreshlayout;
    /**
     * Parsed artist detail from the latest status "1" response or from the cached ArtistInfo JSON.
     * It is set to null by initView, by a status "3" response and by the reload in
     * onHiddenChanged. It is passed as the "data" extra to MyCertificationArtistActivity and read
     * by the stamp-chain methods, which are only started from branches where it has just been
     * assigned.
     */
    private UserInfoArtist.DataBean dataBean;
    /**
     * Status bar height measured once in initView and applied to fillStatusBarView by the layout
     * listener.
     */
    private int statusHeight;
    /**
     * Created in initView; initData shows it and both of its callbacks dismiss it, so initView
     * must run before the first initData.
     */
    private ProgressDialogUtils progressDialogUtils;
    /**
     * Auth status copied from getIfauth. The value 1 is the reset value used whenever no artist
     * data is loaded. The values 2, 3 and 4 each pick their own badge, and any other value shows
     * ivMineArWrz. setClick compares it against 1 and 2.
     */
    private int renzhengStatue=1;
    /**
     * Request code used when asking for CALL_PHONE; onRequestPermissionsResult acts only on this
     * code.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;


    /**
     * Resets the loaded state, sizes the status bar filler, sets up the refresh header, clears the
     * reload flag, creates the progress dialog and registers for EventBus. The registration here
     * is paired with the unregister in onDestroy.
     */
    @Override
    public void initView() {
        super.initView();
        renzhengStatue=1;
        dataBean=null;
        // The measured height is stored in a field because the layout listener below reads it on
        // every pass.
        statusHeight = getStatusBarHeight(getActivity(), fillStatusBarView);
        // The filler view's height is forced to the status bar height after each global layout, so
        // whatever height the XML gives it is overwritten.
        fillStatusBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = fillStatusBarView.getLayoutParams();
                layoutParams.height = statusHeight;
                // setLayoutParams is only called when the height differs, because that call
                // requests another layout, which would fire this listener again. For example, with
                // a 24 px status bar and a view already 24 px tall, nothing happens.
                if (fillStatusBarView.getHeight() != statusHeight) fillStatusBarView.setLayoutParams(layoutParams);
            }
        });
        // Only pull-down refresh is used. onRefresh in initLisetner calls initData, and every
        // initData callback calls finishRefresh to end the animation.
        srlMineArSmartrefreshlayout.setEnableLoadMore(false);
        srlMineArSmartrefreshlayout.setEnableRefresh(true);
        ClassicsHeader classicsHeader  = new ClassicsHeader(getActivity());
        // The header's accent colour comes from R.color.write, so its text and arrow use that
        // colour against the page.
        classicsHeader.setAccentColor(getResources().getColor(R.color.write));
        srlMineArSmartrefreshlayout.setRefreshHeader(classicsHeader);
        // Clears the flag that onHiddenChanged checks, so the page is not reloaded a second time
        // right after its first load.
        SpTools.removeString(getActivity(),Constants.IsReloaMineA);
        progressDialogUtils=new ProgressDialogUtils(getActivity());
        // The subscriber is onShowMessageEvent; it stays registered until onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Loads the artist detail for the stored uid. A status "3" response resets the page to the
     * unverified badge, the phone number and the default head. A status "1" response caches the
     * JSON, shows the data and then requests the agreement list. Any other status only ends the
     * refresh and the dialog, leaving the view as it was.
     */
    @Override
    public void initData() {
        super.initData();
        // The dialog is shown before the request, and both the success and error callbacks dismiss
        // it.
        progressDialogUtils.showDialog();
        Map<String, String> map = new HashMap<>();
        // If no user id is stored, an empty string is sent as uid.
        map.put("uid", SpTools.getString(getActivity(), Constants.UserId,""));
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                // The refresh animation and the dialog are ended before the status is checked, so
                // they stop whatever the response says.
                srlMineArSmartrefreshlayout.finishRefresh();
                progressDialogUtils.dissmisDialog();
                // On status "3" the state is cleared and the badge and avatar are reset, so a
                // later tap on the certification entry sends type 1 with no data extra.
                if ("3".equals(JsonUtil.getstatus(response))) {
                    renzhengStatue=1;
                    dataBean=null;
                    ivMineArYrz.setVisibility(View.GONE);
                    ivMineArRzsb.setVisibility(View.GONE);
                    ivMineArShz.setVisibility(View.GONE);
                    ivMineArWrz.setVisibility(View.VISIBLE);
                    tvMineArName.setText(SpTools.getString(getActivity(),Constants.UserPhone,""));
                    ivMineArPhoto.setImageResource(R.drawable.head_photo);

                } else if ("1".equals(JsonUtil.getstatus(response))) {
                    // The raw response is cached under ArtistInfo so that onError can rebuild the
                    // same view when the network fails.
                    SpTools.setString(getActivity(), Constants.ArtistInfo, response);
                    dataBean = UserInfoJSonUtils.getJsonArtist(getActivity(), response);
                    // BID must be saved before the AgreeList request below, which reads it back as
                    // sid.
                    SpTools.setString(getActivity(), Constants.BID, dataBean.getId());
                    // An empty name falls back to the stored phone number, so the header is never
                    // left showing a blank name while a phone is stored.
                    if(TextUtils.isEmpty(dataBean.getNames())){
                        tvMineArName.setText(SpTools.getString(getActivity(), Constants.UserPhone,""));
                    }else {
                        tvMineArName.setText(dataBean.getNames());
                    }
                    GlideUtils.setImageDefault(getActivity(), dataBean.getHead(), ivMineArPhoto);
                    // The status is stored before the switch so that setClick sees the same value
                    // that chose the badge.
                    renzhengStatue = dataBean.getIfauth();
                    // Each case hides three badges and shows one. For example, ifauth 3 shows only
                    // ivMineArShz, and ifauth 0 or 1 falls into default and shows only
                    // ivMineArWrz.
                    switch (dataBean.getIfauth()) {
                        default://未认证
                            ivMineArYrz.setVisibility(View.GONE);
                            ivMineArRzsb.setVisibility(View.GONE);
                            ivMineArShz.setVisibility(View.GONE);
                            ivMineArWrz.setVisibility(View.VISIBLE);
                            break;
                        case 2://以认证
                            ivMineArYrz.setVisibility(View.VISIBLE);
                            ivMineArRzsb.setVisibility(View.GONE);
                            ivMineArShz.setVisibility(View.GONE);
                            ivMineArWrz.setVisibility(View.GONE);
                            // Broadcasts "shuaxin" to other subscribers. onShowMessageEvent in
                            // this class does not match that string, so the post does not loop
                            // back into a reload here.
                            EventBus.getDefault().post(new EventMessage("shuaxin"));
                            // credtype 3 starts the "u"-prefixed chain, which needs oldname and
                            // idno. Any other credtype starts the "s"-prefixed chain, which also
                            // needs compno and bizname. If any required field is empty, no chain
                            // starts and nothing is reported.
                            if(dataBean.getCredtype()==3){
                                if(!TextUtils.isEmpty(dataBean.getOldname())&&!TextUtils.isEmpty(dataBean.getIdno())){
                                    setWenQian();
                                }
                            }else {
                                if(!TextUtils.isEmpty(dataBean.getIdno())&&!TextUtils.isEmpty(dataBean.getOldname())&&!TextUtils.isEmpty(dataBean.getCompno())&&!TextUtils.isEmpty(dataBean.getBizname())){
                                    setWenQianQiye();
                                }
                            }
                            break;
                        case 3://审核
                            ivMineArYrz.setVisibility(View.GONE);
                            ivMineArRzsb.setVisibility(View.GONE);
                            ivMineArShz.setVisibility(View.VISIBLE);
                            ivMineArWrz.setVisibility(View.GONE);
                            break;
                        case 4://失败
                            ivMineArYrz.setVisibility(View.GONE);
                            ivMineArRzsb.setVisibility(View.VISIBLE);
                            ivMineArShz.setVisibility(View.GONE);
                            ivMineArWrz.setVisibility(View.GONE);
                            break;
                    }


                    // Requests the agreement list for the artist id just stored in BID. A status
                    // "1" reply is cached under AgreeList, which the signing entry in setClick
                    // checks for non-emptiness. Errors and other statuses leave any earlier cached
                    // list in place.
                    Map<String, String> map = new HashMap<>();
                    map.put("sid",SpTools.getString(getActivity(), Constants.BID,""));
                    BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onResponse(String response, int id) {
                            if("1".equals( JsonUtil.getstatus(response))){
                                SpTools.setString(getActivity(),Constants.AgreeList,response);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    },null);
                    // This request lies inside the status "1" branch, so it only runs after BID
                    // has been refreshed from this response.
                    baseInternetRequest.post(UrlUtils.AgreeList,map,getActivity());


                }


            }

            // On failure the page is rebuilt from the cached ArtistInfo JSON using the same name,
            // avatar and badge rules. Unlike the success path, this does not post "shuaxin", start
            // a stamp chain, update BID or request the agreement list.
            @Override
            public void onError(Call call, Exception e, int id) {
                srlMineArSmartrefreshlayout.finishRefresh();
                progressDialogUtils.dissmisDialog();
                String info = SpTools.getString(getActivity(), Constants.ArtistInfo, "");
                if (!TextUtils.isEmpty(info)) {
                    Gson gson = new Gson();
                    dataBean = UserInfoJSonUtils.getJsonArtist(getActivity(), info);
                    if(TextUtils.isEmpty(dataBean.getNames())){
                        tvMineArName.setText(SpTools.getString(getActivity(), Constants.UserPhone,""));
                    }else {
                        tvMineArName.setText(dataBean.getNames());
                    }
                    GlideUtils.setImageDefault(getActivity(), dataBean.getHead(), ivMineArPhoto);
                    renzhengStatue = dataBean.getIfauth();
                    // The badge mapping here is the same as in onResponse: 2, 3 and 4 each have
                    // their own badge, and every other value shows ivMineArWrz.
                    switch (dataBean.getIfauth()) {
                        default://未认证
                            ivMineArYrz.setVisibility(View.GONE);
                            ivMineArRzsb.setVisibility(View.GONE);
                            ivMineArShz.setVisibility(View.GONE);
                            ivMineArWrz.setVisibility(View.VISIBLE);
                            break;
                        case 2://以认证

                            ivMineArYrz.setVisibility(View.VISIBLE);
                            ivMineArRzsb.setVisibility(View.GONE);
                            ivMineArShz.setVisibility(View.GONE);
                            ivMineArWrz.setVisibility(View.GONE);
                            break;
                        case 3://审核
                            ivMineArYrz.setVisibility(View.GONE);
                            ivMineArRzsb.setVisibility(View.GONE);
                            ivMineArShz.setVisibility(View.VISIBLE);
                            ivMineArWrz.setVisibility(View.GONE);
                            break;
                        case 4://失败
                            ivMineArYrz.setVisibility(View.GONE);
                            ivMineArRzsb.setVisibility(View.VISIBLE);
                            ivMineArShz.setVisibility(View.GONE);
                            ivMineArWrz.setVisibility(View.GONE);
                            break;
                    }

                }else {
                    // With no cache, the unverified badge and the phone number are shown; dataBean
                    // and the avatar keep whatever they held before.
                    renzhengStatue=1;
                    ivMineArYrz.setVisibility(View.GONE);
                    ivMineArRzsb.setVisibility(View.GONE);
                    ivMineArShz.setVisibility(View.GONE);
                    ivMineArWrz.setVisibility(View.VISIBLE);
                    tvMineArName.setText(SpTools.getString(getActivity(),Constants.UserPhone,""));
                }

            }
        });
        // Passing getActivity() lets BaseInternetRequest tie the request to the hosting activity.
        baseInternetRequest.post(UrlUtils.ArtistDetail, map, getActivity());
    }



    /**
     * Unregisters from EventBus to match the registration in initView, and cancels OkHttp requests
     * tagged with this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Runs on the main thread because every branch touches views. Each message string is tested by
     * its own if. "renzhengAr" refetches the detail without the progress dialog, "7777" reruns
     * initData with the dialog, and "6666" refreshes only the cached agreement list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventMessage messageEvent) {
        // Handles the detail response with the same steps as initData, including the "shuaxin"
        // post and the stamp chain on status 2, but it never shows or dismisses the progress
        // dialog.
        if ("renzhengAr".equals(messageEvent.getMessage())) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", SpTools.getString(getActivity(), Constants.UserId,""));
            BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onResponse(String response, int id) {
                    // Ends any pull-to-refresh in progress, because this reload may run while the
                    // header is still open.
                    srlMineArSmartrefreshlayout.finishRefresh();
                    if ("3".equals(JsonUtil.getstatus(response))) {
                        renzhengStatue=1;
                        dataBean=null;
                        ivMineArYrz.setVisibility(View.GONE);
                        ivMineArRzsb.setVisibility(View.GONE);
                        ivMineArShz.setVisibility(View.GONE);
                        ivMineArWrz.setVisibility(View.VISIBLE);
                        tvMineArName.setText(SpTools.getString(getActivity(),Constants.UserPhone,""));
                        ivMineArPhoto.setImageResource(R.drawable.head_photo);
                    } else if ("1".equals(JsonUtil.getstatus(response))) {
                        // The cache, dataBean and BID are updated in the same order as in
                        // initData, so the stamp chain and later AgreeList requests read the new
                        // id.
                        SpTools.setString(getActivity(), Constants.ArtistInfo, response);
                        dataBean = UserInfoJSonUtils.getJsonArtist(getActivity(), response);
                        SpTools.setString(getActivity(), Constants.BID, dataBean.getId());
                        if(TextUtils.isEmpty(dataBean.getNames())){
                            tvMineArName.setText(SpTools.getString(getActivity(), Constants.UserPhone,""));
                        }else {
                            tvMineArName.setText(dataBean.getNames());
                        }
                        GlideUtils.setImageDefault(getActivity(), dataBean.getHead(), ivMineArPhoto);
                        renzhengStatue = dataBean.getIfauth();
                        switch (dataBean.getIfauth()) {
                            default://未认证
                                ivMineArYrz.setVisibility(View.GONE);
                                ivMineArRzsb.setVisibility(View.GONE);
                                ivMineArShz.setVisibility(View.GONE);
                                ivMineArWrz.setVisibility(View.VISIBLE);
                                break;
                            case 2://以认证
                                ivMineArYrz.setVisibility(View.VISIBLE);
                                ivMineArRzsb.setVisibility(View.GONE);
                                ivMineArShz.setVisibility(View.GONE);
                                ivMineArWrz.setVisibility(View.GONE);
                                // If the status has already reached 2, a refetch here can start
                                // the stamp chain again; each chain step first checks wquid,
                                // stampid and stampurl, so steps that are already done are
                                // skipped.
                                EventBus.getDefault().post(new EventMessage("shuaxin"));
                                if(dataBean.getCredtype()==3){
                                    if(!TextUtils.isEmpty(dataBean.getOldname())&&!TextUtils.isEmpty(dataBean.getIdno())){
                                        setWenQian();
                                    }
                                }else {
                                    if(!TextUtils.isEmpty(dataBean.getIdno())&&!TextUtils.isEmpty(dataBean.getOldname())&&!TextUtils.isEmpty(dataBean.getCompno())&&!TextUtils.isEmpty(dataBean.getBizname())){
                                        setWenQianQiye();
                                    }
                                }
                                break;
                            case 3://审核
                                ivMineArYrz.setVisibility(View.GONE);
                                ivMineArRzsb.setVisibility(View.GONE);
                                ivMineArShz.setVisibility(View.VISIBLE);
                                ivMineArWrz.setVisibility(View.GONE);
                                break;
                            case 4://失败
                                ivMineArYrz.setVisibility(View.GONE);
                                ivMineArRzsb.setVisibility(View.VISIBLE);
                                ivMineArShz.setVisibility(View.GONE);
                                ivMineArWrz.setVisibility(View.GONE);
                                break;
                        }
                    }


                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // As in initData's onError, the cached JSON is used, and no stamp chain or
                    // agreement list request follows.
                    srlMineArSmartrefreshlayout.finishRefresh();
                    String info = SpTools.getString(getActivity(), Constants.ArtistInfo, "");
                    if (!TextUtils.isEmpty(info)) {
                        dataBean = UserInfoJSonUtils.getJsonArtist(getActivity(), info);
                        if(TextUtils.isEmpty(dataBean.getNames())){
                            tvMineArName.setText(SpTools.getString(getActivity(), Constants.UserPhone,""));
                        }else {
                            tvMineArName.setText(dataBean.getNames());
                        }
                        GlideUtils.setImageDefault(getActivity(), dataBean.getHead(), ivMineArPhoto);
                        renzhengStatue = dataBean.getIfauth();
                        switch (dataBean.getIfauth()) {
                            default://未认证
                                ivMineArYrz.setVisibility(View.GONE);
                                ivMineArRzsb.setVisibility(View.GONE);
                                ivMineArShz.setVisibility(View.GONE);
                                ivMineArWrz.setVisibility(View.VISIBLE);
                                break;
                            case 2://以认证

                                ivMineArYrz.setVisibility(View.VISIBLE);
                                ivMineArRzsb.setVisibility(View.GONE);
                                ivMineArShz.setVisibility(View.GONE);
                                ivMineArWrz.setVisibility(View.GONE);
                                break;
                            case 3://审核
                                ivMineArYrz.setVisibility(View.GONE);
                                ivMineArRzsb.setVisibility(View.GONE);
                                ivMineArShz.setVisibility(View.VISIBLE);
                                ivMineArWrz.setVisibility(View.GONE);
                                break;
                            case 4://失败
                                ivMineArYrz.setVisibility(View.GONE);
                                ivMineArRzsb.setVisibility(View.VISIBLE);
                                ivMineArShz.setVisibility(View.GONE);
                                ivMineArWrz.setVisibility(View.GONE);
                                break;
                        }

                    }else {
                        renzhengStatue=1;
                        ivMineArYrz.setVisibility(View.GONE);
                        ivMineArRzsb.setVisibility(View.GONE);
                        ivMineArShz.setVisibility(View.GONE);
                        ivMineArWrz.setVisibility(View.VISIBLE);
                        tvMineArName.setText(SpTools.getString(getActivity(),Constants.UserPhone,""));
                    }

                }
            },null);
            baseInternetRequest.post(UrlUtils.ArtistDetail, map, getActivity());
        }

        // A full reload through initData, including the progress dialog and the agreement-list
        // request on success.
        if ("7777".equals(messageEvent.getMessage())) {
            initData();

        }

        // Refreshes only the AgreeList cache, using the BID stored by an earlier successful detail
        // load; if none is stored, sid is sent as an empty string.
        if ("6666".equals(messageEvent.getMessage())) {
            Map<String, String> map = new HashMap<>();
            map.put("sid",SpTools.getString(getActivity(), Constants.BID,""));
            BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onResponse(String response, int id) {
                    if("1".equals( JsonUtil.getstatus(response))){
                        SpTools.setString(getActivity(),Constants.AgreeList,response);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }
            },null);
            baseInternetRequest.post(UrlUtils.AgreeList,map,getActivity());

        }


    }


    @Override
    public int getLayoutId() {
        // Layout inflated by BaseFragment for this page.
        return R.layout.fragment_mine_artist;
    }

    /**
     * Passes this fragment as the click listener of each entry; setClick switches on the same view
     * ids to pick the destination.
     */
    @Override
    public void initLisetner() {
        super.initLisetner();
        llMineArQianyueyongxingku.setOnClickListener(this);
        llMineArAllorder.setOnClickListener(this);
        llMineArQianyue.setOnClickListener(this);
        llMineArDaifu.setOnClickListener(this);
        llMineArDaipingjia.setOnClickListener(this);
        llMineArYiwancheng.setOnClickListener(this);
        llMineArWodeziliao.setOnClickListener(this);
        llMineArWodexuqiu.setOnClickListener(this);
        llMineArGerenxinxi.setOnClickListener(this);
        llMineArWodedongtai.setOnClickListener(this);
        llMineArYanyijingli.setOnClickListener(this);
        llMineArWoderenzheng.setOnClickListener(this);
        llMineArGouwuliucheng.setOnClickListener(this);
        llMineArChangjianwenti.setOnClickListener(this);
        llMineArYijianfankui.setOnClickListener(this);
        llMineArFenxiangyouxingku.setOnClickListener(this);
        rlTopArMimesetting.setOnClickListener(this);
        rlTopMineArMessage.setOnClickListener(this);
        llMineArMingxingshangwu.setOnClickListener(this);
        ivMineArPhoto.setOnClickListener(this);
        llMineArCase.setOnClickListener(this);
        // Pull-to-refresh reruns initData, so the progress dialog also appears during a pull.
        srlMineArSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    /**
     * Chooses the activity to start from the tapped view's id; only the certification and signing
     * entries depend on renzhengStatue and dataBean.
     */
    @Override
    public void setClick(View v) {
        super.setClick(v);
        switch (v.getId()) {
            case R.id.iv_mine_ar_photo:
                startActivity(new Intent(getActivity(), PersonalInformationArtistActivity.class));
                break;
            case R.id.ll_mine_ar_case://案例
                Intent intentCase = new Intent(getActivity(), CaseActivity.class);
                // CaseActivity receives type 2 from this page.
                intentCase.putExtra("type",2);
                startActivity(intentCase);
                break;
            case R.id.ll_mine_ar_changjianwenti://常见问题
                Intent intentcj = new Intent(getActivity(),PolicyActivity.class);
                // Common questions are shown from a bundled asset page through PolicyActivity,
                // together with a title extra.
                intentcj.putExtra("url", "file:///android_asset/commonProblem.html");
                intentcj.putExtra("title","常见问题");
                startActivity(intentcj);
                break;
            case R.id.ll_mine_ar_wodedongtai://我的动态
                startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                break;
            case R.id.ll_mine_en_wodechanpin://我的产品
                startActivity(new Intent(getActivity(), MyProductActivity.class));
                break;
            case R.id.ll_mine_ar_wodeziliao://我的资料
                startActivity(new Intent(getActivity(), MyInformationArtistActivity.class));
                break;
            case R.id.ll_mine_ar_wodexuqiu://我的需求
                startActivity(new Intent(getActivity(), MyNeedArtistActivity.class));
                break;
            case R.id.ll_mine_ar_gerenxinxi://个人信息
                startActivity(new Intent(getActivity(), PersonalInformationArtistActivity.class));
                break;
            case R.id.ll_mine_ar_fenxiangyouxingku://分享有型库
                startActivity(new Intent(getActivity(), ShareActivity.class));
                break;
            case R.id.ll_mine_ar_yanyijingli://演艺经历
                startActivity(new Intent(getActivity(), PerformingExperienceActivity.class));
                break;
            case R.id.ll_mine_ar_woderenzheng://认证
                // Both branches open the certification screen with the current status as "type".
                // When the status is 1, dataBean is attached only if it is non-null. For example,
                // after a status "3" response the screen gets type 1 and no "data" extra.
                if (renzhengStatue != 1) {
                    Intent intent1 = new Intent(getActivity(), MyCertificationArtistActivity.class);
                    intent1.putExtra("data", dataBean);
                    intent1.putExtra("type", renzhengStatue);
                    startActivity(intent1);
                }else {
                    Intent intent1 = new Intent(getActivity(), MyCertificationArtistActivity.class);
                    if (dataBean != null) {
                        intent1.putExtra("data", dataBean);
                    }
                    intent1.putExtra("type", renzhengStatue);
                    startActivity(intent1);
                }
                break;
            case R.id.ll_mine_ar_qianyueyongxingku://签约有型库
                // Signing needs status 2. With dataBean loaded and wquid set, a non-empty
                // AgreeList cache opens the result screen and an empty one opens the signing
                // screen. If wquid is empty or dataBean is null, a call dialog is shown instead.
                // For any other status, a dialog offers to open the certification screen.
                if(renzhengStatue==2){
                    if(dataBean!=null){
                        if (!TextUtils.isEmpty(dataBean.getWquid())) {
                            // AgreeList is only written by status "1" agreement-list replies, so a
                            // non-empty value means at least one such reply was cached.
                            if (!TextUtils.isEmpty(SpTools.getString(getActivity(), Constants.AgreeList,""))) {
                                startActivity(new Intent(getActivity(), SigningStarLibraryResultActivity.class));
                            }else {
                                startActivity(new Intent(getActivity(), SigningStarLibraryActicity.class));
                            }
                        }else {
                            new CommomDialog(getActivity(), R.style.dialog, "400 000 0000", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        // If CALL_PHONE is already granted, ACTION_CALL dials at
                                        // once. Otherwise a toast is shown when the system says a
                                        // rationale should be given, and the permission is
                                        // requested; if the user grants it,
                                        // onRequestPermissionsResult dials the same number.
                                        if (ContextCompat.checkSelfPermission(getActivity(),
                                                android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                            Intent intent = new Intent(Intent.ACTION_CALL);
                                            Uri data = Uri.parse("tel:" + "01000000000");
                                            intent.setData(data);
                                            startActivity(intent);
                                        } else {
                                            //未获得打开打电话权限
                                            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                                    Manifest.permission.CALL_PHONE)) {
                                                CommonUtils.toastMessage("请授予app打开打电话权限");
                                            }
                                            // Calling the fragment's requestPermissions sends the
                                            // result to this fragment's onRequestPermissionsResult
                                            // under code 200.
                                            requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);
                                        }
                                    }
                                }
                            }).setTitle("提示").setPositiveButton("呼叫").show();
                        }

                    }else {
                        // Reached when the status is 2 but no detail has been loaded; it shows the
                        // same call dialog as when wquid is empty.
                        new CommomDialog(getActivity(), R.style.dialog, "400 000 0000", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    if (ContextCompat.checkSelfPermission(getActivity(),
                                            android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        Uri data = Uri.parse("tel:" + "01000000000");
                                        intent.setData(data);
                                        startActivity(intent);
                                    } else {
                                        //未获得打开打电话权限
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                                Manifest.permission.CALL_PHONE)) {
                                            CommonUtils.toastMessage("请授予app打开打电话权限");
                                        }
                                        requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);
                                    }
                                }
                            }
                        }).setTitle("提示").setPositiveButton("呼叫").show();
                    }

                }else {
                    // Confirming opens the certification screen with the same status and data
                    // rules as the certification entry above; cancelling does nothing.
                    new CommomDialog(getActivity(), R.style.dialog, "是否去认证？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                if (renzhengStatue != 1) {
                                    Intent intent = new Intent(getActivity(), MyCertificationArtistActivity.class);
                                    intent.putExtra("data", dataBean);
                                    intent.putExtra("type",renzhengStatue);
                                    startActivity(intent);
                                }else {
                                    Intent intent1 = new Intent(getActivity(), MyCertificationArtistActivity.class);
                                    if (dataBean != null) {
                                        intent1.putExtra("data", dataBean);
                                    }
                                    intent1.putExtra("type", renzhengStatue);
                                    startActivity(intent1);
                                }
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }
                break;
            case R.id.ll_mine_ar_gouwuliucheng://购物流程
                Intent intent5 = new Intent(getActivity(),PolicyActivity.class);
                // The shopping process page is also a bundled asset shown through PolicyActivity.
                intent5.putExtra("url", "file:///android_asset/shoppingProcess.html");
                intent5.putExtra("title","购物流程");
                startActivity(intent5);
                break;
            case R.id.ll_mine_ar_yijianfankui://意见反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.rl_top_ar_mimesetting://设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                // Turns off the transition animation when the settings screen opens.
                getActivity().overridePendingTransition(0, 0);
                break;
            case R.id.rl_top_mine_ar_message://我的消息
                startActivity(new Intent(getActivity(), MyNewsActivity.class));
                break;
                //明星商务
            case R.id.ll_mine_ar_mingxingshangwu:
                startActivity(new Intent(getActivity(), StarBusinessActivity.class));
                break;
            case R.id.ll_mine_ar_allorder:  //我的订单
                // The five order entries open OrderArtistActivity with types 1 to 5, in the order
                // the cases appear here.
                Intent intent3 = new Intent(getActivity(), OrderArtistActivity.class);
                intent3.putExtra("type",1);
                startActivity(intent3);
                break;
            case R.id.ll_mine_ar_qianyue:  //签约中
                Intent intent4 = new Intent(getActivity(), OrderArtistActivity.class);
                intent4.putExtra("type",2);
                startActivity(intent4);
                break;
            case R.id.ll_mine_ar_daifu:     //待付
                Intent intent52 = new Intent(getActivity(), OrderArtistActivity.class);
                intent52.putExtra("type",3);
                startActivity(intent52);
                break;
            case R.id.ll_mine_ar_daipingjia:    //待评价
                Intent intent44 = new Intent(getActivity(), OrderArtistActivity.class);
                intent44.putExtra("type",4);
                startActivity(intent44);
                break;
            case R.id.ll_mine_ar_yiwancheng:    //已完成
                Intent intent42 = new Intent(getActivity(), OrderArtistActivity.class);
                intent42.putExtra("type",5);
                startActivity(intent42);
                break;
        }
    }
    /**
     * Only code 200 is handled. A grant places the call; a denial or an empty result array, as
     * when the request is interrupted, shows a toast instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_MEDIA_CONTENT_CONTROL:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//获得了权限
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + "01000000000");
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    CommonUtils.toastMessage("未获得打开打电话权限权限");
                }
                break;
        }
    }

    /**
     * When the page becomes visible and the IsReloaMineA flag is true, the state is reset, a fixed
     * label replaces the name until the response arrives, and the page is reloaded. The flag is
     * then removed so that the reload happens once each time the flag is set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            if(SpTools.getBoolean(getActivity(),Constants.IsReloaMineA,false)){
                renzhengStatue=1;
                dataBean=null;
                tvMineArName.setText("注册/登录");
                initData();
                SpTools.removeString(getActivity(),Constants.IsReloaMineA);
            }
        }
    }



    /*************有型库企业用户认证**************/
    private void setWenQianQiye() {
        // Without wquid, the account is registered under "s" plus the stored phone, with the
        // company and worker fields from dataBean. On status "1" this starts the stamp request and
        // saves that id as wquid. With wquid set, it creates a stamp if stampid is empty,
        // otherwise it fetches the stamp image if stampurl is empty, and otherwise it does
        // nothing. For example, a stored stampid with an empty stampurl triggers only
        // setDianziqianzhangQiye.
        if(TextUtils.isEmpty(dataBean.getWquid())){
            Map<String,String> map=new HashMap<>();
        // The same "s" plus phone value is sent again as uid in the stamp requests and saved as
        // wquid below, so the prefix and the stored phone must not change between these calls.
        String  oid="s"+SpTools.getString(getActivity(),Constants.UserPhone,"");
            map.put("bizid",oid);
        String  bizname = dataBean.getBizname();
            map.put("bizname",bizname);
            String  bizcode = dataBean.getCompno();
            map.put("bizcode",bizcode);
        String  workname = dataBean.getOldname();
            map.put("workname",workname);
        String  workphone=SpTools.getString(getActivity(),Constants.UserPhone,"");
            map.put("workphone",workphone);
            String  workid = dataBean.getIdno();
            map.put("workid",workid);
            // yxkuid carries the app's own user id alongside the registration fields.
            map.put("yxkuid", SpTools.getString(getActivity(), Constants.UserId,""));

            BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onResponse(String response, int id) {
                    if("1".equals(JsonUtil.getstatus(response))){
                        // The stamp request and the wquid save are started together and do not
                        // wait for each other; the stamp requests build their uid from the phone,
                        // not from the saved wquid.
                        setQianzhangQiye();
                        Map<String,String> map=new HashMap<>();
                        String uid="s"+SpTools.getString(getActivity(),Constants.UserPhone,"");
                        map.put("wquid",uid);
                        AlterUserInfo(map,1);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }
            },null);
            baseInternetRequest.post(UrlUtils.RegbizWenqian,map,getActivity());

        }else {
            //有用户 没印章
            if(TextUtils.isEmpty(dataBean.getStampid())) {
               // The account exists but no stamp id is saved, so a stamp is created; its reply
               // then fetches the image and saves both values.
               setQianzhangQiye();
            }else {
                //有印章 没印章的电子版本
                if(TextUtils.isEmpty(dataBean.getStampurl())) {
                    // A stamp id exists but no image name is saved, so only the image step is
                    // repeated with the stored id.
                    setDianziqianzhangQiye(dataBean.getStampid());
                }
            }

        }
    }

    /**
     * Requests the stamp image for the given stamp id. On status "1" it reads data.fname and saves
     * it as stampurl through AlterUserInfo. If data or fname is missing, JSONException is printed
     * and nothing is saved.
     */
    private void setDianziqianzhangQiye(String stamp) {
        Map<String,String> map=new HashMap<>();
        String  oid="s"+SpTools.getString(getActivity(),Constants.UserPhone,"");
        map.put("uid",oid);
        map.put("stampid",stamp);
        map.put("yxkuid", SpTools.getString(getActivity(), Constants.UserId,""));

        BaseInternetRequest baseInternetRequest=new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                if("1".equals(JsonUtil.getstatus(response))){
                    Map<String,String> map=new HashMap<>();
                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONObject data = obj.getJSONObject("data");
                        String oid = data.getString("fname");
                        map.put("stampurl", oid);
                        AlterUserInfo(map,3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        },null);

        baseInternetRequest.post(UrlUtils.DianziQiangzhang,map,getActivity());

    }
    /**
     * Creates a stamp for the "s"-prefixed id. On status "1" it reads data.stamp, passes it
     * straight to setDianziqianzhangQiye and saves it as stampid, so the image request does not
     * wait for the save to finish.
     */
    private void setQianzhangQiye() {
        Map<String,String> map=new HashMap<>();
        String  oId="s"+SpTools.getString(getActivity(),Constants.UserPhone,"");
        map.put("uid",oId);
        map.put("yxkuid", SpTools.getString(getActivity(), Constants.UserId,""));
        BaseInternetRequest baseInternetRequest=new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                if("1".equals(JsonUtil.getstatus(response))){
                    Map<String,String> map=new HashMap<>();
                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONObject data = obj.getJSONObject("data");
                        String sides = data.getString("stamp");
                        map.put("stampid", sides);
                        // The new id goes to the image request directly rather than through
                        // dataBean, which still holds the old value until AlterUserInfo's refetch
                        // replaces it.
                        setDianziqianzhangQiye(sides);
                        AlterUserInfo(map,2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        },null);

        baseInternetRequest.post(UrlUtils.QianZhangUrl,map,getActivity());
    }
    /**
     * Adds the current artist id to the caller's map and posts it to AlterArtist. On status "1" it
     * refetches the detail and, on a status "1" reply, updates the ArtistInfo cache, dataBean and
     * BID. Views are not updated here, so the name and badge keep their earlier values until the
     * next initData or "renzhengAr" reload.
     */
    private void AlterUserInfo(Map<String, String> map, int i) {
        // dataBean must be loaded at this point; every caller is reached from a chain that began
        // after dataBean was assigned.
        map.put("id",dataBean.getId());
        BaseInternetRequest baseInternetRequest=new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                if("1".equals(JsonUtil.getstatus(response))){
                    Map<String,String> map=new HashMap<>();
                    String uid = SpTools.getString(getActivity(), Constants.UserId,null);
                   map.put("uid",uid);
                    BaseInternetRequest request=new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onResponse(String response, int id) {
                            // A status "3" reply from the refetch leaves the cache and dataBean
                            // unchanged.
                            if("3".equals(JsonUtil.getstatus(response))){

                            }else     if("1".equals(JsonUtil.getstatus(response))){
                                SpTools.setString(getActivity(), Constants.ArtistInfo, response);
                                // Replacing dataBean here means later taps on the signing entry
                                // see the saved wquid, stampid or stampurl without a full page
                                // reload.
                                dataBean = UserInfoJSonUtils.getJsonArtist(getActivity(), response);
                                SpTools.setString(getActivity(), Constants.BID, dataBean.getId());
                            }


                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    },null);


                    request.post(UrlUtils.ArtistDetail,map,getActivity());
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        },null);

        baseInternetRequest.post(UrlUtils.AlterArtist,map,getActivity());
    }
    /*************有型库个人用户认证**************/
    private void setWenQian() {
        // Works like setWenQianQiye but uses "u" plus the stored phone, sends only the name, phone
        // and id number, and calls the registration and stamp endpoints that the "u" path uses.
        // Without wquid it registers, then creates a stamp and saves wquid; with wquid set, it
        // repeats only the first missing step, stamp or image.
        if(TextUtils.isEmpty(dataBean.getWquid())){
            Map<String,String> map=new HashMap<>();
            // The same "u" plus phone value is sent again as uid by setQianzhang and
            // setDianziqianzhang and saved as wquid below.
            String  oid="u"+SpTools.getString(getActivity(),Constants.UserPhone,"");
            map.put("uid",oid);
            String uname = dataBean.getOldname();
            map.put("uname",uname);
            String  uphone = SpTools.getString(getActivity(), Constants.UserPhone,"");
            map.put("uphone",uphone);
            String  ucode = dataBean.getIdno();
            map.put("ucode",ucode);
            map.put("yxkuid", SpTools.getString(getActivity(), Constants.UserId,""));

            BaseInternetRequest baseInternetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onResponse(String response, int id) {
                    if("1".equals(JsonUtil.getstatus(response))){
                        // As in the "s" chain, the stamp request and the wquid save run at the
                        // same time.
                        setQianzhang();
                        Map<String,String> map=new HashMap<>();
                        String uid="u"+SpTools.getString(getActivity(),Constants.UserPhone,"");
                        map.put("wquid",uid);
                        AlterUserInfo(map,1);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }
            },null);
            baseInternetRequest.post(UrlUtils.RegArtistWenqian,map,getActivity());

        }else {
            //有用户 没印章
            if(TextUtils.isEmpty(dataBean.getStampid())) {
                // A registered account without a saved stamp id gets a new stamp, which in turn
                // fetches and saves the image name.
                setQianzhang();
            }else {
                //有印章 没印章的电子版本
                if(TextUtils.isEmpty(dataBean.getStampurl())) {
                    // With a stamp id but no image name, only the image request is sent, using the
                    // stored id.
                    setDianziqianzhang(dataBean.getStampid());
                }
            }

        }
    }

    /**
     * Requests the stamp image for the "u"-prefixed id and the given stamp id, and on status "1"
     * saves data.fname as stampurl. A missing field makes JSONException print, and then nothing is
     * saved.
     */
    private void setDianziqianzhang(String stamp) {
        Map<String,String> map=new HashMap<>();
        String  oid="u"+SpTools.getString(getActivity(),Constants.UserPhone,"");
        map.put("uid",oid);
        map.put("stampid",stamp);
        map.put("yxkuid", SpTools.getString(getActivity(), Constants.UserId,""));

        BaseInternetRequest baseInternetRequest=new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                if("1".equals(JsonUtil.getstatus(response))){
                    Map<String,String> map=new HashMap<>();
                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONObject data = obj.getJSONObject("data");
                        String fname = data.getString("fname");
                        map.put("stampurl", fname);
                        AlterUserInfo(map,3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        },null);

        baseInternetRequest.post(UrlUtils.DianziQiangzhang,map,getActivity());

    }
    /**
     * Creates a stamp for the "u"-prefixed id through QianZhangArtistUrl. On status "1" it reads
     * data.stamp, starts the image request with it and saves it as stampid.
     */
    private void setQianzhang() {
        Map<String,String> map=new HashMap<>();
        String  oid="u"+SpTools.getString(getActivity(),Constants.UserPhone,"");
        map.put("uid",oid);
        map.put("yxkuid", SpTools.getString(getActivity(), Constants.UserId,""));
        BaseInternetRequest baseInternetRequest=new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                if("1".equals(JsonUtil.getstatus(response))){
                    Map<String,String> map=new HashMap<>();
                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONObject data = obj.getJSONObject("data");
                        String people = data.getString("stamp");
                        map.put("stampid", people);
                        // The new id is passed straight to the image request, so that request does
                        // not depend on AlterUserInfo's refetch having replaced dataBean.
                        setDianziqianzhang(people);
                        AlterUserInfo(map,2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        },null);

        baseInternetRequest.post(UrlUtils.QianZhangArtistUrl,map,getActivity());
    }

}
