/*
 * Shows a fullscreen splash that first asks for privacy-policy consent, kept as the "isAgreement"
 * preference, and then counts four seconds down to MainActivity while it fetches a launch ad.
 * Consent can take two dialogs: either agree button stores "agree" and calls initview1, and
 * refusing the second dialog closes the activity. Both dialogs can open the bundled policy pages
 * in PolicyActivity. initview1 starts TimeCount and posts the ad request; a status "1" reply
 * restarts the timer, shows the skip label, loads the image and keeps dataBean. Skipping, the
 * timer running out or tapping the ad each open MainActivity and finish; the ad tap can also open
 * a detail screen chosen by dataBean.getTypes().
 */
package com.evvilin.starlibrary.starlibrary.modules.welcome;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.MainActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.MessageDetaiilPhotoActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.MessageDetailAudioActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.MessageDetailVideoActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.PolicyActivity;
import com.evvilin.starlibrary.starlibrary.modules.welcome.bean.QidongGuanggaoBean;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.AgreementDialog;
import com.evvilin.starlibrary.starlibrary.view.AgreementDialog1;

import okhttp3.Call;

/**
 * 欢迎界面
 */
public class SplashActivity extends BaseActivity {
    @BindView(R.id.iv_splash_icon)
    ImageView ivSplashIcon;
    @BindView(R.id.tv_splash_time)
    TextView tvSplashTime;
    /**
     * The running countdown: replaced by each initview1 call and each successful ad reply, and
     * cancelled on skip, on ad tap and in onDestroy.
     */
    private TimeCount timeCount;
    /**
     * Stays null until an ad reply with status "1" arrives; until then, taps on the image do
     * nothing.
     */
    private QidongGuanggaoBean.DataBean dataBean;

    @Override
    public void initContentView() {
        super.initContentView();
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去除状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Content is set only after requestWindowFeature, because Android accepts window feature
        // requests only before content is added.
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any non-empty stored value counts as consent. This runs on every resume, including the
        // return from a PolicyActivity opened by a dialog, so the dialog comes back until the user
        // agrees, and once they have agreed initview1 runs again.
        if (!TextUtils.isEmpty(SpTools.getString(SplashActivity.this, "isAgreement", ""))) {
            initview1();
        } else {
            AgreementDialog instance = AgreementDialog.getInstance();
            instance.show(this, "用户隐私保护政策", "欢迎使用优星库！我们将通过《隐私政策》和《用户协议》帮助您了解我们收集、使用和存储个人信息的情况，尤其是我们所采集个人信息的类型与用途的对应关系。您可以了解到您在平台享有的相关权利及实现途径，我们会保护您的个人信息。同时，您有权拒绝或撤销授权。\n如您同意，请点击下方的【同意】按钮接受我们的服务。", "不同意", "同意", 1);
            instance.setOnButtonListener(new AgreementDialog.OnButtonListener() {

                @Override
                public void onSure() {
                    SpTools.setString(SplashActivity.this, "isAgreement", "agree");
                    initview1();
                }

                @Override
                public void onCancel() {
                    // Refusing the first dialog opens a second prompt instead of leaving; only
                    // refusing that one ends the splash.
                    AgreementDialog1 instance = AgreementDialog1.getInstance();
                    instance.show(SplashActivity.this, "温馨提示", "我们仅会将您的信息用于提供服务或改善服务体验，我们将保护您的信息安全。", "不同意并退出", "同意并继续", 1);
                    instance.setOnButtonListener(new AgreementDialog1.OnButtonListener() {

                        @Override
                        public void onSure() {
                            SpTools.setString(SplashActivity.this, "isAgreement", "agree");
                            initview1();
                        }

                        @Override
                        public void onCancel() {
                            // Closes the splash without starting MainActivity.
                            finish();
                        }

                        @Override
                        public void onPrivacy() {
                            // Opens a bundled asset HTML page in PolicyActivity, using the same
                            // extras as the first dialog's links.
                            Intent intent = new Intent(SplashActivity.this, PolicyActivity.class);
                            intent.putExtra("url", "file:///android_asset/privacyPolicy.html");
                            intent.putExtra("title", "隐私政策");
                            startActivity(intent);
                        }

                        @Override
                        public void onPermit() {
                            Intent intent = new Intent(SplashActivity.this, PolicyActivity.class);
                            intent.putExtra("url", "file:///android_asset/userProtocol.html");
                            intent.putExtra("title", "用户协议");
                            startActivity(intent);
                        }
                    });
                }

                @Override
                public void onPrivacy() {
                    Intent intent = new Intent(SplashActivity.this, PolicyActivity.class);
                    intent.putExtra("url", "file:///android_asset/privacyPolicy.html");
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }

                @Override
                public void onPermit() {
                    Intent intent = new Intent(SplashActivity.this, PolicyActivity.class);
                    intent.putExtra("url", "file:///android_asset/userProtocol.html");
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    private void initview1() {
        // onResume may run this again; stop the previous countdown first
        if (timeCount != null) {
            timeCount.cancel();
        }
        // 4000 ms in 1000 ms ticks; the timer starts before the ad request, so the splash still
        // ends if the request fails, since onError leaves it running.
        timeCount = new TimeCount(4000L, 1000);
        timeCount.start();
        BaseInternetRequest request = new BaseInternetRequest(SplashActivity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // On success the label is preset to 3 and the timer restarts, so the ad stays on
                // screen for a full four seconds from when its reply arrives.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    tvSplashTime.setVisibility(View.VISIBLE);
                    tvSplashTime.setText("跳过(3)");
                    timeCount.cancel();
                    timeCount = new TimeCount(4000L, 1000);
                    timeCount.start();
                    QidongGuanggaoBean qidongGuanggaoBean = new Gson().fromJson(response, QidongGuanggaoBean.class);
                    dataBean = qidongGuanggaoBean.getData();
                    GlideUtils.setImageDeNO(SplashActivity.this, dataBean.getImg(), ivSplashIcon);
                }
            }
        }, null);
        request.post(UrlUtils.QiDongGuangGao, null, SplashActivity.this);
    }

    @Override
    public void initListener() {
        super.initListener();
        tvSplashTime.setOnClickListener(this);
        ivSplashIcon.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.tv_splash_time:
                // Cancelling first keeps onFinish from starting a second MainActivity after the
                // skip.
                timeCount.cancel();
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.iv_splash_icon:
                if (dataBean != null) {
                    timeCount.cancel();
                    Intent intent1 = new Intent(SplashActivity.this, MainActivity.class);
                    // MainActivity starts before the detail screen, so the detail sits above it
                    // and going back lands on the main screen.
                    startActivity(intent1);
                    // Types 1 (news item, split further by whether), 3 (star detail by typeid) and
                    // 2 (case-library page from CaseLiabryDetial plus typeid) open a detail
                    // screen; any other value opens only MainActivity.
                    switch (dataBean.getTypes()) {
                        case 1:
                            QidongGuanggaoBean.DataBean.StarnewsBean starnews = dataBean.getStarnews();
                            // whether 1, 2 and 4 open the photo, video (with an empty thumbnail
                            // URL) and audio screens; 3 opens adv_address in PolicyActivity with
                            // "kefu" set; any other value opens only MainActivity.
                            switch (starnews.getWhether()) {
                                case 1:
                                    //图文
                                    Intent intentPhoto = new Intent(SplashActivity.this, MessageDetaiilPhotoActivity.class);
                                    intentPhoto.putExtra("id", starnews.getId());
                                    intentPhoto.putExtra("title", starnews.getTitle());
                                    intentPhoto.putExtra("source", starnews.getDescribe());
                                    startActivity(intentPhoto);
                                    finish();
                                    break;
                                case 2:
                                    //video
                                    Intent intentVideo = new Intent(SplashActivity.this, MessageDetailVideoActivity.class);
                                    intentVideo.putExtra("id", starnews.getId());
                                    intentVideo.putExtra("videoturl", starnews.getVideourl());
                                    intentVideo.putExtra("videothumburl", "");
                                    intentVideo.putExtra("title", starnews.getTitle());
                                    intentVideo.putExtra("source", starnews.getDescribe());
                                    startActivity(intentVideo);
                                    finish();
                                    break;
                                case 3:

                                    Intent intent2 = new Intent(SplashActivity.this, PolicyActivity.class);
                                    intent2.putExtra("kefu", true);
                                    intent2.putExtra("url", starnews.getAdv_address());
                                    intent2.putExtra("title", "星资讯详情");
                                    startActivity(intent2);
                                    finish();
                                    break;
                                case 4:
                                    //audio
                                    Intent intentAudio = new Intent(SplashActivity.this, MessageDetailAudioActivity.class);
                                    intentAudio.putExtra("id", starnews.getId());
                                    intentAudio.putExtra("title", starnews.getTitle());
                                    intentAudio.putExtra("source", starnews.getDescribe());
                                    startActivity(intentAudio);
                                    finish();
                                    break;

                            }
                            break;
                        case 3:
                            //明星
                            Intent intentStar = new Intent(SplashActivity.this, StarDetailActivity.class);
                            intentStar.putExtra("id", dataBean.getTypeid());
                            startActivity(intentStar);
                            finish();
                            break;
                        case 2:
                            //案例库详情
                            Intent intentCaseLibrary = new Intent(SplashActivity.this, PolicyActivity.class);
                            intentCaseLibrary.putExtra("url", UrlUtils.CaseLiabryDetial + dataBean.getTypeid());
                            intentCaseLibrary.putExtra("title", "案例库详情");
                            startActivity(intentCaseLibrary);
                            finish();
                            break;
                    }
                    // Runs whether or not any type matched, so the splash always closes after an
                    // ad tap that has data.
                    finish();
                }
                break;
        }
    }


    /**
     * Countdown that rewrites the skip label on each tick and opens MainActivity when it ends.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division of the milliseconds left: 3999 shows 3 and 999 shows 0.
            tvSplashTime.setText("跳过(" + millisUntilFinished / 1000 + ")");
        }
    }


}
