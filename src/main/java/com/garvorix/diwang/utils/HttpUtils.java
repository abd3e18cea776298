/*
 * Sends each request as a form POST through one shared OkHttp client, adding the stored
 * accessToken, and hands the outcome to an OnPostCall on the main thread. okPost returns at once,
 * and OkHttp runs the call on its own threads. Each of its callbacks posts exactly one onSuccess
 * or onError to the main looper.
 */
package com.garvorix.diwang.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's requests: a form POST to Constants.SERVER + path (or to a whole address, as bo/URL's)
 * carrying the signed-in accessToken, answered on the main thread.
 */
public class HttpUtils {
    /**
     * Package-visible so PopupUtils downloads images on the same client.
     */
    static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so every OnPostCall method runs on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnPostCall {
        void onSuccess(String body, Call call, Response response);

        void onError(Call call, Response response, Exception e);
    }

    /**
     * Posts params (may be null) as form fields, a List value as a JSON array string, plus the
     * stored accessToken as the field and header "accessToken".
     */
    public static void okPost(Context ctx, String path, Map<String, Object> params, final OnPostCall onPostCall) {
        // An empty string is used when no token is stored, so the field and header are still sent.
        String token = (String) SPUtils.get(ctx, "accessToken", "");
        FormBody.Builder form = new FormBody.Builder().add("accessToken", token);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                // A List such as [1, 2] is sent as its JSON string; any other value, null
                // included, goes through String.valueOf.
                form.add(entry.getKey(), value instanceof List ? JsonUtil.getJsonString(value) : String.valueOf(value));
            }
        }
        Request request = new Request.Builder()
                .url(path.startsWith("http") ? path : Constants.SERVER + path)
                .header("accessToken", token)
                .post(form.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // A network failure has no response, so onError receives null for it.
                mainHandler.post(() -> onPostCall.onError(call, null, e));
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    // The body is read here, on the OkHttp thread, because reading can block; only
                    // the resulting string crosses to the main thread.
                    final String body = response.body().string();
                    if (response.isSuccessful()) {
                        mainHandler.post(() -> onPostCall.onSuccess(body, call, response));
                    } else {
                        // A non-2xx answer still counts as an error, carrying the response and an
                        // IOException that names the status code.
                        mainHandler.post(() -> onPostCall.onError(call, response, new IOException("HTTP " + response.code())));
                    }
                } catch (IOException e) {
                    mainHandler.post(() -> onPostCall.onError(call, response, e));
                }
            }
        });
    }
}
