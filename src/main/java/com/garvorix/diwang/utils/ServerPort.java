/*
 * Holds requests used from more than one screen and the shared toastAnswer callback. That callback
 * shows a toast for any answer: okMsg on success, the server's msg otherwise, and a fixed failure
 * text on errors.
 */
package com.garvorix.diwang.utils;

import android.content.Context;

import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/** Requests shared by several screens. */
public class ServerPort {

    /**
     * Collects a post (contentType as the post's). With onPostCall null the answer is toasted.
     */
    public static void httpSavecollect(final Context context, String contentType, int actionId, HttpUtils.OnPostCall onPostCall) {
        Map<String, Object> map = new HashMap<>();
        map.put("actionId", actionId);
        map.put("contentType", contentType);
        // A caller's own callback replaces the toast entirely.
        HttpUtils.okPost(context, Constants.URL_USERCOLLECT_SAVECOLLECT, map, onPostCall != null ? onPostCall : toastAnswer(context, "收藏成功"));
    }

    /** Toasts okMsg when the answer's res_code is "1", else its msg. */
    static HttpUtils.OnPostCall toastAnswer(final Context context, final String okMsg) {
        return new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                // The body is parsed into _ResponseVo and only its res_hd header is read.
                _ResponseHeadVo res_hd = JsonUtil.getObject(body, _ResponseVo.class).getRes_hd();
                ToastUtils.ToastMessage(context, res_hd.getRes_code().equals("1") ? okMsg : res_hd.getMsg());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Both network failures and non-2xx answers from HttpUtils end here, with the same
                // text.
                ToastUtils.ToastMessage(context, "请求失败");
            }
        };
    }
}
