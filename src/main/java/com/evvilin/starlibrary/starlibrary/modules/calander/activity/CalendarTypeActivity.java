/*
 * Lets the user pick a calendar type and returns the choice to the calling screen as result code
 * 333 with "id" and "name" extras. Four fixed rows return ids "1" to "4". A list below them shows
 * types fetched from the server in initData, queried by sid or uid depending on the account kind
 * and whether the artist is authenticated. The header's right button opens a dialog that creates a
 * custom type on the server and appends it. A row's delete action removes that type on the server
 * and then locally. Activity and adapter share one list, so each change to it is followed by an
 * adapter notification.
 */
package com.evvilin.starlibrary.starlibrary.modules.calander.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.calander.adapter.CalendarTypeAdapter;
import com.evvilin.starlibrary.starlibrary.modules.calander.bean.CalendarType;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarTypeActivity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.ll_calendartype_shangyanhuodong)
    LinearLayout llCalendartypeShangyanhuodong;
    @BindView(R.id.ll_calendartype_xingxiangdaiyan)
    LinearLayout llCalendartypeXingxiangdaiyan;
    @BindView(R.id.ll_calendartype_kongxian)
    LinearLayout llCalendartypeKongxian;
    @BindView(R.id.ll_calendartype_yiding)
    LinearLayout llCalendartypeYiding;
    @BindView(R.id.rv_calendartype_recycler)
    RecyclerView rvCalendartypeRecycler;

    /**
     * The same list object the adapter was given. It is changed in place and never reassigned
     * after initData.
     */
    private List<CalendarType.DataBean> list;
    private CalendarTypeAdapter calendarTypeAdapter;
    /**
     * Raw artist JSON. It is read from preferences for account kind 2, or from the "artistdata"
     * extra for kind 3.
     */
    String artist;
    /**
     * Parsed from artist. It stays null when that string is empty or when the account kind is
     * neither 2 nor 3.
     */
    private UserInfoArtist.DataBean userInfo;
    /**
     * Read from preferences under Constants.BID, defaulting to the empty string.
     */
    private String sid;
    /**
     * Account kind from preferences, defaulting to 2. Kind 2 uses the stored artist and the
     * logged-in user; kind 3 uses the artist passed in the intent.
     */
    private int arOrag;
    /**
     * True only when the parsed artist's ifauth equals 2.
     */
    private boolean isRenzheng;
    @BindView(R.id.ll_calendartype_layout)
    LinearLayout llCalendartypeLayout;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_calendar_type);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("选择类型");
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("自定义");
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter must be created here because initListener attaches its item listener to
        // calendarTypeAdapter. Running initListener before initData would hit a null adapter.
        list = new ArrayList<>();
        calendarTypeAdapter = new CalendarTypeAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvCalendartypeRecycler.setLayoutManager(manager);
        rvCalendartypeRecycler.setAdapter(calendarTypeAdapter);
        // Routes touches to SwipeItemLayout rows so the rows can be swiped.
        rvCalendartypeRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        sid = SpTools.getString(this, Constants.BID, "");

        arOrag = SpTools.getInt(this, Constants.EnterpriseOrArtist, 2);
        // Example for kind 2: stored artist JSON with ifauth 2 makes isRenzheng true, while an
        // empty string or ifauth 1 makes it false.
        if (arOrag == 2) {
            artist = SpTools.getString(this, Constants.ArtistInfo, "");
            if (!TextUtils.isEmpty(artist)) {
                userInfo = UserInfoJSonUtils.getJsonArtist(this, artist);
                if (userInfo.getIfauth() == 2) {
                    isRenzheng = true;
                } else {
                    isRenzheng = false;
                }
            } else {
                isRenzheng = false;
            }
        } else if (arOrag == 3) {
            artist = getIntent().getStringExtra("artistdata");
            if (!TextUtils.isEmpty(artist)) {
                userInfo = UserInfoJSonUtils.getJsonArtist(this, artist);
                if (userInfo.getIfauth() == 2) {
                    isRenzheng = true;
                } else {
                    isRenzheng = false;
                }
            } else {
                isRenzheng = false;
            }
        }

        // Chooses the owner key for the query. Kind 2 sends sid when authenticated, otherwise the
        // logged-in uid. Any other kind reads from userInfo, sending its uid when unauthenticated
        // and its id as sid when authenticated.
        Map<String, String> map = new HashMap<>();
        if (arOrag == 2) {
            if (isRenzheng) {
                map.put("sid", sid);
            } else {
                map.put("uid", SpTools.getString(this, Constants.UserId, ""));
            }
        } else {
            if (!isRenzheng) {
                map.put("uid", userInfo.getUid());
            } else {
                map.put("sid", userInfo.getId());
            }
        }
        map.put("isdel", "1");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Only status "1" counts as success; any other status is ignored, like an error.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    llCalendartypeLayout.setVisibility(View.VISIBLE);
                    // Clearing first replaces earlier contents instead of appending duplicates.
                    list.clear();
                    CalendarType calendarType = new Gson().fromJson(response, CalendarType.class);
                    list.addAll(calendarType.getData());
                    // The first four returned entries are dropped, so the list shows only what
                    // follows them. For example, six entries leave two rows. The response must
                    // carry at least four entries, since remove(0) throws on an empty list.
                    list.remove(0);
                    list.remove(0);
                    list.remove(0);
                    list.remove(0);
                    calendarTypeAdapter.notifyDataSetChanged();
                }
            }
        }).post(UrlUtils.CalendarType, map, this);
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        llCalendartypeShangyanhuodong.setOnClickListener(this);
        llCalendartypeXingxiangdaiyan.setOnClickListener(this);
        llCalendartypeKongxian.setOnClickListener(this);
        llCalendartypeYiding.setOnClickListener(this);
        // Depends on calendarTypeAdapter, which initData creates.
        calendarTypeAdapter.setOnItemClickListener(new CalendarTypeAdapter.MyItemClickListener() {
            @Override
            public void onItemChankanClick(View v, int positon) {
                // Picking a fetched type returns its server id and typename with the same code 333
                // the fixed rows use.
                Intent intent = new Intent();
                intent.putExtra("id", list.get(positon).getId());
                intent.putExtra("name", list.get(positon).getTypename());
                setResult(333, intent);
                finish();
            }

            @Override
            public void onItemDelectClick(View v, final int position) {
                Map<String, String> map = new HashMap<>();
                // Kept final so the response callback can find this same object later.
                final CalendarType.DataBean item = list.get(position);
                map.put("id", item.getId());
                new BaseInternetRequest(CalendarTypeActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("删除失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            // The position is looked up again by equality because rows may have
                            // been added or removed while the request was in flight. If the item
                            // is no longer found, only the toast is shown.
                            int index = list.indexOf(item);
                            if (index >= 0) {
                                list.remove(index);
                                calendarTypeAdapter.notifyItemRemoved(index);
                                // Rebinds the rows from index onward so their positions shift down
                                // after the removal.
                                calendarTypeAdapter.notifyItemRangeChanged(index, list.size());
                            }
                            CommonUtils.toastMessage("删除成功");
                        } else {
                            CommonUtils.toastMessage("删除失败");
                        }
                    }
                }).post(UrlUtils.CalendartypeDelect, map, CalendarTypeActivity.this);
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        // Handles the header buttons and the four fixed type rows registered in initListener.
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                // Builds a dialog around a single text field for the new type name.
                View view = LayoutInflater.from(this).inflate(R.layout.edittext_layout, null);
                final android.widget.EditText et = (android.widget.EditText) view.findViewById(R.id.et_jujuehetong);
                et.setHint("请输入自定义类型");
                final android.app.AlertDialog pwdDialog = new android.app.AlertDialog.Builder(this).setTitle("")
                        .setIcon(null)
                        .setView(view)
                        .setPositiveButton("确定", null)
                        .setNegativeButton("取消", null).show();
                //因为AlertDialog自带的监听器在点击后会自动关闭dialog
                //所以在这里将AlertDialog对象显示出来，并为其按钮设置监听器
                Button button = pwdDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty trimmed input does nothing and leaves the dialog open.
                        final String content = et.getText().toString().trim();
                        if (!TextUtils.isEmpty(content)) {
                            Map<String, String> map = new HashMap<>();
                            // Kind 2 sends both sid and the logged-in uid, and kind 3 sends both
                            // from userInfo. Any other kind sends neither.
                            if (arOrag == 2) {
                                map.put("sid", sid);
                                map.put("uid", SpTools.getString(CalendarTypeActivity.this, Constants.UserId, ""));
                            } else if (arOrag == 3) {
                                map.put("uid", userInfo.getUid());
                                map.put("sid", userInfo.getId());
                            }
                            map.put("typename", content);
                            new BaseInternetRequest(CalendarTypeActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("自定义类型失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                            // The server returns only the new id. The row is
                                            // therefore built locally from that id, the current
                                            // sid and the typed name, then appended at the end of
                                            // the list.
                                            String id1 = jsonObject1.getString("id");
                                            CalendarType.DataBean dataBean = new CalendarType.DataBean();
                                            dataBean.setId(id1);
                                            dataBean.setSid(sid);
                                            dataBean.setTypename(content);
                                            list.add(dataBean);
                                            calendarTypeAdapter.notifyDataSetChanged();
                                            // The dialog closes only after a successful add. A
                                            // failure status or unparsable data keeps it open so
                                            // the user can retry.
                                            pwdDialog.dismiss();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        CommonUtils.toastMessage("自定义类型失败");
                                    }
                                }
                            }).post(UrlUtils.CalendartypeAdd, map, CalendarTypeActivity.this);
                        }
                    }
                });
                break;
            // The fixed rows send hard-coded ids "1" to "4" with their display names, in the same
            // result form as picks from the list.
            case R.id.ll_calendartype_shangyanhuodong:
                Intent intent1 = new Intent();
                intent1.putExtra("id", "1");
                intent1.putExtra("name", "商演活动");
                setResult(333, intent1);
                finish();

                break;
            case R.id.ll_calendartype_xingxiangdaiyan:
                Intent intent2 = new Intent();
                intent2.putExtra("id", "2");
                intent2.putExtra("name", "形象代言");
                setResult(333, intent2);
                finish();
                break;
            case R.id.ll_calendartype_kongxian:
                Intent intent3 = new Intent();
                intent3.putExtra("id", "3");
                intent3.putExtra("name", "空闲");
                setResult(333, intent3);
                finish();
                break;
            case R.id.ll_calendartype_yiding:
                Intent intent4 = new Intent();
                intent4.putExtra("id", "4");
                intent4.putExtra("name", "已定");
                setResult(333, intent4);
                finish();
                break;
        }
    }
}
