package com.evvilin.starlibrary.starlibrary.internetrequest;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a form to UrlUtils.BaseUrl + a path and hands the answer to the listener on the main
 * thread. Each call is tagged (with the tag given, else with the context), so
 * OkHttpUtils.getInstance().cancelTag(tag) drops it: a cancelled call answers nothing.
 */
public class BaseInternetRequest {

    /**
     * The one client of the app; OkHttpUtils.cancelTag cancels its calls.
     */
    public static final OkHttpClient okHttpClient = new OkHttpClient();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context context;
    private HttpUtilsListener listener;
    private Dialog dialog;

    public BaseInternetRequest(Context context, HttpUtilsListener listener) {
        this(context, listener, null);
    }

    /**
     * @param dialog shown by the caller while the request runs, dismissed when it answers; may be null
     */
    public BaseInternetRequest(Context context, HttpUtilsListener listener, Dialog dialog) {
        this.context = context;
        this.listener = listener;
        this.dialog = dialog;
    }

    public void post(String url, Map<String, String> params) {
        post(url, params, context);
    }

    public void post(String url, Map<String, String> params, Object tag) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        send(url, form.build(), tag);
    }

    /**
     * Posts the params and the file at filePath as one multipart form; the file's part is "file".
     */
    public void post(String url, Map<String, String> params, String filePath, Object tag) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }
        File file = new File(filePath);
        form.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        send(url, form.build(), tag);
    }

    private void send(String url, RequestBody body, Object tag) {
        Request request = new Request.Builder().url(UrlUtils.BaseUrl + url).post(body).tag(tag).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                answer(call, null, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        answer(call, response.body().string(), null);
                    } else {
                        answer(call, null, new IOException("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    answer(call, null, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void answer(final Call call, final String body, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) {
                    return;
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (e == null) {
                    listener.onResponse(body, 0);
                } else {
                    listener.onError(call, e, 0);
                }
            }
        });
    }

    public interface HttpUtilsListener {
        void onResponse(String response, int id);

        void onError(Call call, Exception e, int id);
    }
}
