/*
 * Builds the artist order screen: a ViewPager of five OrdeArtistFragment pages driven by a
 * SlidingTabLayout, with one tab per title. initData creates each page with its own type argument
 * and an optional sid taken from the launching intent, then opens the tab chosen by the intent's
 * type. The left header button closes the activity.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.artist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.artist.fragment.OrdeArtistFragment;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter.TabFragmentPagerAdapter;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 艺人订单管理
 */
public class OrderArtistActivity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tb_e_order_tablayout)
    SlidingTabLayout tbEOrderTablayout;
    @BindView(R.id.vp_e_order_viewPager)
    ViewPager vpEOrderViewPager;

    private OrdeArtistFragment fragmentAll, fragmentQinyueIng, fragmentDaifu, fragmentPingjia, fragmentYiwancheng;
    /**
     * Tab labels, whose order must match the order in which fragments are added to fragmentList;
     * titles.length also sets the offscreen page limit.
     */
    private String[] titles = new String[]{"全部", "签约中", "待付/验", "待评价", "已完成",};
    private int type;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_my_order_en);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("我的订单");
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to 1 when the intent carries no type, which selects the first tab at the end of
        // initData, since the tab index is type - 1.
        type =getIntent().getIntExtra("type",1);
        String sid =getIntent().getStringExtra("sid");

        // Each page receives a type from 1 to 5 equal to its tab position plus one, so the same
        // fragment class is given a different type per tab.
        List<Fragment> fragmentList = new ArrayList();
        fragmentAll =new OrdeArtistFragment();
        Bundle bundle =new Bundle();
        bundle.putInt("type",1);
        // sid is forwarded only when it is non-null and non-empty; otherwise the bundle carries
        // just the type.
        if(!TextUtils.isEmpty(sid))
            bundle.putString("sid",sid);
        fragmentAll.setArguments(bundle);
        fragmentQinyueIng =new OrdeArtistFragment();
        Bundle bundle1 =new Bundle();
        bundle1.putInt("type",2);
        if(!TextUtils.isEmpty(sid))
            bundle1.putString("sid",sid);
        fragmentQinyueIng.setArguments(bundle1);
        fragmentDaifu =new OrdeArtistFragment();
        Bundle bundle2 =new Bundle();
        bundle2.putInt("type",3);
        if(!TextUtils.isEmpty(sid))
            bundle2.putString("sid",sid);
        fragmentDaifu.setArguments(bundle2);
        fragmentPingjia =new OrdeArtistFragment();
        Bundle bundle3 =new Bundle();
        bundle3.putInt("type",4);
        if(!TextUtils.isEmpty(sid))
            bundle3.putString("sid",sid);
        fragmentPingjia.setArguments(bundle3);
        fragmentYiwancheng =new OrdeArtistFragment();
        Bundle bundle4 =new Bundle();
        bundle4.putInt("type",5);
        if(!TextUtils.isEmpty(sid))
            bundle4.putString("sid",sid);
        fragmentYiwancheng.setArguments(bundle4);
        fragmentList.add(fragmentAll);
        fragmentList.add(fragmentQinyueIng);
        fragmentList.add(fragmentDaifu);
        fragmentList.add(fragmentPingjia);
        fragmentList.add(fragmentYiwancheng);

        // With five pages and a limit of five, the ViewPager keeps every page attached instead of
        // destroying fragments when the user swipes away from them.
        vpEOrderViewPager.setOffscreenPageLimit(titles.length);
        vpEOrderViewPager.setAdapter(new TabFragmentPagerAdapter(fragmentList, titles, getSupportFragmentManager(), this));
        tbEOrderTablayout.setViewPager(vpEOrderViewPager, titles);
        // The tab layout is bound to the pager before this call, which maps the intent type to a
        // tab index; for example, type 3 gives index 2, the third tab.
        tbEOrderTablayout.setCurrentTab(type - 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the left header button is registered here, so setOnClick only has to handle that
        // id.
        rlBaseLeft.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.rl_base_left:
                // Closes this screen and returns to the previous one in the back stack.
                finish();
                break;
        }
    }
}
