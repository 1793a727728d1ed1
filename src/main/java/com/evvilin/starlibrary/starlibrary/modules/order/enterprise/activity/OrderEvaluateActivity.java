/*
 * Collects four star ratings, a written review, up to three photos and an anonymity choice for one
 * order, then posts them as an evaluation. Photos come back from the image picker in
 * onActivityResult. They are appended to selImageList, and pathList gets one empty slot per photo
 * at the same index. Each new photo first asks the server for a storage name, then is put to OSS,
 * and its public URL is written into its slot once the name arrives. Deleting a photo removes the
 * same index from both lists. Saving validates the input, joins the filled URL slots into the img
 * field and posts the evaluation, returning result 999 on success.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UpdataFile;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.adapter.ImgPickerAdapter;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.OrderBean;
import com.evvilin.starlibrary.starlibrary.utils.BottomPopupOption;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.EditTextUtil;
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
 * Handles the picker grid's delete and drag callbacks, and the touch events of the review text
 * box.
 */
public class OrderEvaluateActivity extends BaseActivity implements ImgPickerAdapter.OnImageDeleteListener, View.OnTouchListener {

    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.rb_evakyate_taidu)
    RatingBar rbEvakyateTaidu;
    @BindView(R.id.ll_evakyate_taidu)
    LinearLayout llEvakyateTaidu;
    @BindView(R.id.rb_evakyate_shuiping)
    RatingBar rbEvakyateShuiping;
    @BindView(R.id.ll_evakyate_shuiping)
    LinearLayout llEvakyateShuiping;
    @BindView(R.id.rb_evakyate_zhishu)
    RatingBar rbEvakyateZhishu;
    @BindView(R.id.ll_evakyate_zhishu)
    LinearLayout llEvakyateZhishu;
    @BindView(R.id.rb_evakyate_xinyudu)
    RatingBar rbEvakyateXinyudu;
    @BindView(R.id.ll_evakyate_xinyudu)
    LinearLayout llEvakyateXinyudu;
    @BindView(R.id.et_evaluate_content)
    EditText etEvaluateContent;
    @BindView(R.id.gv_evaluate_gridview)
    GridViewforScrollView gvEvaluateGridview;
    @BindView(R.id.iv_evaluate_noniming)
    ImageView ivEvaluateNoniming;
    @BindView(R.id.iv_evaluate_niming)
    ImageView ivEvaluateNiming;
    @BindView(R.id.bt_evaluate_save)
    Button btEvaluateSave;
    /**
     * Caps the photo count in three places: the grid adapter, the add-cell guard and the album
     * picker's select limit.
     */
    private int maxImgCount = 3;//允许选择图片最大数
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    private ImgPickerAdapter adapter;
    /**
     * Request code that onActivityResult matches to accept picker results; both the camera and
     * album launches use it.
     */
    private int IMAGE_PICKER = 1234;
    /**
     * Request code for the storage-permission prompt, matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;
    /**
     * Public URLs of the photos, one slot per photo in selImageList at the same index; a slot is ""
     * until the photo is named, and again after its OSS upload fails. Submit builds the "img"
     * field from the filled slots.
     */
    private List<String> pathList;
    /**
     * The order being reviewed, read from the "data" intent extra in initData; submit takes sid,
     * uid and the order id from it.
     */
    private OrderBean.DataBeanX.DataBean dataBean;
    /**
     * Created on the first tap of the add cell and reused afterwards; onActivityResult dismisses
     * it whenever a result comes back.
     */
    private BottomPopupOption bottomPopupOption;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_order_evaluate);
    }

    @Override
    public void initView() {
        super.initView();
        // Both the right title-bar item and the bottom button submit the review; see setOnClick.
        tvBaseTitle.setText("发表评论");
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("保存");
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        // The adapter is created in initData, so it must already exist when this method runs.
        adapter.setOnImageDeleteListener(this);
        ivEvaluateNiming.setOnClickListener(this);
        ivEvaluateNoniming.setOnClickListener(this);
        // Lets the review box scroll its own text inside the scrolling page; see onTouch.
        etEvaluateContent.setOnTouchListener(this);
        rlBaseRight.setOnClickListener(this);
        gvEvaluateGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // pathList holds a slot for every photo, named or not, so every photo counts toward
                // the limit.
                if (pathList.size() != maxImgCount && position == adapter.getAddPosition()) {
                    //打开选择
                    if (bottomPopupOption == null) {
                        // The choice (1 camera, 2 album) is stored before the permission check,
                        // because openGallery may run later from the permission callback and reads
                        // it from the field.
                        bottomPopupOption = new BottomPopupOption(OrderEvaluateActivity.this);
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
                } else if (pathList.size() == maxImgCount) {
                    CommonUtils.toastMessage("选择照片数量已达上限");
                }
            }
        });
        // A bar moved to 0 is pushed back to 1, so a rated bar never rests at 0; the same clamp
        // follows for the other three bars. The setRating call fires this listener again with 1,
        // which leaves it unchanged.
        rbEvakyateTaidu.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating == 0) {
                    rbEvakyateTaidu.setRating(1);
                }
            }
        });
        rbEvakyateShuiping.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating == 0) {
                    rbEvakyateShuiping.setRating(1);
                }
            }
        });
        rbEvakyateZhishu.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating == 0) {
                    rbEvakyateZhishu.setRating(1);
                }
            }
        });
        rbEvakyateXinyudu.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating == 0) {
                    rbEvakyateXinyudu.setRating(1);
                }
            }
        });
        btEvaluateSave.setOnClickListener(this);
    }

    /**
     * 1 means camera and 2 means album, set by the popup. Its initial 0 makes openGallery launch
     * nothing.
     */
    private int xingceOrxiangji;

    /**
     * Both the camera and the album path are gated on READ_EXTERNAL_STORAGE. If it is granted, the
     * picker opens at once; otherwise permission is requested and onRequestPermissionsResult
     * resumes with openGallery. The rationale toast appears only when the system asks for one, and
     * the request is made either way.
     */
    private void openCameraOrGarry() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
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
                // An empty grantResults array, as from a cancelled prompt, is treated as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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

    private void openGallery() {
        // Resets the picker to single, uncropped mode first, so the camera path does not inherit
        // multi-select from an earlier album pick.
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(false);
        if (xingceOrxiangji == 1) {
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("TAKE", true);
            startActivityForResult(intent, IMAGE_PICKER);
        } else if (xingceOrxiangji == 2) {
            ImagePicker.getInstance().setCrop(false);
            ImagePicker.getInstance().setMultiMode(true);
            // Limit is the number of free slots: with one photo already chosen, 3 - 1 = 2.
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("TAKE", false);
            startActivityForResult(intent, IMAGE_PICKER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dismissed for every result, including unrelated request codes.
        bottomPopupOption.dismiss();
        // Only the picker's item result code is handled; any other result code, such as a cancel,
        // is ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Appended before any upload starts, so selImageList grows even if a later
                    // name request fails; each photo gets an empty URL slot at its own index.
                    selImageList.addAll(images);
                    pathList.addAll(Collections.nCopies(images.size(), ""));
                    // The adapter is reset on the grid so the new photos show before any upload
                    // finishes.
                    adapter.setImages(selImageList);
                    gvEvaluateGridview.setAdapter(adapter);
//                    上传图片
                    Map<String, String> map = new HashMap<>();
                    // One parameter map serves every name request in the loop below; uid comes
                    // from stored preferences with a fixed fallback.
                    map.put("types", "2");
                    map.put("uid", SpTools.getString(this, Constants.UserId, "105"));
                    // One name request per new photo. Responses may come back in any order, so
                    // each response locates its slot by looking up the photo, not by offset.
                    for (int i = 0; i < images.size(); i++) {
                        int finalI = i;
                        new BaseInternetRequest(OrderEvaluateActivity.this, new BaseInternetRequest.HttpUtilsListener() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("图片上传失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // A status of "1" means the server issued a name; any other status
                                // shows a failure toast and leaves the slot empty.
                                if ("1".equals(JsonUtil.getstatus(response))) {
                                    UpdataFile updataFile = new Gson().fromJson(response, UpdataFile.class);
//                                    转存到oss
                                    PutObjectRequest put = new PutObjectRequest(
                                            Constants.bucketName,
                                            updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg",
                                            images.get(finalI).path
                                    );
                                    ObjectMetadata metadata = new ObjectMetadata();
                                    metadata.setContentType("image/jpeg");
                                    put.setMetadata(metadata);
                                    // The URL goes into its photo's slot as soon as the name comes
                                    // back (unless the photo was deleted meanwhile), and is taken
                                    // out again if the OSS transfer fails.
                                    String url = updataFile.getData().getDomain() + "/" + updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg";
                                    // The index is looked up instead of computed, because
                                    // deletions while requests are pending shift positions. For
                                    // example, with one photo present and two picked, the new ones
                                    // sit at 1 and 2; if photo 0 is deleted first, they are found
                                    // at 0 and 1. A result of -1 means the photo itself was
                                    // deleted.
                                    int at = selImageList.indexOf(images.get(finalI));
                                    if (at >= 0) {
                                        pathList.set(at, url);
                                    }
                                    // The success callback has nothing to do, because the slot was
                                    // filled before the transfer started.
                                    OssUtil.getOss(OrderEvaluateActivity.this).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                        @Override
                                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        }

                                        @Override
                                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                            // Runs on the UI thread, where the other edits to
                                            // pathList are made.
                                            runOnUiThread(() -> {
                                                CommonUtils.toastMessage("图片上传失败");
                                                // Clears every slot holding this URL; if the photo
                                                // was deleted meanwhile, nothing matches and the
                                                // list is unchanged.
                                                Collections.replaceAll(pathList, url, "");
                                            });
                                        }
                                    });
                                } else {
                                    CommonUtils.toastMessage("图片上传失败");
                                }
                            }
                        }, null).post(UrlUtils.updataFile, map, OrderEvaluateActivity.this);
                    }
                }
            } else {
                // Shown when the picker result has no data or carries another request code.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void initData() {
        super.initData();
        // The adapter shares selImageList and the photo limit; pathList starts empty to match the
        // empty selection.
        adapter = new ImgPickerAdapter(this, selImageList, maxImgCount);
        adapter.setImages(selImageList);
        gvEvaluateGridview.setAdapter(adapter);
        pathList = new ArrayList<>();
        dataBean = getIntent().getParcelableExtra("data");
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.bt_evaluate_save:
            case R.id.rl_base_right:
//              发表评论
                float rating1 = rbEvakyateTaidu.getRating();
                if(rating1==0){
                    CommonUtils.toastMessage("请您对服务态度进行评价");
                    return;
                }
                float rating2 = rbEvakyateShuiping.getRating();
                if(rating2==0){
                    CommonUtils.toastMessage("请您对专业水平进行评价");
                    return;
                }
                float rating3 = rbEvakyateZhishu.getRating();
                if(rating3==0){
                    CommonUtils.toastMessage("请您对准时指数进行评价");
                    return;
                }
                float rating4 = rbEvakyateXinyudu.getRating();
                if(rating4==0){
                    CommonUtils.toastMessage("请您对信誉度进行评价");
                    return;
                }
                // Trimmed, so a review of only whitespace counts as empty.
                String evakyateContent = etEvaluateContent.getText().toString().trim();
                if(TextUtils.isEmpty(evakyateContent)){
                    CommonUtils.toastMessage("请填写您的评价");
                    return;
                }
                Map<String,String> map=new HashMap<>();
                map.put("conts",evakyateContent);
                map.put("sid",dataBean.getSid());
                map.put("uid",dataBean.getUid());
                map.put("orderid",dataBean.getId());
                // Ratings are sent as float text; for example, 4 stars gives "4.0".
                map.put("service",rating1+"");
                map.put("tech",rating2+"");
                map.put("times",rating3+"");
                map.put("honer",rating4+"");
                // Anonymity follows whichever of the two icons is visible: a visible niming icon
                // sends "2", otherwise "1".
                if(ivEvaluateNiming.getVisibility()==View.VISIBLE){
                    map.put("isanon","2");
                }else {
                    map.put("isanon","1");
                }
                // Each URL is sent twice as "url,url", joined by ";", e.g. [a, b] gives "a,a;b,b".
                // Empty slots are left out, and the field is omitted when no photo has a URL.
                String imgpath="";
                // Works on a copy, so the empty slots stay in pathList and stay aligned with
                // selImageList.
                List<String> urls = new ArrayList<>(pathList);
                urls.removeAll(Collections.singleton(""));
                if(urls.size()!=0){
                    for (int i=0;i<urls.size();i++){
                        if(i==0){
                            imgpath=urls.get(i)+","+urls.get(i);
                        }else {
                            imgpath=imgpath+";"+urls.get(i)+","+urls.get(i);
                        }
                    }
                    map.put("img",imgpath);
                }
                // On status "1", the activity sets result 999 and finishes, so the caller can tell
                // that a review was posted; on any other outcome the screen stays open for another
                // try.
                new BaseInternetRequest(OrderEvaluateActivity.this,new BaseInternetRequest.HttpUtilsListener(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("评价失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if("1".equals(JsonUtil.getstatus(response))){
                            CommonUtils.toastMessage("评价成功");
                            setResult(999);
                            finish();
                        }else {
                            CommonUtils.toastMessage("评价失败");
                        }
                    }
                }).post(UrlUtils.OrderPingja,map,this);
                break;
            // Back arrow leaves without saving and discards the photos and ratings.
            case R.id.rl_base_left:
                finish();
                break;
            // The two icons swap visibility, so exactly one is shown; submit reads which one.
            case R.id.iv_evaluate_niming:
                ivEvaluateNiming.setVisibility(View.GONE);
                ivEvaluateNoniming.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_evaluate_noniming:
                ivEvaluateNiming.setVisibility(View.VISIBLE);
                ivEvaluateNoniming.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels any OkHttpUtils calls tagged with this activity, so pending name or submit
        // callbacks do not run after it is gone.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Dragging is ignored, so photo order and slot order never change.
     */
    @Override
    public void onImageDrag(int oldPosition, int newPosition) {

    }

    @Override
    public void onImageDelete(int postion) {
        // The same index is removed from both lists to keep each photo next to its URL slot. A
        // pending name response for this photo will then find no index and skip its slot write.
        selImageList.remove(postion);
        adapter.setImages(selImageList);
        pathList.remove(postion);
        gvEvaluateGridview.setAdapter(adapter);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the text is long enough to scroll, the parent is told not to intercept the drag
        // until the finger lifts. Returning false still lets the EditText handle the event itself.
        if (v.getId() == R.id.et_evaluate_content) {
            if (EditTextUtil.canVerticalScroll(etEvaluateContent)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }
}
