/*
 * Runs the settings screen: the base class's lifecycle hooks set the layout, the title, the
 * cache-size label and the click listeners, and then setOnClick acts on each tapped row by logging
 * out, opening another screen, clearing the cache or checking for an update. The update path runs
 * from CheckVersion to showUpdataDialog, then to downLoadApk on a worker thread, and then to
 * installApk and install back on the UI thread. When the unknown-sources settings page returns,
 * onActivityResult calls installApk again. Cache size builds up in the shared size field through
 * getFolderSize, so callers zero size before each measurement. The info, mDialog and file fields
 * carry the update from one step to the next.
 */
package com.evvilin.starlibrary.starlibrary.modules.setting.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.UpdataInfo;
import com.evvilin.starlibrary.starlibrary.modules.home.utils.DownLoadManager;
import com.evvilin.starlibrary.starlibrary.modules.home.utils.PermissionUtil;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LogoutActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.PolicyActivity;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.VersionUtils;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import com.evvilin.starlibrary.starlibrary.view.CommonProgressDialog;
import com.evvilin.starlibrary.starlibrary.view.ProSureDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Description:设置界面
 */

public class SettingActivity extends BaseActivity {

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
    @BindView(R.id.ll_setting_alterpass)
    LinearLayout llSettingAlterpass;
    @BindView(R.id.tv_setting_cach)
    TextView tvSettingCach;
    @BindView(R.id.ll_setting_cache)
    LinearLayout llSettingCache;
    @BindView(R.id.ll_setting_useragreement)
    LinearLayout llSettingUseragreement;
    @BindView(R.id.ll_setting_policy)
    LinearLayout llSettingPolicy;
    @BindView(R.id.ll_setting_aboutus)
    LinearLayout llSettingAboutus;
    @BindView(R.id.tv_setting_safeexit)
    TextView tvSettingSafeexit;
    @BindView(R.id.ll_setting_jiancegengxin)
    LinearLayout llSettingJiancegengxin;
    @BindView(R.id.ll_setting_zhuxiao)
    LinearLayout llSettingZhuxiao;

    /**
     * Running byte total that getFolderSize adds to instead of returning a fresh sum for each
     * call, so it must be zeroed before each new measurement or the old total is counted again.
     */
    private long size = 0;
    /**
     * Newest release entry from the last successful CheckVersion response; downLoadApk reads its
     * URL, so it is set before the upgrade dialog can be confirmed.
     */
    private UpdataInfo.DataBeanX.DataBean info;
    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_setting);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("设置");
    }

    @Override
    public void initData() {
        super.initData();
        // Reset first so that running initData again does not add onto an earlier total.
        size =0;
        File file = getCacheDir();
        try {
           // The label shows a third of the byte total, formatted by getFormatSize; for example,
           // 3,145,728 bytes in the cache gives 1,048,576, which shows as 1.00M.
           tvSettingCach.setText(getFormatSize(getFolderSize(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity is the listener for every row, and setOnClick below branches on the clicked
        // view's id.
        rlBaseLeft.setOnClickListener(this);
            tvSettingSafeexit.setOnClickListener(this);
            rlBaseLeft.setOnClickListener(this);
            llSettingCache.setOnClickListener(this);
            llSettingAboutus.setOnClickListener(this);
            llSettingAlterpass.setOnClickListener(this);
            llSettingPolicy.setOnClickListener(this);
            llSettingUseragreement.setOnClickListener(this);
        llSettingJiancegengxin.setOnClickListener(this);
        llSettingZhuxiao.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.tv_setting_safeexit://退出登录
                // Logout removes each stored session and profile key one at a time and then
                // returns to MainActivity; a key stored at login that is not listed here would
                // survive logout.
                SpTools.removeString(this, Constants.IsLogin);
                SpTools.removeString(this, Constants.EnterpriseOrArtist);
                SpTools.removeString(this, Constants.UserId);
                SpTools.removeString(this, Constants.UserPhone);
                SpTools.removeString(this, Constants.UserPassword);
                SpTools.removeString(this, Constants.BID);
                SpTools.removeString(this, Constants.EnterpriseInfo);
                SpTools.removeString(this, Constants.ArtistInfo);
                SpTools.removeString(this, Constants.AgentInfo);
                SpTools.removeString(this, Constants.AgreeList);
                SpTools.removeString(this, Constants.UserAd);
                SpTools.removeString(this, Constants.AdvLevel);
                SpTools.removeString(this, Constants.PayFangshi);
                SpTools.removeString(this, Constants.OID);
                startActivity(new Intent(SettingActivity.this, MainActivity.class));
                finish();
                // Passing zero for both animations makes the switch to MainActivity happen with no
                // transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.ll_setting_aboutus:
                startActivity(new Intent(SettingActivity.this,AboutUsActivity.class));
                break;
            case R.id.ll_setting_alterpass:
                startActivity(new Intent(this, EditPasswordActivity.class));
                break;
            case R.id.ll_setting_cache:
                // deleteDir removes the cache directory itself after its contents, and the
                // directory is then measured again to refresh the label.
                File file = getCacheDir();
                if (file.exists()){
                    if (deleteDir(file)){
                        CommonUtils.toastMessage("清除缓存成功");
                        // Zeroed before measuring again; otherwise the new measurement would be
                        // added onto the total from before the deletion.
                        size = 0;
                        try {
                            tvSettingCach.setText(getFormatSize(getFolderSize(file)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        CommonUtils.toastMessage("清除缓存成功");
                    }
                }


                break;
            case R.id.ll_setting_jiancegengxin:
                // The result arrives later in the request listener, not as a return value.
                CheckVersion();
                break;
            case R.id.ll_setting_policy:
                Intent intent = new Intent(this, PolicyActivity.class);
                // PolicyActivity receives a bundled asset page and a screen title through the
                // "url" and "title" extras; the user agreement row below uses the same keys.
                intent.putExtra("url", "file:///android_asset/privacyPolicy.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            case R.id.ll_setting_useragreement:
                Intent intent1 = new Intent(this, PolicyActivity.class);
                intent1.putExtra("url", "file:///android_asset/userProtocol.html");
                intent1.putExtra("title", "用户协议");
                startActivity(intent1);
                break;
            case R.id.ll_setting_zhuxiao:
                startActivity(new Intent(this,LogoutActivity.class));
                break;
        }
    }

    /**
     * 检查版本更新
     */
    private void CheckVersion() {

        // Page 1 with one row per page, so only the first entry of the release list comes back.
        Map<String, String> map = new HashMap<>();
        map.put("page","1");
        map.put("showrow","1");
        BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // Only status "1" is parsed; any other status shows the same up-to-date toast as
                // when the server's version is not newer.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    UpdataInfo upDataInfo = new Gson().fromJson(response, UpdataInfo.class);
                    // Takes the first entry of the nested list, which matches the one-row request,
                    // and keeps it in info for the download step.
                    info = upDataInfo.getData().getData().get(0);
                    // Numeric comparison: a server version of 12 against an installed 11 opens the
                    // upgrade dialog, while 11 against 11 reports that the app is up to date.
                    if (info.getVernum() > VersionUtils.getVersionCode(SettingActivity.this)){
                        showUpdataDialog();
                    }else {
                        CommonUtils.toastMessage("当前已是最新版本");
                    }
                }else {
                    CommonUtils.toastMessage("当前已是最新版本");
                }

            }

        }, null);
        baseInternetRequest.post(UrlUtils.ApkList, map, this);
    }

    // 弹出对话框
    protected void showUpdataDialog() {
        new CommomDialog(this, R.style.dialog, "版本过低，需要升级到最新版本", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // On confirm, the download starts only when PermissionUtil.showContacts returns
                // false; when it returns true, this tap starts nothing.
                if (confirm) {
                    if (!PermissionUtil.showContacts(SettingActivity.this)){
                        downLoadApk();
                    }
                }
            }
        }).setTitle("提示").setPositiveButton("现在升级").show();

    }

    /*
     * 从服务器中下载APK
     */
    protected void downLoadApk() {
        // 显示下载对话框
        mDialog = new CommonProgressDialog(this);
        mDialog.setMessage("正在下载");
        mDialog.setProgressStyle(1);
        // The ceiling is 100 × 1024 × 1024 = 104,857,600, and the dialog itself is passed to
        // DownLoadManager during the download.
        mDialog.setMax(100 * 1024 * 1024);
        mDialog.setIndeterminate(true);
        // Neither back nor an outside tap closes the dialog, so it stays until the worker thread
        // dismisses it on success or on failure.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        // The download runs off the UI thread, and every dialog change or install step is posted
        // back with runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                try {

                    // Stored in the file field so that onActivityResult can retry the install
                    // later with the same file.
                    file = DownLoadManager.getFileFromServer(SettingActivity.this, info.getUrl(), mDialog);
                    sleep(2000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            installApk(file);
                            mDialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    // Any exception from the download or the two-second wait ends here: the dialog
                    // is dismissed and a failure toast is shown on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "下载新版本失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Request code that links the result of the unknown-sources settings page back to
     * onActivityResult.
     */
    private static final int INSTALL_PERMISS_CODE = 323;
    private void installApk(File file) {
        // From Android 8.0 this app needs the unknown-sources grant before it can install a
        // package; on older versions it installs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                install(file);
            } else {
                //请求安装未知应用来源的权限
                new ProSureDialog(this, R.style.dialog, "安装应用需要打开未知来源权限，请去 设置->优星库 中开启权限", new ProSureDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Opens the system page for this grant; when the user comes back,
                        // onActivityResult calls installApk again, which checks the grant once
                        // more.
                        if (confirm) {
                            //跳转至 “未知应用权限”页面请求赋予权限
                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivityForResult(intent, INSTALL_PERMISS_CODE);
                        }
                    }
                }).setTitle("提示").setPositiveButton("确定").show();

            }
        } else {
            install(file);
        }
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A null file does nothing, so the installer is never opened without a downloaded file.
        if (file != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {        //判断版本大于等于7.0
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uriForFile = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileProvider", file);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
            // Ends this app's process right after the package is handed to the installer, so
            // nothing else in this process runs after startActivity.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INSTALL_PERMISS_CODE:
                // Either result retries the install, so installApk checks
                // canRequestPackageInstalls again and shows the prompt again while the grant is
                // still missing.
                if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                    installApk(file);
                }
                break;
        }
    }

    /**
     * Shared by downLoadApk's worker thread and the UI-thread callbacks; file stays null until a
     * download finishes.
     */
    private CommonProgressDialog mDialog;
    private File file;


    private String getFileLength(File file){
        if (file.isFile()) {
            size = file.length()/3;
            return getFormatSize(size);
        } else {
            File[] fs = file.listFiles();
            if (fs != null && fs.length > 0) {
                for (File file1 : fs) {
                    if (file1.isFile()) {
                        size += file1.length();
                    } else {
                        getFileLength(file1);
                    }
                }
                return getFormatSize(size/3);
            }
        }
        return "0";
    }



    /**
     * 获取指定文件夹的大小
     * 通过递归调用计算文件大小，如果是一个文件的话直接加
     * @param f 要计算的文件
     * @return 所有文件的长度
     * @throws Exception
     */
    public long getFolderSize(File f) throws Exception {
        try {
            File[] fileList = f.listFiles();
            // A subdirectory is walked by a recursive call whose return value is ignored; its
            // files still count because every call adds to the shared size field.
            for(int i = 0; i < fileList.length; i++) {
                if(fileList[i].isDirectory()) {
                    getFolderSize(fileList[i]);
                } else {
                    size += fileList[i].length();
                }
            }
        } catch(Exception e) {
            // When listFiles returns null, for example when f is not a directory, reading its
            // length throws here, the exception is swallowed and size is left unchanged.
            e.printStackTrace();
        }
        // Returns a third of the total; for example, files of 900 and 300 bytes add up to 1,200,
        // and 400 is returned.
        return size/3;
    }

    /**
     * Works depth first, deleting each child before its parent; the first failure stops the walk
     * and returns false, leaving the remaining entries in place, and for a plain file the loop is
     * skipped so only delete() runs.
     */
    private static boolean deleteDir(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {  //递归删除目录中的子目录下
                boolean success = deleteDir(new File(file, children[i]));
                if (!success) {
                    return false;  //如果删除失败则返回false
                }
            }
        }
        return file.delete();  //删除完目录下的所有子目录以及空目录后删除自身即可
    }

    /**
     * Divides by 1024 at each step and uses the first unit whose value would drop below 1 at the
     * next step, rounding half up to two decimals; anything under 1024 bytes shows "0K", and 1,536
     * bytes gives 1.5 KB, shown as "1.50K".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size/1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte/1024;
        if (megaByte < 1) {
            // Going through Double.toString makes BigDecimal start from the double's shortest
            // decimal form, such as 1.5, rather than its exact binary expansion, so the rounding
            // acts on those digits.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }

        double gigaByte = megaByte/1024;
        if (gigaByte < 1) {
            BigDecimal result2  = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte/1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }


}
