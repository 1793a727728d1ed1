/*
 * Shows a month calendar for one artist, passed in as a JSON string under the "data" extra, with
 * markers on the days that have schedule entries and a list of one day's entries below it.
 * initView parses the artist, builds the day list and then sets up the calendar adapter and pager,
 * and that setup requests both today's entries and the visible month's markers. Tapping a day
 * stores it in currentDate and reloads the list, while paging stores the new month in pageDate and
 * reloads the markers. After an add, edit or delete succeeds, both the list and the markers are
 * fetched again, and on destroy any requests tagged with this activity are cancelled.
 */
package com.evvilin.starlibrary.starlibrary.modules.artistmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarBean;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.calander.activity.AddCalendarActivity;
import com.evvilin.starlibrary.starlibrary.modules.calander.adapter.CalendarArtistAdapter;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.evvilin.starlibrary.starlibrary.view.CustomDayView;
import com.evvilin.starlibrary.starlibrary.view.SwipeItemLayout2;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CalendarAgentActivity extends BaseActivity {
    /**
     * onActivityResult reloads only when the request code and the result code both equal this
     * value.
     */
    private static final int REQUEST_ADD_CALENDAR = 111;//增加活动
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.content)
    CoordinatorLayout content;
    @BindView(R.id.rl_top_calander_add)
    RelativeLayout rlTopCalanderAdd;
    @BindView(R.id.iv_calander_leftmonth)
    ImageView ivCalanderLeftmonth;
    @BindView(R.id.show_year_calander_view)
    TextView showYearCalanderView;
    @BindView(R.id.show_month_calander_view)
    TextView showMonthCalanderView;
    @BindView(R.id.iv_calander_rightmonth)
    ImageView ivCalanderRightmonth;
    @BindView(R.id.mp_calendar_view)
    MonthPager mpCalendarView;
    @BindView(R.id.rv_calander_list)
    RecyclerView rvCalanderList;
    @BindView(R.id.no_calendar_no)
    CardView noCalendarNo;
    @BindView(R.id.rl_calendar_left)
    RelativeLayout rlCalendarLeft;
    private Context context;
    private CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener onSelectDateListener;
    /**
     * Day whose entries fill the list; getYirenDangqiDayData builds its "day" parameter from it,
     * and only a tapped date replaces it.
     */
    private CalendarDate currentDate;
    /**
     * Month whose markers getYirenDangqiData loads; it starts as the same object as currentDate
     * and is replaced by a page's seed date on each page change.
     */
    private CalendarDate pageDate;
    /**
     * The calendar adapter receives this list once through setMarkData, so it is cleared and
     * refilled in place and never reassigned.
     */
    private List<CalendarBean.DataBeanX.DataBean> markList;//传递给Adapter的数据结构
    /**
     * Backing list of exampleAdapter, also refilled in place; item clicks and deletes index into
     * it by adapter position.
     */
    private List<CalendarBean.DataBeanX.DataBean> dayList;//当天的数据
    private CalendarArtistAdapter exampleAdapter;//当天列表数据
    /**
     * Replaced with the adapter's pagers on each page change and indexed modulo its size.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    /**
     * Ensures refreshMonthPager runs only on the first window focus gain.
     */
    private boolean initiated = false;
    private int statusHeight;

    private UserInfoArtist.DataBean userInfo;
    /**
     * Raw artist JSON, kept so it can be forwarded to AddCalendarActivity under "artistdata".
     */
    String artist;

    @Override
    public void initContentView() {
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.fragment_calander);
    }

    @Override
    public void initView() {
        super.initView();
        statusHeight = getStatusBarHeight(this, fillStatusBarView);
        // setLayoutParams is called only when the measured height differs from statusHeight, so
        // the listener does not request a new layout on every pass.
        fillStatusBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = fillStatusBarView.getLayoutParams();
                layoutParams.height = statusHeight;
                if (fillStatusBarView.getHeight() != statusHeight) fillStatusBarView.setLayoutParams(layoutParams);
            }
        });
        rlCalendarLeft.setVisibility(View.VISIBLE);
        context = this;
        markList = new ArrayList<>();
        dayList = new ArrayList<>();
        {
            // Must be read before userInfo is parsed, and userInfo must be set before
            // initCalendarView, because every request below reads its id or uid.
            artist = getIntent().getStringExtra("data");
        }

        {
            userInfo = UserInfoJSonUtils.getJsonArtist(CalendarAgentActivity.this, artist);
        }
        // Fixes the pager's height to the dp_228 dimension.
        mpCalendarView.setViewHeight((int) getResources().getDimension(R.dimen.dp_228));
        rvCalanderList.setHasFixedSize(true);
        rvCalanderList.setLayoutManager(new LinearLayoutManager(this));
        exampleAdapter = new CalendarArtistAdapter(this, dayList);
        // The dp_15 dimension resolves to pixels and is converted to dp before it is given to the
        // divider as its height.
        int heightPx = ConvertUtils.px2dp(this, getResources().getDimension(R.dimen.dp_15));
        rvCalanderList.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, heightPx, getResources().getColor(R.color.write)));
        rvCalanderList.addOnItemTouchListener(new SwipeItemLayout2.OnSwipeItemTouchListener(this));
        rvCalanderList.setAdapter(exampleAdapter);

        // 初始化当前日期
        initCurrentDate();
        // initCurrentDate has to run first, because initCalendarView sends the month request,
        // which reads pageDate.
        initCalendarView();
        initToolbarClickListener();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /* 初始化当前日期 */
    private void initCurrentDate() {
        // The no-argument CalendarDate is the same value refreshMonthPager later uses as today.
        currentDate = new CalendarDate();
        // Both fields point to one object; they are later reassigned, not mutated, so they can
        // then differ.
        pageDate = currentDate;
        showYearCalanderView.setText(currentDate.getYear() + "年");
        showMonthCalanderView.setText(currentDate.getMonth() + "");
    }

    @Override
    public void initListener() {
        super.initListener();
        rlCalendarLeft.setOnClickListener(this);
        rlTopCalanderAdd.setOnClickListener(this);
        // Tapping a row sends that entry, which must be Parcelable for the cast to work, to
        // AddCalendarActivity with request code 222, the code onActivityResult checks for edits.
        exampleAdapter.setOnItemClickListener(new CalendarArtistAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View v, int positon) {
                Intent intent = new Intent(CalendarAgentActivity.this, AddCalendarActivity.class);
                intent.putExtra("data", (Parcelable) dayList.get(positon));
                intent.putExtra("artistdata", artist);
                startActivityForResult(intent, 222);
            }

            @Override
            public void onItemDelectClick(View v, int postition) {
                // Posts the row's id with isdel "2" to CalendarAlter; on status "1" both the day
                // list and the month markers are reloaded.
                Map<String, String> map2 = new HashMap<>();
                map2.put("id", dayList.get(postition).getId());
                map2.put("isdel", "2");
                BaseInternetRequest baseInternetRequest = new BaseInternetRequest(CalendarAgentActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("删除失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Status "1" counts as success here and in every other request in this
                        // class.
                        if ("1".equals(JsonUtil.getstatus(response))) {

                            //更新当天数据
                            getYirenDangqiDayData();
                            //更新标志
                            getYirenDangqiData();
                        } else {
                            CommonUtils.toastMessage("删除失败");
                        }
                    }
                });
                baseInternetRequest.post(UrlUtils.CalendarAlter, map2, CalendarAgentActivity.this);
            }
        });

    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        int id = v.getId();
        if (id == R.id.rl_calendar_left) {
            finish();
        } else if (id == R.id.rl_top_calander_add) {
            Intent intent = new Intent(this, AddCalendarActivity.class);
            intent.putExtra("artistdata", artist);
            startActivityForResult(intent, REQUEST_ADD_CALENDAR);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled add, leaves the shown data unchanged.
        if (requestCode == REQUEST_ADD_CALENDAR && resultCode == REQUEST_ADD_CALENDAR) {
            //更新当天数据
            getYirenDangqiDayData();
            //更新标志
            getYirenDangqiData();
        }
        // Return from the edit screen opened by an item click.
        if (requestCode == 222 && resultCode == 222) {
            //更新当天数据
            getYirenDangqiDayData();
            //更新标志
            getYirenDangqiData();
        }
    }


    /* 初始化CalendarView，标记日程事件 */
    private void initCalendarView() {
        // 初始化日历操作监听
        initListeners();

        // initListeners has to run before this, because the listener it creates is passed to the
        // adapter constructor below.
        CustomDayView customDayView = new CustomDayView(context, R.layout.custom_day);
        // 初始化日历数据适配器
        calendarAdapter = new CalendarViewAdapter(
                context,
                onSelectDateListener,
                CalendarAttr.WeekArrayType.Sunday,
                customDayView);
        // When the calendar switches between week and month layouts, the entry list scrolls back
        // to its first item.
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
                rvCalanderList.scrollToPosition(0);
            }
        });

        // 设置标记数据源
        initMarkData();
        // 初始化日历翻页事件
        initMonthPager();
        // Switches to week view at the pager's current row index and then back, so the calendar
        // ends in month layout.
        calendarAdapter.switchToWeek(mpCalendarView.getRowIndex());
        calendarAdapter.switchToMonth();
        // Loads today's entries even though no date has been tapped yet.
        getYirenDangqiDayTodayData();
    }

    /**
     * 初始化日历操作监听.
     */
    private void initListeners() {
        // 日历操作监听初始化
        onSelectDateListener = new OnSelectDateListener() {

            @Override
            public void onSelectDate(CalendarDate date) {
                // 解析当前日期数据.
                refreshClickDate(date);
                // refreshClickDate must update currentDate first, since the request reads it to
                // build the day.
                getYirenDangqiDayData();
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示上个月，1表示下个月
                mpCalendarView.selectOtherMonth(offset);
            }
        };
    }

    /**
     * Same query as getYirenDangqiDayData, but with the day taken from TimeUtil.getData() and null
     * passed as the third constructor argument; sid is sent when the artist id is non-empty,
     * otherwise uid, and showrow 1000 caps the rows returned.
     */
    private void getYirenDangqiDayTodayData() {
        Map<String, String> map2 = new HashMap<>();
        if (!TextUtils.isEmpty(userInfo.getId())) {
            map2.put("sid", userInfo.getId());
        } else {
            map2.put("uid", userInfo.getUid());
        }
        map2.put("istime", "2");
        map2.put("show_state", "0");
        map2.put("day", TimeUtil.getData());

        map2.put("showrow", "1000");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any failure clears the list and shows the empty card, so entries from another
                // day never stay on screen.
                dayList.clear();
                exampleAdapter.notifyDataSetChanged();
                noCalendarNo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                if ("1".equals(JsonUtil.getstatus(response))) {
                    noCalendarNo.setVisibility(View.GONE);
                    CalendarBean dataList = new Gson().fromJson(response, CalendarBean.class);
                    dayList.clear();
                    // Entries sit two levels down, at data.data, in the response.
                    dayList.addAll(dataList.getData().getData());

                    //数据源是否为空
                    if (dayList.size() == 0) {
                        noCalendarNo.setVisibility(View.VISIBLE);
                    } else {
                        noCalendarNo.setVisibility(View.GONE);
                    }
                    exampleAdapter.notifyDataSetChanged();
                } else {
                    dayList.clear();
                    exampleAdapter.notifyDataSetChanged();
                    noCalendarNo.setVisibility(View.VISIBLE);
                }
            }
        }, null);
        baseInternetRequest.post(UrlUtils.CalendarList, map2);
    }

    /**
     * Queries one day's entries (istime "2"); month and day are zero-padded, so month 3 and day 7
     * give the suffix "-03-07" after the year.
     */
    private void getYirenDangqiDayData() {
        Map map2 = new HashMap<>();
        if (!TextUtils.isEmpty(userInfo.getId())) {
            map2.put("sid", userInfo.getId());
        } else {
            map2.put("uid", userInfo.getUid());
        }
        map2.put("istime", "2");
        map2.put("show_state", "0");
        String day = currentDate.getYear() + "";
        if (currentDate.getMonth() < 10) {
            day = day + "-0" + currentDate.getMonth();
        } else {
            day = day + "-" + currentDate.getMonth();
        }
        if (currentDate.getDay() < 10) {
            day = day + "-0" + currentDate.getDay();
        } else {
            day = day + "-" + currentDate.getDay();
        }
        map2.put("day", day);
        map2.put("showrow", "1000");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dayList.clear();
                exampleAdapter.notifyDataSetChanged();
                noCalendarNo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                if ("1".equals(JsonUtil.getstatus(response))) {
                    noCalendarNo.setVisibility(View.GONE);
                    CalendarBean dataList = new Gson().fromJson(response, CalendarBean.class);
                    dayList.clear();
                    dayList.addAll(dataList.getData().getData());

                    //数据源是否为空
                    if (dayList.size() == 0) {
                        noCalendarNo.setVisibility(View.VISIBLE);
                    } else {
                        noCalendarNo.setVisibility(View.GONE);
                    }
                    exampleAdapter.notifyDataSetChanged();
                } else {
                    dayList.clear();
                    exampleAdapter.notifyDataSetChanged();
                    noCalendarNo.setVisibility(View.VISIBLE);
                }
            }
        });
        baseInternetRequest.post(UrlUtils.CalendarList, map2);
    }

    /* 刷新界面 */
    private void refreshClickDate(CalendarDate date) {
        // Only currentDate changes; pageDate is left as it was, so the markers stay on the paged
        // month.
        currentDate = date;
        showYearCalanderView.setText(date.getYear() + "年");
        showMonthCalanderView.setText(date.getMonth() + "");
    }

    /* 设置标记数据源 */
    private void initMarkData() {
        // Hands over the list reference before the first fill, so later fills need only
        // invalidateCurrentCalendar.
        calendarAdapter.setMarkData(markList);
        getYirenDangqiData();
    }

    /* 初始化滚动日历控件 */

    private void initMonthPager() {
        mpCalendarView.setAdapter(calendarAdapter);
        mpCalendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        mpCalendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Pages fade as they slide away; position 0.75 gives alpha 0.25, then 0.5 after
                // the square root, so the fade is gentle near the centre.
                float alpha = 1 - Math.abs(position);
                page.setAlpha((float) Math.sqrt(alpha));
            }
        });
        mpCalendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter reuses a small set of pagers, so position modulo size picks the one
                // shown; with 3 pagers, position 1000 maps to index 1.
                currentCalendars = calendarAdapter.getPagers();
                // A null pager skips the update, leaving the header and markers as they were.
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    pageDate = date;
                    showYearCalanderView.setText(date.getYear() + "年");
                    showMonthCalanderView.setText(date.getMonth() + "");
                    //更新标志
                    getYirenDangqiData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Queries a whole month (istime "1") for markers; the month is zero-padded, so month 3 becomes
     * "-03" after the year.
     */
    private void getYirenDangqiData() {

        Map map2 = new HashMap<>();
        if (!TextUtils.isEmpty(userInfo.getId())) {
            map2.put("sid", userInfo.getId());
        } else {
            map2.put("uid", userInfo.getUid());
        }
        map2.put("istime", "1");
        map2.put("show_state", "0");
        if (pageDate.getMonth() < 10) {
            map2.put("month", pageDate.getYear() + "-0" + pageDate.getMonth());
        } else {
            map2.put("month", pageDate.getYear() + "-" + pageDate.getMonth());
        }
        map2.put("showrow", "1000");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An error clears all markers, but a non-"1" status keeps the old ones.
                markList.clear();
                // Redraws the visible page so it reads the refilled markList.
                calendarAdapter.invalidateCurrentCalendar();
            }

            @Override
            public void onResponse(String response, int id) {
                if ("1".equals(JsonUtil.getstatus(response))) {
                    CalendarBean dataList = new Gson().fromJson(response, CalendarBean.class);
                    markList.clear();
                    markList.addAll(dataList.getData().getData());
                    calendarAdapter.invalidateCurrentCalendar();
                }
            }
        }, null);
        baseInternetRequest.post(UrlUtils.CalendarList, map2);


    }

    /* 取消请求 */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the OkHttp requests tagged with this activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }


    /**
     * 选择今天
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Later focus gains, such as on return from AddCalendarActivity, do not reset the calendar
        // to today.
        if (hasFocus && !initiated) {
            refreshMonthPager();
            initiated = true;
        }
    }

    /* 刷新日历控件 */
    private void refreshMonthPager() {
        CalendarDate today = new CalendarDate();
        // Resets the calendar and the header to today but leaves currentDate and pageDate
        // unchanged.
        calendarAdapter.notifyDataChanged(today);
        showYearCalanderView.setText(today.getYear() + "年");
        showMonthCalanderView.setText(today.getMonth() + "");
    }


    /* 按钮点击 */
    private void initToolbarClickListener() {
        ivCalanderRightmonth.setOnClickListener(v -> {
            // Moves one page; onPageSelected then updates the header and reloads the markers.
            mpCalendarView.setCurrentItem(mpCalendarView.getCurrentPosition() + 1);
        });
        ivCalanderLeftmonth.setOnClickListener(v -> {
            mpCalendarView.setCurrentItem(mpCalendarView.getCurrentPosition() - 1);
        });
    }
}
