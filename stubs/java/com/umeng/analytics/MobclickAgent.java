// Stand-in for Umeng analytics' MobclickAgent. The analytics service is not rebuilt: an event is
// only written to the log, so the app's calls run.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("MobclickAgent", eventId + ": " + label);
    }
}
