/*
 * Shows an artist's performing-experience lists as seven tabs, one fragment per tab, and lets the
 * user add an entry to the current tab's list. initData reads the stored EnterpriseOrArtist value
 * into arOrag; when it is 3, the artist JSON from the "data" extra is handed to every fragment and
 * later to the add screen as "artistdata". The tab listener keeps the selected index in type. That
 * index picks the "type" extra sent to AddPerformingExpericeceActivity under request code 111. It
 * also picks the fragment that is reloaded when that activity returns result code 111.
 */
package com.evvilin.starlibrary.starlibrary.modules.performingexperience.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.MyCertificationEnActivity;
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.fragment.MovieArtistFragment;
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.fragment.MusicArtistFragment;
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.fragment.TVPlayArtistFragment;
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.fragment.VarietyArtistFragment;
import com.evvilin.starlibrary.starlibrary.modules.performingexperience.fragment.WinningRecordsArtistFragment;
import com.evvilin.starlibrary.starlibrary.modules.starlibrary.adapter.TabFragmentPagerAdapter;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import com.evvilin.starlibrary.starlibrary.view.tablayout.SlidingTabLayout;
import com.evvilin.starlibrary.starlibrary.view.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 演艺经历
 */
public class PerformingExperienceActivity extends BaseActivity {
    @BindView(R.id.tb_ar_performingexperience_tablayout)
    SlidingTabLayout tbArPerformingexperienceTablayout;
    @BindView(R.id.vp_ar_performingexperience_viewPager)
    ViewPager vpArPerformingexperienceViewPager;

    /**
     * Tab labels in page order; their count (7) must match the fragment list built in initData,
     * and an index into this array is the same index held in type and switched on in setOnClick
     * and onActivityResult.
     */
    private String[] titles = new String[]{"电影", "电视剧", "综艺", "音乐", "获奖记录", "演唱会", "社会活动"};
    private MovieArtistFragment movieArtistFragment;
    private TVPlayArtistFragment tvPlayFragment;
    private MusicArtistFragment fragmentYichanghui;
    private WinningRecordsArtistFragment winningRecordsFragment;
    private WinningRecordsArtistFragment shehuihoudongFragment;
    private MusicArtistFragment musicArtistFragment;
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
    /**
     * Index of the selected tab, 0 to 6; it starts at 0, so the first tab counts as selected until
     * a tab is tapped, and it changes only in initData and onTabSelect.
     */
    private int type = 0;
    private VarietyArtistFragment varietyArtistFragment;
    /**
     * Value stored under Constants.EnterpriseOrArtist, defaulting to 2 when nothing is stored;
     * this class acts only on the values 2 and 3.
     */
    private int arOrag;
    /**
     * Artist JSON from the "data" extra; it is set only when arOrag is 3 and otherwise stays null.
     */
    String artist;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_performing_experience);
    }


    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("演艺经历");
        // Makes the right title-bar area visible; setOnClick treats a click on it as the add
        // action.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("添加");
    }

    @Override
    public void initData() {
        super.initData();
        type = 0;
        arOrag = SpTools.getInt(PerformingExperienceActivity.this, Constants.EnterpriseOrArtist, 2);
        if (arOrag == 3) {
            // Read from the intent only in this mode; for tabs 0 and 1 this same string is later
            // parsed by getJsonArtist.
            artist = getIntent().getStringExtra("data");
        }
        List<Fragment> fragments = new ArrayList<>();
        movieArtistFragment = new MovieArtistFragment();
        tvPlayFragment = new TVPlayArtistFragment();
        varietyArtistFragment = new VarietyArtistFragment();
        musicArtistFragment = new MusicArtistFragment();
        fragmentYichanghui = new MusicArtistFragment();
        winningRecordsFragment = new WinningRecordsArtistFragment();
        shehuihoudongFragment = new WinningRecordsArtistFragment();

        // One Bundle object becomes the arguments of the first three fragments, so they share it;
        // when arOrag is not 3 these three get no arguments at all, unlike the four below, which
        // always receive a "type".
        Bundle movieArtistFragmentBundle = new Bundle();
        if (arOrag == 3) {
            movieArtistFragmentBundle.putString("data", artist);
            movieArtistFragment.setArguments(movieArtistFragmentBundle);
            tvPlayFragment.setArguments(movieArtistFragmentBundle);
            varietyArtistFragment.setArguments(movieArtistFragmentBundle);
        }

        // The order of the adds fixes each fragment's page index: movieArtistFragment 0,
        // tvPlayFragment 1, varietyArtistFragment 2, then the four below at 3 to 6, matching
        // titles and both switches on type.
        fragments.add(movieArtistFragment);
        fragments.add(tvPlayFragment);
        fragments.add(varietyArtistFragment);

        Bundle musicartistFragmentBundle = new Bundle();
        // Each of the remaining four fragments gets a "type" equal to the extra the add screen
        // receives for its tab: musicArtistFragment 4, winningRecordsFragment 5,
        // fragmentYichanghui 9 and shehuihoudongFragment 6, so MusicArtistFragment and
        // WinningRecordsArtistFragment each serve two tabs.
        musicartistFragmentBundle.putInt("type", 4);
        if (arOrag == 3) {
            musicartistFragmentBundle.putString("data", artist);
        }
        musicArtistFragment.setArguments(musicartistFragmentBundle);
        fragments.add(musicArtistFragment);
        Bundle winningRecordsFragmentFragmentBundle = new Bundle();
        winningRecordsFragmentFragmentBundle.putInt("type", 5);
        if (arOrag == 3) {
            winningRecordsFragmentFragmentBundle.putString("data", artist);
        }
        winningRecordsFragment.setArguments(winningRecordsFragmentFragmentBundle);
        fragments.add(winningRecordsFragment);
        Bundle fragmentYichanghuiBundle = new Bundle();
        fragmentYichanghuiBundle.putInt("type", 9);
        if (arOrag == 3) {
            fragmentYichanghuiBundle.putString("data", artist);
        }
        fragmentYichanghui.setArguments(fragmentYichanghuiBundle);
        fragments.add(fragmentYichanghui);
        Bundle fragmentshehuihoudongBundle = new Bundle();
        fragmentshehuihoudongBundle.putInt("type", 6);
        if (arOrag == 3) {
            fragmentshehuihoudongBundle.putString("data", artist);
        }
        shehuihoudongFragment.setArguments(fragmentshehuihoudongBundle);
        fragments.add(shehuihoudongFragment);
        // A limit equal to the tab count (7) keeps every page once it is created instead of
        // destroying pages that are scrolled away from.
        vpArPerformingexperienceViewPager.setOffscreenPageLimit(titles.length);
        // The adapter is given the same fragment instances that are held in the fields on which
        // onActivityResult calls reLoad.
        vpArPerformingexperienceViewPager.setAdapter(new TabFragmentPagerAdapter(fragments, titles, getSupportFragmentManager(), PerformingExperienceActivity.this));
        tbArPerformingexperienceTablayout.setViewPager(vpArPerformingexperienceViewPager, titles);
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        tbArPerformingexperienceTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Stores the tapped tab's index; both the add button and onActivityResult read it
                // to decide which tab they act on.
                type = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        // rl_base_left closes the screen; rl_base_right opens the add screen for the selected tab.
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                Intent intent = new Intent(PerformingExperienceActivity.this, AddPerformingExpericeceActivity.class);
                // Maps the tab index to the add screen's "type" extra: tab 0 sends 1, tab 1 sends
                // 2, tab 2 sends 3, tab 3 sends 4, tab 4 sends 5, tab 5 sends 9 and tab 6 sends 6.
                // Tabs 0 and 1 first require the artist info to report getIfauth() equal to 2; the
                // other tabs open directly.
                switch (type) {
                    case 0:
                        // With arOrag 2 the artist info comes from the JSON stored under
                        // Constants.ArtistInfo, and with arOrag 3 it comes from the artist extra;
                        // with any other value, tapping add on this tab does nothing.
                        if (arOrag == 2) {
                            // An empty default means no info is stored; the else branch below then
                            // offers the certification screen, passing type 1.
                            String jsonArtistInfo = SpTools.getString(this, Constants.ArtistInfo, "");
                            if (!TextUtils.isEmpty(jsonArtistInfo)) {
                                UserInfoArtist.DataBean userInfo = UserInfoJSonUtils.getJsonArtist(this, jsonArtistInfo);
                                // Only a getIfauth() of exactly 2 opens the add screen with
                                // request code 111; any other value shows a dialog whose confirm
                                // button opens MyCertificationEnActivity.
                                if (userInfo.getIfauth() == 2) {
                                    intent.putExtra("type", 1);
                                    startActivityForResult(intent, 111);
                                } else {
                                    new CommomDialog(this, R.style.dialog, "未认证，是否现在去认证？", new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            if (confirm) {
                                                Intent intent = new Intent(PerformingExperienceActivity.this, MyCertificationEnActivity.class);
                                                // Passes on the parsed getIfauth() value, whereas
                                                // the branch below, where no info is stored, always
                                                // passes 1.
                                                intent.putExtra("type", userInfo.getIfauth());
                                                startActivity(intent);
                                            }
                                        }
                                    }).setTitle("提示").setPositiveButton("确定").show();
                                }

                            } else {
                                new CommomDialog(this, R.style.dialog, "未认证，是否现在去认证？", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            Intent intent = new Intent(PerformingExperienceActivity.this, MyCertificationEnActivity.class);
                                            intent.putExtra("type", 1);
                                            startActivity(intent);
                                        }
                                    }
                                }).setTitle("提示").setPositiveButton("确定").show();
                            }
                        } else if (arOrag == 3) {
                            // When arOrag is 3, the certification screen is never offered: an
                            // empty artist string or a getIfauth() other than 2 only shows a
                            // toast.
                            if (!TextUtils.isEmpty(artist)) {
                                UserInfoArtist.DataBean userInfo = UserInfoJSonUtils.getJsonArtist(this, artist);
                                if (userInfo.getIfauth() == 2) {
                                    intent.putExtra("type", 1);
                                    // Forwards the same JSON that initData read from the "data"
                                    // extra.
                                    intent.putExtra("artistdata", artist);
                                    startActivityForResult(intent, 111);
                                } else {
                                    CommonUtils.toastMessage("该艺人未认证");
                                }

                            } else {
                                CommonUtils.toastMessage("该艺人未认证");
                            }
                        }
                        break;
                    case 1:
                        // Same checks and branches as tab 0; the only difference is that the add
                        // screen receives type 2.
                        if (arOrag == 2) {
                            String jsonArtistInfo1 = SpTools.getString(this, Constants.ArtistInfo, "");
                            if (!TextUtils.isEmpty(jsonArtistInfo1)) {
                                UserInfoArtist.DataBean userInfo1 = UserInfoJSonUtils.getJsonArtist(this, jsonArtistInfo1);
                                if (userInfo1.getIfauth() == 2) {
                                    intent.putExtra("type", 2);
                                    startActivityForResult(intent, 111);
                                } else {
                                    new CommomDialog(this, R.style.dialog, "未认证，是否现在去认证？", new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            if (confirm) {
                                                Intent intent = new Intent(PerformingExperienceActivity.this, MyCertificationEnActivity.class);
                                                intent.putExtra("type", userInfo1.getIfauth());
                                                startActivity(intent);
                                            }
                                        }
                                    }).setTitle("提示").setPositiveButton("确定").show();
                                }
                            } else {
                                new CommomDialog(this, R.style.dialog, "未认证，是否现在去认证？", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            Intent intent = new Intent(PerformingExperienceActivity.this, MyCertificationEnActivity.class);
                                            intent.putExtra("type", 1);
                                            startActivity(intent);
                                        }
                                    }
                                }).setTitle("提示").setPositiveButton("确定").show();
                            }
                        } else if (arOrag == 3) {
                            if (!TextUtils.isEmpty(artist)) {
                                UserInfoArtist.DataBean userInfo1 = UserInfoJSonUtils.getJsonArtist(this, artist);
                                if (userInfo1.getIfauth() == 2) {
                                    intent.putExtra("type", 2);
                                    intent.putExtra("artistdata", artist);
                                    startActivityForResult(intent, 111);
                                } else {
                                    CommonUtils.toastMessage("该艺人未认证");
                                }
                            } else {
                                CommonUtils.toastMessage("该艺人未认证");
                            }
                        }
                        break;
                    // Tabs 2 to 6 skip the getIfauth() check and add artistdata only when arOrag
                    // is 3, so with arOrag 2 the add screen gets no artist JSON.
                    case 2:
                        intent.putExtra("type", 3);
                        if (arOrag == 3) {
                            intent.putExtra("artistdata", artist);
                        }
                        startActivityForResult(intent, 111);
                        break;
                    case 3:
                        intent.putExtra("type", 4);
                        if (arOrag == 3) {
                            intent.putExtra("artistdata", artist);
                        }
                        startActivityForResult(intent, 111);
                        break;
                    case 4:
                        intent.putExtra("type", 5);
                        if (arOrag == 3) {
                            intent.putExtra("artistdata", artist);
                        }
                        startActivityForResult(intent, 111);
                        break;
                    case 5:
                        intent.putExtra("type", 9);
                        if (arOrag == 3) {
                            intent.putExtra("artistdata", artist);
                        }
                        startActivityForResult(intent, 111);
                        break;
                    case 6:
                        intent.putExtra("type", 6);
                        if (arOrag == 3) {
                            intent.putExtra("artistdata", artist);
                        }
                        startActivityForResult(intent, 111);
                        break;
                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the add screen finishes with result code 111 for request 111; any other
        // result, including a cancelled one, leaves the lists as they are.
        if (requestCode == 111 && resultCode == 111) {
            // Uses the tab index held at result time; for example, type 5 reloads
            // fragmentYichanghui, the page whose add screen was opened with type 9 and whose
            // fragment was built with type 9.
            switch (type) {
                case 0:
                    movieArtistFragment.reLoad();
                    break;
                case 1:
                    tvPlayFragment.reLoad();
                    break;
                case 2:
                    varietyArtistFragment.reLoad();
                    break;
                case 3:
                    musicArtistFragment.reLoad();
                    break;
                case 4:
                    winningRecordsFragment.reLoad();
                    break;
                case 5:
                    fragmentYichanghui.reLoad();
                    break;
                case 6:
                    shehuihoudongFragment.reLoad();
                    break;
            }
        }

    }

}
