/*
 * Runs actions chosen from popups on a post or a user. An AsyncTask saves a post image by
 * downloading it on a background thread. Two methods send report and block requests through
 * HttpUtils.okPost, and ServerPort.toastAnswer turns each server answer into a toast.
 */
package com.garvorix.diwang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.view.popup.TextPopup2;
import com.linling.mylibrary.utils.http.utils.DownloadUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/** Actions offered from popups: save an image, report a post, block a user. */
public class PopupUtils {

    /** Downloads dymicVo's imgList[index] into the download folder and adds it to the gallery. */
    public static class UpPhotAsyncTask extends AsyncTask<Void, Void, Boolean> {
        private final String url;

        public UpPhotAsyncTask(DymicVo dymicVo, int index) {
            // The url is picked when the task is built, so an index outside imgList throws here
            // rather than in the background.
            url = dymicVo.getImgList().get(index);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Try-with-resources closes the response on every path, including the early false.
            try (Response response = HttpUtils.client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    return false;
                }
                // The file is named after the url's last path segment, so saving the same image
                // again overwrites the earlier file.
                File file = new File(DownloadUtil.isExistDir("download"), PublicMethodUtils.getFileNameWithSuffix(url));
                try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buf = new byte[2048];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                }
                // The media scanner broadcast makes the saved file show up in the gallery.
                BaseApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                return true;
            } catch (Exception e) {
                // Any failure, network or disk, becomes false and a failure toast.
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            // Runs on the main thread after doInBackground, which is why the toast is shown from
            // here.
            ToastUtils.ToastMessage(BaseApplication.getContext(), saved ? "图片已保存到相册" : "保存失败");
        }
    }

    /** Asks a reason and reports dymicVo with it. */
    public static void showJuBao(final Activity activity, final DymicVo dymicVo) {
        // The popup's positions index this array, so the order of these labels is the order of the
        // options offered.
        final String[] reasons = {"色情低俗", "政治敏感", "违法犯罪", "垃圾广告", "其他"};
        new TextPopup2(activity, new TextPopup2.LiveCommentSendClick() {
            @Override
            public void onSendClick(TextPopup2 popup, View v, int position) {
                popup.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("actionId", dymicVo.getId());
                // The label itself, not its index, is sent as the report content.
                map.put("reportContent", reasons[position]);
                HttpUtils.okPost(activity, Constants.URL_USERREPORT_SAVEREPORT, map, ServerPort.toastAnswer(activity, "举报成功"));
            }
        }, reasons).showReveal();
    }

    /** Blocks (拉黑) the user userId; type "1" is from the message list. */
    public static void httpPullback(Context context, String type, int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // The blocked user's id goes in the beiUserId field, beside the type.
        map.put("beiUserId", userId);
        HttpUtils.okPost(context, Constants.URL_userPullBack_savePullback, map, ServerPort.toastAnswer(context, "拉黑成功"));
    }
}
