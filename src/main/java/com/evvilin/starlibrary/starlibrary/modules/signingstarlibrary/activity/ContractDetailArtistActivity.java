/*
 * Shows a contract PDF for the template id passed in the "url" extra. initData calls getPdfPath,
 * which picks a download URL from the cached agreement list or from a LookPacttemp request and
 * stores it in the path field. startOpenPdf then checks PermissionUtil, and openPdf either shows a
 * copy already on disk or calls downlode. The download runs on an OkHttp worker thread, writes the
 * body to a file and hands that file to showPdf on the UI thread. The path field and the
 * IS_LOAD_COMPLETE flag saved through SpTools are shared by all these steps, so path must be set
 * before openPdf or downlode runs.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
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
import com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.bean.AgreeListBean;
import com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.bean.TemplateBean;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.FileUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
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

/**
 * Implements OnPageChangeListener so that showPdf can pass this activity to the viewer as its page
 * listener.
 */
public class ContractDetailArtistActivity extends BaseActivity implements OnPageChangeListener  {
    //主标题
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.pdf_pdfView)
    PDFView pdf;

    /**
     * Subdirectory under FileUtils.getRootFilePath() where checkApkExist looks for a stored PDF
     * and where openPdf deletes an old one.
     */
    public static final String APP_NAME = "my/pdf";//pdf存放目录
    /**
     * Key of a single flag shared by every PDF this screen opens. A finished download sets it true
     * and a failed request sets it false, and openPdf reads it to decide whether an existing file
     * may be shown.
     */
    public static final String IS_LOAD_COMPLETE = "is_load_complete";//是否下载完成
    /**
     * Last segment of the URL path, set by getPdfName. It keeps its old value when the URL cannot
     * be parsed.
     */
    private String pdfName;// 文件名
    /**
     * Current download URL. The request callbacks write it, and onRequestPermissionsResult and
     * downlode read it later, since they take no parameter for it.
     */
    public String path;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_contract_detail_artist);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("查看合同");
    }

    @Override
    public void initData() {
        super.initData();
        getPdfPath();
    }

    /**
     * The intent extra named "url" is posted as template_id. With no cached agreement list, the
     * template's fileurl2 is used; otherwise the state of the first record in the cached list
     * decides the source.
     */
    private void getPdfPath() {
        String url= getIntent().getStringExtra("url");
        Map<String,String> map=new HashMap<>();
        map.put("template_id",url);
        // The empty-string default means no agreement list has been cached, which routes to the
        // template request.
        String agreeList = SpTools.getString(this, Constants.AgreeList, "");
        if (TextUtils.isEmpty(agreeList)){
            new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                @Override
                public void onResponse(String response, int requestSign) {
                    String status = JsonUtil.getstatus(response);
                    // Only a status of "1" is handled. Any other status, and any call to the empty
                    // onError, leaves the screen without a PDF.
                    if ("1".equals(status)) {
                        TemplateBean templateBean = new Gson().fromJson(response, TemplateBean.class);
                        path = templateBean.getData().getFileurl2();
                        startOpenPdf(path);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }
            }, null).post(UrlUtils.LookPacttemp, map, this);
        }else {
            Gson gson = new Gson();
            AgreeListBean agreeListBean= gson.fromJson(agreeList,AgreeListBean.class);
            // States 5 and 6 open drafturl and state 4 opens docurl, all without a network call;
            // for example, state 6 goes straight to the draft.
            if (agreeListBean.getData().getData().get(0).getStates()==5||agreeListBean.getData().getData().get(0).getStates()==6){
                path=agreeListBean.getData().getData().get(0).getDrafturl();
                startOpenPdf(path);
            }else if (agreeListBean.getData().getData().get(0).getStates()==4){
                path=agreeListBean.getData().getData().get(0).getDocurl();
                startOpenPdf(path);
            } else {
                // Every other state needs the template. States 1 and 3 take fileurl2, state 2
                // takes fileurl, and any other state opens whatever path already holds.
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int requestSign) {
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {

                            // Reuses the gson from the enclosing branch. gson and agreeListBean
                            // are effectively final, which lets this callback capture them.
                            TemplateBean templateBean = gson.fromJson(response, TemplateBean.class);
                            if (agreeListBean.getData().getData().get(0).getStates()==1||agreeListBean.getData().getData().get(0).getStates()==3){
                                path = templateBean.getData().getFileurl2();
                            }else if (agreeListBean.getData().getData().get(0).getStates()==2){
                                path = templateBean.getData().getFileurl();
                            }
                            startOpenPdf(path);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                }, null).post(UrlUtils.LookPacttemp, map, this);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the left title button gets a listener, so setOnClick handles just that id.
        rlBaseLeft.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the OkHttpUtils requests tagged with this activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * 验证权限是否开启，显示pdf
     *
     * @param path
     */
    private void startOpenPdf(final String path) {
        // When showContacts returns false the PDF opens at once. When it returns true nothing
        // happens here, and opening is left to onRequestPermissionsResult, which reads the path
        // field.
        final boolean showContacts = PermissionUtil.showContacts(this);
        if (!showContacts) {
            openPdf(path);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 111 is the only one handled. A grant opens the PDF; a refusal re-runs
            // the showContacts check and opens only if it now returns false.
            case 111:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 已授权
                    openPdf(path);
                } else {// 未授权
                    final boolean showContacts = PermissionUtil.showContacts(this);
                    if (!showContacts) {
                        openPdf(path);
                    }
                }
                break;
        }
    }

    /**
     * 展示Pdf文档
     */
    private void openPdf(String path) {
        //解析 Pdf Url
        getPdfName(path);
        //是否下载完成
        boolean isLoadComplete = SpTools.getBoolean(this, IS_LOAD_COMPLETE, false);
        // An existing file is shown only when the shared flag is true. If the file exists but the
        // flag is false, the file is deleted and fetched again.
        String filepath = checkApkExist();//检查本地是否存在pdf
        if (!TextUtils.isEmpty(filepath)) {
            if (isLoadComplete) {
                showPdf(filepath);
            } else {
                //删除旧文档
                File oldFile = new File(FileUtils.getRootFilePath() + APP_NAME, pdfName);
                FileUtils.deleteFile(oldFile);
                downlode();
            }
        } else {
            downlode();
        }
    }

    /**
     * 解析 Pdf Url
     */
    private void getPdfName(String path) {
        try {
            // new URL throws for a malformed or null string. The exception is printed and pdfName
            // keeps its earlier value.
            URL url = new URL(path);
            String file = url.getPath();
            // Takes the text after the last slash of the parsed path, which excludes any query.
            // For a path of /files/a/contract.pdf this gives contract.pdf.
            pdfName = file.substring(file.lastIndexOf("/") + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载PDF文档
     */
    private void downlode() {
        System.currentTimeMillis();
        // Uses the path field, not openPdf's argument. On every call chain shown, both hold the
        // same value.
        Request request = new Request.Builder().url(path).build();
        // A new client is built for each download, and its callbacks run on an OkHttp worker
        // thread, not the UI thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Sets the shared flag to false, so the next openPdf deletes and refetches any
                // existing file of that name.
                SpTools.setBoolean(ContractDetailArtistActivity.this, IS_LOAD_COMPLETE, false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    //本地路径
                    String mPdfFile = FileUtils.getRootFilePath();
                    //取url最后一段作为文件名
                    File file = new File(mPdfFile, path.substring(path.lastIndexOf("/") + 1));
                    sink = Okio.buffer(Okio.sink(file));
                    // Copies the whole response body into the file. If the write fails, the UI
                    // call and the flag update are skipped and control goes to the catch.
                    sink.writeAll(response.body().source());
                    sink.close();
                    //  解析pdf文档，在主线程
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The PDFView is touched only on the main thread, which is why this
                            // runs through runOnUiThread.
                            showPdf(file.getPath());
                        }
                    });
                    // Set only after the write returns without an exception.
                    SpTools.setBoolean(ContractDetailArtistActivity.this, IS_LOAD_COMPLETE, true);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * 检查是否存在pdf文档
     *
     * @return
     */
    private String checkApkExist() {

        //本地路径
        String mPdfFile = FileUtils.getRootFilePath() + APP_NAME;
        //存在
        File pdfFile = new File(mPdfFile, pdfName);
        if (pdfFile.exists()) {
            String myPdfFile = mPdfFile + "/" + pdfName;
            return myPdfFile;
        }
        return "";
    }

    /**
     * 显示pdf文档
     *
     * @param fileName
     */
    private void showPdf(String fileName) {
        // An empty name means no file was found, so a toast says the file does not exist and
        // nothing is loaded.
        if (TextUtils.isEmpty(fileName)) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // Opens at the first page with swiping enabled. The load-complete callback is empty.
        pdf.fromFile(new File(fileName))
                .defaultPage(0)
                .enableSwipe(true)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                    }
                })
                .onPageChange(ContractDetailArtistActivity.this)
                .load();
    }

    /**
     * Required by OnPageChangeListener; page changes are ignored.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
    }
}
