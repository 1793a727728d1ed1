package com.evvilin.starlibrary.starlibrary.modules.news.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.news.fragment.NewsFragment;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter.TabFragmentPagerAdapter;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * My messages: one NewsFragment page per message type (1 system, 2 review, 3 order), the tabs and
 * the title showing the unread counts the pages report.
 */
public class MyNewsActivity extends BaseActivity {
    private static final String[] NAMES = {"系统消息", "审核消息", "订单消息"};
    private final int[] unread = new int[NAMES.length];
    private int unreadAll;
    private TextView tvBaseTitle;
    private SlidingTabLayout tbNewsTablayout;
    private ViewPager vpNewsViewPager;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_my_news);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle = findViewById(R.id.tv_base_title);
        tbNewsTablayout = findViewById(R.id.tb_news_tablayout);
        vpNewsViewPager = findViewById(R.id.vp_news_viewPager);
        findViewById(R.id.rl_base_left).setOnClickListener(this);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            NewsFragment fragment = new NewsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i + 1);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        vpNewsViewPager.setOffscreenPageLimit(NAMES.length);
        vpNewsViewPager.setAdapter(new TabFragmentPagerAdapter(fragments, titles(), getSupportFragmentManager(), this));
        showCounts();
    }

    /**
     * The unread counts of a page's answer: all, and types 1, 2 and 3.
     */
    public void setCount(int unreadnum, int unreadnumone, int unreadnumtwo, int unreadnumthree) {
        unreadAll = unreadnum;
        unread[0] = unreadnumone;
        unread[1] = unreadnumtwo;
        unread[2] = unreadnumthree;
        showCounts();
    }

    /**
     * An unread message of this type was read or deleted.
     */
    public void setCountType(int types) {
        if (types >= 1 && types <= NAMES.length && unread[types - 1] > 0) {
            unread[types - 1]--;
            unreadAll--;
        }
        showCounts();
    }

    private String[] titles() {
        String[] titles = new String[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            titles[i] = unread[i] > 0 ? NAMES[i] + "(" + unread[i] + ")" : NAMES[i];
        }
        return titles;
    }

    private void showCounts() {
        tvBaseTitle.setText(unreadAll > 0 ? "我的消息(" + unreadAll + ")" : "我的消息");
        tbNewsTablayout.setViewPager(vpNewsViewPager, titles());
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        if (v.getId() == R.id.rl_base_left) {
            finish();
        }
    }
}
