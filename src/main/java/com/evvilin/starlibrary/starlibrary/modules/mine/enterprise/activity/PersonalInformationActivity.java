/*
 * Loads a cached enterprise profile into editable fields, lets the user pick or shoot a logo, and
 * saves the profile to the server. initData fills the fields from JSON stored under
 * Constants.EnterpriseInfo and reads the cached bid. The save button then posts to the add
 * endpoint when bid is empty, or to the alter endpoint when it is not. A logo goes through a
 * bottom popup, a storage permission check, ImagePicker and onActivityResult, which asks the
 * server for a storage location and pushes the file to OSS asynchronously, leaving the resulting
 * URL in filepath for the next save. A successful save posts EventMessage "renzhengEn" on the
 * default EventBus.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity;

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
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UpdataFile;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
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

public class PersonalInformationActivity extends BaseActivity {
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
    @BindView(R.id.iv_personalinformation_photo)
    ImageView ivPersonalinformationPhoto;
    @BindView(R.id.ll_personalinformation_photo)
    LinearLayout llPersonalinformationPhoto;
    @BindView(R.id.et_personalinformation_gongzhonghao)
    EditText etPersonalinformationGongzhonghao;
    @BindView(R.id.ll_personalinformation_gongzhonghao)
    LinearLayout llPersonalinformationGongzhonghao;
    @BindView(R.id.et_personalinformation_weibo)
    EditText etPersonalinformationWeibo;
    @BindView(R.id.ll_personalinformation_weibo)
    LinearLayout llPersonalinformationWeibo;
    @BindView(R.id.et_personalinformation_weixin)
    EditText etPersonalinformationWeixin;
    @BindView(R.id.ll_personalinformation_weixin)
    LinearLayout llPersonalinformationWeixin;
    @BindView(R.id.et_personalinformation_gongsiyouxiang)
    EditText etPersonalinformationGongsiyouxiang;
    @BindView(R.id.ll_personalinformation_gongsiyouxiang)
    LinearLayout llPersonalinformationGongsiyouxiang;
    @BindView(R.id.et_personalinformation_gongsidizhi)
    EditText etPersonalinformationGongsidizhi;
    @BindView(R.id.ll_personalinformation_gongsidizhi)
    LinearLayout llPersonalinformationGongsidizhi;
    @BindView(R.id.et_personalinformation_dianpuwangzhan)
    EditText etPersonalinformationDianpuwangzhan;
    @BindView(R.id.ll_personalinformation_dianpuwangzhan)
    LinearLayout llPersonalinformationDianpuwangzhan;
    @BindView(R.id.et_personalinformation_gongsiquancheng)
    EditText etPersonalinformationGongsiquancheng;
    @BindView(R.id.ll_personalinformation_gongsiquancheng)
    LinearLayout llPersonalinformationGongsiquancheng;
    /**
     * Request code for starting ImageGridActivity. onActivityResult only processes a result
     * carrying this code; a picker result with another code falls into the "没有数据" toast branch.
     */
    private int IMAGE_PICKER = 1234;
    /**
     * Request code for the storage permission dialog, matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;
    /**
     * Built lazily on the first tap of the logo row and reused afterwards; onActivityResult
     * dismisses it once any result comes back.
     */
    private BottomPopupOption bottomPopupOption;
    /**
     * Starts as the cached logo URL and is replaced by the local file path of the last picked
     * image. It is passed to ImageActivity as "url" for previews and used as the local source file
     * for the OSS upload.
     */
    private String path;
    /**
     * 1 selects the camera and 2 selects the album. The popup sets it before openCameraOrGarry
     * runs, and openGallery opens nothing for any other value.
     */
    private int xingceOrxiangji;
    /**
     * Full URL of the uploaded logo in the form domain/dir/fname.jpg. A save sends it as "logo"
     * only when it is non-empty, so a save without a new image leaves "logo" out of the request.
     */
    private String filepath;
    /**
     * Parsed from the cached JSON and read only in initData.
     */
    private UserInfoEnterprise userInfo;
    /**
     * Enterprise id. When empty, a save takes the add path; otherwise it takes the alter path and
     * sends the id as "id".
     */
    private String bid;
    /**
     * These six strings are refilled from the edit texts on every save, so their "" values are
     * only defaults.
     */
    private String wchat="";//提交的数据
    private String weibo="";//提交的数据
    private String gongzhonghao="";//提交的数据
    private String address="";//提交的数据
    private String youxiang="";//提交的数据
    private String wangzhan="";//提交的数据



    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_personal_information);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("个人信息");
        // Shows the right header slot so it can act as the save button, which setOnClick handles
        // under rl_base_right.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("保存");
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to "" when nothing is stored, which sends the first save down the add path.
        bid = SpTools.getString(this, Constants.BID, "");
        //有缓存时回填信息，认证状态为2或3时不允许修改企业全称
        String inFO = SpTools.getString(this, Constants.EnterpriseInfo, "");
        if (!TextUtils.isEmpty(inFO)) {
            Gson gson = new Gson();
            userInfo = gson.fromJson(inFO, UserInfoEnterprise.class);
            // Seeding path with the cached logo URL lets a tap on the photo preview it before any
            // new pick.
            path = userInfo.getData().getLogo();
            GlideUtils.setImageDefault(this, path, ivPersonalinformationPhoto);
            etPersonalinformationWeixin.setText(userInfo.getData().getWeixin());
            etPersonalinformationWeibo.setText(userInfo.getData().getWeibo());
            etPersonalinformationGongzhonghao.setText(userInfo.getData().getPweixin());
            etPersonalinformationGongsiyouxiang.setText(userInfo.getData().getEmail());
            etPersonalinformationGongsidizhi.setText(userInfo.getData().getAddr());
            etPersonalinformationGongsiquancheng.setText(userInfo.getData().getNames());
            etPersonalinformationDianpuwangzhan.setText(userInfo.getData().getWeb());
            if (userInfo.getData().getIfauth() == 2||userInfo.getData().getIfauth() == 3){
                etPersonalinformationGongsiquancheng.setEnabled(false);
            }else {
                etPersonalinformationGongsiquancheng.setEnabled(true);
            }

        } else {
            // With no cached profile there is no verification state, so the company name field
            // stays editable.
            etPersonalinformationGongsiquancheng.setEnabled(true);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // These four views are the only ones registered here; setOnClick switches on their ids, so
        // taps on the other rows do nothing.
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        ivPersonalinformationPhoto.setOnClickListener(this);
        llPersonalinformationPhoto.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                // The company name is the only required field; an empty name returns before any
                // other field is read or any request is built.
                String companyname = etPersonalinformationGongsiquancheng.getText().toString().trim();
                if (TextUtils.isEmpty(companyname)) {
                    CommonUtils.toastMessage("请输入公司全称");
                    return;
                }
                youxiang = etPersonalinformationGongsiyouxiang.getText().toString().trim();
                wangzhan = etPersonalinformationDianpuwangzhan.getText().toString().trim();
                Map<String,String> map=new HashMap<>();
                // Included only after an upload has produced filepath; the OSS failure callback
                // clears it, which drops the logo from later saves.
                if (!TextUtils.isEmpty(filepath)){
                    map.put("logo",filepath);
                }
                // The user id is read from SpTools and defaults to "" when none is stored.
                map.put("uid",SpTools.getString(this,Constants.UserId,""));
                wchat = etPersonalinformationWeixin.getText().toString().trim();
                if (TextUtils.isEmpty(wchat)){
                   wchat="";
                }
                map.put("weixin",wchat);
                weibo = etPersonalinformationWeibo.getText().toString().trim();
                if (TextUtils.isEmpty(weibo)){
                    weibo="";
                }
                map.put("weibo",weibo);
                gongzhonghao = etPersonalinformationGongzhonghao.getText().toString().trim();
                if (TextUtils.isEmpty(gongzhonghao)){
                    gongzhonghao="";
                }
                map.put("pweixin",gongzhonghao);
                if (TextUtils.isEmpty(youxiang)){
                    youxiang="";
                }
                map.put("email",youxiang);
                if (TextUtils.isEmpty(wangzhan)){
                    wangzhan="";
                }
                map.put("web",wangzhan);
                address = etPersonalinformationGongsidizhi.getText().toString().trim();
                if (TextUtils.isEmpty(address)){
                    address="";
                }
                map.put("addr",address);
                // The add request always carries "names"; the alter request carries it only when
                // the name field is editable.
                if (TextUtils.isEmpty(bid)){
                    map.put("names",companyname);
                    BaseInternetRequest baseInternetRequest=new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                           // Status "1" means success and status "3" gets its own message; any
                           // other status, or a network error in onError, shows the failure toast.
                           if ("1".equals(JsonUtil.getstatus(response))){
                               ToastShow.MakeTextAndShow(PersonalInformationActivity.this,"保存成功",Toast.LENGTH_SHORT);
                               // A later save on this screen alters the enterprise just added.
                               bid = new Gson().fromJson(response, UserInfoEnterprise.class).getData().getId();
                               //通知出去 重新请求接口
                               EventBus.getDefault().post(new EventMessage("renzhengEn"));
                           }else if ("3".equals(JsonUtil.getstatus(response))){
                               CommonUtils.toastMessage("企业名已存在");
                            }else {
                               CommonUtils.toastMessage("保存失败");
                           }
                        }
                    });
                    baseInternetRequest.post(UrlUtils.EnterpriseAdd,map);
                }else {
                    // The field is disabled when the cached ifauth is 2 or 3, so a locked name is
                    // never submitted on an alter.
                    if (etPersonalinformationGongsiquancheng.isEnabled()){
                        map.put("names",companyname);
                        //如果允许修改 需要提交names
                    }
                    // "id" names the enterprise to change; after a successful add in this session,
                    // it holds the id from that response.
                    map.put("id",bid);
                    BaseInternetRequest baseInternetRequest=new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if ("1".equals(JsonUtil.getstatus(response))){
                                ToastShow.MakeTextAndShow(PersonalInformationActivity.this,"保存成功",Toast.LENGTH_SHORT);
                                //通知出去 重新请求接口
                                EventBus.getDefault().post(new EventMessage("renzhengEn"));
                            }else if ("3".equals(JsonUtil.getstatus(response))){
                                CommonUtils.toastMessage("企业名已存在");
                            }else {
                                CommonUtils.toastMessage("保存失败");
                            }
                        }
                    });
                    baseInternetRequest.post(UrlUtils.AlterEnterprise,map);
                }
                break;
            case R.id.ll_personalinformation_photo:
                InputUtils.closeInput(this, etPersonalinformationGongsidizhi);
                // The popup is built only once. Its listener stores the chosen mode and then opens
                // the picker, and positions other than 0 and 1 are ignored.
                if (bottomPopupOption == null) {
                    bottomPopupOption = new BottomPopupOption(this);
                    bottomPopupOption.setItemText("拍照", "从相册选择");
                    bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (position == 0) {
                                xingceOrxiangji = 1;
                                openCameraOrGarry();
                            }
                            if (position == 1) {
                                xingceOrxiangji = 2;
                                openCameraOrGarry();
                            }
                        }
                    });
                }
                bottomPopupOption.showPopupWindow();
                break;
            case R.id.iv_personalinformation_photo:
                // Previews the current logo. path may be the cached remote URL or the local file
                // of the last pick.
                Intent intent = new Intent(this, ImageActivity.class);
                intent.putExtra("flag",1);
                intent.putExtra("url",path);
                startActivity(intent);
                // Passing 0 for both animations turns off the activity transition.
                overridePendingTransition(0,0);
                break;
        }
    }

    /**
     * Both camera mode and album mode are gated on READ_EXTERNAL_STORAGE. If it is granted, the
     * picker opens at once; otherwise a permission request is made and the flow resumes in
     * onRequestPermissionsResult. The rationale toast appears only when the platform reports that
     * the user has refused before.
     */
    private void openCameraOrGarry() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有获取相册的权限,则去动态获取权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                CommonUtils.toastMessage("请授予app打开相册权限");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);
        } else {
            openGallery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_MEDIA_CONTENT_CONTROL:
                // grantResults is empty when the dialog is cancelled, which counts as a denial. On
                // a grant, openGallery reuses the mode chosen in the popup before the request.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                    CommonUtils.toastMessage("已获得打开相册权限");
                } else {
                    CommonUtils.toastMessage("未获得打开相册权限");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The popup is dismissed for every result, including a cancelled pick.
        if (bottomPopupOption != null) {
            bottomPopupOption.dismiss();
        }
        // Only the picker's items result code is handled; any other result code does nothing
        // beyond dismissing the popup.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Multi-select is off in openGallery, so only the first item is used.
                    path = images.get(0).path;
                    // The local file is shown right away, before the server call or the OSS upload
                    // has finished.
                    ImagePicker.getInstance().getImageLoader().displayImage(this, path,
                            ivPersonalinformationPhoto, 0, 0);
                    //执行上传图片
                    Map<String, String> map = new HashMap<>();
                    // This request fetches storage coordinates; on status "1", UpdataFile supplies
                    // dir, fname and domain.
                    map.put("types", "2");
                    map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                    BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("图片上传失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                Gson gson = new Gson();
                                UpdataFile file = gson.fromJson(response, UpdataFile.class);
                                // Example: with dir "img" and fname "f1", the object key is
                                // "img/f1.jpg"; with domain "D", filepath becomes "D/img/f1.jpg".
                                PutObjectRequest putObjectRequest = new PutObjectRequest(Constants.bucketName,
                                        file.getData().getDir() + "/" + file.getData().getFname() + ".jpg", path);
                                //上面3个参数依次为bucket名，上传到oss的文件名字，以及要上传的本地文件路径。
                                ObjectMetadata metadata = new ObjectMetadata();
                                // The content type is JPEG and the key always ends in ".jpg",
                                // whatever format the picked file has.
                                metadata.setContentType("image/jpeg");
                                putObjectRequest.setMetadata(metadata);
                                // filepath is set as soon as the object key is known; a failed
                                // upload clears it again.
                                filepath=file.getData().getDomain()+"/"+file.getData().getDir() + "/" + file.getData().getFname() + ".jpg";
                                // The upload is asynchronous, so a save tapped before it completes
                                // still sends the filepath set above.
                                OssUtil.getOss(PersonalInformationActivity.this).asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                    // Success needs no work because filepath was filled in before
                                    // the upload started.
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        //图片上传成功
                                    }

                                    @Override
                                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                        // 请求异常。
                                        filepath=null;
                                        CommonUtils.toastMessage("图片上传失败");
                                    }
                                });

                            } else {
                                CommonUtils.toastMessage("图片上传失败");
                            }
                        }
                    }, null);
                    baseInternetRequest.post(UrlUtils.updataFile, map);
                }
            }else {
                // Reached when the picker result has no data or a different request code.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Configures the shared ImagePicker on each call for a single selection cropped with a
     * circular frame. Camera mode sets EXTRAS_TAKE_PICKERS to true to go straight to the camera,
     * and album mode sets it to false to show the grid. Both modes use IMAGE_PICKER, so
     * onActivityResult handles them the same way.
     */
    private void openGallery() {

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);//允许裁剪（单选才有效）
        imagePicker.setStyle(CropImageView.Style.CIRCLE);//设置裁剪框形状
        if (xingceOrxiangji == 1) {
            Intent intentcamera = new Intent(this, ImageGridActivity.class);
            intentcamera.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
            startActivityForResult(intentcamera, IMAGE_PICKER);
        } else if (xingceOrxiangji == 2) {
            //自定义调用imagegrid
            Intent intentype2 = new Intent(this, ImageGridActivity.class);
            intentype2.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, false);
            startActivityForResult(intentype2, IMAGE_PICKER);
        }


    }
}
