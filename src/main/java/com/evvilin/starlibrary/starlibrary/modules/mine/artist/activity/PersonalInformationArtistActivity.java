/*
 * Screen for editing an artist profile. initData fills the form from JSON taken from the intent
 * extra "data" or, failing that, from shared preferences. Tapping the picture row opens a popup;
 * the choice sets xingceOrxiangji, openCameraOrGarry checks storage permission, and openGallery
 * launches the picker. onActivityResult shows the chosen image, asks the server for a directory
 * and file name, and uploads the file to OSS; only that upload's success sets filepath. The save
 * button then posts the form to AddArtist or ArtistAlter, chosen by arOrag and bid.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.ImageActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UpdataFile;
import com.evvilin.starlibrary.starlibrary.utils.BottomPopupOption;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.InputUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.OssUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.ToastShow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能:个人信息编辑
 */
public class PersonalInformationArtistActivity extends BaseActivity {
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
    @BindView(R.id.iv_personalinformation_ar_photo)
    ImageView ivPersonalinformationArPhoto;
    @BindView(R.id.ll_personalinformation_ar_photo)
    LinearLayout llPersonalinformationArPhoto;
    @BindView(R.id.et_personalinformation_ar_xingming)
    EditText etPersonalinformationArXingming;
    @BindView(R.id.ll_personalinformation_ar_xingming)
    LinearLayout llPersonalinformationArXingming;
    @BindView(R.id.et_personalinformation_ar_qq)
    EditText etPersonalinformationArQq;
    @BindView(R.id.ll_personalinformation_ar_qq)
    LinearLayout llPersonalinformationArQq;
    @BindView(R.id.et_personalinformation_ar_weixin)
    EditText etPersonalinformationArWeixin;
    @BindView(R.id.ll_personalinformation_ar_weixin)
    LinearLayout llPersonalinformationArWeixin;
    @BindView(R.id.et_personalinformation_ar_weibo)
    EditText etPersonalinformationArWeibo;
    @BindView(R.id.ll_personalinformation_ar_weibo)
    LinearLayout llPersonalinformationArWeibo;
    @BindView(R.id.et_personalinformation_ar_youxiang)
    EditText etPersonalinformationArYouxiang;
    @BindView(R.id.ll_personalinformation_ar_youxiang)
    LinearLayout llPersonalinformationArYouxiang;
    @BindView(R.id.et_personalinformation_ar_dizhi)
    EditText etPersonalinformationArDizhi;
    @BindView(R.id.ll_personalinformation_ar_dizhi)
    LinearLayout llPersonalinformationArDizhi;
    /**
     * Request code passed to startActivityForResult in openGallery and matched again in
     * onActivityResult.
     */
    private int IMAGE_PICKER = 1234;
    /**
     * Permission request code sent by openCameraOrGarry and matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;
    /**
     * Profile parsed in initData; it stays null when neither the intent nor preferences hold any
     * JSON.
     */
    private UserInfoArtist.DataBean userInfo;

    /**
     * Full URL of the uploaded picture, set only in the OSS success callback; while empty, save
     * sends no "head" parameter.
     */
    private String filepath;
    /**
     * Id sent as "id" to ArtistAlter; when empty in the arOrag 2 branch, save creates a record
     * through AddArtist instead.
     */
    private String bid;
    /**
     * Read from preferences with default 2; save handles only 2 and 3, and any other value sends
     * nothing after validation.
     */
    private int arOrag;
    /**
     * These three hold the trimmed text of their boxes as of the last save press.
     */
    private String wchat = "";
    private String weibo = "";
    private String youxiang = "";
    /**
     * Created on the first tap of the picture row and reused after that; onActivityResult
     * dismisses it.
     */
    private BottomPopupOption bottomPopupOption;
    private int xingceOrxiangji;//1-相机，2-相册
    /**
     * Starts as the profile's head URL and becomes the local file path once an image is picked; it
     * feeds both ImageActivity and the OSS upload.
     */
    private String path;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_personal_information_ar);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("个人信息");
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("保存");
    }

    @Override
    public void initData() {
        super.initData();
        bid = SpTools.getString(this, Constants.BID, "");
        arOrag = SpTools.getInt(this, Constants.EnterpriseOrArtist, 2);
        String artistInfo = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(artistInfo)) {
            artistInfo = SpTools.getString(this, Constants.ArtistInfo, "");
        }
        // With no JSON, userInfo stays null and the name box remains editable.
        if (!TextUtils.isEmpty(artistInfo)) {
            userInfo = UserInfoJSonUtils.getJsonArtist(this, artistInfo);
            path = userInfo.getHead();
            GlideUtils.setImageDefault(this, path, ivPersonalinformationArPhoto);
            etPersonalinformationArQq.setText(userInfo.getQq());
            etPersonalinformationArWeixin.setText(userInfo.getWx());
            etPersonalinformationArWeibo.setText(userInfo.getWeibo());
            etPersonalinformationArYouxiang.setText(userInfo.getEmail());
            etPersonalinformationArXingming.setText(userInfo.getNames());
            // An ifauth of 2 or 3 locks the name box, and the edit branches of save then leave
            // "names" out of the request.
            if (userInfo.getIfauth() == 2 || userInfo.getIfauth() == 3) {
                etPersonalinformationArXingming.setEnabled(false);
            } else {
                etPersonalinformationArXingming.setEnabled(true);
            }
        } else {
            etPersonalinformationArXingming.setEnabled(true);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        ivPersonalinformationArPhoto.setOnClickListener(this);
        llPersonalinformationArPhoto.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:

                finish();
                break;
            // Validation runs before any request is built: a name is required, and an email is
            // checked only when one was typed. Either failure returns early with a toast.
            case R.id.rl_base_right:
                String names = etPersonalinformationArXingming.getText().toString().trim();
                if (TextUtils.isEmpty(names)) {
                    CommonUtils.toastMessage("请输入姓名");
                    return;
                }
                youxiang = etPersonalinformationArYouxiang.getText().toString().trim();
                if (!TextUtils.isEmpty(youxiang)) {
                    boolean b = CommonUtils.checkEmail(youxiang);
                    if (!b) {
                        CommonUtils.toastMessage("请输入正确的邮箱");
                        return;
                    }
                }

                // "head" is added only after an upload has finished. wx, weibo, qq and email are
                // always present, as empty strings when blank.
                Map<String, String> params = new HashMap<>();
                if (!TextUtils.isEmpty(filepath)) {
                    params.put("head", filepath);
                }
                wchat = etPersonalinformationArWeixin.getText().toString().trim();
                if (TextUtils.isEmpty(wchat)) {
                    wchat = "";
                }
                params.put("wx", wchat);
                weibo = etPersonalinformationArWeibo.getText().toString().trim();
                if (TextUtils.isEmpty(weibo)) {
                    weibo = "";
                }
                params.put("weibo", weibo);
                String qq = etPersonalinformationArQq.getText().toString().trim();
                if (TextUtils.isEmpty(qq)) {
                    qq = "";
                }
                params.put("qq", qq);
                if (TextUtils.isEmpty(youxiang)) {
                    youxiang = "";
                }
                if (TextUtils.isEmpty(youxiang)) {
                    params.put("email", "");
                } else {
                    params.put("email", youxiang);
                }
                // In this branch uid comes from preferences, and bid decides whether the artist is
                // created or altered.
                if (arOrag == 2) {
                    params.put("uid", SpTools.getString(this, Constants.UserId, ""));
                    if (TextUtils.isEmpty(bid)) {
                        // Creation always sends the name, because the lock set from ifauth applies
                        // only to the edit branches.
                        params.put("names", names);
                        new BaseInternetRequest(PersonalInformationArtistActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("保存失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // Status "1" counts as success, and any other status shows the
                                // failure toast.
                                String status = JsonUtil.getstatus(response);
                                if ("1".equals(status)) {
                                    ToastShow.MakeTextAndShow(PersonalInformationArtistActivity.this, "保存成功", Toast.LENGTH_SHORT);
                                    // A later save on this screen alters the artist just added.
                                    bid = UserInfoJSonUtils.getJsonArtist(PersonalInformationArtistActivity.this, response).getId();
                                    EventBus.getDefault().post(new EventMessage("renzhengAr"));
                                } else {
                                    CommonUtils.toastMessage("保存失败");
                                }
                            }
                        }).post(UrlUtils.AddArtist, params);
                    } else {
                        if (etPersonalinformationArXingming.isEnabled()) {
                            params.put("names", names);
                        }
                        // The alter request always marks perfect_data as "2".
                        params.put("perfect_data", "2");
                        params.put("id", bid);
                        new BaseInternetRequest(PersonalInformationArtistActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("保存失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                String status = JsonUtil.getstatus(response);
                                if ("1".equals(status)) {
                                    ToastShow.MakeTextAndShow(PersonalInformationArtistActivity.this, "保存成功", Toast.LENGTH_SHORT);
                                    EventBus.getDefault().post(new EventMessage("renzhengAr"));
                                    // After a successful alter, and only if a UserId is stored, a
                                    // local perfect_data of 1 is raised to 2 to match what was
                                    // sent.
                                    if (!TextUtils.isEmpty(SpTools.getString(PersonalInformationArtistActivity.this, Constants.UserId, ""))) {
                                        if (userInfo != null && userInfo.getPerfect_data() == 1) {
                                            userInfo.setPerfect_data(2);
                                        }
                                    }
                                } else {
                                    CommonUtils.toastMessage("保存失败");
                                }
                            }
                        }).post(UrlUtils.ArtistAlter, params);
                    }
                } else if (arOrag == 3) {
                    if (etPersonalinformationArXingming.isEnabled()) {
                        params.put("names", names);
                    }
                    params.put("id", userInfo.getId());
                    new BaseInternetRequest(PersonalInformationArtistActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                ToastShow.MakeTextAndShow(PersonalInformationArtistActivity.this, "保存成功", Toast.LENGTH_SHORT);
                                EventBus.getDefault().post(new EventMessage("artistguanli"));
                            } else {
                                CommonUtils.toastMessage("保存失败");
                            }
                        }
                    }).post(UrlUtils.ArtistAlter, params);
                }
                break;
            case R.id.iv_personalinformation_ar_photo:
                // Opens a viewer for the current path, which may be a remote URL or a local file,
                // with flag 1 and no transition animation.
                Intent intent = new Intent(this, ImageActivity.class);
                intent.putExtra("flag", 1);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.ll_personalinformation_ar_photo://头像上传

                // Hides the keyboard before the popup appears; the address box is passed only as
                // the view the call needs.
                InputUtils.closeInput(PersonalInformationArtistActivity.this, etPersonalinformationArDizhi);
                if (bottomPopupOption == null) {
                    bottomPopupOption = new BottomPopupOption(this);
                    bottomPopupOption.setItemText("拍照", "从相册选择");
                    bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                        @Override
                        public void onItemClick(int num) {
                            // Item 0 selects camera mode and item 1 selects album mode, and both
                            // go through the same permission check.
                            if (num == 0) {
                                //相机
                                xingceOrxiangji = 1;
                                openCameraOrGarry();
                            }
                            if (num == 1) {
                                xingceOrxiangji = 2;
                                //相册
                                openCameraOrGarry();
                            }
                        }
                    });
                }
                bottomPopupOption.showPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Camera and album both require READ_EXTERNAL_STORAGE. If it is already granted the picker
     * opens at once; otherwise a hint toast may show, and the request's outcome arrives in
     * onRequestPermissionsResult.
     */
    private void openCameraOrGarry() {
        if (ContextCompat.checkSelfPermission(PersonalInformationArtistActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // 已经手动授权过
            openGallery();
        } else {
            // 未授权过
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    PersonalInformationArtistActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // 提示开启权限
                CommonUtils.toastMessage("请授予app打开相册权限");
            }
            ActivityCompat.requestPermissions(PersonalInformationArtistActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_CODE_MEDIA_CONTENT_CONTROL);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_MEDIA_CONTENT_CONTROL:
                // Only one permission is requested, so only the first result is checked; an empty
                // array, as on a cancelled request, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //通过权限申请，可以执行使用相册的相关操作
                    openGallery();
                } else {
                    CommonUtils.toastMessage("未获得打开相册权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The popup is dismissed for any result, before the result code is checked.
        super.onActivityResult(requestCode, resultCode, data);

        if (bottomPopupOption != null) {
            bottomPopupOption.dismiss();
        }
        // Results with any other code are ignored without a message; with this code, a null intent
        // or a different request code shows the no-data toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                //加载头像
                if (images != null) {
                    // Only the first item is read, since openGallery turns multi-select off.
                    ImageItem imageItem = images.get(0);
                    path = imageItem.path;
                    ImagePicker.getInstance().getImageLoader().displayImage(PersonalInformationArtistActivity.this, path, ivPersonalinformationArPhoto, 0, 0);
                    Map<String, String> params = new HashMap<>();
                    // Asks the server for an upload slot (types "2" plus uid); the reply's dir,
                    // fname and domain build both the object key and filepath.
                    params.put("types", "2");
                    params.put("uid", SpTools.getString(this, Constants.UserId, ""));
                    new BaseInternetRequest(PersonalInformationArtistActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("图片上传失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                UpdataFile user = new Gson().fromJson(response, UpdataFile.class);
                                //文件上传
                                PutObjectRequest put = new PutObjectRequest(Constants.bucketName,
                                        user.getData().getDir() + "/" + user.getData().getFname() + ".jpg", path);
                                ObjectMetadata meta = new ObjectMetadata();
                                // 指定Content-Type
                                meta.setContentType("image/jpeg");
                                put.setMetadata(meta);
                                OssUtil.getOss(PersonalInformationArtistActivity.this).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        // A save pressed before this callback runs still lacks
                                        // "head", because filepath is empty until now.
                                        filepath = user.getData().getDomain() + "/" + user.getData().getDir() + "/" + user.getData().getFname() + ".jpg";
                                    }

                                    @Override
                                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                        CommonUtils.toastMessage("图片上传失败");
                                    }
                                });
                            } else {
                                CommonUtils.toastMessage("图片上传失败");
                            }
                        }
                    }, null).post(UrlUtils.updataFile, params);
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 打开图库的方法
     */
    private void openGallery() {
        // The picker is a shared instance, so single-select, crop and the circle style are applied
        // again on every open.
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(true);
        ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);
        // The "TAKE" extra is true for camera and false for album; if xingceOrxiangji is neither 1
        // nor 2, nothing is launched.
        if (xingceOrxiangji == 1) {
            Intent intent = new Intent(PersonalInformationArtistActivity.this, ImageGridActivity.class);
            intent.putExtra("TAKE", true);
            startActivityForResult(intent, IMAGE_PICKER);
        } else if (xingceOrxiangji == 2) {
            Intent intent = new Intent(PersonalInformationArtistActivity.this, ImageGridActivity.class);
            intent.putExtra("TAKE", false);
            startActivityForResult(intent, IMAGE_PICKER);
        }

    }
}
