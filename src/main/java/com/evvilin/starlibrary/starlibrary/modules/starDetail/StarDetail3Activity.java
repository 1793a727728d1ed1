/*
 * Shows one star's detail screen: initData posts the star id, parses the reply into StarDetailBean
 * and three industry trees, then fills the header, collect icon, image, a horizontal option grid
 * and the price label. Grid taps return through onItemLaoutClick, which walks up to three levels
 * and records each level's index, sid, value and indu_types in fields. Four bottom sheets store
 * counts and durations; confirming or resetting the 小像照片 or 星像代言 sheet moves the grid into another
 * tree and finds the current pick there again by sid. tvDetailSyhyReset clears the pick;
 * tvDetailCplxReset clears every stored option and returns the pick to the other tree.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bleu.widget.slidedetails.TabFragmentPagerAdapter2;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.kefu.KfStartHelper;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LoginActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangye2Adapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.ArtistDynamicsFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.ArtistGradeFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.BusinessValueFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.CommentFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.EssentialInformationFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.ProductIntroductionFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.RepresentativeWorksFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.StarBusinessFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.WinningRecordsFragment;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.GridDividerItemDecoration2;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.MyGridLayoutManager;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.AmountView;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import com.evvilin.starlibrary.starlibrary.view.SlidingTabLayout2;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Star detail page: builds the tab fragments, reads the intent extras and wires the view pager
 * to the tab strip.
 * <p>
 * Detail screen for one star, loaded by starId. It receives item clicks from the industry grid
 * adapter.
 * <p>
 * Detail screen. Handles toggling the collection, four category buttons that each need login, a
 * three-level industry picker and two reset buttons. Implements the adapter's item click listener
 * so picker taps come back here.
 * <p>
 * Activity that walks the user through a picker of up to three levels for one of three categories
 * (default, 小像照片, 形象代言). It handles clicks from StarDetailHangye2Adapter and keeps the chosen
 * index, id, name and indu_types for each level in fields.
 * <p>
 * Activity for one star's detail page. The shown part opens the 星像代言 option sheet and rebuilds the
 * 使用行业 grid when that option is set or reset. It implements the adapter's item-click callback so
 * it can register itself on every adapter it creates.
 * <p>
 * Screen whose grid in rvDetailShiyonghangye switches between the OtherBean tree and the
 * PortraitureBean tree. It receives item clicks from every adapter it builds, and it also holds
 * the 小像照片 bottom sheet where a duration is picked.
 * <p>
 * Detail screen that keeps the selections made in its option dialogs and implements the click
 * callback of StarDetailHangye2Adapter.
 */
public class StarDetail3Activity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {

    @BindView(R.id.iv_detail_back)
    ImageView ivDetailBack;

    /**
     * Back area. Its click in setOnClick calls finish(), and initData makes it visible once a
     * reply with status "1" arrives.
     */
    @BindView(R.id.rl_detail_back)
    RelativeLayout rlDetailBack;
    @BindView(R.id.rl_detail_content)
    RelativeLayout rlDetailContent;
    @BindView(R.id.iv_detail_photo)
    ImageView ivDetailPhoto;
    /**
     * Empty-state image. It is shown together with tvMeiwang and tvBaseNo when the detail request
     * fails or returns a status other than "1", while ivNodata and tvBaseNoData stay hidden.
     */
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    /**
     * Price icon. initData's price logic switches between this icon and tvDetailPrice, depending
     * on login, priceswitch, enOrAr, the bid in userinfo and the "price" intent extra.
     */
    @BindView(R.id.iv_detail_price)
    ImageView ivDetailPrice;
    /**
     * Price text, for example "￥ 50万" or "￥ 询价". The amount comes from one of five reply fields,
     * chosen by the "type" extra, or from the "price" extra when the caller sent one.
     */
    @BindView(R.id.tv_detail_price)
    TextView tvDetailPrice;
    @BindView(R.id.ll_detail_content)
    LinearLayout llDetailContent;
    /**
     * Collect icon. favorites marks a collected star and favorites_fill an uncollected one, both
     * when the reply is read and after each successful add or delete request.
     */
    @BindView(R.id.iv_detail_collect)
    ImageView ivDetailCollect;
    @BindView(R.id.ll_detail_collect)
    LinearLayout llDetailCollect;
    /**
     * View count, set from getClicks() in the detail reply.
     */
    @BindView(R.id.tv_detail_liulanliang)
    TextView tvDetailLiulanliang;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_cplx_content)
    TextView tvDetailCplxContent;
    /**
     * Reset for all four option sheets. It re-enables their buttons, moves the industry pick back
     * into the other tree and zeroes every stored count and duration.
     */
    @BindView(R.id.tv_detail_cplx_reset)
    TextView tvDetailCplxReset;

    /**
     * Path of the current industry pick. The values of the chosen nodes are joined with ">", for
     * example "A>B>C" after three levels; the syhy reset empties it.
     */
    @BindView(R.id.tv_detail_syhy_content)
    TextView tvDetailSyhyContent;
    /**
     * Reset for the industry pick only. It unselects the chosen nodes, shows the current tree's
     * top level again and clears all position, sid, value and indu_types fields.
     */
    @BindView(R.id.tv_detail_syhy_reset)
    TextView tvDetailSyhyReset;

    //小像照片
    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;

    @BindView(R.id.tv_detail_shangyanhuodong)
    TextView tvDetailShangyanhuodong; //商演活动
    /**
     * Opens the zimeiti sheet. The click is refused while an industry pick is half done, and a
     * logged-out user gets the login dialog instead.
     */
    @BindView(R.id.tv_detail_zimeiti)
    TextView tvDetailZimeiti;
    @BindView(R.id.tv_detail_zhibo)
    TextView tvDetailZhibo;

    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan; // 形象代言

    /**
     * Tab strip. initViewPager links it to vpDetailViewPager with the same titles array that the
     * pager adapter receives, so tab labels and pages match by index.
     */
    @BindView(R.id.tb_detial_tablayout)
    SlidingTabLayout2 tbDetialTablayout;
    @BindView(R.id.vp_detail_viewPager)
    ViewPager vpDetailViewPager;
    /**
     * Main content. It is hidden when the detail request fails or returns a status other than "1",
     * so only the empty-state views remain.
     */
    @BindView(R.id.rlDetailLayout)
    CoordinatorLayout rlDetailLayout;
    /**
     * Empty-state container. It is shown on failure and hidden when a reply with status "1"
     * arrives.
     */
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.ll_detail_yirenshuju_contont)
    LinearLayout llDetailYirenshujuContont;
    /**
     * Industry option grid. initData gives it a horizontal MyGridLayoutManager and a divider once;
     * after that only the adapter and the span count change when the user picks a node, resets or
     * confirms a sheet.
     */
    @BindView(R.id.rv_detail_shiyonghangye)
    RecyclerView rvDetailShiyonghangye;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.rl_detail_top)
    RelativeLayout rlDetailTop;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;

    /**
     * Read in initView from SpTools under Constants.EnterpriseOrArtist, with 1 as the default. The
     * code branches on 2 and 3: both refuse collecting, 2 shows a price only for the star id
     * stored under Constants.BID, and 3 always shows the price icon.
     */
    private int enOrAr;// //1是企业 //0艺人
    /**
     * Image URLs taken from delegateimglist, in reply order. Only the first one is loaded into
     * ivDetailPhoto.
     */
    private List<String> list;

    /**
     * Top-level nodes of the represent tree, filled from the reply only when industrytype has
     * content. The grid shows this list when hangyetype is 3. Its beans carry the select flags
     * that the pick code sets.
     */
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;
    /**
     * Top-level nodes of the portraiture tree, shown when hangyetype is 2, that is while a 小像照片
     * duration is confirmed.
     */
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;

    /**
     * Top-level nodes of the other tree. The grid starts here and returns here after the resets.
     * It stays empty when industrytype is missing or "[]", and then the grid has no items.
     */
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean>  hangyeOtherList1;

    /**
     * The tree the grid is in: 1 means hangyeOtherList1, 2 hangyePortraitureList1 and 3
     * hangyeRepresentList1. onItemLaoutClick recomputes it from isXiaoxiangzhaopian and
     * isXingxiangdaiyan. The sheets' confirm handlers set it to 2 or 3, and their resets set it
     * back to 1.
     */
    private int hangyetype;

    // 点击使用行业
    private StarDetailHangye2Adapter starDetailHangyeAdapter;

    // 设置布局管理
    private MyGridLayoutManager myGridLayoutManagerzhiye;

    /**
     * Index of the picked node at level 1 of the current tree, or -1 for none; position2 and
     * position3 do the same for levels 2 and 3. They are indexes into the list shown when the pick
     * was made. After the grid switches tree they must be found again by sid before use, which is
     * what the sheet handlers do.
     */
    int position1 = -1;

    // 点击i2的位置
    int position2 = -1;

    // 点击i3的位置
    int position3 = -1;

    /**
     * Display values of the picked nodes per level, from getValues. tvDetailSyhyContent shows them
     * joined with ">". The syhy reset sets all three to an empty string.
     */
    private String values1, values2, values3;
    private StarDetailBean starDetailBean;

    /**
     * sid of the picked node at level 1; iid2 and iid3 hold the deeper levels. When the grid moves
     * to another tree, these are compared with getSid() to find the same pick again, because the
     * positions index a different list there.
     */
    private String iid1;
    private String iid2;
    private String iid3;

    /**
     * indu_types of the picked nodes per level, -1 after the syhy reset. When a leaf is reached,
     * the leaf's value sets the two special buttons: 4 enables tvDetailXiaoxiangzhaopian and greys
     * out tvDetailXingxiangdaiyan, and any other value does the reverse.
     */
    private int indu_types1, indu_types2, indu_types3;

    /**
     * The nine tab pages, in the same order as titles. TabFragmentPagerAdapter2 receives both
     * arrays, so a new page must be added to both at the same index.
     */
    private List<Fragment> fragmentList;
    private EssentialInformationFragment essentialInformationFragment;
    private ProductIntroductionFragment productIntroductionFragment;
    private BusinessValueFragment businessValueFragment;
    private ArtistGradeFragment artistGradeFragment;
    private RepresentativeWorksFragment representativeWorksFragment;
    private WinningRecordsFragment winningRecordsFragment;
    private StarBusinessFragment starBusinessFragment;
    private ArtistDynamicsFragment artistDynamicsFragment;
    private CommentFragment commentFragment;

    /**
     * Intent extra "id". It is sent as sid in the detail request and as pid in the collect
     * requests. When enOrAr is 2, it is also compared with the id stored under Constants.BID to
     * decide whether a price is shown.
     */
    private String starId;
    private Activity context;
    private boolean isTouming = true;

    /**
     * Follows whethercollect from the reply and flips only after a collect or delete request
     * returns status "1". It decides which endpoint the next tap on llDetailCollect calls.
     */
    private boolean isCollection;
    private KfStartHelper helper;
    /**
     * Intent extra "type", default 0. It picks the price field: 1 Noexclusive_C, 2 Mentors, 3
     * Exclusive_A, 4 Microblogs, 5 Livelink, and any other value Exclusive_A.
     */
    private int type;
    private int zhiboleixing;

    /**
     * Working duration in whichever duration sheet is open. The sheet copies its confirmed field
     * into it on open, the duration buttons change it, and confirm copies it back. 0 means none
     * picked; 3, 6, 12 and 24 match the four buttons.
     */
    private int shichang;

    /**
     * True after the shangyanhuodong sheet is confirmed with a valid choice. It is cleared by that
     * sheet's reset and by tvDetailCplxReset. The 小像照片 reset reads it to decide whether
     * tvDetailXingxiangdaiyan may be re-enabled.
     */
    private boolean isShangyanhuodong;

    /**
     * True while a confirmed 小像照片 duration exists. It makes onItemLaoutClick treat grid taps as
     * portraiture taps (hangyetype 2), and it takes precedence over isXingxiangdaiyan when both
     * are set.
     */
    private boolean isXiaoxiangzhaopian;

    /**
     * Set when the zimeiti sheet is confirmed with at least one non-zero amount. It is cleared by
     * that sheet's reset and by tvDetailCplxReset, which also zeroes zmtweibozhifa and
     * zmtweibozhuanfa.
     */
    private boolean isZimeiti;
    private boolean isZhibo;

    // 是否有设置星像代言选项
    private boolean isXingxiangdaiyan = false;

    /**
     * Level of the list now in the grid, from 1 to 3. Tapping a node that has children moves it
     * down one level. Reaching a leaf keeps the level, so later taps replace the pick at that same
     * level. The syhy reset and initData set it back to 1.
     */
    private int dengjiType = 1;

    /**
     * Tab labels. Their count, nine, also sets the view pager's off-screen page limit.
     */
    private String[] titles = {
            "基本信息",
            "产品介绍",
            "商业价值",
            "艺人档期",
            "代表作品",
            "获奖记录",
            "明星商务",
            "艺人动态",
            "评论"
    };
    /**
     * Confirmed zimeiti amounts. They are seeded into the sheet's two AmountViews when it opens
     * and written back only by its confirm or reset.
     */
    private int zmtweibozhuanfa;
    private int zmtweibozhifa;

    /**
     * 星像代言
     * 以下为代言类型权限参数
     */
    // 平面拍摄、影视拍摄次数及活动嘉宾次数
    private int xxdypingmianpaishecishu, xxdyyingshipaishecishu, xxdyhuodongjiabin;

    /**
     * This value also decides how many gequshuliang rows the shangyanhuodong sheet shows, from 0
     * to 3. The sheet's amount listener writes it on every change, not only on confirm.
     */
    private int syhdyanchangjiabin;//演唱家宾

    // 授权适用时长
    private int xxdyshiyongshichang;

    /**
     * Like syhdyanchangjiabin, but it controls the jiemushuliang rows. The amount listener also
     * writes it on each change.
     */
    private int syhdbiaoyanjiabin; //表演家宾
    /**
     * When non-zero and no 星像代言 is confirmed, the shangyanhuodong confirm and the syhy reset grey
     * out tvDetailXingxiangdaiyan. The sheet hides this count's row while 星像代言 is confirmed.
     */
    private int syhdhuodongjiabin; //活动家宾
    private int syhdzhibohuodong;  //直播活动

    /**
     * Program count for the first performer row. Rows up to syhdbiaoyanjiabin are shown, and each
     * shown row must be non-zero before the sheet can be confirmed.
     */
    private int syhdjiemushuliang1;//节目数量

    /**
     * Song count for the first singer row. Rows up to syhdyanchangjiabin are shown, and each shown
     * row must be non-zero before the sheet can be confirmed.
     */
    private int syhdgequshuliang1; //歌曲数量

    private int syhdjiemushuliang2;
    private int syhdgequshuliang2;
    private int syhdjiemushuliang3;
    private int syhdgequshuliang3;

    /**
     * Confirmed 小像照片 duration, 0 when none. It is copied into shichang each time the 小像照片 sheet
     * opens.
     */
    private int xxzpshiyngshichang;

    /**
     * Intent extra "price". Empty means the label is computed from the reply. "no" shows the price
     * icon. Any other value is shown followed by 万, except "0", which shows 询价.
     */
    private String price;

    @Override
    public void initContentView() {
        super.initContentView();
        // Layout used by this screen; the bound views above come from it.
        setContentViewId(R.layout.activity_star_detail3);
        setState();
    }

    /**
     * Reads the intent extras and the stored account type, then builds the tab pages. The three
     * industry lists start empty here and are filled only by initData's reply, so any code that
     * reads them earlier sees empty lists.
     */
    @Override
    public void initView() {
        super.initView();
        list = new ArrayList<>();
        context = this;
        hangyeRepresentList1 = new ArrayList<>();
        hangyePortraitureList1 = new ArrayList<>();
        hangyeOtherList1 = new ArrayList<>();
        helper = new KfStartHelper(this);
        // A caller that sends no "id" leaves this null. The value goes unchanged into the fragment
        // bundles and the request parameters.
        starId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        // Default 1 when nothing is stored. Only 2 and 3 take special branches in the collect and
        // price code.
        enOrAr = SpTools.getInt(this, Constants.EnterpriseOrArtist, 1);
        price = getIntent().getStringExtra("price");
        initViewPager();
    }

    /**
     * True once the current pick is a leaf, meaning a node without children. Together with
     * isOnclick it blocks the four option buttons while a pick is half done. The sheet handlers
     * move a pick into another tree only when this is true.
     */
    private boolean isLast = false;

    /**
     * Set by every accepted grid tap and cleared by the syhy reset. isOnclick && !isLast means the
     * user stopped part way down the tree.
     */
    private boolean isOnclick = false;

    /**
     * Creates the nine tab fragments, gives each one an arguments bundle and attaches them to the
     * pager and the tab strip. Only the first page's bundle can carry the parsed "data" parcel,
     * and only if starDetailBean is already set when this runs; starDetailBean is assigned in
     * initData's response handler.
     */
    private void initViewPager() {
        Bundle bundle = new Bundle();
        bundle.putString("id", starId);
        // A separate bundle for EssentialInformationFragment, so the optional "data" parcel
        // reaches that page alone. The other eight fragments share the single bundle created
        // above.
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", starId);
        if (starDetailBean != null && starDetailBean.getData() != null) {
            bundle1.putParcelable("data", starDetailBean.getData());
        }

        essentialInformationFragment = new EssentialInformationFragment();
        essentialInformationFragment.setArguments(bundle1);

        productIntroductionFragment = new ProductIntroductionFragment();
        productIntroductionFragment.setArguments(bundle);

        businessValueFragment = new BusinessValueFragment();
        businessValueFragment.setArguments(bundle);

        artistGradeFragment = new ArtistGradeFragment();
        artistGradeFragment.setArguments(bundle);

        representativeWorksFragment = new RepresentativeWorksFragment();
        representativeWorksFragment.setArguments(bundle);

        winningRecordsFragment = new WinningRecordsFragment();
        winningRecordsFragment.setArguments(bundle);

        starBusinessFragment = new StarBusinessFragment();
        starBusinessFragment.setArguments(bundle);

        artistDynamicsFragment = new ArtistDynamicsFragment();
        artistDynamicsFragment.setArguments(bundle);

        commentFragment = new CommentFragment();
        commentFragment.setArguments(bundle);

        fragmentList = new ArrayList<>();
        fragmentList.add(essentialInformationFragment);
        fragmentList.add(productIntroductionFragment);
        fragmentList.add(businessValueFragment);
        fragmentList.add(artistGradeFragment);
        fragmentList.add(representativeWorksFragment);
        fragmentList.add(winningRecordsFragment);
        fragmentList.add(starBusinessFragment);
        fragmentList.add(artistDynamicsFragment);
        fragmentList.add(commentFragment);

        // With nine pages and a limit of nine, every page stays alive once created, so switching
        // tabs does not rebuild fragments.
        vpDetailViewPager.setOffscreenPageLimit(titles.length);
        // Fragments and titles are matched by index, so both arrays must keep the same order and
        // length.
        TabFragmentPagerAdapter2 mAdapter = new TabFragmentPagerAdapter2(fragmentList, titles, getSupportFragmentManager(), this);
        vpDetailViewPager.setAdapter(mAdapter);
        tbDetialTablayout.setViewPager(vpDetailViewPager, titles);
    }

    @Override
    public void initData() {
        super.initData();
        Map<String, String> params = new HashMap<String, String>();
        params.put("sid", starId);
        // When no user id is stored, the literal placeholder string is sent as uid. The reply's
        // whethercollect is read below to set the collect icon.
        params.put("uid", SpTools.getString(StarDetail3Activity.this, Constants.UserId, "未登录"));
        new BaseInternetRequest(StarDetail3Activity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                rlDetailLayout.setVisibility(View.GONE);
                llBaseNo.setVisibility(View.VISIBLE);
                tvBaseNo.setVisibility(View.VISIBLE);
                ivMeiwang.setVisibility(View.VISIBLE);
                tvMeiwang.setVisibility(View.VISIBLE);
                tvBaseNoData.setVisibility(View.GONE);
                ivNodata.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                // JsonUtil.getstatus must return "1" for the reply to be used; any other status
                // takes the empty-state branch at the end.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    rlDetailBack.setVisibility(View.VISIBLE);
                    llBaseNo.setVisibility(View.GONE);

                    Gson gson = null;
                    try {
                        JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
                        // optString returns the JSON text of a nested value, which is why an empty
                        // array is matched as the literal "[]", and "" when the key is missing. The
                        // same test is repeated after fromJson, and both tests must stay in step.
                        String industrytype = jsonObject.optString("industrytype");
                        if (TextUtils.isEmpty(industrytype) || "[]".equals(industrytype)) {
                            // This Gson skips every field whose name contains jobs, hid,
                            // delegateimglist or industrytype. The test is a substring match, so
                            // any other field whose name contains one of these is skipped too.
                            // industrytype is excluded here because its value is empty or "[]" and
                            // is not parsed at all.
                            gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                                @Override
                                public boolean shouldSkipField(FieldAttributes f) {
                                    // filter by name
                                    return (f.getName().contains("jobs")) || (f.getName().contains("hid")) || (f.getName().contains("delegateimglist")) || (f.getName().contains("industrytype"));
                                }

                                @Override
                                public boolean shouldSkipClass(Class<?> clazz) {
                                    return false;
                                }
                            }).create();
                        } else {
                            // Same filter without industrytype. fromJson fills that tree, and the
                            // loops below then replace its child lists from the raw JSON.
                            gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                                @Override
                                public boolean shouldSkipField(FieldAttributes f) {
                                    // filter by name
                                    return (f.getName().contains("jobs")) || (f.getName().contains("hid")) || (f.getName().contains("delegateimglist"));
                                }

                                @Override
                                public boolean shouldSkipClass(Class<?> clazz) {
                                    return false;
                                }
                            }).create();
                        }
                        // Parses the whole reply. The excluded fields are left for the manual
                        // parsing below, because their raw values are objects keyed by numbers
                        // while the bean setters take lists.
                        starDetailBean = gson.fromJson(response, StarDetailBean.class);
                        // industry, job and tag sections are only parsed when industrytype has content
                        if (!TextUtils.isEmpty(industrytype) && !"[]".equals(industrytype)) {
                            // All three arrays must be present once industrytype has content. A
                            // missing one makes getJSONArray throw JSONException, which skips the
                            // rest of this try block.
                            JSONObject jsonObject1 = jsonObject.getJSONObject("industrytype");
                            JSONArray rows = jsonObject1.getJSONArray("represent");
                            // Row i of the JSON array is written into element i of the parsed
                            // represent list, so both must have the same order and length.
                            for (int i = 0; i < rows.length(); i++) {
                                // child is read as text. An empty string or "[]" leaves that row's
                                // child as fromJson left it.
                                String child = rows.getJSONObject(i).getString("child");
                                if (TextUtils.isEmpty(child) || "[]".equals(child)) {
                                } else {
                                    // child is an object keyed by integer strings. The keys are
                                    // sorted as numbers, not as text: keys "2", "10" and "1" give
                                    // the order 1, 2, 10. A key that is not an integer makes
                                    // parseInt throw NumberFormatException, which the
                                    // JSONException catch does not handle.
                                    JSONObject jsonObject2 = new JSONObject(child);
                                    // 将key放入list，并排序
                                    Iterator<String> iterator = jsonObject2.keys();
                                    List<Integer> key = new ArrayList<>();
                                    while (iterator.hasNext()) {
                                        key.add(Integer.parseInt(iterator.next()));
                                    }
                                    Collections.sort(key);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent> representBeanList = new ArrayList<>();
                                    for (int j = 0; j < key.size(); j++) {
                                        // Each child value is parsed with the same Gson, so the
                                        // exclusion rules above also apply to the child beans.
                                        StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent representBean = gson.fromJson(jsonObject2.getString(key.get(j) + ""), StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent.class);
                                        representBeanList.add(representBean);
                                    }
                                    // Replaces the row's children with the list built in numeric
                                    // key order.
                                    starDetailBean.getData().getIndustrytype().getRepresent().get(i).setChild(representBeanList);
                                }
                            }

                            // Same key-ordered rebuild for the portraiture rows, matched to the
                            // parsed portraiture list by index.
                            JSONArray rows1 = jsonObject1.getJSONArray("portraiture");
                            for (int i = 0; i < rows1.length(); i++) {
                                String child = rows1.getJSONObject(i).getString("child");
                                if (TextUtils.isEmpty(child) || "[]".equals(child)) {

                                } else {
                                    JSONObject jsonObject2 = new JSONObject(child);
                                    // 将key放入list，并排序
                                    Iterator<String> iterator = jsonObject2.keys();
                                    List<Integer> key = new ArrayList<>();
                                    while (iterator.hasNext()) {
                                        key.add(Integer.parseInt(iterator.next()));
                                    }
                                    Collections.sort(key);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture> portraitureBeanList = new ArrayList<>();
                                    for (int j = 0; j < key.size(); j++) {
                                        StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture portraitureBean = gson.fromJson(jsonObject2.getString(key.get(j) + ""), StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture.class);
                                        portraitureBeanList.add(portraitureBean);

                                    }
                                    starDetailBean.getData().getIndustrytype().getPortraiture().get(i).setChild(portraitureBeanList);

                                }
                            }

                            // Same key-ordered rebuild for the other rows, which feed the grid's
                            // default tree.
                            JSONArray rows2 = jsonObject1.getJSONArray("other");
                            for (int i = 0; i < rows2.length(); i++) {
                                String child = rows2.getJSONObject(i).getString("child");
                                if (TextUtils.isEmpty(child) || "[]".equals(child)) {

                                } else {
                                    JSONObject jsonObject2 = new JSONObject(child);
                                    // 将key放入list，并排序
                                    Iterator<String> iterator = jsonObject2.keys();
                                    List<Integer> key = new ArrayList<>();
                                    while (iterator.hasNext()) {
                                        key.add(Integer.parseInt(iterator.next()));
                                    }
                                    Collections.sort(key);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther> otherBeanList = new ArrayList<>();
                                    for (int j = 0; j < key.size(); j++) {
                                        StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther otherBean = gson.fromJson(jsonObject2.getString(key.get(j) + ""), StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther.class);
                                        otherBeanList.add(otherBean);
                                    }
                                    starDetailBean.getData().getIndustrytype().getOther().get(i).setChild(otherBeanList);

                                }
                            }

                            // The trees reach the screen's lists only here. addAll copies
                            // references, so select flags set later on these nodes are also seen
                            // through starDetailBean.
                            hangyeOtherList1.addAll(starDetailBean.getData().getIndustrytype().getOther());
                            hangyePortraitureList1.addAll(starDetailBean.getData().getIndustrytype().getPortraiture());
                            hangyeRepresentList1.addAll(starDetailBean.getData().getIndustrytype().getRepresent());

                            // jobs is read with getString, so a missing key throws and ends this
                            // block. Its values are collected in numeric key order: keys "2" and
                            // "1" give the list [value of "1", value of "2"].
                            String jobs = jsonObject.getString("jobs");
                            if (!TextUtils.isEmpty(jobs)) {
                                JSONObject jsonObject2 = new JSONObject(jobs);
                                // 将key放入list，并排序
                                Iterator<String> iterator = jsonObject2.keys();
                                List<Integer> key = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    key.add(Integer.parseInt(iterator.next()));
                                }
                                Collections.sort(key);
                                List<String> stringList = new ArrayList<>();
                                StringBuilder stringBuffer = new StringBuilder();
                                for (int i = 0; i < key.size(); i++) {
                                    String s = key.get(i) + "";
                                    stringList.add(jsonObject2.getString(s));
                                    if (i == 0) {
                                        stringBuffer.append(jsonObject2.getString(s));
                                    } else {
                                        stringBuffer.append("，" + jsonObject2.getString(s));
                                    }

                                }
                                starDetailBean.getData().setJobs(stringList);
                            }
                            // hid is parsed the same way. jobs and hid are read only when
                            // industrytype has content.
                            String hid = jsonObject.getString("hid");
                            if (!TextUtils.isEmpty(hid)) {
                                JSONObject jsonObject3 = new JSONObject(hid);
                                // 将key放入list，并排序
                                Iterator<String> iterator1 = jsonObject3.keys();
                                List<Integer> key1 = new ArrayList<>();
                                while (iterator1.hasNext()) {
                                    key1.add(Integer.parseInt(iterator1.next()));
                                }
                                Collections.sort(key1);
                                List<String> stringList1 = new ArrayList<>();
                                StringBuilder stringBuffer = new StringBuilder();
                                for (int i = 0; i < key1.size(); i++) {
                                    String s = key1.get(i) + "";
                                    stringList1.add(jsonObject3.getString(s));
                                    if (i == 0) {
                                        stringBuffer.append(jsonObject3.getString(s));
                                    } else {
                                        stringBuffer.append(" " + jsonObject3.getString(s));
                                    }
                                }
                                starDetailBean.getData().setHid(stringList1);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // These four option buttons are enabled once a reply with status "1" arrives;
                    // picking a leaf or confirming a sheet may then grey one of them out.
                    tvDetailXingxiangdaiyan.setEnabled(true);
                    tvDetailXiaoxiangzhaopian.setEnabled(true);
                    tvDetailShangyanhuodong.setEnabled(true);
                    tvDetailZimeiti.setEnabled(true);
                    tvDetailName.setText(starDetailBean.getData().getNames());
                    // Sends a "stardetail" analytics event that carries the star's name.
                    MobclickAgent.onEvent(StarDetail3Activity.this, "stardetail", starDetailBean.getData().getNames());
                    tvDetailLiulanliang.setText(starDetailBean.getData().getClicks());
                    // whethercollect is non-zero when this user has collected the star. The
                    // collect handler uses the same icon pair: favorites for collected,
                    // favorites_fill for not collected.
                    if (starDetailBean.getData().getWhethercollect() != 0) {
                        isCollection = true;
                        ivDetailCollect.setImageResource(R.drawable.favorites);
                    } else {
                        if (isTouming) {
                            ivDetailCollect.setImageResource(R.drawable.favorites_fill);
                        } else {
                            ivDetailCollect.setImageResource(R.drawable.favorites_fill);
                        }
                        isCollection = false;
                    }

                    // The reply is parsed a second time here, so that delegateimglist, which Gson
                    // skipped, can be read as a list.
                    try {
                        JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
                        // A value that is an empty string, "[]" or the text "null" leaves
                        // delegateimglist as fromJson left it. These are text comparisons because
                        // getString returns the value's JSON text.
                        if (jsonObject.has("delegateimglist")) {
                            String delegateimglist = jsonObject.getString("delegateimglist");
                            if (!TextUtils.isEmpty(delegateimglist) && !"[]".equals(delegateimglist) && !"null".equals(delegateimglist)) {
                                ArrayList<StarDetailBean.DataBean.DelegateimglistBean> delegateimglistBeans = gson.fromJson(delegateimglist, new TypeToken<ArrayList<StarDetailBean.DataBean.DelegateimglistBean>>() {
                                }.getType());

                                // This local list hides the field only inside this if block. The
                                // loop below, outside the block, adds to the field.
                                List<StarDetailBean.DataBean.DelegateimglistBean> list = new ArrayList<>();
                                list.addAll(delegateimglistBeans);
                                starDetailBean.getData().setDelegateimglist(list);

                            }
                        }
                        // Collects every image URL into the field list. If the list stays empty,
                        // ivDetailPhoto keeps whatever the layout set.
                        if (starDetailBean.getData().getDelegateimglist() != null) {
                            for (int i = 0; i < starDetailBean.getData().getDelegateimglist().size(); i++) {
                                list.add(starDetailBean.getData().getDelegateimglist().get(i).getImgurl());
                            }
                        }

                        if (list.size() != 0) {
                            GlideUtils.setImageDeNO(context, list.get(0), ivDetailPhoto);
                        }

                        // The span count is the item count divided by 10, rounded up: 23 items
                        // give 3, 20 give 2, and an empty list still gets 1.
                        myGridLayoutManagerzhiye = new MyGridLayoutManager(StarDetail3Activity.this,
                                Math.max(1, hangyeOtherList1.size() % 10 == 0 ?
                                        hangyeOtherList1.size() / 10 :
                                        hangyeOtherList1.size() / 10 + 1));
                        // The manager is kept in a field, because every later grid change resets
                        // its span count to fit the new list.
                        rvDetailShiyonghangye.setLayoutManager(myGridLayoutManagerzhiye);
                        myGridLayoutManagerzhiye.setOrientation(RecyclerView.HORIZONTAL);
                        dengjiType = 1;
                        // The divider is added once, here. Later grid changes only swap the
                        // adapter and the span count, so no extra decoration is added.
                        rvDetailShiyonghangye.addItemDecoration(new GridDividerItemDecoration2((int) getResources().getDimension(R.dimen.dp_18),
                                (int) getResources().getDimension(R.dimen.dp_13), getResources().getColor(R.color.write)));
                        // The grid starts in the other tree at level 1. The adapter constructor
                        // has nine list slots: slots 1 to 3 are the top levels of other,
                        // portraiture and represent, slots 4 to 6 their level-2 children, and
                        // slots 7 to 9 their level-3 children, in the same order. Each call in
                        // this class fills exactly one slot.
                        hangyetype = 1;
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);

                        // Price label. A logged-out user sees the icon. With no "price" extra, the
                        // label comes from the reply; otherwise it comes from the extra.
                        if (SpTools.getBoolean(StarDetail3Activity.this, Constants.IsLogin, false)) {
                            if (TextUtils.isEmpty(price)) {
                                // A priceswitch other than 1 shows the icon for every account
                                // type.
                                if (starDetailBean.getData().getPriceswitch() == 1) {
                                    if (enOrAr == 2) {
                                        // For enOrAr 2, the figure is shown only when starId
                                        // equals the id stored under Constants.BID; any other star
                                        // shows the icon.
                                        if (starId.equals(SpTools.getString(StarDetail3Activity.this, Constants.BID, ""))) {
                                            tvDetailPrice.setVisibility(View.VISIBLE);
                                            ivDetailPrice.setVisibility(View.GONE);
                                            // The field is chosen by type. An empty value or "0"
                                            // shows 询价; otherwise, with type 1 and Noexclusive_C
                                            // "50", the label reads "￥ 50万".
                                            switch (type) {
                                                case 1:
                                                    if (!TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) && !"0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                        tvDetailPrice.setText("￥ " + starDetailBean.getData().getNoexclusive_C() + "万");
                                                    } else {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    }
                                                    break;
                                                case 2:
                                                    if (!TextUtils.isEmpty(starDetailBean.getData().getMentors()) && !"0".equals(starDetailBean.getData().getMentors())) {
                                                        tvDetailPrice.setText("￥ " + starDetailBean.getData().getMentors() + "万");
                                                    } else {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    }
                                                    break;
                                                case 3:
                                                    if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                        tvDetailPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                    } else {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    }
                                                    break;
                                                case 4:
                                                    if (!TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) && !"0".equals(starDetailBean.getData().getMicroblogs())) {
                                                        tvDetailPrice.setText("￥ " + starDetailBean.getData().getMicroblogs() + "万");
                                                    } else {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    }
                                                    break;
                                                case 5:
                                                    if (!TextUtils.isEmpty(starDetailBean.getData().getLivelink()) && !"0".equals(starDetailBean.getData().getLivelink())) {
                                                        tvDetailPrice.setText("￥ " + starDetailBean.getData().getLivelink() + "万");
                                                    } else {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    }
                                                    break;
                                                default:
                                                    if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                        tvDetailPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                    } else {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    }
                                                    break;
                                            }
                                        } else {
                                            tvDetailPrice.setVisibility(View.GONE);
                                            ivDetailPrice.setVisibility(View.VISIBLE);
                                        }
                                    } else if (enOrAr == 3) {
                                        tvDetailPrice.setVisibility(View.GONE);
                                        ivDetailPrice.setVisibility(View.VISIBLE);
                                    } else {
                                        // Accounts other than 2 and 3: with no userinfo in the
                                        // reply, the icon is shown.
                                        StarDetailBean.DataBean.UserinfoBean userinfo = starDetailBean.getData().getUserinfo();
                                        if (userinfo == null) {
                                            tvDetailPrice.setVisibility(View.GONE);
                                            ivDetailPrice.setVisibility(View.VISIBLE);
                                        } else {
                                            // A non-empty bid other than "0" shows the text. Rank
                                            // 1 or 2 reads 询价 whatever the type; other ranks use
                                            // the same type switch as above.
                                            if (!TextUtils.isEmpty(userinfo.getBid()) && !"0".equals(userinfo.getBid())) {
                                                tvDetailPrice.setVisibility(View.VISIBLE);
                                                ivDetailPrice.setVisibility(View.GONE);
                                                if (starDetailBean.getData().getRank() == 1 || starDetailBean.getData().getRank() == 2) {
                                                    tvDetailPrice.setText("￥ 询价");
                                                } else {
                                                    switch (type) {
                                                        case 1:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) && !"0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                                tvDetailPrice.setText("￥ " + starDetailBean.getData().getNoexclusive_C() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 2:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getMentors()) && !"0".equals(starDetailBean.getData().getMentors())) {
                                                                tvDetailPrice.setText("￥ " + starDetailBean.getData().getMentors() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 3:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                tvDetailPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 4:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) && !"0".equals(starDetailBean.getData().getMicroblogs())) {
                                                                tvDetailPrice.setText("￥ " + starDetailBean.getData().getMicroblogs() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 5:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getLivelink()) && !"0".equals(starDetailBean.getData().getLivelink())) {
                                                                tvDetailPrice.setText("￥ " + starDetailBean.getData().getLivelink() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        default:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                tvDetailPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                    }
                                                }
                                            } else {
                                                // Without a bid, tract_type 1 or 2 sets the text by
                                                // the same rank and type rules; this branch changes
                                                // only the text, not which view is visible. Any
                                                // other tract_type shows the icon.
                                                if (starDetailBean.getData().getTract_type() == 1 || starDetailBean.getData().getTract_type() == 2) {
                                                    if (starDetailBean.getData().getRank() == 1 || starDetailBean.getData().getRank() == 2) {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    } else {
                                                        switch (type) {
                                                            case 1:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) && !"0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                                    tvDetailPrice.setText("￥ " + starDetailBean.getData().getNoexclusive_C() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 2:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getMentors()) && !"0".equals(starDetailBean.getData().getMentors())) {
                                                                    tvDetailPrice.setText("￥ " + starDetailBean.getData().getMentors() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 3:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                    tvDetailPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 4:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) && !"0".equals(starDetailBean.getData().getMicroblogs())) {
                                                                    tvDetailPrice.setText("￥ " + starDetailBean.getData().getMicroblogs() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 5:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getLivelink()) && !"0".equals(starDetailBean.getData().getLivelink())) {
                                                                    tvDetailPrice.setText("￥ " + starDetailBean.getData().getLivelink() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            default:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                    tvDetailPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                        }
                                                    }
                                                } else {
                                                    tvDetailPrice.setVisibility(View.GONE);
                                                    ivDetailPrice.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    tvDetailPrice.setVisibility(View.GONE);
                                    ivDetailPrice.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // The "price" extra overrides the reply. "no" shows the icon, and
                                // any other value is shown as text.
                                if ("no".equals(price)) {
                                    tvDetailPrice.setVisibility(View.GONE);
                                    ivDetailPrice.setVisibility(View.VISIBLE);
                                } else {
                                    tvDetailPrice.setVisibility(View.VISIBLE);
                                    // price is non-empty in this branch, so the test only turns
                                    // "0" into 询价. For example, "12" shows "12万".
                                    if (!TextUtils.isEmpty(price) && !"0".equals(price)) {
                                        tvDetailPrice.setText(price + "万");
                                    } else {
                                        tvDetailPrice.setText("询价");
                                    }
                                    ivDetailPrice.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            tvDetailPrice.setVisibility(View.GONE);
                            ivDetailPrice.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A status other than "1" shows the same empty-state views as onError, and in
                    // addition puts the 询价 text in place of the price icon.
                    rlDetailLayout.setVisibility(View.GONE);
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    ivDetailPrice.setVisibility(View.GONE);
                    tvDetailPrice.setText("￥ 询价");
                    tvDetailPrice.setVisibility(View.VISIBLE);
                }
            }
        }).post(UrlUtils.StarDetail, params);

    }

    @Override
    public void initListener() {
        super.initListener();
        rlDetailBack.setOnClickListener(this);
        tvDetailSyhyReset.setOnClickListener(this);
        tvDetailXiaoxiangzhaopian.setOnClickListener(this);
        tvDetailXingxiangdaiyan.setOnClickListener(this);
        tvDetailShangyanhuodong.setOnClickListener(this);
        tvDetailZimeiti.setOnClickListener(this);
        tvDetailCplxReset.setOnClickListener(this);
        llDetailCollect.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_detail_collect:
                // enOrAr 2 and 3 get a toast and cannot collect. Other values need a login, then
                // call delete or add depending on isCollection.
                switch (enOrAr) {
                    case 2:
                    case 3:
                        CommonUtils.toastMessage("您的账号暂不支持收藏功能");
                        break;
                    default:
                        if (SpTools.getBoolean(StarDetail3Activity.this, Constants.IsLogin, false)) {
                            if (isCollection) {
                                // Delete request. isCollection and the icon change only on status
                                // "1", and then an EventMessage "nocollection" is posted to
                                // EventBus subscribers.
                                Map<String, String> map = new HashMap<>();
                                map.put("types", "4");
                                map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                                map.put("pid", starId);
                                new BaseInternetRequest(StarDetail3Activity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("取消收藏失败");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if ("1".equals(JsonUtil.getstatus(response))) {
                                            isCollection = false;
                                            if (isTouming) {
                                                ivDetailCollect.setImageResource(R.drawable.favorites_fill);

                                            } else {
                                                ivDetailCollect.setImageResource(R.drawable.favorites_fill);

                                            }
                                            CommonUtils.toastMessage("取消收藏成功");
                                            EventBus.getDefault().post(new EventMessage("nocollection"));
                                        } else {
                                            CommonUtils.toastMessage("取消收藏失败");
                                        }
                                    }
                                }, null).post(UrlUtils.DelectCollection, map, this);
                            } else {
                                // Add request with the same uid, pid and types as the delete. On
                                // status "1" it sets isCollection and the filled icon and posts
                                // "collection".
                                Map<String, String> map = new HashMap<>();
                                map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                                map.put("pid", starId);
                                map.put("types", "4");
                                new BaseInternetRequest(StarDetail3Activity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("收藏失败");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if ("1".equals(JsonUtil.getstatus(response))) {
                                            isCollection = true;
                                            if (isTouming) {
                                                ivDetailCollect.setImageResource(R.drawable.favorites);

                                            } else {
                                                ivDetailCollect.setImageResource(R.drawable.favorites);

                                            }
                                            EventBus.getDefault().post(new EventMessage("collection"));
                                            CommonUtils.toastMessage("收藏成功");
                                        } else {
                                            CommonUtils.toastMessage("收藏失败");
                                        }
                                    }
                                }, null).post(UrlUtils.CollectionAdd, map, this);
                            }
                        } else {
                            startActivity(new Intent(this, LoginActivity.class));
                        }
                        break;
                }
                break;

            case R.id.rl_detail_back:
                finish();
                break;

            case R.id.tv_detail_xingxiangdaiyan:
                // The 星像代言 and 小像照片 buttons check the login first and the half-pick guard second.
                // The zimeiti and shangyanhuodong buttons check in the opposite order, so there a
                // logged-out user with a half-done pick sees the toast instead of the login
                // dialog.
                if (SpTools.getBoolean(StarDetail3Activity.this, Constants.IsLogin, false)) {
                    // A pick that has started (isOnclick) but has not reached a leaf (!isLast)
                    // blocks the sheet, so the sheet's handlers can assume that a started pick is
                    // complete.
                    if (isOnclick && !isLast) {
                        Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openXingxiangdaiyan();
                } else {
                    CommomDialog dialog = new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail3Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定");
                    dialog.show();
                }
                break;

            case R.id.tv_detail_xiaoxiangzhaopian:
                if (SpTools.getBoolean(StarDetail3Activity.this, Constants.IsLogin, false)) {
                    if (isOnclick && !isLast) {
                        Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openXiaoxiangzhaopian();

                } else {
                    CommomDialog dialog = new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail3Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定");
                    dialog.show();
                }
                break;

            case R.id.tv_detail_zimeiti:
                if (isOnclick && !isLast) {
                    Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (SpTools.getBoolean(StarDetail3Activity.this, Constants.IsLogin, false)) {
                    openZimeiti();
                } else {
                    CommomDialog dialog = new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail3Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定");
                    dialog.show();
                }
                break;

            case R.id.tv_detail_shangyanhuodong:
                if (isOnclick && !isLast) {
                    Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (SpTools.getBoolean(StarDetail3Activity.this, Constants.IsLogin, false)) {
                    openShangyanhuodong();
                } else {
                    CommomDialog dialog = new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail3Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定");
                    dialog.show();
                }
                break;

            // Clears the industry pick. The grid stays in hangyetype's tree, so while 小像照片 is
            // confirmed it returns to the portraiture top level rather than to the other tree.
            case R.id.tv_detail_syhy_reset:
                dengjiType = 1;
                isOnclick = false;
                switch (hangyetype) {
                    case 1:
                        // The old nodes are unselected through the stored positions; each deeper
                        // index is reached through the shallower ones, so these steps must run
                        // before the positions are reset below.
                        if (position1 != -1) {
                            hangyeOtherList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        // The top level is shown again, with its span count recomputed from that
                        // list's size.
                        myGridLayoutManagerzhiye.setSpanCount(Math.max(1, (hangyeOtherList1.size() % 10 == 0) ? (hangyeOtherList1.size() / 10) : ((hangyeOtherList1.size() / 10) + 1)));
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        break;
                    case 2:
                        if (position1 != -1) {
                            hangyePortraitureList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        myGridLayoutManagerzhiye.setSpanCount(Math.max(1, (hangyePortraitureList1.size() % 10 == 0) ? (hangyePortraitureList1.size() / 10) : ((hangyePortraitureList1.size() / 10) + 1)));
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        break;
                    case 3:
                        if (position1 != -1) {
                            hangyeRepresentList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        myGridLayoutManagerzhiye.setSpanCount(Math.max(1, (hangyeRepresentList1.size() % 10 == 0) ? (hangyeRepresentList1.size() / 10) : ((hangyeRepresentList1.size() / 10) + 1)));
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        break;
                    default:
                        break;
                }
                // The positions and indu_types go back to -1 only now, because the unselect steps
                // above still needed the old indexes.
                position1 = -1;
                position2 = -1;
                position3 = -1;
                values1 = "";
                values2 = "";
                values3 = "";
                iid1 = "";
                iid2 = "";
                iid3 = "";
                indu_types1 = -1;
                indu_types2 = -1;
                indu_types3 = -1;
                isLast = false;
                isOnclick = false;
                tvDetailSyhyContent.setText("");
                // Re-enables the two special buttons from what is still confirmed. With no 星像代言, a
                // non-zero syhdhuodongjiabin keeps tvDetailXingxiangdaiyan greyed out. A confirmed
                // 小像照片 leaves the buttons as they are, and so does a confirmed 星像代言.
                if (!isXingxiangdaiyan) {
                    if (syhdhuodongjiabin == 0) {
                        if (!isXiaoxiangzhaopian) {
                            tvDetailXingxiangdaiyan.setEnabled(true);
                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                            tvDetailXiaoxiangzhaopian.setEnabled(true);
                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                        }
                    } else {
                        tvDetailXingxiangdaiyan.setEnabled(false);
                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                        if (!isXiaoxiangzhaopian) {
                            tvDetailXiaoxiangzhaopian.setEnabled(true);
                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                        }
                    }

                }
                break;
            // Clears all four sheets. The remapping below reads isXiaoxiangzhaopian and
            // isXingxiangdaiyan to know which tree to unselect in, so it must run before the block
            // at the end that clears those flags.
            case R.id.tv_detail_cplx_reset:
                tvDetailZimeiti.setEnabled(true);
                tvDetailZimeiti.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailZimeiti.setTextColor(getResources().getColor(R.color.textcolor66));
                tvDetailShangyanhuodong.setEnabled(true);
                tvDetailShangyanhuodong.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailShangyanhuodong.setTextColor(getResources().getColor(R.color.textcolor66));
                tvDetailXingxiangdaiyan.setEnabled(true);
                tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                tvDetailXiaoxiangzhaopian.setEnabled(true);
                tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                // With a leaf picked: if there is no pick, the other tree's top level is shown. A
                // pick already in the other tree (hangyetype 1) is left alone. A pick in another
                // tree is found again in hangyeOtherList1 by sid.
                if (isLast) {
                    if (position1 == -1) {
                        myGridLayoutManagerzhiye.setSpanCount(Math.max(1, (hangyeOtherList1.size() % 10 == 0) ? (hangyeOtherList1.size() / 10) : ((hangyeOtherList1.size() / 10) + 1)));
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                    } else {
                        if (hangyetype == 1) {

                        } else {
                            // The branch depends on how deep the pick went: position3 set means
                            // three levels, position2 set means two, and otherwise one.
                            if (position3 == -1) {
                                if (position2 == -1) {
                                    if (isXiaoxiangzhaopian) {
                                        hangyePortraitureList1.get(position1).setSelect(false);
                                    } else if (isXingxiangdaiyan) {
                                        hangyeRepresentList1.get(position1).setSelect(false);
                                    }
                                    // The top-level search stops at the first sid match. If
                                    // nothing matches, position1 keeps the index it had in the
                                    // previous tree.
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }

                                    // If the matching node has children in the other tree, the
                                    // pick is no longer a leaf there. isLast becomes false and the
                                    // grid drops to level 2, so the user must keep picking before
                                    // the option buttons open again.
                                    if (hangyeOtherList1.get(position1).getChild() != null && hangyeOtherList1.get(position1).getChild().size() != 0) {
                                        isLast = false;
                                        dengjiType = 2;
                                        myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.get(position1).getChild().size() % 10 == 0) ? (hangyeOtherList1.get(position1).getChild().size() / 10) : ((hangyeOtherList1.get(position1).getChild().size() / 10) + 1));
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else {
                                        myGridLayoutManagerzhiye.setSpanCount(Math.max(1, (hangyeOtherList1.size() % 10 == 0) ? (hangyeOtherList1.size() / 10) : ((hangyeOtherList1.size() / 10) + 1)));
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    }

                                } else {
                                    if (isXiaoxiangzhaopian) {
                                        hangyePortraitureList1.get(position1).setSelect(false);
                                        hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);

                                    } else if (isXingxiangdaiyan) {
                                        hangyeRepresentList1.get(position1).setSelect(false);
                                        hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                    }
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }

                                    // The deeper searches do not stop at a match, so the last node
                                    // with an equal sid wins. No match leaves position2 as it was.
                                    for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                        if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    // A level-2 node with children in the other tree reopens level
                                    // 3 with isLast false; without children the grid stays on the
                                    // level-2 list with the match selected.
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() != null && hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                        isLast = false;
                                        dengjiType = 3;
                                        myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0) ? (hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) : ((hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) + 1));
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else {
                                        myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.get(position1).getChild().size() % 10 == 0) ? (hangyeOtherList1.get(position1).getChild().size() / 10) : ((hangyeOtherList1.get(position1).getChild().size() / 10) + 1));
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    }
                                }
                            } else {
                                if (isXiaoxiangzhaopian) {
                                    hangyePortraitureList1.get(position1).setSelect(false);
                                    hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);

                                } else if (isXingxiangdaiyan) {
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                    hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                }

                                for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                    if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                        hangyeOtherList1.get(i).setSelect(true);
                                        position1 = i;
                                        break;
                                    }
                                }

                                // Three-level pick: all three sids are looked up in turn, each
                                // inside the node found by the previous search, and the grid shows
                                // the third level.
                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                        hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                        position2 = i;
                                    }
                                }

                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                        hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                        position3 = i;
                                    }
                                }
                                myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0) ? (hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) : ((hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) + 1));
                                starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                            }
                        }
                    }
                } else if (isOnclick) {
                    if (hangyetype == 1) {
                    } else {
                        if (dengjiType == 1) {
                            if (isXiaoxiangzhaopian) {
                                hangyePortraitureList1.get(position1).setSelect(false);
                            } else if (isXingxiangdaiyan) {
                                hangyeRepresentList1.get(position1).setSelect(false);
                            }
                            for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                    hangyeOtherList1.get(i).setSelect(true);
                                    position1 = i;
                                    break;
                                }
                            }
                            myGridLayoutManagerzhiye.setSpanCount(Math.max(1, (hangyeOtherList1.size() % 10 == 0) ? (hangyeOtherList1.size() / 10) : ((hangyeOtherList1.size() / 10) + 1)));
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        } else if (dengjiType == 2) {
                            if (isXiaoxiangzhaopian) {
                                hangyePortraitureList1.get(position1).setSelect(false);
                            } else if (isXingxiangdaiyan) {
                                hangyeRepresentList1.get(position1).setSelect(false);
                            }
                            for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                    hangyeOtherList1.get(i).setSelect(true);
                                    position1 = i;
                                    break;
                                }
                            }
                            myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.get(position1).getChild().size() % 10 == 0) ? (hangyeOtherList1.get(position1).getChild().size() / 10) : ((hangyeOtherList1.get(position1).getChild().size() / 10) + 1));
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        } else if (dengjiType == 3) {
                            if (isXiaoxiangzhaopian) {
                                hangyePortraitureList1.get(position1).setSelect(false);
                                hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);

                            } else if (isXingxiangdaiyan) {
                                hangyeRepresentList1.get(position1).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                            }

                            for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                    hangyeOtherList1.get(i).setSelect(true);
                                    position1 = i;
                                    break;
                                }
                            }

                            for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                    hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                    position2 = i;
                                }
                            }
                            myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0) ? (hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) : ((hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) + 1));
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        }
                    }
                } else {
                    // No pick has started, so the other tree's top level is shown.
                    myGridLayoutManagerzhiye.setSpanCount(Math.max(1, (hangyeOtherList1.size() % 10 == 0) ? (hangyeOtherList1.size() / 10) : ((hangyeOtherList1.size() / 10) + 1)));
                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                }
                // After any of the branches above, the grid is in the other tree.
                hangyetype = 1;
                // Clears the stored values of each option that was set. shichang is zeroed as
                // well, although each sheet reloads it from its own confirmed field when it opens.
                if (isXingxiangdaiyan) {
                    shichang = 0;
                    xxdypingmianpaishecishu = 0;
                    xxdyyingshipaishecishu = 0;
                    xxdyhuodongjiabin = 0;
                    xxdyshiyongshichang = 0;
                    isXingxiangdaiyan = false;
                }
                if (isXiaoxiangzhaopian) {
                    shichang = 0;
                    xxzpshiyngshichang = 0;
                    isXiaoxiangzhaopian = false;

                }
                if (isZimeiti) {
                    zmtweibozhifa = 0;
                    zmtweibozhuanfa = 0;
                    isZimeiti = false;
                }
                if (isShangyanhuodong) {
                    syhdhuodongjiabin = 0;
                    syhdzhibohuodong = 0;
                    syhdyanchangjiabin = 0;
                    syhdgequshuliang1 = 0;
                    syhdgequshuliang2 = 0;
                    syhdgequshuliang3 = 0;
                    syhdbiaoyanjiabin = 0;
                    syhdjiemushuliang1 = 0;
                    syhdjiemushuliang2 = 0;
                    syhdjiemushuliang3 = 0;
                    isShangyanhuodong = false;
                }
                break;
        }
    }

    @Override
    public void statusBarTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            if ((View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE) != decorView.getSystemUiVisibility()) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            if (0xFFFFFFFF != getWindow().getStatusBarColor()) {
                getWindow().setStatusBarColor(0xFFFFFFFF);
            }
        }
    }

    @Override
    public void onItemLaoutClick(int positon) {
        if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
            if (starDetailBean.getData() != null) {
                // Without an industrytype, a logged-in tap only shows a toast.
                if (starDetailBean.getData().getIndustrytype() != null) {
                    // Neither flag gives the other tree. When both flags are set, 小像照片 takes
                    // precedence.
                    if (!isXingxiangdaiyan && !isXiaoxiangzhaopian) {//默认
                        hangyetype = 1;
                    } else if (isXiaoxiangzhaopian) {//小像照片
                        hangyetype = 2;
                    } else if (isXingxiangdaiyan) {//形象代言
                        hangyetype = 3;
                    }
                    // Marks that a pick has started. Until a leaf sets isLast, the four option
                    // buttons refuse to open.
                    isOnclick = true;
                    switch (hangyetype) {
                        case 1://默认
                            if (dengjiType == 1) {
                                // The old selection is cleared through the old position1 before
                                // positon is stored at the end of this branch, so that order must
                                // stay.
                                if (position1 != -1) {
                                    hangyeOtherList1.get(position1).setSelect(false);
                                    hangyeOtherList1.get(positon).setSelect(true);
                                } else {
                                    hangyeOtherList1.get(positon).setSelect(true);
                                }
                                // The node has children, so the grid descends. The span count is
                                // the child count divided by 10, rounded up, and the size check
                                // keeps it at least 1: 12 children give 2.
                                if (hangyeOtherList1.get(positon).getChild() != null && hangyeOtherList1.get(positon).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 2;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(positon).getChild().size() % 10 == 0 ? hangyeOtherList1.get(positon).getChild().size() / 10 : hangyeOtherList1.get(positon).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(positon).getChild(), null, null, null, null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    // Leaf: the grid keeps its adapter, so notifyDataSetChanged
                                    // repaints the changed select flags.
                                    starDetailHangyeAdapter.notifyDataSetChanged();
                                    isLast = true;
                                    indu_types1 = hangyeOtherList1.get(positon).getIndu_types();
                                    // indu_types 4 enables tvDetailXiaoxiangzhaopian and greys out
                                    // tvDetailXingxiangdaiyan; any other value does the reverse.
                                    // The enabled button keeps its selected look if its option is
                                    // already confirmed.
                                    if (indu_types1 == 4) {
                                        tvDetailXingxiangdaiyan.setEnabled(false);
                                        tvDetailXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setEnabled(false);
                                        tvDetailXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                }
                                // Stored after the branch above, so on the next tap position1
                                // names this node whether the grid descended or not.
                                position1 = positon;
                                iid1 = hangyeOtherList1.get(position1).getSid();
                                values1 = hangyeOtherList1.get(position1).getValues();
                                // One level gives the path text as just this node's value.
                                String conten = hangyeOtherList1.get(position1).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            } else if (dengjiType == 2) {
                                // Level 2: positon indexes position1's children. The previous
                                // level-2 selection, if any, is cleared first.
                                if (position2 != -1) {
                                    hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                                } else {
                                    hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                                }
                                // Descends to the grandchildren when there are any. The span count
                                // follows the same rounding: 10 grandchildren give 1, 11 give 2.
                                if (hangyeOtherList1.get(position1).getChild().get(positon).getChild() != null && hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 3;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(positon).getChild(), null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    isLast = true;
                                    starDetailHangyeAdapter.notifyDataSetChanged();
                                    indu_types2 = hangyeOtherList1.get(position1).getChild().get(positon).getIndu_types();
                                    // The parent's indu_types is stored as well, but only the
                                    // tapped node's value decides the buttons.
                                    indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                                    if (indu_types2 == 4) {
                                        tvDetailXingxiangdaiyan.setEnabled(false);
                                        tvDetailXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setEnabled(false);
                                        tvDetailXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                }
                                position2 = positon;
                                iid2 = hangyeOtherList1.get(position1).getChild().get(position2).getSid();
                                values2 = hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                                // The path joins two values with ">", for example "A>B".
                                String conten = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            } else if (dengjiType == 3) {
                                // Nothing is shown below level 3, so every tap here is a leaf.
                                isLast = true;
                                // Tapping the node that is already selected keeps it selected; any
                                // other tap clears the old one first.
                                if (position3 != -1 && position3 != positon) {
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                                } else {
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                                }
                                starDetailHangyeAdapter.notifyDataSetChanged();

                                indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                                indu_types2 = hangyeOtherList1.get(position1).getChild().get(position2).getIndu_types();
                                // Only the third node's indu_types decides the buttons; the first
                                // two are stored for the record.
                                indu_types3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).getIndu_types();
                                if (indu_types3 == 4) {
                                    tvDetailXingxiangdaiyan.setEnabled(false);
                                    tvDetailXiaoxiangzhaopian.setEnabled(true);
                                    if (isXiaoxiangzhaopian) {
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                } else {
                                    tvDetailXiaoxiangzhaopian.setEnabled(false);
                                    tvDetailXingxiangdaiyan.setEnabled(true);
                                    if (isXingxiangdaiyan) {
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                }
                                position3 = positon;
                                iid3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();
                                values3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                // Three values joined, for example "A>B>C".
                                String conten = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            }
                            break;
                        // Same steps on the portraiture tree, with adapter slots 5 and 8 for its
                        // deeper levels.
                        case 2://小像照片
                            if (dengjiType == 1) {
                                if (position1 != -1) {
                                    hangyePortraitureList1.get(position1).setSelect(false);
                                    hangyePortraitureList1.get(positon).setSelect(true);
                                } else {
                                    hangyePortraitureList1.get(positon).setSelect(true);
                                }
                                // Descends within the portraiture tree and keeps hangyetype 2, so
                                // the next tap lands in the case 2 branch again as long as 小像照片
                                // stays confirmed.
                                if (hangyePortraitureList1.get(positon).getChild() != null && hangyePortraitureList1.get(positon).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 2;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(positon).getChild().size() % 10 == 0 ? hangyePortraitureList1.get(positon).getChild().size() / 10 : hangyePortraitureList1.get(positon).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, hangyePortraitureList1.get(positon).getChild(), null, null, null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    isLast = true;
                                    starDetailHangyeAdapter.notifyDataSetChanged();
                                    indu_types1 = hangyePortraitureList1.get(positon).getIndu_types();
                                    if (indu_types1 == 4) {
                                        tvDetailXingxiangdaiyan.setEnabled(false);
                                        tvDetailXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setEnabled(false);
                                        tvDetailXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                }
                                position1 = positon;
                                iid1 = hangyePortraitureList1.get(position1).getSid();
                                values1 = hangyePortraitureList1.get(position1).getValues();
                                String conten = hangyePortraitureList1.get(position1).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            } else if (dengjiType == 2) {
                                if (position2 != -1) {
                                    hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                                } else {
                                    hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                                }
                                // Level-3 portraiture children go into slot 8 of the adapter.
                                if (hangyePortraitureList1.get(position1).getChild().get(positon).getChild() != null && hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 3;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() % 10 == 0 ? hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() / 10 : hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, null, hangyePortraitureList1.get(position1).getChild().get(positon).getChild(), null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    isLast = true;
                                    starDetailHangyeAdapter.notifyDataSetChanged();
                                    indu_types1 = hangyePortraitureList1.get(position1).getIndu_types();
                                    indu_types2 = hangyePortraitureList1.get(position1).getChild().get(positon).getIndu_types();
                                    if (indu_types2 == 4) {
                                        tvDetailXingxiangdaiyan.setEnabled(false);
                                        tvDetailXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setEnabled(false);
                                        tvDetailXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                }
                                position2 = positon;
                                iid2 = hangyePortraitureList1.get(position1).getChild().get(position2).getSid();
                                values2 = hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                                String conten = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            } else if (dengjiType == 3) {
                                isLast = true;
                                // Same rule as in the other tree: a second tap on the selected
                                // leaf keeps it selected.
                                if (position3 != -1 && position3 != positon) {
                                    hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                    hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                                } else {
                                    hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                                }
                                starDetailHangyeAdapter.notifyDataSetChanged();

                                indu_types1 = hangyePortraitureList1.get(position1).getIndu_types();
                                indu_types2 = hangyePortraitureList1.get(position1).getChild().get(position2).getIndu_types();
                                indu_types3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(positon).getIndu_types();
                                if (indu_types3 == 4) {
                                    tvDetailXingxiangdaiyan.setEnabled(false);
                                    tvDetailXiaoxiangzhaopian.setEnabled(true);
                                    if (isXiaoxiangzhaopian) {
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                } else {
                                    tvDetailXiaoxiangzhaopian.setEnabled(false);
                                    tvDetailXingxiangdaiyan.setEnabled(true);
                                    if (isXingxiangdaiyan) {
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                }
                                position3 = positon;
                                iid3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();
                                values3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                String conten = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            }
                            break;
                        // Same steps on the represent tree, with adapter slots 6 and 9 for its
                        // deeper levels.
                        case 3://形象代言
                            if (dengjiType == 1) {
                                if (position1 != -1) {
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                    hangyeRepresentList1.get(positon).setSelect(true);
                                } else {
                                    hangyeRepresentList1.get(positon).setSelect(true);
                                }
                                // Descends within the represent tree. This tree is used only while
                                // a 星像代言 choice is confirmed.
                                if (hangyeRepresentList1.get(positon).getChild() != null && hangyeRepresentList1.get(positon).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 2;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(positon).getChild().size() % 10 == 0 ? hangyeRepresentList1.get(positon).getChild().size() / 10 : hangyeRepresentList1.get(positon).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, hangyeRepresentList1.get(positon).getChild(), null, null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    isLast = true;
                                    starDetailHangyeAdapter.notifyDataSetChanged();
                                    indu_types1 = hangyeRepresentList1.get(positon).getIndu_types();
                                    if (indu_types1 == 4) {
                                        tvDetailXingxiangdaiyan.setEnabled(false);
                                        tvDetailXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setEnabled(false);
                                        tvDetailXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                }
                                position1 = positon;
                                iid1 = hangyeRepresentList1.get(position1).getSid();
                                values1 = hangyeRepresentList1.get(position1).getValues();
                                String conten = hangyeRepresentList1.get(position1).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            } else if (dengjiType == 2) {
                                if (position2 != -1) {
                                    hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                                } else {
                                    hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                                }
                                // Level-3 represent children go into slot 9 of the adapter.
                                if (hangyeRepresentList1.get(position1).getChild().get(positon).getChild() != null && hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 3;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() % 10 == 0 ? hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() / 10 : hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild().get(positon).getChild());
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    isLast = true;
                                    starDetailHangyeAdapter.notifyDataSetChanged();
                                    indu_types1 = hangyeRepresentList1.get(position1).getIndu_types();
                                    indu_types2 = hangyeRepresentList1.get(position1).getChild().get(positon).getIndu_types();
                                    if (indu_types2 == 4) {
                                        tvDetailXingxiangdaiyan.setEnabled(false);
                                        tvDetailXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setEnabled(false);
                                        tvDetailXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                        } else {
                                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                        }
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                }
                                position2 = positon;
                                iid2 = hangyeRepresentList1.get(position1).getChild().get(position2).getSid();
                                values2 = hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                                String conten = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            } else if (dengjiType == 3) {
                                isLast = true;
                                // Same leaf handling as in the other two trees, applied to
                                // hangyeRepresentList1.
                                if (position3 != -1 && position3 != positon) {
                                    hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                    hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                                } else {
                                    hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                                }
                                starDetailHangyeAdapter.notifyDataSetChanged();

                                indu_types1 = hangyeRepresentList1.get(position1).getIndu_types();
                                indu_types2 = hangyeRepresentList1.get(position1).getChild().get(position2).getIndu_types();
                                indu_types3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(positon).getIndu_types();
                                if (indu_types3 == 4) {
                                    tvDetailXingxiangdaiyan.setEnabled(false);
                                    tvDetailXiaoxiangzhaopian.setEnabled(true);
                                    if (isXiaoxiangzhaopian) {
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                        tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                } else {
                                    tvDetailXiaoxiangzhaopian.setEnabled(false);
                                    tvDetailXingxiangdaiyan.setEnabled(true);
                                    if (isXingxiangdaiyan) {
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                                    }
                                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                                }
                                position3 = positon;
                                iid3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();
                                values3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                String conten = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                if (TextUtils.isEmpty(conten)) {
                                    tvDetailSyhyContent.setText("");
                                } else {
                                    tvDetailSyhyContent.setText(conten);
                                }
                            }
                            break;
                    }
                } else {
                    // The data has no industrytype, so no pick is possible.
                    CommonUtils.toastMessage("暂时不支持购买");
                }
            }
        } else {
            // A logged-out tap offers the login screen and changes no pick state.
            new CommomDialog(StarDetail3Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Intent intent = new Intent(StarDetail3Activity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }).setTitle("提示").setPositiveButton("确定").show();
        }
    }

    /**
     * 打开星像代言类型选择框
     */
    private void openXingxiangdaiyan() {
        // shichang starts from the confirmed 星像代言 duration, so the sheet reopens with that
        // duration highlighted. Until confirm, the buttons change only shichang.
        shichang = xxdyshiyongshichang;
        final Dialog chioceDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_xingxiangdaiyan, null);
        final AmountView xxdyavpingmianpaishecishu = dialogView.findViewById(R.id.av_xingxiangdaiyan_pingmianpaishecishu);
        final AmountView xxdyavyingshipaishecishu = dialogView.findViewById(R.id.av_xingxiangdaiyan_yingshipaishecishu);
        final AmountView xxdyavhuodongjiabin = dialogView.findViewById(R.id.av_xingxiangdaiyan_huodongjiabin);
        final TextView xxdytvshiyongshichang3 = dialogView.findViewById(R.id.tv_xingxiangdaiyan_3geyue);
        final TextView xxdytvshiyongshichang6 = dialogView.findViewById(R.id.tv_xingxiangdaiyan_6geyue);
        final TextView xxdytvshiyongshichang12 = dialogView.findViewById(R.id.tv_xingxiangdaiyan_12geyue);
        final TextView xxdytvshiyongshichang24 = dialogView.findViewById(R.id.tv_xingxiangdaiyan_24geyue);
        TextView tv_chongzhi = dialogView.findViewById(R.id.tv_xingxiangdaiyan_chongzhi);
        TextView tv_queding = dialogView.findViewById(R.id.tv_xingxiangdaiyan_queding);

        // The pickers start from the last confirmed counts; while the sheet is open, only confirm
        // and reset write the fields.
        xxdyavpingmianpaishecishu.setAmount(xxdypingmianpaishecishu);
        xxdyavyingshipaishecishu.setAmount(xxdyyingshipaishecishu);
        xxdyavhuodongjiabin.setAmount(xxdyhuodongjiabin);

        // 初始化
        switch (shichang) {
            // shichang 0 (nothing confirmed) matches no case, so all four buttons keep the look
            // the layout gives them.
            case 3:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang3
                        .setBackgroundResource(R.drawable.drawer_item_select);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24
                        .setBackgroundResource(R.drawable.drawer_item);
                break;
            case 6:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang6
                        .setBackgroundResource(R.drawable.drawer_item_select);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24
                        .setBackgroundResource(R.drawable.drawer_item);
                break;
            case 12:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang12
                        .setBackgroundResource(R.drawable.drawer_item_select);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24
                        .setBackgroundResource(R.drawable.drawer_item);
                break;
            case 24:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang24
                        .setBackgroundResource(R.drawable.drawer_item_select);
                break;
        }

        // Each duration button sets shichang and highlights itself, dimming the other three.
        // Tapping the button that is already highlighted changes nothing.
        xxdytvshiyongshichang3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 3) {
                    shichang = 3;
                    xxdytvshiyongshichang3.setTextColor(getResources()
                            .getColor(R.color.maincolor));
                    xxdytvshiyongshichang3
                            .setBackgroundResource(R.drawable.drawer_item_select);

                    xxdytvshiyongshichang6.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang12.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang24.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24
                            .setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxdytvshiyongshichang6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 6) {
                    shichang = 6;
                    xxdytvshiyongshichang3.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang6.setTextColor(getResources()
                            .getColor(R.color.maincolor));
                    xxdytvshiyongshichang6
                            .setBackgroundResource(R.drawable.drawer_item_select);

                    xxdytvshiyongshichang12.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang24.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24
                            .setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxdytvshiyongshichang12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 12) {
                    shichang = 12;
                    xxdytvshiyongshichang3.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang6.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang12.setTextColor(getResources()
                            .getColor(R.color.maincolor));
                    xxdytvshiyongshichang12
                            .setBackgroundResource(R.drawable.drawer_item_select);

                    xxdytvshiyongshichang24.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24
                            .setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxdytvshiyongshichang24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 24) {
                    shichang = 24;
                    xxdytvshiyongshichang3.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang6.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang12.setTextColor(getResources()
                            .getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12
                            .setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang24.setTextColor(getResources()
                            .getColor(R.color.maincolor));
                    xxdytvshiyongshichang24
                            .setBackgroundResource(R.drawable.drawer_item_select);
                }
            }
        });
        // Reset zeroes the pickers and the stored 星像代言 values at once, without closing the sheet,
        // and moves the grid back to the other tree.
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xxdyavpingmianpaishecishu.setAmount(0);
                xxdyavyingshipaishecishu.setAmount(0);
                xxdyavhuodongjiabin.setAmount(0);

                xxdytvshiyongshichang3.setTextColor(getResources()
                        .getColor(R.color.textcolor55));
                xxdytvshiyongshichang3
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources()
                        .getColor(R.color.textcolor55));
                xxdytvshiyongshichang6
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources()
                        .getColor(R.color.textcolor55));
                xxdytvshiyongshichang12
                        .setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources()
                        .getColor(R.color.textcolor55));
                xxdytvshiyongshichang24
                        .setBackgroundResource(R.drawable.drawer_item);

                shichang = 0;
                xxdypingmianpaishecishu = 0;
                xxdyyingshipaishecishu = 0;
                xxdyhuodongjiabin = 0;
                xxdyshiyongshichang = 0;
                isXingxiangdaiyan = false;

                // Only a finished pick (isLast) is moved. Without one, the other tree's top level
                // is shown.
                if (isLast) {
                    if (position1 == -1) {   // 如果为-1说明用户没有进行选择，则恢复到本地数据
                        hangyetype = 1;
                        // 动态设置布局列数，保证有几个数据就是多少列数
                        myGridLayoutManagerzhiye.setSpanCount(Math.max(1, hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 : hangyeOtherList1.size() / 10 + 1));
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                    } else {
                        // hangyetype 1 means the grid already shows the other tree, and nothing
                        // moves. Otherwise the represent nodes at the stored positions are
                        // unselected, and the same sids are looked up in the other tree.
                        if (hangyetype != 1) {
                            hangyetype = 1;
                            if (position3 == -1) {
                                if (position2 == -1) {   // 进入二级界面
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                    // 遍历获取该iid在本地数据中所对应的位置
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }
                                    // The matching node may have children in the other tree. In
                                    // that case the pick becomes half done (isLast false,
                                    // dengjiType 2), and the option buttons stay closed until it
                                    // is finished.
                                    if (hangyeOtherList1.get(position1).getChild() == null || hangyeOtherList1.get(position1).getChild().size() == 0) {// 如果为空则为最后一级无需进入二级界面
                                        // 动态设置布局列数，保证有几个数据就是多少列数
                                        myGridLayoutManagerzhiye.setSpanCount(Math.max(1, hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 : hangyeOtherList1.size() / 10 + 1));
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else { // 不然进入二级界面
                                        isLast = false;
                                        dengjiType = 2;
                                        // 动态设置布局列数，保证有几个数据就是多少列数
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    }
                                } else {  // 进入第三级及最后一级
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                    hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                    // 遍历获取该iid在本地数据中所对应的位置
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }
                                    // 遍历获取该iid在本地数据中所对应的位置
                                    for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                        if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() == null
                                            || hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() == 0) {// 如果为空则为最后一级无需进入下一级界面
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else { // 不然进入三级界面
                                        isLast = false;
                                        dengjiType = 3;
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    }
                                }
                            } else {  // 进入第四级及最后一级
                                hangyeRepresentList1.get(position1).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                // 遍历获取该iid在本地数据中所对应的位置
                                for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                    if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                        hangyeOtherList1.get(i).setSelect(true);
                                        position1 = i;
                                        break;
                                    }
                                }
                                // 遍历获取该iid在本地数据中所对应的位置
                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                        hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                        position2 = i;
                                    }
                                }
                                // 遍历获取该iid在本地数据中所对应的位置
                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).getSid()
                                            .equals(iid3)) {
                                        hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                        position3 = i;
                                    }
                                }
                                myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                            }
                        }
                    }
                } else {
                    // 恢复到初始状态
                    hangyetype = 1;
                    // 动态设置布局列数，保证有几个数据就是多少列数
                    myGridLayoutManagerzhiye.setSpanCount(Math.max(1, hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 : hangyeOtherList1.size() / 10 + 1));
                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                }

                // 星像代言背景恢复为未选中
                tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                // 小像照片背景变为可选择
                tvDetailXiaoxiangzhaopian.setEnabled(true);
                tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
            }
        });
        // Confirm needs at least one of the two shooting counts to be non-zero, and a duration.
        // Otherwise a toast is shown and the sheet stays open.
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xxdyavpingmianpaishecishu.getAmount() == 0 && xxdyavyingshipaishecishu.getAmount() == 0) {
                    CommonUtils.toastMessage("平面拍摄或影视拍摄至少选择一个");
                } else if (shichang == 0) {
                    CommonUtils.toastMessage("请选择适用时长");
                } else {
                    // The counts are stored before the grid moves, so they survive even if the
                    // remapping below throws.
                    xxdypingmianpaishecishu = xxdyavpingmianpaishecishu.getAmount();
                    xxdyyingshipaishecishu = xxdyavyingshipaishecishu.getAmount();
                    xxdyhuodongjiabin = xxdyavhuodongjiabin.getAmount();
                    xxdyshiyongshichang = shichang;
                    isXingxiangdaiyan = true;

                    // A finished pick is moved into the represent tree. Without one, the represent
                    // top level is shown.
                    if (isLast) {
                        if (position1 == -1) {   // 如果为-1说明用户没有进行选择，则恢复到本地数据
                            myGridLayoutManagerzhiye.setSpanCount(Math.max(1, hangyeRepresentList1.size() % 10 == 0 ? hangyeRepresentList1.size() / 10 : hangyeRepresentList1.size() / 10 + 1));
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        } else {
                            // hangyetype 3 means the grid already shows the represent tree, and
                            // the pick stays. From another tree, the pick is unselected in the
                            // other lists and found again in the represent lists by sid.
                            if (hangyetype != 3) {
                                if (position3 == -1) {
                                    if (position2 == -1) {   // 进入二级界面
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        // 遍历获取该iid在本地数据中所对应的位置
                                        for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                                            if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                                                hangyeRepresentList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        // 动态设置布局列数，保证有几个数据就是多少列数
                                        myGridLayoutManagerzhiye.setSpanCount(Math.max(1, hangyeRepresentList1.size() % 10 == 0 ? hangyeRepresentList1.size() / 10 : 1 + hangyeRepresentList1.size() / 10));
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else { // 不然进入二级界面
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                        // 遍历获取该iid在本地数据中所对应的位置
                                        for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                                            if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                                                hangyeRepresentList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        // 遍历获取该iid在本地数据中所对应的位置
                                        for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().size(); i++) {
                                            if (hangyeRepresentList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                                hangyeRepresentList1.get(position1).getChild().get(i).setSelect(true);
                                                position2 = i;
                                            }
                                        }
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(position1).getChild().size() % 10 == 0 ? hangyeRepresentList1.get(position1).getChild().size() / 10 : 1 + hangyeRepresentList1.get(position1).getChild().size() / 10);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild(), null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    }
                                } else {  // 进入第三级及最后一级
                                    hangyeOtherList1.get(position1).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                    // 遍历获取该iid在本地数据中所对应的位置
                                    for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                                        if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                                            hangyeRepresentList1.get(i).setSelect(true);
                                            position1 = i;
                                        }
                                    }
                                    // 遍历获取该iid在本地数据中所对应的位置
                                    for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().size(); i++) {
                                        if (hangyeRepresentList1.get(position1).getChild().get(i)
                                                .getSid().equals(iid2)) {
                                            hangyeRepresentList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    // 遍历获取该iid在本地数据中所对应的位置
                                    for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                        if (hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(i)
                                                .getSid().equals(iid3)) {
                                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                            position3 = i;
                                        }
                                    }
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 + hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() / 10);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild().get(position2).getChild());
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                }
                            }
                        }
                    } else {
                        // 恢复到初始状态
                        myGridLayoutManagerzhiye.setSpanCount(Math.max(1, hangyeRepresentList1.size() % 10 == 0 ? hangyeRepresentList1.size() / 10 : 1 + hangyeRepresentList1.size() / 10));
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                    }

                    // hangyetype is set only now, because the checks above compare against the
                    // tree the grid was in before.
                    hangyetype = 3;

                    // 设置星像代言view和小像照片view背景
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                    // 小像照片 is greyed out while 星像代言 is confirmed; the 星像代言 reset and
                    // tvDetailCplxReset enable it again.
                    tvDetailXiaoxiangzhaopian.setEnabled(false);
                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                    chioceDialog.dismiss();
                }
            }
        });
        // Full-width bottom sheet with a fixed dp_347 height. The decor view's padding is removed
        // so the sheet reaches the screen edges.
        chioceDialog.setContentView(dialogView);
        Window dialogWindow = chioceDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        chioceDialog.show();
    }

    //小像照片
    private void openXiaoxiangzhaopian() {
        // shichang starts from the confirmed 小像照片 duration, so a confirmed choice shows
        // highlighted. 0 highlights nothing.
        shichang = xxzpshiyngshichang;
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_xiaoxiangzhaopian, null);
        TextView xxzptvshiyongshichang3 = view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang3);
        TextView xxzptvshiyongshichang6 = view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang6);
        TextView xxzptvshiyongshichang12 = view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang12);
        TextView xxzptvshiyongshichang24 = view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang24);
        TextView tv_xiaoxiangzhaopian_chongzhi = view.findViewById(R.id.tv_xiaoxiangzhaopian_chongzhi);
        TextView tv_xiaoxiangzhaopian_queding = view.findViewById(R.id.tv_xiaoxiangzhaopian_queding);

        // Marks the confirmed duration. Values other than 3, 6, 12 and 24 leave all four buttons
        // in their layout look.
        switch (shichang) {
            case 3:
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item_select);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 6:
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item_select);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 12:
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item_select);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 24:
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item_select);
                break;
        }
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        // 获取window的decorview
        View decorView = window.getDecorView();
        // 设置内边距为0, 也就是内容铺满
        decorView.setPadding(0, 0, 0, 0);
        // 设置Gravity属性
        window.setGravity(Gravity.BOTTOM);
        // 获取LayoutParams
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置为最大宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置自定义的高度, 照顾了适配性.
        params.height = (int) getResources().getDimension(R.dimen.dp_347);
        window.setAttributes(params);

        // Same selection rule as the 星像代言 sheet: a tap sets shichang and highlights only the
        // tapped button.
        xxzptvshiyongshichang3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 3) {
                    shichang = 3;
                    xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                    xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item_select);
                    xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxzptvshiyongshichang6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 6) {
                    shichang = 6;
                    xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                    xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item_select);
                    xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxzptvshiyongshichang12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 12) {
                    shichang = 12;
                    xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                    xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item_select);
                    xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        xxzptvshiyongshichang24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang != 24) {
                    shichang = 24;
                    xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                    xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                    xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item_select);
                }
            }
        });
        // Reset clears the look, shichang, the stored duration and the flag at once, and moves the
        // grid back to the other tree without closing the sheet.
        tv_xiaoxiangzhaopian_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xxzptvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);
                xxzptvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxzptvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                shichang = 0;
                xxzpshiyngshichang = 0;
                isXiaoxiangzhaopian = false;
                if (isLast) {
                    if (position1 == -1) {
                        hangyetype = 1;
                        myGridLayoutManagerzhiye.setSpanCount(Math.max(1, hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 : hangyeOtherList1.size() / 10 + 1));
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        // 设置adapter点击事件
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                    } else {
                        // hangyetype 1 means nothing has to move. Otherwise the portraiture nodes
                        // at the stored positions are unselected, and the same sids are looked up
                        // in the other tree.
                        if (hangyetype != 1) {
                            hangyetype = 1;
                            if (position3 == -1) {
                                if (position2 == -1) {
                                    hangyePortraitureList1.get(position1).setSelect(false);
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }
                                    // If the match has children in the other tree, the pick
                                    // becomes half done at level 2; otherwise the top level is
                                    // shown with the match selected.
                                    if (hangyeOtherList1.get(position1).getChild() != null && hangyeOtherList1.get(position1).getChild().size() != 0) {
                                        isLast = false;
                                        dengjiType = 2;

                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        // 设置adapter点击事件
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else {
                                        myGridLayoutManagerzhiye.setSpanCount(Math.max(1, hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 : hangyeOtherList1.size() / 10 + 1));
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        // 设置adapter点击事件
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    }
                                } else {
                                    hangyePortraitureList1.get(position1).setSelect(false);
                                    hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }
                                    for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                        if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    // A level-2 match with children reopens level 3 with isLast
                                    // false. Without children, the grid shows level 2 with the
                                    // match selected.
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() != null && hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                        isLast = false;
                                        dengjiType = 3;

                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        // 设置adapter点击事件
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else {
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        // 设置adapter点击事件
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    }
                                }
                            } else {
                                hangyePortraitureList1.get(position1).setSelect(false);
                                hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                    if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                        hangyeOtherList1.get(i).setSelect(true);
                                        position1 = i;
                                        break;
                                    }
                                }
                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                        hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                        position2 = i;
                                    }
                                }
                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                        hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                        position3 = i;
                                    }
                                }
                                myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                // 设置adapter点击事件
                                starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                            }
                        }
                    }
                } else {
                    hangyetype = 1;
                    myGridLayoutManagerzhiye.setSpanCount(Math.max(1, hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 : hangyeOtherList1.size() / 10 + 1));
                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                    // 设置adapter点击事件
                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                }
                tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                // tvDetailXingxiangdaiyan is enabled again unless a shangyanhuodong choice is
                // confirmed.
                if (!isShangyanhuodong) {
                    tvDetailXingxiangdaiyan.setEnabled(true);
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                }
            }
        });
        // Confirm needs a duration; with shichang 0 it shows a toast and the sheet stays open.
        tv_xiaoxiangzhaopian_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang == 0) {
                    CommonUtils.toastMessage("请选择适用时长");
                } else {
                    xxzpshiyngshichang = shichang;
                    isXiaoxiangzhaopian = true;
                    // A finished pick moves into the portraiture tree. Without one, the
                    // portraiture top level is shown.
                    if (isLast) {
                        if (position1 == -1) {
                            myGridLayoutManagerzhiye.setSpanCount(Math.max(1, hangyePortraitureList1.size() % 10 == 0 ? hangyePortraitureList1.size() / 10 : hangyePortraitureList1.size() / 10 + 1));
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            // 设置adapter点击事件
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        } else {
                            // hangyetype 2 means the grid already shows the portraiture tree, and
                            // nothing moves. From another tree, the nodes are unselected in the
                            // other lists and found in the portraiture lists by sid.
                            if (hangyetype != 2) {
                                if (position3 == -1) {
                                    if (position2 == -1) {
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        // This search does not stop at a match, so the last node
                                        // with an equal sid wins. No match leaves position1 as it
                                        // was.
                                        for (int i = 0; i < hangyePortraitureList1.size(); i++) {
                                            if (hangyePortraitureList1.get(i).getSid().equals(iid1)) {
                                                hangyePortraitureList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        myGridLayoutManagerzhiye.setSpanCount(Math.max(1, hangyePortraitureList1.size() % 10 == 0 ? hangyePortraitureList1.size() / 10 : hangyePortraitureList1.size() / 10 + 1));
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        // 设置adapter点击事件
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else {
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                        for (int i = 0; i < hangyePortraitureList1.size(); i++) {
                                            if (hangyePortraitureList1.get(i).getSid().equals(iid1)) {
                                                hangyePortraitureList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        for (int i = 0; i < hangyePortraitureList1.get(position1).getChild().size(); i++) {
                                            if (hangyePortraitureList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                                hangyePortraitureList1.get(position1).getChild().get(i).setSelect(true);
                                                position2 = i;
                                            }
                                        }
                                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(position1).getChild().size() % 10 == 0 ? hangyePortraitureList1.get(position1).getChild().size() / 10 : hangyePortraitureList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, hangyePortraitureList1.get(position1).getChild(), null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        // 设置adapter点击事件
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    }
                                } else {
                                    hangyeOtherList1.get(position1).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                    for (int i = 0; i < hangyePortraitureList1.size(); i++) {
                                        if (hangyePortraitureList1.get(i).getSid().equals(iid1)) {
                                            hangyePortraitureList1.get(i).setSelect(true);
                                            position1 = i;
                                        }
                                    }
                                    for (int i = 0; i < hangyePortraitureList1.get(position1).getChild().size(); i++) {
                                        if (hangyePortraitureList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyePortraitureList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    for (int i = 0; i < hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                        if (hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                            position3 = i;
                                        }
                                    }
                                    myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() / 10 : hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, null, hangyePortraitureList1.get(position1).getChild().get(position2).getChild(), null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    // 设置adapter点击事件
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                }

                            }
                        }
                    } else {
                        myGridLayoutManagerzhiye.setSpanCount(Math.max(1, hangyePortraitureList1.size() % 10 == 0 ? hangyePortraitureList1.size() / 10 : hangyePortraitureList1.size() / 10 + 1));
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        // 设置adapter点击事件
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                    }
                    // Set after the remapping, which compared against the previous hangyetype.
                    // From now on, onItemLaoutClick works on the portraiture tree.
                    hangyetype = 2;
                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                    // 星像代言 is greyed out while 小像照片 is confirmed; this sheet's reset and
                    // tvDetailCplxReset may enable it again.
                    tvDetailXingxiangdaiyan.setEnabled(false);
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    dialog.dismiss();

                }
            }
        });
        dialog.show();
        // An empty cancel listener: closing the sheet without confirming leaves xxzpshiyngshichang
        // and isXiaoxiangzhaopian as they were.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * 商演活动选择对话框
     */
    private void openShangyanhuodong()
    {
        // Bottom sheet for the shangyanhuodong counts. The yanchangjiabin and biaoyanjiabin
        // pickers each control up to three sub-rows of song or program counts. Confirm checks that
        // something is chosen and that every shown sub-row is non-zero. Reset zeroes everything
        // without closing the sheet.
        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View v = LayoutInflater.from(this).inflate(
                R.layout.layout_shangyanhuodong, null);
        LinearLayout syhdllgequshuliang1=v.findViewById(R.id.ll_shangyanhuodong_gequshuliang1);
        LinearLayout syhdllgequshuliang2=v.findViewById(R.id.ll_shangyanhuodong_gequshuliang2);
        LinearLayout syhdllgequshuliang3=v.findViewById(R.id.ll_shangyanhuodong_gequshuliang3);
        LinearLayout syhdlljiemushuliang1=v.findViewById(R.id.ll_shangyanhuodong_jiemushuliang1);
        LinearLayout syhdlljiemushuliang2=v.findViewById(R.id.ll_shangyanhuodong_jiemushuliang2);
        LinearLayout syhdlljiemushuliang3=v.findViewById(R.id.ll_shangyanhuodong_jiemushuliang3);
        AmountView syhdavjiemushuliang1 = v.findViewById(R.id.av_shangyanhuodong_jiemushuliang1);
        AmountView syhdavjiemushuliang2 = v.findViewById(R.id.av_shangyanhuodong_jiemushuliang2);
        AmountView syhdavjiemushuliang3= v.findViewById(R.id.av_shangyanhuodong_jiemushuliang3);
        AmountView syhdavgequshuliang1=v.findViewById(R.id.av_shangyanhuodong_gequshuliang1);
        AmountView syhdavgequshuliang2=v.findViewById(R.id.av_shangyanhuodong_gequshuliang2);
        AmountView syhdavgequshuliang3=v.findViewById(R.id.av_shangyanhuodong_gequshuliang3);
        LinearLayout syhdllhuodongjiabin=v.findViewById(R.id.ll_shangyanhuodong_huodongjiabin);
        AmountView syhdavhuodongjiabin = v.findViewById(R.id.av_shangyanhuodong_huodongjiabin);
        AmountView syhdavzhibohuodong=v.findViewById(R.id.av_shangyanhuodong_zhibohuodong);
        AmountView syhdavyanchangjiabin = v.findViewById(R.id.av_shangyanhuodong_yanchangjiabin);
        AmountView syhdavbiaoyanjiabin= v.findViewById(R.id.av_shangyanhuodong_biaoyanjiabin);
        TextView tvShangyanhuodongChongzhi = v.findViewById(R.id.tv_shangyanhuodong_chongzhi);
        TextView tvShangyanhuodongQueding = v.findViewById(R.id.tv_shangyanhuodong_queding);

        // With 星像代言 confirmed, the huodongjiabin row is hidden and not seeded, and confirm then
        // ignores that count.
        if(isXingxiangdaiyan){
            syhdllhuodongjiabin.setVisibility(View.GONE);
        }else{
            syhdllhuodongjiabin.setVisibility(View.VISIBLE);
            syhdavhuodongjiabin.setAmount(syhdhuodongjiabin);
        }
        syhdavzhibohuodong.setAmount(syhdzhibohuodong);
        syhdavyanchangjiabin.setAmount(syhdyanchangjiabin);
        syhdavyanchangjiabin.setAmount(syhdyanchangjiabin);
        // Shows as many gequshuliang rows as there are yanchangjiabin, from 0 to 3, and seeds them
        // with the stored counts; for example, 2 shows rows 1 and 2.
        switch (syhdyanchangjiabin){
            case 0:
                syhdllgequshuliang1.setVisibility(View.GONE);
                syhdllgequshuliang2.setVisibility(View.GONE);
                syhdllgequshuliang3.setVisibility(View.GONE);
                break;
            case 1:
                syhdllgequshuliang1.setVisibility(View.VISIBLE);
                syhdavgequshuliang1.setAmount(syhdgequshuliang1);
                syhdllgequshuliang2.setVisibility(View.GONE);
                syhdllgequshuliang3.setVisibility(View.GONE);
                break;
            case 2:
                syhdllgequshuliang1.setVisibility(View.VISIBLE);
                syhdavgequshuliang1.setAmount(syhdgequshuliang1);
                syhdllgequshuliang2.setVisibility(View.VISIBLE);
                syhdavgequshuliang2.setAmount(syhdgequshuliang2);
                syhdllgequshuliang3.setVisibility(View.GONE);
                break;
            case 3:
                syhdllgequshuliang1.setVisibility(View.VISIBLE);
                syhdavgequshuliang1.setAmount(syhdgequshuliang1);
                syhdllgequshuliang2.setVisibility(View.VISIBLE);
                syhdavgequshuliang2.setAmount(syhdgequshuliang2);
                syhdllgequshuliang3.setVisibility(View.VISIBLE);
                syhdavgequshuliang3.setAmount(syhdgequshuliang3);
                break;
        }

        syhdavbiaoyanjiabin.setAmount(syhdbiaoyanjiabin);
        // Same rule for the jiemushuliang rows, driven by the stored biaoyanjiabin count.
        switch (syhdbiaoyanjiabin){
            case 0:
                syhdlljiemushuliang1.setVisibility(View.GONE);
                syhdlljiemushuliang2.setVisibility(View.GONE);
                syhdlljiemushuliang3.setVisibility(View.GONE);
                break;
            case 1:
                syhdlljiemushuliang1.setVisibility(View.VISIBLE);
                syhdavjiemushuliang1.setAmount(syhdjiemushuliang1);
                syhdlljiemushuliang2.setVisibility(View.GONE);
                syhdlljiemushuliang3.setVisibility(View.GONE);
                break;
            case 2:
                syhdlljiemushuliang1.setVisibility(View.VISIBLE);
                syhdavjiemushuliang1.setAmount(syhdjiemushuliang1);
                syhdlljiemushuliang2.setVisibility(View.VISIBLE);
                syhdavjiemushuliang2.setAmount(syhdjiemushuliang2);
                syhdlljiemushuliang3.setVisibility(View.GONE);
                break;
            case 3:
                syhdlljiemushuliang1.setVisibility(View.VISIBLE);
                syhdavjiemushuliang1.setAmount(syhdjiemushuliang1);
                syhdlljiemushuliang2.setVisibility(View.VISIBLE);
                syhdavjiemushuliang2.setAmount(syhdjiemushuliang2);
                syhdlljiemushuliang3.setVisibility(View.VISIBLE);
                syhdavjiemushuliang3.setAmount(syhdjiemushuliang3);
                break;
        }
        /**
         * 监听演唱家宾
         */
        syhdavyanchangjiabin.setOnAmountChangeListener(new AmountView.OnAmountChangeListener()
        {
            @Override
            public void onAmountChange(View view, int amount)
            {
                // syhdyanchangjiabin still holds the previous amount, which tells a decrease from
                // an increase. Going from 3 to 2 hides and zeroes row 3, and going from 1 to 2
                // shows row 2 at 0. Amounts above 3 match no case and leave the rows as they are.
                switch (amount){
                    case 0:
                        syhdllgequshuliang1.setVisibility(View.GONE);
                        syhdavgequshuliang1.setAmount(0);
                        syhdllgequshuliang2.setVisibility(View.GONE);
                        syhdavgequshuliang2.setAmount(0);
                        syhdllgequshuliang3.setVisibility(View.GONE);
                        syhdavgequshuliang3.setAmount(0);
                        break;
                    case 1:
                        if(syhdyanchangjiabin>amount){
                            syhdllgequshuliang2.setVisibility(View.GONE);
                            syhdavgequshuliang2.setAmount(0);
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang3.setAmount(0);
                        }else{
                            syhdllgequshuliang1.setVisibility(View.VISIBLE);
                            syhdavgequshuliang1.setAmount(0);
                            syhdllgequshuliang2.setVisibility(View.GONE);
                            syhdavgequshuliang1.setAmount(0);
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang1.setAmount(0);
                        }
                        break;
                    case 2:
                        if(syhdyanchangjiabin>amount){
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang3.setAmount(0);
                        }else{
                            syhdllgequshuliang2.setVisibility(View.VISIBLE);
                            syhdavgequshuliang2.setAmount(0);
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang3.setAmount(0);
                        }
                        break;
                    case 3:
                        syhdavgequshuliang3.setAmount(0);
                        syhdllgequshuliang3.setVisibility(View.VISIBLE);
                        break;
                }
                // The field is updated on every change, so it differs from the last confirmed
                // value if the sheet is then closed without confirming.
                syhdyanchangjiabin=amount;
            }
        });
        /**
         * 监听表演家宾
         */
        syhdavbiaoyanjiabin.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // The previous amount is read from syhdbiaoyanjiabin in the same way: going from 2
                // to 1 hides and zeroes rows 2 and 3, and going from 0 to 1 shows row 1 at 0.
                switch (amount){
                    case 0:
                        syhdlljiemushuliang1.setVisibility(View.GONE);
                        syhdavjiemushuliang1.setAmount(0);
                        syhdlljiemushuliang2.setVisibility(View.GONE);
                        syhdavjiemushuliang2.setAmount(0);
                        syhdlljiemushuliang3.setVisibility(View.GONE);
                        syhdavjiemushuliang3.setAmount(0);
                        break;
                    case 1:
                        if(syhdbiaoyanjiabin>amount){
                            syhdlljiemushuliang2.setVisibility(View.GONE);
                            syhdavjiemushuliang2.setAmount(0);
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang3.setAmount(0);
                        }else {
                            syhdlljiemushuliang1.setVisibility(View.VISIBLE);
                            syhdavjiemushuliang1.setAmount(0);
                            syhdlljiemushuliang2.setVisibility(View.GONE);
                            syhdavjiemushuliang2.setAmount(0);
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang3.setAmount(0);
                        }
                        break;
                    case 2:
                        if(syhdbiaoyanjiabin>amount){
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang3.setAmount(0);
                        }else{
                            syhdlljiemushuliang2.setVisibility(View.VISIBLE);
                            syhdavjiemushuliang2.setAmount(0);
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang2.setAmount(0);
                        }
                        break;
                    case 3:
                        syhdavjiemushuliang3.setAmount(0);
                        syhdlljiemushuliang3.setVisibility(View.VISIBLE);
                        break;
                }
                // Written on each change, like syhdyanchangjiabin above.
                syhdbiaoyanjiabin=amount;
            }
        });

        // Reset hides every sub-row, zeroes all pickers and stored counts, and clears
        // isShangyanhuodong. The sheet stays open.
        tvShangyanhuodongChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syhdllgequshuliang1.setVisibility(View.GONE);
                syhdavgequshuliang1.setAmount(0);
                syhdllgequshuliang2.setVisibility(View.GONE);
                syhdavgequshuliang2.setAmount(0);
                syhdllgequshuliang3.setVisibility(View.GONE);
                syhdavgequshuliang3.setAmount(0);
                syhdlljiemushuliang1.setVisibility(View.GONE);
                syhdavjiemushuliang1.setAmount(0);
                syhdlljiemushuliang2.setVisibility(View.GONE);
                syhdavjiemushuliang2.setAmount(0);
                syhdlljiemushuliang3.setVisibility(View.GONE);
                syhdavjiemushuliang3.setAmount(0);
                syhdavhuodongjiabin.setAmount(0);
                syhdavzhibohuodong.setAmount(0);
                syhdavyanchangjiabin.setAmount(0);
                syhdavbiaoyanjiabin.setAmount(0);

                syhdhuodongjiabin=0;
                syhdzhibohuodong=0;
                syhdyanchangjiabin=0;
                syhdgequshuliang1=0;
                syhdgequshuliang2=0;
                syhdgequshuliang3=0;
                syhdbiaoyanjiabin=0;
                syhdjiemushuliang1=0;
                syhdjiemushuliang2=0;
                syhdjiemushuliang3=0;

                isShangyanhuodong=false;
                tvDetailShangyanhuodong.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailShangyanhuodong.setTextColor(getResources().getColor(R.color.textcolor66));
                // 星像代言 becomes available again only when neither special option is confirmed.
                if(!isXingxiangdaiyan&&!isXiaoxiangzhaopian){
                    tvDetailXingxiangdaiyan.setEnabled(true);
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                }

            }
        });
        tvShangyanhuodongQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one shown count must be non-zero. While 星像代言 is confirmed, the hidden
                // huodongjiabin row does not count.
                if(isXingxiangdaiyan){
                    if(syhdavzhibohuodong.getAmount()==0&&syhdavyanchangjiabin.getAmount()==0&&syhdavbiaoyanjiabin.getAmount()==0){
                        CommonUtils.toastMessage("您还未进行选择");
                        return;
                    }
                }else{
                    if(syhdavhuodongjiabin.getAmount()==0&&syhdavzhibohuodong.getAmount()==0&&syhdavyanchangjiabin.getAmount()==0&&syhdavbiaoyanjiabin.getAmount()==0){
                        CommonUtils.toastMessage("您还未进行选择");
                        return;
                    }
                }
                // Each shown song row needs a non-zero count: with yanchangjiabin at 2, rows 1 and
                // 2 must both be above 0.
                switch (syhdavyanchangjiabin.getAmount()){
                    case 0:
                        break;
                    case 1:
                        if(syhdavgequshuliang1.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                    case 2:
                        if(syhdavgequshuliang1.getAmount()==0||syhdavgequshuliang2.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                    case 3:
                        if(syhdavgequshuliang1.getAmount()==0||syhdavgequshuliang2.getAmount()==0||syhdavgequshuliang3.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                }
                // The same check applies to the program rows, driven by biaoyanjiabin.
                switch (syhdavbiaoyanjiabin.getAmount()){
                    case 0:
                        break;
                    case 1:
                        if(syhdavjiemushuliang1.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                    case 2:
                        if(syhdavjiemushuliang1.getAmount()==0||syhdavjiemushuliang2.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                    case 3:
                        if(syhdavjiemushuliang1.getAmount()==0||syhdavjiemushuliang2.getAmount()==0||syhdavjiemushuliang3.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                }
                // All counts are copied only after every check passes, so an incomplete confirm
                // changes no stored value.
                syhdhuodongjiabin=syhdavhuodongjiabin.getAmount();
                syhdzhibohuodong=syhdavzhibohuodong.getAmount();
                syhdyanchangjiabin=syhdavyanchangjiabin.getAmount();
                syhdgequshuliang1=syhdavgequshuliang1.getAmount();
                syhdgequshuliang2=syhdavgequshuliang2.getAmount();
                syhdgequshuliang3=syhdavgequshuliang3.getAmount();
                syhdbiaoyanjiabin=syhdavbiaoyanjiabin.getAmount();
                syhdjiemushuliang1=syhdavjiemushuliang1.getAmount();
                syhdjiemushuliang2=syhdavjiemushuliang2.getAmount();
                syhdjiemushuliang3=syhdavjiemushuliang3.getAmount();
                isShangyanhuodong=true;
                tvDetailShangyanhuodong.setBackgroundResource(R.drawable.detail_yuan_background);
                tvDetailShangyanhuodong.setTextColor(getResources().getColor(R.color.write));
                // Without 星像代言, a non-zero huodongjiabin greys out tvDetailXingxiangdaiyan. With
                // it at 0, the button is re-enabled unless 小像照片 is confirmed.
                if(!isXingxiangdaiyan){
                    if(syhdhuodongjiabin!=0){
                        tvDetailXingxiangdaiyan.setEnabled(false);
                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    }else if(!isXiaoxiangzhaopian){
                        tvDetailXingxiangdaiyan.setEnabled(true);
                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    }
                }
                dialog.dismiss();
            }
        });

        // Same full-width, dp_347-high bottom sheet as the other option sheets.
        dialog.setContentView(v);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);//出现位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) this.getResources().getDimension(R.dimen.dp_347);//设置你的高度
        dialogWindow.setAttributes(lp);
        dialog.show();
        // An empty cancel listener: closing without confirming keeps the stored counts, except
        // syhdyanchangjiabin and syhdbiaoyanjiabin, which the amount listeners have already
        // written.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface arg0)
            {
            }
        });
    }

    /**
     * Shows the "zimeiti" bottom dialog, which lets the user pick amounts and then confirm or reset
     * them.
     * <p>
     * The dialog starts from the last confirmed amounts, and the stored fields change only through its
     * two buttons. Reset clears both pickers and the stored amounts at once, turns the selected look
     * off on tvDetailZimeiti and leaves the dialog open. Confirm with both amounts at zero only shows
     * a toast, so the selected state always has at least one non-zero amount. Cancelling or dismissing
     * the dialog any other way drops unconfirmed picker changes, because the cancel listener does
     * nothing.
     */
    private void openZimeiti() {
        final Dialog bottomDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_zimeiti, null);
        final AmountView zmtavweibozhifa = contentView.findViewById(R.id.av_zimeiti_weibozhifa);
        final AmountView zmtavweibozhuanfa = contentView.findViewById(R.id.av_zimeiti_weibozhuanfa);
        TextView tvzimeitichongzhi = contentView.findViewById(R.id.tv_zimeiti_chongzhi);
        TextView tvzimeitiqueding = contentView.findViewById(R.id.tv_zimeiti_queding);
        zmtavweibozhifa.setAmount(zmtweibozhifa);
        zmtavweibozhuanfa.setAmount(zmtweibozhuanfa);
        bottomDialog.setContentView(contentView);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The same MATCH_PARENT constant the other sheets read through WindowManager.LayoutParams,
        // which inherits it from ViewGroup.LayoutParams.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        tvzimeitichongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zmtavweibozhifa.setAmount(0);
                zmtavweibozhuanfa.setAmount(0);
                zmtweibozhifa = 0;
                zmtweibozhuanfa = 0;
                isZimeiti = false;
                tvDetailZimeiti.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailZimeiti.setTextColor(getResources().getColor(R.color.textcolor66));
            }
        });
        tvzimeitiqueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zmtavweibozhifa.getAmount() == 0 && zmtavweibozhuanfa.getAmount() == 0) {
                    CommonUtils.toastMessage("您还未进行选择");
                } else {
                    zmtweibozhifa = zmtavweibozhifa.getAmount();
                    zmtweibozhuanfa = zmtavweibozhuanfa.getAmount();
                    isZimeiti = true;
                    tvDetailZimeiti.setBackgroundResource(R.drawable.detail_yuan_background);
                    tvDetailZimeiti.setTextColor(getResources().getColor(R.color.write));
                    bottomDialog.dismiss();
                }
            }
        });
        bottomDialog.show();
        bottomDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }
}
