/*
 * Shows the agent's cached profile, lets the user replace the avatar with a camera shot or gallery
 * pick, and posts edited contact fields to the agent edit endpoint. initData fills the form from a
 * JSON profile kept in shared preferences, and setOnClick routes taps for back, avatar preview,
 * the picker popup, the more-info screen and save. Picking an avatar runs openCameraOrGarry, then
 * either openGallery directly or onRequestPermissionsResult, then openGallery launches the picker.
 * onActivityResult asks the server for an upload directory and file name, uploads the local file
 * to OSS, and on success stores its public URL in filepath. Save reads filepath, so a new avatar
 * reaches the request only if that upload finished first.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.agent.activity;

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
import com.evvilin.starlibrary.starlibrary.modules.mine.agent.bean.AgentInfo;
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

public class PersonalInformationAgentActivity extends BaseActivity {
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
    @BindView(R.id.ll_personalinformation_ar_gengduo)
    LinearLayout llPersonalinformationArGengduo;

    /**
     * Built lazily on the first avatar-row tap and reused afterwards, so its item listener is
     * attached only once.
     */
    private BottomPopupOption bottomPopupOption;
    /**
     * Picker mode written by the popup listener and read by openGallery: 1 opens the camera
     * directly, 2 opens the image grid, and the initial 0 makes openGallery launch nothing.
     */
    private int xingceOrxiangji;
    /**
     * Holds the cached avatar URL after initData, then the local file path of a newly picked
     * image; the preview tap and the OSS upload both read it.
     */
    private String path;
    /**
     * Request code passed to startActivityForResult in openGallery and checked again in
     * onActivityResult.
     */
    private int IMAGE_PICKER = 1234;
    /**
     * bid comes from preferences and is sent as "id"; the other three are overwritten from the
     * form on every save.
     */
    private String bid,wchat="",weibo="",youxiang="";
    /**
     * Stays null when no profile is cached, in which case save leaves "name" out of the request.
     */
    private AgentInfo.DataBean dataBean;
    /**
     * Request code for the storage permission dialog, matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_personal_information_ar);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("个人信息");
        // The right-hand header button is hidden by default in the base layout and doubles as the
        // save action handled in setOnClick.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("保存");
    }

    @Override
    public void initData() {
        super.initData();
        // Empty string when no id is stored; it is still sent as "id" on save.
        bid = SpTools.getString(this,Constants.BID,"");
        String agentInfo = SpTools.getString(this, Constants.AgentInfo, "");
        llPersonalinformationArGengduo.setVisibility(View.VISIBLE);
        // The name field is display only; save takes the name from dataBean, not from this field.
        etPersonalinformationArXingming.setEnabled(false);
        // With no cached profile the form stays blank and dataBean stays null.
        if (!TextUtils.isEmpty(agentInfo)){
            Gson gson = new Gson();
            AgentInfo agentInfo1 = gson.fromJson(agentInfo, AgentInfo.class);
            dataBean = agentInfo1.getData();
            // Keeping the cached URL in path lets the avatar tap preview the current image before
            // any new pick.
            path = dataBean.getHeadimg();
            GlideUtils.setImageDefault(this,path,ivPersonalinformationArPhoto);
            etPersonalinformationArQq.setText(dataBean.getQq());
            etPersonalinformationArWeixin.setText(dataBean.getWx());
            etPersonalinformationArWeibo.setText(dataBean.getWeibo());
            etPersonalinformationArYouxiang.setText(dataBean.getEmail());
            etPersonalinformationArXingming.setText(dataBean.getName());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only these five views get the click listener; the individual field rows react to
        // nothing.
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        ivPersonalinformationArPhoto.setOnClickListener(this);
        llPersonalinformationArPhoto.setOnClickListener(this);
        llPersonalinformationArGengduo.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.iv_personalinformation_ar_photo:
                Intent intent = new Intent(this, ImageActivity.class);
                intent.putExtra("flag",1);
                // Passes whichever value path holds now, so after a pick the preview shows the
                // local file rather than the old URL.
                intent.putExtra("url",path);
                startActivity(intent);
                overridePendingTransition(0,0);
                break;
            case R.id.ll_personalinformation_ar_photo:
                // Hides the keyboard so it does not cover the popup.
                InputUtils.closeInput(this,etPersonalinformationArDizhi);
                if (bottomPopupOption == null) {
                    bottomPopupOption = new BottomPopupOption(this);
                    bottomPopupOption.setItemText("拍照", "从相册选择");
                    bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The first item sets mode 1 and the second mode 2; openGallery turns
                            // the mode into the camera or grid intent.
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
            case R.id.ll_personalinformation_ar_gengduo: // 更多
                startActivity(new Intent(this, MyInformationAgentActivity.class));
                break;
            case R.id.rl_base_right: // 保存
                // Email is validated before anything else; an invalid value shows a toast and
                // returns without building a request.
                youxiang = etPersonalinformationArYouxiang.getText().toString().trim();
                if (!CommonUtils.checkEmail(youxiang)){
                    CommonUtils.toastMessage("请输入正确的邮箱");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // filepath is set only by a finished OSS upload, so without a completed upload the
                // "headimg" key is left out.
                if (!TextUtils.isEmpty(filepath)){
                    map.put("headimg", filepath);
                }
                map.put("id", bid);
                if (dataBean != null){
                    map.put("name", dataBean.getName());
                }
                // Each contact key is always put into the map, with an empty string when the
                // trimmed field is blank.
                wchat = etPersonalinformationArWeixin.getText().toString().trim();
                if (TextUtils.isEmpty(wchat)){
                    wchat = "";
                }
                map.put("wx", wchat);
                weibo = etPersonalinformationArWeibo.getText().toString().trim();
                if (TextUtils.isEmpty(weibo)){
                    weibo = "";
                }
                map.put("weibo", weibo);
                String s = etPersonalinformationArQq.getText().toString().trim();
                if (TextUtils.isEmpty(s))
                    s="";
                map.put("qq", s);
                if (TextUtils.isEmpty(youxiang)){
                    youxiang = "";
                }
                map.put("email", youxiang);
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("保存失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only status "1" counts as success; it also posts the
                        // "agentMessagenGengxin" event so EventBus subscribers can react to the
                        // change.
                        if ("1".equals(JsonUtil.getstatus(response))){
                            ToastShow.MakeTextAndShow(PersonalInformationAgentActivity.this, "保存成功", Toast.LENGTH_SHORT);
                            EventBus.getDefault().post(new EventMessage("agentMessagenGengxin"));
                        }else{
                            CommonUtils.toastMessage("保存失败");
                        }
                    }
                }).post(UrlUtils.AgentEdit, map);
                break;
            default:
                break;
        }
    }

    /**
     * The same read-storage check gates both modes, since openGallery handles camera and gallery
     * alike.
     */
    private void openCameraOrGarry() {
        int hasReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasReadPermission == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else {
            // The rationale toast appears only when the system says so, but the permission is
            // requested in either case.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                CommonUtils.toastMessage("请授予app打开相册权限");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_MEDIA_CONTENT_CONTROL:
                // An empty result array, such as from a dismissed dialog, is treated like a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    openGallery();
                } else {
                    CommonUtils.toastMessage("未获得打开相册权限");
                }
                break;
        }
    }
    /**
     * Null until an OSS upload succeeds; written from the upload callback and read by the save
     * handler.
     */
    private String filepath;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The popup is dismissed on every result, including a cancelled pick.
        if (bottomPopupOption!=null){
            bottomPopupOption.dismiss();
        }
        // Results with any other code are ignored without a message; a matching code with no data
        // or another request code shows a toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) { // 选择完成
                    // The picker runs in single mode, so the first item is the chosen image.
                    path = images.get(0).path;
                    ImagePicker.getInstance().getImageLoader().displayImage(this, path, ivPersonalinformationArPhoto, 0, 0);
                    // 更换头像
                    Map<String, String> stringStringHashMap = new HashMap<>();
                    // Requests an upload target from the server, sending the stored user id; the
                    // reply supplies domain, dir and fname.
                    stringStringHashMap.put("types", "2");
                    stringStringHashMap.put("uid",SpTools.getString(this,Constants.UserId,""));

                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("图片上传失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                Gson gson = new Gson();
                                UpdataFile updataFile = gson.fromJson(response, UpdataFile.class);
                                // Object key is dir + "/" + fname + ".jpg"; for dir "head" and
                                // fname "abc" the key is "head/abc.jpg", uploaded from the local
                                // path.
                                PutObjectRequest put = new PutObjectRequest(Constants.bucketName,
                                        updataFile.getData().getDir()+"/"+updataFile.getData().getFname()+".jpg", path);
                                ObjectMetadata metadata = new ObjectMetadata();
                                // The content type is set to JPEG whatever the picked file's
                                // format.
                                metadata.setContentType("image/jpeg");
                                put.setMetadata(metadata);
                                OssUtil.getOss(PersonalInformationAgentActivity.this).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        // Builds the public URL from the same parts, e.g. domain
                                        // "d" gives "d/head/abc.jpg"; only this success branch
                                        // sets filepath for the next save.
                                        filepath = updataFile.getData().getDomain()+"/"+updataFile.getData().getDir()+"/"+updataFile.getData().getFname()+".jpg";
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
                    }, null).post(UrlUtils.updataFile, stringStringHashMap);
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void openGallery() {
        // ImagePicker is a shared instance, so these settings are applied anew on each call:
        // single selection, cropping enabled, circular crop frame.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);//多选
        imagePicker.setCrop(true);//允许裁剪（单选才有效）
        imagePicker.setStyle(CropImageView.Style.CIRCLE);

        // Both branches open the same grid activity; the extra decides whether it starts in the
        // camera, and any other mode value launches nothing.
        if (xingceOrxiangji == 1) {
            Intent intent = new Intent(PersonalInformationAgentActivity.this, ImageGridActivity.class);
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
            startActivityForResult(intent, IMAGE_PICKER);
        } else if (xingceOrxiangji == 2) {
            Intent intent = new Intent(PersonalInformationAgentActivity.this, ImageGridActivity.class);
            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, false); // 是否是直接打开相机
            startActivityForResult(intent, IMAGE_PICKER);
        }
    }
}
