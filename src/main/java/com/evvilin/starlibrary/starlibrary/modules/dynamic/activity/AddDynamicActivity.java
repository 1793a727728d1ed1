/*
 * Lets the user write a new post or edit an existing one, with a title, optional text and up to
 * three images, and saves it to the server. A Parcelable "data" extra selects edit mode and
 * pre-fills the fields and images; without it a new post is created. Images are chosen through a
 * popup, a storage-permission check and the ImagePicker screen. For each picked image, a
 * credential request returns a directory, file name and domain; the image's public URL is recorded
 * and the file is put to OSS asynchronously. selImageList (previews) and pathList (URLs) stay
 * aligned by index through adding, deleting and upload replies. Saving posts the non-empty URLs
 * and finishes with result 111 for a new post or 222, with the updated bean, for an edit.
 */
package com.evvilin.starlibrary.starlibrary.modules.dynamic.activity;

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
import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity.IndustryArtistActivity;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.adapter.ImgPickerNeedAdapter;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UpdataFile;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDongtaiBean;
import com.evvilin.starlibrary.starlibrary.utils.BottomPopupOption;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.EditTextUtil;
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

public class AddDynamicActivity extends BaseActivity implements ImgPickerNeedAdapter.OnImageDeleteListener, View.OnTouchListener {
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
    @BindView(R.id.et_addmynamic_ar_biaoti)
    EditText etAddmynamicArBiaoti;//标题
    @BindView(R.id.ll_addmynamic_ar_biaoti)
    LinearLayout llAddmynamicArBiaoti;
    @BindView(R.id.et_adddynamic_ar_xiangqing)
    EditText etAdddynamicArXiangqing;//详情
    @BindView(R.id.gv_adddynamic_ar_gridview)
    GridViewforScrollView gvAdddynamicArGridview;//选择图片
    private String hangyeString;
    private boolean isProgress;
    private ProgressDialogUtils progressDialogUtils;
    private int xingceOrxiangji;
    private List<String> sidList;
    private List<String> nameList;
    private List<String> sidchooselist;
    private String uid;//用户id
    private int arOrag;//是否艺人或企业
    private String biaoti;//标题
    private String bid;//ar企业id
    private UserInfoArtist.DataBean userInfo;
    private StarDongtaiBean.DataBeanX.DataBean dataBean;

    //图片选择
    private int maxImgCount = 3;
    /**
     * Preview items shown by the grid adapter, kept index-aligned with pathList: every add or
     * remove is applied to both lists, so the image at position i has its URL at pathList position
     * i.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * Request code for the ImagePicker screen; onActivityResult handles picked images only when
     * this code comes back.
     */
    private int IMAGE_PICKER = 1234;
    private ImgPickerNeedAdapter adapter;
    /**
     * Image URLs that are joined into the "img" parameter on save. A new image's slot stays ""
     * until its upload credential request succeeds.
     */
    private List<String> pathList;
    private BottomPopupOption bottomPopupOption;
    private List<String> biaotiList;//标题list

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_add_dynamic);
    }

    @Override
    public void initView() {
        super.initView();
        // Account type read from preferences, defaulting to 2 when unset. Saving a new post
        // branches on 2 (uid and bid from preferences) and 3 (ids from userInfo); any other value
        // sends neither "uid" nor "sid".
        arOrag = SpTools.getInt(this, Constants.EnterpriseOrArtist, 2);
        // The presence of this extra decides between edit mode and new-post mode for the title,
        // the pre-filled fields, the save endpoint and the result code.
        dataBean = getIntent().getParcelableExtra("data");
        if (dataBean == null) {
            tvBaseTitle.setText("我的动态");
            if (arOrag == 3) {
                // userInfo is parsed only for a new post by account type 3, which is also the only
                // case in which the save handler reads it.
                String artistdata = getIntent().getStringExtra("artistdata");
                userInfo = UserInfoJSonUtils.getJsonArtist(this, artistdata);
            }
        } else {
            tvBaseTitle.setText("编辑动态");
        }
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("保存");
    }

    @Override
    public void initData() {
        super.initData();
        sidList = new ArrayList<>();
        nameList = new ArrayList<>();
        sidchooselist = new ArrayList<>();
        pathList = new ArrayList<>();
        biaotiList = new ArrayList<>();
        String[] xuqiubiaoti = getResources().getStringArray(R.array.xuqiubiaoti);
        biaotiList.addAll(Arrays.asList(xuqiubiaoti));
        uid = SpTools.getString(this, Constants.UserId, "");//需求发起人id
        bid = SpTools.getString(this, Constants.BID, "");//商户id
        // Created before getHangyeData runs, because both of that request's callbacks dismiss this
        // dialog.
        progressDialogUtils = new ProgressDialogUtils(this);
        //动态编辑赋值
        if (dataBean != null) {
            etAddmynamicArBiaoti.setText(dataBean.getTitles());
            etAdddynamicArXiangqing.setText(dataBean.getConts());
            // Existing image URLs are added both as previews (ImageItem.path holds the URL) and as
            // already-filled slots in pathList. An edited post therefore resends them unchanged
            // unless they are deleted.
            if (dataBean.getImg() != null && dataBean.getImg().size() != 0) {
                for (int i = 0; i < dataBean.getImg().size(); i++) {
                    pathList.add(dataBean.getImg().get(i));
                    ImageItem image = new ImageItem();
                    image.path = dataBean.getImg().get(i);
                    selImageList.add(image);
                }
            }
        }
        // The adapter receives the same selImageList instance and the limit of 3; later code
        // mutates this list and calls setImages again to refresh the grid.
        adapter = new ImgPickerNeedAdapter(this, selImageList, maxImgCount);
        adapter.setImages(selImageList);
        gvAdddynamicArGridview.setAdapter(adapter);
        getHangyeData();
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        // Needs the adapter built in initData, so initData must run before this method.
        adapter.setOnImageDeleteListener(this);
        rlBaseRight.setOnClickListener(this);
        etAdddynamicArXiangqing.setOnTouchListener(this);
        gvAdddynamicArGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The count is taken from pathList, which holds a slot for every image, so images
                // whose URL has not arrived yet count toward the limit of 3 too.
                if (pathList.size() != maxImgCount && position == adapter.getAddPosition()) {
                    // The popup is built once and reused. onActivityResult dismisses it, which
                    // relies on its having been created here before any picker was opened.
                    if (bottomPopupOption == null) {
                        bottomPopupOption = new BottomPopupOption(AddDynamicActivity.this);
                        bottomPopupOption.setItemText("拍照", "从相册选择");
                        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (position == 0) {//拍照
                                    // Storing the choice lets openGallery pick camera or album
                                    // mode, even when it is reached later through the permission
                                    // callback.
                                    xingceOrxiangji = 1;
                                    openCameraOrGarry();
                                }
                                if (position == 1) {//相册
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

    /**
     * 打开相机或相册
     */
    private void openCameraOrGarry() {
        // Camera and album both require READ_EXTERNAL_STORAGE. When it is granted the picker opens
        // at once; otherwise a request is made and onRequestPermissionsResult resumes with the
        // stored choice.
        if (ContextCompat.checkSelfPermission(this
                , Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //已经获得授权，可以打开相册
            openGallery();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                CommonUtils.toastMessage("请授予app打开相册权限");
            }
            // Uses request code 200, which onRequestPermissionsResult matches before reopening the
            // picker.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);
        }
    }

    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_MEDIA_CONTENT_CONTROL) {
            // An empty result array, as returned when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户已授权,打开相册
                openGallery();
            } else {
                CommonUtils.toastMessage("未获得打开相册权限");
            }
        }
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        ImagePicker.getInstance().setCrop(false);
        if (xingceOrxiangji == 1) {//打开照相
            // Camera mode takes one photo; the "TAKE" extra tells ImageGridActivity to open the
            // camera directly instead of the grid.
            ImagePicker.getInstance().setMultiMode(false);
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("TAKE", true); // 是否是直接打开相机
            startActivityForResult(intent, IMAGE_PICKER);
        } else if (xingceOrxiangji == 2) {//打开相册
            ImagePicker.getInstance().setMultiMode(true);
            // The limit is what remains of the 3 slots. For example, with 1 image already present
            // the album allows 2 more selections.
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, IMAGE_PICKER);
        }
    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right://保存
                // Only the title is required. Saving stops here with a toast when the trimmed
                // title is empty.
                biaoti = etAddmynamicArBiaoti.getText().toString().trim();
                if (TextUtils.isEmpty(biaoti)) {
                    CommonUtils.toastMessage("请输入动态标题");
                    return;
                }
                //标题，艺人id，动态详情，状态（0删除 、1显示）,图标
                Map<String, String> params = new HashMap<>();
                params.put("titles", biaoti);//标题
                params.put("instype", "1");//插入类型(1手机)
                params.put("insuid", uid);//插入用户id
                params.put("states", "1");//状态（0删除 、1显示）
                // "conts" is always sent; it is "" when the detail text is blank after trimming.
                if (TextUtils.isEmpty(etAdddynamicArXiangqing.getText().toString().trim())) {
                    params.put("conts", "");//内容
                } else {
                    params.put("conts", etAdddynamicArXiangqing.getText().toString().trim());//内容
                }
                // Joins URLs with ";", leaving out empty slots. For example, [a, "", c] becomes
                // "a;c", and an empty list sends "".
                String strImg="";
                // Works on a copy so pathList keeps its empty slots and stays aligned with
                // selImageList. In edit mode this cleaned list also becomes the bean's new image
                // list.
                List<String> urls = new ArrayList<>(pathList);
                urls.removeAll(Collections.singleton(""));
                for (int i = 0; i < urls.size(); i++) {
                    if(i==0){
                        strImg = urls.get(i);
                    }else {
                        strImg=strImg+";"+urls.get(i);
                    }
                }
                    params.put("img",strImg);//照片
                // A new post goes to DongtaiAdd and finishes with code 111. An edit goes to
                // DongtaiAlter with the record id and finishes with code 222.
                if (dataBean == null) {//我的动态列表
                    if (arOrag == 2) {
                        params.put("uid", uid);//企业传企业账号id
                        params.put("sid", bid);//企业id
                    } else if (arOrag == 3) {
                        // userInfo was parsed in initView for this same case: a new post by
                        // account type 3.
                        params.put("uid", userInfo.getUid());//艺人传账号id
                        params.put("sid", userInfo.getId());//艺人ID
                    }
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                CommonUtils.toastMessage("保存成功");
                                // The caller gets only the result code 111 and no data, so it has
                                // to reload its list to see the new post.
                                setResult(111);
                                finish();
                            } else {
                                CommonUtils.toastMessage("保存失败");
                            }
                        }
                    }).post(UrlUtils.DongtaiAdd, params, this);
                } else {//动态列表
                    // In edit mode the record is identified by this id, and no "uid" or "sid" is
                    // sent.
                    params.put("id", dataBean.getId());//动态编辑，传通用id
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                CommonUtils.toastMessage("保存成功");
                                //更新原位数据，并传值给前一页面
                                dataBean.setImg(urls);
                                dataBean.setTitles(biaoti);
                                dataBean.setConts(etAdddynamicArXiangqing.getText().toString().trim());
                                Intent intent = new Intent();
                                intent.putExtra("data", dataBean);
                                setResult(222, intent);
                                finish();
                            } else {
                                CommonUtils.toastMessage("保存失败");
                            }
                        }
                    }).post(UrlUtils.DongtaiAlter, params, this);
                }
                break;
        }
    }

    /**
     * 获取行业数据
     */
    private void getHangyeData() {
        Map<String, String> params = new HashMap<>();
        params.put("showrow", "1000");//显示条数
        params.put("types", "5");//类型(5行业)
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The dialog is dismissed on every outcome. The toast and the navigation depend on
                // isProgress, which is reset first so they happen at most once per flagged
                // request.
                progressDialogUtils.dissmisDialog();
                if (isProgress) {
                    isProgress = false;
                    CommonUtils.toastMessage("请求数据失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                progressDialogUtils.dissmisDialog();
                String status = JsonUtil.getstatus(response);
                if ("1".equals(status)) {
                    // The raw response is kept in hangyeString and handed to
                    // IndustryArtistActivity, together with the selection lists, under request
                    // code 1000.
                    hangyeString = response;
                    if (isProgress) {
                        isProgress = false;
                        Intent intent = new Intent(AddDynamicActivity.this, IndustryArtistActivity.class);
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
        }).post(UrlUtils.DataListUrl, params, this);
    }

    @Override
    public void onImageDelete(int postion) {
        // Deletes only positions that have a URL slot. The adapter is re-set so the grid redraws
        // after removal.
        if (pathList.size() > postion) {
            selImageList.remove(postion);
            adapter.setImages(selImageList);
            pathList.remove(postion);
            gvAdddynamicArGridview.setAdapter(adapter);
        }
    }

    @Override
    public void onImageDrag(int oldPosition, int newPosition) {

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick is handled here; a cancelled picker returns another result code
        // and changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//选择完成关闭
            bottomPopupOption.dismiss();
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Previews appear at once, each with an empty URL slot in pathList at its own
                    // index; a credential reply fills its image's slot.
                    selImageList.addAll(images);
                    // Each new image gets an empty slot at the same index. For example, 1 existing
                    // URL plus 2 picked images gives pathList [u1, "", ""] and three previews.
                    pathList.addAll(Collections.nCopies(images.size(), ""));
                    adapter.setImages(selImageList);
                    gvAdddynamicArGridview.setAdapter(adapter);
                    // One parameter map (types 2 plus the user id) is shared by every credential
                    // request in the loop below; one request is sent for each picked image.
                    Map<String, String> params = new HashMap<>();
                    params.put("types", "2");
                    params.put("uid", uid);
                    for (int i = 0; i < images.size(); i++) {
                        // 逐个进入获取凭证上传
                        final int po = i;
                        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("图片上传失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                String status = JsonUtil.getstatus(response);
                                if ("1".equals(status)) {
                                    Gson gson = new Gson();
                                    // The reply supplies the directory and file name that form the
                                    // object key "dir/fname.jpg". The local file at the picked
                                    // image's path is the upload source, stored with content type
                                    // image/jpeg.
                                    UpdataFile updataFile = gson.fromJson(response, UpdataFile.class);
                                    // 上传 OSS
                                    PutObjectRequest put = new PutObjectRequest(Constants.bucketName, updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg", images.get(po).path);
                                    ObjectMetadata objectMetadata = new ObjectMetadata();
                                    objectMetadata.setContentType("image/jpeg");
                                    put.setMetadata(objectMetadata);
                                    // The public URL is domain + "/" + key, for example
                                    // "D/u/x1.jpg". It is recorded in its image's slot (none if the
                                    // image was deleted meanwhile) before the upload finishes and
                                    // taken out again if the upload fails.
                                    String url = updataFile.getData().getDomain() + "/" + updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg";
                                    // The slot is found by searching selImageList at reply time.
                                    // If the image was removed, indexOf gives -1 and no slot is
                                    // written, so the URL is not sent.
                                    int at = selImageList.indexOf(images.get(po));
                                    if (at >= 0) {
                                        pathList.set(at, url);
                                    }
                                    // The put runs asynchronously. Success needs no action because
                                    // the URL is already in its slot; saving before the put ends
                                    // still sends that URL.
                                    OssUtil.getOss(AddDynamicActivity.this).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                        @Override
                                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        }

                                        @Override
                                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                            // The change is made on the UI thread, like every
                                            // other pathList edit. replaceAll turns the URL back
                                            // into "" in place, keeping the list length and its
                                            // alignment with selImageList, and save then skips
                                            // that slot.
                                            runOnUiThread(() -> {
                                                CommonUtils.toastMessage("图片上传失败");
                                                Collections.replaceAll(pathList, url, "");
                                            });
                                        }
                                    });
                                } else {
                                    CommonUtils.toastMessage("图片上传失败");
                                }
                            }
                        }, null).post(UrlUtils.updataFile, params, this);

                    }
                }
            } else {
                // Reached when the picker returns items but without data or under another request
                // code.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the detail editor has text that can scroll vertically, the parent is told not to
        // intercept touches until the finger lifts. This lets the text scroll instead of the
        // surrounding layout. Returning false lets the EditText still handle the event itself.
        if (v.getId() == R.id.et_adddynamic_ar_xiangqing) {
            if (EditTextUtil.canVerticalScroll(etAdddynamicArXiangqing)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }
}
