// Stand-in for OkHttpUtils of the okhttp-utils library (com.zhy), which no registry serves. The
// app calls only getInstance().cancelTag(tag): it cancels the calls of BaseInternetRequest's
// okhttp3 client that carry that tag.
package com.zhy.http.okhttp;

import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;

import okhttp3.Call;
import okhttp3.Dispatcher;

public class OkHttpUtils {

    private static final OkHttpUtils instance = new OkHttpUtils();

    public static OkHttpUtils getInstance() {
        return instance;
    }

    public void cancelTag(Object tag) {
        Dispatcher dispatcher = BaseInternetRequest.okHttpClient.dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : dispatcher.runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
