/*
 * Opens the customer-service chat for a logged-in user, and otherwise starts the login screen for
 * a result.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.app.Activity;
import android.content.Intent;

import com.evvilin.starlibrary.starlibrary.modules.kefu.KfStartHelper;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LoginActivity;

public class KeFuUtil {
    private Activity activity;
    private KfStartHelper helper;

    public KeFuUtil(Activity activity) {
        this.activity = activity;
        helper = new KfStartHelper(activity);
    }

    /**
     * 打开客服页
     */
    public void OpenKefu() {
        String phone = "";
        String id = "";
        // Reads the login flag, phone and user id from SpTools, defaulting to false and empty
        // strings.
        boolean isLogin = SpTools.getBoolean(activity, Constants.IsLogin, false);
        if (isLogin) {
            phone = SpTools.getString(activity, Constants.UserPhone, "");
            id = SpTools.getString(activity, Constants.UserId, "");
            // Passes the access id, the stored phone and the stored id to KfStartHelper, with an
            // empty fourth argument.
            helper.initSdkChat("YOUR_KEFU_ACCESS_ID", phone, id, "");
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            // The calling Activity receives the login result in onActivityResult with request code
            // Constants.FLAG11. overridePendingTransition(0, 0) suppresses the transition
            // animation.
            activity.startActivityForResult(intent, Constants.FLAG11);
            activity.overridePendingTransition(0, 0);
        }
    }
}
