/*
 * Lets the user take or choose one image, uploads it, and saves it under a typed name as a new
 * record, then returns the saved values to the calling screen. Tapping the image opens a bottom
 * popup whose choice is stored in xingceOrxiangji. After a READ_EXTERNAL_STORAGE check,
 * openGallery starts the picker. onActivityResult then asks the server for a storage location,
 * sends the file to Alibaba Cloud OSS and records the resulting path in filePath. The save button
 * needs both filePath and a non-empty name, posts them to UrlUtils.BizimgAdd, and on status "1"
 * finishes with result code 222 and the extras img, name and id.
 */
package com.evvilin.starlibrary.starlibrary.modules.product.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UpdataFile;
import com.evvilin.starlibrary.starlibrary.modules.product.bean.AddQualificationsBean;
import com.evvilin.starlibrary.starlibrary.utils.BottomPopupOption;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.OssUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AddQualificationsActivity extends BaseActivity {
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
    @BindView(R.id.iv_addqualifications_icon)
    ImageView ivAddqualificationsIcon;
    @BindView(R.id.et_addqualifications_zizhimingcheng)
    EditText etAddqualificationsZizhimingcheng;
    /**
     * Created on the first tap and reused afterwards, so its item listener is registered only
     * once.
     */
    private BottomPopupOption bottomPopupOption;
    /**
     * Request code passed to the picker. onActivityResult ignores picker results that return with
     * any other request code.
     */
    private int IMAGE_PICKER = 1234;
    /**
     * Set to 1 for opening the camera directly or 2 for the album grid. It is set by the popup
     * before openCameraOrGarry and read later by openGallery, possibly after a permission prompt.
     * While it is still 0, openGallery starts nothing.
     */
    private int xingceOrxiangji;
    /**
     * Holds domain/dir/fname.jpg once an upload-location reply succeeds. It is null before that
     * and is reset to null when the OSS put fails. Save is refused while it is empty.
     */
    private String filePath;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to resume opening the
     * picker.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;//读写权限控制

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_add_qualifications);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("添加资质");
        // Makes the right-hand action visible; its click runs the save branch in setOnClick.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("保存");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity is the listener for all three views, and setOnClick has one case for each
        // of their ids.
        ivAddqualificationsIcon.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        rlBaseLeft.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.iv_addqualifications_icon:
                openPupopWindow();
                break;
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                // Save checks the image first and the trimmed name second. Each failure shows a
                // toast and returns before any request is sent.
                if (TextUtils.isEmpty(filePath)) {
                    CommonUtils.toastMessage("请上传企业资质图片");
                    return;
                }
                String trim = etAddqualificationsZizhimingcheng.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    CommonUtils.toastMessage("请输入企业资质名称");
                    return;
                }
                // Request body: bid and uid come from preferences with an empty default, types is
                // fixed at "2", img is the stored filePath and names is the trimmed text.
                Map<String, String> map = new HashMap<>();
                map.put("bid", SpTools.getString(this, Constants.BID, ""));
                map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                map.put("types", "2");
                map.put("img", filePath);
                map.put("names", trim);
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("保存失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only status "1" counts as success. Any other status, or a network error,
                        // leaves the screen open with a failure toast so the user can save again.
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            AddQualificationsBean addQualificationsBean = new Gson().fromJson(response, AddQualificationsBean.class);
                            Intent intent = new Intent();
                            intent.putExtra("img", filePath);
                            intent.putExtra("name", trim);
                            intent.putExtra("id", addQualificationsBean.getData().getId());
                            // The caller receives result code 222 with the extras img, name and
                            // id, where id comes from the server's parsed reply.
                            setResult(222, intent);
                            finish();
                        } else {
                            CommonUtils.toastMessage("保存失败");
                        }
                    }
                }).post(UrlUtils.BizimgAdd, map, this);
                break;
        }
    }

    private void openPupopWindow() {
        if (bottomPopupOption == null) {
            bottomPopupOption = new BottomPopupOption(this);
            bottomPopupOption.setItemText("拍照", "从相册选择");
            bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // pos 0 is the first item text and pos 1 the second. Each records the choice
                    // before taking the same permission-checked path.
                    if (pos == 0) {
                        xingceOrxiangji = 1;
                        openCameraOrGarry();
                    }
                    if (pos == 1) {
                        xingceOrxiangji = 2;
                        openCameraOrGarry();
                    }
                }
            });
        }
        bottomPopupOption.showPopupWindow();
    }

    /**
     * 打开相机或者相册
     */
    private void openCameraOrGarry() {
        // Both the camera and the album choice check only READ_EXTERNAL_STORAGE. If it is granted,
        // the picker opens at once. Otherwise a permission request is made, and the picker is
        // opened later from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // 向用户解释，为什么要申请这个权限
                CommonUtils.toastMessage("请授予app打开相册权限");
            }
            // The request is made whether or not the rationale toast was shown.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);
        }
    }

    /**
     * 打开相机或者相册
     */
    private void openGallery() {
        // Single-image mode without cropping, which is why onActivityResult reads only index 0 of
        // the result list.
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(false);
        // Choice 1 sets EXTRAS_TAKE_PICKERS to true and choice 2 sets it to false; both return
        // through IMAGE_PICKER.
        if (xingceOrxiangji == 1) {
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
            startActivityForResult(intent, IMAGE_PICKER);
        } else if (xingceOrxiangji == 2) {
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, false); // 是否是直接打开相机
            startActivityForResult(intent, IMAGE_PICKER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Everything depends on the picker's own result code; any other result code does nothing
        // here and leaves the popup and filePath unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            bottomPopupOption.dismiss();
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                String path = images.get(0).path;
                // This first request only asks the server where to store the file, sending types
                // "2" and uid; the reply supplies dir, fname and domain.
                Map<String, String> map = new HashMap<>();
                map.put("types", "2");
                map.put("uid", SpTools.getString(this, Constants.UserId, "105"));
                // The chosen image appears in the icon view at once, before any upload. It is
                // displayed again after the storage location arrives.
                ImagePicker.getInstance().getImageLoader().displayImage(AddQualificationsActivity.this, path, ivAddqualificationsIcon, 0, 0);
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("图片上传失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            UpdataFile updataFile = new Gson().fromJson(response, UpdataFile.class);
                            // With dir "a" and fname "b", the object key becomes "a/b.jpg" in
                            // Constants.bucketName, and path is the local file that gets sent.
                            PutObjectRequest putObjectRequest = new PutObjectRequest(Constants.bucketName, updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg", path);
                            //设置类型
                            ObjectMetadata objectMetadata = new ObjectMetadata();
                            objectMetadata.setContentType("image/jpeg");
                            putObjectRequest.setMetadata(objectMetadata);
                            // With domain "d", the example above gives "d/a/b.jpg". This is set
                            // before the OSS put runs, so saving is allowed from this point on,
                            // until a failed put clears it.
                            filePath = updataFile.getData().getDomain() + "/" + updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg";
                            ImagePicker.getInstance().getImageLoader().displayImage(AddQualificationsActivity.this, path, ivAddqualificationsIcon, 0, 0);
                          //通过此方法上传文件到阿里云OSS
                            OssUtil.getOss(AddQualificationsActivity.this).asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    });

                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // 请求异常
                                    filePath = null;
                                    CommonUtils.toastMessage("图片上传失败");
                                }
                            });
                        } else {
                            CommonUtils.toastMessage("图片上传失败");
                        }
                    }
                }, null).post(UrlUtils.updataFile, map, this);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is handled. If the first result is granted, openGallery runs
        // using the xingceOrxiangji value chosen before the prompt.
        if (requestCode == REQUEST_CODE_MEDIA_CONTENT_CONTROL) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
                CommonUtils.toastMessage("已获得打开相册权限");
            } else {
                CommonUtils.toastMessage("未获得打开相册权限");
            }
        }
    }
}
