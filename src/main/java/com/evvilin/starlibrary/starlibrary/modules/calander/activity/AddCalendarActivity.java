/*
 * Lets the user create a schedule entry or, when a "data" extra carries an existing one, edit it.
 * initData fills the form from that entry and loads the ids to submit under. The date rows open a
 * time picker whose callback clamps start and end against each other and the current time, and the
 * type row opens CalendarTypeActivity, whose result is stored in onActivityResult. The right
 * header button validates the form and posts it to the add or alter URL, finishing with result 111
 * or 222 on success. Times are kept in seconds and multiplied by 1000 only for display.
 */
package com.evvilin.starlibrary.starlibrary.modules.calander.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ldf.calendar.model.CalendarBean;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.InputUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AddCalendarActivity extends BaseActivity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;

    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;


    @BindView(R.id.tv_addcalendar_kaishiriqi)
    TextView tvAddcalendarKaishiriqi;
    @BindView(R.id.ll_addcalendar_kaishiriqi)
    LinearLayout llAddcalendarKaishiriqi;
    @BindView(R.id.tv_addcalendar_jieshuriqi)
    TextView tvAddcalendarJieshuriqi;
    @BindView(R.id.ll_addcalendar_jieshuriqi)
    LinearLayout llAddcalendarJieshuriqi;
    @BindView(R.id.et_addcalendar_title)
    EditText etAddcalendarTitle;
    @BindView(R.id.ll_addcalendar_title)
    LinearLayout llAddcalendarTitle;
    @BindView(R.id.tv_addcalendar_leixing)
    TextView tvAddcalendarLeixing;
    @BindView(R.id.ll_addcalendar_leixing)
    LinearLayout llAddcalendarLeixing;
    @BindView(R.id.et_addcalendar_didian)
    EditText etAddcalendarDidian;
    @BindView(R.id.ll_addcalendar_didian)
    LinearLayout llAddcalendarDidian;

    @BindView(R.id.iv_add_calendar_gongkai)
    ImageView ivAddCalendarGongkai;
    @BindView(R.id.iv_add_calendar_simi)
    ImageView ivAddCalendarSimi;
    //        具体类容
    @BindView(R.id.et_add_calendar_beizhu)
    EditText etAddCalendarBeizhu;

    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;

    /**
     * Entry being edited. Null means add mode, which decides both the URL and the result code on
     * submit.
     */
    private CalendarBean.DataBeanX.DataBean dataBean;
    /**
     * Start and end in seconds. 0 means not chosen yet, which the submit check rejects.
     */
    private long startime;
    private long endtime;
    /**
     * Current time in seconds, refreshed each time a picker opens. It is the lower bound the
     * picker callback clamps to.
     */
    private long datatime;
    /**
     * Which field the open picker writes: 1 for start, 2 for end. The single picker callback
     * branches on it.
     */
    private int timetype;
    private TimePickerView pvTime;
    /**
     * Type id and name. The id is submitted only when the name is non-empty.
     */
    private String leixingid;//类型ID
    private String dangqileixing;
    /**
     * Defaults to 1 for add mode. Edit mode copies show_state, and a 0 there is what the submit
     * check rejects.
     */
    private int baonixing = 1;//是否保密1公开2私密


    private String uid;
    private String sid;
    /**
     * Read from Constants.EnterpriseOrArtist with default 2. Value 3 loads owner data from the
     * "artistdata" extra. On the add path, any value other than 2 submits that data's ids instead
     * of the stored BID and UserId.
     */
    private int arOrag;

    private String artist;//artist
    /**
     * Parsed from the artist string, and loaded only when arOrag is 3.
     */
    private UserInfoArtist.DataBean userInfo;//artist

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_add_calendar);

    }

    @Override
    public void initView() {
        super.initView();

        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseTitle.setText("添加档期");
        tvBaseRight.setText("完成");
    }

    @Override
    public void initData() {
        super.initData();
       // Both ids are read in every case, but they are sent only on the add path when arOrag is 2.
       sid = SpTools.getString(AddCalendarActivity.this, Constants.BID, "");
       uid = SpTools.getString(AddCalendarActivity.this, Constants.UserId, "");
        dataBean= getIntent().getParcelableExtra("data");
        arOrag = SpTools.getInt(AddCalendarActivity.this, Constants.EnterpriseOrArtist, 2);
        if (dataBean!=null){
            startime = dataBean.getSdate();
            endtime = dataBean.getEdate();
            // Server dates are in seconds, so they are scaled to milliseconds for formatting.
            // After a pick, the same field is shown with a different TimeUtil formatter.
            tvAddcalendarKaishiriqi.setText(TimeUtil.getDateTimeFromMilliseconddian(Long.valueOf(startime*1000)));
            tvAddcalendarJieshuriqi.setText(TimeUtil.getDateTimeFromMilliseconddian(Long.valueOf(endtime*1000)));
            etAddcalendarTitle.setText(dataBean.getTitles());
            // A type id of "0" or empty is treated as no type and leaves leixingid null.
            if (!TextUtils.isEmpty(dataBean.getScatypeid()) && !"0".equals(dataBean.getScatypeid())) {
                leixingid = dataBean.getScatypeid();
            }
            if (!TextUtils.isEmpty(dataBean.getTypename())) {
                dangqileixing = dataBean.getTypename();
               tvAddcalendarLeixing.setText(dataBean.getTypename());
            }
            if (!TextUtils.isEmpty(dataBean.getAddress())) {
               etAddcalendarDidian.setText(dataBean.getAddress());
            }
            // The two icons form a toggle: 2 selects the private icon, and any other value selects
            // the public one.
            baonixing = dataBean.getShow_state();
            if (baonixing == 2) {
                ivAddCalendarGongkai.setImageResource(R.drawable.gk);
                ivAddCalendarSimi.setImageResource(R.drawable.smxz);
            } else {

                ivAddCalendarGongkai.setImageResource(R.drawable.gkxz);
                ivAddCalendarSimi.setImageResource(R.drawable.sm);
            }

            etAddCalendarBeizhu.setText(dataBean.getNote());

            // The artist data is read in both branches, so the type screen can be given it in edit
            // and add mode alike.
            if (arOrag == 3){
                artist = getIntent().getStringExtra("artistdata");
                //获取用户信息
                userInfo = UserInfoJSonUtils.getJsonArtist(AddCalendarActivity.this,artist);
            }
        }else {
            //获取用户信息
            if (arOrag == 3){
                artist=getIntent().getStringExtra("artistdata");
                userInfo = UserInfoJSonUtils.getJsonArtist(AddCalendarActivity.this,artist);
            }

        }
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseRight.setOnClickListener(this);
        rlBaseLeft.setOnClickListener(this);

        // Title, location and notes are free text read only on submit, so only the rows and icons
        // get listeners.
        llAddcalendarKaishiriqi.setOnClickListener(this);
        llAddcalendarJieshuriqi.setOnClickListener(this);
        llAddcalendarLeixing.setOnClickListener(this);
        ivAddCalendarGongkai.setOnClickListener(this);
        ivAddCalendarSimi.setOnClickListener(this);

    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.iv_add_calendar_gongkai:
                // Tapping the icon that is already selected does nothing. Only a change of state
                // swaps both icons.
                if (baonixing == 2) {
                    baonixing=1;

                    ivAddCalendarGongkai.setImageResource(R.drawable.gkxz);
                    ivAddCalendarSimi.setImageResource(R.drawable.sm);



                }
                break;

            case R.id.iv_add_calendar_simi:
                if (baonixing != 2) {
                    baonixing=2;
                    ivAddCalendarGongkai.setImageResource(R.drawable.gk);
                    ivAddCalendarSimi.setImageResource(R.drawable.smxz);
                }
                break;
            case R.id.ll_addcalendar_kaishiriqi:
                //获取当前时间;
                datatime = System.currentTimeMillis() / 1000;
                timetype = 1;
                // No range limits are passed.
                initTimePick(null, null);
                break;
            case R.id.ll_addcalendar_jieshuriqi:
                datatime = System.currentTimeMillis() / 1000;
                timetype = 2;
                initTimePick(null, null);
                break;
            case R.id.rl_base_right://完成
                String titname = etAddcalendarTitle.getText().toString().trim();
                // Checks run in order and stop at the first failure, so the user sees one message
                // at a time: title, then start, end and secrecy.
                if (TextUtils.isEmpty(titname)) {
                    CommonUtils.toastMessage("请输入标题");
                    return;
                }
                if (startime == 0) {
                    CommonUtils.toastMessage("请选择开始日期");
                    return;
                }
                if (endtime == 0) {
                    CommonUtils.toastMessage("请选择结束日期");
                    return;
                }
                if (baonixing == 0) {
                    CommonUtils.toastMessage("请选择保密性");
                    return;
                }
                final Map<String, String> params = new HashMap<>();
                params.put("sdate", startime + "");
                params.put("edate", endtime + "");
                params.put("titles", titname);
                // Blank location and notes are sent as empty strings rather than left out.
                String didian = etAddcalendarDidian.getText().toString().trim();
                if (!TextUtils.isEmpty(didian)) {
                    params.put("address", didian);
                } else {
                    params.put("address", "");
                }
                if (!TextUtils.isEmpty(dangqileixing)) {
                    params.put("scatypeid", leixingid);
                }

                params.put("show_state", baonixing + "");
                String bz = etAddCalendarBeizhu.getText().toString().trim();
                if (!TextUtils.isEmpty(bz)) {
                    params.put("note", bz);
                } else {
                    params.put("note", "");
                }

                // Add mode needs owner ids. They come from stored preferences when arOrag is 2,
                // and otherwise from the parsed artist info, which initData loads only when arOrag
                // is 3.
                if (dataBean == null) {

                    if (arOrag == 2) {
                        params.put("sid", sid);
                        params.put("uid", uid);
                    } else {
                        params.put("sid",userInfo.getId());
                        params.put("uid", userInfo.getUid());
                    }

                    new BaseInternetRequest(AddCalendarActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("添加失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Success is a status of "1" in the response JSON. Result 111 tells
                            // the caller an entry was added.
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                CommonUtils.toastMessage("添加成功");
                                setResult(111);
                                finish();
                            } else {
                                CommonUtils.toastMessage("添加失败");
                            }

                        }
                    }).post(UrlUtils.CalendarAdd, params, this.getForegroundActivity());
                } else {
                    // Edit mode sends the entry id and no owner ids, and reports result 222.
                    params.put("id", dataBean.getId());
                    new BaseInternetRequest(AddCalendarActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("编辑失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                CommonUtils.toastMessage("编辑成功");

                                setResult(222);
                                finish();
                            } else {
                                CommonUtils.toastMessage("编辑失败");
                            }

                        }
                    }).post(UrlUtils.CalendarAlter, params, this.getForegroundActivity());
                }

                break;
            case R.id.ll_addcalendar_leixing:
                Intent i = new Intent(AddCalendarActivity.this, CalendarTypeActivity.class);
                if (arOrag == 3){
                    // The artist string is forwarded only when arOrag is 3.
                    i.putExtra("artistdata", artist);
                }
                // Request code 333 is matched in onActivityResult.
                startActivityForResult(i, 333);
                break;
        }
    }

    public void initTimePick(Calendar statCalendar, Calendar endCalendar) {
        //添加弹框信息
        InputUtils.closeInput(AddCalendarActivity.this, etAddcalendarTitle);
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 50, 11, 31);

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //可根据需要自行截取数据显示、
                if (timetype == 1) {
                    // Start rules: if an end exists and the pick is after it, start becomes the
                    // end. Otherwise start is the later of the pick and now. Example with now =
                    // 1000 s and end = 5000 s: a pick of 6000 gives 5000, a pick of 500 gives
                    // 1000, and a pick of 3000 gives 3000.
                    if (endtime > 0) {
                        if (endtime < date.getTime() / 1000) {
                            startime = endtime;
                        } else {
                            if (datatime < date.getTime() / 1000) {
                                startime = date.getTime() / 1000;
                            } else {
                                startime = datatime;
                            }
                        }
                    } else {
                        if (datatime < date.getTime() / 1000) {
                            startime = date.getTime() / 1000;
                        } else {
                            startime = datatime;
                        }
                    }
                    tvAddcalendarKaishiriqi.setText(TimeUtil.getDateTimeFromMillisecondSeven(Long.valueOf(startime*1000)));
                }
                if (timetype == 2) {
                    //结束时间可以等于开始时间 ，开始时间不能晚于结束时间 ；结束时间晚于当前时间;
                    if (startime > 0) {
                        if (date.getTime() / 1000 > startime) {
                            endtime = date.getTime() / 1000;
                        } else {
                            endtime = startime;
                        }
                    } else if (datatime < date.getTime() / 1000) {
                        endtime = date.getTime() / 1000;
                    } else {
                        endtime = datatime;
                    }
                    tvAddcalendarJieshuriqi.setText(TimeUtil.getDateTimeFromMillisecondSeven(Long.valueOf(endtime*1000)));
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})// 默认全部显示
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("日期选择")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色 Night mode
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色 Night mode
                .setRangDate(statCalendar, endCalendar)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 333:
                if (resultCode == 333) {
                    // Only result code 333 from CalendarTypeActivity is taken, and any other
                    // result keeps the previous type. The returned Intent must carry "id" and
                    // "name" extras.
                    leixingid = data.getStringExtra("id");
                    dangqileixing = data.getStringExtra("name");
                    tvAddcalendarLeixing.setText(dangqileixing);
                }
        }
    }
}
