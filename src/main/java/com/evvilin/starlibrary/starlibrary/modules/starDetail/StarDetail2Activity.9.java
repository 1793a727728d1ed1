package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bleu.widget.slidedetails.TabFragmentPagerAdapter2;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.MZBannerView;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZViewHolder;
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
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.StatusBarHeightUtil;
import com.evvilin.starlibrary.starlibrary.view.DragFloatActionButton;
import com.evvilin.starlibrary.starlibrary.view.MyScrollview;
import com.evvilin.starlibrary.starlibrary.view.SlideDetailsLayout;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;
import com.moor.imkf.IMChatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Star detail screen with an upper scroll area whose title bar fades with scrolling, and a lower
 * tabbed area revealed by sliding open slidedetails.
 */
public class StarDetail2Activity extends BaseActivity implements StarDetailHangyeAdapter.MyItemClickListener {

    @BindView(R.id.iv_stardetail_back)
    ImageView ivStardetailBack;
    @BindView(R.id.tv_stardetail_title)
    TextView tvStardetailTitle;
    @BindView(R.id.rl_stardetail_back)
    RelativeLayout rlStardetailBack;
    @BindView(R.id.rl_stardetail_title)
    RelativeLayout rlStardetailTitle;
    @BindView(R.id.msv_stardetail_scrollview)
    MyScrollview msvStardetailScrollview;
    @BindView(R.id.ll_detail_shiyonghangye)
    LinearLayout llDetailShiyonghangye;
    @BindView(R.id.tv_e_product_shangyanhuodong)
    TextView tvEProductShangyanhuodong;
    @BindView(R.id.tv_e_product_xiaoxiangzhaopian)
    TextView tvEProductXiaoxiangzhaopian;
    @BindView(R.id.tv_e_product_zhibo)
    TextView tvEProductZhibo;
    @BindView(R.id.tv_e_product_xingxiangdaiyan)
    TextView tvEProductXingxiangdaiyan;
    @BindView(R.id.tv_e_product_zimeiti)
    TextView tvEProductZimeiti;
    @BindView(R.id.vp_stardetail_viewPager)
    ViewPager vpStardetailViewPager;
    @BindView(R.id.tb_stardetial_tablayout)
    SlidingTabLayout tbStardetialTablayout;
    @BindView(R.id.banner)
    MZBannerView mMZBannerView;
    @BindView(R.id.tv_stardetial_goumai)
    TextView tvStardetialGoumai;
    @BindView(R.id.tv_stardetial_kefu)
    TextView tvStardetialKefu;
    @BindView(R.id.ll_stardetial_bottom)
    LinearLayout llStardetialBottom;
    @BindView(R.id.iv_stardetail_collect)
    ImageView ivStardetailCollect;
    @BindView(R.id.ll_stardetail_collect)
    LinearLayout llStardetailCollect;
    @BindView(R.id.iv_kefu_icon)
    DragFloatActionButton iv_kefu_icon;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.slidedetails)
    SlideDetailsLayout slidedetails;
    @BindView(R.id.slidedetails_behind)
    LinearLayout slidedetailsBehind;

    /**
     * Set on the first OPEN so the tab pages are built once.
     */
    private boolean isOpen = false;//是否已经加载好fragment
    /**
     * True while the title bar background is fully transparent and the light icons are shown.
     */
    private boolean isTouming = true;

    private Activity context;
    private StarDetailBean starDetailBean;
    private String starId;
    private boolean isCollection;//是否收藏
    /**
     * True while slidedetails is in the OPEN state.
     */
    private boolean isStaueOpen;//slidedetails状态

    private List<Fragment> fragmentList;
    private EssentialInformationFragment essentialInformationFragment;
    private ProductIntroductionFragment productIntroductionFragment;
    private BusinessValueFragment businessValueFragment;
    private ArtistGradeFragment artistGradeFragment;
    private MovieFragment movieFragment;
    private TVPlayFragment tvPlayFragment;
    private MusicFragment musicFragment;
    private VarietyFragment varietyFragment;
    private WinningRecordsFragment winningRecordsFragment;
    private StarBusinessFragment starBusinessFragment;
    private ArtistDynamicsFragment artistDynamicsFragment;
    private CommentFragment commentFragment;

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
                int[] location = new int[2];
                rlStardetailTitle.getLocationOnScreen(location);
                int y1 = location[1];
                // Threshold is the title bar height plus the status bar height. Upward fading only
                // happens while scrollY is below it.
                int y = rlStardetailTitle.getHeight() + StatusBarHeightUtil.getStatusBarHeight(StarDetail2Activity.this);
                // While the details layout is open the bar is held opaque, so scroll events must
                // not change it.
                if (!isStaueOpen) {
                    // Equal or smaller scrollY counts as scrolling up, which fades the bar toward
                    // transparent.
                    if (scrollY <= oldScrollY) {
                        if (y > scrollY) {
                            // A NoSuchMethodError from the drawable calls is swallowed, and the
                            // bar keeps its previous alpha and icons.
                            try {
                                // Scrolling up fades the bar by 4 alpha per pixel. For example,
                                // alpha 200 and a 30 px move gives 200 - 120 = 80. A 60 px move
                                // would go below zero (200 - 240), so it snaps to 0 and switches
                                // to the light icons instead.
                                if (rlStardetailTitle.getBackground().getAlpha() > 0 && ((rlStardetailTitle.getBackground().getAlpha() - ((oldScrollY - scrollY) * 4)) > 0)) {
                                    // mutate() stops the alpha change from reaching other views
                                    // that share this background drawable's state.
                                    rlStardetailTitle.getBackground().mutate().setAlpha(rlStardetailTitle.getBackground().getAlpha() - ((oldScrollY - scrollY) * 4));
                                } else {
                                    rlStardetailTitle.getBackground().mutate().setAlpha(0);
                                    ivStardetailBack.setImageResource(R.drawable.return_detail);
                                    tvStardetailTitle.setTextColor(getResources().getColor(R.color.write));
                                    ivStardetailCollect.setImageResource(R.drawable.collection_no_detail);
                                    isTouming = true;
                                    // The filled collect icon is shown only when data is loaded
                                    // and the star is collected. This overrides the icon set just
                                    // above.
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
                            // Scrolling down raises alpha by 4 per pixel with no position limit.
                            // For example, alpha 100 and 20 px gives 180, but 40 px would reach
                            // 260, so it clamps to 255 and switches to the dark icons. Both bounds
                            // are strict, so landing exactly on 255 also takes the clamp branch.
                            if (rlStardetailTitle.getBackground().getAlpha() < 255 && ((rlStardetailTitle.getBackground().getAlpha() + ((scrollY - oldScrollY) * 4)) < 255)) {
                                rlStardetailTitle.getBackground().mutate().setAlpha(rlStardetailTitle.getBackground().getAlpha() + ((scrollY - oldScrollY) * 4));
                            } else {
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

        slidedetails.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatucChanged(SlideDetailsLayout.Status status) {
                // OPEN hides the bottom bar, shows the floating service button and forces the
                // title bar opaque with dark icons.
                if (SlideDetailsLayout.Status.OPEN == status) {
                    isStaueOpen = true;
                    int height = llStardetialBottom.getMeasuredHeight();
                    llStardetialBottom.setVisibility(View.GONE);
                    iv_kefu_icon.setVisibility(View.VISIBLE);
                    slidedetailsBehind.scrollBy(0, 1);
                    // Padding is dropped while the bottom bar is gone. The closed branch restores
                    // it.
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
                        isOpen = true;

                        fragmentList = new ArrayList<>();
                        // This one Bundle instance is shared as the arguments of eleven fragments.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", starId);
                        Bundle bundleBasic = new Bundle();
                        bundleBasic.putString("id", starId);
                        // Only the basic-information page gets the "data" parcelable, and only
                        // when the bean and its data are already loaded. All other pages get just
                        // the "id".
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

                        // The same titles array goes to both the adapter and the tab strip. Keep
                        // this list order and the titles order matched, or tabs will show the
                        // wrong pages.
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
                        // A limit equal to the page count keeps every page alive, so all twelve
                        // are created now and none is recreated on a tab switch.
                        vpStardetailViewPager.setOffscreenPageLimit(titles.length);
                        vpStardetailViewPager.setAdapter(new TabFragmentPagerAdapter2(fragmentList, titles, getSupportFragmentManager(), StarDetail2Activity.this));
                        tbStardetialTablayout.setViewPager(vpStardetailViewPager, titles);
                    }
                } else {
                    isStaueOpen = false;
                    // Posted so fullScroll runs after the pending layout pass. Closing then lands
                    // at the bottom of the upper part.
                    msvStardetailScrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            msvStardetailScrollview.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                    int height = rlStardetailTitle.getHeight() + StatusBarHeightUtil.getStatusBarHeight(StarDetail2Activity.this);
                    // This re-adds the bottom padding that OPEN removed, as the bottom bar becomes
                    // visible again.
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
        // Banner auto-play is stopped while the activity is not in the foreground.
        mMZBannerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-play restarts on every resume, including the first.
        mMZBannerView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including a configuration-change recreate, so the chat SDK is
        // quit each time this screen goes away.
        IMChatManager.getInstance().quitSDk();
    }


    /**
     * Static so it holds no reference to the activity. Each holder keeps the single image view
     * from its own createView.
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        /**
         * This must run before onBind, because onBind draws into the image view set here.
         */
        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        /**
         * Loads the banner url into the view from createView; position is not used.
         */
        @Override
        public void onBind(Context context, int position, String url) {
            // 数据绑定
            GlideUtils.setImageStarOvar3(context, url, mImageView);

        }
    }


}
