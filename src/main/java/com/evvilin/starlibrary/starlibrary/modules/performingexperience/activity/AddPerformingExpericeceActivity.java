/*
 * Adds or edits one entry in a performer's work history, such as a film or TV role, another work,
 * an award or an activity, chosen by the integer "type" extra. initData reads the launch extras
 * and stored preferences, picks add mode (no "data" parcelable) or edit mode, and fills and shapes
 * the form. setOnClick sends taps to the date picker, the photo source popup and the submit
 * handler. Submit checks the fields for the type, then posts through MovieOrTVAddOrEdit for types
 * 1 and 2 or otherAddOrEdit for the rest, finishing with result 111 after an add or 222 with the
 * updated bean after an edit. A picked photo is uploaded to object storage, and its public URL is
 * kept in filepath for the next submit.
 */
package com.evvilin.starlibrary.starlibrary.modules.performingexperience.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UpdataFile;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarZuopin;
import com.evvilin.starlibrary.starlibrary.utils.BottomPopupOption;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.InputUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.OssUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Form state lives in fields shared by the handlers: year and time come from the date picker,
 * filepath from the image upload, and name, shiyan, daoyan and zhuyan are copied from the inputs
 * only when the right title button is tapped, so the submit methods depend on that copy having
 * just run.
 */
public class AddPerformingExpericeceActivity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    /**
     * Photo source chosen in the popup: 1 opens the picker with the camera flag and 2 opens the
     * album. It is kept in a field because the permission callback reopens the picker later, with
     * no popup index at hand.
     */
    private int xingceOrxiangji;
    /**
     * Request code given to startActivityForResult; onActivityResult reads picked images only when
     * this code comes back.
     */
    private int IMAGE_PICKER = 1234;
    private BottomPopupOption bottomPopupOption;
    /**
     * Local file path of the most recently picked image, used both for the on-screen preview and
     * as the source file of the storage upload.
     */
    private String path;
    @BindView(R.id.ll_addperforming_mingcheng)
    LinearLayout llAddperformingMingcheng;
    @BindView(R.id.ll_addperforming_zuopinleixing)
    LinearLayout llAddperformingZuopinleixing;
    @BindView(R.id.ll_addperforming_shiyan)
    LinearLayout llAddperformingShiyan;
    @BindView(R.id.ll_addperforming_daoyan)
    LinearLayout llAddperformingDaoyan;
    @BindView(R.id.ll_addperforming_zhuyan)
    LinearLayout llAddperformingZhuyan;
    @BindView(R.id.ll_addperforming_shijian)
    LinearLayout llAddperformingShijian;
    @BindView(R.id.ll_addperformingexperice_icon)
    LinearLayout llAddperformingexpericeIcon;
    @BindView(R.id.tv_addperforming_name)
    TextView tvAddperformingName;
    @BindView(R.id.tv_addperforming_mingcheng)
    EditText tvAddperformingMingcheng;
    @BindView(R.id.tv_addperforming_zuopinleixing)
    TextView tvAddperformingZuopinleixing;
    @BindView(R.id.tv_addperforming_shiyan)
    EditText tvAddperformingShiyan;
    @BindView(R.id.tv_addperforming_daoyan)
    EditText tvAddperformingDaoyan;
    @BindView(R.id.tv_addperforming_zhuyan)
    EditText tvAddperformingZhuyan;
    @BindView(R.id.tv_addperforming_shijian)
    TextView tvAddperformingShijian;
    @BindView(R.id.iv_addperformingexperice_icon)
    ImageView ivAddperformingexpericeIcon;
    @BindView(R.id.ll_addperforming_daibiao)
    LinearLayout llAddperformingDaibiao;
    @BindView(R.id.tv_addperformingexperice_shi)
    TextView tvAddperformingexpericeShi;
    @BindView(R.id.tv_addperformingexperice_fou)
    TextView tvAddperformingexpericeFou;
    @BindView(R.id.ll_addperforming_shidaozhuyan)
    LinearLayout llAddperformingShidaozhuyan;
    /**
     * A new picker is built on every tap of the date row, so this field only holds the latest one.
     */
    private TimePickerView pvTime;
    /**
     * Work type labels from R.array.zuopinleixing; type n is shown as entry n-1, so the array
     * needs at least as many entries as the largest type passed in, which is 9.
     */
    private List<String> list;
    /**
     * Trimmed input text is copied here at submit time; year is set instead by the date picker or
     * copied from the edited bean.
     */
    private String name, shiyan, daoyan, zhuyan, year;
    private String uid;
    private String bid;
    /**
     * Public URL of the uploaded image, or the bean's existing image in some edit cases. It is
     * sent as "img" only when non-empty, and it is reset to null if the storage upload fails.
     */
    private String filepath;
    private List<String> shifouList;
    /**
     * Picked date in seconds since the epoch; 0 means no date was picked on this screen, and in
     * that case "years_sort" is not sent or stored.
     */
    private long time;
    /**
     * Set to 1 by the 是 button and 2 by the 否 button, so the starting value 2 matches the 否 state.
     */
    private int isdaibiao = 2;
    /**
     * Entry kind from the "type" extra. Per the switches, 1 and 2 carry role, director and star
     * fields, 3, 4 and 9 carry an image but no role row, 5 is an award and 6 an activity.
     */
    private int addtype;
    /**
     * Account kind read from preferences, default 2. Kind 2 sends the stored bid and user id as
     * sid and uid, kind 3 sends the id and uid of the artist passed in "artistdata", and any other
     * value adds neither key.
     */
    private int arOrag;
    /**
     * Cleared only in edit mode for types 1 and 2, where it blocks the date picker and the photo
     * popup with a toast.
     */
    private boolean isBianji = true;
    /**
     * Bean being edited, from the "data" parcelable; null means add mode and decides which
     * endpoint each submit method posts to.
     */
    private StarZuopin.DataBeanX.DataBean dataBean;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_add_performing_expericece);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing "type" falls back to 1, the film or TV role layout.
        addtype = getIntent().getIntExtra("type", 1);
        dataBean = getIntent().getParcelableExtra("data");
        // Both ids default to an empty string when preferences hold none; they are only sent for
        // account kind 2.
        uid = SpTools.getString(this, Constants.UserId, "");
        bid = SpTools.getString(this, Constants.BID, "");
        list = new ArrayList<>();
        arOrag = SpTools.getInt(this, Constants.EnterpriseOrArtist, 2);
        String[] stringArray = this.getResources().getStringArray(R.array.zuopinleixing);
        list.addAll(Arrays.asList(stringArray));
        // Labels for the 是/否 choice that the two toggle buttons show.
        shifouList = new ArrayList<>();
        shifouList.add("是");
        shifouList.add("否");
        // Edit mode fills the form from the bean, then locks or hides fields according to addtype.
        if (dataBean != null) {
            tvBaseTitle.setText("编辑");
            // The bean's own type picks the label here, so getTypes() of 1 shows list entry 0,
            // while addtype still decides the layout below.
            tvAddperformingZuopinleixing.setText(list.get(dataBean.getTypes() - 1));
            tvAddperformingMingcheng.setText(dataBean.getNames());
            switch (addtype) {
                // In edit mode, types 1 and 2 allow only the role name to change. The other text
                // fields lose focus, date and photo taps are blocked through isBianji, and
                // setDianyingListent makes taps on the locked fields show a toast.
                case 1:
                case 2:
                    tvAddperformingMingcheng.setFocusable(false);
                    tvAddperformingShiyan.setFocusable(true);
                    tvAddperformingDaoyan.setFocusable(false);
                    tvAddperformingZhuyan.setFocusable(false);
                    isBianji = false;
                    // Empty locked fields get a "cannot edit" hint instead of staying blank.
                    if (TextUtils.isEmpty(dataBean.getNames())) {
                        tvAddperformingMingcheng.setHint("暂无法编辑");
                    }
                    if (TextUtils.isEmpty(dataBean.getDirector())) {
                        tvAddperformingDaoyan.setHint("暂无法编辑");
                    }
                    if (TextUtils.isEmpty(dataBean.getTostar())) {
                        tvAddperformingZhuyan.setHint("暂无法编辑");
                    }
                    if (TextUtils.isEmpty(dataBean.getYears())) {
                        tvAddperformingShijian.setHint("暂无法编辑");
                    }
                    llAddperformingShidaozhuyan.setVisibility(View.VISIBLE);
                    llAddperformingexpericeIcon.setVisibility(View.VISIBLE);
                    tvAddperformingShiyan.setText(dataBean.getRolename());
                    tvAddperformingDaoyan.setText(dataBean.getDirector());
                    tvAddperformingZhuyan.setText(dataBean.getTostar());
                    // The image view shows the current image, using the placeholder while it loads
                    // or if it fails. filepath is seeded too, though the type 1 and 2 edit request
                    // does not send it.
                    filepath = dataBean.getImg();
                    Glide.with(this).load(dataBean.getImg()).skipMemoryCache(false).placeholder(R.drawable.tjyyjl).error(R.drawable.tjyyjl).into(ivAddperformingexpericeIcon);
                    setDianyingListent();
                    break;
                // Types 3, 4 and 9 stay fully editable because isBianji stays true, but the role
                // row is hidden.
                case 3:
                case 4:
                case 9:
                    llAddperformingShidaozhuyan.setVisibility(View.GONE);
                    llAddperformingexpericeIcon.setVisibility(View.VISIBLE);
                    tvAddperformingDaoyan.setText(dataBean.getDirector());
                    tvAddperformingZhuyan.setText(dataBean.getTostar());
                    // Seeding filepath lets an edit that picks no new photo resend the current
                    // image URL as "img" through otherAddOrEdit.
                    filepath = dataBean.getImg();
                    Glide.with(this).load(dataBean.getImg()).skipMemoryCache(false).placeholder(R.drawable.tjyyjl).error(R.drawable.tjyyjl).into(ivAddperformingexpericeIcon);
                    break;
                //获奖经历
                case 5:
                    // Awards hide both the role and image rows and relabel the name field;
                    // filepath is not seeded, so no "img" is sent unless a photo is uploaded.
                    llAddperformingShidaozhuyan.setVisibility(View.GONE);
                    llAddperformingexpericeIcon.setVisibility(View.GONE);
                    tvAddperformingName.setText("名称");
                    tvAddperformingMingcheng.setHint("请输入获取奖项名称");
                    break;
                //活动经历
                case 6:
                    llAddperformingShidaozhuyan.setVisibility(View.GONE);
                    llAddperformingexpericeIcon.setVisibility(View.GONE);
                    tvAddperformingName.setText("活动");
                    tvAddperformingMingcheng.setHint("请输入活动名称");
                    break;
            }
            // The bean's date text becomes year, so otherAddOrEdit passes its date check without a
            // new pick; time stays 0, so years_sort is left out.
            if (!TextUtils.isEmpty(dataBean.getYears())) {
                year = dataBean.getYears();
                tvAddperformingShijian.setText(year);
            }
        } else {
            // For account kind 3, the artist whose entry is being added arrives as JSON in
            // "artistdata". userInfo is only set here, and the add branches of both submit methods
            // read it when arOrag is 3.
            if (arOrag == 3) {
                String artistdata = getIntent().getStringExtra("artistdata");
                userInfo = UserInfoJSonUtils.getJsonArtist(this, artistdata);
            }
            tvBaseTitle.setText("添加");
            // In add mode addtype picks the label, so it must lie between 1 and the array size.
            tvAddperformingZuopinleixing.setText(list.get(addtype - 1));
            switch (addtype) {
                case 3:
                case 4:
                case 9:
                    llAddperformingShidaozhuyan.setVisibility(View.GONE);
                    llAddperformingexpericeIcon.setVisibility(View.VISIBLE);
                    break;
                case 1:
                case 2:
                    llAddperformingShidaozhuyan.setVisibility(View.VISIBLE);
                    llAddperformingexpericeIcon.setVisibility(View.VISIBLE);
                    break;
                //获奖经历
                case 5:
                    llAddperformingShidaozhuyan.setVisibility(View.GONE);
                    llAddperformingexpericeIcon.setVisibility(View.GONE);
                    tvAddperformingName.setText("名称");
                    tvAddperformingMingcheng.setHint("请输入获取奖项名称");
                    break;
                //活动经历
                case 6:
                    llAddperformingShidaozhuyan.setVisibility(View.GONE);
                    llAddperformingexpericeIcon.setVisibility(View.GONE);
                    tvAddperformingName.setText("活动");
                    tvAddperformingMingcheng.setHint("请输入活动名称");
                    break;
            }
        }
    }

    /**
     * Attaches toast-only click listeners to the three locked text fields. It is called only from
     * the type 1 and 2 edit branch, so in every other case those fields act as normal inputs.
     */
    private void setDianyingListent() {
        tvAddperformingMingcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.toastMessage("暂不可编辑");
            }
        });
        tvAddperformingDaoyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.toastMessage("暂不可编辑");
            }
        });
        tvAddperformingZhuyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.toastMessage("暂不可编辑");
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // The right title button, labelled 完成, is the submit action handled under rl_base_right in
        // setOnClick.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("完成");
    }

    @Override
    public void initListener() {
        // The activity itself is the click listener for all six views, and its taps arrive in
        // setOnClick.
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        llAddperformingShijian.setOnClickListener(this);
        ivAddperformingexpericeIcon.setOnClickListener(this);
        tvAddperformingexpericeShi.setOnClickListener(this);
        tvAddperformingexpericeFou.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            // The 是/否 pair acts as a two-state toggle: the chosen button gets the main color and
            // highlighted background, the other gets the muted style, and isdaibiao records 1 or
            // 2.
            case R.id.tv_addperformingexperice_shi:
                tvAddperformingexpericeShi.setTextColor(getResources().getColor(R.color.maincolor));
                tvAddperformingexpericeShi.setBackgroundResource(R.drawable.order_backgroud);
                tvAddperformingexpericeFou.setBackgroundResource(R.drawable.yuanjiaof7);
                tvAddperformingexpericeFou.setTextColor(getResources().getColor(R.color.textcolor55));
                isdaibiao = 1;
                break;
            case R.id.tv_addperformingexperice_fou:
                tvAddperformingexpericeShi.setTextColor(getResources().getColor(R.color.textcolor55));
                tvAddperformingexpericeShi.setBackgroundResource(R.drawable.yuanjiaof7);
                tvAddperformingexpericeFou.setBackgroundResource(R.drawable.order_backgroud);
                tvAddperformingexpericeFou.setTextColor(getResources().getColor(R.color.maincolor));
                isdaibiao = 2;
                break;
            case R.id.ll_addperforming_shijian:
                if (isBianji) {
                    initTimePick();
                } else {
                    CommonUtils.toastMessage("暂不可编辑");
                }
                break;
            case R.id.iv_addperformingexperice_icon:
                if (isBianji) {
                    // The popup is built once and reused; onActivityResult dismisses it, which
                    // depends on it having been created here before any picker opened.
                    if (bottomPopupOption == null) {
                        bottomPopupOption = new BottomPopupOption(this);
                        bottomPopupOption.setItemText("拍照", "从相册选择");
                        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                            @Override
                            public void onItemClick(int index) {
                                // Index 0 is the first item, 拍照 (camera), and index 1 is the
                                // album; both go through the same permission check.
                                if (index == 0) {
                                    xingceOrxiangji = 1;
                                    openCameraOrGarry();
                                }
                                if (index == 1) {
                                    xingceOrxiangji = 2;
                                    openCameraOrGarry();
                                }
                            }
                        });
                    }
                    bottomPopupOption.showPopupWindow();
                } else {
                    CommonUtils.toastMessage("暂不可编辑");
                }
                break;
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                // Inputs are read and trimmed only at this tap, so the submit methods see what is
                // on screen now.
                name = tvAddperformingMingcheng.getText().toString().trim();
                shiyan = tvAddperformingShiyan.getText().toString().trim();
                daoyan = tvAddperformingDaoyan.getText().toString().trim();
                if (TextUtils.isEmpty(daoyan)) {
                    daoyan = "";
                }
                zhuyan = tvAddperformingZhuyan.getText().toString().trim();
                if (TextUtils.isEmpty(zhuyan)) {
                    zhuyan = "";
                }
                // The checks depend on the type. A name is required for every listed type and a
                // role only for types 1 and 2, while types 3, 4, 5, 6 and 9 blank the role before
                // saving; any other type does nothing.
                switch (addtype) {
                    case 1:
                    case 2:
                        if (TextUtils.isEmpty(name)) {
                            CommonUtils.toastMessage("请输入作品名称");
                            return;
                        }
                        if (TextUtils.isEmpty(shiyan)) {
                            CommonUtils.toastMessage("请输入饰演角色");
                            return;
                        }
                        MovieOrTVAddOrEdit();
                        break;
                    case 3:
                    case 4:
                    case 9:
                        if (TextUtils.isEmpty(name)) {
                            CommonUtils.toastMessage("请输入作品名称");
                            return;
                        }
                        shiyan = "";
                        otherAddOrEdit();
                        break;
                    //获奖经历
                    case 5:
                        if (TextUtils.isEmpty(name)) {
                            CommonUtils.toastMessage("请输入获取奖项名称");
                            return;
                        }
                        shiyan = "";
                        otherAddOrEdit();
                        break;
                    //活动经历
                    case 6:
                        if (TextUtils.isEmpty(name)) {
                            CommonUtils.toastMessage("请输入活动名称");
                            return;
                        }
                        shiyan = "";
                        otherAddOrEdit();
                        break;
                }
                break;
        }
    }

    /**
     * In add mode, requires a date and posts the full entry to StarWorkAdd. In edit mode, posts
     * only the role name with sid and the bean id to StarWorkEdit, matching the fields left
     * editable.
     */
    private void MovieOrTVAddOrEdit() {
        Map map = new HashMap<>();
        map.put("rolename".toString(), shiyan);
        if (dataBean == null) {
            // The date is checked only when adding; an edit keeps the stored date and does not
            // send one.
            if (TextUtils.isEmpty(year)) {
                CommonUtils.toastMessage("请选择播出时间或登录院线时间");
                return;
            }
            map.put("types".toString(), addtype + "");
            map.put("names".toString(), name);
            map.put("tostar".toString(), zhuyan);
            map.put("director".toString(), daoyan);
            map.put("years".toString(), year);
            if (!TextUtils.isEmpty(filepath)) {
                map.put("img", filepath);
            }
            // Owner ids depend on the account kind; for kind 3, userInfo must have been loaded
            // from "artistdata" in initData.
            if (arOrag == 2) {
                map.put("sid", bid);
                map.put("uid", uid);
            } else if (arOrag == 3) {
                map.put("sid", userInfo.getId());
                map.put("uid", userInfo.getUid());
            }
            new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onError(Call call, Exception e, int requestId) {
                    CommonUtils.toastMessage("保存失败");
                }

                @Override
                public void onResponse(String response, int requestId) {
                    // Only a status of "1" counts as saved, and the caller learns of an add only
                    // through result code 111, which carries no data.
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        CommonUtils.toastMessage("保存成功");
                        setResult(111);
                        finish();
                    } else {
                        CommonUtils.toastMessage("保存失败");
                    }
                }
            }).post(UrlUtils.StarWorkAdd, map, this);
        } else {
            // The edit request takes sid from the stored bid whatever the account kind, and sends
            // no uid.
            map.put("sid", bid);
            map.put("id", dataBean.getId());
            new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onError(Call call, Exception e, int requestId) {
                    CommonUtils.toastMessage("保存失败");
                }

                @Override
                public void onResponse(String response, int requestId) {
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        CommonUtils.toastMessage("保存成功");
                        Intent intent = new Intent();
                        // Only the role name changes on the bean returned with result 222, since
                        // it is the only field this request sends.
                        dataBean.setRolename(shiyan);
                        intent.putExtra("data", dataBean);
                        setResult(222, intent);
                        finish();
                    } else {
                        CommonUtils.toastMessage("保存失败");
                    }
                }
            }).post(UrlUtils.StarWorkEdit, map, this);
        }
    }

    private UserInfoArtist.DataBean userInfo;

    /**
     * Serves types 3, 4, 5, 6 and 9 in both modes. It requires a date, sends every field plus
     * years_sort when a date was picked here and img when a URL is held, then posts to AddWork or,
     * with the bean's id, to EditWorks.
     */
    public void otherAddOrEdit() {
        if (TextUtils.isEmpty(year)) {
            CommonUtils.toastMessage("请选择播出时间或登录院线时间");
            return;
        }
        Map map = new HashMap<>();
        map.put("rolename".toString(), shiyan);
        map.put("types".toString(), addtype + "");
        map.put("names".toString(), name);
        map.put("tostar".toString(), zhuyan);
        map.put("director".toString(), daoyan);
        map.put("years".toString(), year);
        if (time != 0) {
            map.put("years_sort", time + "");
        }
        if (!TextUtils.isEmpty(filepath)) {
            map.put("img", filepath);
        }
        // An add sets sid and uid from the account kind, the same way as the role add path.
        if (dataBean == null) {
            if (arOrag == 2) {
                map.put("sid", bid);
                map.put("uid", uid);
            } else if (arOrag == 3) {
                map.put("sid", userInfo.getId());
                map.put("uid", userInfo.getUid());
            }
            new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onError(Call call, Exception e, int requestId) {
                    CommonUtils.toastMessage("保存失败");
                }

                @Override
                public void onResponse(String response, int requestId) {
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        CommonUtils.toastMessage("保存成功");
                        setResult(111);
                        finish();
                    } else {
                        CommonUtils.toastMessage("保存失败");
                    }
                }
            }).post(UrlUtils.AddWork, map, this);
        } else {
            // An edit identifies the row only by the bean's id; sid and uid are not sent.
            map.put("id", dataBean.getId());
            new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onError(Call call, Exception e, int requestId) {
                    CommonUtils.toastMessage("保存失败");
                }

                @Override
                public void onResponse(String response, int requestId) {
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        CommonUtils.toastMessage("保存成功");
                        // The returned bean is updated with exactly the values sent, so the caller
                        // can refresh its row without reloading; years_sort and img keep their old
                        // values when they were not sent.
                        Intent intent = new Intent();
                        dataBean.setNames(name);
                        dataBean.setRolename(shiyan);
                        dataBean.setDirector(daoyan);
                        dataBean.setTostar(zhuyan);
                        dataBean.setYears(year);
                        if (time != 0) {
                            dataBean.setYears_sort(time);
                        }
                        if (!TextUtils.isEmpty(filepath)) {
                            dataBean.setImg(filepath);
                        }
                        intent.putExtra("data", dataBean);
                        setResult(222, intent);
                        finish();
                    } else {
                        CommonUtils.toastMessage("保存失败");
                    }
                }
            }).post(UrlUtils.EditWorks, map, this);
        }
    }

    public void initTimePick() {
        // Closes the keyboard first so it does not cover the wheels; only the year, month and day
        // wheels are shown.
        InputUtils.closeInput(this, tvAddperformingMingcheng);
        Calendar selectedDate = Calendar.getInstance();
        // endDate is set to 31 December (month 11, since Calendar months start at 0) fifty years
        // after the current year.
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 50, 11, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Milliseconds are divided by 1000 for years_sort, e.g. a getTime of
                // 1,234,567,890,000 gives 1,234,567,890; year holds the formatted text that is
                // sent as "years" and shown in the row.
                time = date.getTime() / 1000;
                year = TimeUtil.getDateTimeFromMilliseconds(date.getTime());
                tvAddperformingShijian.setText(year);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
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
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    private void openCameraOrGarry() {
        // Both sources are gated on READ_EXTERNAL_STORAGE. When it is granted the picker opens at
        // once; otherwise a toast appears if the system says a rationale should be shown, and the
        // outcome arrives in onRequestPermissionsResult with code 200.
        if (ContextCompat.checkSelfPermission(AddPerformingExpericeceActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {//有权限，加载
            openGallery();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                CommonUtils.toastMessage("请授予app打开相册权限");
            }
            ActivityCompat.requestPermissions(AddPerformingExpericeceActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);
        }
    }

    private void openGallery() {
        // Sets the shared ImagePicker to pick one image without cropping, then opens its grid with
        // "TAKE" true for the camera choice or false for the album; a xingceOrxiangji other than 1
        // or 2 opens nothing.
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(false);
        if (xingceOrxiangji == 1) {
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("TAKE", true);
            startActivityForResult(intent, IMAGE_PICKER);
        } else if (xingceOrxiangji == 2) {
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("TAKE", false);
            startActivityForResult(intent, IMAGE_PICKER);
        }
    }

    /**
     * Request code for the storage permission request, matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_MEDIA_CONTENT_CONTROL:
                // Only the first grant result is checked because a single permission is requested;
                // on grant, the picker opens with the source saved in xingceOrxiangji.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openGallery();
                    CommonUtils.toastMessage("已获得打开相册权限");
                } else {
                    CommonUtils.toastMessage("未获得打开相册权限");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's RESULT_CODE_ITEMS. It shows the local preview, asks the server
        // for an upload target, starts the storage upload and records the resulting URL in
        // filepath.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            bottomPopupOption.dismiss();
            // A missing intent or a different request code ends in the 没有数据 toast.
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Multi mode is off, so the first item is the only picked image.
                    path = images.get(0).path;
                    //返回数据

                    ImagePicker.getInstance().getImageLoader().displayImage(this, path, ivAddperformingexpericeIcon, 0, 0);
                    Map<String, String> map = new HashMap<String, String>();
                    // The upload target is requested with types "2" and the user's id; the reply
                    // supplies the domain, directory and file name.
                    map.put("types", "2");
                    map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(okhttp3.Call call, Exception e, int requestId) {
                            CommonUtils.toastMessage("图片上传失败");
                        }

                        @Override
                        public void onResponse(String response, int requestId) {
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                Gson gson = new Gson();
                                UpdataFile updataFile = gson.fromJson(response, UpdataFile.class);
                                // The object key is dir/fname.jpg; for example, dir "a" and fname
                                // "b" give key "a/b.jpg", uploaded from the local path as a JPEG.
                                final PutObjectRequest put = new PutObjectRequest(Constants.bucketName, updataFile.getData().getDir()
                                        + "/" + updataFile.getData().getFname() + ".jpg", path);
                                ObjectMetadata metadata = new ObjectMetadata();
                                metadata.setContentType("image/jpeg");
                                put.setMetadata(metadata);
                                //将得到的ObjectKey与Bucket拼接成图片的完整路径。
                                filepath = updataFile.getData().getDomain() + "/" + updataFile.getData().getDir()
                                        + "/" + updataFile.getData().getFname() + ".jpg";
                                // filepath already holds domain/dir/fname.jpg, e.g. "d/a/b.jpg",
                                // before this asynchronous put starts, so a submit made during the
                                // upload sends that URL; onSuccess leaves it unchanged.
                                OssUtil.getOss(AddPerformingExpericeceActivity.this).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    }

                                    @Override
                                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                        // With filepath cleared, the next submit leaves out "img",
                                        // and an edit keeps the old image on the returned bean.
                                        filepath = null;
                                        CommonUtils.toastMessage("图片上传失败");
                                    }
                                });
                            } else {
                                CommonUtils.toastMessage("图片上传失败");
                            }
                        }
                    }, null).post(UrlUtils.updataFile, map, this);
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
