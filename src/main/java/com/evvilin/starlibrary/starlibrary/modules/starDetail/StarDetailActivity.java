package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bleu.widget.slidedetails.TabFragmentPagerAdapter2;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.kefu.KfStartHelper;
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
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.MyGridLayoutManager;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.SlidingTabLayout2;

import java.util.ArrayList;
import java.util.List;

/**
 * Star detail screen: sets up the screen and the tabbed fragment pager that shows the star's
 * information pages.
 */
public class StarDetailActivity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {

    /**
     * ButterKnife binds these from activity_sart_detail. Each id must exist in that layout, or
     * binding fails for a required view.
     */
    @BindView(R.id.rl_detail_content)
    RelativeLayout rlDetailContent;

    @BindView(R.id.iv_nodata)
    ImageView ivNodata;

    @BindView(R.id.rlDetailLayout)
    CoordinatorLayout rlDetailLayout;

    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;

    @BindView(R.id.vp_detail_viewPager)
    ViewPager vpDetailViewPager;

    @BindView(R.id.tb_detial_tablayout)
    SlidingTabLayout2 tbDetialTablayout;

    @BindView(R.id.ll_detail_collect)
    LinearLayout llDetailCollect;

    @BindView(R.id.ll_detail_content)
    LinearLayout llDetailContent;

    @BindView(R.id.ll_detail_yirenshuju_contont)
    LinearLayout llDetailYirenshujuContont;

    @BindView(R.id.rv_detail_shiyonghangye)
    RecyclerView rvDetailShiyonghangye;

    @BindView(R.id.rl_detail_back)
    RelativeLayout rlDetailBack;

    @BindView(R.id.rl_detail_top)
    RelativeLayout rlDetailTop;
    @BindView(R.id.tv_detail_cplx_reset)
    TextView tvDetailCplxReset;
    @BindView(R.id.tv_detail_syhy_reset)
    TextView tvDetailSyhyReset;

    @BindView(R.id.iv_detail_photo)
    ImageView ivDetailPhoto;

    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;

    @BindView(R.id.tv_detail_cplx_content)
    TextView tvDetailCplxContent;

    @BindView(R.id.tv_detail_liulanliang)
    TextView tvDetailLiulanliang;

    @BindView(R.id.tv_detail_price)
    TextView tvDetailPrice;

    @BindView(R.id.iv_detail_price)
    ImageView ivDetailPrice;

    @BindView(R.id.tv_stardetial_goumai)
    TextView tvStardetialGoumai;

    @BindView(R.id.tv_stardetial_kefu)
    TextView tvStardetialKefu;
    @BindView(R.id.tv_detail_zimeiti)
    TextView tvDetailZimeiti;
    @BindView(R.id.tv_detail_shangyanhuodong)
    TextView tvDetailShangyanhuodong;
    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;
    @BindView(R.id.tv_detail_zhibo)
    TextView tvDetailZhibo;
    @BindView(R.id.tv_detail_syhy_content)
    TextView tvDetailSyhyContent;

    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;

    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;

    @BindView(R.id.iv_detail_back)
    ImageView ivDetailBack;

    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;

    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;

    @BindView(R.id.iv_detail_collect)
    ImageView ivDetailCollect;

    private Activity context;
    private String starId;
    private int type;
    private int enOrAr;//默认是1
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;

    private StarDetailHangye2Adapter starDetailHangyeAdapter;
    private List<String> list;

    private boolean isXingxiangdaiyan, isZimeiti, isShangyanhuodong, isXiaoxiangzhaopian, isZhibo;//代言  自媒体 商业  肖像照片 直播活动
    private int indu_types1;
    private String values1;
    private String iid1;
    private int syhdgequshuliang1, syhdyanchangjiabin, syhdbiaoyanjiabin, syhdjiemushuliang1;
    private int zmtweibozhifa, zmtweibozhuanfa;
    private int syhdhuodongjiabin, syhdzhibohuodong;
    private int xxzpshiyngshichang;
    private int xxdyshiyongshichang, xxdyhuodongjiabin, xxdyyingshipaishecishu, xxdypingmianpaishecishu;
    private int zhiboleixing;

    private int indu_types2;
    private String values2;
    private String iid2;
    private int syhdgequshuliang2, syhdjiemushuliang2;

    private int indu_types3;
    private String values3;
    private String iid3;
    private int syhdgequshuliang3, syhdjiemushuliang3;

    private boolean isCollection;
    private boolean isTouming = true;
    private String price;

    private int hangyetype;
    private int shichang;

    private MyGridLayoutManager myGridLayoutManagerzhiye;

    private KfStartHelper helper;

    /**
     * These start at -1, which lies outside every valid list index.
     */
    int position1 = -1;
    int position2 = -1;
    int position3 = -1;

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
    private List<Fragment> fragmentList;

    /**
     * Tab labels, in the same order as fragmentList. Their count also sets the offscreen page
     * limit.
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
    private boolean isLast = false;
    private StarDetailBean starDetailBean;
    private boolean isOnclick = false;

    @Override
    public void initContentView() {
        // The base class runs first, then the layout id is registered, then setState is called.
        // The layout has to be known before any view here is bound.
        super.initContentView();
        setContentViewId(R.layout.activity_sart_detail);
        setState();
    }

    @Override
    public void initView() {
        super.initView();
        // These lists start out empty rather than null.
        list = new ArrayList<>();
        // Holds the activity itself as a context for helpers and adapters.
        context = this;
        hangyeRepresentList1 = new ArrayList<>();
        hangyePortraitureList1 = new ArrayList<>();
        hangyeOtherList1 = new ArrayList<>();

        helper = new KfStartHelper(this);

        // getStringExtra returns null when the caller omits "id" or "price". In that case the
        // fragments receive a null id.
        starId = getIntent().getStringExtra("id");
        // Falls back to 0 when the caller passes no "type".
        type = getIntent().getIntExtra("type", 0);
        // Falls back to 1 when the preference has never been stored.
        enOrAr = SpTools.getInt(this, Constants.EnterpriseOrArtist, 1);
        price = getIntent().getStringExtra("price");
        initViewPager();
    }



    private void initViewPager() {
        Bundle bundle = new Bundle();
        bundle.putString("id", starId);
        // bundle1 is kept apart from bundle so that only the basic information page can carry the
        // "data" parcelable; every other page gets just the id.
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", starId);
        // When initViewPager runs from initView, starDetailBean has not been assigned yet, so the
        // basic information page gets only the id and no "data" parcelable.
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


        // The order of this list must match titles one for one: seven fragments for seven titles.
        // The pager shows fragmentList.get(i) under titles[i], so adding, removing or reordering
        // one without the other mislabels tabs.
        fragmentList = new ArrayList<>();
        fragmentList.add(essentialInformationFragment);
        fragmentList.add(productIntroductionFragment);
        fragmentList.add(businessValueFragment);
        fragmentList.add(artistGradeFragment);
        fragmentList.add(representativeWorksFragment);
        fragmentList.add(winningRecordsFragment);
        fragmentList.add(starBusinessFragment);

        // A limit of titles.length (7) keeps every page alive once created. Switching tabs then
        // does not destroy and rebuild fragments or make them reload their data.
        vpDetailViewPager.setOffscreenPageLimit(titles.length);
        TabFragmentPagerAdapter2 tabFragmentPagerAdapter = new TabFragmentPagerAdapter2(fragmentList, titles, getSupportFragmentManager(), this);
        vpDetailViewPager.setAdapter(tabFragmentPagerAdapter);
        // This is called after setAdapter so the pager already holds its pages when the tabs are
        // attached. The titles passed here are the same array the adapter got.
        tbDetialTablayout.setViewPager(vpDetailViewPager, titles);
    }

}
