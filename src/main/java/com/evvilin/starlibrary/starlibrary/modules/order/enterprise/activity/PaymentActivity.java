/*
 * Shows one order's payment screen, takes a payment-proof image from the camera or the gallery,
 * uploads it and then submits the payment for the order. initData reads the order and the
 * priceswitch flag from the launching intent, fills in the views and works out the displayed
 * amount from the order's state; for states 17 and 18 it also calls getData to load existing
 * payment records into paymentBean. Tapping the proof image runs openPupopWindow, then
 * openCameraOrGarry (permission check), then openGallery, and onActivityResult gets an upload slot
 * from the server, writes the image to OSS and stores the image's address in filePath. The right
 * title button needs filePath, then posts ZhifuAdd (states 1, 4) or ZhifuAlter (states 17, 18),
 * sets result 111 or 222 and finishes. dataBean, paymentBean, filePath and xingceOrxiangji are the
 * state these steps share.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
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
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.OrderBean;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.PaymentBean;
import com.evvilin.starlibrary.starlibrary.utils.BottomPopupOption;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.OssUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Views are bound through PaymentActivity_ViewBinding, so each annotated field must stay
 * non-private and keep a type that matches its view in activity_payment.
 */
public class PaymentActivity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_payment_statue)
    TextView tvPaymentStatue;
    @BindView(R.id.iv_payment_icon)
    ImageView ivPaymentIcon;
    @BindView(R.id.tv_payment_name)
    TextView tvPaymentName;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.tv_payment_count)
    TextView tvPaymentCount;
    @BindView(R.id.tv_payment_bianhao)
    TextView tvPaymentBianhao;
    @BindView(R.id.tv_payment_price)
    TextView tvPaymentPrice;
    @BindView(R.id.ll_payment_fkpz)
    LinearLayout llPaymentFkpz;
    @BindView(R.id.iv_payment_fkpz)
    ImageView ivPaymentFkpz;
    @BindView(R.id.tv_payment_zhyhxx)
    TextView tvPaymentZhyhxx;
    @BindView(R.id.ll_payment_zhyhxx)
    LinearLayout llPaymentZhyhxx;
    @BindView(R.id.tv_payment_hm)
    TextView tvPaymentHm;
    @BindView(R.id.ll_payment_hm)
    LinearLayout llPaymentHm;
    @BindView(R.id.tv_payment_zh)
    TextView tvPaymentZh;
    @BindView(R.id.ll_payment_zh)
    LinearLayout llPaymentZh;
    @BindView(R.id.tv_payment_khyh)
    TextView tvPaymentKhyh;
    @BindView(R.id.ll_payment_khyh)
    LinearLayout llPaymentKhyh;
    /**
     * Read from the intent extra "priceswitch", default 0; only 1 shows a computed amount, and any
     * other value shows the fixed quote text in the price view.
     */
    private int priceswitch;
    /**
     * The order passed in the intent extra "data"; initData dereferences it straight away, so the
     * extra must be present.
     */
    private OrderBean.DataBeanX.DataBean dataBean;
    /**
     * Built on the first tap of the proof image and then reused; onActivityResult dismisses it,
     * which works because the picker is only reached through this popup.
     */
    private BottomPopupOption bottomPopupOption;
    /**
     * Passed to startActivityForResult in openGallery and matched again in onActivityResult before
     * the picked image is read.
     */
    private int IMAGE_PICKER = 1234;//相机相册界面回调的requestcode;
    /**
     * Set only when getData's response has status "1"; while it is null, submitting in states 17
     * and 18 shows a toast instead of posting.
     */
    private PaymentBean paymentBean;
    /**
     * Address of the uploaded proof image; the submit handler refuses to post while it is null or
     * empty.
     */
    private String filePath;

    /**
     * Request code for the READ_EXTERNAL_STORAGE request, checked in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;//相册权限申请
    /**
     * Stored before the permission check so that openGallery, which may run later from the
     * permission callback, still knows which mode was chosen.
     */
    private int xingceOrxiangji;//1为拍照，2为相册


    @Override
    public void initContentView() {
        super.initContentView();
        // The layout id is set here, before BaseActivity binds the views, so the bound fields can
        // be used in initView.
        setContentViewId(R.layout.activity_payment);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("支付");
        // The right button is shown here because it is the submit action handled in setOnClick.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("完成");
    }

    @Override
    public void initData() {
        super.initData();
        // Both extras must be read before anything else, since every later step in this method
        // reads dataBean and priceswitch.
        dataBean = getIntent().getParcelableExtra("data");
        priceswitch = getIntent().getIntExtra("priceswitch", 0);
        tvPaymentStatue.setText("支付");
        GlideUtils.setImageStar(this, dataBean.getS_imgs(), ivPaymentIcon);
        tvPaymentName.setText(dataBean.getS_names());
        tvPaymentCount.setText(dataBean.getPaytype() + "次");
        tvPaymentBianhao.setText(dataBean.getId());
        // instime is scaled by 1000L into milliseconds, and the long literal keeps the product in
        // long arithmetic; a value of 0 hides the time row.
        if (dataBean.getInstime() != 0) {
            tvPaymentTime.setVisibility(View.VISIBLE);
            tvPaymentTime.setText(TimeUtil.getDateTimeFromMilliseconddian(dataBean.getInstime() * 1000L));
        } else {
            tvPaymentTime.setVisibility(View.GONE);
        }
        // Amounts are whole numbers from Long.parseLong with integer division: money "1000" shows
        // 500 in states 1 and 18, 1000 in states 4 and 17 when paytype is 1, and 500 otherwise;
        // "1001" halves to 500. Any other state leaves the price view as the layout sets it, and a
        // money string that is not a number throws NumberFormatException.
        if (priceswitch == 1) {
            switch (dataBean.getStates()) {
                case 1:
                    tvPaymentPrice.setText(Long.parseLong(dataBean.getMoney()) / 2 + "");
                    break;
                // States 18 and 17 start getData because their submit needs the id of an existing
                // payment record.
                case 18:
                    getData();
                    tvPaymentPrice.setText(Long.parseLong(dataBean.getMoney()) / 2 + "");
                    break;
                case 17:
                    getData();
                    if (dataBean.getPaytype() == 1) {
                        tvPaymentPrice.setText(Long.parseLong(dataBean.getMoney()) / 1 + "");
                    } else {
                        tvPaymentPrice.setText(Long.parseLong(dataBean.getMoney()) / 2 + "");
                    }
                    break;
                case 4:
                    if (dataBean.getPaytype() == 1) {
                        tvPaymentPrice.setText(Long.parseLong(dataBean.getMoney()) / 1 + "");
                    } else {
                        tvPaymentPrice.setText(Long.parseLong(dataBean.getMoney()) / 2 + "");
                    }
                    break;
            }
        } else {
            tvPaymentPrice.setText("询价");
            // The payment records are still fetched in states 17 and 18 without a price switch,
            // because the submit step uses them in either mode.
            switch (dataBean.getStates()) {
                case 17:
                    getData();
                    break;
                case 18:
                    getData();
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant the picker opens at once in the mode saved in xingceOrxiangji; a denial or an
        // empty result array (a cancelled request dialog) only shows a toast.
        if (requestCode == REQUEST_CODE_MEDIA_CONTENT_CONTROL) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
                CommonUtils.toastMessage("已获得打开相册权限");
            } else {
                CommonUtils.toastMessage("未获得打开相册权限");
            }
        }
    }

    /**
     * Asks ZhifuList for this order's payment records (showrow "1000") and parses the reply into
     * paymentBean. The request is asynchronous, so a submit made before the reply arrives still
     * finds paymentBean null; errors are ignored and also leave it null.
     */
    private void getData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", dataBean.getUid());
        paramsMap.put("bid", dataBean.getBid());
        paramsMap.put("orderid", dataBean.getId());
        paramsMap.put("showrow", "1000");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                String status = JsonUtil.getstatus(response);
                if ("1".equals(status)) {
                    Gson gson = new Gson();
                    paymentBean = gson.fromJson(response, PaymentBean.class);
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        }, null).post(UrlUtils.ZhifuList, paramsMap, this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // All three listeners are this activity, so clicks arrive in setOnClick, which dispatches
        // on the view id.
        rlBaseLeft.setOnClickListener(this);
        ivPaymentFkpz.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.iv_payment_fkpz:
                openPupopWindow();
                break;
            case R.id.rl_base_right:
                // The proof check comes before the state switch, so no request is sent in any
                // state until an upload has set filePath.
                if (TextUtils.isEmpty(filePath)){
                    CommonUtils.toastMessage("请上传付款凭证");
                    return;
                }
                // States 1 and 4 create a payment through ZhifuAdd from the order's uid, bid and
                // id; states 17 and 18 update the first record in paymentBean through ZhifuAlter
                // with states "1". On success states 1 and 18 return 222 and states 17 and 4
                // return 111; any other state does nothing.
                switch (dataBean.getStates()) {
                    case 1:
                        Map<String, String> paramsMap1 = new HashMap<>();
                        paramsMap1.put("proof", filePath);
                        paramsMap1.put("uid", dataBean.getUid());
                        paramsMap1.put("bid", dataBean.getBid());
                        paramsMap1.put("orderid", dataBean.getId());
                        // Half the order amount, by integer division: "1000" gives "500" and "999"
                        // gives "499".
                        paramsMap1.put("money", Long.parseLong(dataBean.getMoney()) / 2 + "");
                        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onResponse(String response, int id) {
                                String status = JsonUtil.getstatus(response);
                                if ("1".equals(status)) {
                                    setResult(222);
                                    finish();
                                } else {
                                    CommonUtils.toastMessage("支付失败");
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("支付失败");
                            }
                        }).post(UrlUtils.ZhifuAdd, paramsMap1, this);
                        break;
                    case 17:
                        if (paymentBean != null) {
                            Map<String, String> paramsMap2 = new HashMap<>();
                            paramsMap2.put("proof", filePath);
                            // Takes the first record of the list that getData loaded; an empty
                            // list makes get(0) throw IndexOutOfBoundsException.
                            paramsMap2.put("id", paymentBean.getData().getData().get(0).getId());
                            paramsMap2.put("states", "1");
                            new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onResponse(String response, int id) {
                                    String status = JsonUtil.getstatus(response);
                                    if ("1".equals(status)) {
                                        setResult(111);
                                        finish();
                                    } else {
                                        CommonUtils.toastMessage("支付失败");
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("支付失败");
                                }
                            }).post(UrlUtils.ZhifuAlter, paramsMap2, this);
                        } else {
                            CommonUtils.toastMessage("获取支付数据失败");
                        }
                        break;
                    case 18:
                        if (paymentBean != null) {
                            Map<String, String> paramsMap = new HashMap<>();
                            paramsMap.put("proof", filePath);
                            paramsMap.put("id", paymentBean.getData().getData().get(0).getId());
                            paramsMap.put("states", "1");
                            new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onResponse(String response, int id) {
                                    String status = JsonUtil.getstatus(response);
                                    if ("1".equals(status)) {
                                        setResult(222);
                                        finish();
                                    } else {
                                        CommonUtils.toastMessage("支付失败");
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("支付失败");
                                }
                            }).post(UrlUtils.ZhifuAlter, paramsMap, this);
                        } else {
                            CommonUtils.toastMessage("获取支付数据失败");
                        }
                        break;
                    case 4:
                        Map<String, String> paramsMap4 = new HashMap<>();
                        paramsMap4.put("proof", filePath);
                        paramsMap4.put("uid", dataBean.getUid());
                        paramsMap4.put("bid", dataBean.getBid());
                        paramsMap4.put("orderid", dataBean.getId());
                        // paytype 1 sends the money string unchanged, without parsing; any other
                        // paytype sends half, so "1000" becomes "500".
                        if (dataBean.getPaytype() == 1) {
                            paramsMap4.put("money", dataBean.getMoney() + "");
                        } else {
                            paramsMap4.put("money", Long.parseLong(dataBean.getMoney()) / 2 + "");
                        }
                        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onResponse(String response, int id) {
                                String status = JsonUtil.getstatus(response);
                                if ("1".equals(status)) {
                                    setResult(111);
                                    finish();
                                } else {
                                    CommonUtils.toastMessage("支付失败");
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("支付失败");
                            }
                        }).post(UrlUtils.ZhifuAdd, paramsMap4, this);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the image picker are handled, and the popup is dismissed before the
        // data is checked.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS){
            bottomPopupOption.dismiss();
            if (data != null && requestCode == IMAGE_PICKER) {
                // Multi-select is turned off in openGallery, so only the first picked item is
                // read.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                String path = images.get(0).path;
                // Requests an upload slot with types "2" and the stored user id; the reply gives
                // the dir, fname and domain that build both the OSS object key and filePath.
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("types", "2");
                paramsMap.put("uid", SpTools.getString(this, Constants.UserId, "105"));
                // The preview is shown as soon as the image is picked, before the slot request is
                // sent.
                ImagePicker.getInstance().getImageLoader().displayImage(this, path, ivPaymentFkpz, 0, 0);
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {
                            Gson gson = new Gson();
                            final UpdataFile updataFile = gson.fromJson(response, UpdataFile.class);
                            // Object key is dir + "/" + fname + ".jpg" in Constants.bucketName,
                            // using the local path as the source: dir "a" and fname "b" give
                            // "a/b.jpg", and filePath becomes the domain followed by "/a/b.jpg".
                            PutObjectRequest put = new PutObjectRequest(
                                    com.evvilin.starlibrary.starlibrary.utils.Constants.bucketName, updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg", path);
                            ObjectMetadata metadata = new ObjectMetadata();
                            metadata.setContentType("image/jpeg");
                            put.setMetadata(metadata);
                            // Assigned before asyncPutObject starts, from the same dir and fname
                            // as the object key, with the domain in front. A failed upload clears it.
                            filePath = updataFile.getData().getDomain() + "/" + updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg";
                            ImagePicker.getInstance().getImageLoader().displayImage(PaymentActivity.this, path, ivPaymentFkpz, 0, 0);
                            OSS oss = OssUtil.getOss(PaymentActivity.this);
                            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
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
                                    // Clearing filePath makes the next submit stop at the
                                    // empty-proof check until another image uploads.
                                    filePath = null;
                                    CommonUtils.toastMessage("图片上传失败");

                                }
                            });
                        } else {
                            CommonUtils.toastMessage("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("图片上传失败");

                    }
                }, null).post(UrlUtils.updataFile, paramsMap, this);
            }
        }
    }

    /**
     * The popup is built once and then reused; item 0 chooses the camera (1) and item 1 chooses
     * the gallery (2), and both pass through the permission check.
     */
    private void openPupopWindow() {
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkHttp calls tagged with this activity; each post in this class passes this as
        // its tag.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * The same READ_EXTERNAL_STORAGE check guards both modes. When the rationale applies, a toast
     * is shown and the request is still made, and the answer comes back in
     * onRequestPermissionsResult.
     */
    private void openCameraOrGarry() {
        // 1.判断是否已经赋予权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // 2.权限已经申请，直接打开相册
            openGallery();
        } else {
            // 3.权限没有申请，查看是否申请过
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // 已经申请过，再次申请需要给用户解释
                CommonUtils.toastMessage("请授予app打开相册权限");
            }
            // 申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);
        }
    }

    private void openGallery() {
        // Single selection without cropping, so onActivityResult receives exactly the image that
        // was taken or chosen.
        ImagePicker.getInstance().setMultiMode(false);
        //设置是否裁剪图片
        ImagePicker.getInstance().setCrop(false);
        // The "TAKE" extra is true for camera mode and false for the gallery; any other mode value
        // starts nothing.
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
}
