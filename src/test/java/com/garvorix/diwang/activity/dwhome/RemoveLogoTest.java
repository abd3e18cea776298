package com.garvorix.diwang.activity.dwhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.control.DwLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;

public class RemoveLogoTest extends AppTestBase {

    private static final String SHARE = "西湖断桥 https://v.douyin.example/AbC123/ 复制此链接";

    /** Opens the remove-watermark screen from the free area list, as the app does (item id 1). */
    private RemoveLogoActivity open() {
        FreeAreaActivity free = Robolectric.buildActivity(FreeAreaActivity.class).setup().get();
        RecyclerView rv = free.findViewById(R.id.rv_free);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() > 0));
        listRow(rv, 0).performClick();
        RemoveLogoActivity a = follow(free, RemoveLogoActivity.class);
        RecyclerView other = a.findViewById(R.id.rv_other);
        assertTrue(waitFor(() -> other.getAdapter().getItemCount() > 0));
        return a;
    }

    /** Parse a share link, copy the title, view the cover, view and download the video, tutorial, clear. */
    @Test
    public void parseShareLinkAndUseResults() {
        signIn();
        RemoveLogoActivity a = open();
        RecyclerView other = a.findViewById(R.id.rv_other);
        assertTrue(textOf(other).contains("朋友圈文案"));

        ((EditText) a.findViewById(R.id.tv_jx_url)).setText(SHARE);
        a.findViewById(R.id.iv_jx).performClick();
        RecyclerView jx = a.findViewById(R.id.rv_jx);
        assertTrue(waitFor(() -> jx.getVisibility() == View.VISIBLE && jx.getAdapter().getItemCount() == 3));
        assertEquals("解析结果:", text(a, R.id.tv_res));
        assertEquals(View.GONE, other.getVisibility());

        // type 1: the title, copied to the clipboard
        TextView title = listRow(jx, 0).findViewById(R.id.tv_details);
        assertEquals("西湖断桥的清晨 复制", title.getText().toString());
        title.performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("西湖断桥的清晨", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", lastToast());

        // type 2: the cover opens in the image viewer
        listRow(jx, 1).findViewById(R.id.tv_look).performClick();
        Intent img = started(a, ImageActivity.class);
        ArrayList<String> urls = img.getStringArrayListExtra("image_urls");
        assertTrue(urls.get(0).endsWith("/files/video_xihu.png"));

        // type 3: view the video in the web screen, then download it with the progress overlay
        listRow(jx, 2).findViewById(R.id.tv_look).performClick();
        Intent web = started(a, WebViewActivity.class);
        assertEquals("无水印视频", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/files/video_xihu.mp4"));

        View overlay = a.findViewById(R.id.dymic_item_vd_down_cl);
        listRow(jx, 2).findViewById(R.id.tv_down_load).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("正在保存视频", text(a, R.id.sts_tv));
        assertTrue(waitFor(() -> "下载完成".equals(lastToast())));
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals("100%", text(a, R.id.pro_tv));
        File saved = new File(Environment.getExternalStorageDirectory(), "download/video_xihu.mp4");
        assertEquals(64 * 1024, saved.length());

        // tutorial, then clear (ButterKnife's debounce lets one click through per main-loop turn)
        tap(a.findViewById(R.id.tv_sp));
        Intent teach = shadowOf(a).getNextStartedActivity();
        assertEquals("视频教程", teach.getStringExtra("title"));
        assertTrue(teach.getStringExtra("url").endsWith("/page/teach"));
        a.findViewById(R.id.iv_del).performClick();
        assertEquals("", text(a, R.id.tv_jx_url));
    }

    /** Signed out, parse asks to log in first (even with an empty box): confirm opens the phone login, cancel leaves. */
    @Test
    public void parseSignedOutAsksToLogIn() {
        RemoveLogoActivity a = open();
        a.findViewById(R.id.iv_jx).performClick();
        PopupWindow pop = popup();
        assertTrue(pop.isShowing());
        assertEquals("查询请先登录", text(pop.getContentView(), R.id.til_tv));
        tap(pop.getContentView().findViewById(R.id.comit_ib));
        assertFalse(pop.isShowing());
        started(a, DwLoginActivity.class);

        a.findViewById(R.id.iv_jx).performClick();
        pop.getContentView().findViewById(R.id.cancel_ib).performClick();
        assertTrue(a.isFinishing());
    }

    /** Empty box is refused locally; a link the server cannot parse shows its msg; an "other" row opens WenAn. */
    @Test
    public void parseRefusalsAndOtherRow() {
        signIn();
        RemoveLogoActivity a = open();
        tap(a.findViewById(R.id.iv_jx));
        assertEquals("请输入解析内容", lastToast());

        ((EditText) a.findViewById(R.id.tv_jx_url)).setText("https://v.unknown.example/zz9");
        a.findViewById(R.id.iv_jx).performClick();
        assertTrue(waitFor(() -> "解析失败，暂不支持该链接".equals(lastToast())));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rv_other).getVisibility());

        RecyclerView other = a.findViewById(R.id.rv_other);
        listRow(other, 0).findViewById(R.id.con_send_msg).performClick();
        WenAnActivity wenAn = follow(a, WenAnActivity.class);
        assertEquals("朋友圈文案", text(wenAn, R.id.title));
    }
}
