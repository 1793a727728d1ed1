/*
 * Shows an order's photos on two tabbed pages. Each page is an AlbumFragment given the same order
 * object from the intent extra "data", plus an int "type" that picks its list (1 all, 2 selected).
 * The titles array sets both the number of pages the ViewPager keeps alive and the tab labels.
 * Leaving by the header's left button or by Back calls the first page's getCount(); when that
 * returns true, result code 999 is set before the activity closes.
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
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.OrderBean;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.fragment.AlbumFragment;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter.TabFragmentPagerAdapter;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册
 */
public class AlbumActivity extends BaseActivity {

    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;

    /**
     * Tab strip tied to the ViewPager in initData. Its labels come from titles, so their order
     * must match the order of the fragment list.
     */
    @BindView(R.id.tb_e_album_tablayout)                    SlidingTabLayout  tb_e_album_tablayout;
    //                viewpager
    @BindView(R.id.vp_e_album_viewPager)                    ViewPager         vpEAlbumViewPager;

    private AlbumFragment pohtoListFragment;//照片列表

    private AlbumFragment checkPotoListFramgnt; //已选照片列表
    //照片列表的title
    private String[]     titles           = new String[]{"照片列表", "已选照片"};
    private OrderBean.DataBeanX.DataBean dataBean;//订单数据

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId( R.layout.activity_album );
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText( "相册" );
    }

    @Override
    public void initData() {
        super.initData();
        dataBean = getIntent().getParcelableExtra( "data" );
        // Fragments are added in the same order as titles: index 0 is the full photo list and
        // index 1 is the selected list.
        List<Fragment> list = new ArrayList();
        pohtoListFragment = new AlbumFragment();//照片列表
        Bundle bundle = new Bundle();
        bundle.putParcelable( "data", dataBean );
        bundle.putInt( "type", 1 );//状态，1全部 2已选
        pohtoListFragment.setArguments( bundle );
        checkPotoListFramgnt = new AlbumFragment();//已选照片列表
        Bundle bundle1 = new Bundle();
        bundle1.putParcelable( "data", dataBean );
        bundle1.putInt( "type", 2 );////状态，1全部 2已选
        checkPotoListFramgnt.setArguments( bundle1 );
        list.add( pohtoListFragment );
        list.add( checkPotoListFramgnt );
        // With titles.length (2) as the limit, both pages stay created while off screen.
        // pohtoListFragment is therefore still held when getCount() is called on exit.
        vpEAlbumViewPager.setOffscreenPageLimit( titles.length );
        vpEAlbumViewPager.setAdapter( new TabFragmentPagerAdapter( list, titles, getSupportFragmentManager(), this ) );
        tb_e_album_tablayout.setViewPager( vpEAlbumViewPager, titles );
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener( this );
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick( v );
        switch (v.getId()) {
            case R.id.rl_base_left:
                // setResult comes before finish() so that the 999 code reaches the caller. When
                // getCount() is false, no result code is set here.
                if (pohtoListFragment.getCount()) {
                    setResult( 999 );
                }
                finish();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Same check as the left button. It runs before super.onBackPressed() so the code is
        // already set if the activity finishes.
        if (pohtoListFragment.getCount()) {
            setResult( 999 );
        }
        super.onBackPressed();
    }
}
