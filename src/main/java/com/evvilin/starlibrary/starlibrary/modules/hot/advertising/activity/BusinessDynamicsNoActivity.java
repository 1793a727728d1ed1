/*
 * Shows a static screen with two image carousels fed from bundled drawable resource ids, plus a
 * back control and a button that opens OpenVipActivity. The overridden BaseActivity hooks split
 * the work: initContentView picks the layout, initView sets the title texts, initData builds both
 * id lists and hands each banner a holder factory, and initListener routes the two clicks to
 * setOnClick. Each holder inflates its own item layout and loads the id it is given with Glide.
 * Only the first banner is started, and onPause and onResume pause and restart that one banner.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZHolderCreator;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZViewHolder;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;
import com.evvilin.starlibrary.starlibrary.view.MZBannerNoIndicatorView;
import com.evvilin.starlibrary.starlibrary.view.MZBannerNoIndicatorView2;

import java.util.ArrayList;
import java.util.List;

/**
 *  商务动态
 */

public class BusinessDynamicsNoActivity extends BaseActivity {

    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.rl_shw_left)
    RelativeLayout rlShwLeft;
    @BindView(R.id.tv_shw_title)
    TextView tvShwTitle;
    @BindView(R.id.tv_business_no_title)
    TextView tvBusinessNoTitle;
    @BindView(R.id.iv_bysubess_no_kaitongvip)
    ImageView ivBysubessNoKaitongvip;
    @BindView(R.id.adv_business_banner)
    MZBannerNoIndicatorView advBusinessBanner;
    @BindView(R.id.adv_business_zuopin_banner)
    MZBannerNoIndicatorView2 advBusinessZuopinBanner;
    /**
     * Drawable resource ids for the first banner, filled in initData in display order.
     */
    private List<Integer> list;
    /**
     * Drawable resource ids for the second banner, filled in initData.
     */
    private List<Integer> listWork;

    @Override
    public void initContentView() {
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_business_dynamics_no);
    }

    @Override
    public void initView() {
        super.initView();
        tvShwTitle.setText("商务动态");
        tvBusinessNoTitle.setText("赋能信息的力量 全面信息的获取");
    }

    @Override
    public void initData() {
        super.initData();
        WindowManager wm = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        //为获取屏幕宽、高
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills metrics with the default display's size in pixels; only widthPixels is used
        // further down, to size the banner margins.
        wm.getDefaultDisplay().getMetrics(metrics);
        //屏的宽度
        int width = metrics.widthPixels;
        //屏的高度
        int height = metrics.heightPixels;
        //屏幕密度(0.75/1.0/1.5)
        float density = metrics.density;
        //屏幕密度dpi（120/160/240）
        int densityDpi = metrics.densityDpi;
        list = new ArrayList<>();
        list.add(R.drawable.zgyl);
        list.add(R.drawable.nm);
        list.add(R.drawable.hxds);
        list.add(R.drawable.fyd);
        list.add(R.drawable.bnht);

        // The margin is half the screen width minus the dp_140 and dp_10 dimensions, all in
        // pixels, truncated to int; for example a 1080 px width with those dimens at 420 px and 30
        // px gives 540 - 420 - 30 = 90, and a narrow enough screen yields a negative value.
        advBusinessBanner.setMarginCount((int) (width/2-getResources().getDimension(R.dimen.dp_140)-getResources().getDimension(R.dimen.dp_10)));
        // The factory is how the banner obtains holders; each one it returns binds Integer
        // drawable ids through BannerViewHolder.
        advBusinessBanner.setPages(list, new MZHolderCreator<BusinessDynamicsNoActivity.BannerViewHolder>() {
            @Override
            public BusinessDynamicsNoActivity.BannerViewHolder createViewHolder() {
                return new BusinessDynamicsNoActivity.BannerViewHolder();
            }
        });

        // Only this banner is started, here and in onResume; the second banner is given pages but
        // never started or paused in this class.
        advBusinessBanner.start();


        // Same margin formula as the first banner but with dp_83 as the item dimension, so the
        // second carousel shows narrower pages.
        advBusinessZuopinBanner.setMarginCount((int) (width/2-getResources().getDimension(R.dimen.dp_83)-getResources().getDimension(R.dimen.dp_10)));
        listWork = new ArrayList<>();
        listWork.add(R.drawable.ryz);
        listWork.add(R.drawable.xmccjrs);
        listWork.add(R.drawable.xwdsh);
        listWork.add(R.drawable.yxgl);
        listWork.add(R.drawable.zfzfyslfhs);
        listWork.add(R.drawable.zmqy);
        listWork.add(R.drawable.bf);
        listWork.add(R.drawable.bpb);
        listWork.add(R.drawable.dth);
        listWork.add(R.drawable.fsyy);
        // The second banner uses BannerViewHolder2, which inflates a different item layout and
        // image id.
        advBusinessZuopinBanner.setPages(listWork, new MZHolderCreator<BusinessDynamicsNoActivity.BannerViewHolder2>() {
            @Override
            public BusinessDynamicsNoActivity.BannerViewHolder2 createViewHolder() {
                return new BusinessDynamicsNoActivity.BannerViewHolder2();
            }
        });


    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity itself is the listener for both views; setOnClick tells them apart by view
        // id.
        rlShwLeft.setOnClickListener(this);
        ivBysubessNoKaitongvip.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        // Ids other than the two below fall through with no action.
        switch (v.getId()) {
            case R.id.rl_shw_left:
                finish();
                break;
            case R.id.iv_bysubess_no_kaitongvip:
                startActivity(new Intent(this,OpenVipActivity.class));
                break;
        }
    }

    /**
     * Holder for the first banner: createView stores the ImageView in a field, so onBind on the
     * same instance only works after createView has run.
     */
    public static class BannerViewHolder implements MZViewHolder<Integer> {
        private ImageView mImageView;
        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.item_business_no, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        /**
         * The data value is a drawable resource id, which Glide loads directly into the image
         * stored by createView; position is not used.
         */
        @Override
        public void onBind(Context context, int position, Integer data) {
            // 数据绑定
            Glide.with(context).load(data).into(mImageView);
        }
    }

    /**
     * Holder for the second banner, identical to BannerViewHolder except for the item layout and
     * image view id it uses.
     */
    public static class BannerViewHolder2 implements MZViewHolder<Integer> {
        private ImageView mImageView;
        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.iten_business_no2, null);
            mImageView = view.findViewById(R.id.banner_image2);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            // 数据绑定
            Glide.with(context).load(data).into(mImageView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the first banner while the screen is not in the foreground; onResume starts it
        // again.
        advBusinessBanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        advBusinessBanner.start();
    }
}
