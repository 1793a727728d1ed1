/*
 * Shows one contract as a PDF and lets an enterprise user reject or sign it. initData reads the
 * contract from the intent, picks the draft or final URL by its state, and opens the PDF through
 * startOpenPdf. startOpenPdf reuses a file cached under the root folder plus APP_NAME, or
 * downloads the PDF with OkHttp and passes it to showPdf on the UI thread. Both buttons branch on
 * the same state: only state 1 sends requests, while states 2 to 5 show a notice dialog. A
 * completed rejection finishes with result 999 and a completed signing with 888.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.utils.PermissionUtil;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.ContractBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.FileUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.ProSureDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签约
 */

public class ContractDetailActivity extends BaseActivity implements OnPageChangeListener{
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.pdfView)
    PDFView pdf;
    @BindView(R.id.bt_contractdetail_jjqy)
    TextView btContractdetailJjqy;
    @BindView(R.id.bt_contractdetail_tyqy)
    TextView btContractdetailTyqy;
    /**
     * Contract passed in the "data" extra; initData sets it and every click branch reads its
     * state, so the buttons rely on initData having run first.
     */
    private ContractBean.DataBeanX.DataBean dataBean;
    private UserInfoEnterprise userInfo;
    /**
     * Last path segment of the contract URL, set by getPdfName; checkApkExist and the delete in
     * startOpenPdf find the cached file by it. If getPdfName fails, it keeps its earlier value.
     */
    private String pdfName;
    /**
     * URL of the PDF chosen in initData; downlode fetches it and names the written file after the
     * text past its last '/'.
     */
    public String path;
    /**
     * Subfolder under FileUtils.getRootFilePath() where checkApkExist looks for a cached PDF.
     */
    public static final String APP_NAME = "my/pdf";
    /**
     * Preference key for a boolean that downlode sets to true after writing a file and to false on
     * a failed request; startOpenPdf reuses a cached file only while it is true. The key is one
     * value, not tied to pdfName.
     */
    public static final String IS_LOAD_COMPLETE = "is_load_complete";
    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_contract_detail);
    }

    @Override
    public void initView() {
        super.initView();
        //标题
        tvBaseTitle.setText("签约");
    }

    @Override
    public void initData() {
        super.initData();
        //接收合同基本信息
        dataBean = getIntent().getParcelableExtra("data");
        //判断合同状态并拿到pdf
        if (dataBean.getStates()==1||dataBean.getStates()==2
                ||dataBean.getStates()==4||dataBean.getStates()==5){
            // Reached for states 1, 2, 4 and 5; any other state, such as 3, takes finishurl below.
            path=dataBean.getDrafturl();
        }else {
            path=dataBean.getFinishurl();
        }
        // When showContacts returns false the PDF opens now; when it returns true, opening is left
        // to onRequestPermissionsResult.
        if (!PermissionUtil.showContacts(this)){
            startOpenPdf(path);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 111 is handled. A grant opens the PDF; a denial calls showContacts
        // again and opens the PDF only when that call returns false.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] ==PackageManager.PERMISSION_GRANTED) {
                startOpenPdf(path);
            } else {
                if (!PermissionUtil.showContacts(this)) {
                    startOpenPdf(path);
                }
            }
        }
    }
    @Override
    public void initListener() {
        super.initListener();
        // The activity is the listener for the back area and both buttons; setOnClick below
        // switches on the view id.
        rlBaseLeft.setOnClickListener(this);
        btContractdetailJjqy.setOnClickListener(this);
        btContractdetailTyqy.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        // The back area finishes without a result; each button switches on the contract state, and
        // a state outside 1 to 5 does nothing.
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.bt_contractdetail_jjqy:
                //拒绝签约
                switch (dataBean.getStates()){
                    case 1:
                        // State 1 only: asks for a rejection reason in a dialog built from
                        // edittext_layout.
                        View view = LayoutInflater.from(ContractDetailActivity.this).inflate(R.layout.edittext_layout, null);
                        final EditText et = view.findViewById(R.id.et_jujuehetong);
                        AlertDialog dialog = new AlertDialog.Builder(ContractDetailActivity.this)
                                .setTitle("")
                                .setIcon(null)
                                .setCancelable(true)
                                .setView(view)
                                .setPositiveButton("确定", null)
                                .setNegativeButton("取消", null)
                                .show();
                        // The positive button exists only after show(), so it is fetched here and
                        // its listener replaced; the dialog is not dismissed by this listener, and
                        // an empty or blank reason sends nothing.
                        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //判断是否输入
                                String s = et.getText().toString().trim();
                                if (!TextUtils.isEmpty(s)){
                                    //填写拒绝理由
                                    Map<String, String> map = new HashMap<>();
                                    // Rejection writes states 5 and the trimmed reason as turndesc
                                    // to the contract with this id through HetongAlter.
                                    map.put("id", dataBean.getId());
                                    //状态拒绝
                                    map.put("states", "5");
                                    map.put("turndesc", s);
                                    new BaseInternetRequest(ContractDetailActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                        @Override
                                        public void onResponse(String response, int id) {
                                            // Status "1" returns result 999 to the caller and
                                            // closes the screen; any other status, or an error,
                                            // shows no message and leaves the dialog open.
                                            if ("1".equals(JsonUtil.getstatus(response))) {
                                                setResult(999);
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }
                                    }).post(UrlUtils.HetongAlter, map, ContractDetailActivity.this);
                                }
                            }
                        });
                        break;
                    case 2:
                        // States 2 and 3 show the same already-signed notice; the close listeners
                        // here are empty.
                        new ProSureDialog(ContractDetailActivity.this, R.style.dialog, "您已签约", new ProSureDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {

                            }
                        }).setTitle("签约").setPositiveButton("确定").show();
                        break;
                    case 3:
                        new ProSureDialog(ContractDetailActivity.this, R.style.dialog, "您已签约", new ProSureDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                            }
                        }).setTitle("签约").setPositiveButton("确定").show();
                        break;
                    case 4:
                        // State 4 shows a signing-failed notice.
                        new ProSureDialog(ContractDetailActivity.this, R.style.dialog, "签约失败", new ProSureDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                            }
                        }).setTitle("签约").setPositiveButton("确定").show();


                        break;
                    case 5:
                        // State 5 shows the stored rejection reason, turndesc, under the
                        // rejection-reason title.
                        new ProSureDialog(ContractDetailActivity.this, R.style.dialog, dataBean.getTurndesc(), new ProSureDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                            }
                        }).setTitle("拒绝原因").setPositiveButton("确定").show();
                        break;
                }
                break;
            case R.id.bt_contractdetail_tyqy:
                //同意签约
                switch (dataBean.getStates()){
                    // Signing chains three requests, each sent only when the one before returns
                    // status "1": Qianshuhetong gets the document id, user id and stamp id,
                    // XiazaiHetong returns a file name, and HetongAlter stores that name with
                    // state 2. Any other status shows the server message; a network error shows a
                    // signing-failed toast.
                    case 1:
                        //使用印章签署合同
                        Map<String, String> map = new HashMap<>();
                        //文档id
                        String docid = dataBean.getDocumentid();
                        //获取自己的基本信息
                        String UserInfoEnterprise = SpTools.getString(ContractDetailActivity.this, Constants.EnterpriseInfo, "");
                        // Without cached enterprise info there is no uid or stamp id, so a toast
                        // is shown and break leaves the state switch before any request.
                        if (TextUtils.isEmpty(UserInfoEnterprise)) {
                            CommonUtils.toastMessage("签约失败");
                            break;
                        }
                        // Kept in a field because the second request's callback reads getWquid
                        // from it again.
                        userInfo = new Gson().fromJson(UserInfoEnterprise, UserInfoEnterprise.class);
                        //用户id
                        String uid = userInfo.getData().getWquid();
                        //印章id
                        String stamps = userInfo.getData().getStampid();
                        map.put("docid", docid);
                        map.put("uid", uid);
                        map.put("stamps", stamps);
                        // The app's own user id from preferences, sent with the first two
                        // requests; an empty string when none is stored.
                        map.put("yxkuid", SpTools.getString(ContractDetailActivity.this, Constants.UserId, ""));
                        new BaseInternetRequest(ContractDetailActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onResponse(String response, int id) {
                                if ("1".equals(JsonUtil.getstatus(response))) {
                                    // Second step, reached only after the signing request returned
                                    // "1".
                                    Map<String, String> map1 = new HashMap<>();
                                    map1.put("uid",userInfo.getData().getWquid());
                                    map1.put("docid",dataBean.getDocumentid());
                                    map1.put("yxkuid", SpTools.getString(ContractDetailActivity.this, Constants.UserId, ""));
                                    //企业查询下载合同
                                    new BaseInternetRequest(ContractDetailActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                        @Override
                                        public void onResponse(String response, int id) {
                                            if ("1".equals(JsonUtil.getstatus(response))) {
                                                JSONObject jb = null;
                                                try {
                                                    // The "fname" of the "data" object becomes the new
                                                    // drafturl, which initData shows for state 2.
                                                    jb = new JSONObject(response).getJSONObject("data");
                                                    Map<String, String> map2 = new HashMap<>();
                                                    map2.put("id", dataBean.getId());
                                                    map2.put("states", "2");
                                                    map2.put("drafturl", jb.getString("fname"));
                                                    //签约时间，精确到秒
                                                    long time = System.currentTimeMillis() / 1000;
                                                    map2.put("biztime", String.valueOf(time));
                                                    new BaseInternetRequest(ContractDetailActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                                        @Override
                                                        public void onResponse(String response, int id) {
                                                            if ("1".equals(JsonUtil.getstatus(response))) {
                                                                // Result 888 tells the caller the contract was
                                                                // signed.
                                                                setResult(888);
                                                                finish();
                                                            } else {
                                                                CommonUtils.toastMessage(JsonUtil.getMes(response));
                                                            }

                                                        }

                                                        @Override
                                                        public void onError(Call call, Exception e, int id) {
                                                            CommonUtils.toastMessage("签约失败");
                                                        }
                                                    }).post(UrlUtils.HetongAlter, map2, ContractDetailActivity.this);

                                                } catch (JSONException e) {
                                                    // A response without a "data" object or "fname" ends
                                                    // here with only a stack trace, so no state update
                                                    // is sent and no toast appears.
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                CommonUtils.toastMessage(JsonUtil.getMes(response));
                                            }
                                        }
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            CommonUtils.toastMessage("签约失败");
                                        }
                                    }).post(UrlUtils.XiazaiHetong, map1, ContractDetailActivity.this);
                                } else {
                                    CommonUtils.toastMessage(JsonUtil.getMes(response));
                                }
                            }
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("签约失败");
                            }
                        }).post(UrlUtils.Qianshuhetong, map, ContractDetailActivity.this);
                        break;
                    case 2:
                        new ProSureDialog(ContractDetailActivity.this, R.style.dialog, "您已签约", new ProSureDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                            }
                        }).setTitle("签约").setPositiveButton("确定").show();
                        break;
                    case 3:
                        new ProSureDialog(ContractDetailActivity.this, R.style.dialog, "您已签约", new ProSureDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                            }
                        }).setTitle("签约").setPositiveButton("确定").show();
                        break;
                    case 4:
                        new ProSureDialog(ContractDetailActivity.this, R.style.dialog, "签约失败", new ProSureDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                            }
                        }).setTitle("签约").setPositiveButton("确定").show();
                        break;
                    case 5:
                        new ProSureDialog(ContractDetailActivity.this, R.style.dialog, dataBean.getTurndesc(), new ProSureDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                            }
                        }).setTitle("拒绝原因").setPositiveButton("确定").show();
                        break;
                }
            break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkHttpUtils requests whose tag is this activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }
    /**
     * 打开或下载pdf
     */
    private void startOpenPdf(String path) {
        // Must run first: checkApkExist and the delete below both build the file from pdfName.
        getPdfName(path);//从url中获取pdf名字
        boolean isLoadComplete = SpTools.getBoolean(ContractDetailActivity.this, IS_LOAD_COMPLETE, false);
        String pdfPath = checkApkExist();
        // Three cases: a cached file with the flag true is shown; a cached file with the flag
        // false is deleted and fetched again; no cached file means a fetch.
        if (!TextUtils.isEmpty(pdfPath)) {
            if (isLoadComplete) {//已经下载成功--直接打开
                showPdf(pdfPath);
            }else{//删除重新下载
                FileUtils.deleteFile(new File(FileUtils.getRootFilePath() + APP_NAME, pdfName));
                downlode();
            }
        }else {//下载
            downlode();
        }
    }
    /**
     * 从url中截取pdf名称
     * @param pdfUrl pdf地址
     */
    private void getPdfName(String pdfUrl) {
        try {
            // Only the URL path is used, so a query string is dropped: a path of /files/doc/c.pdf
            // gives c.pdf. A malformed URL throws, is printed, and leaves pdfName unchanged.
            pdfUrl = new URL(pdfUrl).getPath();
            pdfName = pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 下载文件
     */
    private void downlode() {
        long start = System.currentTimeMillis();
        // Uses its own OkHttpClient instead of BaseInternetRequest, so the body is streamed to
        // disk on OkHttp's background thread.
        Request request = new Request.Builder().url(path).build();
        final Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // A failed request clears the flag, so the next startOpenPdf downloads again
                // instead of reusing a file.
                SpTools.setBoolean(ContractDetailActivity.this, IS_LOAD_COMPLETE, false);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    String filePath = FileUtils.getRootFilePath();
                    // The file goes directly under the root folder, named by the text of path
                    // after its last '/'.
                    File pdf = new File(filePath, path.substring(path.lastIndexOf("/") + 1));
                    sink = Okio.buffer(Okio.sink(pdf));
                    // Copies the whole response body to the file before anything is shown.
                    sink.writeAll(response.body().source());
                    sink.close();
                    // The view is loaded on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showPdf(pdf.getPath());
                        }
                    });
                    // The flag is set only after the file was written and its display posted. Any
                    // exception skips this line and leaves the previous value.
                    SpTools.setBoolean(ContractDetailActivity.this, IS_LOAD_COMPLETE, true);
                } catch (Exception e) {
                    // Any write error is only printed; the flag keeps its prior value and nothing
                    // is shown.
                    e.printStackTrace();
                } finally {
                    // Closes the sink on the exception path as well.
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * 校验pdf是否存在
     * @return pdf文件路径
     */
    private String checkApkExist() {
        // The cached file is looked up as pdfName inside APP_NAME below the root path; an empty
        // string means it is absent, which startOpenPdf treats as a reason to download.
        String url = FileUtils.getRootFilePath() + APP_NAME;
        File file = new File(url, pdfName);
        if (file.exists()) {
            return url + "/" + pdfName;
        } else {
            return "";
        }
    }

    /**
     * 根据路径显示pdf文件
     * @param path pdf文件路径
     */
    private void showPdf(String path) {
        // An empty path shows a file-not-found toast instead of loading.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(ContractDetailActivity.this,"文件不存在",Toast.LENGTH_SHORT).show();
        } else {
            // Loads from the first page with swiping on; page changes go to onPageChanged, which
            // is empty, as is the load callback.
            pdf.fromFile(new File(path))
                    .defaultPage(0)
                    .enableSwipe(true)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                        }
                    })
                    .onPageChange(this)
                    .load();
        }
    }
    @Override
    public void onPageChanged(int page, int pageCount) {
    }
}
