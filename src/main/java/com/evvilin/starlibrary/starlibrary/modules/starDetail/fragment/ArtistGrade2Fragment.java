/*
 * A fragment that shows a paged month calendar with marked days and, under it, a list of entries
 * for one day, all loaded from the server by POST requests. initView sets the list over dayList
 * and sets currentDate to today. It then builds the calendar adapter around markList and requests
 * the current month's marks and today's entries. Picking a day stores it in currentDate and
 * reloads the day list, while paging to another month reseeds currentDate from that page and
 * reloads the marks. markList and dayList are cleared and refilled in place, because the adapters
 * hold these same list objects.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.ExampleAdapter;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.evvilin.starlibrary.starlibrary.view.CustomDayView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ArtistGrade2Fragment extends BaseFragment {
    @BindView(R.id.show_month_view)
    TextView tvMonth;
    @BindView(R.id.show_year_view)
    TextView tvYear;
    @BindView(R.id.choose_date_view)
    LinearLayout chooseDateView;
    @BindView(R.id.calendar_view)
    MonthPager monthPager;
    @BindView(R.id.list)
    RecyclerView rvToDoList;
    @BindView(R.id.iv_grade_leftmonth)
    ImageView ivGradeLeftmonth;
    @BindView(R.id.iv_grade_rightmonth)
    ImageView ivGradeRightmonth;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.no_calendar)
    CardView noCalendar;
    private Context context;
    private CalendarDate currentDate;
    private CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener onSelectDateListener;
    private ExampleAdapter exampleAdapter;
    /**
     * Handed to calendarAdapter.setMarkData once, so the month request must refill this same list
     * rather than assign a new one.
     */
    private List<CalendarBean.DataBeanX.DataBean> markList;//标记的数据
    /**
     * Backs exampleAdapter by reference; both day requests clear and refill it and then call
     * notifyDataSetChanged.
     */
    private List<CalendarBean.DataBeanX.DataBean> dayList;//每天的任务数据
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    private String starId;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_artist_grade;
    }

    @Override
    public void initView() {
        super.initView();
        context = getActivity();
        markList = new ArrayList<>();
        dayList = new ArrayList<>();
        // The fragment needs an arguments Bundle with an "id" entry, since getArguments()
        // returning null would throw here; starId is sent as "sid" in every request.
        starId = getArguments().getString("id");
        monthPager.setViewHeight(getResources().getDimensionPixelSize(R.dimen.dp_228));
        rvToDoList.setHasFixedSize(true);
        rvToDoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        exampleAdapter = new ExampleAdapter(getActivity(), dayList);
        // getDimension returns pixels; they pass through ConvertUtils.px2dp before being given to
        // RecycleViewDivider as its size.
        float dimension = getResources(). getDimension(R.dimen.dp_15);
        int px2dp = ConvertUtils.px2dp(getActivity(), dimension);
        rvToDoList.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, px2dp, getResources().getColor(R.color.write)));
        rvToDoList.setAdapter(exampleAdapter);
        // currentDate must be set before initCalendarView, because initMarkData there builds its
        // "month" parameter from currentDate.
        initCurrentDate();
        initCalendarView();
        initToolbarClickListener();
    }

    private void initCurrentDate() {
        currentDate = new CalendarDate();
        tvYear.setText(currentDate.getYear() + "年");
        tvMonth.setText(currentDate.getMonth() + "");
    }

    private void initCalendarView() {
        initListeners();
        CustomDayView customDayView = new CustomDayView(context, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(
                context,
                onSelectDateListener,
                CalendarAttr.WeekArrayType.Sunday,
                customDayView);
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
                rvToDoList.scrollToPosition(0);
            }
        });
        // Needs calendarAdapter to exist already; it attaches markList and starts the month
        // request for currentDate.
        initMarkData();
        initMonthPager();
        calendarAdapter.switchToWeek(monthPager.getRowIndex());
        calendarAdapter.switchToMonth();
        getYirenDangqiDayTodayData();
    }

    private void initListeners() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // The day request reads currentDate, so it must be updated before
                // getYirenDangqiDayData runs.
                refreshClickDate(date);
                getYirenDangqiDayData();
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示刷新成上一个月数据 ， 1表示刷新成下一个月数据
                monthPager.selectOtherMonth(offset);
            }
        };
    }

    /**
     * Loads today's entries into the list, using TimeUtil.getData() as the "day" value instead of
     * currentDate.
     */
    private void getYirenDangqiDayTodayData() {
        Map<String, String> params = new HashMap();
        params.put("sid", starId);
        params.put("istime", "2");
        params.put("show_state","1");
        final String day = TimeUtil.getData();
        params.put("day", day);
        params.put("showrow", "1000");
        BaseInternetRequest internetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                // A status of "1" fills the list from data.data; any other status, and onError
                // too, empties the list and shows the noCalendar card.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    // The binding's unbind sets noCalendar to null, so a late reply checks it
                    // before touching the view.
                    if (noCalendar != null){
                        noCalendar.setVisibility(View.GONE);
                    }
                    CalendarBean bean = new Gson().fromJson(response, CalendarBean.class);
                    dayList.clear();
                    dayList.addAll(bean.getData().getData());
                    exampleAdapter.notifyDataSetChanged();
                } else {
                    dayList.clear();
                    exampleAdapter.notifyDataSetChanged();
                    if (noCalendar != null){
                        noCalendar.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dayList.clear();
                exampleAdapter.notifyDataSetChanged();
                if (noCalendar != null){
                    noCalendar.setVisibility(View.VISIBLE);
                }
            }
        }, null);
        internetRequest.post(UrlUtils.CalendarList, params);
    }

    /**
     * Same request and reply handling as the today request, but the "day" value is built from the
     * selected currentDate.
     */
    private void getYirenDangqiDayData() {
        Map params = new HashMap();
        params.put("sid", starId);
        params.put("istime", "2");
        params.put("show_state","1");
        String day = currentDate.getYear() + "";
        // Month and day are zero-padded to two digits; for month 3 and day 7 this gives the year
        // followed by "-03-07", and for month 11 and day 25 it gives "-11-25".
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
        params.put("day", day);
        params.put("showrow", "1000");
        BaseInternetRequest internetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                if ("1".equals(JsonUtil.getstatus(response))) {
                    if (noCalendar != null){
                        noCalendar.setVisibility(View.GONE);
                    }
                    CalendarBean bean = new Gson().fromJson(response, CalendarBean.class);
                    dayList.clear();
                    dayList.addAll(bean.getData().getData());
                    exampleAdapter.notifyDataSetChanged();
                } else {
                    dayList.clear();
                    exampleAdapter.notifyDataSetChanged();
                    if (noCalendar != null){
                        noCalendar.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dayList.clear();
                exampleAdapter.notifyDataSetChanged();
                if (noCalendar != null){
                    noCalendar.setVisibility(View.VISIBLE);
                }
            }
        });
        internetRequest.post(UrlUtils.CalendarList, params);
    }

    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        tvYear.setText(date.getYear() + "年");
        tvMonth.setText(date.getMonth() + "");
    }

    /**
     * Set on the first onResume, so refreshMonthPager runs only once in the fragment's life.
     */
    private boolean initiated = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!initiated) {
            // Points the calendar at today and resets the year and month labels.
            refreshMonthPager();
            initiated = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 设置标记数据，并请求当月的标记数据
     */
    private void initMarkData() {
        calendarAdapter.setMarkData(markList);
        getYirenDangqiData();
    }


    /**
     * Kept in step by onPageSelected.
     */
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;//当前月的位置

    /**
     * 初始化monthPager，MonthPager继承自ViewPager
     */
    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades pages as they move off center: at 0 the alpha is 1, at ±0.75 it is
                // sqrt(0.25) = 0.5, and at ±1 it is 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                // Pager positions are reduced modulo the number of calendars the adapter keeps;
                // with 3 calendars, position 1000 maps to index 1.
                currentCalendars = calendarAdapter.getPagers();
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    // The page's seed date becomes currentDate, so later month and day requests
                    // use the newly shown month.
                    currentDate = date;
                    tvYear.setText(date.getYear() + "年");
                    tvMonth.setText(date.getMonth() + "");
                    getYirenDangqiData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * 用新的数据，刷新选择器
     */
    private void getYirenDangqiData() {
        Map params = new HashMap();
        params.put("sid", starId);
        params.put("istime", "1");
        params.put("show_state","1");
        if (currentDate.getMonth() < 10) {
            params.put("month", currentDate.getYear() + "-0" + currentDate.getMonth());
        } else {
            params.put("month", currentDate.getYear() + "-" + currentDate.getMonth());
        }
        params.put("showrow", "1000");
        BaseInternetRequest internetRequest = new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                // Only a "1" status replaces the marks; other statuses and errors leave the
                // previous markList on screen.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    CalendarBean bean = new Gson().fromJson(response, CalendarBean.class);
                    markList.clear();
                    markList.addAll(bean.getData().getData());
                    // Redraws the visible calendar so it picks up the refilled markList.
                    calendarAdapter.invalidateCurrentCalendar();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        }, null);
        internetRequest.post(UrlUtils.CalendarList, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkHttpUtils requests tagged with this fragment, so callbacks don't run
        // on a destroyed fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }


    /**
     * 刷新MonthPager，切换至当前月、周，回到今天
     */
    private void refreshMonthPager() {
        CalendarDate today = new CalendarDate();
        // Passes today to the adapter so the calendar jumps back to it; the labels are then reset
        // to match.
        calendarAdapter.notifyDataChanged(today);
        tvYear.setText(today.getYear() + "年");
        tvMonth.setText(today.getMonth() + "");
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }
    private void initToolbarClickListener() {
        ivGradeRightmonth.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Each arrow moves the pager by one page, and onPageSelected then reloads marks
                // for the new month.
                int position = monthPager.getCurrentPosition();
                monthPager.setCurrentItem(position + 1);
            }
        });
        ivGradeLeftmonth.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                int position = monthPager.getCurrentPosition();
                monthPager.setCurrentItem(position - 1);
            }
        });
    }

    /**
     * These overrides only call BaseFragment; this fragment does all of its setup in initView.
     */
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initLisetner() {
        super.initLisetner();
    }

    @Override
    public void setClick(View view) {
        super.setClick(view);
    }
}
