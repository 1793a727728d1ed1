/*
 * Hosts a three-tab message screen: a sliding tab bar over a ViewPager of StarMessageFragment
 * instances, each told which list to show through an int "type" argument. initView sizes a
 * placeholder view to the status-bar height so content starts below the immersive status bar.
 * initData builds the fragments and titles in matching order and opens on the middle tab. Clicks
 * on the back area and the kefu button are routed through setOnClick.
 */
package com.evvilin.starlibrary.starlibrary.modules.starmessage.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter.TabFragmentPagerAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.fragment.StarMessageFragment;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;
import com.evvilin.starlibrary.starlibrary.utils.KeFuUtil;
import com.evvilin.starlibrary.starlibrary.view.DragFloatActionButton;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class StarMessageActivity extends BaseActivity {
    @BindView(R.id.rl_message_base_left)
    RelativeLayout rlMessageBaseLeft;
    @BindView(R.id.tv_message_base_title)
    TextView tvMessageBaseTitle;
    @BindView(R.id.tv_message_base_icon)
    TextView tvMessageBaseIcon;
    @BindView(R.id.rl_message_base_icon)
    RelativeLayout rlMessageBaseIcon;
    @BindView(R.id.tv_message_base_right)
    TextView tvMessageBaseRight;
    @BindView(R.id.rl_message_base_right)
    RelativeLayout rlMessageBaseRight;
    @BindView(R.id.tb_starmessage_tablayout)
    SlidingTabLayout tbStarmessageTablayout;
    @BindView(R.id.vp_starmessage_viewPager)
    ViewPager vpStarmessageViewPager;
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.iv_kefu_icon)
    DragFloatActionButton iv_kefu_icon;
    private StarMessageFragment fragmentHangyefenxi;
    private StarMessageFragment fragmentLiaodaiyan;
    private StarMessageFragment fragmentXingzixun;
    /**
     * Tab labels, index-matched to the fragment list built in initData. The adapter and tab bar
     * pair them by position, so reordering one list without the other mislabels pages.
     */
    private String[] titles={"聊代言", "星资讯", "行业分析"};
    private int statusHeight;
    private KeFuUtil keFuUtil;

    @Override
    public void initContentView() {
        // Runs before super.initContentView, so the immersion mode is applied before the base
        // class sets up the content.
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_star_messag);
    }

    @Override
    public void initView() {
        super.initView();
        keFuUtil=new KeFuUtil(this);
        // Computed once here, and every later layout pass reuses the same value.
        statusHeight = getStatusBarHeight(this, fillStatusBarView);
        // This listener stays registered and runs on every global layout, forcing the placeholder
        // back to statusHeight whenever the layout would size it differently.
        fillStatusBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = fillStatusBarView.getLayoutParams();
                layoutParams.height = statusHeight;
                // setLayoutParams requests another layout, which fires this listener again. The
                // height check stops that loop once the measured height equals statusHeight.
                if (fillStatusBarView.getHeight() != statusHeight) fillStatusBarView.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        List<Fragment> mFragments =new ArrayList<>();
        fragmentLiaodaiyan = new StarMessageFragment();
        Bundle liaodaiyan =new Bundle();
        // Positions map to types as follows: tab 0 "聊代言" gets type 2, tab 1 "星资讯" gets type 1, and
        // tab 2 "行业分析" gets type 3. The type order is not the tab order.
        liaodaiyan.putInt("type",2);
        fragmentLiaodaiyan.setArguments(liaodaiyan);
        fragmentXingzixun = new StarMessageFragment();
        Bundle xingzixun =new Bundle();
        xingzixun.putInt("type",1);
        fragmentXingzixun.setArguments(xingzixun);
        fragmentHangyefenxi =new StarMessageFragment();
        Bundle hangyefenxi =new Bundle();
        hangyefenxi.putInt("type",3);
        fragmentHangyefenxi.setArguments(hangyefenxi);
        mFragments.add(fragmentLiaodaiyan);
        mFragments.add(fragmentXingzixun);
        mFragments.add(fragmentHangyefenxi);
        // With 3 titles the limit is 3, more than the two other pages, so every fragment stays
        // alive while the user swipes between tabs.
        vpStarmessageViewPager.setOffscreenPageLimit(titles.length);
        vpStarmessageViewPager.setAdapter(new TabFragmentPagerAdapter(mFragments,titles,getSupportFragmentManager(),this));
        tbStarmessageTablayout.setViewPager(vpStarmessageViewPager,titles);
        // Opens on index 1, the "星资讯" page with type 1, rather than the first tab.
        tbStarmessageTablayout.setCurrentTab(1);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        int id = v.getId();
        if (id == R.id.rl_message_base_left) {
            finish();
        } else if (id == R.id.iv_kefu_icon) {
            keFuUtil.OpenKefu();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        rlMessageBaseLeft.setOnClickListener(this);
        iv_kefu_icon.setOnClickListener(this);
    }

}
