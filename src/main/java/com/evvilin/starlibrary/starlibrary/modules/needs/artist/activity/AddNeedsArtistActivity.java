/*
 * Collects a title, a set of industries, free-text details and up to maxImgCount images for a
 * need, then posts them to the add endpoint, or to the edit endpoint when a "data" parcelable is
 * passed in. initView picks the mode, initData fills the fields and starts the industry-list
 * fetch, and initListener wires clicks; initListener uses the adapter built in initData, so it
 * must run after it. Images go from the grid's add slot through BottomPopupOption, the storage
 * permission check and ImagePicker to onActivityResult, which asks the server for a file name per
 * image, records its URL and uploads it to OSS. selImageList (what the grid shows) and pathList
 * (the URLs submitted) stay index-aligned, while hangye and biaoti hold the industry and title
 * text that gets sent.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.adapter.ImgPickerNeedAdapter;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.bean.MyNeedArtistBean;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UpdataFile;
import com.evvilin.starlibrary.starlibrary.utils.BottomPopupOption;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.EditTextUtil;
import com.evvilin.starlibrary.starlibrary.utils.InputUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.OssUtil;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.GridViewforScrollView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The image-delete callback comes from the grid adapter, and the touch callback is used only for
 * the details field, so it can scroll inside the page.
 */
public class AddNeedsArtistActivity extends BaseActivity implements ImgPickerNeedAdapter.OnImageDeleteListener, View.OnTouchListener {

    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult only acts on this
     * code.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;

    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_addneeds_ar_xuqiubiaoti)
    TextView tvAddneedsArXuqiubiaoti;
    @BindView(R.id.ll_addneeds_ar_xuqiubiaoti)
    LinearLayout llAddneedsArXuqiubiaoti;
    @BindView(R.id.tv_addneeds_ar_shiyonghangye)
    TextView tvAddneedsArShiyonghangye;
    @BindView(R.id.ll_addneeds_ar_shiyonghangye)
    LinearLayout llAddneedsArShiyonghangye;
    @BindView(R.id.et_addneeds_ar_xiangqing)
    EditText etAddneedsArXiangqing;
    @BindView(R.id.gv_addneeds_ar_gridview)
    GridViewforScrollView gvAddneedsArGridview;

    /**
     * Built on the first tap of the add slot and reused after that; onActivityResult dismisses it
     * when a pick comes back.
     */
    private BottomPopupOption bottomPopupOption;
    /**
     * Image cap shared by three places: the adapter gets it, openGallery derives the remaining
     * multi-select count from it, and the grid click compares pathList's size against it.
     */
    private int maxImgCount = 2;//允许选择图片最大数
    /**
     * Images shown in the grid. Entries loaded in edit mode carry a URL as their path, and picked
     * entries carry a local file path; index i always matches pathList index i.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    private ImgPickerNeedAdapter adapter;
    /**
     * Request code for ImagePicker's screen, checked in onActivityResult together with its result
     * code.
     */
    private int IMAGE_PICKER = 1234;

    /**
     * Opens the picker at once if read-storage permission is already held; otherwise it asks for
     * it, and onRequestPermissionsResult continues to openGallery on a grant. The rationale toast
     * appears only when the system reports a rationale is due, but the request is made in both
     * cases.
     */
    private void openCameraOrGarry() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                CommonUtils.toastMessage("请授予app打开相册权限");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first grant result is checked; an empty
        // grantResults array counts as a denial.
        if (requestCode == REQUEST_CODE_MEDIA_CONTENT_CONTROL) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                CommonUtils.toastMessage("未获得打开相册权限");
            }
        }
    }

    private void openGallery() {
        // The ImagePicker settings live on the shared getInstance object, so multi mode and crop
        // are reset first; otherwise the camera path would inherit multi mode left by an earlier
        // gallery pick.
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(false);
        // xingceOrxiangji is set by the popup: 1 opens the camera directly for a single shot, 2
        // opens the multi-select grid. Any other value opens nothing.
        if (xingceOrxiangji == 1) {
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
            startActivityForResult(intent, IMAGE_PICKER);
        } else if (xingceOrxiangji == 2) {
            ImagePicker.getInstance().setCrop(false);// 是否需要裁剪
            ImagePicker.getInstance().setMultiMode(true);// 多选
            // Remaining room, for example a cap of 2 with one image already chosen gives a limit
            // of 1. The grid click only gets here while pathList, and so selImageList, is below
            // the cap, so the limit is at least 1.
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());// 最多选择数量
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, false); // 是否是直接打开相机
            startActivityForResult(intent, IMAGE_PICKER);
        }

    }

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_add_needs2);
    }

    private int arOrag;

    @Override
    public void initView() {
        super.initView();
        // Read from SharedPreferences with a default of 2; on submit in add mode, 2 takes uid and
        // sid from preferences and 3 takes them from userInfo.
        arOrag = SpTools.getInt(AddNeedsArtistActivity.this, Constants.EnterpriseOrArtist, 2);

        // A null dataBean means add mode and a non-null one means edit mode; initData and the
        // submit button both branch on this.
        dataBean = getIntent().getParcelableExtra("data");
        if (dataBean == null) {
            tvBaseTitle.setText("添加需求");
            if (arOrag == 3) {
                // Add mode with arOrag 3 parses the "artistdata" JSON extra into userInfo, whose
                // uid and id are sent on submit.
                userInfo = UserInfoJSonUtils.getJsonArtist(AddNeedsArtistActivity.this
                        , getIntent()
                                .getStringExtra("artistdata"))
                ;
            }
        } else {
            tvBaseTitle.setText("编辑需求");
        }


        // The right header button acts as submit; its click is handled in setOnClick under
        // rl_base_right.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("完成");
    }


    /**
     * sidchooselist, sidList and nameList come back from IndustryArtistActivity and are passed to
     * it again on the next open, so it can restore the earlier choice.
     */
    private List<String> sidchooselist;

    private List<String> hangyeList;
    private List<String> nameList;
    private List<String> sidList;
    /**
     * Raw response of getHangyeData, empty until a fetch succeeds; the industry click uses that
     * emptiness to decide between opening the screen and fetching again.
     */
    private String hangyeString;
    private String uid;
    private String bid;

    private UserInfoArtist.DataBean userInfo;
    /**
     * Industries joined with ";", both shown and submitted; hangyeList holds the same entries one
     * by one and is copied into dataBean after a successful edit.
     */
    private String hangye;
    /**
     * True only while a fetch started by the industry click is pending, so its response opens the
     * screen or shows a failure toast; the fetch from initData leaves it false and stays silent.
     */
    private boolean isProgress;
    private int xingceOrxiangji;
    private ProgressDialogUtils progressDialogUtils;
    private MyNeedArtistBean.DataBeanX.DataBean dataBean;
    /**
     * One URL per image for submission, with "" while the server has not yet named the file or
     * after its upload failed.
     */
    private List<String> pathList;
    private String biaoti;
    private List<String> biaotiList;
    private OptionsPickerView options;

    @Override
    public void initData() {
        super.initData();
        // All lists start empty and non-null here, so the sidList null checks before opening the
        // industry screen always pass until a result replaces it.
        sidList = new ArrayList<>();
        nameList = new ArrayList<>();
        sidchooselist = new ArrayList<>();
        hangyeList = new ArrayList<>();
        pathList = new ArrayList<>();
        biaotiList = new ArrayList<>();
        // The title choices come only from this string-array resource, and the picker offers
        // nothing else.
        String[] stringArray = getResources().getStringArray(R.array.xuqiubiaoti);
        biaotiList.addAll(Arrays.asList(stringArray));
        // Both default to ""; uid goes into every upload name request and, for arOrag 2, into the
        // add request along with bid as sid.
        uid = SpTools.getString(AddNeedsArtistActivity.this, Constants.UserId, "");
        bid = SpTools.getString(AddNeedsArtistActivity.this, Constants.BID, "");
        progressDialogUtils = new ProgressDialogUtils(AddNeedsArtistActivity.this);

        // Edit mode prefills every field from dataBean.
        if (dataBean != null) {
            tvAddneedsArXuqiubiaoti.setText(dataBean.getTitle());
            biaoti = dataBean.getTitle();
            hangyeList.addAll(dataBean.getIndustry());
            // Joins with ";", so ["A","B"] gives "A;B". With no industries hangye stays null, and
            // submit then stops at the industry check.
            for (int i = 0; i < hangyeList.size(); i++) {
                if (i == 0) {
                    hangye = hangyeList.get(i);
                } else {
                    hangye += ";" + hangyeList.get(i);
                }
            }
            tvAddneedsArShiyonghangye.setText(hangye);
            etAddneedsArXiangqing.setText(dataBean.getDetails());
            // The stored image string is split on ";", and each piece goes into both lists at the
            // same index. Existing images therefore count toward the cap and are resubmitted
            // unchanged as URLs.
            if (dataBean.getImg() != null && dataBean.getImg().length() != 0) {
                String[] split = dataBean.getImg().split(";");
                for (int i = 0; i < split.length; i++) {
                    pathList.add(split[i]);
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = split[i];
                    selImageList.add(imageItem);
                }
            }
        }

        // The adapter gets selImageList and the cap; the grid click asks it for getAddPosition to
        // tell the add slot from an image.
        adapter = new ImgPickerNeedAdapter(AddNeedsArtistActivity.this, selImageList, maxImgCount);
        adapter.setImages(selImageList);
        gvAddneedsArGridview.setAdapter(adapter);
        // Fetches the industry list quietly up front, with isProgress false, so the first tap on
        // the industry row can open the screen without waiting.
        getHangyeData();
    }

    private void getDatas() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", dataBean.getId() + "");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                String status = JsonUtil.getstatus(response);
                if ("1".equals(status)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        String industry = data.getString("industry");
                        tvAddneedsArXuqiubiaoti.setText(dataBean.getTitle());

                        biaoti = dataBean.getTitle();
                        tvAddneedsArShiyonghangye.setText(hangye);
                        etAddneedsArXiangqing.setText(dataBean.getDetails());
                        if (dataBean.getImg() != null && dataBean.getImg().length() != 0) {
                            String[] split = dataBean.getImg().split(";");
                            for (int i = 0; i < split.length; i++) {
                                pathList.add(split[i]);
                                ImageItem imageItem = new ImageItem();
                                imageItem.path = split[i];
                                selImageList.add(imageItem);
                            }
                            adapter.setImages(selImageList);
                            gvAddneedsArGridview.setAdapter(adapter);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        }).post(UrlUtils.AristNeedsDetail, paramsMap, AddNeedsArtistActivity.this);
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        adapter.setOnImageDeleteListener(this);
        llAddneedsArXuqiubiaoti.setOnClickListener(this);
        llAddneedsArShiyonghangye.setOnClickListener(this);
        // See onTouch: lets the details field scroll its own text when it overflows.
        etAddneedsArXiangqing.setOnTouchListener(this);
        rlBaseRight.setOnClickListener(this);
        gvAddneedsArGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The add slot only opens the chooser while pathList is below the limit. pathList
                // holds a URL slot for every image, named or not.
                if (pathList.size() != maxImgCount &&
                        i == adapter.getAddPosition()) {//选择图片
                    // Option 0 sets camera mode and option 1 sets album mode; both then go through
                    // the permission check.
                    if (bottomPopupOption == null) {
                        bottomPopupOption = new BottomPopupOption(AddNeedsArtistActivity.this);
                        bottomPopupOption.setItemText("拍照", "从相册选择");
                        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                            @Override
                            public void onItemClick(int select) {
                                if (select == 0) {
                                    xingceOrxiangji = 1;
                                    openCameraOrGarry();
                                }
                                if (select == 1) {
                                    xingceOrxiangji = 2;
                                    openCameraOrGarry();
                                }
                            }
                        });
                    }
                    bottomPopupOption.showPopupWindow();
                } else if (pathList.size() == maxImgCount) {
                    CommonUtils.toastMessage("选择照片数量已达上限");

                }
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.ll_addneeds_ar_xuqiubiaoti:
                // biaotiList is filled from the resource in initData, so it is empty only when
                // that array is empty.
                if (biaotiList.size() != 0) {
                    initDataPick(biaotiList, "需求标题");
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_addneeds_ar_shiyonghangye:
                // With no industry list cached yet (the fetch in initData has not succeeded), the
                // list is fetched again under a progress dialog, and the screen opens from the
                // response. Otherwise the cached list is passed.
                if (!TextUtils.isEmpty(hangyeString)) {
                    Intent intent = new Intent(AddNeedsArtistActivity.this, IndustryArtistActivity.class);
                    intent.putExtra("hangye", hangyeString);
                    if (sidList != null) {
                        intent.putExtra("sidlist", (Serializable) sidList);
                        intent.putExtra("namelist", (Serializable) nameList);
                        intent.putExtra("sidchooselist", (Serializable) sidchooselist);
                    }
                    startActivityForResult(intent, 1000);
                } else {
                    progressDialogUtils.showDialog();
                    isProgress = true;
                    getHangyeData();

                }
                break;
            case R.id.rl_base_right:
                // Title and industry are required; details and images may be empty.
                if (TextUtils.isEmpty(biaoti)) {
                    CommonUtils.toastMessage("请选择需求标题");
                    return;
                }
                if (TextUtils.isEmpty(hangye)) {
                    CommonUtils.toastMessage("请选择适用行业");
                    return;
                }
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("title", biaoti);
                paramsMap.put("industry", hangye);
                // "states" is always "1", for adds and edits alike.
                paramsMap.put("states", "1");
                // Details are trimmed, so text made only of whitespace is sent as "".
                if (TextUtils.isEmpty(etAddneedsArXiangqing.getText().toString().trim())) {
                    paramsMap.put("details", "");
                } else {
                    paramsMap.put("details", etAddneedsArXiangqing.getText().toString().trim());
                }
                String img = "";
                // Images are joined with ";", the same separator initData splits on, leaving out
                // empty slots. For example, ["a","","b"] becomes "a;b", and no images gives "".
                List<String> urls = new ArrayList<>(pathList);
                urls.removeAll(Collections.singleton(""));
                for (int i = 0; i < urls.size(); i++) {
                    if (i == 0) {
                        img = urls.get(i);
                    } else {
                        img += ";" + urls.get(i);
                    }
                }
                paramsMap.put("img", img);
                // Add mode sends uid and sid chosen by arOrag; any value other than 2 or 3 sends
                // neither. Edit mode sends the record id instead.
                if (dataBean == null) {
                    if (arOrag == 2) {
                        paramsMap.put("uid", uid);
                        paramsMap.put("sid", bid);
                    } else if (arOrag == 3) {
                        paramsMap.put("uid", userInfo.getUid());
                        paramsMap.put("sid", userInfo.getId());
                    }
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                CommonUtils.toastMessage("保存成功");
                                // Result 111 tells the caller an add succeeded; no data comes with
                                // it.
                                setResult(111);
                                finish();
                            } else {
                                CommonUtils.toastMessage("保存失败");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }
                    })
                            .post(UrlUtils.AddArtistNeed, paramsMap, AddNeedsArtistActivity.this)
                    ;
                } else {
                    paramsMap.put("id", dataBean.getId());
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                CommonUtils.toastMessage("保存成功");
                                // The image string is rebuilt from the URLs that were sent.
                                String img = "";
                                for (int i = 0; i < urls.size(); i++) {
                                    if (i == 0) {
                                        img = urls.get(i);
                                    } else {
                                        img += ";" + urls.get(i);
                                    }
                                }
                                // dataBean is updated locally so the caller can refresh from
                                // result 222 without fetching again. The industry list set here
                                // holds entries with "?" turned into "/" when the industry screen
                                // set them.
                                dataBean.setImg(img);
                                dataBean.setIndustry(hangyeList);
                                dataBean.setTitle(biaoti);
                                dataBean.setDetails(etAddneedsArXiangqing.getText().toString().trim());
                                Intent intent = new Intent();
                                intent.putExtra("data", dataBean);
                                // Result 222 returns the updated record under "data".
                                setResult(222, intent);
                                finish();
                            } else {
                                CommonUtils.toastMessage("保存失败");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }
                    })
                            .post(UrlUtils.EditArtistNeeds, paramsMap, AddNeedsArtistActivity.this)
                    ;
                }
                break;
        }
    }

    private void initDataPick(List<String> typelist, String title) {
        // The keyboard for the details field is closed first so it does not cover the picker.
        InputUtils.closeInput(this, etAddneedsArXiangqing);

        // A new picker is built on every call. The chosen index is read back from biaotiList, and
        // the title is stored and shown.
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                biaoti = biaotiList.get(options1);
                tvAddneedsArXuqiubiaoti.setText(biaoti);
            }
        }).setTitleText(title).build();
        options.setPicker(typelist);
        options.show();
    }

    /**
     * Posts showrow 1000 and types 5 to the data-list endpoint. A response with status "1" is
     * cached raw in hangyeString, and the industry screen opens only if the fetch came from a tap;
     * failures toast only in that case too.
     */
    private void getHangyeData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("showrow", "1000");
        paramsMap.put("types", "5");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                // The dialog is dismissed on every outcome, even for the quiet fetch that never
                // showed it, so the dialog from a tap never lingers.
                progressDialogUtils.dissmisDialog();
                String status = JsonUtil.getstatus(response);
                if ("1".equals(status)) {
                    hangyeString = response;
                    if (isProgress) {
                        isProgress = false;
                        Intent intent = new Intent(AddNeedsArtistActivity.this, IndustryArtistActivity.class);
                        intent.putExtra("hangye", hangyeString);
                        if (sidList != null) {
                            intent.putExtra("sidlist", (Serializable) sidList);
                            intent.putExtra("namelist", (Serializable) nameList);
                            intent.putExtra("sidchooselist", (Serializable) sidchooselist);
                        }
                        startActivityForResult(intent, 1000);
                    }
                } else {
                    if (isProgress) {
                        isProgress = false;
                        CommonUtils.toastMessage("请求数据失败");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                progressDialogUtils.dissmisDialog();
                if (isProgress) {
                    isProgress = false;
                    CommonUtils.toastMessage("请求数据失败");
                }
            }
        })
                .post(UrlUtils.DataListUrl, paramsMap, AddNeedsArtistActivity.this);
    }

    @Override
    public void onImageDrag(int fromPosition, int toPosition) {

    }

    @Override
    public void onImageDelete(int position) {
        // Both lists are indexed alike, so the same position is removed from each. Every image,
        // named or not, has its slot in pathList.
        if (pathList.size() > position) {
            selImageList.remove(position);
            adapter.setImages(selImageList);
            pathList.remove(position);
            gvAddneedsArGridview.setAdapter(adapter);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//图片选择返回
            // The pick started from the popup, so it is closed now that items are back.
            bottomPopupOption.dismiss();

            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // selImageList drives the grid straight away. pathList, which is what gets
                    // submitted, gets an empty slot per image, filled in as uploads are named below.
                    selImageList.addAll(images);
                    pathList.addAll(Collections.nCopies(images.size(), ""));
                    adapter.setImages(selImageList);
                    gvAddneedsArGridview.setAdapter(adapter);
                    // One parameter map, with types 2 and uid, is shared by every name request in
                    // the loop below.
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("types", 2 + "");
                    paramsMap.put("uid", uid);
                    // Each image makes its own name request; each response fills its own image's
                    // slot, whatever order the responses arrive in.
                    for (int i = 0; i < images.size(); i++) {
                        // A copy of the loop index that the anonymous callback can capture.
                        int finalI = i;
                        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onResponse(String response, int id) {
                                String status = JsonUtil.getstatus(response);
                                if ("1".equals(status)) {
                                    Gson gson = new Gson();
                                    UpdataFile updataFile = gson.fromJson(response, UpdataFile.class);
                                    // The object key is dir/fname.jpg from the server's reply, and
                                    // the bytes come from the image's local path.
                                    PutObjectRequest put = new PutObjectRequest(Constants.bucketName, updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg",
                                            images.get(finalI).path);
                                    ObjectMetadata o = new ObjectMetadata();
                                    o.setContentType("image/jpeg");
                                    put.setMetadata(o);
                                    // The URL enters its image's slot (none if the image was
                                    // deleted meanwhile) as soon as the server names the file,
                                    // before the OSS put finishes. A failed put shows a toast and
                                    // takes the URL out of its slot again.
                                    String url = updataFile.getData().getDomain() + "/" + updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg";
                                    // indexOf finds the image's current position, which shifts if
                                    // an earlier image was deleted meanwhile; -1 means it is gone,
                                    // and then no slot is written.
                                    int at = selImageList.indexOf(images.get(finalI));
                                    if (at >= 0) {
                                        pathList.set(at, url);
                                    }
                                    OssUtil.getOss(AddNeedsArtistActivity.this).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                        @Override
                                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        }

                                        @Override
                                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                            // The toast and the list change are posted to the UI
                                            // thread, where the grid callbacks also change
                                            // pathList. replaceAll turns any slot holding this URL
                                            // back to "", so submit leaves it out.
                                            runOnUiThread(() -> {
                                                CommonUtils.toastMessage("图片上传失败");
                                                Collections.replaceAll(pathList, url, "");
                                            });
                                        }
                                    });
                                } else {
                                    // A status other than "1" leaves the image's slot at "", so it
                                    // is not submitted.
                                    CommonUtils.toastMessage("图片上传失败");
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("图片上传失败");
                            }
                        }, null)
                                .post(UrlUtils.updataFile, paramsMap, AddNeedsArtistActivity.this);
                    }
                }
            } else {
                // Shown when the item result has no data or answers a request other than
                // IMAGE_PICKER.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }

        if (resultCode == 1001 && requestCode == 1000) {
            List<String> baocun = data.getStringArrayListExtra("baocun");
            // Kept so the industry screen can reopen with the same choices.
            sidList = (List<String>) data.getSerializableExtra("sidList");
            nameList = (List<String>) data.getSerializableExtra("nameList");
            sidchooselist = (List<String>) data.getSerializableExtra("sidchooselist");
            // hangye and hangyeList are rebuilt from "baocun". For example, ["A?B","C"] gives
            // hangye "A?B;C", a displayed "A/B;C", and hangyeList ["A/B","C"]. An empty or missing
            // list leaves hangye "", which submit rejects.
            hangye = "";
            hangyeList.clear();
            if (baocun != null && baocun.size() != 0) {
                for (int i = 0; i < baocun.size(); i++) {
                    if (TextUtils.isEmpty(hangye)) {
                        hangye = baocun.get(i);

                    } else {
                        hangye += ";" + baocun.get(i);
                    }

                    hangyeList.add(baocun.get(i).replace("?", "/"));

                }
            }
            tvAddneedsArShiyonghangye.setText(hangye.replace("?", "/"));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.et_addneeds_ar_xiangqing) {
            if (EditTextUtil.canVerticalScroll(etAddneedsArXiangqing)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }
}
