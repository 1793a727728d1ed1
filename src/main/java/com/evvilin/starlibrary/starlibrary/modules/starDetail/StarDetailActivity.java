/*
 * Loads one star's detail from the server and shows the header, the price, a horizontal grid of
 * usage industries and a tabbed pager of information pages. The user then picks an industry path
 * up to three levels deep and product types through four bottom-sheet dialogs, and the purchase
 * button bundles all of it for order settlement. The industries come as three parallel trees
 * (other, portraiture, represent). hangyetype names the tree on screen, dengjiType the level on
 * screen, and position1..3, iid1..3, values1..3 and indu_types1..3 hold the pick at each level.
 * Confirming the endorsement or portrait dialog moves the grid to that product's tree and finds
 * the picked entries again by sid, and the resets move it back to the other tree. Each time the
 * grid changes, a new StarDetailHangye2Adapter is built and this activity is registered again as
 * its click listener.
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
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.MyCertificationEnActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.activity.OrderSettlementActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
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
 * Star detail screen: sets up the screen and the tabbed fragment pager that shows the star's
 * information pages.
 * <p>
 * Detail screen for one star. initData posts sid and uid to UrlUtils.StarDetail and fills the
 * header, industry grid and price from the reply. Industry item clicks come back through
 * MyItemClickListener.
 * <p>
 * This is the star detail screen. It handles collecting the star, picking a usage industry up to
 * three levels deep, picking product types and their counts, and passing all of it to order
 * settlement. Taps on industry items arrive through the adapter's click listener.
 * <p>
 * Shows a star's detail and lets a logged-in user pick an applicable industry, walking up to three
 * nested levels in one of three lists (OtherBean, PortraitureBean, RepresentBean). The index, sid
 * and label of the pick are kept for each level.
 * <p>
 * Star detail screen. It receives item clicks from the industry grid adapter. This part opens the
 * endorsement bottom dialog. On confirm or reset, the industry grid is switched between
 * hangyeRepresentList1 and hangyeOtherList1, and the chosen entry is kept where possible.
 * <p>
 * Implements the adapter's item click callback. Every adapter built in this class gets this
 * activity registered as its listener, so each new adapter must be registered again or its clicks
 * go nowhere.
 * <p>
 * Activity that implements the hangye2 adapter's item-click callback. The part shown builds the
 * shangyanhuodong selection dialog and keeps its confirmed values in fields.
 */
public class StarDetailActivity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {

    @BindView(R.id.rl_detail_content)
    RelativeLayout rlDetailContent;

    /**
     * Hidden in both failure paths, together with tvBaseNoData, so the failure panel shows the
     * ivMeiwang/tvMeiwang pair instead of the no-data pair.
     */
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;

    /**
     * Root of the detail content; it is set to GONE when the request fails or the reply status is
     * not "1".
     */
    @BindView(R.id.rlDetailLayout)
    CoordinatorLayout rlDetailLayout;

    /**
     * Container of the failure panel: made VISIBLE on error and GONE once a reply with status "1"
     * arrives.
     */
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;

    /**
     * Pager behind the tab strip; its adapter is set once, in initViewPager, and keeps all seven
     * pages alive.
     */
    @BindView(R.id.vp_detail_viewPager)
    ViewPager vpDetailViewPager;

    /**
     * Tab strip bound to the pager, with the same titles array as labels.
     */
    @BindView(R.id.tb_detial_tablayout)
    SlidingTabLayout2 tbDetialTablayout;

    /**
     * Tap area for collecting the star; the handler sends an add or delete request depending on
     * isCollection.
     */
    @BindView(R.id.ll_detail_collect)
    LinearLayout llDetailCollect;

    @BindView(R.id.ll_detail_content)
    LinearLayout llDetailContent;

    @BindView(R.id.ll_detail_yirenshuju_contont)
    LinearLayout llDetailYirenshujuContont;

    /**
     * Industry grid. Its layout manager is created in initData, and its adapter is replaced each
     * time the shown level or tree changes.
     */
    @BindView(R.id.rv_detail_shiyonghangye)
    RecyclerView rvDetailShiyonghangye;

    /**
     * Made visible only after a reply with status "1"; tapping it finishes the activity.
     */
    @BindView(R.id.rl_detail_back)
    RelativeLayout rlDetailBack;

    @BindView(R.id.rl_detail_top)
    RelativeLayout rlDetailTop;
    /**
     * Product-type reset: clears all four product choices and moves the industry pick back to the
     * other tree.
     */
    @BindView(R.id.tv_detail_cplx_reset)
    TextView tvDetailCplxReset;
    /**
     * Usage-industry reset: clears the whole industry path and shows the top level of the current
     * tree again.
     */
    @BindView(R.id.tv_detail_syhy_reset)
    TextView tvDetailSyhyReset;

    /**
     * Receives the first image URL from delegateimglist; it keeps the layout's default image when
     * the list is empty.
     */
    @BindView(R.id.iv_detail_photo)
    ImageView ivDetailPhoto;

    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;

    @BindView(R.id.tv_detail_cplx_content)
    TextView tvDetailCplxContent;

    /**
     * Shows the clicks value from the reply as text.
     */
    @BindView(R.id.tv_detail_liulanliang)
    TextView tvDetailLiulanliang;

    /**
     * Price text. The price code switches between this text and the ivDetailPrice icon below,
     * depending on login, account type and price flags.
     */
    @BindView(R.id.tv_detail_price)
    TextView tvDetailPrice;

    /**
     * Icon shown in place of the price text when the price may not be displayed.
     */
    @BindView(R.id.iv_detail_price)
    ImageView ivDetailPrice;

    /**
     * Purchase button; see the tv_stardetial_goumai case for the checks it runs before opening
     * order settlement.
     */
    @BindView(R.id.tv_stardetial_goumai)
    TextView tvStardetialGoumai;

    /**
     * Customer-service button; it starts the chat through KfStartHelper when logged in.
     */
    @BindView(R.id.tv_stardetial_kefu)
    TextView tvStardetialKefu;
    /**
     * Opens the self-media dialog; it is enabled after the detail loads.
     */
    @BindView(R.id.tv_detail_zimeiti)
    TextView tvDetailZimeiti;
    /**
     * Opens the business-performance dialog, whose activity-guest count decides whether the
     * endorsement button stays enabled.
     */
    @BindView(R.id.tv_detail_shangyanhuodong)
    TextView tvDetailShangyanhuodong;
    /**
     * Opens the portrait dialog. Its enabled state is kept opposite to the endorsement button once
     * a leaf industry is picked.
     */
    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;
    @BindView(R.id.tv_detail_zhibo)
    TextView tvDetailZhibo;
    /**
     * Shows the picked path joined with ">". Purchase treats a non-empty text as the industry
     * being chosen and sends the text as shiyonghangye.
     */
    @BindView(R.id.tv_detail_syhy_content)
    TextView tvDetailSyhyContent;

    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;

    /**
     * Opens the endorsement dialog. It is disabled when the leaf industry has indu_types 4, when
     * portrait is chosen, or when an activity-guest count is committed.
     */
    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;

    @BindView(R.id.iv_detail_back)
    ImageView ivDetailBack;

    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;

    /**
     * Hidden in both failure paths; only the network-style message of the panel is shown.
     */
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;

    /**
     * Shows favorites while the star is collected and favorites_fill while it is not.
     */
    @BindView(R.id.iv_detail_collect)
    ImageView ivDetailCollect;

    /**
     * Set to this in initView; used as the Glide context for the header photo.
     */
    private Activity context;
    /**
     * Read from the "id" extra. It is sent as sid with the detail request and as pid with the
     * collect requests, and compared with the stored BID for type-2 accounts.
     */
    private String starId;
    /**
     * Read from the "type" extra with default 0, which falls through to the default price branch
     * (exclusive_A).
     */
    private int type;
    /**
     * Read from SpTools in initView, with default 1 when nothing is stored. It is checked before
     * collecting, before buying and in the price display.
     */
    private int enOrAr;//账号类型，2和3不支持收藏和购买
    /**
     * The three trees are created empty in initView and appended once per successful reply.
     * position1..3 index into whichever of them hangyetype names.
     */
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;//形象代言
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1; //肖像照片
    /**
     * Tree for hangyetype 1. It is the default tree, and every reset returns to it.
     */
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;   //其他

    /**
     * Current grid adapter. Only the adapter on the RecyclerView receives clicks, so each
     * replacement must be registered with setOnItemClickListener again.
     */
    private StarDetailHangye2Adapter starDetailHangyeAdapter;

    /**
     * Image URLs taken from delegateimglist in reply order; only the first is displayed.
     */
    private List<String> list;

    /**
     * Set true by the endorsement dialog's confirm and false by its reset or the product reset.
     * While true, the grid uses the represent tree and the business-performance dialog hides its
     * activity-guest row.
     */
    private boolean isXingxiangdaiyan;

    /**
     * Set by the self-media dialog's confirm; counts as a product choice at purchase.
     */
    private boolean isZimeiti;

    /**
     * Set by the business-performance dialog's confirm and cleared by its reset or the product
     * reset.
     */
    private boolean isShangyanhuodong;

    /**
     * While true, onItemLaoutClick works on the portraiture tree (hangyetype 2), and this check
     * takes priority over endorsement.
     */
    private boolean isXiaoxiangzhaopian;//是否选中样照肖像

    private boolean isZhibo;//直播

    /**
     * Industry type codes copied from the nodes of the path when a leaf is picked; the industry
     * reset sets them to -1. The deepest one with an iid is sent as indu_types at purchase.
     */
    private int indu_types1, indu_types2, indu_types3;

    /**
     * Label of the level-1 pick. values2 and values3 hold the deeper levels, and purchase sends
     * the one matching the deepest non-empty iid.
     */
    private String values1;//三级分类内容

    /**
     * sid of the level-1 pick. It is the key used to find the same entry again when the grid moves
     * between trees, and it is sent as iid when no deeper level was picked.
     */
    private String iid1;

    private int syhdgequshuliang1;//唱歌
    /**
     * Number of singing guests, from 0 to 3; it decides how many song-count rows the
     * business-performance dialog shows. The dialog's change listener also updates this field
     * while the dialog is open.
     */
    private int syhdyanchangjiabin;//演唱加宾
    /**
     * Number of performing guests, from 0 to 3; it decides how many program-count rows are shown,
     * in the same way as the singing guests.
     */
    private int syhdbiaoyanjiabin;//表演加宾
    private int syhdjiemushuliang1;//节目数量

    /**
     * Counts committed by the self-media dialog's confirm and zeroed by its reset or the product
     * reset.
     */
    private int zmtweibozhifa;

    private int zmtweibozhuanfa;//微博转发

    /**
     * Committed activity-guest count; while it is non-zero and endorsement is not chosen, the
     * endorsement button is disabled.
     */
    private int syhdhuodongjiabin;//活动嘉宾

    private int syhdzhibohuodong;//直播活动

    /**
     * Committed portrait duration, 3, 6, 12 or 24; 0 means none chosen.
     */
    private int xxzpshiyngshichang;//小肖像照片适用时长

    /**
     * Committed endorsement duration, using the same values as the portrait duration; the three
     * counts below come from the endorsement dialog as well.
     */
    private int xxdyshiyongshichang;//使用市场
    private int xxdyhuodongjiabin;//活动加宾
    private int xxdyyingshipaishecishu;//影视拍摄数量
    private int xxdypingmianpaishecishu;//平面拍摄数量
    private int zhiboleixing;//直播类型
    private String values2;//三级分类内容
    /**
     * sid of the level-2 pick; iid3 below holds level 3. An empty or null value means that level
     * was not reached.
     */
    private String iid2;//三级分类id
    private int syhdgequshuliang2;//唱歌
    private int syhdjiemushuliang2;//节目数量
    private String values3;//三级分类内容
    private String iid3;//三级分类id
    private int syhdgequshuliang3;//唱歌
    private int syhdjiemushuliang3;//节目数量

    /**
     * Drives the collect tap: true sends the delete request, false sends the add request. It is
     * first set from whethercollect in the reply.
     */
    private boolean isCollection;
    private boolean isTouming = true;

    /**
     * Read from the "price" extra. When it is non-empty it replaces the computed price; "no" hides
     * the price and shows the icon.
     */
    private String price;

    /**
     * 1 is the other tree, 2 the portraiture tree and 3 the represent tree. onItemLaoutClick sets
     * it from the product flags on every click.
     */
    private int hangyetype; //判断当前页面哪个行业集合

    /**
     * Working duration of the two duration dialogs. It is copied from the committed value when a
     * dialog opens and copied back on confirm, and both dialogs share this one field.
     */
    private int shichang;//选择的市场

    /*    行业    **************************************************/
    private MyGridLayoutManager myGridLayoutManagerzhiye; //行业

    /**
     * Created in initView; it starts the customer-service chat with the stored phone and user id.
     */
    private KfStartHelper helper;

    /**
     * Index of the pick at each level, or -1 for none. Picks are made from level 1 down, so
     * position2 set implies position1 set; the resets rely on this when they index the trees.
     */
    int position1 = -1, position2 = -1, position3 = -1;

    /**
     * Level now on screen, from 1 to 3. onItemLaoutClick reads the next click at this level, and
     * it goes up by one each time a node with children is picked.
     */
    private int dengjiType = 1;

    private EssentialInformationFragment essentialInformationFragment;
    private CommentFragment commentFragment;
    private ProductIntroductionFragment productIntroductionFragment;
    private BusinessValueFragment businessValueFragment;
    private ArtistGradeFragment artistGradeFragment;
    private RepresentativeWorksFragment representativeWorksFragment;
    private WinningRecordsFragment winningRecordsFragment;
    private StarBusinessFragment starBusinessFragment;
    private ArtistDynamicsFragment artistDynamicsFragment;
    /**
     * Pager contents, in the same order as titles.
     */
    private List<Fragment> fragmentList;

    /**
     * Seven tab labels: basic information, product introduction, business value, artist schedule,
     * representative works, awards record and star business.
     */
    private String[] titles = new String[]{
            "基本信息",
            "产品介绍",
            "商业价值",
            "艺人档期",
            "代表作品",
            "获奖记录",
            "明星商务"
    };

    /**
     * Turns true once a node without children is picked. The product buttons refuse to open while
     * isOnclick is true and this is false.
     */
    private boolean isLast = false;//是否选到了最后一级

    /**
     * Null until a reply with status "1" is parsed; onItemLaoutClick and the purchase bundle read
     * data from it.
     */
    private StarDetailBean starDetailBean;

    /**
     * Set by the first grid click and cleared by the industry reset; together with isLast it marks
     * a path started but not finished.
     */
    private boolean isOnclick = false;

    @Override
    public void initContentView() {
        // Chooses the layout through setContentViewId before the base class work that follows,
        // then calls setState.
        super.initContentView();
        setContentViewId(R.layout.activity_sart_detail);
        setState();
    }

    @Override
    public void initView() {
        super.initView();
        // The image list and the three trees start empty here; initData only appends to them.
        list = new ArrayList<>();
        context = this;
        hangyeRepresentList1 = new ArrayList<>();
        hangyePortraitureList1 = new ArrayList<>();
        hangyeOtherList1 = new ArrayList<>();

        helper = new KfStartHelper(this);

        // The extras are read before initViewPager, because the pager's argument bundles need
        // starId.
        starId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        // An account type that was never stored reads as 1, which passes the collect and buy
        // checks on account type.
        enOrAr = SpTools.getInt(this, Constants.EnterpriseOrArtist, 1);
        // A missing extra leaves price null; TextUtils.isEmpty treats it the same as an empty
        // string, so the price is then computed from the reply.
        price = getIntent().getStringExtra("price");
        initViewPager();
    }

    /**
     * Builds the seven information pages with their arguments, then wires the pager and tab strip
     * to them.
     */
    private void initViewPager() {
        // bundle carries only the id and the same instance is given to several fragments; bundle1,
        // for the basic-information page, also carries the parsed data when starDetailBean is
        // already set at this point.
        Bundle bundle = new Bundle();
        bundle.putString("id", starId);
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", starId);
        // The two null checks allow this method to run before any reply is parsed; bundle1 then
        // holds only the id.
        if (starDetailBean != null) {
            if (starDetailBean.getData() != null) {
                bundle1.putParcelable("data", starDetailBean.getData());
            }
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

        // Seven pages in tab order, one for each entry in titles.
        fragmentList = new ArrayList<>();
        fragmentList.add(essentialInformationFragment);
        fragmentList.add(productIntroductionFragment);
        fragmentList.add(businessValueFragment);
        fragmentList.add(artistGradeFragment);
        fragmentList.add(representativeWorksFragment);
        fragmentList.add(winningRecordsFragment);
        fragmentList.add(starBusinessFragment);

        // With the limit equal to the number of titles, all seven pages stay alive while the user
        // switches tabs.
        vpDetailViewPager.setOffscreenPageLimit(titles.length);
        TabFragmentPagerAdapter2 tabFragmentPagerAdapter = new TabFragmentPagerAdapter2(fragmentList, titles, getSupportFragmentManager(), this);
        vpDetailViewPager.setAdapter(tabFragmentPagerAdapter);
        // The tab strip gets the titles again for its labels, and it uses the pager to follow page
        // changes.
        tbDetialTablayout.setViewPager(vpDetailViewPager, titles);
    }

    @Override
    public void initData() {
        super.initData();
        // Request body: sid is the star id, and uid is the stored user id.
        Map<String,String> map = new HashMap<>();
        map.put("sid",starId);
        // Without a stored user id, the literal "未登录" ("not logged in") is sent as uid.
        map.put("uid", SpTools.getString(this,Constants.UserId,"未登录"));
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport error swaps the detail content for the failure panel's network
                // message.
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
                // Only status "1" counts as success; any other status goes to the failure branch
                // at the end.
                if("1".equals(JsonUtil.getstatus(response))){
                    // On success, the back control is shown and the failure panel is hidden.
                    rlDetailBack.setVisibility(View.VISIBLE);
                    llBaseNo.setVisibility(View.GONE);

                    // Declared outside the try so that the delegateimglist parsing in the second
                    // try can use the same Gson.
                    Gson gson = null;
                    try {
                        // If data is missing, the JSONException jumps straight to the catch below,
                        // before Gson runs, and starDetailBean keeps its previous value. A missing
                        // industrytype is read as empty.
                        JSONObject jsonDate = new JSONObject(response).getJSONObject("data");
                        String industrytype = jsonDate.optString("industrytype");
                        // Fields that are parsed by hand below are left out of the Gson mapping
                        if(TextUtils.isEmpty(industrytype) || "[]".equals(industrytype)){
                            // With an empty or "[]" industrytype, this strategy also skips
                            // industrytype, so the bean's industrytype is not filled from JSON;
                            // onItemLaoutClick then shows "暂时不支持购买" ("purchase not supported
                            // yet").
                            gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                                @Override
                                public boolean shouldSkipField(FieldAttributes f) {
                                    // The check is a substring match on the field name, applied to
                                    // fields of every class Gson maps, nested beans included; a
                                    // field named "childhidden" would be skipped as well.
                                    return f.getName().contains("jobs") || f.getName().contains("hid") || f.getName().contains("delegateimglist") || f.getName().contains("industrytype");
                                }

                                @Override
                                public boolean shouldSkipClass(Class<?> clazz) {
                                    // No class is skipped as a whole; only the field names above
                                    // are excluded.
                                    return false;
                                }
                            }).create();
                        }else {
                            // With a non-empty industrytype, Gson maps it too; the child lists
                            // inside it are then replaced by hand below.
                            gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                                @Override
                                public boolean shouldSkipField(FieldAttributes f) {
                                    return f.getName().contains("jobs") || f.getName().contains("hid") || f.getName().contains("delegateimglist");
                                }

                                @Override
                                public boolean shouldSkipClass(Class<?> clazz) {
                                    return false;
                                }
                            }).create();
                        }

                        // Maps the whole reply, the "status" wrapper included, onto
                        // StarDetailBean. A Gson mapping error is unchecked and is not caught by
                        // the JSONException handler.
                        starDetailBean = gson.fromJson(response, StarDetailBean.class);
                        if(!TextUtils.isEmpty(industrytype) && !"[]".equals(industrytype)){
                            // getJSONObject throws if industrytype is an array other than "[]".
                            // The catch below then skips the rest of the parsing, including jobs
                            // and hid.
                            JSONObject jsonIndustrytype = jsonDate.getJSONObject("industrytype");
                            // getJSONArray throws when the key is missing, so represent,
                            // portraiture and other must all be present for the trees to be
                            // filled.
                            JSONArray jsonRepresent = jsonIndustrytype.getJSONArray("represent");
                            for (int i = 0; i < jsonRepresent.length(); i++) {
                                // child is a JSON object keyed by number strings, such as
                                // {"2":{...},"1":{...}}; an empty or "[]" child keeps whatever
                                // Gson mapped for it.
                                String child = jsonRepresent.getJSONObject(i).getString("child");
                                if(!TextUtils.isEmpty(child) && !"[]".equals(child)){
                                    JSONObject jsonObject = new JSONObject(child);
                                    Iterator<String> keyIterator = jsonObject.keys();
                                    List<Integer> keyList = new ArrayList<>();
                                    while (keyIterator.hasNext()) {
                                        String next = keyIterator.next();
                                        // A key that is not a number throws NumberFormatException,
                                        // which the JSONException handler does not catch.
                                        keyList.add(Integer.parseInt(next));
                                    }
                                    // Sorting as integers gives numeric order: keys "10","2","1"
                                    // become 1, 2, 10, where string order would put "10" before
                                    // "2".
                                    Collections.sort(keyList);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent> childBeanPresents = new ArrayList<>();
                                    for (int j = 0; j < keyList.size(); j++) {
                                        // Each value is parsed with the same Gson, so the same
                                        // field exclusions apply to the children.
                                        StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent childBeanPresent = gson.fromJson(jsonObject.getString(keyList.get(j) +""), StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent.class);
                                        childBeanPresents.add(childBeanPresent);
                                    }

                                    // Index i assumes that Gson produced the represent list in the
                                    // same order and length as the JSON array.
                                    starDetailBean.getData().getIndustrytype().getRepresent().get(i).setChild(childBeanPresents);
                                }

                            }

                            // The portraiture tree gets the same rebuild as represent: numeric
                            // keys are sorted and each child is parsed with the shared Gson.
                            JSONArray jsonPortraiture = jsonIndustrytype.getJSONArray("portraiture");
                            for (int i = 0; i < jsonPortraiture.length(); i++) {
                                String child = jsonPortraiture.getJSONObject(i).getString("child");
                                if(!TextUtils.isEmpty(child) && !"[]".equals(child)){
                                    JSONObject jsonObject = new JSONObject(child);
                                    Iterator<String> keyIterator = jsonObject.keys();
                                    List<Integer> keyList = new ArrayList<>();
                                    while (keyIterator.hasNext()) {
                                        String next = keyIterator.next();
                                        keyList.add(Integer.parseInt(next));
                                    }
                                    Collections.sort(keyList);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture> childBeanPortraitures = new ArrayList<>();
                                    for (int j = 0; j < keyList.size(); j++) {
                                        StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture childBeanPortraiture = gson.fromJson(jsonObject.getString(keyList.get(j) + ""), StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture.class);
                                        childBeanPortraitures.add(childBeanPortraiture);
                                    }

                                    starDetailBean.getData().getIndustrytype().getPortraiture().get(i).setChild(childBeanPortraitures);
                                }

                            }

                            // The other tree gets the same rebuild; this is the tree shown first
                            // and restored by every reset.
                            JSONArray jsonOther = jsonIndustrytype.getJSONArray("other");
                            for (int i = 0; i < jsonOther.length(); i++) {
                                String child = jsonOther.getJSONObject(i).getString("child");
                                if(!TextUtils.isEmpty(child) && !"[]".equals(child)){
                                    JSONObject jsonObject = new JSONObject(child);
                                    Iterator<String> keyIterator = jsonObject.keys();
                                    List<Integer> keyList = new ArrayList<>();
                                    while (keyIterator.hasNext()) {
                                        String next = keyIterator.next();
                                        keyList.add(Integer.parseInt(next));
                                    }
                                    Collections.sort(keyList);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther> childBeanOthers = new ArrayList<>();
                                    for (int j = 0; j < keyList.size(); j++) {
                                        StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther childBeanOther = gson.fromJson(jsonObject.getString(keyList.get(j) + ""), StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther.class);
                                        childBeanOthers.add(childBeanOther);
                                    }
                                    starDetailBean.getData().getIndustrytype().getOther().get(i).setChild(childBeanOthers);
                                }
                            }

                            // The trees are appended only after all three child rebuilds succeed;
                            // a JSON failure above leaves them as they were.
                            hangyeOtherList1.addAll(starDetailBean.getData().getIndustrytype().getOther());
                            hangyePortraitureList1.addAll(starDetailBean.getData().getIndustrytype().getPortraiture());
                            hangyeRepresentList1.addAll(starDetailBean.getData().getIndustrytype().getRepresent());

                            //jobs
                            String jobs = jsonDate.getString("jobs");
                            // getString throws when jobs is missing, which also skips the hid
                            // parsing below. With {"2":"B","1":"A"}, the stored list is [A, B].
                            // jobs and hid are parsed only in this non-empty industrytype branch,
                            // while Gson skips them in both strategies.
                            if (!TextUtils.isEmpty(jobs)) {
                                JSONObject jsonObject = new JSONObject(jobs);
                                Iterator<String> iterator = jsonObject.keys();
                                List<Integer> key = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    String next = iterator.next();
                                    key.add(Integer.parseInt(next));
                                }
                                Collections.sort(key);
                                List<String> shenfenValue = new ArrayList<>();
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < key.size(); i++) {
                                    String s_key = key.get(i) + "";
                                    shenfenValue.add(jsonObject.getString(s_key));
                                    if (i == 0){
                                        sb.append(jsonObject.getString(s_key));
                                    }else {
                                        sb.append("，"+jsonObject.getString(s_key));
                                    }
                                }
                                // The list is stored in numeric key order because Gson skipped
                                // jobs.
                                starDetailBean.getData().setJobs(shenfenValue);
                            }

                            //hid
                            String hid = jsonDate.getString("hid");
                            // hid is parsed the same way as jobs: values go into a list in numeric
                            // key order, which replaces the field Gson skipped.
                            if (!TextUtils.isEmpty(hid)) {
                                JSONObject jsonObject = new JSONObject(hid);
                                Iterator<String> iterator = jsonObject.keys();
                                List<Integer> key = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    String next = iterator.next();
                                    key.add(Integer.parseInt(next));
                                }
                                Collections.sort(key);
                                List<String> shenfenValue = new ArrayList<>();
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < key.size(); i++) {
                                    String s_key = key.get(i) + "";
                                    shenfenValue.add(jsonObject.getString(s_key));
                                    if (i == 0) {
                                        sb.append(jsonObject.getString(s_key));
                                    }else {
                                        sb.append(" " + jsonObject.getString(s_key));
                                    }
                                }
                                starDetailBean.getData().setHid(shenfenValue);
                            }
                        }

                    } catch (JSONException e) {
                        // The error is only logged; the view code below still runs and reads
                        // starDetailBean as it stands.
                        e.printStackTrace();
                    }

                    // The product buttons are enabled once data is present; the industry pick
                    // later disables one of the endorsement/portrait pair.
                    tvDetailXingxiangdaiyan.setEnabled(true);
                    tvDetailXiaoxiangzhaopian.setEnabled(true);

                    tvDetailShangyanhuodong.setEnabled(true);
                    tvDetailZimeiti.setEnabled(true);
                    tvDetailName.setText(starDetailBean.getData().getNames());
                    // Records an analytics event named "stardetail" with the star's name as its
                    // value.
                    MobclickAgent.onEvent(StarDetailActivity.this,"stardetail",starDetailBean.getData().getNames());
                    tvDetailLiulanliang.setText(starDetailBean.getData().getClicks());
                    // A non-zero whethercollect means the star is already collected; it sets the
                    // flag used by the collect tap.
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

                    // delegateimglist is skipped by Gson in both strategies, so it is read from a
                    // fresh parse of the reply.
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        boolean isDelegateimglist = jsonData.has("delegateimglist");
                        if(isDelegateimglist){
                            String delegateimglistStr = jsonData.getString("delegateimglist");
                            // The values "", "[]" and "null" are all treated as no images.
                            if(!TextUtils.isEmpty(delegateimglistStr) && !"[]".equals(delegateimglistStr) && !"null".equals(delegateimglistStr)){
                                // A TypeToken keeps the generic element type, so Gson builds
                                // DelegateimglistBean items rather than maps.
                                ArrayList<StarDetailBean.DataBean.DelegateimglistBean> delegateimglist = gson.fromJson(delegateimglistStr, new TypeToken<ArrayList<StarDetailBean.DataBean.DelegateimglistBean>>() {
                                }.getType());
                                ArrayList<StarDetailBean.DataBean.DelegateimglistBean> delegateimglistBeanlist = new ArrayList<>();
                                delegateimglistBeanlist.addAll(delegateimglist);
                                starDetailBean.getData().setDelegateimglist(delegateimglistBeanlist);
                            }
                        }

                        // Collects the URLs in list order; only the first is used for the header
                        // photo.
                        if(starDetailBean.getData().getDelegateimglist() !=null) {
                            for (int i = 0; i < starDetailBean.getData().getDelegateimglist().size(); i++) {
                                list.add(starDetailBean.getData().getDelegateimglist().get(i).getImgurl());
                            }
                        }
                        if(list.size() != 0){
                            GlideUtils.setImageDeNO(context,list.get(0),ivDetailPhoto);

                        }
                        // Rows needed to show the industries ten to a row
                        int row = 0;
                        // Rows for ten items per row, with at least one: 0 items give 1 row, 10
                        // give 1, and 23 give 3. Every setSpanCount below uses the same formula.
                        if(hangyeOtherList1.size() % 10 == 0){
                            if(hangyeOtherList1.size() / 10 != 0){
                                row = hangyeOtherList1.size() / 10;
                            }else {
                                row = 1;
                            }
                        }else {
                            row = hangyeOtherList1.size() / 10 + 1;
                        }
                        // The grid scrolls horizontally, so the span count is the number of rows.
                        myGridLayoutManagerzhiye = new MyGridLayoutManager(StarDetailActivity.this, row);
                        rvDetailShiyonghangye.setLayoutManager(myGridLayoutManagerzhiye);
                        myGridLayoutManagerzhiye.setOrientation(RecyclerView.HORIZONTAL);
                        // The grid starts at level 1 of the other tree.
                        dengjiType = 1;
                        // The item decoration is added here, once per successful reply, with the
                        // dp_18 and dp_8 dimensions and the write colour.
                        rvDetailShiyonghangye.addItemDecoration(new GridDividerItemDecoration2((int) getResources().getDimension(R.dimen.dp_18), (int) getResources().getDimension(R.dimen.dp_8), getResources().getColor(R.color.write)));
                        hangyetype = 1;
                        // The adapter takes one list out of nine slots, and exactly one is
                        // non-null: the top levels of other, portraiture and represent, then their
                        // level-2 lists in the same order, then their level-3 lists.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1,null,null,null,null, null,null, null,null);

                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        // Without this registration, taps on the new adapter would not reach
                        // onItemLaoutClick.
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);

                        //设置价格
                        if(SpTools.getBoolean(StarDetailActivity.this, Constants.IsLogin,false)){
                            if(TextUtils.isEmpty(price)){
                                // Unless priceswitch is 1, only the icon is shown, whatever the
                                // account type.
                                if(1 == starDetailBean.getData().getPriceswitch()){

                                    if(enOrAr == 2){//已登录
                                       // A type-2 account sees a price only on the star whose id
                                       // equals its stored BID.
                                       if(starId.equals(SpTools.getString(StarDetailActivity.this,Constants.BID,""))){
                                           tvDetailPrice.setVisibility(View.VISIBLE);
                                           ivDetailPrice.setVisibility(View.GONE);

                                           // type picks the price field: 1 noexclusive_C, 2
                                           // mentors, 3 exclusive_A, 4 microblogs, 5 livelink, and
                                           // anything else exclusive_A. An empty value or "0"
                                           // shows "￥ 询价" (price on inquiry); type 4 with "12"
                                           // shows "￥ 12万".
                                           switch (type){
                                               case 1:
                                                   if (!TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) && !"0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                       tvDetailPrice.setText("￥ "+starDetailBean.getData().getNoexclusive_C() + "万");
                                                   } else {
                                                       tvDetailPrice.setText("￥ 询价");
                                                   }
                                                   break;
                                               case 2:
                                                   if (!TextUtils.isEmpty(starDetailBean.getData().getMentors()) && !"0".equals(starDetailBean.getData().getMentors())) {
                                                       tvDetailPrice.setText("￥ "+starDetailBean.getData().getMentors() + "万");
                                                   } else {
                                                       tvDetailPrice.setText("￥ 询价");
                                                   }
                                                   break;
                                               case 3:
                                                   if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                       tvDetailPrice.setText("￥ "+starDetailBean.getData().getExclusive_A() + "万");
                                                   } else {
                                                       tvDetailPrice.setText("￥ 询价");
                                                   }
                                                   break;
                                               case 4:
                                                   if (!TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) && !"0".equals(starDetailBean.getData().getMicroblogs())) {
                                                       tvDetailPrice.setText("￥ "+starDetailBean.getData().getMicroblogs() + "万");
                                                   } else {
                                                       tvDetailPrice.setText("￥ 询价");
                                                   }
                                                   break;
                                               case 5:
                                                   if (!TextUtils.isEmpty(starDetailBean.getData().getLivelink()) && !"0".equals(starDetailBean.getData().getLivelink())) {
                                                       tvDetailPrice.setText("￥ "+starDetailBean.getData().getLivelink() + "万");
                                                   } else {
                                                       tvDetailPrice.setText("￥ 询价");
                                                   }
                                                   break;
                                               default:
                                                   if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                       tvDetailPrice.setText("￥ "+starDetailBean.getData().getExclusive_A() + "万");
                                                   } else {
                                                       tvDetailPrice.setText("￥ 询价");
                                                   }
                                                   break;
                                           }
                                       }else {
                                           tvDetailPrice.setVisibility(View.GONE);
                                           ivDetailPrice.setVisibility(View.VISIBLE);
                                       }

                                    }else if(enOrAr == 3){//已登录
                                        // A type-3 account gets the icon instead of the price.
                                        tvDetailPrice.setVisibility(View.GONE);
                                        ivDetailPrice.setVisibility(View.VISIBLE);
                                    }else {//已登录
                                        // Other account types decide from the userinfo object in
                                        // the reply; without it, the icon is shown.
                                        StarDetailBean.DataBean.UserinfoBean userinfo = starDetailBean.getData().getUserinfo();
                                        if (userinfo == null) {
                                            tvDetailPrice.setVisibility(View.GONE);
                                            ivDetailPrice.setVisibility(View.VISIBLE);
                                        } else {
                                            // Without a bid (empty or "0"), a price appears only
                                            // for tract_type 1 or 2; any other tract_type shows
                                            // the icon.
                                            if (TextUtils.isEmpty(userinfo.getBid()) || "0".equals(userinfo.getBid())) {
                                                if (starDetailBean.getData().getTract_type() == 1 || starDetailBean.getData().getTract_type() == 2) {
                                                    // Rank 1 or 2 shows the inquiry text instead of a
                                                    // number.
                                                    if (starDetailBean.getData().getRank() == 1 || starDetailBean.getData().getRank() == 2) {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    } else {
                                                        // The same type-to-field mapping as the type-2
                                                        // account branch above.
                                                        switch (type) {
                                                            case 1:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) && !"0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                                    tvDetailPrice.setText("￥ "+starDetailBean.getData().getNoexclusive_C() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 2:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getMentors()) && !"0".equals(starDetailBean.getData().getMentors())) {
                                                                    tvDetailPrice.setText("￥ "+starDetailBean.getData().getMentors() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 3:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                    tvDetailPrice.setText("￥ "+starDetailBean.getData().getExclusive_A() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 4:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) && !"0".equals(starDetailBean.getData().getMicroblogs())) {
                                                                    tvDetailPrice.setText("￥ "+starDetailBean.getData().getMicroblogs() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 5:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getLivelink()) && !"0".equals(starDetailBean.getData().getLivelink())) {
                                                                    tvDetailPrice.setText("￥ "+starDetailBean.getData().getLivelink() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            default:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                    tvDetailPrice.setText("￥ "+starDetailBean.getData().getExclusive_A() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                        }
                                                    }
                                                } else {
                                                    // A tract_type other than 1 or 2 hides the price
                                                    // text and shows the icon.
                                                    tvDetailPrice.setVisibility(View.GONE);
                                                    ivDetailPrice.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                // With a bid, the price text is made visible, and
                                                // rank 1 or 2 still shows the inquiry text.
                                                tvDetailPrice.setVisibility(View.VISIBLE);
                                                ivDetailPrice.setVisibility(View.GONE);
                                                if (starDetailBean.getData().getRank() == 1 || starDetailBean.getData().getRank() == 2) {
                                                    tvDetailPrice.setText("￥ 询价");
                                                } else {
                                                    // The same type-to-field mapping as above.
                                                    switch (type) {
                                                        case 1:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) && !"0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                                tvDetailPrice.setText("￥ "+starDetailBean.getData().getNoexclusive_C() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 2:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getMentors()) && !"0".equals(starDetailBean.getData().getMentors())) {
                                                                tvDetailPrice.setText("￥ "+starDetailBean.getData().getMentors() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 3:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                tvDetailPrice.setText("￥ "+starDetailBean.getData().getExclusive_A() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 4:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) && !"0".equals(starDetailBean.getData().getMicroblogs())) {
                                                                tvDetailPrice.setText("￥ "+starDetailBean.getData().getMicroblogs() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 5:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getLivelink()) && !"0".equals(starDetailBean.getData().getLivelink())) {
                                                                tvDetailPrice.setText("￥ "+starDetailBean.getData().getLivelink() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        default:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                tvDetailPrice.setText("￥ "+starDetailBean.getData().getExclusive_A() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }else {
                                    // priceswitch is not 1, so the icon replaces the price.
                                    tvDetailPrice.setVisibility(View.GONE);
                                    ivDetailPrice.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // A passed price is shown without the "￥ " prefix: "30" shows
                                // "30万", and "0" shows "询价".
                                if (!"no".equals(price)) {
                                    tvDetailPrice.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(price) && !"0".equals(price)) {
                                        tvDetailPrice.setText(price + "万");
                                    } else {
                                        tvDetailPrice.setText("询价");
                                    }
                                    ivDetailPrice.setVisibility(View.GONE);
                                } else {
                                    tvDetailPrice.setVisibility(View.GONE);
                                    ivDetailPrice.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            // When not logged in, only the icon is shown, whatever the price data.
                            tvDetailPrice.setVisibility(View.GONE);
                            ivDetailPrice.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }else {
                    // A status other than "1" shows the failure panel and sets the price text to
                    // the inquiry form.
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
        }).post(UrlUtils.StarDetail,map);

    }

    @Override
    public void initListener() {
        // Registers this activity for each tappable view; the ids registered here are the ones the
        // setOnClick switch handles.
        super.initListener();
        rlDetailBack.setOnClickListener(this);
        tvDetailSyhyReset.setOnClickListener(this);
        tvDetailXiaoxiangzhaopian.setOnClickListener(this);
        tvDetailXingxiangdaiyan.setOnClickListener(this);
        tvDetailShangyanhuodong.setOnClickListener(this);
        tvDetailZimeiti.setOnClickListener(this);
        tvDetailCplxReset.setOnClickListener(this);
        llDetailCollect.setOnClickListener(this);
        tvStardetialGoumai.setOnClickListener(this);
        tvStardetialKefu.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        // One dispatch for every registered view, chosen by view id.
        switch (v.getId()) {
            case R.id.rl_detail_back:
                finish();
                break;
            case R.id.ll_detail_collect:
                // The account type is checked before login, so type-2 and type-3 accounts get the
                // toast even when logged out.
                if (enOrAr == 2 || enOrAr == 3) {
                    CommonUtils.toastMessage("您的账号暂不支持收藏功能");
                    return;
                }
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    //已收藏时取消收藏，否则添加收藏
                    if (isCollection) {
                        Map<String, String> map = new HashMap<>();
                        // The same types value and pid are sent for delete and add; only the
                        // endpoint differs.
                        map.put("types", "4");
                        map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                        map.put("pid", starId);
                        // On failure, or on any status other than "1", isCollection and the icon
                        // stay as they were.
                        BaseInternetRequest request = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("取消收藏失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                String success = JsonUtil.getstatus(response);
                                if ("1".equals(success)) {
                                    // The local state changes only after the server confirms with
                                    // status "1".
                                    isCollection = false;
                                    if (isTouming) {
                                        ivDetailCollect.setImageResource(R.drawable.favorites_fill);
                                    } else {
                                        ivDetailCollect.setImageResource(R.drawable.favorites_fill);
                                    }
                                    CommonUtils.toastMessage("取消收藏成功");
                                    // Posts "nocollection" on the default EventBus, so subscribers
                                    // elsewhere can update their collect state.
                                    EventBus.getDefault().post(new EventMessage("nocollection"));
                                } else {
                                    CommonUtils.toastMessage("取消收藏失败");
                                }
                            }
                        }, null);
                        // Unlike the detail request, this post passes the activity as a third
                        // argument.
                        request.post(UrlUtils.DelectCollection, map, this);
                    } else {
                        // Add request: the same parameters as the delete, sent to CollectionAdd.
                        Map<String, String> map = new HashMap<>();
                        map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                        map.put("pid", starId);
                        map.put("types", "4");
                        BaseInternetRequest request = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("收藏失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                String success = JsonUtil.getstatus(response);
                                if ("1".equals(success)) {
                                    isCollection = true;
                                    ivDetailCollect.setImageResource(R.drawable.favorites);
                                    // Posts "collection" on the default EventBus after a confirmed
                                    // add.
                                    EventBus.getDefault().post(new EventMessage("collection"));
                                    CommonUtils.toastMessage("收藏成功");
                                } else {
                                    CommonUtils.toastMessage("收藏失败");
                                }
                            }
                        }, null);
                        request.post(UrlUtils.CollectionAdd, map, this);
                    }
                } else {
                    // A logged-out user goes straight to the login screen here, while the other
                    // buttons first ask in a dialog.
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_detail_xingxiangdaiyan:
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    // A path that has been started but has not reached a leaf blocks the dialog
                    // until the user picks to the last level.
                    if (isOnclick && !isLast) {
                        Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openXingxiangdaiyan();
                } else {
                    // Logged-out users get a confirm dialog, and only its positive button opens
                    // the login screen.
                    new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }
                break;
            case R.id.tv_detail_xiaoxiangzhaopian:
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    if (isOnclick && !isLast) {
                        Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openXiaoxiangzhaopian();
                } else {
                    new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }
                break;
            case R.id.tv_detail_shangyanhuodong:
                // For this button and the self-media button, the unfinished-path check runs before
                // the login check.
                if (isOnclick && !isLast) {
                    Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    openShangyanhuodong();
                } else {
                    new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }
                break;
            case R.id.tv_detail_zimeiti:
                if (isOnclick && !isLast) {
                    Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    openZimeiti();
                } else {
                    new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }
                break;
            case R.id.tv_detail_syhy_reset:
                // The industry reset returns the picking state to level 1 with no grid click
                // recorded.
                dengjiType = 1;
                isOnclick = false;
                switch (hangyetype) {
                    case 1://其他行业
                        // Selection is stored as a flag on each bean, so the flags at the old
                        // positions are cleared before the top level is redrawn; otherwise the old
                        // entries would stay highlighted.
                        if (position1 != -1) {
                            hangyeOtherList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        // The row count uses the same ten-per-row rule, applied to the top level
                        // of the other tree.
                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ?
                                hangyeOtherList1.size() / 10 != 0 ?
                                        hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                        // Rebuilds the top level of the other tree and registers this activity
                        // with the new adapter.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, hangyeOtherList1, null,
                                null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                        break;
                    case 2://小相照片
                        // The same clean-up on the portraiture tree, whose top level goes into the
                        // second adapter slot.
                        if (position1 != -1) {
                            hangyePortraitureList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.size() % 10 == 0 ?
                                hangyePortraitureList1.size() / 10 != 0 ?
                                        hangyePortraitureList1.size() / 10 : 1 : hangyePortraitureList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, hangyePortraitureList1,
                                null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                        break;
                    case 3://星相代言
                        // The same clean-up on the represent tree, whose top level goes into the
                        // third adapter slot.
                        if (position1 != -1) {
                            hangyeRepresentList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.size() % 10 == 0 ?
                                hangyeRepresentList1.size() / 10 != 0 ?
                                        hangyeRepresentList1.size() / 10 : 1 : hangyeRepresentList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, hangyeRepresentList1,
                                null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                        break;
                }
                // Clears the whole path. The iids become "", which purchase reads as levels not
                // reached, and the industry codes become -1.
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
                // An empty path text makes purchase stop with "请选择使用行业" ("please choose a usage
                // industry").
                tvDetailSyhyContent.setText("");
                //整体恢复默认，选择状态恢复默认
                if (!isXingxiangdaiyan) {
                    if (syhdhuodongjiabin != 0) {
                        tvDetailXingxiangdaiyan.setEnabled(false);
                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                        if (!isXiaoxiangzhaopian) {
                            tvDetailXiaoxiangzhaopian.setEnabled(true);
                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));

                        }
                    } else {
                        if (!isXiaoxiangzhaopian) {
                            tvDetailXingxiangdaiyan.setEnabled(true);
                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));

                            tvDetailXiaoxiangzhaopian.setEnabled(true);
                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));

                        }
                    }
                }
                break;
            case R.id.tv_detail_cplx_reset:
                // The product reset first re-enables and unhighlights all four product buttons.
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
                // A finished path is moved back to the other tree. When hangyetype is already 1,
                // nothing in this branch rebuilds the grid.
                if (isLast) {//已选到最后一级
                    if (position1 == -1) {
                        // A finished path with no level-1 position just shows the top level of the
                        // other tree.
                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ?
                                hangyeOtherList1.size() / 10 != 0 ?
                                        hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, hangyeOtherList1, null,
                                null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else if (hangyetype != 1) {
                        // Which branch runs depends on how deep the finished path went: position3
                        // set means three levels, otherwise position2 decides between one and two.
                        if (position3 == -1) {
                            if (position2 == -1) {
                                // The product flags are read here, before they are cleared at the
                                // end of this case, to decide which tree's beans to deselect.
                                if (isXiaoxiangzhaopian) {
                                    hangyePortraitureList1.get(position1).setSelect(false);
                                } else if (isXingxiangdaiyan) {
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                }
                                // Finds the same level-1 entry in the other tree by sid. If no
                                // entry matches, position1 keeps its index from the previous tree.
                                for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                    if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                        hangyeOtherList1.get(i).setSelect(true);
                                        position1 = i;
                                        break;
                                    }
                                }
                                // A node that ended the path in one tree can have children in the
                                // other. The path then becomes unfinished (isLast false) and its
                                // children are shown at level 2.
                                if (hangyeOtherList1.get(position1).getChild() != null && hangyeOtherList1.get(position1).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 2;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ?
                                            hangyeOtherList1.get(position1).getChild().size() / 10 != 0 ?
                                                    hangyeOtherList1.get(position1).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                    // Level-2 list of the other tree in adapter slot 4.
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null,
                                            null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ?
                                            hangyeOtherList1.size() / 10 != 0 ?
                                                    hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, hangyeOtherList1, null,
                                            null, null, null, null, null, null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                }
                            } else {
                                // A two-level path: both flags are cleared in the old tree and
                                // both levels are found again by sid in the other tree.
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
                                // This search has no break, so when several children share the
                                // sid, the last one wins.
                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                        hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                        position2 = i;
                                    }
                                }
                                // If the level-2 node has children in the other tree, the path is
                                // extended to level 3 and marked unfinished.
                                if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() != null
                                        && hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 3;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ?
                                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 != 0 ?
                                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null,
                                            null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    // Otherwise the level-2 list stays on screen, with the
                                    // re-found node selected.
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ?
                                            hangyeOtherList1.get(position1).getChild().size() / 10 != 0 ?
                                                    hangyeOtherList1.get(position1).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null,
                                            null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                }
                            }
                        } else {
                            // A three-level path: all three flags are cleared in the old tree and
                            // the whole path is found again in the other tree.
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
                            // Shows level 3 of the re-found path, with the picked node selected.
                            myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ?
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 != 0 ?
                                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null,
                                    null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);

                        }
                    }
                } else if (isOnclick) {//已点选行业但未选到最后一级
                    if (hangyetype != 1) {
                        if (dengjiType == 1) {
                            if (isXiaoxiangzhaopian) {
                                hangyePortraitureList1.get(position1).setSelect(false);
                            } else if (isXingxiangdaiyan) {
                                hangyeRepresentList1.get(position1).setSelect(false);
                            }
                            // At level 1, the old pick is found in the other tree by sid and the
                            // top level is redrawn.
                            for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                    hangyeOtherList1.get(i).setSelect(true);
                                    position1 = i;
                                    break;
                                }
                            }
                            myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ?
                                    hangyeOtherList1.size() / 10 != 0 ?
                                            hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, hangyeOtherList1, null,
                                    null, null, null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        } else if (dengjiType == 2) {
                            // At level 2, only the level-1 pick exists, so it is moved and its
                            // children in the other tree are shown.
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
                            myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ?
                                    hangyeOtherList1.get(position1).getChild().size() / 10 != 0 ?
                                            hangyeOtherList1.get(position1).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null,
                                    null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        } else if (dengjiType == 3) {
                            // At level 3, the level-1 and level-2 picks are moved and the level-3
                            // list under them is shown.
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
                            myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ?
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 != 0 ?
                                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null,
                                    null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                    }
                } else {//默认状态
                    // Nothing picked: the top level of the other tree is shown.
                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ?
                            hangyeOtherList1.size() / 10 != 0 ?
                                    hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, hangyeOtherList1, null,
                            null, null, null, null, null, null, null);
                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                    starDetailHangyeAdapter.setOnItemClickListener(this);
                }
                // The tree switch above must come before this, because those branches compare
                // hangyetype with 1.
                this.hangyetype = 1;
                // The committed values of each product are zeroed only when that product was
                // chosen, and shichang is cleared with the duration products.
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
            case R.id.tv_stardetial_goumai://购买
                // Purchase checks, in order: logged in, account type, certification, industry
                // path, then at least one product.
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    if (enOrAr == 2 || enOrAr == 3) {
                        CommonUtils.toastMessage("您的账号暂不支持购买功能");
                        return;
                    }
                    // EnterpriseInfo holds the stored enterprise JSON; when nothing is stored, the
                    // certification dialog opens with type 1.
                    String ent = SpTools.getString(this, Constants.EnterpriseInfo, "");
                    if (TextUtils.isEmpty(ent)) {
                        new CommomDialog(this, R.style.dialog, "未认证，是否现在去认证？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    Intent intent = new Intent(StarDetailActivity.this, MyCertificationEnActivity.class);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                            }
                        }).setTitle("提示").setPositiveButton("确定").show();
                    } else {
                        // Parses the stored enterprise JSON; ifauth is compared with 2 below.
                        UserInfoEnterprise enterprise = new Gson().fromJson(ent, UserInfoEnterprise.class);
                        final UserInfoEnterprise.DataBean userInfo = enterprise.getData();
                        final int renzhengStatue = userInfo.getIfauth();//2是已认证
                        if (renzhengStatue == 2) {
                            // The industry check reads the path text, which the industry reset
                            // empties.
                            if (TextUtils.isEmpty(tvDetailSyhyContent.getText().toString().trim())) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            }
                            // isZhibo also counts as a product choice here and is sent in the
                            // bundle.
                            if (!isXingxiangdaiyan && !isXiaoxiangzhaopian && !isShangyanhuodong && !isZimeiti && !isZhibo) {
                                CommonUtils.toastMessage("请选择产品类型");
                                return;
                            }
                            //跳转到购买界面
                            Intent intent = new Intent(this, OrderSettlementActivity.class);
                            // All choices go into one Bundle, sent under the "data" extra.
                            Bundle bundle = new Bundle();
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
                            // img is the image field of the parsed detail data.
                            bundle.putString("img", starDetailBean.getData().getImgs());
                            // The deepest non-empty iid is sent with its label and code: a path
                            // picked to level 2 sends iid2, values2 and indu_types2. null and ""
                            // both count as empty.
                            if (TextUtils.isEmpty(iid3)) {
                                if (TextUtils.isEmpty(iid2)) {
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
                            // The path text shown on screen is sent as well.
                            bundle.putString("shiyonghangye", tvDetailSyhyContent.getText().toString().trim());
                            intent.putExtra("data", bundle);
                            // Started for a result, with request code 111.
                            startActivityForResult(intent, 111);
                        } else {
                            // Any ifauth other than 2 opens the certification prompt, passing the
                            // parsed enterprise data and its status.
                            new CommomDialog(this, R.style.dialog, "未认证，是否现在去认证？", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        Intent intent = new Intent(StarDetailActivity.this, MyCertificationEnActivity.class);
                                        intent.putExtra("data", userInfo);
                                        intent.putExtra("type", renzhengStatue);
                                        startActivity(intent);
                                    }
                                }
                            }).setTitle("提示").setPositiveButton("确定").show();
                        }
                    }
                } else {
                    // Logged-out users get the login prompt instead.
                    new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }
                break;
            case R.id.tv_stardetial_kefu://客服
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    // The chat is started with the stored phone number and user id; both are ""
                    // when not stored.
                    helper.initSdkChat("YOUR_KEFU_ACCESS_ID",
                            SpTools.getString(this, Constants.UserPhone, ""), SpTools.getString(this, Constants.UserId, ""), "");
                } else {
                    new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 布局延伸到状态栏下，状态栏设为白色
     */
    @Override
    public void statusBarTransparent() {
        // From Lollipop on, the layout is drawn under the status bar and the bar colour is set.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (flags != decorView.getSystemUiVisibility()) {
                decorView.setSystemUiVisibility(flags);
            }
            // -1 is the int form of opaque white (0xFFFFFFFF). Both the colour and the visibility
            // flags are written only when they differ from the current values.
            if (-1 != getWindow().getStatusBarColor()) {
                getWindow().setStatusBarColor(-1);
            }
        }
    }

    /**
     * 类型点击事件
     */
    @Override
    public void onItemLaoutClick(int positon) {
        // Logged-out users get the login prompt. When logged in, the click index is applied to the
        // level dengjiType names in the tree hangyetype names.
        if (SpTools.getBoolean(StarDetailActivity.this, Constants.IsLogin, false)) {
            // The data null checks assume a reply has already been parsed into starDetailBean.
            if (starDetailBean.getData() == null) {
                return;
            }
            // An industrytype that Gson did not fill ends here with the "purchase not supported
            // yet" toast.
            if (starDetailBean.getData().getIndustrytype() == null) {
                CommonUtils.toastMessage("暂时不支持购买");
                return;
            }
            //判断点击的是哪条数据
            if (isXingxiangdaiyan || isXiaoxiangzhaopian) {
                //判断当前是哪个行业类别的数据
                if (isXiaoxiangzhaopian) {
                    // Portrait is checked before endorsement; with neither chosen, clicks apply to
                    // the other tree.
                    hangyetype = 2;
                } else if (isXingxiangdaiyan) {
                    hangyetype = 3;
                }
            } else {
                hangyetype = 1;
            }
            // From this click on, the product buttons check isLast before opening their dialogs.
            isOnclick = true;
            if (hangyetype == 1) {

                if (dengjiType == 1) {
                    // The old selection flag is cleared before the new one is set, so one node per
                    // level is highlighted.
                    if (position1 != -1) {
                        hangyeOtherList1.get(position1).setSelect(false);

                        hangyeOtherList1.get(positon).setSelect(true);
                    } else {
                        hangyeOtherList1.get(positon).setSelect(true);
                    }

                    // A node with children opens the next level; a node without children finishes
                    // the path.
                    if (hangyeOtherList1.get(positon).getChild() != null && hangyeOtherList1.get(positon).getChild().size() != 0) {
                        isLast = false;
                        dengjiType = 2;

                        // The row count comes from the child list: 15 children give 2 rows, and 10
                        // give 1.
                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(positon).getChild().size() % 10 == 0 ? (hangyeOtherList1.get(positon).getChild().size() / 10 == 0 ? 1 : hangyeOtherList1.get(positon).getChild().size() / 10) : 1 + hangyeOtherList1.get(positon).getChild().size() / 10);

                        // Level-2 list of the other tree in adapter slot 4, with this activity
                        // registered again.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, null, hangyeOtherList1.get(positon).getChild(), null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else {
                        // Leaf: the current adapter is redrawn, because only the beans' select
                        // flags changed.
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        isLast = true;
                        // The leaf's code decides the product pair below.
                        indu_types1 = hangyeOtherList1.get(positon).getIndu_types();
                        //选中最后一次行业 控制小巷照片控件的显示问题
                        if (indu_types1 == 4) {
                            // indu_types 4 enables portrait and disables endorsement; any other
                            // code does the opposite. A chosen product keeps its highlighted look.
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
                    // The position is stored only after the old one was used to deselect, which is
                    // why this assignment comes last.
                    position1 = positon;
                    values1 = hangyeOtherList1.get(position1).getValues();
                    iid1 = hangyeOtherList1.get(position1).getSid();

                    String content;
                    // The path text at level 1 is the node's own label.
                    String tempacmayor = hangyeOtherList1.get(position1).getValues();

                    content = tempacmayor;
                    // An empty label clears the text, which purchase then reads as no industry
                    // chosen.
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }

                } else if (dengjiType == 2) {
                    // Level 2 works the same way as level 1, indexing the children of the stored
                    // level-1 node.
                    if (position2 != -1) {
                        hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);

                        hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                    } else {
                        hangyeOtherList1.get(position1).getChild().get(positon).setSelect(true);
                    }

                    // A level-2 node with children opens level 3.
                    if (hangyeOtherList1.get(position1).getChild().get(positon).getChild() != null && hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() != 0) {
                        isLast = false;
                        dengjiType = 3;

                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() % 10 == 0 ? (hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() / 10 == 0 ? 1 : hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() / 10)
                                : 1 + hangyeOtherList1.get(position1).getChild().get(positon).getChild().size() / 10);

                        // Level-3 list of the other tree in adapter slot 7.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(positon).getChild(), null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else {
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        isLast = true;
                        // A leaf at level 2 records the codes of both levels on the path.
                        indu_types2 = hangyeOtherList1.get(position1).getChild().get(positon).getIndu_types();
                        indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                        //选中最后一次行业 控制小巷照片控件的显示问题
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
                    // position2 is stored after it was used for deselection, in the same order as
                    // level 1.
                    position2 = positon;
                    values2 = hangyeOtherList1.get(position1).getChild().get(position2).getValues();
                    iid2 = hangyeOtherList1.get(position1).getChild().get(position2).getSid();

                    String content;
                    // Two-level path text, for example "A>B".
                    String tempacmayor = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }
                } else if (dengjiType == 3) {
                    // Level 3 is the deepest level, so any click here finishes the path.
                    isLast = true;
                    // Clicking the node already selected skips the deselection and only sets its
                    // flag again.
                    if (position3 != -1 && position3 != positon) {
                        hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);

                        hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                    } else {
                        hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).setSelect(true);
                    }

                    // The level-3 list stays on screen and is only redrawn.
                    starDetailHangyeAdapter.notifyDataSetChanged();
                    // The codes of all three levels are recorded.
                    indu_types1 = hangyeOtherList1.get(position1).getIndu_types();
                    indu_types2 = hangyeOtherList1.get(position1).getChild().get(position2).getIndu_types();
                    indu_types3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(positon).getIndu_types();
                    //选中最后一次行业 控制小巷照片控件的显示问题
                    if (indu_types3 == 4) {
                        // The same code-4 rule as the shallower levels, applied to the level-3
                        // leaf.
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
                    // position3 is stored after the deselection, in the same order as the other
                    // levels.
                    position3 = positon;
                    values3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                    iid3 = hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();

                    String content;
                    // Three-level path text, for example "A>B>C".
                    String tempacmayor = hangyeOtherList1.get(position1).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }
                }
            } else if (hangyetype == 2) {
                // The portraiture tree runs the same steps as the other tree; its lists go into
                // adapter slots 2, 5 and 8.
                if (dengjiType == 1) {
                    if (position1 != -1) {
                        hangyePortraitureList1.get(position1).setSelect(false);

                        hangyePortraitureList1.get(positon).setSelect(true);
                    } else {
                        hangyePortraitureList1.get(positon).setSelect(true);
                    }

                    if (hangyePortraitureList1.get(positon).getChild() != null && hangyePortraitureList1.get(positon).getChild().size() != 0) {
                        isLast = false;
                        dengjiType = 2;

                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(positon).getChild().size() % 10 == 0 ? (hangyePortraitureList1.get(positon).getChild().size() / 10 == 0 ? 1 : hangyePortraitureList1.get(positon).getChild().size() / 10) : 1 + hangyePortraitureList1.get(positon).getChild().size() / 10);

                        // Level-2 list of the portraiture tree in adapter slot 5.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, null, null, hangyePortraitureList1.get(positon).getChild(), null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else {
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        isLast = true;
                        indu_types1 = hangyePortraitureList1.get(positon).getIndu_types();
                        //选中最后一次行业 控制小巷照片控件的显示问题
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
                    values1 = hangyePortraitureList1.get(position1).getValues();
                    iid1 = hangyePortraitureList1.get(position1).getSid();

                    String content;
                    String tempacmayor = hangyePortraitureList1.get(position1).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }

                } else if (dengjiType == 2) {
                    if (position2 != -1) {
                        hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);

                        hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                    } else {
                        hangyePortraitureList1.get(position1).getChild().get(positon).setSelect(true);
                    }

                    if (hangyePortraitureList1.get(position1).getChild().get(positon).getChild() != null && hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() != 0) {
                        isLast = false;
                        dengjiType = 3;

                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() % 10 == 0 ? (hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() / 10 == 0 ? 1 : hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() / 10)
                                : 1 + hangyePortraitureList1.get(position1).getChild().get(positon).getChild().size() / 10);

                        // Level-3 list of the portraiture tree in adapter slot 8.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, null, null, null, null, null, hangyePortraitureList1.get(position1).getChild().get(positon).getChild(), null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else {
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        isLast = true;
                        indu_types2 = hangyePortraitureList1.get(position1).getChild().get(positon).getIndu_types();
                        indu_types1 = hangyePortraitureList1.get(position1).getIndu_types();
                        //选中最后一次行业 控制小巷照片控件的显示问题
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
                    values2 = hangyePortraitureList1.get(position1).getChild().get(position2).getValues();
                    iid2 = hangyePortraitureList1.get(position1).getChild().get(position2).getSid();

                    String content;
                    String tempacmayor = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }

                } else if (dengjiType == 3) {
                    isLast = true;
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
                    //选中最后一次行业 控制小巷照片控件的显示问题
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
                    values3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                    iid3 = hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();

                    String content;
                    String tempacmayor = hangyePortraitureList1.get(position1).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getValues() + ">" + hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }
                }
            } else if (hangyetype == 3) {

                // The represent tree runs the same steps; its lists go into adapter slots 3, 6 and
                // 9.
                if (dengjiType == 1) {
                    if (position1 != -1) {
                        hangyeRepresentList1.get(position1).setSelect(false);

                        hangyeRepresentList1.get(positon).setSelect(true);
                    } else {
                        hangyeRepresentList1.get(positon).setSelect(true);
                    }

                    if (hangyeRepresentList1.get(positon).getChild() != null && hangyeRepresentList1.get(positon).getChild().size() != 0) {
                        isLast = false;
                        dengjiType = 2;

                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(positon).getChild().size() % 10 == 0 ? (hangyeRepresentList1.get(positon).getChild().size() / 10 == 0 ? 1 : hangyeRepresentList1.get(positon).getChild().size() / 10) : 1 + hangyeRepresentList1.get(positon).getChild().size() / 10);

                        // Level-2 list of the represent tree in adapter slot 6.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, null, null, null, hangyeRepresentList1.get(positon).getChild(), null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else {
                        isLast = true;
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        indu_types1 = hangyeRepresentList1.get(positon).getIndu_types();
                        //选中最后一次行业 控制小巷照片控件的显示问题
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
                    values1 = hangyeRepresentList1.get(position1).getValues();
                    iid1 = hangyeRepresentList1.get(position1).getSid();

                    String content;
                    String tempacmayor = hangyeRepresentList1.get(position1).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }
                } else if (dengjiType == 2) {
                    if (position2 != -1) {
                        hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);

                        hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                    } else {
                        hangyeRepresentList1.get(position1).getChild().get(positon).setSelect(true);
                    }

                    if (hangyeRepresentList1.get(position1).getChild().get(positon).getChild() != null && hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() != 0) {
                        isLast = false;
                        dengjiType = 3;

                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() % 10 == 0 ? (hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() / 10 == 0 ? 1 : hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() / 10)
                                : 1 + hangyeRepresentList1.get(position1).getChild().get(positon).getChild().size() / 10);

                        // Level-3 list of the represent tree in adapter slot 9.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, null, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild().get(positon).getChild());
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else {
                        starDetailHangyeAdapter.notifyDataSetChanged();
                        isLast = true;
                        indu_types2 = hangyeRepresentList1.get(position1).getChild().get(positon).getIndu_types();
                        indu_types1 = hangyeRepresentList1.get(position1).getIndu_types();
                        //选中最后一次行业 控制小巷照片控件的显示问题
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
                    values2 = hangyeRepresentList1.get(position1).getChild().get(position2).getValues();
                    iid2 = hangyeRepresentList1.get(position1).getChild().get(position2).getSid();

                    String content;
                    String tempacmayor = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }
                } else if (dengjiType == 3) {
                    isLast = true;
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
                    //选中最后一次行业 控制小巷照片控件的显示问题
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
                    values3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();
                    iid3 = hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getSid();

                    String content;
                    String tempacmayor = hangyeRepresentList1.get(position1).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getValues() + ">" + hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).getValues();

                    content = tempacmayor;
                    if (TextUtils.isEmpty(content)) {
                        tvDetailSyhyContent.setText("");
                    } else {
                        tvDetailSyhyContent.setText(content);
                    }
                }
            }
        } else {
            // Without login, a grid click opens the login prompt and changes no selection.
            new CommomDialog(StarDetailActivity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }).setTitle("提示").setPositiveButton("确定").show();
        }
    }

    /**
     * Endorsement dialog: the user picks print and film shoot counts, an activity-guest count and
     * a duration. Confirm commits them and moves the industry grid to the represent tree; reset
     * clears them and moves the grid back to the other tree.
     */
    private void openXingxiangdaiyan() {
        shichang = xxdyshiyongshichang; //初始化适用时长
        // Bottom sheet built on each open; its views and listeners are discarded with it.
        Dialog bottomDialog = new Dialog(StarDetailActivity.this, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(StarDetailActivity.this).inflate(R.layout.layout_xingxiangdaiyan, null);
        AmountView xxdyavpingmianpaishecishu = contentView.findViewById(R.id.av_xingxiangdaiyan_pingmianpaishecishu);
        AmountView xxdyavyingshipaishecishu = contentView.findViewById(R.id.av_xingxiangdaiyan_yingshipaishecishu);
        AmountView xxdyavhuodongjiabin = contentView.findViewById(R.id.av_xingxiangdaiyan_huodongjiabin);
        TextView xxdytvshiyongshichang3 = contentView.findViewById(R.id.tv_xingxiangdaiyan_3geyue);
        TextView xxdytvshiyongshichang6 = contentView.findViewById(R.id.tv_xingxiangdaiyan_6geyue);
        TextView xxdytvshiyongshichang12 = contentView.findViewById(R.id.tv_xingxiangdaiyan_12geyue);
        TextView xxdytvshiyongshichang24 = contentView.findViewById(R.id.tv_xingxiangdaiyan_24geyue);
        TextView xxdytvchongzhi = contentView.findViewById(R.id.tv_xingxiangdaiyan_chongzhi);
        TextView xxdytvqueding = contentView.findViewById(R.id.tv_xingxiangdaiyan_queding);
        // Highlights the committed duration; with 0, or any other value, nothing is highlighted.
        switch (xxdyshiyongshichang) {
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
            default:
                break;
        }

        // The option taps change only the working shichang and the highlight; nothing is committed
        // until confirm.
        xxdytvshiyongshichang3.setOnClickListener(new View.OnClickListener() {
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
        xxdytvshiyongshichang6.setOnClickListener(new View.OnClickListener() {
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
        xxdytvshiyongshichang12.setOnClickListener(new View.OnClickListener() {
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
        xxdytvshiyongshichang24.setOnClickListener(new View.OnClickListener() {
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

        // The amount views start from the committed counts, so a reopened dialog shows the last
        // confirmed choice.
        xxdyavpingmianpaishecishu.setAmount(xxdypingmianpaishecishu);
        xxdyavyingshipaishecishu.setAmount(xxdyyingshipaishecishu);
        xxdyavhuodongjiabin.setAmount(xxdyhuodongjiabin);
        /** 点击重置 **/
        xxdytvchongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset takes effect at once: the committed fields are cleared below as well,
                // and the dialog stays open.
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

                // Clears the working duration and all committed endorsement values.
                shichang = 0;
                xxdypingmianpaishecishu = 0;
                xxdyyingshipaishecishu = 0;
                xxdyhuodongjiabin = 0;
                xxdyshiyongshichang = 0;
                isXingxiangdaiyan = false;

                // A finished path is carried back from the represent tree to the other tree by
                // sid. When hangyetype is already 1, the grid is left as it is.
                if (isLast) {
                    // A finished path without a level-1 position shows the top level of the other
                    // tree.
                    if (position1 == -1) {
                        hangyetype = 1;
                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 != 0 ? hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                    } else {
                        if (hangyetype != 1) {
                            hangyetype = 1;
                            if (position3 == -1) {
                                if (position2 == -1) {
                                    // The old flags are cleared in the represent tree, the tree
                                    // this dialog's confirm moved to.
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                    // Finds the level-1 pick in the other tree by sid. If nothing
                                    // matches, position1 keeps its represent-tree index.
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }
                                    //判断该级点选三级有没有
                                    if (hangyeOtherList1.get(position1).getChild() != null && hangyeOtherList1.get(position1).getChild().size() != 0) { /** 有三级*/
                                        // A node that had no children in the represent tree can
                                        // have them here; the path then becomes unfinished and
                                        // level 2 is shown.
                                        isLast = false;
                                        dengjiType = 2;
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 != 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                    } else {/**三级没有*/
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 != 0 ? hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                                    }
                                    // Both outcomes share this registration, because the adapter
                                    // was chosen in either branch above.
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                } else { /** 上一步是三级点选*/
                                    // Two-level path: both represent flags are cleared and both
                                    // levels are found again in the other tree.
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                    hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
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
                                    // If the level-2 node has children here, the path becomes
                                    // unfinished at level 3.
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() != null && hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() != 0) { /**三级点选有四级*/
                                        isLast = false;
                                        dengjiType = 3;
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 != 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                    } else { /**三级点选没四级*/
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 != 0 ? hangyeOtherList1.get(position1).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                    }
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                }
                            } else { /** 四级点选*/
                                // Three-level path: the whole path is moved, and the level-3 list
                                // of the other tree is shown.
                                hangyeRepresentList1.get(position1).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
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
                                myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 != 0 ? hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                            }
                        }
                    }
                } else {
                    // An unfinished or empty path shows the top level of the other tree.
                    hangyetype = 1;
                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? hangyeOtherList1.size() / 10 != 0 ? hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                    starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                }
                // The endorsement button is unhighlighted, and portrait becomes available again.
                tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                tvDetailXiaoxiangzhaopian.setEnabled(true);
                tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
            }
        });
        xxdytvqueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs a print or film shoot count and a duration; otherwise it toasts
                // and keeps the dialog open.
                if (xxdyavpingmianpaishecishu.getAmount() == 0 && xxdyavyingshipaishecishu.getAmount() == 0) {
                    CommonUtils.toastMessage("平面拍摄或影视拍摄至少选择一个");
                } else if (shichang == 0) {
                    CommonUtils.toastMessage("请选择适用时长");
                } else {
                    // The values from the amount views and the working duration become the
                    // committed values.
                    xxdypingmianpaishecishu = xxdyavpingmianpaishecishu.getAmount();
                    xxdyyingshipaishecishu = xxdyavyingshipaishecishu.getAmount();
                    xxdyhuodongjiabin = xxdyavhuodongjiabin.getAmount();
                    xxdyshiyongshichang = shichang;
                    isXingxiangdaiyan = true;

                    // A finished path is moved into the represent tree by sid; an unfinished one
                    // shows the represent top level below.
                    if (isLast) {
                        // Without a level-1 position, the represent top level is shown.
                        if (position1 == -1) {
                            myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.size() % 10 == 0 ? hangyeRepresentList1.size() / 10 != 0 ? hangyeRepresentList1.size() / 10 : 1 : hangyeRepresentList1.size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                        } else {
                            // When the grid already shows the represent tree, nothing is rebuilt.
                            if (hangyetype != 3) {
                                if (position3 == -1) {
                                    if (position2 == -1) {
                                        // Clears the flags in the other tree, then selects the
                                        // entries with the same sid in the represent tree.
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        // This search has no break, so the last entry with a
                                        // matching sid is the one selected.
                                        for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                                            if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                                                hangyeRepresentList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.size() % 10 == 0 ? hangyeRepresentList1.size() / 10 != 0 ? hangyeRepresentList1.size() / 10 : 1 : hangyeRepresentList1.size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    } else {
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                        for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                                            if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                                                hangyeRepresentList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        // The level-2 pick is found again under the re-found
                                        // level-1 node.
                                        for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().size(); i++) {
                                            if (hangyeRepresentList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                                hangyeRepresentList1.get(position1).getChild().get(i).setSelect(true);
                                                position2 = i;
                                            }
                                        }
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(position1).getChild().size() % 10 == 0 ? hangyeRepresentList1.get(position1).getChild().size() / 10 != 0 ? hangyeRepresentList1.get(position1).getChild().size() / 10 : 1 : hangyeRepresentList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild(), null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    }
                                } else {
                                    // Three-level path: all three levels are moved into the
                                    // represent tree, and its level-3 list is shown in slot 9.
                                    hangyeOtherList1.get(position1).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                                    for (int i = 0; i < hangyeRepresentList1.size(); i++) {
                                        if (hangyeRepresentList1.get(i).getSid().equals(iid1)) {
                                            hangyeRepresentList1.get(i).setSelect(true);
                                            position1 = i;
                                        }
                                    }
                                    for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().size(); i++) {
                                        if (hangyeRepresentList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeRepresentList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    for (int i = 0; i < hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                        if (hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                            position3 = i;
                                        }
                                    }
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() / 10 != 0 ? hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 : hangyeRepresentList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, null, null, null, hangyeRepresentList1.get(position1).getChild().get(position2).getChild());
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                }
                            }
                        }
                    } else {
                        // An unfinished or empty path shows the represent tree's top level.
                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.size() % 10 == 0 ? hangyeRepresentList1.size() / 10 != 0 ? hangyeRepresentList1.size() / 10 : 1 : hangyeRepresentList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                    }

                    // From here on, grid clicks go to the represent tree until a reset or the
                    // portrait confirm changes hangyetype.
                    hangyetype = 3;
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.write));
                    // Endorsement and portrait exclude each other, so the portrait button is
                    // disabled.
                    tvDetailXiaoxiangzhaopian.setEnabled(false);
                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));

                    // The dialog closes only after a valid confirm.
                    bottomDialog.dismiss();
                }
            }
        });
        // The sheet sits at the bottom, full width, with the fixed dp_347 height.
        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        final View decorView = window.getDecorView();
        // Clearing the decor padding lets the content reach the window edges.
        decorView.setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = (int) getResources().getDimension(R.dimen.dp_347);
        window.setAttributes(params);
        bottomDialog.show();
    }

    //定义显示样照肖像的布局
    private void openXiaoxiangzhaopian() {
        shichang = xxzpshiyngshichang; //初始化此时在外面选择的适用时长
        // Portrait dialog: the user picks only a duration. Confirm moves the grid to the
        // portraiture tree; reset moves it back to the other tree.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.layout_xiaoxiangzhaopian, null);
        final TextView xxzptvshiyongshichang3 = inflate1.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang3);
        final TextView xxzptvshiyongshichang6 = inflate1.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang6);
        final TextView xxzptvshiyongshichang12 = inflate1.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang12);
        final TextView xxzptvshiyongshichang24 = inflate1.findViewById(R.id.tv_xiaoxiangzhaopian_shiyongshichang24);
        TextView chongzhiView = inflate1.findViewById(R.id.tv_xiaoxiangzhaopian_chongzhi);
        TextView quedingView = inflate1.findViewById(R.id.tv_xiaoxiangzhaopian_queding);

        // Highlights the committed duration. There is no default branch, so 0 leaves all four
        // options unhighlighted.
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
        // The window is sized before show(), so the sheet opens at full width and the fixed
        // height.
        dialog.setContentView(inflate1);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = (int) getResources().getDimension(R.dimen.dp_347);
        window.setAttributes(wl);
        // The four options work like the endorsement dialog's: they change only the working
        // shichang and the highlight.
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

        // The reset takes effect at once: it clears the committed duration and flag and leaves the
        // dialog open.
        chongzhiView.setOnClickListener(new View.OnClickListener() {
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
                // A finished path returns from the portraiture tree to the other tree; an
                // unfinished one shows the other tree's top level.
                if (isLast) {
                    if (position1 == -1) {
                        hangyetype = 1;

                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? (hangyeOtherList1.size() / 10 == 0 ? 1 : hangyeOtherList1.size() / 10) : hangyeOtherList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                    } else {
                        if (hangyetype != 1) {
                            hangyetype = 1;
                            if (position3 == -1) {
                                if (position2 == -1) {
                                    //取消原一级选中
                                    hangyePortraitureList1.get(position1).setSelect(false);
                                    // Finds the level-1 entry in the other tree by sid and stops
                                    // at the first match.
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }
                                    // Children in the other tree turn the finished path into an
                                    // unfinished one at level 2.
                                    if (hangyeOtherList1.get(position1).getChild() != null && hangyeOtherList1.get(position1).getChild().size() != 0) {
                                        isLast = false;
                                        dengjiType = 2;
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? (hangyeOtherList1.get(position1).getChild().size() / 10 == 0 ? 1 : hangyeOtherList1.get(position1).getChild().size() / 10) : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    } else {
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? (hangyeOtherList1.size() / 10 == 0 ? 1 : hangyeOtherList1.size() / 10) : hangyeOtherList1.size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    }
                                } else {
                                    // Two-level path: the portraiture flags are cleared and both
                                    // levels are found again in the other tree.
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
                                    // If the level-2 node has children here, the path becomes
                                    // unfinished at level 3.
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() != null && hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                        isLast = false;
                                        dengjiType = 3;
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? (hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 == 0 ? 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    } else {
                                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ? (hangyeOtherList1.get(position1).getChild().size() / 10 == 0 ? 1 : hangyeOtherList1.get(position1).getChild().size() / 10) : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    }
                                }
                            } else {
                                // Three-level path: all three levels are moved, and the level-3
                                // list of the other tree is shown.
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
                                myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? (hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 == 0 ? 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                            }
                        }
                    }
                } else {
                    // Unfinished or empty path: the top level of the other tree is shown.
                    hangyetype = 1;
                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ? (hangyeOtherList1.size() / 10 == 0 ? 1 : hangyeOtherList1.size() / 10) : hangyeOtherList1.size() / 10 + 1);
                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                    starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                }

                // The portrait button is unhighlighted.
                tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));

                // Endorsement is enabled again unless a business-performance choice is committed.
                if (!isShangyanhuodong) {
                    tvDetailXingxiangdaiyan.setEnabled(true);
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                }
            }
        });
        quedingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs a duration; otherwise it toasts and keeps the dialog open.
                if (shichang == 0) {
                    CommonUtils.toastMessage("请选择适用时长");
                } else {
                    // The working duration is committed together with the portrait flag.
                    xxzpshiyngshichang = shichang;
                    isXiaoxiangzhaopian = true;
                    // A finished path moves into the portraiture tree by sid; an unfinished one
                    // shows that tree's top level.
                    if (isLast) {
                        if (position1 == -1) {
                            myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.size() % 10 == 0 ? (hangyePortraitureList1.size() / 10 == 0 ? 1 : hangyePortraitureList1.size() / 10) : hangyePortraitureList1.size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                        } else {
                            // When the grid already shows the portraiture tree, nothing is
                            // rebuilt.
                            if (hangyetype != 2) {

                                if (position3 == -1) {
                                    if (position2 == -1) {
                                        // Clears the flag in the other tree, then selects the
                                        // entry with the same sid in the portraiture tree; there
                                        // is no break, so the last match wins.
                                        hangyeOtherList1.get(position1).setSelect(false);
                                        for (int i = 0; i < hangyePortraitureList1.size(); i++) {
                                            if (hangyePortraitureList1.get(i).getSid().equals(iid1)) {
                                                hangyePortraitureList1.get(i).setSelect(true);
                                                position1 = i;
                                            }
                                        }
                                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.size() % 10 == 0 ? (hangyePortraitureList1.size() / 10 == 0 ? 1 : hangyePortraitureList1.size() / 10) : hangyePortraitureList1.size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);

                                    } else {
                                        // Two-level path: both levels move into the portraiture
                                        // tree, and its level-2 list is shown in slot 5.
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
                                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(position1).getChild().size() % 10 == 0 ? (hangyePortraitureList1.get(position1).getChild().size() / 10 == 0 ? 1 : hangyePortraitureList1.get(position1).getChild().size() / 10) : hangyePortraitureList1.get(position1).getChild().size() / 10 + 1);
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, hangyePortraitureList1.get(position1).getChild(), null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                    }
                                } else {
                                    // Three-level path: all three levels move, and the portraiture
                                    // level-3 list is shown in slot 8.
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
                                    myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ? (hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() / 10 == 0 ? 1 : hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() / 10) : hangyePortraitureList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, null, null, null, null, null, null, hangyePortraitureList1.get(position1).getChild().get(position2).getChild(), null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                                }
                            }
                        }
                    } else {
                        // An unfinished or empty path shows the portraiture top level.
                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.size() % 10 == 0 ? (hangyePortraitureList1.size() / 10 == 0 ? 1 : hangyePortraitureList1.size() / 10) : hangyePortraitureList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);
                    }

                    // From here on, grid clicks go to the portraiture tree.
                    hangyetype = 2;
                    tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_background);
                    tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.write));
                    // Portrait and endorsement exclude each other, so the endorsement button is
                    // disabled.
                    tvDetailXingxiangdaiyan.setEnabled(false);
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    dialog.dismiss();
                }
            }
        });
        // The empty cancel listener is set after show and does nothing when the dialog is
        // cancelled.
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * Business-performance dialog: the user picks activity-guest, live-activity, singing-guest and
     * performing-guest counts. Each singing guest gets a song-count row and each performing guest
     * a program-count row. Confirm checks that every shown row is non-zero before committing.
     */
    private void openShangyanhuodong(){
        /*
         * 构造创建Dialog
         * */
        final Dialog dialog = new Dialog(StarDetailActivity.this, R.style.ActionSheetDialogStyle);

        /*
         * 将XML布局转换为View实例
         * */
        View view = LayoutInflater.from(StarDetailActivity.this).inflate(R.layout.layout_shangyanhuodong,null);

        // Song-count rows 1 to 3; the number shown follows the singing-guest count.
        final LinearLayout syhdllgequshuliang1 = view.findViewById(R.id.ll_shangyanhuodong_gequshuliang1);//歌曲数量1
        final LinearLayout syhdllgequshuliang2 = view.findViewById(R.id.ll_shangyanhuodong_gequshuliang2);//歌曲数量2
        final LinearLayout syhdllgequshuliang3 = view.findViewById(R.id.ll_shangyanhuodong_gequshuliang3);//歌曲数量3
        final LinearLayout syhdlljiemushuliang1 = view.findViewById(R.id.ll_shangyanhuodong_jiemushuliang1);//节目数量1
        final LinearLayout syhdlljiemushuliang2 = view.findViewById(R.id.ll_shangyanhuodong_jiemushuliang2);//节目数量2
        final LinearLayout syhdlljiemushuliang3 = view.findViewById(R.id.ll_shangyanhuodong_jiemushuliang3);//节目数量3

        // The amount views hold the counts that confirm reads; the rows above only control their
        // visibility.
        final AmountView syhdavjiemushuliang1 = view.findViewById(R.id.av_shangyanhuodong_jiemushuliang1);
        final AmountView syhdavjiemushuliang2 = view.findViewById(R.id.av_shangyanhuodong_jiemushuliang2);
        final AmountView syhdavjiemushuliang3 = view.findViewById(R.id.av_shangyanhuodong_jiemushuliang3);
        final AmountView syhdavgequshuliang1 = view.findViewById(R.id.av_shangyanhuodong_gequshuliang1);
        final AmountView syhdavgequshuliang2 = view.findViewById(R.id.av_shangyanhuodong_gequshuliang2);
        final AmountView syhdavgequshuliang3 = view.findViewById(R.id.av_shangyanhuodong_gequshuliang3);

        // The activity-guest row is hidden while endorsement is chosen, and confirm then leaves it
        // out of the "anything chosen" check.
        LinearLayout syhdllhuodongjiabin = view.findViewById(R.id.ll_shangyanhuodong_huodongjiabin);
        final AmountView syhdavhuodongjiabin = view.findViewById(R.id.av_shangyanhuodong_huodongjiabin);
        final AmountView syhdavzhibohuodong = view.findViewById(R.id.av_shangyanhuodong_zhibohuodong);
        final AmountView syhdavyanchangjiabin = view.findViewById(R.id.av_shangyanhuodong_yanchangjiabin);
        final AmountView syhdavbiaoyanjiabin = view.findViewById(R.id.av_shangyanhuodong_biaoyanjiabin);

        TextView syhdtvchongzhi = view.findViewById(R.id.tv_shangyanhuodong_chongzhi);
        TextView syhdtvqueding = view.findViewById(R.id.tv_shangyanhuodong_queding);

        if (isXingxiangdaiyan){
            syhdllhuodongjiabin.setVisibility(View.GONE);
        }else{
            syhdllhuodongjiabin.setVisibility(View.VISIBLE);
            syhdavhuodongjiabin.setAmount(syhdhuodongjiabin);
        }
        // The amount views start from the committed values, so a reopened dialog shows the last
        // confirmed choice.
        syhdavzhibohuodong.setAmount(syhdzhibohuodong);
        syhdavyanchangjiabin.setAmount(syhdyanchangjiabin);

        //演唱嘉宾
        syhdavyanchangjiabin.setAmount(syhdyanchangjiabin);
        // Shows one song-count row per committed singing guest, each filled with its committed
        // count; with 2 guests, rows 1 and 2 are shown and row 3 is hidden.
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
            default:
                break;
        }

        //表演嘉宾
        syhdavbiaoyanjiabin.setAmount(syhdbiaoyanjiabin);
        // Program-count rows follow the committed performing-guest count in the same way.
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
            default:
                break;
        }

        // Runs on each change of the singing-guest count. The field still holds the previous
        // count, which tells whether the count went down.
        syhdavyanchangjiabin.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // Amounts above 3 match no case and leave the rows as they are.
                switch (amount){
                    case 0://0
                        syhdllgequshuliang1.setVisibility(View.GONE);
                        syhdavgequshuliang1.setAmount(0);//默认0
                        syhdllgequshuliang2.setVisibility(View.GONE);
                        syhdavgequshuliang2.setAmount(0);
                        syhdllgequshuliang3.setVisibility(View.GONE);
                        syhdavgequshuliang3.setAmount(0);
                        break;
                    case 1://1
                        // Going from 2 or 3 down to 1 hides and zeroes rows 2 and 3 and keeps row
                        // 1's count.
                        if (syhdyanchangjiabin > amount){//数量减少
                            syhdllgequshuliang2.setVisibility(View.GONE);
                            syhdavgequshuliang2.setAmount(0);//默认0
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang3.setAmount(0);
                        }else {
                            // Going from 0 up to 1 shows row 1 with a count of 0.
                            syhdllgequshuliang1.setVisibility(View.VISIBLE);//显示
                            syhdavgequshuliang1.setAmount(0);//默认0
                            syhdllgequshuliang2.setVisibility(View.GONE);
                            syhdavgequshuliang1.setAmount(0);
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang1.setAmount(0);
                        }
                        break;
                    case 2://2
                        if (syhdyanchangjiabin > amount){//数量减少
                            // Going from 3 down to 2 hides and zeroes row 3 only.
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang3.setAmount(0);
                        }else {
                            // Going from 1 up to 2 shows row 2 with a count of 0.
                            syhdllgequshuliang2.setVisibility(View.VISIBLE);
                            syhdavgequshuliang2.setAmount(0);
                            syhdllgequshuliang3.setVisibility(View.GONE);
                            syhdavgequshuliang3.setAmount(0);
                        }
                        break;
                    case 3://3
                        syhdllgequshuliang3.setVisibility(View.VISIBLE);
                        syhdavgequshuliang3.setAmount(0);
                        break;
                }
                // The field is updated on every change, before confirm, so the next change
                // compares against this amount.
                syhdyanchangjiabin = amount;
            }
        });

        // The performing-guest count drives the program-count rows by the same up/down rules.
        syhdavbiaoyanjiabin.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                switch (amount){
                    case 0://0
                        syhdlljiemushuliang1.setVisibility(View.GONE);
                        syhdavjiemushuliang1.setAmount(0);
                        syhdlljiemushuliang2.setVisibility(View.GONE);
                        syhdavjiemushuliang2.setAmount(0);
                        syhdlljiemushuliang3.setVisibility(View.GONE);
                        syhdavjiemushuliang3.setAmount(0);
                        break;
                    case 1://1
                        // Going down to 1 hides rows 2 and 3.
                        if (syhdbiaoyanjiabin > amount){//数量减少
                            syhdlljiemushuliang2.setVisibility(View.GONE);
                            syhdavjiemushuliang2.setAmount(0);//默认0
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdjiemushuliang3 =0;
                        }else {
                            syhdlljiemushuliang1.setVisibility(View.VISIBLE);//显示
                            syhdavjiemushuliang1.setAmount(0);//默认0
                            syhdlljiemushuliang2.setVisibility(View.GONE);
                            syhdavjiemushuliang2.setAmount(0);
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang3.setAmount(0);
                        }
                        break;
                    case 2://2
                        if (syhdbiaoyanjiabin > amount){//数量减少
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang3.setAmount(0);//默认0
                        }else {
                            syhdlljiemushuliang2.setVisibility(View.VISIBLE);
                            syhdavjiemushuliang2.setAmount(0);
                            syhdlljiemushuliang3.setVisibility(View.GONE);
                            syhdavjiemushuliang2.setAmount(0);
                        }
                        break;
                    case 3://3
                        syhdlljiemushuliang3.setVisibility(View.VISIBLE);
                        syhdavjiemushuliang3.setAmount(0);
                        break;
                }
                // The field takes each new amount at once, for the next comparison.
                syhdbiaoyanjiabin = amount;
            }
        });

        // The reset takes effect at once: it hides the dependent rows, zeroes every amount view
        // and committed field, and leaves the dialog open.
        syhdtvchongzhi.setOnClickListener(new View.OnClickListener() {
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

                // With the choice cleared, the button is unhighlighted.
                isShangyanhuodong= false;
                tvDetailShangyanhuodong.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailShangyanhuodong.setTextColor(getResources().getColor(R.color.textcolor66));
                // Endorsement is enabled again only when neither endorsement nor portrait is
                // chosen.
                if (!isXingxiangdaiyan && !isXiaoxiangzhaopian){
                    tvDetailXingxiangdaiyan.setEnabled(true);
                    tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                    tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                }
            }
        });

        syhdtvqueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With endorsement chosen, the hidden activity-guest count does not count toward
                // "something chosen".
                if (isXingxiangdaiyan){
                    if (syhdavzhibohuodong.getAmount()==0 && syhdavyanchangjiabin.getAmount()==0 && syhdavbiaoyanjiabin.getAmount()==0){
                        CommonUtils.toastMessage("您还未进行选择");
                        return;
                    }
                }else {
                    if (syhdavhuodongjiabin.getAmount()==0 && syhdavzhibohuodong.getAmount()==0 && syhdavyanchangjiabin.getAmount()==0 && syhdavbiaoyanjiabin.getAmount()==0){
                        CommonUtils.toastMessage("您还未进行选择");
                        return;
                    }
                }
                // Every shown song-count row needs a non-zero count: with 2 singing guests, rows 1
                // and 2 must both be above 0.
                switch (syhdavyanchangjiabin.getAmount()){
                    case 1:
                        if (syhdavgequshuliang1.getAmount()==0 ){
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                    case 2:
                        if (syhdavgequshuliang1.getAmount()==0 || syhdavgequshuliang2.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                    case 3:
                        if (syhdavgequshuliang1.getAmount()==0 || syhdavgequshuliang2.getAmount()==0 || syhdavgequshuliang3.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的歌曲数量");
                            return;
                        }
                        break;
                }
                // Every shown program-count row needs a non-zero count, by the same rule.
                switch (syhdavbiaoyanjiabin.getAmount()){
                    case 1:
                        if (syhdavjiemushuliang1.getAmount()==0 ){
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                    case 2:
                        if (syhdavjiemushuliang1.getAmount()==0 || syhdavjiemushuliang2.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                    case 3:
                        if (syhdavjiemushuliang1.getAmount()==0 || syhdavjiemushuliang2.getAmount()==0 || syhdavjiemushuliang3.getAmount()==0){
                            CommonUtils.toastMessage("请选择对应的节目数量");
                            return;
                        }
                        break;
                }
                // All counts are committed from the amount views, the hidden rows included.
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

                // Highlights the button to mark the choice as committed.
                isShangyanhuodong= true;
                tvDetailShangyanhuodong.setBackgroundResource(R.drawable.detail_yuan_background);
                tvDetailShangyanhuodong.setTextColor(getResources().getColor(R.color.write));

                // A non-zero activity-guest count disables endorsement; without one, endorsement
                // is enabled unless portrait is chosen.
                if (!isXingxiangdaiyan){
                    if (syhdhuodongjiabin!=0){
                        tvDetailXingxiangdaiyan.setEnabled(false);
                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    }else if (!isXiaoxiangzhaopian){
                        tvDetailXingxiangdaiyan.setEnabled(true);
                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                    }
                }
                // The dialog closes only after every check above has passed.
                dialog.dismiss();
            }
        });
        // The layout is set before the window attributes below are applied.
        dialog.setContentView(view);

        /*
        * 获取Dialog所在的窗体
        * */
        Window dialogWindow = dialog.getWindow();

        // With no decor padding, the sheet spans the full width.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        // 获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        /*
        * 设置窗体显示位置
        * */
        dialogWindow.setGravity(Gravity.BOTTOM);//在底部显示
        /*
        * 设置宽度和高度
        * */
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//屏幕宽度
        lp.height = (int)getResources().getDimension(R.dimen.dp_347);//固定高度
        dialogWindow.setAttributes(lp);

        /*
        * 显示Dialog
        * */
        dialog.show();
        // The empty cancel listener is set after show; cancelling keeps the committed values.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }

    /**
     * 自媒体弹框
     */
    private void openZimeiti() {
        //实例化dialog
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // Self-media dialog: the user picks two counts, which confirm commits and reset clears.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_zimeiti, null);

        // The two amount views are read on confirm.
        final AmountView zmtavweibozhifa = contentView.findViewById(R.id.av_zimeiti_weibozhifa);
        final AmountView zmtavweibozhuanfa = contentView.findViewById(R.id.av_zimeiti_weibozhuanfa);
        TextView zmttvzhongzhi = contentView.findViewById(R.id.tv_zimeiti_chongzhi);
        TextView zmttvqueding = contentView.findViewById(R.id.tv_zimeiti_queding);

        //初始化数量
        zmtavweibozhifa.setAmount(zmtweibozhifa);
        // The views start from the committed counts, so a reopened dialog shows the last choice.
        zmtavweibozhuanfa.setAmount(zmtweibozhuanfa);

        // The same bottom-sheet window setup as the other dialogs.
        dialog.setContentView(contentView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int)getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);

        //重置按钮
        zmttvzhongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset clears the committed counts and flag at once and leaves the dialog
                // open.
                zmtavweibozhifa.setAmount(0);
                zmtavweibozhuanfa.setAmount(0);
                zmtweibozhifa=0;
                zmtweibozhuanfa=0;
                isZimeiti=false;

                tvDetailZimeiti.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailZimeiti.setTextColor(getResources().getColor(R.color.textcolor66));
            }
        });

        //确定按钮
        zmttvqueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one count must be non-zero; otherwise confirm toasts and keeps the
                // dialog open.
                if (zmtavweibozhifa.getAmount() == 0&&zmtavweibozhuanfa.getAmount()==0) {
                        CommonUtils.toastMessage("您还未进行选择");
                }else {
                    // The two counts are committed and the self-media choice is flagged for
                    // purchase.
                    zmtweibozhifa=zmtavweibozhifa.getAmount();
                    zmtweibozhuanfa=zmtavweibozhuanfa.getAmount();
                    isZimeiti=true;

                // Highlights the button to mark the choice as committed, then closes the sheet.
                tvDetailZimeiti.setBackgroundResource(R.drawable.detail_yuan_background);
                tvDetailZimeiti.setTextColor(getResources().getColor(R.color.write));

                dialog.dismiss();

                }

            }
        });

        // The dialog is shown before the cancel listener is set.
        dialog.show();

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

    }
}
