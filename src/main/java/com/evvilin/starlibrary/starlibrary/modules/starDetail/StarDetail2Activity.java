package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.bleu.widget.slidedetails.TabFragmentPagerAdapter2;
import com.bumptech.glide.Glide;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.kefu.KfStartHelper;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LoginActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.MyCertificationEnActivity;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.MZBannerView;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZHolderCreator;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZViewHolder;
import com.evvilin.starlibrary.starlibrary.modules.order.activity.OrderSettlementActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangyeAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.ArtistDynamicsFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.ArtistGradeFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.BusinessValueFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.CommentFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.EssentialInformationFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.MovieFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.MusicFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.ProductIntroductionFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.StarBusinessFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.TVPlayFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.VarietyFragment;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment.WinningRecordsFragment;
import com.evvilin.starlibrary.starlibrary.utils.BlurTransformation;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.GridDividerItemDecoration;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.MyGridLayoutManager;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.StatusBarHeightUtil;
import com.evvilin.starlibrary.starlibrary.view.AmountView;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import com.evvilin.starlibrary.starlibrary.view.DragFloatActionButton;
import com.evvilin.starlibrary.starlibrary.view.MyScrollview;
import com.evvilin.starlibrary.starlibrary.view.SlideDetailsLayout;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.moor.imkf.IMChatManager;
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
 * This is the star detail screen. The views are bound by ButterKnife from the layout set in
 * initContentView. The class also receives item clicks from StarDetailHangyeAdapter.
 * <p>
 * Star detail screen. It loads one star by starId and builds the header, the image banner with its
 * blurred background, the tabs, the collect icon and the price. It also fills the three hangye
 * lists.
 * <p>
 * Handles the click events of the star detail screen: collecting or uncollecting the star,
 * opening product and industry pages after a login check, and starting the order settlement flow.
 * <p>
 * Implements the adapter's item-click listener, so every adapter created in the picker reports
 * taps to this activity.
 * <p>
 * Screen that lets the user pick an industry from a tree of up to three levels. One level is shown
 * at a time in syhyrecyclerview, and the chosen path is shown in syhytvchoose joined by ">".
 * hangyetype decides which of the three trees is used.
 * <p>
 * Keeps the confirmed 星像代言 choice in its fields and shows it on tvEProductXingxiangdaiyan. The
 * bottom sheet opened by openXingxiangdaiyan edits that choice.
 * <p>
 * Implements StarDetailHangyeAdapter.MyItemClickListener so the adapter can report item clicks to
 * this screen.
 * <p>
 * Star detail screen with an upper scroll area whose title bar fades with scrolling, and a lower
 * tabbed area revealed by sliding open slidedetails.
 *
 *  @Description : 达人详情
 */
public class StarDetail2Activity extends BaseActivity implements StarDetailHangyeAdapter.MyItemClickListener {

    /**
     * Index of the marked entry inside the child list of the level-1 entry at position1, or -1
     * when no level-2 entry is marked; it only means something while position1 is not -1.
     */
    int position2 = -1;
    /**
     * Index inside the level-3 list under position1 and position2, or -1; level 3 is the deepest
     * level, so a mark here never leads to a further descent.
     */
    int position3 = -1;
    /**
     * Set to this activity in initView; the Glide loads in initData check it before use, and on
     * newer API levels also check that the activity is not destroyed when the reply or a page
     * change arrives.
     */
    private Activity context;
    /**
     * Filled only when the reply carries a non-empty industrytype, and used when hangyetype is 3.
     * addAll puts the bean objects themselves in these lists, not copies, so the select flags the
     * picker sets land on starDetailBean's entries too.
     */
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;//最外层以图搜图降级列表
    /**
     * Tree used when hangyetype is 2, which happens when isXiaoxiangzhaopian is true at the moment
     * openShiyonghangye runs.
     */
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;//最外层人像搜索降级列表
    /**
     * Tree used when hangyetype is 1, which happens when neither isXiaoxiangzhaopian nor
     * isXingxiangdaiyan is true as the picker opens.
     */
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;//最外层其他搜索降级列表

    /**
     * Set true by the slide listener on OPEN and false on any other status; while true the scroll
     * listener leaves the title bar alone, because OPEN has already forced it fully opaque.
     */
    private boolean isStaueOpen;//slidedetails状态

    /**
     * Chosen each time the picker opens: 2 when isXiaoxiangzhaopian is set, else 3 when
     * isXingxiangdaiyan is set, else 1. The picker's reset, confirm, dismiss and tap handlers all
     * switch on it to know which list and which adapter argument slot to use.
     */
    private int hangyetype;

    /*智能行业选择*/
    private StarDetailHangyeAdapter starDetailHangyeAdapter;

    /**
     * Built once, on the first OPEN of slidedetails; its order must match titles, because the
     * pager adapter receives both and the tab layout labels pages by index.
     */
    private List<Fragment> fragmentList;

    /**
     * Banner image URLs taken from delegateimglist in reply order; index i is both banner page i
     * and the image that onPageSelected blurs into the background for that page.
     */
    private List<String> list;

    /**
     * sid of the confirmed level-1 industry: null before any choice and "" after a reset.
     * openShiyonghangye and onItemLaoutClick compare entries' sid against it to re-mark the
     * earlier choice, and the buy click sends it only when iid2 and iid3 are empty.
     */
    private String iid1;

    /**
     * sid of the confirmed level-2 industry, or null or "" when the confirmed path stops at level
     * 1; saving at level 1 always sets it to "".
     */
    private String iid2;
    /**
     * sid of the confirmed level-3 industry; when it is not empty it wins over iid1 and iid2 in
     * the bundle sent to OrderSettlementActivity.
     */
    private String iid3;
    /**
     * Display name of the confirmed level-1 entry; openShiyonghangye joins values1 to values3 with
     * ">" to prefill the path text, and onItemLaoutClick reuses it while the user revisits the
     * saved entry.
     */
    private String values1;
    /**
     * Name of the confirmed level-2 entry, "" when the confirmed path has no second level.
     */
    private String values2;
    /**
     * Name of the confirmed level-3 entry, "" unless the path was saved at level 3.
     */
    private String values3;
    /**
     * indu_types of the confirmed level-1 entry, -1 after a reset. On every save, the indu_types
     * of the deepest saved level decides the buttons: 4 disables tvEProductXingxiangdaiyan and
     * enables tvEProductXiaoxiangzhaopian, any other value does the reverse.
     */
    private int indu_types1;
    /**
     * indu_types of the confirmed level-2 entry, -1 when the path stops at level 1.
     */
    private int indu_types2;
    /**
     * indu_types of the confirmed level-3 entry, -1 when the path stops earlier.
     */
    private int indu_types3;

    /**
     * Values from the openShangyanhuodong sheet, all 0 until its confirm runs. syhdyanchangjiabin
     * and syhdbiaoyanjiabin, 0 to 3, decide how many numbered gequshuliang and jiemushuliang rows
     * the sheet shows, and the sheet's amount listeners rewrite those two on every change, not
     * only on confirm. A non-zero syhdhuodongjiabin keeps tvEProductXingxiangdaiyan disabled.
     */
    private int syhdhuodongjiabin, syhdzhibohuodong, syhdyanchangjiabin, syhdgequshuliang1, syhdgequshuliang2, syhdgequshuliang3
            , syhdbiaoyanjiabin, syhdjiemushuliang1, syhdjiemushuliang2, syhdjiemushuliang3;

    /**
     * Written only by openZimeiti's confirm and reset; both this and zmtweibozhifa at 0 means
     * nothing is confirmed there, and that sheet's confirm refuses to save that.
     */
    private int zmtweibozhuanfa;  //自媒体微博转发

    /**
     * Loaded into its AmountView when openZimeiti opens and copied to the order bundle under the
     * same key.
     */
    private int zmtweibozhifa;   //自媒体微博直发

    /**
     * Confirmed value of the openXiaoxiangzhaopian sheet: 0 before its confirm or after its reset,
     * otherwise 3, 6, 12 or 24 according to which of its four buttons was selected.
     */
    private int xxzpshiyngshichang;     //小向照片使用时长

    /**
     * Loaded into its AmountView when openXingxiangdaiyan opens; that sheet's confirm needs this
     * or xxdyyingshipaishecishu to be above 0.
     */
    private int xxdypingmianpaishecishu; // 平面拍摄次数
    /**
     * Saved from its AmountView on confirm together with the other two counts; it may be 0 as long
     * as xxdypingmianpaishecishu is not.
     */
    private int xxdyyingshipaishecishu;  // 影视拍摄次数
    /**
     * Saved from its AmountView on confirm; 0 is accepted.
     */
    private int xxdyhuodongjiabin;       // 活动出镜人数

    /**
     * 0, 3, 6, 12 or 24; openXingxiangdaiyan copies it into shichang when it opens and copies back
     * only on confirm, so closing that sheet any other way leaves it unchanged.
     */
    private int xxdyshiyongshichang;    // 适用时长

    /**
     * 1 or 2 after openZhibo's confirm, 0 before that or after its reset; the sheet highlights the
     * matching button when it opens.
     */
    private int zhiboleixing;   //已选直播类型

    /**
     * From the "id" extra. It is sent as "sid" to load the detail and as "pid" to add or remove
     * the collection, compared with the stored BID for kind-2 accounts, and passed to every tab
     * fragment and to the order bundle.
     */
    private String starId;

    /**
     * Value shared by the openXingxiangdaiyan and openXiaoxiangzhaopian sheets; each sheet
     * overwrites it from its own confirmed field when it opens, so a value left by the other sheet
     * never shows.
     */
    private int shichang;

    /**
     * Null or empty makes initData work the text out from the bean; "no" hides it behind
     * tvStarlibraryBlock; any other value is shown as value + "万", or "询价" for "0".
     */
    private String price;  //如果明星库的展示类型没有改变，那么给值“no”，如果 有改变，就传改变的类型价格

    /**
     * On-screen copy used by openZhibo: loaded from zhiboleixing when the sheet opens and written
     * back only on confirm, while the sheet's reset clears both.
     */
    int zblx;    //直播类型

    /**
     * Created in initView; both chat clicks call initSdkChat on it with the stored phone and user
     * id.
     */
    private KfStartHelper helper;
    /**
     * From the "type" extra, default 0; it picks which price field initData shows: 1
     * noexclusive_C, 2 mentors, 4 microblogs, 5 livelink, and 3 or any other value exclusive_A.
     */
    private int type;

    //上眼互动和形象带言判断
    private boolean isShangyanhuodong;   //上眼或互动是否选择

    /**
     * True after openXiaoxiangzhaopian confirms. It makes openShiyonghangye use the portraiture
     * tree, and while it is true the resets of the industry picker and of openShangyanhuodong do
     * not re-enable tvEProductXingxiangdaiyan.
     */
    private boolean isXiaoxiangzhaopian;

    /**
     * True after openXingxiangdaiyan confirms. It makes openShiyonghangye use the represent tree
     * unless isXiaoxiangzhaopian is also true, and it hides the huodongjiabin row of
     * openShangyanhuodong.
     */
    private boolean isXingxiangdaiyan = false;

    //直播
    private boolean isZhibo;   //直播是否选择

    //自媒体
    private boolean isZimeiti;   //自媒体是否选择

    /**
     * Null until the first reply with status "1" is parsed; the buy and industry clicks read
     * getData() from it, and the scroll and slide listeners check it for null before picking the
     * collect icon.
     */
    private StarDetailBean starDetailBean;

    /**
     * Mirrors whethercollect from the load and then the results of the add and remove calls; it
     * decides which request the collect click sends and which icon the title bar shows.
     */
    private boolean isCollection;

    @BindView(R.id.iv_stardetail_banner_background)
    ImageView ivStardetailBannerBackground;
    @BindView(R.id.rl_stardetail_banner_background)
    RelativeLayout rlStardetailBannerBackground;
    /**
     * Shown in place of tvStarlibraryPrice whenever the price must stay hidden; every branch of
     * the price rules sets one of the two visible and the other gone.
     */
    @BindView(R.id.tv_starlibrary_block)
    ImageView tvStarlibraryBlock;
    @BindView(R.id.tv_starlibrary_name)
    TextView tvStarlibraryName;
    @BindView(R.id.tv_starlibrary_price)
    TextView tvStarlibraryPrice;
    @BindView(R.id.tv_starlibrary_liulan)
    TextView tvStarlibraryLiulan;
    @BindView(R.id.ll_starlibrary_liulan)
    LinearLayout llStarlibraryLiulan;
    @BindView(R.id.tv_starlibrary_statue)
    TextView tvStarlibraryStatue;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.tv_detail_shiyonghangye)
    TextView tvDetailShiyonghangye;
    @BindView(R.id.ll_detail_shiyonghangye)
    LinearLayout llDetailShiyonghangye;

    /**
     * Enabled after each load; afterwards the industry confirm, the product sheets and their
     * resets toggle its enabled state and look against tvEProductXiaoxiangzhaopian.
     */
    @BindView(R.id.tv_e_product_xingxiangdaiyan)
    TextView tvEProductXingxiangdaiyan;
    /**
     * Enabled only when the star's islive is 1; otherwise it gets the noclick look and stays
     * disabled, so the openZhibo branch of setOnClick is not reached.
     */
    @BindView(R.id.tv_e_product_zhibo)
    TextView tvEProductZhibo;
    @BindView(R.id.tv_e_product_zimeiti)
    TextView tvEProductZimeiti;

    @BindView(R.id.tv_e_product_xiaoxiangzhaopian)
    TextView tvEProductXiaoxiangzhaopian;   //  导流产品生透（小象照片）
    @BindView(R.id.tv_e_product_shangyanhuodong)
    TextView tvEProductShangyanhuodong;
    @BindView(R.id.tv_stardetial_goumai)
    TextView tvStardetialGoumai;
    @BindView(R.id.tv_stardetial_kefu)
    TextView tvStardetialKefu;
    @BindView(R.id.ll_stardetial_bottom)
    LinearLayout llStardetialBottom;
    @BindView(R.id.ll_stardetail_collect)
    LinearLayout llStardetailCollect;
    @BindView(R.id.iv_stardetail_collect)
    ImageView ivStardetailCollect;
    @BindView(R.id.tv_stardetail_collect)
    TextView tvStardetailCollect;
    @BindView(R.id.vp_stardetail_viewPager)
    ViewPager vpStardetailViewPager;
    @BindView(R.id.rl_stardetail_layout)
    RelativeLayout rlStardetailLayout;
    @BindView(R.id.rl_stardetail_title)
    RelativeLayout rlStardetailTitle;
    @BindView(R.id.tv_stardetail_title)
    TextView tvStardetailTitle;
    @BindView(R.id.iv_stardetail_back)
    ImageView ivStardetailBack;
    @BindView(R.id.rl_stardetail_back)
    RelativeLayout rlStardetailBack;
    /**
     * Visible only while slidedetails is open, standing in for the bottom bar's chat text, which
     * is hidden then.
     */
    @BindView(R.id.iv_kefu_icon)
    DragFloatActionButton iv_kefu_icon;
    @BindView(R.id.view_view)
    View view_view;
    @BindView(R.id.tb_stardetial_tablayout)
    SlidingTabLayout tbStardetialTablayout;
    /**
     * Pages come from list once a load with images succeeds; it is paused in onPause and started
     * in onResume and right after setPages.
     */
    @BindView(R.id.banner)
    MZBannerView mMZBannerView;

    @BindView(R.id.slidedetails_behind)
    LinearLayout slidedetailsBehind;
    @BindView(R.id.slidedetails_front)
    FrameLayout slidedetailsFront;
    /**
     * The listener set in initListener reacts to its OPEN status and to every other status by
     * showing or hiding the bottom bar and building the tabs.
     */
    @BindView(R.id.slidedetails)
    SlideDetailsLayout slidedetails;
    /**
     * Its scroll listener reports the new and the previous offset, which the title fade needs to
     * tell the direction of scrolling.
     */
    @BindView(R.id.msv_stardetail_scrollview)
    MyScrollview msvStardetailScrollview;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    /**
     * Account kind from preferences, default 1. Kinds 2 and 3 are refused collecting and buying;
     * kind 2 sees a price only for the star whose id equals the stored BID, and kind 3 never sees
     * one.
     */
    private int enOrAr;
    /**
     * Tab labels in the same order as the fragments added to fragmentList; its length, 12, also
     * becomes the pager's offscreen page limit.
     */
    private String[] titles = {"基本详情", "产品介绍", "商业价值", "艺人档期", "电影", "电视剧", "音乐", "综艺", "获奖记录", "明星商务", "艺人动态", "评论"};
    /**
     * The twelve tab fragments are created together on the first OPEN and kept in these fields as
     * well as in fragmentList.
     */
    private ArtistDynamicsFragment artistDynamicsFragment;
    private CommentFragment commentFragment;
    private EssentialInformationFragment essentialInformationFragment;
    private MovieFragment movieFragment;
    private MusicFragment musicFragment;
    private TVPlayFragment tvPlayFragment;
    private VarietyFragment varietyFragment;
    private WinningRecordsFragment winningRecordsFragment;
    private StarBusinessFragment starBusinessFragment;
    private BusinessValueFragment businessValueFragment;
    private ArtistGradeFragment artistGradeFragment;
    private ProductIntroductionFragment productIntroductionFragment;

    /**
     * Guards the one-time fragment build; it is set true at the start of the build so later OPEN
     * events skip it.
     */
    private boolean isOpen = false;//是否已经加载好fragment

    /**
     * Level shown in the picker grid, 1 to 3; set to 1 when the picker opens and on its reset, and
     * raised by confirm or by tapping an entry that has children.
     */
    private int dengjiType = 1;//等级类型

    /**
     * True while the title bar background is fully transparent; the icon for a star that is not
     * collected is collection_no_detail then and collection_no_a once the bar is opaque.
     */
    private boolean isTouming = true;

    /**
     * Index of the marked level-1 entry in the current tree, or -1; reset when the picker opens
     * and after its reset, then set by openShiyonghangye's pre-marking and by taps.
     */
    int position1 = -1;

    /**
     * Grid of the picker sheet; looked up again each time openShiyonghangye inflates the layout,
     * and switched between levels by giving it a fresh adapter.
     */
    RecyclerView syhyrecyclerview;

    /*使用行业*/
    TextView syhytvchoose;

    @BindView(R.id.tv_stardetail_xiala)
    TextView tvStardetailXiala;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_star_detail2);
    }

    /**
     * Prepares state that initData and the click handlers use: the URL list, the three picker
     * lists, the chat helper and the extras id, type and price. The lists must exist before a
     * reply arrives, because onResponse appends to them.
     */
    @Override
    public void initView() {
        super.initView();
        list = new ArrayList<>();
        context = this;
        hangyeRepresentList1 = new ArrayList<>();
        hangyePortraitureList1 = new ArrayList<>();
        hangyeOtherList1 = new ArrayList<>();

        // One helper per activity; onDestroy quits the chat SDK through IMChatManager separately
        // from it.
        helper = new KfStartHelper(this);

        starId = getIntent().getStringExtra("id");
        // Default 0 when the extra is missing, which the price switch treats the same as 3.
        type = getIntent().getIntExtra("type", 0);
        // title bar starts fully transparent
        rlStardetailTitle.getBackground().mutate().setAlpha(0);
        // Read once here; a change of account kind while this screen is open is not seen until it
        // is recreated.
        enOrAr = SpTools.getInt(this, Constants.EnterpriseOrArtist, 1);
        // May be null; initData treats null the same as empty and works the price out itself.
        price = getIntent().getStringExtra("price");
    }

    /**
     * Sends one POST with sid and uid and fills the screen from the reply; the retry view
     * tv_base_no calls it again. All UI updates happen inside the two callbacks.
     */
    @Override
    public void initData() {
        super.initData();
        Map<String, String> map = new HashMap<>();
        map.put("sid", starId);
        // Without a stored user id the literal "未登录" is sent as uid.
        map.put("uid", SpTools.getString(this, Constants.UserId, "未登录"));
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                rlStardetailLayout.setVisibility(View.GONE);
                llBaseNo.setVisibility(View.VISIBLE);
                tvBaseNo.setVisibility(View.VISIBLE);
                ivMeiwang.setVisibility(View.VISIBLE);
                tvMeiwang.setVisibility(View.VISIBLE);
                tvBaseNoData.setVisibility(View.GONE);
                ivNodata.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                GsonBuilder gsonBuilder;
                Gson gson = null;
                // Only status "1" counts as success; any other status shows the same views as
                // onError in the else branch at the end.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    rlStardetailLayout.setVisibility(View.VISIBLE);
                    llBaseNo.setVisibility(View.GONE);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");

                        // optString yields "" when the key is missing, so a missing key and an
                        // empty value both take the first branch.
                        String industry = data.optString("industrytype");

                        // No industry data: Gson is also told to skip industrytype, so
                        // getIndustrytype() stays null and the industry click later answers
                        // "暂时不支持购买" instead of opening the picker.
                        if (TextUtils.isEmpty(industry) || "[]".equals(industry)) {
                            gsonBuilder = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                                @Override
                                public boolean shouldSkipField(FieldAttributes f) {
                                    // Skipping goes by substring of the field name and applies to
                                    // every class Gson visits, nested beans included. These fields
                                    // arrive as objects keyed by numbers, so Gson leaves them out
                                    // and they are converted by hand.
                                    return f.getName().contains("jobs") || f.getName().contains("hid") || f.getName().contains("delegateimglist") || f.getName().contains("industrytype");

                                }

                                @Override
                                public boolean shouldSkipClass(Class<?> clazz) {
                                    return false;
                                }
                            });
                            gson = gsonBuilder.create();

                            // Nothing is converted by hand on this path: jobs, hid and the three
                            // picker lists stay unset, and delegateimglist is read further below.
                            starDetailBean = gson.fromJson(response, StarDetailBean.class);
                        } else {
                            // Industry data present: Gson parses industrytype, and then each
                            // entry's child list is rebuilt from the raw JSON below.
                            gsonBuilder = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                                @Override
                                public boolean shouldSkipField(FieldAttributes f) {
                                    return f.getName().contains("jobs") || f.getName().contains("hid") || f.getName().contains("delegateimglist");

                                }

                                @Override
                                public boolean shouldSkipClass(Class<?> clazz) {
                                    return false;
                                }
                            });
                            gson = gsonBuilder.create();

                            starDetailBean = gson.fromJson(response, StarDetailBean.class);

                            // getJSONObject throws JSONException when industrytype is not an
                            // object; the catch below then skips the rest of the conversion,
                            // leaving starDetailBean as Gson built it.
                            JSONObject industryObject = data.getJSONObject("industrytype");
                            // Each represent entry's child is either "[]" or an object whose keys
                            // are numeric strings.
                            JSONArray representArray = industryObject.getJSONArray("represent");
                            for (int i = 0; i < representArray.length(); i++) {
                                JSONObject representJO = representArray.getJSONObject(i);
                                // For an object value getString returns its JSON text, which is
                                // parsed again just below.
                                String child = representJO.getString("child");

                                if (!TextUtils.isEmpty(child) && !"[]".equals(child)) {
                                    JSONObject childJO = new JSONObject(child);
                                    // Keys are collected as integers and sorted, so children
                                    // follow numeric order rather than text order: keys "10", "2",
                                    // "1" become 1, 2, 10. A key that is not a decimal integer
                                    // makes Integer.parseInt throw NumberFormatException.
                                    Iterator<String> iterator = childJO.keys();
                                    List<Integer> keyList = new ArrayList<>();
                                    while (iterator.hasNext()) {
                                        keyList.add(Integer.parseInt(iterator.next()));
                                    }

                                    Collections.sort(keyList);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent> childBeanList = new ArrayList<>();

                                    for (int j = 0; j < keyList.size(); j++) {
                                        String listJson = childJO.getString(keyList.get(j) + "");
                                        // Parsed with the same gson, so the same field exclusions
                                        // also apply to the children.
                                        StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent childBean = gson.fromJson(listJson, StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent.class);
                                        childBeanList.add(childBean);

                                    }
                                    // Replaces the i-th entry's child list, which relies on Gson
                                    // having built the represent list in the same order and length
                                    // as this JSON array.
                                    starDetailBean.getData().getIndustrytype().getRepresent().get(i).setChild(childBeanList);
                                }

                            }

                            // Same conversion for the portraiture tree, with ChildBeanPortraiture
                            // children.
                            JSONArray portraitureArray = industryObject.getJSONArray("portraiture");
                            for (int i = 0; i < portraitureArray.length(); i++) {
                                JSONObject representJO = portraitureArray.getJSONObject(i);
                                String child = representJO.getString("child");

                                if (!TextUtils.isEmpty(child) && !"[]".equals(child)) {
                                    JSONObject childJO = new JSONObject(child);
                                    Iterator<String> iterator = childJO.keys();
                                    List<Integer> keyList = new ArrayList<>();
                                    while (iterator.hasNext()) {
                                        keyList.add(Integer.parseInt(iterator.next()));
                                    }

                                    Collections.sort(keyList);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture> childBeanList = new ArrayList<>();

                                    for (int j = 0; j < keyList.size(); j++) {
                                        String listJson = childJO.getString(keyList.get(j) + "");
                                        StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture childBean = gson.fromJson(listJson, StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture.class);
                                        childBeanList.add(childBean);

                                    }
                                    starDetailBean.getData().getIndustrytype().getPortraiture().get(i).setChild(childBeanList);
                                }

                            }

                            // Same conversion for the other tree, with ChildBeanOther children.
                            JSONArray otherArray = industryObject.getJSONArray("other");
                            for (int i = 0; i < otherArray.length(); i++) {
                                JSONObject representJO = otherArray.getJSONObject(i);
                                String child = representJO.getString("child");

                                if (!TextUtils.isEmpty(child) && !"[]".equals(child)) {
                                    JSONObject childJO = new JSONObject(child);
                                    Iterator<String> iterator = childJO.keys();
                                    List<Integer> keyList = new ArrayList<>();
                                    while (iterator.hasNext()) {
                                        keyList.add(Integer.parseInt(iterator.next()));
                                    }

                                    Collections.sort(keyList);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther> childBeanList = new ArrayList<>();

                                    for (int j = 0; j < keyList.size(); j++) {
                                        String listJson = childJO.getString(keyList.get(j) + "");
                                        StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther childBean = gson.fromJson(listJson, StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther.class);
                                        childBeanList.add(childBean);

                                    }
                                    starDetailBean.getData().getIndustrytype().getOther().get(i).setChild(childBeanList);
                                }

                            }

                            // All three picker lists are filled only on this path, after their
                            // children have been rebuilt.
                            hangyeOtherList1.addAll(starDetailBean.getData().getIndustrytype().getOther());
                            hangyePortraitureList1.addAll(starDetailBean.getData().getIndustrytype().getPortraiture());
                            hangyeRepresentList1.addAll(starDetailBean.getData().getIndustrytype().getRepresent());

                            // getString throws JSONException when data has no jobs key, which ends
                            // the conversion here, before hid.
                            String jobs = data.getString("jobs");
                            // jobs is an object keyed by numeric strings; its values go into a
                            // list in numeric key order, so {"2":"b","1":"a"} gives [a, b].
                            if (!TextUtils.isEmpty(jobs)) {
                                JSONObject jobsJsonObject = new JSONObject(jobs);
                                Iterator<String> iterator = jobsJsonObject.keys();
                                List<Integer> keyList = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    keyList.add(Integer.parseInt(iterator.next()));
                                }

                                Collections.sort(keyList);
                                List<String> jobsList = new ArrayList<>();
                                StringBuilder jobsSB = new StringBuilder();

                                for (int i = 0; i < keyList.size(); i++) {
                                    String key = keyList.get(i) + "";
                                    String jobsString = jobsJsonObject.getString(key);
                                    jobsList.add(jobsString);
                                    if (i == 0) {
                                        jobsSB.append(jobsJsonObject.getString(key));
                                    } else {
                                        jobsSB.append("，" + jobsJsonObject.getString(key));
                                    }

                                }
                                // Only jobsList reaches the bean.
                                starDetailBean.getData().setJobs(jobsList);
                            }

                            // hid gets the same treatment as jobs: its values, in numeric key
                            // order, are stored with setHid.
                            String hid = data.getString("hid");
                            if (!TextUtils.isEmpty(hid)) {
                                JSONObject hidJsonObject = new JSONObject(hid);
                                Iterator<String> iterator = hidJsonObject.keys();
                                List<Integer> keyList = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    keyList.add(Integer.parseInt(iterator.next()));
                                }

                                Collections.sort(keyList);
                                List<String> hidList = new ArrayList<>();
                                StringBuilder hidSB = new StringBuilder();

                                for (int i = 0; i < keyList.size(); i++) {
                                    String key = keyList.get(i) + "";
                                    String hidString = hidJsonObject.getString(key);
                                    hidList.add(hidString);
                                    if (i == 0) {
                                        hidSB.append(hidJsonObject.getString(key));
                                    } else {
                                        hidSB.append(" " + hidJsonObject.getString(key));
                                    }

                                }
                                starDetailBean.getData().setHid(hidList);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // islive 1 enables the zhibo button; any other value disables it with the
                    // noclick look.
                    if (starDetailBean.getData().getIslive() == 1) {
                        tvEProductZhibo.setEnabled(true);
                        tvEProductZhibo.setBackgroundResource(R.drawable.drawer_item);
                        tvEProductZhibo.setTextColor(getResources().getColor(R.color.textcolor55));
                    } else {
                        tvEProductZhibo.setEnabled(false);
                        tvEProductZhibo.setBackgroundResource(R.drawable.noclick);
                        tvEProductZhibo.setTextColor(getResources().getColor(R.color.write));

                    }

                    // The other four product buttons are enabled after every successful load,
                    // whatever state they were in before.
                    tvEProductXingxiangdaiyan.setEnabled(true);
                    tvEProductXiaoxiangzhaopian.setEnabled(true);
                    tvEProductShangyanhuodong.setEnabled(true);
                    tvEProductZimeiti.setEnabled(true);

                    tvStarlibraryName.setText(starDetailBean.getData().getNames());
                    // Reports an analytics event named "stardetail" with the star's name as its
                    // value.
                    MobclickAgent.onEvent(StarDetail2Activity.this, "stardetail", starDetailBean.getData().getNames());
                    tvStarlibraryLiulan.setText(starDetailBean.getData().getClicks());
                    // whethercollect other than 0 means already collected. The collected icon is
                    // the same in both title styles; only the not-collected icon depends on
                    // isTouming.
                    if (starDetailBean.getData().getWhethercollect() != 0) {
                        isCollection = true;
                        ivStardetailCollect.setImageResource(R.drawable.collection_detail);

                    } else {
                        if (isTouming) {
                            ivStardetailCollect.setImageResource(R.drawable.collection_no_detail);
                        } else {
                            ivStardetailCollect.setImageResource(R.drawable.collection_no_a);
                        }
                        isCollection = false;
                    }

                    // The reply is parsed a second time because Gson skipped delegateimglist; here
                    // it is converted with a TypeToken for an ArrayList of DelegateimglistBean.
                    JSONObject imgListObject;
                    try {
                        imgListObject = new JSONObject(response).getJSONObject("data");
                        if (imgListObject.has("delegateimglist")) {
                            String delegateimglist = imgListObject.getString("delegateimglist");
                            // Empty, "[]" and the text "null" all count as no images, and the
                            // bean's list is then left unset.
                            if (!TextUtils.isEmpty(delegateimglist) && !"[]".equals(delegateimglist) && !"null".equals(delegateimglist)) {
                                ArrayList<StarDetailBean.DataBean.DelegateimglistBean> delegateimgList = gson.fromJson(delegateimglist,
                                        new TypeToken<ArrayList<StarDetailBean.DataBean.DelegateimglistBean>>() {
                                        }.getType());
                                ArrayList<StarDetailBean.DataBean.DelegateimglistBean> list1 = new ArrayList<>();
                                list1.addAll(delegateimgList);
                                starDetailBean.getData().setDelegateimglist(list1);
                            }
                        }

                        // URLs are appended in list order, so banner page i shows list.get(i).
                        if (starDetailBean.getData().getDelegateimglist() != null) {
                            for (int i = 0; i < starDetailBean.getData().getDelegateimglist().size(); i++) {
                                list.add(starDetailBean.getData().getDelegateimglist().get(i).getImgurl());
                            }
                        }
                        // With no images the banner gets no pages, no page listener and no start
                        // here.
                        if (list.size() != 0) {
                            // Activity.isDestroyed is only called above API 17; on older versions
                            // only the null check guards the load.
                            if (Build.VERSION.SDK_INT > 17) {
                                if (context != null && !context.isDestroyed()) {
                                    // The first image, blurred through BlurTransformation, fills
                                    // the background; the starlibrary drawable is shown while
                                    // loading and on failure.
                                    Glide.with(context)
                                            .load(list.get(0))
                                            .transform(new BlurTransformation(StarDetail2Activity.this, 100.0F))
                                            .placeholder(R.drawable.starlibrary)
                                            .error(R.drawable.starlibrary)
                                            .into(ivStardetailBannerBackground);
                                }
                            } else {
                                if (context != null) {
                                    Glide.with(context)
                                            .load(list.get(0))
                                            .transform(new BlurTransformation(StarDetail2Activity.this, 100.0F))
                                            .placeholder(R.drawable.starlibrary)
                                            .error(R.drawable.starlibrary)
                                            .into(ivStardetailBannerBackground);
                                }
                            }

                            // Keeps the blurred background in step with the banner: each selected
                            // page starts a new Glide load of its own URL.
                            mMZBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {

                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    if (context != null && !context.isDestroyed()) {
                                        Glide.with(context)
                                                .load(list.get(position))
                                                .transform(new BlurTransformation(StarDetail2Activity.this, 100.0F))
                                                .placeholder(R.drawable.starlibrary)
                                                .error(R.drawable.starlibrary)
                                                .into(ivStardetailBannerBackground);
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                            // Pages are the URL strings; each page's view comes from a new
                            // BannerViewHolder.
                            mMZBannerView.setPages(list, new MZHolderCreator<BannerViewHolder>() {
                                @Override
                                public BannerViewHolder createViewHolder() {
                                    return new BannerViewHolder();
                                }
                            });
                            // Also restarted in onResume and paused in onPause.
                            mMZBannerView.start();
                        }

                        // The price rules apply only to a logged-in user; when logged out only the
                        // lock image shows.
                        if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {

                            // No price extra: the text is worked out from the bean. A non-empty
                            // extra, "no" included, skips all the rules below.
                            if (TextUtils.isEmpty(price)) {

                                // priceswitch other than 1 hides the price for every account kind.
                                int tag = starDetailBean.getData().getPriceswitch();
                                if (tag == 1) {
                                    // Kind 2 accounts see a price only on the star whose id equals
                                    // their stored BID; other stars show the lock image.
                                    if (enOrAr == 2) {
                                        if (starId.equals(SpTools.getString(StarDetail2Activity.this, Constants.BID, ""))) {
                                            tvStarlibraryPrice.setVisibility(View.VISIBLE);
                                            tvStarlibraryBlock.setVisibility(View.GONE);
                                            // type picks the field. Each case shows "￥ 询价" when
                                            // the field is empty or "0", else "￥ " + value + "万":
                                            // type 4 with microblogs "35" shows "￥ 35万", and type
                                            // 0 reads exclusive_A.
                                            switch (type) {
                                                case 1:
                                                    if (TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) || "0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getNoexclusive_C() + "万");
                                                    }
                                                    break;
                                                case 2:
                                                    if (TextUtils.isEmpty(starDetailBean.getData().getMentors()) || "0".equals(starDetailBean.getData().getMentors())) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getMentors() + "万");
                                                    }
                                                    break;
                                                case 3:
                                                    if (TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) || "0".equals(starDetailBean.getData().getExclusive_A())) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                    }
                                                    break;
                                                case 4:
                                                    if (TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) || "0".equals(starDetailBean.getData().getMicroblogs())) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getMicroblogs() + "万");
                                                    }
                                                    break;
                                                case 5:
                                                    if (TextUtils.isEmpty(starDetailBean.getData().getLivelink()) || "0".equals(starDetailBean.getData().getLivelink())) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getLivelink() + "万");
                                                    }
                                                    break;
                                                default:
                                                    if (TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) || "0".equals(starDetailBean.getData().getExclusive_A())) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                    }
                                                    break;
                                            }
                                        } else {
                                            tvStarlibraryPrice.setVisibility(View.GONE);
                                            tvStarlibraryBlock.setVisibility(View.VISIBLE);
                                        }
                                    } else if (enOrAr == 3) {
                                        tvStarlibraryPrice.setVisibility(View.GONE);
                                        tvStarlibraryBlock.setVisibility(View.VISIBLE);
                                    } else {
                                        StarDetailBean.DataBean.UserinfoBean userinfo = starDetailBean.getData().getUserinfo();
                                        // No userinfo hides the price.
                                        if (userinfo == null) {

                                            tvStarlibraryPrice.setVisibility(View.GONE);
                                            tvStarlibraryBlock.setVisibility(View.VISIBLE);
                                        } else {
                                            // A bid that is set and not "0" shows the price view;
                                            // rank 1 or 2 then shows "￥ 询价" whatever type is.
                                            if (userinfo != null && !TextUtils.isEmpty(userinfo.getBid()) && !"0".equals(userinfo.getBid())) {
                                                tvStarlibraryPrice.setVisibility(View.VISIBLE);
                                                tvStarlibraryBlock.setVisibility(View.GONE);
                                                if (starDetailBean.getData().getRank() == 1 || starDetailBean.getData().getRank() == 2) {
                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                } else {
                                                    // Example: rank 3, type 2 and mentors "8" show "￥
                                                    // 8万".
                                                    switch (type) {
                                                        case 1:
                                                            if (TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) || "0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                                tvStarlibraryPrice.setText("￥ 询价");
                                                            } else {
                                                                tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getNoexclusive_C() + "万");
                                                            }
                                                            break;
                                                        case 2:
                                                            if (TextUtils.isEmpty(starDetailBean.getData().getMentors()) || "0".equals(starDetailBean.getData().getMentors())) {
                                                                tvStarlibraryPrice.setText("￥ 询价");
                                                            } else {
                                                                tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getMentors() + "万");
                                                            }
                                                            break;
                                                        case 3:
                                                            if (TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) || "0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                tvStarlibraryPrice.setText("￥ 询价");
                                                            } else {
                                                                tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                            }
                                                            break;
                                                        case 4:
                                                            if (TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) || "0".equals(starDetailBean.getData().getMicroblogs())) {
                                                                tvStarlibraryPrice.setText("￥ 询价");
                                                            } else {
                                                                tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getMicroblogs() + "万");
                                                            }
                                                            break;
                                                        case 5:
                                                            if (TextUtils.isEmpty(starDetailBean.getData().getLivelink()) || "0".equals(starDetailBean.getData().getLivelink())) {
                                                                tvStarlibraryPrice.setText("￥ 询价");
                                                            } else {
                                                                tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getLivelink() + "万");
                                                            }
                                                            break;
                                                        default:
                                                            if (TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) || "0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                tvStarlibraryPrice.setText("￥ 询价");
                                                            } else {
                                                                tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                            }
                                                            break;
                                                    }
                                                }
                                            } else {
                                                // Without a usable bid, only tract_type 1 or 2 lead
                                                // to a price text, with the same rank and type rules
                                                // as above; any other tract_type hides it.
                                                if (starDetailBean.getData().getTract_type() == 1 || starDetailBean.getData().getTract_type() == 2) {
                                                    if (starDetailBean.getData().getRank() == 1 || starDetailBean.getData().getRank() == 2) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        switch (type) {
                                                            case 1:
                                                                if (TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) || "0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                                } else {
                                                                    tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getNoexclusive_C() + "万");
                                                                }
                                                                break;
                                                            case 2:
                                                                if (TextUtils.isEmpty(starDetailBean.getData().getMentors()) || "0".equals(starDetailBean.getData().getMentors())) {
                                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                                } else {
                                                                    tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getMentors() + "万");
                                                                }
                                                                break;
                                                            case 3:
                                                                if (TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) || "0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                                } else {
                                                                    tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                                }
                                                                break;
                                                            case 4:
                                                                if (TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) || "0".equals(starDetailBean.getData().getMicroblogs())) {
                                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                                } else {
                                                                    tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getMicroblogs() + "万");
                                                                }
                                                                break;
                                                            case 5:
                                                                if (TextUtils.isEmpty(starDetailBean.getData().getLivelink()) || "0".equals(starDetailBean.getData().getLivelink())) {
                                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                                } else {
                                                                    tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getLivelink() + "万");
                                                                }
                                                                break;
                                                            default:
                                                                if (TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) || "0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                                } else {
                                                                    tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                                }
                                                                break;
                                                        }
                                                    }
                                                } else {
                                                    tvStarlibraryPrice.setVisibility(View.GONE);
                                                    tvStarlibraryBlock.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    tvStarlibraryPrice.setVisibility(View.GONE);
                                    tvStarlibraryBlock.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // A supplied price skips priceswitch, account kind and userinfo:
                                // "no" hides it, "0" shows "询价", anything else is shown as value +
                                // "万", without the "￥ " prefix that worked-out prices carry.
                                if ("no".equals(price)) {
                                    tvStarlibraryPrice.setVisibility(View.GONE);
                                    tvStarlibraryBlock.setVisibility(View.VISIBLE);
                                } else {
                                    tvStarlibraryPrice.setVisibility(View.VISIBLE);
                                    if (TextUtils.isEmpty(price) || "0".equals(price)) {
                                        tvStarlibraryPrice.setText("询价");
                                    } else {
                                        tvStarlibraryPrice.setText(price + "万");
                                    }

                                    tvStarlibraryBlock.setVisibility(View.GONE);
                                }

                            }
                        } else {
                            tvStarlibraryPrice.setVisibility(View.GONE);
                            tvStarlibraryBlock.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                } else {
                    rlStardetailLayout.setVisibility(View.GONE);
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    tvStarlibraryBlock.setVisibility(View.GONE);
                    tvStarlibraryPrice.setText("￥ 询价");
                    tvStarlibraryPrice.setVisibility(View.VISIBLE);
                }

            }
        }).post(UrlUtils.StarDetail, map);

    }

    /**
     * Banner page holder: createView inflates banner_item and keeps its image view, and onBind
     * loads the URL into that same view, so createView must run before onBind on each holder.
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String url) {
            // 数据绑定
            GlideUtils.setImageStarOvar3(context, url, mImageView);

        }
    }

    /**
     * Dispatches by view id. Most actions first check the IsLogin flag; the collect click goes
     * straight to LoginActivity when logged out, while the others ask first with a CommomDialog.
     */
    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_stardetail_collect:
                // Kinds 2 and 3 are refused before the login check, so they see this toast even
                // when logged out.
                if (enOrAr == 2 || enOrAr == 3) {
                    CommonUtils.toastMessage("您的账号暂不支持收藏功能");
                    return;
                }
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    // isCollection decides the call: remove when already collected, add otherwise.
                    // Both send types "4", the stored uid, and pid set to starId.
                    if (isCollection) {

                        Map<String, String> map = new HashMap<>();
                        map.put("types", "4");
                        map.put("uid", SpTools.getString(StarDetail2Activity.this, Constants.UserId, ""));
                        map.put("pid", starId);

                        new BaseInternetRequest(StarDetail2Activity.this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("取消收藏失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                String status = JsonUtil.getstatus(response);
                                if ("1".equals(status)) {
                                    // Flag and icon change only on status "1"; the EventBus
                                    // message "nocollection" tells any subscriber that this star
                                    // has left the collection.
                                    isCollection = false;
                                    if (isTouming) {
                                        ivStardetailCollect.setImageResource(R.drawable.collection_no_detail);
                                    } else {
                                        ivStardetailCollect.setImageResource(R.drawable.collection_no_a);
                                    }
                                    CommonUtils.toastMessage("取消收藏成功");
                                    EventBus.getDefault().post(new EventMessage("nocollection"));
                                } else {
                                    CommonUtils.toastMessage("取消收藏失败");
                                }

                            }
                        }, null).post(UrlUtils.DelectCollection, map, StarDetail2Activity.this);

                    } else {

                        Map<String, String> map = new HashMap<>();
                        map.put("uid", SpTools.getString(StarDetail2Activity.this, Constants.UserId, ""));
                        map.put("pid", starId);
                        map.put("types", "4");

                        new BaseInternetRequest(StarDetail2Activity.this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                                CommonUtils.toastMessage("收藏失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                String status = JsonUtil.getstatus(response);
                                if ("1".equals(status)) {
                                    // On success the collected icon is set and "collection" is
                                    // posted to EventBus subscribers.
                                    isCollection = true;
                                    ivStardetailCollect.setImageResource(R.drawable.collection_detail);
                                    EventBus.getDefault().post(new EventMessage("collection"));
                                    CommonUtils.toastMessage("收藏成功");
                                } else {
                                    CommonUtils.toastMessage("收藏失败");
                                }
                            }
                        }, null).post(UrlUtils.CollectionAdd, map, StarDetail2Activity.this);

                    }
                } else {
                    intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_stardetail_back:
                finish();
                break;
            // Needs login and industry data; a null industrytype means the reply had none, so
            // buying is refused with a toast.
            case R.id.ll_detail_shiyonghangye:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    if (starDetailBean.getData() != null) {
                        if (starDetailBean.getData().getIndustrytype() != null) {
                            openShiyonghangye();
                        } else {
                            CommonUtils.toastMessage("暂时不支持购买");
                        }
                    }
                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }

                break;
            case R.id.tv_stardetial_goumai:

                // Checks run in order and each failure ends at a toast or dialog: login, account
                // kind, stored enterprise info, ifauth 2, a non-empty industry text, then at least
                // one confirmed product.
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    if (enOrAr == 2 || enOrAr == 3) {
                        CommonUtils.toastMessage("您的账号暂不支持购买功能");
                        return;
                    }
                    String enterpriseInfo = SpTools.getString(StarDetail2Activity.this, Constants.EnterpriseInfo, "");
                    if (!TextUtils.isEmpty(enterpriseInfo)) {
                        Gson gson = new Gson();
                        // EnterpriseInfo is JSON stored earlier; it is parsed with a plain Gson
                        // into UserInfoEnterprise.
                        UserInfoEnterprise userInfoEnterprise = gson.fromJson(enterpriseInfo, UserInfoEnterprise.class);
                        final UserInfoEnterprise.DataBean userInfo = userInfoEnterprise.getData();
                        final int renzhengStatue = userInfo.getIfauth();
                        // Only ifauth 2 may buy; any other status offers certification and passes
                        // the user data and that status along.
                        if (renzhengStatue == 2) {
                            // The industry check reads the text of tvDetailShiyonghangye, which
                            // the picker's confirm fills and its reset empties.
                            if (TextUtils.isEmpty(tvDetailShiyonghangye.getText().toString().trim())) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            }
                            // A product counts only once its sheet has been confirmed; opening a
                            // sheet and closing it without confirming leaves its flag false.
                            if (!isXingxiangdaiyan && !isXiaoxiangzhaopian && !isShangyanhuodong && !isZimeiti && !isZhibo) {
                                CommonUtils.toastMessage("请选择产品类型");
                                return;
                            }
                            intent = new Intent(StarDetail2Activity.this, OrderSettlementActivity.class);
                            Bundle bundle = new Bundle();
                            // Every product field travels under a key equal to its field name,
                            // including products not chosen, whose flags are then false.
                            bundle.putString("starId", starId);

                            bundle.putInt("xxdypingmianpaishecishu", xxdypingmianpaishecishu);
                            bundle.putInt("xxdyyingshipaishecishu", xxdyyingshipaishecishu);
                            bundle.putInt("xxdyhuodongjiabin", xxdyhuodongjiabin);
                            bundle.putInt("xxdyshiyongshichang", xxdyshiyongshichang);

                            bundle.putInt("xxzpshiyngshichang", xxzpshiyngshichang);

                            bundle.putInt("syhdhuodongjiabin", syhdhuodongjiabin);
                            bundle.putInt("syhdzhibohuodong", syhdzhibohuodong);
                            bundle.putInt("syhdyanchangjiabin", syhdyanchangjiabin);

                            bundle.putInt("zhiboleixing", zhiboleixing);

                            bundle.putInt("syhdgequshuliang1", syhdgequshuliang1);
                            bundle.putInt("syhdgequshuliang2", syhdgequshuliang2);
                            bundle.putInt("syhdgequshuliang3", syhdgequshuliang3);
                            bundle.putInt("syhdbiaoyanjiabin", syhdbiaoyanjiabin);
                            bundle.putInt("syhdjiemushuliang1", syhdjiemushuliang1);
                            bundle.putInt("syhdjiemushuliang2", syhdjiemushuliang2);
                            bundle.putInt("syhdjiemushuliang3", syhdjiemushuliang3);
                            bundle.putInt("zmtweibozhifa", zmtweibozhifa);
                            bundle.putInt("zmtweibozhuanfa", zmtweibozhuanfa);

                            bundle.putBoolean("isXingxiangdaiyan", isXingxiangdaiyan);
                            bundle.putBoolean("isXiaoxiangzhaopian", isXiaoxiangzhaopian);
                            bundle.putBoolean("isZhibo", isZhibo);
                            bundle.putBoolean("isShangyanhuodong", isShangyanhuodong);
                            bundle.putBoolean("isZimeiti", isZimeiti);
                            // The image sent is the bean's imgs value, not a banner URL.
                            bundle.putString("img", starDetailBean.getData().getImgs());

                            // the most recently chosen industry level wins
                            if (TextUtils.isEmpty(iid3)) {
                                // Deepest non-empty level wins: iid1 "12", iid2 "30", iid3 ""
                                // sends iid "30" with values2 and indu_types2. With all three
                                // empty only the toast is shown and no iid key is added.
                                if (TextUtils.isEmpty((iid2))) {
                                    if (TextUtils.isEmpty(iid1)) {
                                        CommonUtils.toastMessage("请选择使用行业");
                                    } else {
                                        bundle.putString("iid", iid1);
                                        bundle.putString("values", values1);
                                        bundle.putInt("indu_types", indu_types1);
                                    }

                                } else {
                                    bundle.putString("iid", iid2);
                                    bundle.putString("values", values2);
                                    bundle.putInt("indu_types", indu_types2);
                                }

                            } else {
                                bundle.putString("iid", iid3);
                                bundle.putString("values", values3);
                                bundle.putInt("indu_types", indu_types3);
                            }
                            // The joined path text as shown on screen, for example "A>B".
                            bundle.putString("shiyonghangye", tvDetailShiyonghangye.getText().toString().trim());
                            intent.putExtra("data", bundle);

                            // Request code 111; the whole Bundle travels as the single extra
                            // "data".
                            startActivityForResult(intent, 111);

                        } else {
                            new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未认证，是否现在去认证？", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        Intent intent1 = new Intent(StarDetail2Activity.this, MyCertificationEnActivity.class);
                                        intent1.putExtra("data", userInfo);
                                        intent1.putExtra("type", renzhengStatue);
                                        startActivity(intent1);

                                    }
                                }
                            }).setTitle("提示").setPositiveButton("确定").show();
                        }

                    } else {

                        // No enterprise info stored at all: the certification screen is offered
                        // with type 1 and no user data.
                        new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未认证，是否现在去认证？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    Intent intent = new Intent(StarDetail2Activity.this, MyCertificationEnActivity.class);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                            }
                        }).setTitle("提示").setPositiveButton("确定").show();
                    }

                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }

                break;
            // The floating button and the bottom-bar text both start the chat; when logged out a
            // dialog offers login instead.
            case R.id.iv_kefu_icon:
            case R.id.tv_stardetial_kefu:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    helper.initSdkChat("YOUR_KEFU_ACCESS_ID", SpTools.getString(StarDetail2Activity.this, Constants.UserPhone, ""), SpTools.getString(StarDetail2Activity.this, Constants.UserId, ""), "");
                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }

                break;
            // Each product button needs login before its sheet opens; when logged out the same
            // login dialog appears.
            case R.id.tv_e_product_xingxiangdaiyan:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    openXingxiangdaiyan();
                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }

                break;
            case R.id.tv_e_product_xiaoxiangzhaopian:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    openXiaoxiangzhaopian();
                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }

                break;
            case R.id.tv_e_product_shangyanhuodong:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    openShangyanhuodong();
                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }

                break;
            case R.id.tv_e_product_zimeiti:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    openZimeiti();
                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }

                break;
            // Reached only when islive was 1, since the button is disabled otherwise.
            case R.id.tv_e_product_zhibo:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    openZhibo();
                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }

                break;
            // Retry after a failed load: the whole request runs again.
            case R.id.tv_base_no:
                initData();
                break;
        }
    }

    private void openShiyonghangye() {
        // The positions are reset because they index into the marks of the previous session.
        position1 = -1;
        position2 = -1;
        position3 = -1;
        final Dialog dialog = new Dialog(StarDetail2Activity.this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(StarDetail2Activity.this).inflate(R.layout.layout_shiyonghangye, null);
        syhytvchoose = view.findViewById(R.id.tv_shiyonghangye_choose);//选择选项
        syhyrecyclerview = view.findViewById(R.id.rv_shiyonghangye_recylcerview);//列表选项
        TextView chongzhi = view.findViewById(R.id.tv_shiyonghangye_chongzhi);//重置
        TextView queding = view.findViewById(R.id.tv_shiyonghangye_queding);//确定
        // Prefills the path from the confirmed names: values1 "A", values2 "B", values3 "" gives
        // "A>B"; without values1 nothing deeper is shown.
        String hangyes = "";
        if (!TextUtils.isEmpty(values1)) {
            hangyes = values1;
            if (!TextUtils.isEmpty(values2)) {
                hangyes = hangyes + ">" + values2;
                if (!TextUtils.isEmpty(values3)) {
                    hangyes = hangyes + ">" + values3;
                }
            }
        }
        if (TextUtils.isEmpty(hangyes)) {
            syhytvchoose.setText("请选择使用行业");
        } else {
            syhytvchoose.setText(hangyes);
        }
        // Four entries per row.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(StarDetail2Activity.this, 4);
        syhyrecyclerview.setLayoutManager(gridLayoutManager);
        // Every session starts at level 1, even when a deeper path was confirmed earlier.
        dengjiType = 1;
        int margin = (int) getResources().getDimension(R.dimen.dp_15);
        int color = getResources().getColor(R.color.write);
        // The decoration goes onto the freshly inflated grid, so it is added once per session.
        syhyrecyclerview.addItemDecoration(new GridDividerItemDecoration(margin, color));

        // Tree choice: isXiaoxiangzhaopian selects portraiture (2), otherwise isXingxiangdaiyan
        // selects represent (3), otherwise other (1); the order of checks means portraiture is
        // used when both flags are set.
        if (isXingxiangdaiyan || isXiaoxiangzhaopian) {
            if (isXiaoxiangzhaopian) {
                hangyetype = 2;
                // Re-marks the confirmed level-1 entry by sid and remembers its index; this loop
                // has no break, so the last match wins.
                for (int i = 0; i < hangyePortraitureList1.size(); i++) {
                    if (hangyePortraitureList1.get(i).getSid().equals(iid1)) {
                        hangyePortraitureList1.get(i).setSelect(true);
                        position1 = i;
                    }
                }
                // Only one list argument is non-null, and its slot tells the adapter what to show.
                // After the context the slots are other, portraiture and represent at level 1,
                // then their children in the same order, then their grandchildren in the same
                // order.
                starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                        hangyePortraitureList1, null, null, null, null, null,
                        null, null);
            } else {
                hangyetype = 3;
                for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                    if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                        hangyeRepresentList1.get(i).setSelect(true);
                        position1 = i;
                    }
                }
                starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                        null, hangyeRepresentList1, null, null, null, null,
                        null, null);
            }
        } else {
            hangyetype = 1;
            for (int i = 0; i < hangyeOtherList1.size(); i++) {
                if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                    hangyeOtherList1.get(i).setSelect(true);
                    position1 = i;
                    // The other tree stops at the first match.
                    break;
                }
            }
            starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, hangyeOtherList1, null,
                    null, null, null, null, null,
                    null, null);
        }
        syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
        dialog.setContentView(view);
        // Layout used by every sheet in this class: no decor padding, anchored at the bottom, full
        // width and dp_347 high.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        dialog.show();

        // Reset clears the marks on the current path, goes back to level 1 of the same tree and
        // wipes the confirmed industry, including the text the buy check reads.
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dengjiType = 1;
                switch (hangyetype) {
                    case 1:
                        // Marks are cleared before the positions become -1, because the clearing
                        // needs them; position2 is only set after a level-1 choice, so position1
                        // is valid whenever it is.
                        if (position1 != -1) {
                            hangyeOtherList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        // A new level-1 adapter is needed because the grid may be showing level 2
                        // or 3, and each new adapter needs the listener again.
                        starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, hangyeOtherList1, null,
                                null, null, null, null, null,
                                null, null);
                        syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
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
                        starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                                hangyePortraitureList1, null, null, null, null, null,
                                null, null);
                        syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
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
                        starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                                null, hangyeRepresentList1, null, null, null, null,
                                null, null);
                        syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                        break;
                }

                position1 = -1;
                position2 = -1;
                position3 = -1;
                iid1 = "";
                iid2 = "";
                iid3 = "";
                syhytvchoose.setText("请选择使用行业");
                tvDetailShiyonghangye.setText("");
                values1 = "";
                values2 = "";
                values3 = "";
                indu_types1 = -1;
                indu_types2 = -1;
                // Button state after reset when isXingxiangdaiyan is false: a non-zero
                // syhdhuodongjiabin keeps tvEProductXingxiangdaiyan disabled and enables
                // tvEProductXiaoxiangzhaopian unless that one is confirmed; otherwise both are
                // enabled unless isXiaoxiangzhaopian is set.
                if (!isXingxiangdaiyan) {
                    if (syhdhuodongjiabin != 0) {
                        tvEProductXingxiangdaiyan.setEnabled(false);
                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                        if (!isXiaoxiangzhaopian) {
                            tvEProductXiaoxiangzhaopian.setEnabled(true);
                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                        }
                    } else {
                        if (!isXiaoxiangzhaopian) {
                            tvEProductXingxiangdaiyan.setEnabled(true);
                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                            tvEProductXiaoxiangzhaopian.setEnabled(true);
                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                        }
                    }
                }

            }
        });
        // Confirm works level by level: if the marked entry has children, it descends one level
        // instead of saving; an entry without children is saved together with its ancestors and
        // the sheet closes.
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i;
                switch (hangyetype) {
                    case 1:
                        // Level 1 of the other tree.
                        if (dengjiType == 1) {
                            // -1 means nothing is marked at this level yet; the toast shows and
                            // the sheet stays open.
                            if (position1 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                //有可能没有二级类型
                                if (hangyeOtherList1.get(position1).getChild() != null && hangyeOtherList1.get(position1).getChild().size() != 0) {
                                    // Descending: the child whose sid equals the confirmed iid2 is
                                    // marked and remembered in position2, so a previous deeper
                                    // choice shows up again.
                                    dengjiType = 2;
                                    for (i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                        if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }

                                    starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null, null,
                                            null, hangyeOtherList1.get(position1).getChild(), null, null, null,
                                            null, null);
                                    syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                                } else {
                                    // Saving at level 1 sets the deeper confirmed levels to "" and
                                    // -1, so the buy bundle falls back to iid1.
                                    values1 = hangyeOtherList1.get(position1).getValues();
                                    iid1 = hangyeOtherList1.get(position1).getSid();
                                    indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                                    values2 = "";
                                    iid2 = "";
                                    indu_types2 = -1;
                                    values3 = "";
                                    iid3 = "";
                                    indu_types3 = -1;

                                    // Rule applied on every save: indu_types of the saved deepest
                                    // level equal to 4 disables tvEProductXingxiangdaiyan and
                                    // enables tvEProductXiaoxiangzhaopian, highlighted if
                                    // confirmed; any other value does the opposite. Example:
                                    // indu_types1 4 leaves only xiaoxiangzhaopian selectable.
                                    if (position1 != -1 && indu_types1 == 4) {
                                        tvEProductXingxiangdaiyan.setEnabled(false);
                                        tvEProductXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setEnabled(false);
                                        tvEProductXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    }

                                    // Shown on the detail screen and read by the buy check.
                                    String hangye = hangyeOtherList1.get(position1).getValues();
                                    tvDetailShiyonghangye.setText(hangye);
                                    // Dismissing runs the dismiss listener, which clears the
                                    // marks; the saved fields remain.
                                    dialog.dismiss();
                                }
                            }
                        } else if (dengjiType == 2) {
                            // Level 2: the same pattern, descending to level 3 when the marked
                            // child has children of its own.
                            if (position2 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                //有可能没有三级类型
                                if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() != null && hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                    // The level-3 adapter uses the other tree's grandchild slot,
                                    // the seventh list argument.
                                    dengjiType = 3;
                                    for (i = 0; i < hangyeOtherList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                        if (hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                            position3 = i;
                                        }
                                    }
                                    starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null, null,
                                            null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(),
                                            null, null);
                                    syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                                } else {
                                    // Saving at level 2 stores levels 1 and 2 and clears level 3.
                                    values1 = hangyeOtherList1.get(position1).getValues();
                                    iid1 = hangyeOtherList1.get(position1).getSid();
                                    indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                                    values2 = hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                                    iid2 = hangyeOtherList1.get(position1).getChild().get(position2).getSid();
                                    indu_types2 = hangyeOtherList1.get(position1).getChild().get(position2).getIndu_types();
                                    values3 = "";
                                    iid3 = "";
                                    indu_types3 = -1;

                                    if (position2 != -1 && indu_types2 == 4) {
                                        tvEProductXingxiangdaiyan.setEnabled(false);
                                        tvEProductXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setEnabled(false);
                                        tvEProductXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    }
                                    // The text joins level names with ">", for example "A>B".
                                    String hangye = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                                    tvDetailShiyonghangye.setText(hangye);
                                    dialog.dismiss();
                                }
                            }
                        } else if (dengjiType == 3) {
                            // Level 3 has no deeper level, so a marked entry is always saved.
                            if (position3 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                values1 = hangyeOtherList1.get(position1).getValues();
                                iid1 = hangyeOtherList1.get(position1).getSid();
                                indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                                values2 = hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                                iid2 = hangyeOtherList1.get(position1).getChild().get(position2).getSid();
                                indu_types2 = hangyeOtherList1.get(position1).getChild().get(position2).getIndu_types();
                                values3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                iid3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();
                                indu_types3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getIndu_types();

                                if (position3 != -1 && indu_types3 == 4) {
                                    tvEProductXingxiangdaiyan.setEnabled(false);
                                    tvEProductXiaoxiangzhaopian.setEnabled(true);
                                    if (isXiaoxiangzhaopian) {
                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                    }

                                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                } else {
                                    tvEProductXiaoxiangzhaopian.setEnabled(false);
                                    tvEProductXingxiangdaiyan.setEnabled(true);
                                    if (isXingxiangdaiyan) {
                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                    } else {
                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                    }

                                    tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                    tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                }

                                // Full path of three names, for example "A>B>C".
                                String hangye = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                tvDetailShiyonghangye.setText(hangye);
                                dialog.dismiss();
                            }
                        }
                        break;
                    // Portraiture tree: the same flow as above, with its children in the fifth and
                    // its grandchildren in the eighth list argument.
                    case 2:
                        if (dengjiType == 1) {
                            if (position1 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                //有可能没有二级类型
                                if (hangyePortraitureList1.get(position1).getChild() != null && hangyePortraitureList1.get(position1).getChild().size() != 0) {
                                    dengjiType = 2;
                                    for (i = 0; i < hangyePortraitureList1.get(position1).getChild().size(); i++) {
                                        if (hangyePortraitureList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyePortraitureList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                                            null, null, null, hangyePortraitureList1.get(position1).getChild(),
                                            null, null, null, null);
                                    syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                                } else {
                                    values1 = hangyePortraitureList1.get(position1).getValues();
                                    iid1 = hangyePortraitureList1.get(position1).getSid();
                                    indu_types1 = hangyePortraitureList1.get(position1).getIndu_types();
                                    values2 = "";
                                    iid2 = "";
                                    indu_types2 = -1;
                                    values3 = "";
                                    iid3 = "";
                                    indu_types3 = -1;

                                    if (position1 != -1 && indu_types1 == 4) {
                                        tvEProductXingxiangdaiyan.setEnabled(false);
                                        tvEProductXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setEnabled(false);
                                        tvEProductXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    }
                                    String hangye = hangyePortraitureList1.get(position1).getValues();
                                    tvDetailShiyonghangye.setText(hangye);
                                    dialog.dismiss();
                                }
                            }
                        } else if (dengjiType == 2) {
                            if (position2 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                //有可能没有三级类型
                                if (hangyePortraitureList1.get(position1).getChild().get(position2).getChild() != null && hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                    dengjiType = 3;
                                    for (i = 0; i < hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                        if (hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                            position3 = i;
                                        }
                                    }
                                    starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                                            null, null, null, null, null, null,
                                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild(), null);
                                    syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                                } else {
                                    values1 = hangyePortraitureList1.get(position1).getValues();
                                    iid1 = hangyePortraitureList1.get(position1).getSid();
                                    indu_types1 = hangyePortraitureList1.get(position1).getIndu_types();
                                    values2 = hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                                    iid2 = hangyePortraitureList1.get(position1).getChild().get(position2).getSid();
                                    indu_types2 = hangyePortraitureList1.get(position1).getChild().get(position2).getIndu_types();
                                    values3 = "";
                                    iid3 = "";
                                    indu_types3 = -1;

                                    if (position2 != -1 && indu_types2 == 4) {
                                        tvEProductXingxiangdaiyan.setEnabled(false);
                                        tvEProductXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setEnabled(false);
                                        tvEProductXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    }
                                    String hangye = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                                    tvDetailShiyonghangye.setText(hangye);
                                    dialog.dismiss();
                                }
                            }

                        } else if (dengjiType == 3) {
                            if (position3 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                values1 = hangyePortraitureList1.get(position1).getValues();
                                iid1 = hangyePortraitureList1.get(position1).getSid();
                                indu_types1 = hangyePortraitureList1.get(position1).getIndu_types();
                                values2 = hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                                iid2 = hangyePortraitureList1.get(position1).getChild().get(position2).getSid();
                                indu_types2 = hangyePortraitureList1.get(position1).getChild().get(position2).getIndu_types();
                                values3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                iid3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();
                                indu_types3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getIndu_types();

                                if (position3 != -1 && indu_types3 == 4) {
                                    tvEProductXingxiangdaiyan.setEnabled(false);
                                    tvEProductXiaoxiangzhaopian.setEnabled(true);
                                    if (isXiaoxiangzhaopian) {
                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                    }

                                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                } else {
                                    tvEProductXiaoxiangzhaopian.setEnabled(false);
                                    tvEProductXingxiangdaiyan.setEnabled(true);
                                    if (isXingxiangdaiyan) {
                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                    } else {
                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                    }

                                    tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                    tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                }

                                String hangye = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                tvDetailShiyonghangye.setText(hangye);
                                dialog.dismiss();
                            }
                        }
                        break;
                    // Represent tree: the same flow, with children in the sixth and grandchildren
                    // in the ninth list argument.
                    case 3:
                        if (dengjiType == 1) {
                            if (position1 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                //有可能没有二级类型
                                if (hangyeRepresentList1.get(position1).getChild() != null && hangyeRepresentList1.get(position1).getChild().size() != 0) {
                                    dengjiType = 2;
                                    for (i = 0; i < hangyeRepresentList1.get(position1).getChild().size(); i++) {
                                        if (hangyeRepresentList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeRepresentList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                                            null, null, null, null, hangyeRepresentList1.get(position1).getChild(),
                                            null, null, null);
                                    syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                                } else {
                                    values1 = hangyeRepresentList1.get(position1).getValues();
                                    iid1 = hangyeRepresentList1.get(position1).getSid();
                                    indu_types1 = hangyeRepresentList1.get(position1).getIndu_types();
                                    values2 = "";
                                    iid2 = "";
                                    indu_types2 = -1;
                                    values3 = "";
                                    iid3 = "";
                                    indu_types3 = -1;
                                    if (position1 != -1 && indu_types1 == 4) {
                                        tvEProductXingxiangdaiyan.setEnabled(false);
                                        tvEProductXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setEnabled(false);
                                        tvEProductXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    }
                                    String hangye = hangyeRepresentList1.get(position1).getValues();
                                    tvDetailShiyonghangye.setText(hangye);
                                    dialog.dismiss();
                                }
                            }
                        } else if (dengjiType == 2) {
                            if (position2 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                //有可能没有三级类型
                                if (hangyeRepresentList1.get(position1).getChild().get(position2).getChild() != null && hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                    dengjiType = 3;
                                    for (i = 0; i < hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                        if (hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                            position3 = i;
                                        }
                                    }
                                    starDetailHangyeAdapter = new StarDetailHangyeAdapter(StarDetail2Activity.this, null,
                                            null, null, null, null, null, null, null,
                                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild());
                                    syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail2Activity.this);
                                } else {
                                    values1 = hangyeRepresentList1.get(position1).getValues();
                                    iid1 = hangyeRepresentList1.get(position1).getSid();
                                    indu_types1 = hangyeRepresentList1.get(position1).getIndu_types();
                                    values2 = hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                                    iid2 = hangyeRepresentList1.get(position1).getChild().get(position2).getSid();
                                    indu_types2 = hangyeRepresentList1.get(position1).getChild().get(position2).getIndu_types();
                                    values3 = "";
                                    iid3 = "";
                                    indu_types3 = -1;

                                    if (position2 != -1 && indu_types2 == 4) {
                                        tvEProductXingxiangdaiyan.setEnabled(false);
                                        tvEProductXiaoxiangzhaopian.setEnabled(true);
                                        if (isXiaoxiangzhaopian) {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setEnabled(false);
                                        tvEProductXingxiangdaiyan.setEnabled(true);
                                        if (isXingxiangdaiyan) {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                        } else {
                                            tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                            tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                        }

                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                    }
                                    String hangye = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                                    tvDetailShiyonghangye.setText(hangye);
                                    dialog.dismiss();
                                }
                            }

                        } else if (dengjiType == 3) {
                            if (position3 == -1) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            } else {
                                values1 = hangyeRepresentList1.get(position1).getValues();
                                iid1 = hangyeRepresentList1.get(position1).getSid();
                                indu_types1 = hangyeRepresentList1.get(position1).getIndu_types();
                                values2 = hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                                iid2 = hangyeRepresentList1.get(position1).getChild().get(position2).getSid();
                                indu_types2 = hangyeRepresentList1.get(position1).getChild().get(position2).getIndu_types();
                                values3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                iid3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();
                                indu_types3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getIndu_types();
                                if (position3 != -1 && indu_types3 == 4) {
                                    tvEProductXingxiangdaiyan.setEnabled(false);
                                    tvEProductXiaoxiangzhaopian.setEnabled(true);
                                    if (isXiaoxiangzhaopian) {
                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                                    } else {
                                        tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                                        tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                                    }

                                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                                } else {
                                    tvEProductXiaoxiangzhaopian.setEnabled(false);
                                    tvEProductXingxiangdaiyan.setEnabled(true);
                                    if (isXingxiangdaiyan) {
                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                                    } else {
                                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                                    }

                                    tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                                    tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                                }

                                String hangye = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                                tvDetailShiyonghangye.setText(hangye);
                                dialog.dismiss();
                            }
                        }
                        break;
                }
            }
        });

        // The first adapter gets the listener here, after the dialog is shown; every later adapter
        // gets it right after it is created.
        starDetailHangyeAdapter.setOnItemClickListener(this);

        // Runs on every close, after confirm or not, clearing the marks so the next session marks
        // only the entries matching the saved sids.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                switch (hangyetype) {
                    case 1:
                        if (position1 != -1) {
                            hangyeOtherList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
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
                        break;
                }
            }
        });

    }

    /**
     * Adapter callback with the tapped index in the list on screen. It moves the mark to the
     * tapped entry, descends when that entry has children, records the index for the current level
     * and rewrites the path text; nothing is saved until confirm.
     */
    @Override
    public void onItemLaoutClick(int positon) {

        // Tree from hangyetype and level from dengjiType, both set by openShiyonghangye, by
        // confirm and by earlier taps.
        switch (hangyetype) {
            case 1://表示其他
                switch (dengjiType) {
                    case 1://一级
                        // Moves the single mark from the previous index to the tapped one.
                        if (position1 != -1) {
                            hangyeOtherList1.get(position1).setSelect(false);
                            hangyeOtherList1.get(positon).setSelect(true);
                        } else {
                            hangyeOtherList1.get(positon).setSelect(true);
                        }
                        // No children: the grid keeps the same list, so a refresh is enough to
                        // show the moved mark.
                        if (null == hangyeOtherList1.get(positon).getChild() || hangyeOtherList1.get(positon).getChild().size() == 0) {//该点击的item没有下级了
                            if (position1 != -1) {
                                hangyeOtherList1.get(position1).setSelect(false);
                                hangyeOtherList1.get(positon).setSelect(true);
                            } else {
                                hangyeOtherList1.get(positon).setSelect(true);
                            }
                            starDetailHangyeAdapter.notifyDataSetChanged();
                        } else {//由一级降到二级
                            // Children present: the grid switches to them, marking the child whose
                            // sid equals iid2; this loop stops at the first match.
                            dengjiType = 2;
                            for (int i = 0; i < hangyeOtherList1.get(positon).getChild().size(); i++) {
                                if (hangyeOtherList1.get(positon).getChild().get(i).getSid().equals(iid2)) {
                                    hangyeOtherList1.get(positon).getChild().get(i).setSelect(true);
                                    position2 = i;
                                    break;
                                }
                            }
                            starDetailHangyeAdapter = new StarDetailHangyeAdapter(this, null, null, null, hangyeOtherList1.get(positon).getChild(), null, null, null, null, null);
                            syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                        // Assigned after the branch, so the descent above used the tapped index
                        // directly.
                        position1 = positon;
                        String value0;
                        // Path text: the saved path when the tapped entry is the saved level 1,
                        // else only its name. With "A>B" saved, tapping A shows "A>B" and tapping
                        // C shows "C".
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyeOtherList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2)) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            }
                        } else {
                            value0 = hangyeOtherList1.get(position1).getValues();
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    case 2://二级
                        if (position2 != -1) {
                            // Level 2 works the same way within the children of the entry at
                            // position1.
                            hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                            hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                        } else {
                            hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                        }
                        if (null == hangyeOtherList1.get(position1).getChild().get(positon).getChild() || hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() == 0) {//该点击的item没有下级了
                            if (position2 != -1) {
                                hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                            } else {
                                hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                            }
                            starDetailHangyeAdapter.notifyDataSetChanged();
                        } else {//由二级降到三级
                            // Descending to level 3 marks the grandchild whose sid equals iid3;
                            // this loop has no break.
                            dengjiType = 3;
                            for (int i = 0; i < hangyeOtherList1.get(position1).getChild().get(positon).getChild().size(); i++) {
                                if (hangyeOtherList1.get(position1).getChild().get(positon).getChild().get(i).getSid().equals(iid3)) {
                                    hangyeOtherList1.get(position1).getChild().get(positon).getChild().get(i).setSelect(true);
                                    position3 = i;
                                }
                            }
                            starDetailHangyeAdapter = new StarDetailHangyeAdapter(this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(positon).getChild(), null, null);
                            syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                        position2 = positon;
                        // The level-1 part is values1 when position1 is the saved entry, else its
                        // name; the level-2 part is the saved values2 and values3 when the tapped
                        // child is the saved one, else its name. With "A>B>C" saved, at A tapping
                        // D gives "A>D" and tapping B gives "A>B>C".
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyeOtherList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyeOtherList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            } else {
                                value0 += ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                            }
                        } else {
                            value0 = hangyeOtherList1.get(position1).getValues();
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyeOtherList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            } else {
                                value0 += ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                            }
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    case 3://三级
                        if (position3 != -1) {
                            // Level 3 only moves the mark and refreshes; there is nothing to
                            // descend into.
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                        } else {
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                        }
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        // In the other tree the text is always the three current names, for
                        // example "A>D>E", whatever the saved path is.
                        position3 = positon;
                        /*将选中的数据做一个回显*/
                        value0 = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    default:
                        break;
                }
                break;
            // Portraiture tree: the same steps with its own adapter slots.
            case 2://表示人像
                switch (dengjiType) {
                    case 1://一级
                        if (position1 != -1) {
                            hangyePortraitureList1.get(position1).setSelect(false);
                            hangyePortraitureList1.get(positon).setSelect(true);
                        } else {
                            hangyePortraitureList1.get(positon).setSelect(true);
                        }
                        if (null == hangyePortraitureList1.get(positon).getChild() || hangyePortraitureList1.get(positon).getChild().size() == 0) {//该点击的item没有下级了
                            if (position1 != -1) {
                                hangyePortraitureList1.get(position1).setSelect(false);
                                hangyePortraitureList1.get(positon).setSelect(true);
                            } else {
                                hangyePortraitureList1.get(positon).setSelect(true);
                            }
                            starDetailHangyeAdapter.notifyDataSetChanged();
                        } else {//由一级降到二级
                            dengjiType = 2;
                            for (int i = 0; i < hangyePortraitureList1.get(positon).getChild().size(); i++) {
                                if (hangyePortraitureList1.get(positon).getChild().get(i).getSid().equals(iid2)) {
                                    hangyePortraitureList1.get(positon).getChild().get(i).setSelect(true);
                                    position2 = i;
                                }
                            }

                            starDetailHangyeAdapter = new StarDetailHangyeAdapter(this, null, null, null, null, hangyePortraitureList1.get(positon).getChild(), null, null, null, null);
                            syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                        position1 = positon;
                        String value0;
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyePortraitureList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2)) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            }
                        } else {
                            value0 = hangyePortraitureList1.get(position1).getValues();
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    case 2://二级
                        if (position2 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                            hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                        } else {
                            hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                        }
                        if (null == hangyePortraitureList1.get(position1).getChild().get(positon).getChild() || hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() == 0) {//该点击的item没有下级了
                            if (position2 != -1) {
                                hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                            } else {
                                hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                            }
                            starDetailHangyeAdapter.notifyDataSetChanged();
                        } else {//由二级降到三级
                            dengjiType = 3;
                            for (int i = 0; i < hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size(); i++) {
                                if (hangyePortraitureList1.get(position1).getChild().get(positon).getChild().get(i).getSid().equals(iid3)) {
                                    hangyePortraitureList1.get(position1).getChild().get(positon).getChild().get(i).setSelect(true);
                                    position3 = i;
                                }
                            }
                            starDetailHangyeAdapter = new StarDetailHangyeAdapter(this, null, null, null, null, null, null, null, hangyePortraitureList1.get(position1).getChild().get(positon).getChild(), null);
                            syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                        position2 = positon;
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyePortraitureList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyePortraitureList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            } else {
                                value0 += ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                            }
                        } else {
                            value0 = hangyePortraitureList1.get(position1).getValues();
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyePortraitureList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            } else {
                                value0 += ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                            }
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    case 3://三级
                        if (position3 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                        } else {
                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                        }
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        // Here level 3 prefers the saved names where sids match, so with "A>B>C"
                        // saved and C tapped under A and B the text is "A>B>C"; when level 1
                        // differs from the saved one the three current names are joined.
                        position3 = positon;
                        /*将选中的数据做一个回显*/
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyePortraitureList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyePortraitureList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3) && position3 != -1 && iid3.equals(hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getSid())) {
                                    value0 += ">" + values3;
                                }
                            }
                        } else {
                            value0 = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    default:
                        break;
                }
                break;
            // Represent tree: the same steps with its own adapter slots.
            case 3:
                switch (dengjiType) {
                    case 1://一级
                        if (position1 != -1) {
                            hangyeRepresentList1.get(position1).setSelect(false);
                            hangyeRepresentList1.get(positon).setSelect(true);
                        } else {
                            hangyeRepresentList1.get(positon).setSelect(true);
                        }
                        if (null == hangyeRepresentList1.get(positon).getChild() || hangyeRepresentList1.get(positon).getChild().size() == 0) {//该点击的item没有下级了
                            if (position1 != -1) {
                                hangyeRepresentList1.get(position1).setSelect(false);
                                hangyeRepresentList1.get(positon).setSelect(true);
                            } else {
                                hangyeRepresentList1.get(positon).setSelect(true);
                            }
                            starDetailHangyeAdapter.notifyDataSetChanged();
                        } else {//由一级降到二级
                            dengjiType = 2;
                            for (int i = 0; i < hangyeRepresentList1.get(positon).getChild().size(); i++) {
                                if (hangyeRepresentList1.get(positon).getChild().get(i).getSid().equals(iid2)) {
                                    hangyeRepresentList1.get(positon).getChild().get(i).setSelect(true);
                                    position2 = i;
                                }
                            }
                            starDetailHangyeAdapter = new StarDetailHangyeAdapter(this, null, null, null, null, null, hangyeRepresentList1.get(positon).getChild(), null, null, null);
                            syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                        position1 = positon;
                        String value0;
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyeRepresentList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2)) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            }
                        } else {
                            value0 = hangyeRepresentList1.get(position1).getValues();
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    case 2://二级
                        if (position2 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                            hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                        } else {
                            hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                        }
                        if (null == hangyeRepresentList1.get(position1).getChild().get(positon).getChild() || hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() == 0) {//该点击的item没有下级了
                            if (position2 != -1) {
                                hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                            } else {
                                hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                            }
                            starDetailHangyeAdapter.notifyDataSetChanged();
                        } else {//由二级降到三级
                            dengjiType = 3;
                            for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size(); i++) {
                                if (hangyeRepresentList1.get(position1).getChild().get(positon).getChild().get(i).getSid().equals(iid3)) {
                                    hangyeRepresentList1.get(position1).getChild().get(positon).getChild().get(i).setSelect(true);
                                    position3 = i;
                                }
                            }
                            starDetailHangyeAdapter = new StarDetailHangyeAdapter(this, null, null, null, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild().get(positon).getChild());
                            syhyrecyclerview.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                        position2 = positon;
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyeRepresentList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyeRepresentList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            } else {
                                value0 += ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                            }
                        } else {
                            value0 = hangyeRepresentList1.get(position1).getValues();
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyeRepresentList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3)) {
                                    value0 += ">" + values3;
                                }
                            } else {
                                value0 += ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                            }
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    case 3://三级
                        if (position3 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                        } else {
                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                        }
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        position3 = positon;

                        // Same text rule as the portraiture tree's level 3.
                        if (!TextUtils.isEmpty(values1) && position1 != -1 && iid1.equals(hangyeRepresentList1.get(position1).getSid())) {
                            value0 = values1;
                            if (!TextUtils.isEmpty(values2) && position2 != -1 && iid2.equals(hangyeRepresentList1.get(position1).getChild().get(position2).getSid())) {
                                value0 += ">" + values2;
                                if (!TextUtils.isEmpty(values3) && position3 != -1 && iid3.equals(hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getSid())) {
                                    value0 += ">" + values3;
                                }
                            }
                        } else {
                            value0 = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                        }
                        if (TextUtils.isEmpty(value0)) {
                            syhytvchoose.setText("请选择使用行业");
                        } else {
                            syhytvchoose.setText(value0);
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    //  选择星像代言属性
    private void openXingxiangdaiyan()  {
        // shichang starts from the confirmed xxdyshiyongshichang. The sheet has three AmountViews
        // and four buttons for 3, 6, 12 and 24 of which one at most is highlighted; confirm writes
        // all of them back and sets isXingxiangdaiyan.
        shichang = xxdyshiyongshichang;
        final AmountView xxdyavpingmianpaishecishu;
        final AmountView xxdyavyingshipaishecishu;
        final AmountView xxdyavhuodongjiabin;
        final TextView   xxdytvshiyongshichang3;
        final TextView   xxdytvshiyongshichang6;
        final TextView   xxdytvshiyongshichang12;
        final TextView   xxdytvshiyongshichang24;
        final TextView   xxdytvChongzhi;
        final TextView   xxdytvQueding;

        // A new dialog and layout on every call, so nothing on screen outlives one opening; state
        // only carries over through the fields.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
//      获取布局
        View view = LayoutInflater.from(this).inflate(R.layout.layout_xingxiangdaiyan, null);

        //  控件id
        xxdyavpingmianpaishecishu = view.findViewById(R.id.av_xingxiangdaiyan_pingmianpaishecishu);
        xxdyavyingshipaishecishu = view.findViewById(R.id.av_xingxiangdaiyan_yingshipaishecishu);
        xxdyavhuodongjiabin = view.findViewById(R.id.av_xingxiangdaiyan_huodongjiabin);
        xxdytvshiyongshichang3 = view.findViewById(R.id.tv_xingxiangdaiyan_3geyue);
        xxdytvshiyongshichang6 = view.findViewById(R.id.tv_xingxiangdaiyan_6geyue);
        xxdytvshiyongshichang12 = view.findViewById(R.id.tv_xingxiangdaiyan_12geyue);
        xxdytvshiyongshichang24 = view.findViewById(R.id.tv_xingxiangdaiyan_24geyue);
        xxdytvChongzhi = view.findViewById(R.id.tv_xingxiangdaiyan_chongzhi);
        xxdytvQueding = view.findViewById(R.id.tv_xingxiangdaiyan_queding);

//      基本参数
        xxdyavpingmianpaishecishu.setAmount(xxdypingmianpaishecishu);
        // The AmountViews start from the confirmed counts, which are 0 before any confirm.
        xxdyavyingshipaishecishu.setAmount(xxdyyingshipaishecishu);
        xxdyavhuodongjiabin.setAmount(xxdyhuodongjiabin);
        // Highlights the confirmed option; 0 matches no case and leaves the layout's initial look.
        switch (shichang) {
            case 3:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item_select);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 6:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item_select);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 12:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item_select);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 24:
                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item_select);
                break;
        }

//      点击事件
        xxdytvshiyongshichang3.setOnClickListener(new View.OnClickListener() {
            // Each option button does nothing when it is already selected; otherwise it becomes
            // the only highlighted one and sets shichang, here to 3.
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                if (shichang != 3) {
                    shichang = 3;
                    xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.maincolor));
                    xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item_select);

                    xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        // Same as above for 6.
        xxdytvshiyongshichang6.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                if (shichang != 6) {
                    shichang = 6;
                    xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.maincolor));
                    xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item_select);

                    xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        // Same as above for 12.
        xxdytvshiyongshichang12.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                if (shichang != 12) {
                    shichang = 12;
                    xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.maincolor));
                    xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item_select);

                    xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });
        // Same as above for 24.
        xxdytvshiyongshichang24.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                if (shichang != 24) {
                    shichang = 24;
                    xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                    xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                    xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.maincolor));
                    xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item_select);
                }
            }
        });
        // Reset zeros the AmountViews and shichang on screen and in the fields at once, clears
        // isXingxiangdaiyan and re-enables tvEProductXiaoxiangzhaopian; the sheet stays open.
        xxdytvChongzhi.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                xxdyavpingmianpaishecishu.setAmount(0);
                xxdyavyingshipaishecishu.setAmount(0);
                xxdyavhuodongjiabin.setAmount(0);

                xxdytvshiyongshichang3.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang3.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang6.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang6.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang12.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang12.setBackgroundResource(R.drawable.drawer_item);

                xxdytvshiyongshichang24.setTextColor(getResources().getColor(R.color.textcolor55));
                xxdytvshiyongshichang24.setBackgroundResource(R.drawable.drawer_item);

                shichang                 = 0;
                xxdypingmianpaishecishu  = 0; // 平面拍摄次数
                xxdyyingshipaishecishu   = 0;// 影视拍摄次数
                xxdyhuodongjiabin        = 0;// 活动出镜人数
                xxdyshiyongshichang      = 0;
                isXingxiangdaiyan        = false;

                //  星像代言
                tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                //  导流产品（小象照片）
                tvEProductXiaoxiangzhaopian.setEnabled(true);
                tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
            }
        });
        // Confirm first needs a non-zero pingmian or yingshi count, then a shichang: counts 0 and
        // 2 with shichang 0 show "请选择适用时长".
        xxdytvQueding.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                if (xxdyavpingmianpaishecishu.getAmount() == 0 && xxdyavyingshipaishecishu.getAmount() == 0) {
                    CommonUtils.toastMessage("平面拍摄或影视拍摄至少选择一个");
                } else if (shichang == 0 ){
                    CommonUtils.toastMessage("请选择适用时长");
                } else {
                    // Only here do the AmountViews and shichang reach the fields.
                    xxdypingmianpaishecishu  = xxdyavpingmianpaishecishu.getAmount(); // 平面拍摄次数
                    xxdyyingshipaishecishu   = xxdyavyingshipaishecishu.getAmount();// 影视拍摄次数
                    xxdyhuodongjiabin        = xxdyavhuodongjiabin.getAmount();// 活动出镜人数
                    xxdyshiyongshichang      = shichang;
                    isXingxiangdaiyan        = true;

                    //  星像代言
                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item_select);
                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.maincolor));
                    //  导流产品（小象照片）
                    tvEProductXiaoxiangzhaopian.setEnabled(false);
                    // tvEProductXiaoxiangzhaopian is disabled with the noclick look while this
                    // product is confirmed; this sheet's reset enables it again.
                    tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.noclick);
                    tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                    dialog.dismiss();
                }
            }
        });

//      展示
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Sheet with only the 3, 6, 12 and 24 options; shichang is reloaded from xxzpshiyngshichang,
     * so a value left over from the openXingxiangdaiyan sheet never shows here.
     */
    private void openXiaoxiangzhaopian() {
        shichang = xxzpshiyngshichang;
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_xiaoxiangzhaopian, null);
        final TextView xxzptvshiyongshichang3 = view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang3);
        final TextView xxzptvshiyongshichang6 = view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang6);
        final TextView xxzptvshiyongshichang12 = view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang12);
        final TextView xxzptvshiyongshichang24 = view.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang24);
        TextView chongzhi = view.findViewById(R.id.tv_xiaoxiangzhaopian_chongzhi);
        TextView queding = view.findViewById(R.id.tv_xiaoxiangzhaopian_queding);
        // 0 leaves all four options unhighlighted.
        switch (shichang) {      //选择在dialog上显示颜色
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
        Window dialogWindow = dialog.getWindow();

        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        // The same exclusive option buttons as in openXingxiangdaiyan: a tap on the selected one
        // does nothing.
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

        // Reset clears shichang, xxzpshiyngshichang and isXiaoxiangzhaopian at once;
        // tvEProductXingxiangdaiyan is re-enabled only when isShangyanhuodong is false.
        chongzhi.setOnClickListener(new View.OnClickListener() {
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
                tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item);
                tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor55));
                if (!isShangyanhuodong) {
                    tvEProductXingxiangdaiyan.setEnabled(true);
                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                }
            }
        });

        // Confirm needs an option; saving it sets isXiaoxiangzhaopian and disables
        // tvEProductXingxiangdaiyan with the noclick look.
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shichang == 0) {
                    CommonUtils.toastMessage("请选择适用时长");
                } else {
                    xxzpshiyngshichang = shichang;
                    isXiaoxiangzhaopian = true;
                    tvEProductXiaoxiangzhaopian.setBackgroundResource(R.drawable.drawer_item_select);
                    tvEProductXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.maincolor));
                    tvEProductXingxiangdaiyan.setEnabled(false);
                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * Two-option sheet: zblx 1 for the shangpinlianjie button, 2 for zhibotaocan, 0 for neither;
     * it starts from zhiboleixing.
     */
    private void openZhibo() {
        zblx = zhiboleixing;
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_zhibo, null);
        final TextView zbshangpinlianjie = view.findViewById(R.id.tv_zhibo_shangpinlianjie);
        final TextView zbzhibotaocan = view.findViewById(R.id.tv_zhibo_zhibotaocan);
        TextView chongzhi = view.findViewById(R.id.tv_zhibo_chongzhi);
        TextView queding = view.findViewById(R.id.tv_zhibo_queding);
        switch (zblx) {      //选择在dialog上显示颜色
            case 1:
                zbshangpinlianjie.setTextColor(getResources().getColor(R.color.maincolor));
                zbshangpinlianjie.setBackgroundResource(R.drawable.drawer_item_select);
                zbzhibotaocan.setTextColor(getResources().getColor(R.color.textcolor55));
                zbzhibotaocan.setBackgroundResource(R.drawable.drawer_item);
                break;
            case 2:
                zbshangpinlianjie.setTextColor(getResources().getColor(R.color.textcolor55));
                zbshangpinlianjie.setBackgroundResource(R.drawable.drawer_item);
                zbzhibotaocan.setTextColor(getResources().getColor(R.color.maincolor));
                zbzhibotaocan.setBackgroundResource(R.drawable.drawer_item_select);
                break;
        }
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();

        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        zbshangpinlianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the option that is already selected does nothing.
                if (zblx != 1) {
                    zblx = 1;
                    zbshangpinlianjie.setTextColor(getResources().getColor(R.color.maincolor));
                    zbshangpinlianjie.setBackgroundResource(R.drawable.drawer_item_select);
                    zbzhibotaocan.setTextColor(getResources().getColor(R.color.textcolor55));
                    zbzhibotaocan.setBackgroundResource(R.drawable.drawer_item);
                }
            }
        });

        zbzhibotaocan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zblx != 2) {
                    zblx = 2;
                    zbshangpinlianjie.setTextColor(getResources().getColor(R.color.textcolor55));
                    zbshangpinlianjie.setBackgroundResource(R.drawable.drawer_item);
                    zbzhibotaocan.setTextColor(getResources().getColor(R.color.maincolor));
                    zbzhibotaocan.setBackgroundResource(R.drawable.drawer_item_select);
                }
            }
        });

        // Reset clears the option on screen and in zhiboleixing, and clears isZhibo at once.
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zbshangpinlianjie.setTextColor(getResources().getColor(R.color.textcolor55));
                zbshangpinlianjie.setBackgroundResource(R.drawable.drawer_item);
                zbzhibotaocan.setTextColor(getResources().getColor(R.color.textcolor55));
                zbzhibotaocan.setBackgroundResource(R.drawable.drawer_item);
                zblx = 0;
                zhiboleixing = 0;
                isZhibo = false;
                tvEProductZhibo.setBackgroundResource(R.drawable.drawer_item);
                tvEProductZhibo.setTextColor(getResources().getColor(R.color.textcolor55));
            }
        });

        // Confirm refuses 0 with a toast; otherwise it saves the option, sets isZhibo and marks
        // the zhibo button selected.
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zblx == 0) {
                    CommonUtils.toastMessage("直播带货");
                } else {
                    zhiboleixing = zblx;
                    isZhibo = true;
                    tvEProductZhibo.setBackgroundResource(R.drawable.drawer_item_select);
                    tvEProductZhibo.setTextColor(getResources().getColor(R.color.maincolor));
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * Two AmountViews loaded from zmtweibozhifa and zmtweibozhuanfa; unlike the option sheets, it
     * keeps no copy of its state outside the views until confirm.
     */
    private void openZimeiti() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_zimeiti, null);
        final AmountView zmtavweibozhifa = view.findViewById(R.id.av_zimeiti_weibozhifa);
        final AmountView zmtavweibozhuanfa = view.findViewById(R.id.av_zimeiti_weibozhuanfa);
        TextView chongzhi = view.findViewById(R.id.tv_zimeiti_chongzhi);
        TextView queding = view.findViewById(R.id.tv_zimeiti_queding);
        zmtavweibozhifa.setAmount(zmtweibozhifa);
        zmtavweibozhuanfa.setAmount(zmtweibozhuanfa);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();

        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);

        // Reset zeros both AmountViews and both fields and clears isZimeiti at once.
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zmtavweibozhifa.setAmount(0);
                zmtavweibozhuanfa.setAmount(0);
                zmtweibozhifa = 0;
                zmtweibozhuanfa = 0;
                isZimeiti = false;
                tvEProductZimeiti.setBackgroundResource(R.drawable.drawer_item);
                tvEProductZimeiti.setTextColor(getResources().getColor(R.color.textcolor55));
            }
        });

        // Confirm needs at least one non-zero count; counts 0 and 3 save 0 and 3 and set
        // isZimeiti.
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zmtavweibozhifa.getAmount() == 0 && zmtavweibozhuanfa.getAmount() == 0) {
                    CommonUtils.toastMessage("您还未进行选择");
                } else {
                    zmtweibozhifa = zmtavweibozhifa.getAmount();
                    zmtweibozhuanfa = zmtavweibozhuanfa.getAmount();
                    isZimeiti = true;
                    tvEProductZimeiti.setBackgroundResource(R.drawable.drawer_item_select);
                    tvEProductZimeiti.setTextColor(getResources().getColor(R.color.maincolor));
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * 打开商演活动
     */
    private void openShangyanhuodong() {
        // AmountViews for the shangyanhuodong sheet; yanchangjiabin and biaoyanjiabin, 0 to 3,
        // each reveal that many numbered gequshuliang or jiemushuliang rows, whose counts must be
        // set before confirm.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_shangyanhuodong, null);
        LinearLayout syhdllgequshuliang1 = inflate.findViewById(R.id.ll_shangyanhuodong_gequshuliang1);
        LinearLayout syhdllgequshuliang2 = inflate.findViewById(R.id.ll_shangyanhuodong_gequshuliang2);
        LinearLayout syhdllgequshuliang3 = inflate.findViewById(R.id.ll_shangyanhuodong_gequshuliang3);
        LinearLayout syhdlljiemushuliang1 = inflate.findViewById(R.id.ll_shangyanhuodong_jiemushuliang1);
        final LinearLayout syhdlljiemushuliang2 = inflate.findViewById(R.id.ll_shangyanhuodong_jiemushuliang2);
        final LinearLayout syhdlljiemushuliang3 = inflate.findViewById(R.id.ll_shangyanhuodong_jiemushuliang3);
        final AmountView syhdavjiemushuliang1 = inflate.findViewById(R.id.av_shangyanhuodong_jiemushuliang1);
        final AmountView syhdavjiemushuliang2 = inflate.findViewById(R.id.av_shangyanhuodong_jiemushuliang2);
        final AmountView syhdavjiemushuliang3 = inflate.findViewById(R.id.av_shangyanhuodong_jiemushuliang3);
        final AmountView syhdavgequshuliang1 = inflate.findViewById(R.id.av_shangyanhuodong_gequshuliang1);
        final AmountView syhdavgequshuliang2 = inflate.findViewById(R.id.av_shangyanhuodong_gequshuliang2);
        final AmountView syhdavgequshuliang3 = inflate.findViewById(R.id.av_shangyanhuodong_gequshuliang3);
        LinearLayout syhdllhuodongjiabin = inflate.findViewById(R.id.ll_shangyanhuodong_huodongjiabin);
        final AmountView syhdavhuodongjiabin = inflate.findViewById(R.id.av_shangyanhuodong_huodongjiabin);
        final AmountView syhdavzhibohuodong = inflate.findViewById(R.id.av_shangyanhuodong_zhibohuodong);
        final AmountView syhdavyanchangjiabin = inflate.findViewById(R.id.av_shangyanhuodong_yanchangjiabin);
        final AmountView syhdavbiaoyanjiabin = inflate.findViewById(R.id.av_shangyanhuodong_biaoyanjiabin);
        TextView chongzhi = inflate.findViewById(R.id.tv_shangyanhuodong_chongzhi);
        TextView queding = inflate.findViewById(R.id.tv_shangyanhuodong_queding);

        // With isXingxiangdaiyan set, the huodongjiabin row is hidden and its AmountView is not
        // preset.
        if (isXingxiangdaiyan) {
            syhdllhuodongjiabin.setVisibility(View.GONE);
        } else {
            syhdllhuodongjiabin.setVisibility(View.VISIBLE);
            syhdavhuodongjiabin.setAmount(syhdhuodongjiabin);
        }
        syhdavzhibohuodong.setAmount(syhdzhibohuodong);
        syhdavyanchangjiabin.setAmount(syhdyanchangjiabin);

        syhdavyanchangjiabin.setAmount(syhdyanchangjiabin);

        // Shows as many gequshuliang rows as the confirmed syhdyanchangjiabin, presetting their
        // counts: 2 shows rows 1 and 2 with syhdgequshuliang1 and syhdgequshuliang2.
        switch (syhdyanchangjiabin) {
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
        // The same for the jiemushuliang rows, driven by syhdbiaoyanjiabin.
        switch (syhdbiaoyanjiabin) {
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

        // Attached after the presets above, so those setAmount calls happen with no listener in
        // place. The previous value is read from syhdyanchangjiabin, which the listener overwrites
        // at its end.
        syhdavyanchangjiabin.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // 0 hides and zeros all three gequshuliang rows.
                if (amount == 0) {
                    syhdllgequshuliang1.setVisibility(View.GONE);
                    syhdavgequshuliang1.setAmount(0);
                    syhdllgequshuliang2.setVisibility(View.GONE);
                    syhdavgequshuliang2.setAmount(0);
                    syhdllgequshuliang3.setVisibility(View.GONE);
                    syhdavgequshuliang3.setAmount(0);
                } else if (amount == 1) {
                    // Going down to 1 from 2 or 3 hides and zeros rows 2 and 3; going up from 0
                    // shows row 1 at 0.
                    if (syhdyanchangjiabin > amount) {
                        syhdllgequshuliang2.setVisibility(View.GONE);
                        syhdavgequshuliang2.setAmount(0);
                        syhdllgequshuliang3.setVisibility(View.GONE);
                        syhdavgequshuliang3.setAmount(0);
                    } else {
                        syhdllgequshuliang1.setVisibility(View.VISIBLE);
                        syhdavgequshuliang1.setAmount(0);
                        syhdllgequshuliang2.setVisibility(View.GONE);
                        syhdavgequshuliang1.setAmount(0);
                        syhdllgequshuliang3.setVisibility(View.GONE);
                        syhdavgequshuliang1.setAmount(0);
                    }

                } else if (amount == 2) {
                    // Going down to 2 from 3 hides and zeros row 3; going up from 1 shows row 2 at
                    // 0.
                    if (syhdyanchangjiabin > amount) {
                        syhdllgequshuliang3.setVisibility(View.GONE);
                        syhdavgequshuliang3.setAmount(0);
                    } else {
                        syhdllgequshuliang2.setVisibility(View.VISIBLE);
                        syhdavgequshuliang2.setAmount(0);
                        syhdllgequshuliang3.setVisibility(View.GONE);
                        syhdavgequshuliang3.setAmount(0);
                    }

                } else if (amount == 3) {
                    // 3 shows row 3 at 0 and leaves rows 1 and 2 as they are.
                    syhdavgequshuliang3.setAmount(0);
                    syhdllgequshuliang3.setVisibility(View.VISIBLE);
                }
                // Stored straight away, so the field changes even if the sheet is closed without
                // confirm.
                syhdyanchangjiabin = amount;
            }
        });
        // The jiemushuliang rows follow the same rules as the gequshuliang rows above, with
        // syhdbiaoyanjiabin as the previous value.
        syhdavbiaoyanjiabin.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                if (amount == 0) {
                    syhdlljiemushuliang1.setVisibility(View.GONE);
                    syhdavjiemushuliang1.setAmount(0);
                    syhdlljiemushuliang2.setVisibility(View.GONE);
                    syhdavjiemushuliang2.setAmount(0);
                    syhdlljiemushuliang3.setVisibility(View.GONE);
                    syhdavjiemushuliang3.setAmount(0);
                } else if (amount == 1) {
                    if (syhdbiaoyanjiabin > amount) {
                        syhdlljiemushuliang2.setVisibility(View.GONE);
                        syhdavjiemushuliang2.setAmount(0);
                        syhdlljiemushuliang3.setVisibility(View.GONE);
                        syhdjiemushuliang3 = 0;
                    } else {
                        syhdlljiemushuliang1.setVisibility(View.VISIBLE);
                        syhdavjiemushuliang1.setAmount(0);
                        syhdlljiemushuliang2.setVisibility(View.GONE);
                        syhdavjiemushuliang2.setAmount(0);
                        syhdlljiemushuliang3.setVisibility(View.GONE);
                        syhdavjiemushuliang3.setAmount(0);
                    }

                } else if (amount == 2) {
                    if (syhdbiaoyanjiabin > amount) {
                        syhdlljiemushuliang3.setVisibility(View.GONE);
                        syhdavjiemushuliang3.setAmount(0);
                    } else {
                        syhdlljiemushuliang2.setVisibility(View.VISIBLE);
                        syhdavjiemushuliang2.setAmount(0);
                        syhdlljiemushuliang3.setVisibility(View.GONE);
                        syhdavjiemushuliang2.setAmount(0);
                    }

                } else if (amount == 3) {
                    syhdavjiemushuliang3.setAmount(0);
                    syhdlljiemushuliang3.setVisibility(View.VISIBLE);
                }
                syhdbiaoyanjiabin = amount;
            }
        });
        // Reset hides every numbered row, zeros every AmountView and field and clears
        // isShangyanhuodong at once; tvEProductXingxiangdaiyan is re-enabled only when neither
        // isXingxiangdaiyan nor isXiaoxiangzhaopian is set.
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                tvEProductShangyanhuodong.setBackgroundResource(R.drawable.drawer_item);
                tvEProductShangyanhuodong.setTextColor(getResources().getColor(R.color.textcolor55));
                if (!isXingxiangdaiyan && !isXiaoxiangzhaopian) {
                    tvEProductXingxiangdaiyan.setEnabled(true);
                    tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                    tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                }
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Confirm checks that something is chosen, ignoring the hidden huodongjiabin row when
        // isXingxiangdaiyan is set, then that every visible numbered row has a count.
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isXingxiangdaiyan) {
                    if (syhdavzhibohuodong.getAmount() == 0 && syhdavyanchangjiabin.getAmount() == 0 && syhdavbiaoyanjiabin.getAmount() == 0) {
                        CommonUtils.toastMessage("您还未进行选择");
                        return;
                    }
                } else {
                    if (syhdavhuodongjiabin.getAmount() == 0 && syhdavzhibohuodong.getAmount() == 0 && syhdavyanchangjiabin.getAmount() == 0 && syhdavbiaoyanjiabin.getAmount() == 0) {
                        CommonUtils.toastMessage("您还未进行选择");
                        return;
                    }
                }
                // Each shown gequshuliang row needs a non-zero count: yanchangjiabin 2 with counts
                // 3 and 0 shows "请选择对应的歌曲数量".
                switch (syhdavyanchangjiabin.getAmount()) {
                    case 1:
                        if (syhdavgequshuliang1.getAmount() == 0) {
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                    case 2:
                        if (syhdavgequshuliang1.getAmount() == 0 || syhdavgequshuliang2.getAmount() == 0) {
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                    case 3:
                        if (syhdavgequshuliang1.getAmount() == 0 || syhdavgequshuliang2.getAmount() == 0 || syhdavgequshuliang3.getAmount() == 0) {
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                }
                // The same check for the shown jiemushuliang rows, with its own toast.
                switch (syhdavbiaoyanjiabin.getAmount()) {
                    case 1:
                        if (syhdavjiemushuliang1.getAmount() == 0) {
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                    case 2:
                        if (syhdavjiemushuliang1.getAmount() == 0 || syhdavjiemushuliang2.getAmount() == 0) {
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                    case 3:
                        if (syhdavjiemushuliang1.getAmount() == 0 || syhdavjiemushuliang2.getAmount() == 0 || syhdavjiemushuliang3.getAmount() == 0) {
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                }
                // All ten values are saved, hidden rows included; the listeners keep those rows at
                // 0.
                syhdhuodongjiabin = syhdavhuodongjiabin.getAmount();
                syhdzhibohuodong = syhdavzhibohuodong.getAmount();
                syhdyanchangjiabin = syhdavyanchangjiabin.getAmount();
                syhdgequshuliang1 = syhdavgequshuliang1.getAmount();
                syhdgequshuliang2 = syhdavgequshuliang2.getAmount();
                syhdgequshuliang3 = syhdavgequshuliang3.getAmount();
                syhdbiaoyanjiabin = syhdavbiaoyanjiabin.getAmount();
                syhdjiemushuliang1 = syhdavjiemushuliang1.getAmount();
                syhdjiemushuliang2 = syhdavjiemushuliang2.getAmount();
                syhdjiemushuliang3 = syhdavjiemushuliang3.getAmount();
                isShangyanhuodong = true;
                tvEProductShangyanhuodong.setBackgroundResource(R.drawable.drawer_item_select);
                tvEProductShangyanhuodong.setTextColor(getResources().getColor(R.color.maincolor));
                // Without isXingxiangdaiyan, a non-zero huodongjiabin disables
                // tvEProductXingxiangdaiyan; with 0 it is enabled again unless isXiaoxiangzhaopian
                // is set.
                if (!isXingxiangdaiyan) {
                    if (syhdhuodongjiabin != 0) {
                        tvEProductXingxiangdaiyan.setEnabled(false);
                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.noclick);
                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                    } else if (!isXiaoxiangzhaopian) {
                        tvEProductXingxiangdaiyan.setEnabled(true);
                        tvEProductXingxiangdaiyan.setBackgroundResource(R.drawable.drawer_item);
                        tvEProductXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor55));
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }

    /**
     * Registers this activity for the clickable views handled in setOnClick, then the scroll and
     * slide listeners that keep the title bar, the bottom bar and the tabs in step.
     */
    @Override
    public void initListener() {
        super.initListener();

        rlStardetailBack.setOnClickListener(this);
        llDetailShiyonghangye.setOnClickListener(this);
        tvEProductShangyanhuodong.setOnClickListener(this);
        tvEProductXiaoxiangzhaopian.setOnClickListener(this);
        tvEProductZhibo.setOnClickListener(this);
        tvEProductXingxiangdaiyan.setOnClickListener(this);
        tvEProductZimeiti.setOnClickListener(this);
        tvStardetialGoumai.setOnClickListener(this);
        tvStardetialKefu.setOnClickListener(this);
        llStardetailCollect.setOnClickListener(this);
        tvBaseNo.setOnClickListener(this);
        iv_kefu_icon.setOnClickListener(this);

        //初始化MyScrollview的滑动监听接口
        msvStardetailScrollview.setOnScrollListener(new MyScrollview.OnScrollListener() {
            @Override
            public void onScroll(int scrollY, int oldScrollY) {
                // Title fade: scrolling down adds 4 alpha per pixel moved; scrolling up removes 4
                // per pixel, but only while scrollY is below the title height plus the status bar
                // height. From alpha 200, moving down 10 px gives 240, and another 10 px would
                // pass 255, so it is set to 255.
                int[] location = new int[2];
                rlStardetailTitle.getLocationOnScreen(location);
                int y1 = location[1];
                int y = rlStardetailTitle.getHeight() + StatusBarHeightUtil.getStatusBarHeight(StarDetail2Activity.this);
                // Ignored while the slide area is open, since OPEN already forces the opaque
                // style.
                if (!isStaueOpen) {
                    if (scrollY <= oldScrollY) {
                        if (y > scrollY) {
                            // Drawable.getAlpha is missing on older Android versions; catching
                            // NoSuchMethodError keeps scrolling working there without the fade.
                            try {
                                if (rlStardetailTitle.getBackground().getAlpha() > 0 && ((rlStardetailTitle.getBackground().getAlpha() - ((oldScrollY - scrollY) * 4)) > 0)) {
                                    rlStardetailTitle.getBackground().mutate().setAlpha(rlStardetailTitle.getBackground().getAlpha() - ((oldScrollY - scrollY) * 4));
                                } else {
                                    // Reaching 0 switches to the light back icon, white title and
                                    // transparent-style collect icon, and sets isTouming.
                                    rlStardetailTitle.getBackground().mutate().setAlpha(0);
                                    ivStardetailBack.setImageResource(R.drawable.return_detail);
                                    tvStardetailTitle.setTextColor(getResources().getColor(R.color.write));
                                    ivStardetailCollect.setImageResource(R.drawable.collection_no_detail);
                                    isTouming = true;
                                    if (starDetailBean != null && isCollection) {
                                        ivStardetailCollect.setImageResource(R.drawable.collection_detail);
                                    } else {
                                        ivStardetailCollect.setImageResource(R.drawable.collection_no_detail);

                                    }

                                }
                            } catch (NoSuchMethodError error) {
                            }
                        }
                    } else {
                        try {
                            if (rlStardetailTitle.getBackground().getAlpha() < 255 && ((rlStardetailTitle.getBackground().getAlpha() + ((scrollY - oldScrollY) * 4)) < 255)) {
                                rlStardetailTitle.getBackground().mutate().setAlpha(rlStardetailTitle.getBackground().getAlpha() + ((scrollY - oldScrollY) * 4));
                            } else {
                                // Reaching 255 switches to the dark back icon and title colour and
                                // clears isTouming; the collect icon follows isCollection.
                                rlStardetailTitle.getBackground().mutate().setAlpha(255);
                                ivStardetailBack.setImageResource(R.drawable.return_a);
                                tvStardetailTitle.setTextColor(getResources().getColor(R.color.textcolor22));
                                isTouming = false;
                                if (starDetailBean != null && isCollection) {
                                    ivStardetailCollect.setImageResource(R.drawable.collection_detail);
                                } else {
                                    ivStardetailCollect.setImageResource(R.drawable.collection_no_a);

                                }

                            }
                        } catch (NoSuchMethodError error) {

                        }
                    }
                }
            }
        });

        // OPEN hides the bottom bar, shows the floating chat button, removes the bottom padding
        // and forces the opaque title style; any other status undoes this.
        slidedetails.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatucChanged(SlideDetailsLayout.Status status) {
                if (SlideDetailsLayout.Status.OPEN == status) {
                    isStaueOpen = true;
                    int height = llStardetialBottom.getMeasuredHeight();
                    llStardetialBottom.setVisibility(View.GONE);
                    iv_kefu_icon.setVisibility(View.VISIBLE);
                    slidedetailsBehind.scrollBy(0, 1);
                    slidedetails.setPadding(0, 0, 0, 0);
                    rlStardetailTitle.getBackground().mutate().setAlpha(255);
                    ivStardetailBack.setImageResource(R.drawable.return_a);
                    tvStardetailTitle.setTextColor(getResources().getColor(R.color.textcolor22));
                    isTouming = false;
                    if (starDetailBean != null && isCollection) {
                        ivStardetailCollect.setImageResource(R.drawable.collection_detail);
                    } else {
                        ivStardetailCollect.setImageResource(R.drawable.collection_no_a);

                    }

                    //viewpage和 tablayout绑定
                    if (!isOpen) {
                        // First OPEN only: builds the twelve fragments and binds the pager and the
                        // tabs.
                        isOpen = true;

                        fragmentList = new ArrayList<>();
                        // All fragments except the first get only the star id; the first also gets
                        // the parsed data as a Parcelable when a load has succeeded.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", starId);
                        Bundle bundleBasic = new Bundle();
                        bundleBasic.putString("id", starId);
                        if (starDetailBean != null && starDetailBean.getData() != null)
                            bundleBasic.putParcelable("data", starDetailBean.getData());
                        essentialInformationFragment = new EssentialInformationFragment();
                        essentialInformationFragment.setArguments(bundleBasic);
                        productIntroductionFragment = new ProductIntroductionFragment();
                        productIntroductionFragment.setArguments(bundle);
                        businessValueFragment = new BusinessValueFragment();
                        businessValueFragment.setArguments(bundle);
                        artistGradeFragment = new ArtistGradeFragment();
                        artistGradeFragment.setArguments(bundle);
                        movieFragment = new MovieFragment();
                        movieFragment.setArguments(bundle);
                        tvPlayFragment = new TVPlayFragment();
                        tvPlayFragment.setArguments(bundle);
                        musicFragment = new MusicFragment();
                        musicFragment.setArguments(bundle);
                        varietyFragment = new VarietyFragment();
                        varietyFragment.setArguments(bundle);
                        winningRecordsFragment = new WinningRecordsFragment();
                        winningRecordsFragment.setArguments(bundle);
                        starBusinessFragment = new StarBusinessFragment();
                        starBusinessFragment.setArguments(bundle);
                        artistDynamicsFragment = new ArtistDynamicsFragment();
                        artistDynamicsFragment.setArguments(bundle);
                        commentFragment = new CommentFragment();
                        commentFragment.setArguments(bundle);

                        fragmentList.add(essentialInformationFragment);
                        fragmentList.add(productIntroductionFragment);
                        fragmentList.add(businessValueFragment);
                        fragmentList.add(artistGradeFragment);
                        fragmentList.add(movieFragment);
                        fragmentList.add(tvPlayFragment);
                        fragmentList.add(musicFragment);
                        fragmentList.add(varietyFragment);
                        fragmentList.add(winningRecordsFragment);
                        fragmentList.add(starBusinessFragment);
                        fragmentList.add(artistDynamicsFragment);
                        fragmentList.add(commentFragment);
                        // The offscreen limit equals the tab count, so pages, once created, are
                        // kept while the user moves between tabs.
                        vpStardetailViewPager.setOffscreenPageLimit(titles.length);
                        vpStardetailViewPager.setAdapter(new TabFragmentPagerAdapter2(fragmentList, titles, getSupportFragmentManager(), StarDetail2Activity.this));
                        tbStardetialTablayout.setViewPager(vpStardetailViewPager, titles);
                    }
                } else {
                    isStaueOpen = false;
                    // Posted so fullScroll runs after the pending layout, taking the upper area to
                    // its bottom as the lower part closes.
                    msvStardetailScrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            msvStardetailScrollview.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                    int height = rlStardetailTitle.getHeight() + StatusBarHeightUtil.getStatusBarHeight(StarDetail2Activity.this);
                    // dp_47 of bottom padding makes room for the bottom bar shown again.
                    slidedetails.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_47));
                    llStardetialBottom.setVisibility(View.VISIBLE);
                    iv_kefu_icon.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner's automatic paging while the screen is not in front.
        mMZBannerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner's automatic paging each time the screen comes back to the front.
        mMZBannerView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Quits the chat SDK through its singleton every time this screen is destroyed, whether or
        // not a chat was started here.
        IMChatManager.getInstance().quitSDk();
    }
}
