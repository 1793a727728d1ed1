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
 * Star detail page: builds the tab fragments, reads the intent extras and wires the view pager
 * to the tab strip.
 */
public class StarDetail3Activity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {

    @BindView(R.id.iv_detail_back)
    ImageView ivDetailBack;

    @BindView(R.id.rl_detail_back)
    RelativeLayout rlDetailBack;
    @BindView(R.id.rl_detail_content)
    RelativeLayout rlDetailContent;
    @BindView(R.id.iv_detail_photo)
    ImageView ivDetailPhoto;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_detail_price)
    ImageView ivDetailPrice;
    @BindView(R.id.tv_detail_price)
    TextView tvDetailPrice;
    @BindView(R.id.ll_detail_content)
    LinearLayout llDetailContent;
    @BindView(R.id.iv_detail_collect)
    ImageView ivDetailCollect;
    @BindView(R.id.ll_detail_collect)
    LinearLayout llDetailCollect;
    @BindView(R.id.tv_detail_liulanliang)
    TextView tvDetailLiulanliang;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_cplx_content)
    TextView tvDetailCplxContent;
    @BindView(R.id.tv_detail_cplx_reset)
    TextView tvDetailCplxReset;

    @BindView(R.id.tv_detail_syhy_content)
    TextView tvDetailSyhyContent;
    @BindView(R.id.tv_detail_syhy_reset)
    TextView tvDetailSyhyReset;

    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;
    @BindView(R.id.tv_detail_shangyanhuodong)
    TextView tvDetailShangyanhuodong;
    @BindView(R.id.tv_detail_zimeiti)
    TextView tvDetailZimeiti;
    @BindView(R.id.tv_detail_zhibo)
    TextView tvDetailZhibo;
    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;


    @BindView(R.id.tb_detial_tablayout)
    SlidingTabLayout2 tbDetialTablayout;
    @BindView(R.id.vp_detail_viewPager)
    ViewPager vpDetailViewPager;
    @BindView(R.id.rlDetailLayout)
    CoordinatorLayout rlDetailLayout;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.ll_detail_yirenshuju_contont)
    LinearLayout llDetailYirenshujuContont;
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

    private int enOrAr;// //1是企业 //0艺人
    private List<String> list;
    private Activity context;
    private boolean isTouming = true;

    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;
    private int hangyetype;

    private StarDetailHangye2Adapter starDetailHangyeAdapter;
    private MyGridLayoutManager myGridLayoutManagerzhiye;
    int position1 = -1;
    int position2 = -1;
    int position3 = -1;

    private String values1, values2, values3;
    private String iid1, iid2, iid3;
    private int indu_types1, indu_types2, indu_types3;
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
    private String starId;

    private boolean isCollection;
    private KfStartHelper helper;
    private int type;
    private int zhiboleixing;
    private int shichang;
    private boolean isShangyanhuodong;
    private boolean isXiaoxiangzhaopian;
    private boolean isZimeiti;
    private boolean isZhibo;
    private boolean isXingxiangdaiyan;
    private StarDetailBean starDetailBean;
    private int dengjiType = 1;
    /**
     * Tab labels in page order; see fragmentList in initViewPager, which must follow the same
     * order.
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
    private int zmtweibozhuanfa;
    private int zmtweibozhifa;
    private int xxdyyingshipaishecishu;
    private int xxdypingmianpaishecishu;
    private int xxdyhuodongjiabin;
    private int syhdyanchangjiabin;
    private int xxdyshiyongshichang;
    private int syhdbiaoyanjiabin;
    private int syhdhuodongjiabin;
    private int syhdzhibohuodong;
    private int syhdjiemushuliang1;
    private int syhdgequshuliang1;
    private int syhdjiemushuliang2;
    private int syhdgequshuliang2;
    private int syhdjiemushuliang3;
    private int syhdgequshuliang3;
    private int xxzpshiyngshichang;


    private String price;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_star_detail3);
        setState();
    }

    @Override
    public void initView() {
        super.initView();
        list = new ArrayList<>();
        context = this;
        hangyeRepresentList1 = new ArrayList<>();
        hangyePortraitureList1 = new ArrayList<>();
        hangyeOtherList1 = new ArrayList<>();
        helper = new KfStartHelper(this);
        // starId must be read before initViewPager below, because the fragment arguments copy it
        // at that moment; a missing "id" extra gives null, and every tab then receives a null id.
        starId = getIntent().getStringExtra("id");
        // Without a "type" extra this stays 0.
        type = getIntent().getIntExtra("type", 0);
        // Falls back to 1 when the preference has never been stored.
        enOrAr = SpTools.getInt(this, Constants.EnterpriseOrArtist, 1);
        // null when the intent carries no "price".
        price = getIntent().getStringExtra("price");
        initViewPager();
    }

    private boolean isLast = false;
    private boolean isOnclick = false;




    /**
     * Builds the nine tab fragments from starId and binds them to the pager and the tab strip. The
     * fragments are created once per call, so every value they need has to be set before this
     * runs.
     */
    private void initViewPager() {
        // This one Bundle instance is the arguments of eight fragments, so any key put into it
        // reaches all of them; values meant for a single tab need their own Bundle, as bundle1 is.
        Bundle bundle = new Bundle();
        bundle.putString("id", starId);
        // A separate bundle, so that only the first tab can receive "data".
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", starId);
        // "data" is attached only when starDetailBean and its data are already set at this point;
        // otherwise the first tab gets just the id, like the other tabs.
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

        // The order of this list must match titles, since the adapter pairs the fragment at index
        // i with titles[i]; both hold nine entries, and adding a tab means changing both in the
        // same place.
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

        // A limit of titles.length (9) covers all eight neighbours of any page, so every tab
        // fragment stays alive while swiping and none is rebuilt or loses its state.
        vpDetailViewPager.setOffscreenPageLimit(titles.length);
        TabFragmentPagerAdapter2 mAdapter = new TabFragmentPagerAdapter2(fragmentList, titles, getSupportFragmentManager(), this);
        vpDetailViewPager.setAdapter(mAdapter);
        // The adapter is set on the pager first, so the strip is linked to a pager that already
        // holds its pages.
        tbDetialTablayout.setViewPager(vpDetailViewPager, titles);
    }
}
