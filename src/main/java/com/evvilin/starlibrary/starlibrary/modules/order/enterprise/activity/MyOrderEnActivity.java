/*
 * Hosts the enterprise order list as five tabs over a ViewPager. initData builds one
 * OrderEnterpriseFragment per title, passing "type" 1 to 5 in the same order as titles. It binds
 * them through TabFragmentPagerAdapter to the SlidingTabLayout and opens the tab named by the
 * intent's "type" extra. The back area is the only click handled, and it closes the screen.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.fragment.OrderEnterpriseFragment;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter.TabFragmentPagerAdapter;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyOrderEnActivity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tb_e_order_tablayout)
    SlidingTabLayout tb_e_order_tablayout;
    @BindView(R.id.vp_e_order_viewPager)
    ViewPager vpEOrderViewPager;
    /**
     * Tab labels; position i pairs with the fragment whose "type" argument is i + 1, so both lists
     * must keep the same length and order.
     */
    private String[] titles = {"全部", "签约中", "待付/验", "待评价", "已完成"};
    private int type;


    private OrderEnterpriseFragment fragmentAll;
    private OrderEnterpriseFragment fragmentQinyueIng;
    private OrderEnterpriseFragment fragmentDaifu;
    private OrderEnterpriseFragment fragmentPingjia;
    private OrderEnterpriseFragment fragmentYiwancheng;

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
        //接收
        type = getIntent().getIntExtra("type", 1);
        List<Fragment> list = new ArrayList<>();
        fragmentAll = new OrderEnterpriseFragment();
        Bundle bundle = new Bundle();
        // Each fragment receives its filter as the Bundle argument "type"; the first tab gets 1.
        bundle.putInt("type", 1);
        fragmentAll.setArguments(bundle);
        fragmentQinyueIng = new OrderEnterpriseFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 2);
        fragmentQinyueIng.setArguments(bundle1);
        fragmentDaifu = new OrderEnterpriseFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 3);
        fragmentDaifu.setArguments(bundle2);
        fragmentPingjia = new OrderEnterpriseFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 4);
        fragmentPingjia.setArguments(bundle3);
        fragmentYiwancheng = new OrderEnterpriseFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("type", 5);
        fragmentYiwancheng.setArguments(bundle4);
        list.add(fragmentAll);
        list.add(fragmentQinyueIng);
        list.add(fragmentDaifu);
        list.add(fragmentPingjia);
        list.add(fragmentYiwancheng);
        // A limit equal to the tab count, 5, keeps every other page alive, so switching tabs does
        // not recreate the fragments.
        vpEOrderViewPager.setOffscreenPageLimit(titles.length);
        vpEOrderViewPager.setAdapter(new TabFragmentPagerAdapter(list, titles, getSupportFragmentManager(), this));
        tb_e_order_tablayout.setViewPager(vpEOrderViewPager, titles);
        // The intent's 1-based type becomes a 0-based tab index: type 3 selects index 2, the third
        // title.
        tb_e_order_tablayout.setCurrentTab(type - 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
        }
    }
}
