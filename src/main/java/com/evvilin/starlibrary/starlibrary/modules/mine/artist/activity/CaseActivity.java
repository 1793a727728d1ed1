/*
 * Shows a screen of cases split into tabs: a leading "全部" tab plus one tab per top-level category
 * fetched from the server. initData reads the "type" extra and starts getHangYe, which posts to
 * UrlUtils.DataListUrl. A response with status "1" is parsed into StarArea, entries whose fid is
 * "0" become tabs, and each tab is a CaseItemFragment given the category name and the type. A
 * failed request or any other status shows the no-network panel, whose tvBaseNo text reruns the
 * request. The tab titles array also feeds the page-change listener, which reports each selected
 * title to MobclickAgent.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.cases.fragment.CaseItemFragment;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.StarArea;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter.TabFragmentPagerAdapter;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CaseActivity extends BaseActivity {
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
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
    @BindView(R.id.tb_case_tablayout)
    SlidingTabLayout tbCaseTablayout;
    @BindView(R.id.vp_case_viewPager)
    ViewPager vpCaseViewPager;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    /**
     * Tab titles in page order: index 0 is "全部" and index i+1 is the i-th top-level category, so
     * it lines up with fragmentList. It stays null until the first successful response.
     */
    private String titles[];
    /**
     * Every category returned by the request, in response order.
     */
    private List<StarArea.DataBeanX.DataBean> list;
    /**
     * The entries of list whose fid is "0"; each one becomes a tab.
     */
    private List<StarArea.DataBeanX.DataBean> hangyeList;
    private List<Fragment> fragmentList;
    /**
     * The "type" intent extra, or 2 when the extra is absent. It is passed unchanged to every tab
     * fragment.
     */
    private int type;

    @Override
    public void initContentView() {
        super.initContentView();
        // The fragment_case layout supplies the views bound by the @BindView fields above.
        setContentViewId(R.layout.fragment_case);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("案例");
        rlBaseLeft.setVisibility(View.VISIBLE);
        // The title bar shows its back button here, and the status bar filler view is hidden.
        fillStatusBarView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));
        list = new ArrayList<>();
        hangyeList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        type = getIntent().getIntExtra("type", 2);
        getHangYe();
    }

    private void getHangYe() {
        Map<String, String> map = new HashMap<>();
        // Both parameters are fixed and no later page is requested, so the tabs come only from
        // this one response.
        map.put("showrow", "1000");
        map.put("types", "5");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On network failure, shows the no-network variant of the llBaseNo panel (retry
                // text, tvMeiwang and ivMeiwang) and hides the no-data text and image, then shows
                // a toast.
                llBaseNo.setVisibility(View.VISIBLE);
                tvBaseNoData.setVisibility(View.GONE);
                ivNodata.setVisibility(View.GONE);
                tvBaseNo.setVisibility(View.VISIBLE);
                tvMeiwang.setVisibility(View.VISIBLE);
                ivMeiwang.setVisibility(View.VISIBLE);
                CommonUtils.toastMessage("请求数据失败");
            }

            @Override
            public void onResponse(String msg, int id) {

                // Only status "1" builds tabs. Any other status goes to the else branch and shows
                // the same panel as onError, but without the toast.
                if ("1".equals(JsonUtil.getstatus(msg))) {
                    llBaseNo.setVisibility(View.GONE);
                    StarArea starArea = new Gson().fromJson(msg, StarArea.class);
                    list.addAll(starArea.getData().getData());
                    // Keeps only entries with fid "0". For example, if 5 entries arrive and 3 have
                    // fid "0", hangyeList gets those 3 in response order.
                    for (int i = 0; i < list.size(); i++) {
                        if ("0".equals(list.get(i).getFid())) {
                            hangyeList.add(list.get(i));
                        }
                    }


                    // With no top-level entries, the pager holds just the "全部" fragment, which
                    // gets an empty name in its Bundle.
                    if (hangyeList == null || hangyeList.size() == 0) {
                        titles = new String[1];
                        titles[0] = "全部";
                        CaseItemFragment fragment = new CaseItemFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", "");
                        bundle.putInt("type", type);
                        fragment.setArguments(bundle);
                        fragmentList.add(fragment);

                        // The offscreen limit equals the tab count, so the ViewPager keeps every
                        // tab's fragment alive instead of recreating it on swipe.
                        vpCaseViewPager.setOffscreenPageLimit(titles.length);
                        vpCaseViewPager.setAdapter(new TabFragmentPagerAdapter(fragmentList, titles, getSupportFragmentManager(), CaseActivity.this));
                        tbCaseTablayout.setViewPager(vpCaseViewPager, titles);
                        tbCaseTablayout.setCurrentTab(0);
                        // The pager starts on tab 0, so the first title is reported here directly.
                        MobclickAgent.onEvent(CaseActivity.this, "caseindustry", titles[0]);
                    } else {
                        // Continuing the example, titles gets length 4 ("全部" followed by the 3
                        // category values), and fragmentList gets 4 fragments in the same order.
                        titles = new String[hangyeList.size() + 1];
                        titles[0] = "全部";
                        CaseItemFragment fragment = new CaseItemFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", "");
                        bundle.putInt("type", type);
                        fragment.setArguments(bundle);
                        fragmentList.add(fragment);

                        // Each category fragment receives that category's getValues() as "name",
                        // and the same value becomes its tab title.
                        for (int i = 0; i < hangyeList.size(); i++) {
                            titles[i + 1] = hangyeList.get(i).getValues();
                            CaseItemFragment itemFragment = new CaseItemFragment();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("name", hangyeList.get(i).getValues());
                            bundle1.putInt("type", type);
                            itemFragment.setArguments(bundle1);
                            fragmentList.add(itemFragment);
                        }
                        vpCaseViewPager.setOffscreenPageLimit(titles.length);
                        vpCaseViewPager.setAdapter(new TabFragmentPagerAdapter(fragmentList, titles, getSupportFragmentManager(), CaseActivity.this));
                        tbCaseTablayout.setViewPager(vpCaseViewPager, titles);
                        tbCaseTablayout.setCurrentTab(0);
                        MobclickAgent.onEvent(CaseActivity.this, "caseindustry", titles[0]);
                    }

                } else {
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                }
            }
        }).post(UrlUtils.DataListUrl, map, this);
    }

    @Override
    public void initListener() {
        super.initListener();
        tvBaseNo.setOnClickListener(this);
        rlBaseLeft.setOnClickListener(this);

        vpCaseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position comes from the adapter built from fragmentList and titles together, so
                // it indexes the matching title.
                MobclickAgent.onEvent(CaseActivity.this, "caseindustry", titles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        // Back closes the screen; tapping tvBaseNo in the no-network panel runs getHangYe again.
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.tv_base_no:
                getHangYe();
                break;
        }
    }
}
