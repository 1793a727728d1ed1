/*
 * Shows the case screen: a title bar with a status-bar filler, and a tabbed ViewPager of
 * CaseItemFragment pages, one per top-level industry fetched from the server. initView sizes the
 * filler, creates the lists and calls getHangYe, which posts to UrlUtils.DataListUrl. On success,
 * the entries whose fid is "0" become tabs after a leading 全部 tab whose name argument is empty. On
 * a request error or a status other than "1", the no-data panel shows tv_base_no, and tapping it
 * calls getHangYe again. The page-change listener reads titles to log an analytics event with the
 * selected tab's title.
 */
package com.evvilin.starlibrary.starlibrary.modules.cases.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.StarArea;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter.TabFragmentPagerAdapter;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @describe：案例库
 */

public class CaseFragment extends BaseFragment
{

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
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    /**
     * Pixel height read in initView and reapplied to the filler on each global layout pass.
     */
    private int statusHeight;
    /**
     * Null until the first successful response. Index 0 is 全部 and index i+1 holds the values of
     * the i-th industry.
     */
    private String[] titles;
    /**
     * Pages in the same order as titles, so page n has tab title titles[n].
     */
    private List<Fragment> fragmentList;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    /**
     * All entries from the response, appended on every successful call of getHangYe.
     */
    private List<StarArea.DataBeanX.DataBean> list;
    /**
     * The entries of list whose fid equals "0"; each becomes one tab.
     */
    private List<StarArea.DataBeanX.DataBean> hangyeList;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_case;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the Constants.IsReloaCaseE flag is removed if it is
        // set; nothing is re-requested here.
        if(!hidden){
            if(SpTools.getBoolean(getActivity(), Constants.IsReloaCaseE,false)){
                SpTools.removeString(getActivity(), Constants.IsReloaCaseE);
            }
        }
    }

    @Override
    public void initView()
    {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));
        // Removes the same flag when the view is set up, so onHiddenChanged starts from the
        // default false.
        SpTools.removeString(getActivity(), Constants.IsReloaCaseE);
        statusHeight = getStatusBarHeight(getActivity(), fillStatusBarView);
        //延时获取
        fillStatusBarView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        // The listener reapplies the height on every global layout pass. It calls
                        // setLayoutParams only when the measured height differs, so a matching
                        // height does not request yet another layout.
                        ViewGroup.LayoutParams layoutParams = fillStatusBarView.getLayoutParams();
                        //把获取到的状态栏高赋值给占位view
                        layoutParams.height = statusHeight;
                        //设置颜色
                        fillStatusBarView.setBackgroundColor(getResources().getColor(R.color.textcolorb0));
                        //重新设置
                        if (fillStatusBarView.getHeight() != statusHeight) fillStatusBarView.setLayoutParams(layoutParams);
                    }
                });
        tvBaseTitle.setText("案例");
        rlBaseLeft.setVisibility(View.GONE);
        // The lists must exist before getHangYe, since its callback adds into them.
        list=new ArrayList<>();
        hangyeList=new ArrayList<>();
        fragmentList=new ArrayList<>();
        getHangYe();
    }
    /**
     * 获得状态栏的高度，并设置给占位view
     */
    public static int getStatusBarHeight(Activity activity, View fillStatusBarView)
    {
        // With a null activity this returns 0 and leaves the filler unchanged.
        int resId, statusBarHeight = 0;
        if (activity != null)
        {
            // Looks up the platform's status_bar_height dimension by name and reads it in pixels.
            resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = activity.getResources().getDimensionPixelSize(resId);
            ViewGroup.LayoutParams layoutParams = fillStatusBarView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            fillStatusBarView.setLayoutParams(layoutParams);
        }
        return statusBarHeight;
    }



    private void getHangYe(){
        //行业
        Map<String, String> map = new HashMap<>();
        // Both request values are sent as strings: up to 1000 rows of types 5.
        map.put("showrow", "1000");
        map.put("types", "5");
        BaseInternetRequest internetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                // A failed request shows the panel with tv_base_no and the meiwang views, hides
                // the plain no-data text and image, and shows a toast.
                llBaseNo.setVisibility(View.VISIBLE);
                tvBaseNoData.setVisibility(View.GONE);
                ivNodata.setVisibility(View.GONE);
                tvBaseNo.setVisibility(View.VISIBLE);
                tvMeiwang.setVisibility(View.VISIBLE);
                ivMeiwang.setVisibility(View.VISIBLE);
                CommonUtils.toastMessage("请求数据失败");
            }

            @Override
            public void onResponse(String response, int id)
            {
                // Status "1" from JsonUtil.getstatus means success; any other status takes the
                // no-data branch below.
                if("1".equals(JsonUtil.getstatus(response))){
                    llBaseNo.setVisibility(View.GONE);
                    StarArea starArea = new Gson().fromJson(response, StarArea.class);
                    // Entries are added to whatever list already holds; they do not replace it.
                    list.addAll(starArea.getData().getData());
                    // Top-level entries are those with fid "0". For example, fids 0, 3 and 0 give
                    // two industry tabs plus 全部, so three titles in all.
                    for (int i=0;i<list.size();i++){
                        if("0".equals(list.get(i).getFid())){
                            hangyeList.add(list.get(i));
                        }
                    }
                    // With no top-level entry, only the 全部 page is built.
                    if(hangyeList==null||hangyeList.size()==0){
                        titles = new String[1];
                        titles[0] = "全部";
                        CaseItemFragment allFragment = new CaseItemFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", "");
                        allFragment.setArguments(bundle);
                        fragmentList.add(allFragment);
                        // A limit equal to the page count keeps every page alive, so switching
                        // tabs does not recreate the CaseItemFragment instances.
                        vpCaseViewPager.setOffscreenPageLimit(titles.length);
                        vpCaseViewPager.setAdapter(new TabFragmentPagerAdapter(fragmentList, titles, getChildFragmentManager(),getActivity()));
                        tbCaseTablayout.setViewPager(vpCaseViewPager, titles);
                        tbCaseTablayout.setCurrentTab(0);
                        // Logs the caseindustry event for the 全部 tab that is shown first.
                        MobclickAgent.onEvent(getActivity(),"caseindustry",titles[0]);
                    }else{
                        // One slot more than the industries, for 全部: 3 industries give 4 titles
                        // and 4 fragments.
                        titles = new String[hangyeList.size()+1];
                        titles[0] = "全部";
                        CaseItemFragment allFragment = new CaseItemFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", "");
                        allFragment.setArguments(bundle);
                        fragmentList.add(allFragment);
                        for(int i=0;i<hangyeList.size();i++){
                            // The tab title and the page's name argument are the same values
                            // string.
                            titles[i + 1] = hangyeList.get(i).getValues();
                            CaseItemFragment caseItemFragment = new CaseItemFragment();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("name", hangyeList.get(i).getValues());
                            caseItemFragment.setArguments(bundle1);
                            fragmentList.add(caseItemFragment);
                        }
                        vpCaseViewPager.setOffscreenPageLimit(titles.length);
                        vpCaseViewPager.setAdapter(new TabFragmentPagerAdapter(fragmentList, titles, getChildFragmentManager(),getActivity()));
                        tbCaseTablayout.setViewPager(vpCaseViewPager, titles);
                        tbCaseTablayout.setCurrentTab(0);
                        MobclickAgent.onEvent(getActivity(),"caseindustry",titles[0]);
                    }

                }else{
                    // Same panel state as onError, but with no toast.
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                }
            }
        });
        internetRequest.post(UrlUtils.DataListUrl, map, getActivity());
    }
    @Override
    public void initLisetner()
    {
        super.initLisetner();
        tvBaseNo.setOnClickListener(this);
        vpCaseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // titles is indexed by page position, which matches the order the fragments were
                // added in.
                MobclickAgent.onEvent(getActivity(),"caseindustry",titles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setClick(View v)
    {
        super.setClick(v);
        switch (v.getId())
        {

            // Retry from the no-data panel: runs getHangYe again.
            case R.id.tv_base_no:
                getHangYe();
                break;
            default:
                break;
        }
    }
}
