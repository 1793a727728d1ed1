package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.kefu.KfStartHelper;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.MZBannerView;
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
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.DragFloatActionButton;
import com.evvilin.starlibrary.starlibrary.view.MyScrollview;
import com.evvilin.starlibrary.starlibrary.view.SlideDetailsLayout;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the star detail screen. The views are bound by ButterKnife from the layout set in
 * initContentView. The class also receives item clicks from StarDetailHangyeAdapter.
 */
public class StarDetail2Activity extends BaseActivity implements StarDetailHangyeAdapter.MyItemClickListener {

    /**
     * These position fields start at -1, which lies outside every valid list index.
     */
    int position2 = -1;
    int position3 = -1;
    private Activity context;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;
    private boolean isStaueOpen;
    private int hangyetype;
    private StarDetailHangyeAdapter starDetailHangyeAdapter;
    private List<Fragment> fragmentList;
    private List<String> list;
    private String iid1;
    private String iid2;
    private String iid3;
    private String values1;
    private String values2;
    private String values3;
    private int indu_types1;
    private int indu_types2;
    private int indu_types3;
    private int syhdhuodongjiabin;
    private int syhdjiemushuliang1;
    private int syhdjiemushuliang2;
    private int syhdjiemushuliang3;
    private int syhdyanchangjiabin;
    private int syhdbiaoyanjiabin;
    private int syhdgequshuliang1;
    private int syhdgequshuliang2;
    private int syhdgequshuliang3;
    private int zmtweibozhuanfa;
    private int zmtweibozhifa;
    private int xxzpshiyngshichang;
    private int xxdypingmianpaishecishu;
    private int xxdyyingshipaishecishu;
    private int xxdyhuodongjiabin;
    private int xxdyshiyongshichang;
    private int zhiboleixing;
    private int syhdzhibohuodong;
    private String starId;
    private int shichang;
    private String price;
    int zblx;
    private KfStartHelper helper;
    private int type;
    private boolean isShangyanhuodong;
    private boolean isXiaoxiangzhaopian;
    private boolean isXingxiangdaiyan;
    private boolean isZhibo;
    private boolean isZimeiti;
    private StarDetailBean starDetailBean;
    private boolean isCollection;

    @BindView(R.id.iv_stardetail_banner_background)
    ImageView ivStardetailBannerBackground;
    @BindView(R.id.rl_stardetail_banner_background)
    RelativeLayout rlStardetailBannerBackground;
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
    @BindView(R.id.tv_e_product_zimeiti)
    TextView tvEProductZimeiti;
    @BindView(R.id.tv_e_product_zhibo)
    TextView tvEProductZhibo;
    @BindView(R.id.tv_e_product_xingxiangdaiyan)
    TextView tvEProductXingxiangdaiyan;
    @BindView(R.id.tv_e_product_xiaoxiangzhaopian)
    TextView tvEProductXiaoxiangzhaopian;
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
    @BindView(R.id.iv_kefu_icon)
    DragFloatActionButton iv_kefu_icon;
    @BindView(R.id.view_view)
    View view_view;
    @BindView(R.id.tb_stardetial_tablayout)
    SlidingTabLayout tbStardetialTablayout;
    @BindView(R.id.banner)
    MZBannerView mMZBannerView;

    @BindView(R.id.slidedetails_behind)
    LinearLayout slidedetailsBehind;
    @BindView(R.id.slidedetails_front)
    FrameLayout slidedetailsFront;
    @BindView(R.id.slidedetails)
    SlideDetailsLayout slidedetails;
    @BindView(R.id.msv_stardetail_scrollview)
    MyScrollview msvStardetailScrollview;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    private int enOrAr;
    /**
     * There are twelve fixed tab labels. Code that picks a tab by index depends on this order and
     * count.
     */
    private String[] titles = {"基本详情", "产品介绍", "商业价值", "艺人档期", "电影", "电视剧", "音乐", "综艺", "获奖记录", "明星商务", "艺人动态", "评论"};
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
     * This starts closed.
     */
    private boolean isOpen = false;
    private int dengjiType = 1;
    private boolean isTouming = true;
    /**
     * This starts at -1 for the same reason as position2 and position3.
     */
    int position1 = -1;
    RecyclerView syhyrecyclerview;
    TextView syhytvchoose;
    @BindView(R.id.tv_stardetail_xiala)
    TextView tvStardetailXiala;

    @Override
    public void initContentView() {
        super.initContentView();
        // This only records the layout id. Every @BindView field in this class refers to an id
        // that must exist in this layout.
        setContentViewId(R.layout.activity_star_detail2);
    }

    @Override
    public void initView() {
        // The base setup runs before any field here is initialised or any bound view is touched.
        super.initView();
        list = new ArrayList<>();
        // The activity is kept as an Activity reference for later calls that need one.
        context = this;
        // These three lists start empty rather than null, so they can be read or filled before any
        // detail data arrives.
        hangyeRepresentList1 = new ArrayList<>();
        hangyePortraitureList1 = new ArrayList<>();
        hangyeOtherList1 = new ArrayList<>();

        // The helper is tied to this activity instance.
        helper = new KfStartHelper(this);

        // This is null when the launching intent has no "id" extra. Code that reads starId must
        // allow for that.
        starId = getIntent().getStringExtra("id");
        // If the intent has no "type" extra, this defaults to 0.
        type = getIntent().getIntExtra("type", 0);
        // title bar starts fully transparent
        rlStardetailTitle.getBackground().mutate().setAlpha(0);
        // If nothing has been stored under this key yet, it falls back to 1.
        enOrAr = SpTools.getInt(this, Constants.EnterpriseOrArtist, 1);
        // This is also null when no "price" extra is passed. No default is applied.
        price = getIntent().getStringExtra("price");
    }

}
