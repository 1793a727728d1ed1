package com.evvilin.starlibrary.starlibrary.modules.kefu;

import android.app.Activity;

import com.moor.imkf.IMChatManager;

/**
 * Opens the customer-service chat of the 7moor SDK for the logged-in user.
 */
public class KfStartHelper {
    private final Activity activity;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the SDK with the service's access id and the user's name and id; keyword names what
     * the user asks about (empty when nothing in particular).
     */
    public void initSdkChat(String accessId, String userName, String userId, String keyword) {
        IMChatManager.getInstance().init(activity.getApplicationContext(), accessId, userName, userId, keyword);
    }
}
