/*
 * Collects written feedback plus up to two pictures and posts them to the feedback endpoint.
 * Tapping the grid's add tile opens a two-choice popup. The choice is kept in xingceOrxiangji,
 * read-storage permission is checked or requested, and openGallery launches the picker. Each
 * picked picture gets a slot in pathList at the same index it has in selImageList; a per-picture
 * request returns an upload key whose public address fills that slot, and the file is then put to
 * OSS asynchronously. Submitting reads only the filled slots, so a picture whose reply has not
 * arrived yet is sent without an address.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.evvilin.starlibrary.starlibrary.modules.mine.adapter.FeedBackAdapter;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UpdataFile;
import com.evvilin.starlibrary.starlibrary.utils.BottomPopupOption;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.OssUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.GridViewforScrollView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements the adapter's delete callback so that removing a picture from the grid keeps
 * selImageList and pathList aligned index by index.
 */
public class FeedbackActivity extends BaseActivity implements FeedBackAdapter.OnImageDeleteListener {

    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.et_feedback_text)
    EditText etFeedbackText;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.gv_feedback_gridview)
    GridViewforScrollView gvFeedbackGridview;

    /**
     * Built on the first tap of the add tile and reused after that; onActivityResult dismisses it.
     */
    private BottomPopupOption bottomPopupOption;
    /**
     * Popup choice read by openGallery: 1 for the camera entry, 2 for the album entry; while it is
     * still 0, openGallery launches nothing.
     */
    private int xingceOrxiangji;
    private int maxImgCount = 2;     //允许选择图片最大数
    private ArrayList<ImageItem> selImageList = new ArrayList<>();  //当前选择的所有图片
    private FeedBackAdapter adapter;
    /**
     * Request code for the picker screen, matched in onActivityResult before its result is read.
     */
    private int IMAGE_PICKER = 1234;
    /**
     * 已上传图片的访问地址, one slot per picture in selImageList at the same index; a slot stays ""
     * until its picture's upload slot is granted.
     */
    private List<String> pathList;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_feedback);

    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("意见反馈");
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("提交");
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter gets the live selImageList and the cap; the click listener asks it for
        // getAddPosition to tell the add tile from a picture tile.
        adapter = new FeedBackAdapter(this, selImageList, maxImgCount);
        //把当前选中的图片传入到gridview的数据源中
        adapter.setImages(selImageList);
        gvFeedbackGridview.setAdapter(adapter);
        // Starts empty alongside the empty selImageList, so both lists have the same length from
        // the start.
        pathList = new ArrayList<>();
    }

    /**
     * Removes the same index from both lists so each address stays beside its picture, and
     * resetting the adapter redraws the grid. For example, deleting index 0 of two pictures moves
     * the second picture and its address to index 0.
     */
    @Override
    public void onImageDelete(int postion) {
        selImageList.remove(postion);
        adapter.setImages(selImageList);
        pathList.remove(postion);
        gvFeedbackGridview.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        // Delete taps in the grid come back to onImageDelete.
        adapter.setOnImageDeleteListener(this);
        gvFeedbackGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The chooser opens only from the add tile, and only while fewer than maxImgCount
                // pictures are held, whether or not their addresses have come. The popup is built on
                // first use and reused after that.
                if (pathList.size() != maxImgCount && position == adapter.getAddPosition()) {
                    if (bottomPopupOption == null) {
                        bottomPopupOption = new BottomPopupOption(FeedbackActivity.this);
                        bottomPopupOption.setItemText("拍照", "从相册选择");
                        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                            @Override
                            public void onItemClick(int postion) {
                                if (postion == 0) {
                                    xingceOrxiangji = 1;
                                    // 先检测是否有读文件的权限
                                    openCameraOrGarry();
                                }
                                if (postion == 1) {
                                    xingceOrxiangji = 2;
                                    // 先检测是否有读文件的权限
                                    openCameraOrGarry();
                                }
                            }
                        });
                    }
                    bottomPopupOption.showPopupWindow();
                } else {
                    // A tap on a picture tile while below the cap does nothing.
                    if (pathList.size() == maxImgCount) {
                        CommonUtils.toastMessage("选择照片数量已达上限");
                    }
                }
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                // Whitespace-only text trims to empty and is rejected before any request is made.
                String trim = etFeedbackText.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    CommonUtils.toastMessage("请填写反馈意见");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // Falls back to an empty uid when no user id is stored.
                map.put("uid", SpTools.getString(FeedbackActivity.this, Constants.UserId, ""));
                map.put("conts", trim);
                // The first address is sent as "imgs" and the second as "img". Empty slots (no
                // address granted) are left out; no address adds no image fields.
                if (pathList != null && pathList.size() != 0) {
                    // Works on a copy so that stripping empty slots does not disturb pathList's
                    // index alignment. For example, ["", "u2"] becomes ["u2"] and is sent as
                    // "imgs" alone.
                    List<String> urls = new ArrayList<>(pathList);
                    urls.removeAll(Collections.singleton(""));
                    if (urls.size() == 1) {
                        map.put("imgs", urls.get(0));
                    } else if (urls.size() == 2) {
                        map.put("imgs", urls.get(0));
                        map.put("img", urls.get(1));
                    }
                }
                // Only status "1" counts as success and closes the screen; any other status or a
                // network error shows a failure toast and keeps the text, so the user can submit
                // again.
                BaseInternetRequest baseInternetRequest = new BaseInternetRequest(FeedbackActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("反馈失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {
                            CommonUtils.toastMessage("反馈成功");
                            finish();
                        } else {
                            CommonUtils.toastMessage("反馈失败");
                        }
                    }
                });
                baseInternetRequest.post(UrlUtils.FeedBackUrl, map, this);
                break;
            default:
                break;
        }
    }

    /**
     * Both popup choices come here. With the permission already held, the picker opens at once;
     * otherwise a request is made, and the flow continues in onRequestPermissionsResult.
     */
    private void openCameraOrGarry() {
        //判断是否有读写内存卡的权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else {
            //如果用户之前已经禁止过一次了，再次调用requestPermissions方法时，shouldShowRequestPermissionRationale会返回true，
            //我们可以借此时机弹出一个明确的解释，告诉用户我们为什么需要这个权限，然后此时再调用requestPermissions方法
            //第二次请求权限时，用户会看到下面的弹窗中会多一个“不再提醒”的选项
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                CommonUtils.toastMessage("请授予app打开相册权限");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);
        }
    }


    /***
     * requestCode	申请码
     * permissions	要申请的权限  String[]数组
     * grantResults	允许授权  int[]数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_MEDIA_CONTENT_CONTROL:
                // 如果用户允许,则打开相册
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // openGallery still reads the stored xingceOrxiangji, so the entry chosen
                    // before the permission prompt is the one that opens.
                    openGallery();
                    CommonUtils.toastMessage("已获得打开相册权限");
                } else {
                    CommonUtils.toastMessage("未获得打开相册权限");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The camera entry opens the picker in single mode with "TAKE" true. The album entry switches
     * to multi mode limited to the free slots: with one picture held and a cap of 2, the limit is
     * 1.
     */
    private void openGallery() {
        // ImagePicker is a shared instance, so single mode is set again each time; otherwise an
        // earlier album call would leave multi mode on for the camera.
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(false);
        if (xingceOrxiangji == 1) {
            Intent intent = new Intent(FeedbackActivity.this, ImageGridActivity.class);
            intent.putExtra("TAKE", true);
            startActivityForResult(intent, IMAGE_PICKER);
        } else if (xingceOrxiangji == 2) {
            ImagePicker.getInstance().setCrop(false);
            ImagePicker.getInstance().setMultiMode(true);
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            Intent intent = new Intent(FeedbackActivity.this, ImageGridActivity.class);
            intent.putExtra("TAKE", false);
            startActivityForResult(intent, IMAGE_PICKER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The popup is dismissed on every return, whether a picture was chosen or not.
        bottomPopupOption.dismiss();
        // Any other result code, such as a cancelled pick, is ignored; the no-data toast shows
        // only when the items code arrives without data or with another request code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images == null)
                    return;

                selImageList.addAll(images);
                // Each picture gets an empty address slot at its own index, filled by its reply.
                pathList.addAll(Collections.nCopies(images.size(), ""));
                //把当前选中的图片传入到gridview的数据源中
                adapter.setImages(selImageList);
                gvFeedbackGridview.setAdapter(adapter);
                // One upload-key request per new picture. finalI indexes the new batch, not
                // selImageList, whose positions may shift if a picture is deleted before the reply
                // arrives.
                for (int i = 0; i < images.size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("types", "2");
                    // Falls back to a fixed uid when none is stored.
                    map.put("uid", SpTools.getString(this, Constants.UserId, "105"));
                    int finalI = i;
                    BaseInternetRequest baseInternetRequest = new BaseInternetRequest(FeedbackActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("图片上传失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                Gson gson = new Gson();
                                UpdataFile ucmDiscountsDetailBean = gson.fromJson(response, UpdataFile.class);
                                // The object key is dir/fname.jpg from the reply, and the body is
                                // the picked picture's local file path.
                                PutObjectRequest put = new PutObjectRequest(Constants.bucketName, ucmDiscountsDetailBean.getData().getDir() + "/" + ucmDiscountsDetailBean.getData().getFname() + ".jpg", images.get(finalI).path);
                                ObjectMetadata metadata = new ObjectMetadata();
                                //上传文件为图片类型
                                metadata.setContentType("image/jpeg");
                                put.setMetadata(metadata);
                                // The public address is domain + "/" + key, for example
                                // domain/a/b.jpg. It is stored in its picture's slot as soon as the
                                // slot is granted, without waiting for asyncPutObject, and taken
                                // out again if that fails; a picture deleted meanwhile has no slot.
                                String url = ucmDiscountsDetailBean.getData().getDomain() + "/" + ucmDiscountsDetailBean.getData().getDir() + "/" + ucmDiscountsDetailBean.getData().getFname() + ".jpg";
                                // Looks up the picture's current position, because deletions may
                                // have moved it; -1 means it was deleted, and its address is
                                // dropped.
                                int at = selImageList.indexOf(images.get(finalI));
                                if (at >= 0) {
                                    pathList.set(at, url);
                                }
                                // The success callback does nothing, because the address is
                                // already stored. The failure callback moves to the UI thread, so
                                // its toast and its pathList edit run where the other list changes
                                // run.
                                OssUtil.getOss(FeedbackActivity.this).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                                    }

                                    @Override
                                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                        runOnUiThread(() -> {
                                            CommonUtils.toastMessage("图片上传失败");
                                            // Resets every slot holding this address to "", so the
                                            // submit request leaves it out.
                                            Collections.replaceAll(pathList, url, "");
                                        });
                                    }
                                });
                            } else {
                                CommonUtils.toastMessage("图片上传失败");
                            }
                        }
                    }, null);
                    // Unlike the submit request, no third argument is passed to this post.
                    baseInternetRequest.post(UrlUtils.updataFile, map);
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Drag events are ignored, so both lists keep the order in which pictures were added.
     */
    @Override
    public void onImageDrag(int oldPosition, int newPosition) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkHttp calls tagged with this activity, so their callbacks do not run after the
        // screen is gone.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
