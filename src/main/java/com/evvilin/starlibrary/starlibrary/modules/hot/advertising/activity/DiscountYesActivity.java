/*
 * Hosts four DiscountItemFragment pages in a ViewPager with a sliding tab strip and passes search
 * text from one EditText to them. initView creates each fragment with an int "type" argument and
 * adds it to the fragments list, whose positions line up with the titles array and the tabs. The
 * keyboard search action sends the trimmed text only to the page on screen. A click on the search
 * label sends it to every page. Both paths cast list entries to DiscountItemFragment, so only that
 * type may be added to fragments.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.fragment.DiscountItemFragment;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter.TabFragmentPagerAdapter;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;
import com.evvilin.starlibrary.starlibrary.utils.Logger;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscountYesActivity extends BaseActivity {
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.rl_shw_left)
    RelativeLayout rlShwLeft;
    @BindView(R.id.tv_shw_title)
    TextView tvShwTitle;
    @BindView(R.id.tb_discount_tablayout)
    SlidingTabLayout tbDiscountTablayout;
    @BindView(R.id.vp_discount_viewPager)
    ViewPager vpDiscountViewPager;
    @BindView(R.id.tv_discount_search)
    TextView tvDiscountSearch;
    @BindView(R.id.ll_business_searech)
    LinearLayout llBusinessSearech;
    @BindView(R.id.et_discount_search)
    EditText etDiscountSearch;
    @BindView(R.id.ll_discount_search)
    LinearLayout llDiscountSearch;

    /**
     * Tab titles in display order. Their count sets the offscreen page limit and must match the
     * size of the fragments list.
     */
    private String[] titles = {"肖像照片", "商演活动", "形象代言", "自媒体"};
    private List<Fragment> fragments;
    private DiscountItemFragment fragmentPhoto;
    private DiscountItemFragment fragmentDaiyan;
    private DiscountItemFragment fragmentShangyan;
    private DiscountItemFragment fragmentMeiti;

    @Override
    public void initContentView() {
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_discount_yes);
    }

    @Override
    public void initView() {
        super.initView();
        tvShwTitle.setText("合伙人7.5折");
        fragments = new ArrayList<>();
        fragmentPhoto = new DiscountItemFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        fragmentPhoto.setArguments(bundle1);
        fragmentDaiyan = new DiscountItemFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        fragmentDaiyan.setArguments(bundle2);
        fragmentShangyan = new DiscountItemFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 3);
        fragmentShangyan.setArguments(bundle3);
        fragmentMeiti = new DiscountItemFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("type", 4);
        fragmentMeiti.setArguments(bundle4);

        // Pages are added as type 1, 3, 2, 4, so tab position 1 holds the fragment created with
        // type 3 and position 2 the one with type 2.
        fragments.add(fragmentPhoto);
        fragments.add(fragmentShangyan);
        fragments.add(fragmentDaiyan);
        fragments.add(fragmentMeiti);

        // A limit equal to the page count, 4, keeps every page's fragment retained while switching
        // tabs.
        vpDiscountViewPager.setOffscreenPageLimit(titles.length);
        vpDiscountViewPager.setAdapter(new TabFragmentPagerAdapter(fragments,titles, getSupportFragmentManager(),this));

        // The tab strip takes its labels from titles, so tabs and pager pages share one index
        // order.
        tbDiscountTablayout.setViewPager(vpDiscountViewPager, titles);
        tbDiscountTablayout.setCurrentTab(0);

    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();
        rlShwLeft.setOnClickListener(this);
        tvDiscountSearch.setOnClickListener(this);
        vpDiscountViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        etDiscountSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard's search action. Returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etDiscountSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // getCurrentItem indexes the fragments list directly, which relies on the list
                    // order matching the pager adapter's.
                    DiscountItemFragment discountItemFragment = (DiscountItemFragment) fragments.get(vpDiscountViewPager.getCurrentItem());
                    discountItemFragment.setNameData(etDiscountSearch.getText().toString().trim());
                    return true;
                }
                return false;

            }
        });
        tvDiscountSearch.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_shw_left:
                finish();
                break;
            case R.id.tv_discount_search:
                // Trimmed text, possibly empty. An empty string is still sent to each fragment.
                String content = etDiscountSearch.getText().toString().trim();
                Logger.i("eeeeee",content+"  ");
                // Every page receives the same filter, unlike the keyboard action, which updates
                // only the visible page.
                for (int i = 0;i<fragments.size();i++){
                    DiscountItemFragment discountItemFragment = (DiscountItemFragment) fragments.get(i);
                    discountItemFragment.setNameData(content);
                }
                break;
        }
    }
}
