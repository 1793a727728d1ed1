/*
 * Shows a swipeable month calendar with marks for the user's calendar entries in the displayed
 * month, and below it a list of the entries for one day. Three request methods post to the same
 * list endpoint: one for today's entries at startup, one for the selected day, and one for the
 * month's marks. Each of them picks "sid" or "uid" from stored artist info. Day results refill
 * dayList, which the list adapter shares, and month results refill markList, which the calendar
 * adapter shares. Adding, editing and deleting entries go through another screen or a post, and
 * afterwards both the day list and the marks are requested again.
 */
package com.evvilin.starlibrary.starlibrary.modules.calander.fragment;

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
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.calander.activity.AddCalendarActivity;
import com.evvilin.starlibrary.starlibrary.modules.calander.adapter.CalendarArtistAdapter;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.evvilin.starlibrary.starlibrary.view.CustomDayView;
import com.evvilin.starlibrary.starlibrary.view.SwipeItemLayout2;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 首页日历界面
 */

public class CalanderFragment extends BaseFragment {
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
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.rl_calendar_left)
    RelativeLayout rlCalendarLeft;
    /**
     * Status bar height in pixels, applied to fillStatusBarView in initView so the content starts
     * below the status bar.
     */
    private int statusHeight;
    /***** 日历 *******/
    private CalendarViewAdapter calendarAdapter;
    private Context context;
    private OnSelectDateListener onSelectDateListener;
    /**
     * Selected day; getYirenDangqiDayData builds its "day" parameter from it. Set in
     * initCurrentDate and replaced on every tap in refreshClickDate.
     */
    private CalendarDate currentDate;
    /**
     * Seed date of the page the pager currently shows; getYirenDangqiData builds its "month"
     * parameter from it, so after swiping without tapping it differs from currentDate.
     */
    private CalendarDate pageDate;
    /**
     * Entries of the shown month, handed once to the calendar adapter in initMarkData; it is
     * always cleared and refilled, never reassigned, so the adapter keeps seeing the same list.
     */
    private List<CalendarBean.DataBeanX.DataBean> markList;
    /**
     * Entries of one day, shared with exampleAdapter by reference under the same clear-and-refill
     * rule; the row click handlers index into it by adapter position.
     */
    private List<CalendarBean.DataBeanX.DataBean> dayList;
    /**
     * Pager views as last read from calendarAdapter in onPageSelected.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    /***** 日历 *******/
    private CalendarArtistAdapter exampleAdapter;//滑动列表适配器
    /**
     * Makes onResume refresh the month pager only on the first resume.
     */
    private boolean initiated = false;

    /**
     * Stored BID value, sent as "sid" when isRenzheng is true.
     */
    private String starId;
    /**
     * Re-read at the start of each request method; true only when stored artist info parses to
     * ifauth 2, which switches the query from "uid" to "sid".
     */
    private boolean isRenzheng;

    @BindView(R.id.content)
    CoordinatorLayout content;

    /**
     * When the fragment is shown again and the IsReloaCalanderA preference flag is set, both lists
     * are emptied and redrawn before the selected day and shown month are requested again, then
     * the flag is removed so the reload happens once per setting.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (SpTools.getBoolean(getActivity(), Constants.IsReloaCalanderA, false)) {
                dayList.clear();
                exampleAdapter.notifyDataSetChanged();
                markList.clear();
                calendarAdapter.invalidateCurrentCalendar();
                getYirenDangqiDayData();
                getYirenDangqiData();
                SpTools.removeString(getActivity(), Constants.IsReloaCalanderA);
            }

        }
    }

    /**
     * Order matters: the lists must exist before the adapters are built on them, and
     * initCurrentDate must run before initCalendarView because the latter requests month marks
     * using pageDate.
     */
    @Override
    public void initView() {

        super.initView();
        // Removes a leftover reload flag so it cannot trigger a second load on top of the one
        // started below.
        SpTools.removeString(getActivity(), Constants.IsReloaCalanderA);
        /*得到状态栏高度*/
        statusHeight = getStatusBarHeight(getActivity(), fillStatusBarView);
        // Reapplies the height on each layout pass but calls setLayoutParams only when the view's
        // height differs, since setting layout params requests another layout.
        fillStatusBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams =
                        fillStatusBarView.getLayoutParams();
                layoutParams.height = statusHeight;
                if (fillStatusBarView.getHeight() != statusHeight) fillStatusBarView.setLayoutParams(layoutParams);
            }
        });

        context = getActivity();
        /*****************  日历  ##################################3*/
        markList = new ArrayList<>();
        dayList = new ArrayList<>();
        mpCalendarView.setViewHeight((int) getResources().getDimension(R.dimen.dp_228));
        /*****************  日历  ##################################3*/
        /*滑动列表*/
        rvCalanderList.setHasFixedSize(true);
        rvCalanderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        exampleAdapter = new CalendarArtistAdapter(getActivity(), dayList);
        // The 15dp spacing is read in pixels and converted back to a dp count before being given
        // to the divider.
        float spacingInPixels = getResources().getDimension(R.dimen.dp_15);
        int px2dp = ConvertUtils.px2dp(getActivity(), spacingInPixels);
        rvCalanderList.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, px2dp, getResources().getColor(R.color.write)));
        // Routes touch events to the swipeable row layouts.
        rvCalanderList.addOnItemTouchListener(new SwipeItemLayout2.OnSwipeItemTouchListener(getActivity()));
        rvCalanderList.setAdapter(exampleAdapter);

        initCurrentDate();
        initCalendarView();
        initToolbarClickListener();
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Wires the add button to setClick and the list rows to edit or delete. Both row callbacks
     * index dayList by position, so they assume the list has not changed since the row was bound.
     */
    @Override
    public void initLisetner() {
        super.initLisetner();
        rlTopCalanderAdd.setOnClickListener(this);
        exampleAdapter.setOnItemClickListener(new CalendarArtistAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View v, int positon) {//编辑
                Intent mIntent = new Intent(getActivity(), AddCalendarActivity.class);
                // The entry goes to the edit screen as a Parcelable extra, so the entry type must
                // implement Parcelable for this cast to succeed. Result code 222 from that screen
                // triggers a reload in onActivityResult.
                mIntent.putExtra("data", (Parcelable) dayList.get(positon));
                startActivityForResult(mIntent, 222);
            }

            @Override
            public void onItemDelectClick(View v, int postition) {
                // Deletion is sent as an update with the entry id and isdel "2"; on status "1"
                // both the day list and the month marks are requested again, so a day whose last
                // entry was removed loses its mark.
                Map<String, String> mRequestParams = new HashMap<>();
                mRequestParams.put("id", dayList.get(postition).getId());
                mRequestParams.put("isdel", "2");
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("删除失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String statuss = JsonUtil.getstatus(response);
                        if ("1".equals(statuss)) {
                            getYirenDangqiDayData();
                            getYirenDangqiData();
                        } else {
                            CommonUtils.toastMessage("删除失败");
                        }


                    }


                }).post(UrlUtils.CalendarAlter, mRequestParams, getActivity());
            }
        });
    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        switch (v.getId()) {
            // Opens the add screen with request code 111; onActivityResult reloads only when it
            // returns result code 111.
            case R.id.rl_top_calander_add:
                Intent intent = new Intent(getActivity(), AddCalendarActivity.class);
                startActivityForResult(intent, 111);
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the result code equals the request code; any other result, including a
        // cancel, leaves both lists as they are.
        if (requestCode == 111 && resultCode == 111) {
            getYirenDangqiDayData();
            getYirenDangqiData();
        }
        if (requestCode == 222 && resultCode == 222) {
            getYirenDangqiDayData();
            getYirenDangqiData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calander;
    }

    // ************************************** 日历  ************************************################
    private void initCurrentDate() {
        currentDate = new CalendarDate();
        pageDate = currentDate;
        showYearCalanderView.setText(currentDate.getYear() +
                "年");
        showMonthCalanderView.setText(currentDate.getMonth() +
                "");
    }

    /**
     * initListeners must run first because the calendar adapter takes onSelectDateListener in its
     * constructor, and the adapter must exist before initMarkData and initMonthPager use it.
     */
    private void initCalendarView() {
        initListeners();
        CustomDayView customDayView = new CustomDayView(context, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(context, onSelectDateListener, CalendarAttr.WeekArrayType.Sunday, customDayView);
        // Whenever the calendar switches between week and month layout, the entry list scrolls
        // back to its first row.
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
                rvCalanderList.scrollToPosition(0);
            }
        });
        initMarkData();
        initMonthPager();
        // Passes through week mode at the pager's current row and back, so the calendar ends in
        // month layout before today's entries are requested.
        calendarAdapter.switchToWeek(mpCalendarView.getRowIndex());
        calendarAdapter.switchToMonth();
        getYirenDangqiDayTodayData();
    }

    /**
     * Tapping a day makes it the selected day, updates the labels and loads that day's entries;
     * tapping a day of a neighbouring month moves the pager by the given offset.
     */
    private void initListeners() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);
                getYirenDangqiDayData();
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                mpCalendarView.selectOtherMonth(offset);
            }
        };

    }

    //今天列表数据
    private void getYirenDangqiDayTodayData() {
        // Loads entries for the date from TimeUtil.getData() into dayList with istime "2", the
        // same parameters getYirenDangqiDayData uses. Runs once from initCalendarView; later day
        // loads go through getYirenDangqiDayData.
        starId = SpTools.getString(getActivity(), Constants.BID, "");
        Map<String, String> mRequestParams = new HashMap<>();
        String string = SpTools.getString(getActivity(), Constants.ArtistInfo, "");
        // An empty artist-info string, or any ifauth other than 2, falls back to querying by
        // stored user id.
        if (!TextUtils.isEmpty(string)) {
            int ifauth = UserInfoJSonUtils.getJsonArtist(getActivity(), string).getIfauth();
            if (ifauth == 2) {
                isRenzheng = true;
            } else {
                isRenzheng = false;
            }
        } else {
            isRenzheng = false;
        }
        if (!isRenzheng) {
            mRequestParams.put("uid", SpTools.getString(getActivity(), Constants.UserId, ""));

        } else {
            mRequestParams.put("sid", starId);
        }

        mRequestParams.put("istime", "2");
        mRequestParams.put("show_state", "0");

        String data = TimeUtil.getData();
        mRequestParams.put("day", data);
        mRequestParams.put("showrow", "1000");
        // On error or a status other than "1" the list is emptied and the empty card shown; on
        // success the card is shown only when the returned list is empty.
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dayList.clear();
                exampleAdapter.notifyDataSetChanged();
                noCalendarNo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                String statuss = JsonUtil.getstatus(response);
                if ("1".equals(statuss)) {
                    noCalendarNo.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    CalendarBean calendarBean = gson.fromJson(response, CalendarBean.class);
                    dayList.clear();
                    dayList.addAll(calendarBean.getData().getData());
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

        }, null).post(UrlUtils.CalendarList, mRequestParams);
    }

    //选中日期的列表数据
    private void getYirenDangqiDayData() {
        Map<String, String> mRequestParams = new HashMap<>();
        starId = SpTools.getString(getActivity(), Constants.BID, "");
        String string = SpTools.getString(getActivity(), Constants.ArtistInfo, "");
        if (!TextUtils.isEmpty(string)) {
            int ifauth = UserInfoJSonUtils.getJsonArtist(getActivity(), string).getIfauth();
            if (ifauth == 2) {
                isRenzheng = true;
            } else {
                isRenzheng = false;
            }
        } else {
            isRenzheng = false;
        }
        if (isRenzheng) {
            mRequestParams.put("sid", starId);
        } else {
            mRequestParams.put("uid", SpTools.getString(getActivity(), Constants.UserId, ""));
        }
        mRequestParams.put("istime", "2");
        mRequestParams.put("show_state", "0");


        // Builds year-MM-dd with zero-padded month and day, e.g. month 3 and day 7 give "-03-07"
        // after the year; for two-digit values the unary plus just appends the number, so month 11
        // gives "-11".
        String strDay = currentDate.getYear() + "";
        if (currentDate.getMonth() < 10) {
            strDay = strDay + "-" + "0" + currentDate.getMonth();
        } else {
            strDay = strDay + "-" + +currentDate.getMonth();
        }

        if (currentDate.getDay() < 10) {
            strDay = strDay + "-0" + currentDate.getDay();
        } else {
            strDay = strDay + "-" + currentDate.getDay();
        }

        mRequestParams.put("day", strDay);
        mRequestParams.put("showrow", "1000");
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dayList.clear();
                exampleAdapter.notifyDataSetChanged();
                noCalendarNo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                String statuss = JsonUtil.getstatus(response);
                if ("1".equals(statuss)) {
                    noCalendarNo.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    CalendarBean calendarBean = gson.fromJson(response, CalendarBean.class);
                    dayList.clear();
                    dayList.addAll(calendarBean.getData().getData());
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


        }).post(UrlUtils.CalendarList, mRequestParams);
    }

    /**
     * Only the selected day changes here; pageDate stays, so a tap does not re-request the month
     * marks.
     */
    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        showYearCalanderView.setText(date.getYear() +
                "年");
        showMonthCalanderView.setText(date.getMonth() +
                "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new CalendarDate is pushed to the adapter only on the first resume; later resumes keep
        // the day and page the user left.
        if (!initiated) {
            refreshMonthPager();
            initiated = true;
        }
    }

    /**
     * Gives the adapter the shared markList before any response arrives, so a later
     * clear-and-refill plus invalidateCurrentCalendar is enough to redraw the marks.
     */
    private void initMarkData() {
        calendarAdapter.setMarkData(markList);
        getYirenDangqiData();

    }

    /**
     * 初始化控件
     */
    private void initMonthPager() {
        mpCalendarView.setAdapter(calendarAdapter);
        mpCalendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        mpCalendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades pages with distance from the centre: position 0 gives alpha 1, position
                // 0.75 gives sqrt(0.25) = 0.5, and position 1 or -1 gives 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });

        mpCalendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager position can exceed the number of pager views, so it is reduced with
                // modulo; with three views, position 1000 maps to view 1. That view's seed date
                // becomes pageDate, the labels follow it and the month's marks are requested.
                currentCalendars = calendarAdapter.getPagers();
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    CalendarDate seedDate = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    pageDate = seedDate;
                    showYearCalanderView.setText(seedDate.getYear() +
                            "年");
                    showMonthCalanderView.setText(seedDate.getMonth() +
                            "");
                    getYirenDangqiData();//获取月份数据
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    //请求月份标记数据
    private void getYirenDangqiData() {
        // Requests every entry of the month in pageDate with istime "1", refills markList and
        // redraws the visible page; on error or a status other than "1" the marks are cleared, so
        // a failed load shows no marks rather than stale ones.
        Map<String, String> mRequestParams = new HashMap<>();
        starId = SpTools.getString(getActivity(), Constants.BID, "");
        String string = SpTools.getString(getActivity(), Constants.ArtistInfo, "");
        if (!TextUtils.isEmpty(string)) {
            int ifauth = UserInfoJSonUtils.getJsonArtist(getActivity(), string).getIfauth();
            if (ifauth == 2) {
                isRenzheng = true;
            } else {
                isRenzheng = false;
            }
        } else {
            isRenzheng = false;
        }

        if (isRenzheng) {
            mRequestParams.put("sid", starId);
        } else {
            mRequestParams.put("uid", SpTools.getString(getActivity(), Constants.UserId, ""));

        }
        mRequestParams.put("istime", "1");
        mRequestParams.put("show_state", "0");
        // The month is zero-padded: month 4 gives year plus "-04", month 12 gives year plus "-12".
        if (pageDate.getMonth() < 10) {
            mRequestParams.put("month", pageDate.getYear() + "-" + "0" + pageDate.getMonth());
        } else {
            mRequestParams.put("month", pageDate.getYear() + "-" + +pageDate.getMonth());
        }
        mRequestParams.put("showrow", "1000");
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                markList.clear();
                calendarAdapter.invalidateCurrentCalendar();  // refresh current page
            }

            @Override
            public void onResponse(String response, int id) {
                String statuss = JsonUtil.getstatus(response);
                if ("1".equals(statuss)) {
                    Gson gson = new Gson();
                    CalendarBean calendarBean = gson.fromJson(response, CalendarBean.class);
                    markList.clear();
                    markList.addAll(calendarBean.getData().getData());
                    calendarAdapter.invalidateCurrentCalendar();  // refresh current page
                } else {
                    markList.clear();
                    calendarAdapter.invalidateCurrentCalendar();  // refresh current page
                }


            }

        }, null).post(UrlUtils.CalendarList, mRequestParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkHttpUtils requests whose tag is this fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * 刷新面板
     */
    private void refreshMonthPager() {
        CalendarDate today = new CalendarDate();
        calendarAdapter.notifyDataChanged(today);
        showYearCalanderView.setText(today.getYear() + "年");
        showMonthCalanderView.setText(today.getMonth() + "");
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);

    }

    /**
     * The arrows move the pager one page back or forward; the resulting onPageSelected updates the
     * labels and loads that month's marks.
     */
    private void initToolbarClickListener() {
        ivCalanderRightmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpCalendarView.setCurrentItem(mpCalendarView.getCurrentPosition() + 1);
            }
        });
        ivCalanderLeftmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpCalendarView.setCurrentItem(mpCalendarView.getCurrentPosition() - 1);
            }
        });
    }
// ************************************** 日历  ************************************################
}
