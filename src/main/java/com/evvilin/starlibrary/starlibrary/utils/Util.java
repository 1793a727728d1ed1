/*
 * Shows a full-width tip popup at the top of an activity, filled from a pushed message item, and
 * sends its action button to chat, login or a detail screen according to the item's type. showTips
 * builds and shows the PopupWindow and hands its measured height to the TipRelativeLayout. It also
 * registers this object as the animation-end callback and schedules a dismissal two seconds later.
 * The popup lives in a field shared by showTips, the delayed task and onAnimationEnd, so both
 * dismiss paths act on whichever window showTips created last, and onAnimationEnd relies on
 * showTips having run first.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.hot.bean.WorkTuiSongBean;
import com.evvilin.starlibrary.starlibrary.modules.kefu.KfStartHelper;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LoginActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.MessageDetaiilPhotoActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.MessageDetailAudioActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.MessageDetailVideoActivity;
import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.PolicyActivity;
import com.evvilin.starlibrary.starlibrary.view.TipRelativeLayout;
import com.umeng.analytics.MobclickAgent;

public class Util implements TipRelativeLayout.AnimationEndCallback {
    /**
     * Set by each showTips call and read later by the delayed task and by onAnimationEnd.
     */
    private PopupWindow reportVideoPopwindow;
    /**
     * Supplies both the popup text and the click action; when it is null, showTips does nothing.
     * The no-argument constructor leaves it null.
     */
    private WorkTuiSongBean.DataBean dataBean;


    public Util(WorkTuiSongBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public Util() {

    }

    public void showTips(final Activity activity) {
        if (dataBean != null) {
            View views = LayoutInflater.from(activity).inflate(R.layout.activity_popupwindow_tips, null);

            TextView tv_guanggao_title = views.findViewById(R.id.tv_guanggao_title);
            TextView tv_guanggao_detail = views.findViewById(R.id.tv_guanggao_detail);
            TextView tv_guanggao_go = views.findViewById(R.id.tv_guanggao_go);

            tv_guanggao_title.setText(dataBean.getTitle());
            tv_guanggao_detail.setText(dataBean.getAbstractX());
            // Type 1 leads to customer-service chat, so its button reads 咨询客服; every other type
            // reads 查看详情.
            if (dataBean.getType() == 1) {
                tv_guanggao_go.setText("咨询客服");
            } else {
                tv_guanggao_go.setText("查看详情");
            }

            getStatusBarHeight(activity);

            // The window takes the full width and the content's height; disabling clipping lets it
            // be placed past the screen bounds.
            reportVideoPopwindow = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            reportVideoPopwindow.setClippingEnabled(false);
            // The window was created just above, so this check passes on every call.
            if (!reportVideoPopwindow.isShowing()) {
                reportVideoPopwindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
                final TipRelativeLayout tvTips = views.findViewById(R.id.rl_tips);
                // Measuring with 0, which is MeasureSpec UNSPECIFIED, lets the content take its
                // preferred size. views is that content view, so its measured height is the full
                // popup height passed to tvTips.
                reportVideoPopwindow.getContentView().measure(0, 0);

                int heights = views.getMeasuredHeight();
                tvTips.setTitleHeight(heights);
                tvTips.setAnimationEnd(this);
                tvTips.showTips();
                // Handler() binds to the calling thread's Looper, so showTips must run on a thread
                // that has one. After 2000 ms the popup is dismissed unless isIsStartShow()
                // returns true.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tvTips.isIsStartShow() != true) {
                            reportVideoPopwindow.dismiss();
                        }
                    }
                }, 2000);
            }

            tv_guanggao_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Types 1 to 6 each start one screen; any other type does nothing on click.
                    switch (dataBean.getType()) {

                        case 1:

                            // Logged-in users open the chat with their stored phone and user id,
                            // each defaulting to an empty string. Others are sent to LoginActivity
                            // for a result under Constants.FLAG11, with no transition animation.
                            if (SpTools.getBoolean(activity, Constants.IsLogin, false) == true) {
                                new KfStartHelper(activity).initSdkChat("YOUR_KEFU_ACCESS_ID",
                                        SpTools.getString(activity, Constants.UserPhone, ""),
                                        SpTools.getString(activity, Constants.UserId, ""),
                                        dataBean.getKeyword());


                            } else {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                activity.startActivityForResult(intent, Constants.FLAG11);
                                activity.overridePendingTransition(0, 0);
                            }
                            break;
                        case 2:
                            Intent intent = new Intent(activity, PolicyActivity.class);
                            // The analytics event is sent with the item title before the
                            // case-library page opens at the base URL plus the keyword.
                            MobclickAgent.onEvent(activity, "caseindustryPage", dataBean.getTitle());
                            intent.putExtra("url", UrlUtils.CaseLiabryDetial + dataBean.getKeyword());
                            intent.putExtra("title", "案例库详情");
                            activity.startActivity(intent);
                            break;
                        case 3:
                            // Types 3 to 5 pass the keyword as id and the abstract as source. Type
                            // 5 also sends the video URL under videoturl and an empty thumbnail
                            // URL.
                            Intent intent1 = new Intent(activity, MessageDetaiilPhotoActivity.class);
                            intent1.putExtra("id", dataBean.getKeyword());
                            intent1.putExtra("title", dataBean.getTitle());
                            intent1.putExtra("source", dataBean.getAbstractX());
                            activity.startActivity(intent1);
                            break;
                        case 4:
                            Intent intent2 = new Intent(activity, MessageDetailAudioActivity.class);
                            intent2.putExtra("id", dataBean.getKeyword());
                            intent2.putExtra("title", dataBean.getTitle());
                            intent2.putExtra("source", dataBean.getAbstractX());
                            activity.startActivity(intent2);
                            break;
                        case 5:
                            Intent intent3 = new Intent(activity, MessageDetailVideoActivity.class);
                            intent3.putExtra("id", dataBean.getKeyword());
                            intent3.putExtra("videoturl", dataBean.getVideourl());
                            intent3.putExtra("videothumburl", "");
                            intent3.putExtra("title", dataBean.getTitle());
                            intent3.putExtra("source", dataBean.getAbstractX());
                            activity.startActivity(intent3);
                            break;
                        case 6:
                            Intent intent4 = new Intent(activity, PolicyActivity.class);
                            // Type 6 opens the item's video URL field as a web page.
                            intent4.putExtra("url", dataBean.getVideourl());
                            intent4.putExtra("title", "星资讯详情");
                            activity.startActivity(intent4);
                            break;
                    }
                }
            });


        }
    }

    public int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, which leaves the result at
        // 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private float dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The added 0.5 lets a truncating int cast round to the nearest value: 10 dp at density
        // 1.75 gives 18.0.
        return (dpValue * scale + 0.5f);
    }

    @Override
    public void onAnimationEnd() {
        // Called by tvTips once its animation ends. reportVideoPopwindow is already set by then,
        // because showTips registers this callback only after creating the window.
        reportVideoPopwindow.dismiss();

    }
}
