/*
 * Shows a form for one endorsement entry (brand, product, date and photo) and posts it to the
 * server, either creating a new entry or editing the one passed in the "data" extra. initView
 * picks the mode: a non-null dataBean pre-fills the fields and means edit. Otherwise the owner ids
 * come from saved preferences or, when arOrag is 3, from the "artistdata" extra. Tapping the photo
 * opens a camera/gallery popup, checks the storage permission and launches the image picker; on
 * its result the page asks the server for an upload key, uploads the file asynchronously with the
 * OSS client and records the public URL in filepath. Saving validates all four values, posts them,
 * and finishes with result 111 for a new entry or 222 plus the updated bean for an edit.
 */
package com.evvilin.starlibrary.starlibrary.modules.starbusiness.activity;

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
import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UpdataFile;
import com.evvilin.starlibrary.starlibrary.modules.starbusiness.bean.StarBusiness;
import com.evvilin.starlibrary.starlibrary.utils.BottomPopupOption;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.InputUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.OssUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 新增商务页面
 */

public class AddStarBusinessActivity extends BaseActivity {
    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult acts only on this
     * code.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;
    @BindView(R.id.iv_addstarbusiness_icon)
    ImageView ivAddperformingIcon;
    @BindView(R.id.ll_addstarbusiness_daiyanriqi)
    LinearLayout llAddstarbusinessDaiyanriqi;
    @BindView(R.id.et_addperforming_daiyanriqi)
    TextView etAddperformingDaiyanriqi;
    @BindView(R.id.ll_addstarbusiness_daiyanchanpin)
    LinearLayout llAddstarbusinessDaiyanchanpin;
    @BindView(R.id.et_addperforming_daiyanchanpin)
    EditText etAddperformingDaiyanchanpin;
    @BindView(R.id.ll_addstarbusiness_daiyanpinpai)
    LinearLayout llAddstarbusinessDaiyanpinpai;
    @BindView(R.id.et_addperforming_daiyanpinpai)
    EditText etAddperformingDaiyanpinpai;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    /**
     * Rebuilt on every tap of the date row by initTimePick; only the latest picker is kept here.
     */
    private TimePickerView pvTime;
    /**
     * Both are read from preferences in initView with an empty-string default, and are sent as uid
     * and sid for a new entry when arOrag is 2.
     */
    private String uid, bid;
    /**
     * Read with a default of 2; in add mode only 2 and 3 supply owner ids, so any other value
     * sends neither sid nor uid.
     */
    private int arOrag;   //个人还是企业
    private BottomPopupOption bottomPopupOption;
    /**
     * Public URL of the photo that save sends as imgs, and an empty or null value blocks saving.
     * In edit mode it starts as the stored image, a new pick replaces it once the upload key
     * arrives, and a failed upload resets it to null.
     */
    private String filepath;
    /**
     * Entry being edited; null means the page adds a new one. Its setters are called only after a
     * successful edit save, and it is then returned to the caller.
     */
    private StarBusiness.DataBeanX.DataBean dataBean;
    /**
     * Set only when no entry was passed and arOrag is 3; in that case it supplies sid and uid for
     * a new entry.
     */
    private UserInfoArtist.DataBean userInfo;
    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_add_star_business);
    }

    @Override
    public void initView() {
        super.initView();
        // The parcelable "data" extra selects edit mode; without it the page stays in add mode.
        dataBean= getIntent().getParcelableExtra("data");
        uid = SpTools.getString(this, Constants.UserId, "");
        bid = SpTools.getString(this, Constants.BID, "");
        arOrag= SpTools.getInt(this, Constants.EnterpriseOrArtist, 2);
        tvBaseTitle.setText("明星商务");
        if (dataBean!=null){
            etAddperformingDaiyanchanpin.setText(dataBean.getProd());
            etAddperformingDaiyanpinpai.setText(dataBean.getBrand());
            // An empty stored date leaves the date view unchanged instead of writing an empty
            // string into it.
            if (!TextUtils.isEmpty(dataBean.getDateb())){
                etAddperformingDaiyanriqi.setText(dataBean.getDateb());
            }
            // Seeding filepath with the stored image lets an edit be saved without picking a new
            // photo.
            filepath=dataBean.getImgs();
            GlideUtils.setImageUplode(this,dataBean.getImgs(),ivAddperformingIcon);
        }else if (arOrag==3){
            userInfo= UserInfoJSonUtils.getJsonArtist(this,getIntent().getStringExtra("artistdata"));
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Shows the right header button and labels it as save; its click is handled under
        // rl_base_right in setOnClick.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("保存");


    }

    @Override
    public void initListener() {
        super.initListener();
        // All four clicks go to setOnClick with this activity as listener; the other bound views
        // get no listener here.
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        llAddstarbusinessDaiyanriqi.setOnClickListener(this);
        ivAddperformingIcon.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()){
            case R.id.iv_addstarbusiness_icon:
                // The popup is created once and then reused. Its item listener stores the choice
                // in xingceOrxiangji before calling openCameraOrGarry, and openGallery later reads
                // that value to pick camera or gallery mode.
                if (bottomPopupOption==null){
                    bottomPopupOption=new BottomPopupOption(this);
                    bottomPopupOption.setItemText("拍照","从相册选择");
                    bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if(position==0){
                                xingceOrxiangji=1;
                                openCameraOrGarry();
                            }
                            if (position==1){
                                xingceOrxiangji=2;
                                openCameraOrGarry();
                            }
                        }
                    });
                }
                bottomPopupOption.showPopupWindow();
                break;
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.ll_addstarbusiness_daiyanriqi:
                initTimePick();
                break;
            case R.id.rl_base_right:
                // Checks run in this order: brand, product, date, then photo. The first empty one
                // shows a toast and returns without any request, and since values are trimmed,
                // whitespace-only input counts as empty.
                final String pinpai = etAddperformingDaiyanpinpai.getText().toString().trim();
                if (TextUtils.isEmpty(pinpai)){
                    CommonUtils.toastMessage("请填写代言品牌");
                    return;
                }
                final String chanpin = etAddperformingDaiyanchanpin.getText().toString().trim();
                if (TextUtils.isEmpty(chanpin)){
                    CommonUtils.toastMessage("请填写代言产品");
                    return;
                }
                final String riqi = etAddperformingDaiyanriqi.getText().toString().trim();
                if (TextUtils.isEmpty(riqi)){
                    CommonUtils.toastMessage("请填写代言日期");
                    return;
                }
                if (TextUtils.isEmpty(filepath)) {
                    CommonUtils.toastMessage("请上传照片");
                    return;
                }
                // Both create and edit send these four keys; create adds owner ids and edit adds
                // the entry id.
                Map<String ,String > map = new HashMap<>();
                map.put("brand",pinpai);
                map.put("prod",chanpin);
                map.put("dateb",riqi);
                map.put("imgs",filepath);
                if (dataBean==null){
                    if (arOrag==2){
                        map.put("sid",bid);
                        map.put("uid",uid);
                    }else if (arOrag==3){
                        map.put("sid",userInfo.getId());
                        map.put("uid",userInfo.getUid());
                    }
                    BaseInternetRequest request = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String status=JsonUtil.getstatus(response);
                            if ("1".equals(status)){
                                CommonUtils.toastMessage("保存成功");
                                // Result 111 tells the caller a new entry was added; no data
                                // intent is attached.
                                setResult(111);
                                finish();
                            }else {
                                CommonUtils.toastMessage("保存失败");
                            }
                        }
                    });
                    request.post(UrlUtils.AddStarBussiness, map, this);
                }else {
                    // The entry id tells the edit endpoint which record to overwrite.
                    map.put("id",dataBean.getId());
                    BaseInternetRequest request = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String status=JsonUtil.getstatus(response);
                            if ("1".equals(status)){
                                CommonUtils.toastMessage("保存成功");
                                // The bean is changed only after the server reports status 1, so a
                                // failed save leaves dataBean as it was.
                                Intent intent = new Intent();
                                dataBean.setBrand(pinpai);
                                dataBean.setProd(chanpin);
                                dataBean.setDateb(riqi);
                                dataBean.setImgs(filepath);
                                intent.putExtra("data",dataBean);
                                // Result 222 with the updated bean under "data" lets the caller
                                // refresh the edited entry.
                                setResult(222,intent);
                                finish();
                            }else {
                                CommonUtils.toastMessage("保存失败");
                            }
                        }
                    });
                    request.post(UrlUtils.EditBussiness, map, this);
                }

                break;
            default:break;

        }
    }

    /**
     * Hides the keyboard from the product field, then builds and shows a year/month/day picker;
     * the chosen date is formatted by TimeUtil into the date view that save reads.
     */
    public void initTimePick() {

        InputUtils.closeInput(this, etAddperformingDaiyanchanpin);
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December. The range therefore ends on the last
        // day of the year fifty years ahead: current year Y gives Y+50, month 11, day 31.
        endDate.set(selectedDate.get(Calendar.YEAR) + 50, 11, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                etAddperformingDaiyanriqi.setText(TimeUtil.getDateTimeFromMilliseconds(date.getTime()));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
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
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒的标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * Local file path of the last picked image; the upload callback reads it after the key request
     * returns.
     */
    private String path ;

    /**
     * Request code for the picker; onActivityResult ignores picker results that carry any other
     * code.
     */
    private int IMAGE_PICKER = 1234;

    private int xingceOrxiangji;   //1拍照   2相册

    /**
     * Opens the picker at once when READ_EXTERNAL_STORAGE is granted. Otherwise it shows a hint if
     * the system says a rationale is due, then requests the permission, and
     * onRequestPermissionsResult reopens the picker if it is granted.
     */
    private void openCameraOrGarry() {
        if (ContextCompat.checkSelfPermission(AddStarBusinessActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                CommonUtils.toastMessage("请授予app打开相册权限");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);
        }
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        //单选模式
        ImagePicker.getInstance().setMultiMode(false);
        //设置是否剪裁
        ImagePicker.getInstance().setCrop(false);
        // The TAKE extra is true for the camera choice (1) and false for the gallery (2); any
        // other value starts nothing.
        if (xingceOrxiangji==1){
            Intent intent1 = new Intent(this, ImageGridActivity.class);
            intent1.putExtra("TAKE",true);
            startActivityForResult(intent1, IMAGE_PICKER);
        }else if (xingceOrxiangji==2){
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("TAKE",false);
            startActivityForResult(intent, IMAGE_PICKER);
        }
    }

    /**
     * 权限回调
     *
     * @param requestCode  请求码
     * @param permissions  申请权限集
     * @param grantResults 得到的权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_MEDIA_CONTENT_CONTROL) {
            // Only the first result is checked because a single permission was requested; an empty
            // array, as on a cancelled request, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
                CommonUtils.toastMessage("已获得打开相册权限");
            } else {
                CommonUtils.toastMessage("未获得打开相册权限");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying RESULT_CODE_ITEMS are handled. Any other result code, such as a
        // cancel, is ignored silently and leaves the popup showing.
        if (resultCode==ImagePicker.RESULT_CODE_ITEMS){
            bottomPopupOption.dismiss();
            if (data != null && requestCode == IMAGE_PICKER) {
                //返回图片的数据
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Only the first item is used, matching the single-select mode set in
                    // openGallery; the preview is shown before any upload has finished.
                    path = images.get(0).path;
                    ImagePicker.getInstance().getImageLoader().displayImage(this, path, ivAddperformingIcon, 0, 0);
                    // Asks the upload-key endpoint with type 2 and the user id. The reply's
                    // domain, dir and fname build both the storage key and the public URL.
                    Map<String, String> map = new HashMap<>();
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
                            if (!"1".equals(status)) {
                                CommonUtils.toastMessage("图片上传失败");
                                return;
                            } else {
                                UpdataFile updataFile = new Gson().fromJson(response, UpdataFile.class);
                                PutObjectRequest putObjectRequest =
                                        new PutObjectRequest(Constants.bucketName, updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg", path);
                                ObjectMetadata metadata = new ObjectMetadata();
                                metadata.setContentType("image/jpeg");
                                putObjectRequest.setMetadata(metadata);
                                // The public path prefixes the same key with domain. For example,
                                // domain D gives "D/img/f1.jpg". It is assigned here, before
                                // asyncPutObject reports back, so the photo check at save passes
                                // from this point on, until a failed upload clears it.
                                filepath = updataFile.getData().getDomain() + "/" + updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg";
                                // 异步上传
                                OssUtil.getOss(AddStarBusinessActivity.this).asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                    @Override
                                    public void onSuccess(final PutObjectRequest request, PutObjectResult result) {


                                    }

                                    @Override
                                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                        // 请求异常。
                                        filepath = null;
                                        CommonUtils.toastMessage("图片上传失败");

                                    }
                                });
                            }
                        }
                    }, null);
                    baseInternetRequest.post(UrlUtils.updataFile, map, this);
                }
            } else {
                // Reached when the picker returned its item code but with no data or under a
                // different request code.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }


    }

}
