/*
 * Shows a month calendar for one star, whose id comes from the fragment arguments, with marked
 * days and a list of entries for a chosen day. All data comes from UrlUtils.CalendarList: a
 * monthly query (istime "1", "month" as yyyy-MM) refills markList, and two daily queries (istime
 * "2", "day") refill dayList. Both lists are the same instances held by the calendar adapter and
 * by ExampleAdapter, so they are only cleared and refilled in place, then redrawn. Setup order
 * matters: currentDate must exist before the first monthly query, and the date listener must exist
 * before the calendar adapter is built.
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

public class ArtistGradeFragment extends BaseFragment {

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
    /**
     * Refreshed from the calendar adapter on every page selection and indexed by pager position
     * modulo its size.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    private CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener onSelectDateListener;
    /**
     * Written on each page selection with the new pager position.
     */
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    /**
     * Date that the request parameters are built from; set at start-up, by a tapped date and by a
     * newly selected month page.
     */
    private CalendarDate currentDate;
    /**
     * Handed to the calendar adapter as its mark data in initMarkData, so it must be refilled in
     * place rather than replaced.
     */
    private List<CalendarBean.DataBeanX.DataBean> markList;
    /**
     * Backs ExampleAdapter; each request clears and refills this same list and then notifies the
     * adapter.
     */
    private List<CalendarBean.DataBeanX.DataBean> dayList;
    private Context context;
    private ExampleAdapter exampleAdapter;
    private String starId;

    @Override
    public void initView() {
        super.initView();
        context=getActivity();
        markList=new ArrayList<>();
        dayList=new ArrayList<>();
        // The fragment must be created with an arguments bundle; the "id" value is sent as "sid"
        // in every request.
        starId=getArguments().getString("id");
        monthPager.setViewHeight(getResources().getDimensionPixelSize
                (R.dimen.dp_228));
        rvToDoList.setHasFixedSize(true);
        rvToDoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        exampleAdapter = new ExampleAdapter(getActivity(), dayList);
        // dp_15 resolves to pixels here and is converted back to dp before it is passed to the
        // divider.
        float px = getResources().getDimension(R.dimen.dp_15);
        int dp = ConvertUtils.px2dp(getActivity(), px);
        rvToDoList.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager
                .VERTICAL, dp,
                getResources().getColor(R.color.write)));
        rvToDoList.setAdapter(exampleAdapter);
        // initCurrentDate has to run first, because initCalendarView starts the monthly query,
        // which reads currentDate.
        initCurrentDate();
        initCalendarView();
        initToolbarClickListener();
    }

    private void initCurrentDate() {
        currentDate = new CalendarDate();
        tvYear.setText(currentDate.getYear()+"年");
        tvMonth.setText(currentDate.getMonth() + "");
    }

    private void initCalendarView() {
        // Must come before the adapter is built, since the adapter constructor receives
        // onSelectDateListener and would otherwise get null.
        initListeners();

        CustomDayView customDayView = new CustomDayView(context, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(
                context,
                onSelectDateListener,
                CalendarAttr.WeekArrayType.Sunday,
                customDayView);

        // Whenever the calendar switches between week and month form, the day list jumps back to
        // its first entry.
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter
                .OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
                rvToDoList.scrollToPosition(0);
            }
        });
        initMarkData();
        initMonthPager();

        // Switches to week form at the pager's current row and then back, leaving the calendar in
        // month form.
        calendarAdapter.switchToWeek(monthPager.getRowIndex());
        calendarAdapter.switchToMonth();
        // The first day list uses TimeUtil.getData() as the day instead of currentDate.
        getYirenDangqiDayTodayData();
    }


    private void initListeners() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // refreshClickDate must come first so the day query reads the tapped date from
                // currentDate.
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
     * 今天查询角色当前日期和今天日期的数据
     */

    private void getYirenDangqiDayTodayData() {
        // Sends the same parameters as getYirenDangqiDayData, except that "day" comes from
        // TimeUtil.getData(); showrow "1000" asks for up to 1000 rows.
        Map<String, String> map = new HashMap<>();
        map.put("sid", starId);
        map.put("istime", "2");
        map.put("show_state", "1");
        map.put("day", TimeUtil.getData());
        map.put("showrow", "1000");
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call mCall, Exception e, int errorId) {
                // On a failed call the list is emptied and the empty-state card is shown.
                dayList.clear();
                exampleAdapter.notifyDataSetChanged();
                // View fields become null once the bindings are cleared in unbind, so the card is
                // checked before a late callback uses it.
                if (noCalendar!=null){
                    noCalendar.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onResponse(String response, int responseId) {
                String status = JsonUtil.getstatus(response);
                // Only status "1" counts as success; any other status is treated like an error.
                if ("1".equals(status)) {
                    if (noCalendar!=null){
                        noCalendar.setVisibility(View.GONE);
                    }
                    // The whole response is parsed, and its inner data list replaces the contents
                    // of dayList.
                    CalendarBean CalendarBean = new Gson().fromJson(response, CalendarBean.class);
                    dayList.clear();
                    dayList.addAll(CalendarBean.getData().getData());
                    exampleAdapter.notifyDataSetChanged();
                } else {
                    dayList.clear();
                    exampleAdapter.notifyDataSetChanged();
                    if (noCalendar!=null){
                        noCalendar.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, null).post(UrlUtils.CalendarList, map);
    }
    /**
     * 根据角色日期查询数据
     */

    private void getYirenDangqiDayData() {
        Map<String, String> map = new HashMap<>();
        map.put("sid", starId);
        map.put("istime", "2");
        map.put("show_state", "1");
        // Builds "day" as yyyy-MM-dd; a single-digit month or day gets a leading zero, so 3
        // becomes "03" while 11 stays "11".
        String time="";
        time+=currentDate.getYear()+"";
        if (currentDate.getMonth()<10){
            time+="-0"+currentDate.getMonth();
        }else{
            time+="-"+currentDate.getMonth();
        }
        if (currentDate.getDay()<10){
            time+="-0"+currentDate.getDay();
        }else{
            time+="-"+currentDate.getDay();
        }
        map.put("day", time);
        map.put("showrow", "1000");
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call mCall, Exception e, int errorId) {
                dayList.clear();
                exampleAdapter.notifyDataSetChanged();
                if (noCalendar!=null){
                    noCalendar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(String response, int responseId) {
                String status = JsonUtil.getstatus(response);
                if ("1".equals(status)) {
                    if (noCalendar!=null){
                        noCalendar.setVisibility(View.GONE);
                    }
                    CalendarBean CalendarBean = new Gson().fromJson(response, CalendarBean.class);
                    dayList.clear();
                    dayList.addAll(CalendarBean.getData().getData());
                    exampleAdapter.notifyDataSetChanged();
                } else {
                    dayList.clear();
                    exampleAdapter.notifyDataSetChanged();
                    if (noCalendar!=null){
                        noCalendar.setVisibility(View.VISIBLE);
                    }

                }
            }
        }).post(UrlUtils.CalendarList, map);
    }


    private void refreshClickDate(CalendarDate date) {
        // Stores the tapped date so that later day and month queries use it; the year label
        // carries the 年 suffix.
        currentDate = date;
        tvYear.setText(date.getYear()+"年");
        tvMonth.setText(date.getMonth() + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_artist_grade;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initLisetner() {
        super.initLisetner();
    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
    }


    /**
     * Makes the month-pager refresh in onResume run on the first resume only.
     */
    private boolean initiated = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!initiated) {
            refreshMonthPager();
            initiated = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void initMarkData() {
        // Passes markList to the adapter before it is fetched, so the in-place refill is seen when
        // invalidateCurrentCalendar redraws.
        calendarAdapter.setMarkData(markList);
        getYirenDangqiData();
    }

    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        // Starts on the page that MonthPager treats as the current month.
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Alpha is the square root of 1 − |position|: 1 for the centred page, 0.5 at
                // position ±0.75, and 0 once a page is fully off screen.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });

        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;

                currentCalendars = calendarAdapter.getPagers();
                // Pager positions map onto the adapter's recycled pages by modulo; with 3 pages,
                // position 1000 maps to index 1.
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size())
                            .getSeedDate();
                    // The page's seed date becomes currentDate, and only the mark data is reloaded
                    // for that month; the day list is left as it is.
                    currentDate = date;
                    tvYear.setText(date.getYear()+"年");
                    tvMonth.setText(date.getMonth() + "");
                    getYirenDangqiData();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getYirenDangqiData() {
        Map<String, String> map = new HashMap<>();
        map.put("sid", starId);
        map.put("istime", "1");
        map.put("show_state", "1");
        // Builds "month" as yyyy-MM, padding a single-digit month with a leading zero.
        if (currentDate.getMonth()<10){
            map.put("month", currentDate.getYear()+"-0"+ currentDate.getMonth());
        }else{
            map.put("month", currentDate.getYear()+"-"+ currentDate.getMonth());
        }
        map.put("showrow", "1000");
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            // Errors and non-"1" statuses leave markList and the drawn marks unchanged.
            @Override
            public void onError(Call mCall, Exception e, int errorId) {

            }

            @Override
            public void onResponse(String response, int responseId) {
                String status = JsonUtil.getstatus(response);
                if ("1".equals(status)) {
                    CalendarBean CalendarBean = new Gson().fromJson(response, CalendarBean.class);
                    markList.clear();
                    markList.addAll(CalendarBean.getData().getData());
                    calendarAdapter.invalidateCurrentCalendar();

                }
            }
        }, null).post(UrlUtils.CalendarList, map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkHttpUtils requests registered under this fragment as their tag.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * 刷新MonthPager数据
     */
    private void refreshMonthPager() {
        CalendarDate today = new CalendarDate();
        // Moves the calendar to today's month and updates the labels; currentDate is not changed
        // here, so requests still use the initial or last chosen date.
        calendarAdapter.notifyDataChanged(today);
        tvYear.setText(today.getYear()+"年");
        tvMonth.setText(today.getMonth()+"");
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }


    /**
     * toolbar点击事件监听
     *
     */
    private void initToolbarClickListener() {

        ivGradeRightmonth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Moves the pager one page forward or back; the resulting page selection updates
                // the labels and reloads the marks.
                monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
            }
        });
        ivGradeLeftmonth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
            }
        });
    }
}
