/*
 * Drives the image-to-PDF paid screen under Robolectric. Each test signs in and opens the screen
 * as the paid area does. The add tile opens a popup whose rows start the camera or the gallery
 * picker, and each returned intent is answered with receiveResult as the picker or camera would
 * answer it. The images are 8x8 PNGs written to disk first, so each upload has a real file to
 * send. After the upload overlay hides, tv_jx builds the PDF and charges the balance. The camera
 * case also needs MediaStandIn registered under MediaStore.AUTHORITY before its result arrives.
 */
package com.garvorix.diwang.activity.dwhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.X5WebViewActivity;
import com.garvorix.diwang.activity.dwhome.entity.DwFfBean;
import com.garvorix.diwang.activity.home.person.WalletNumActivity;
import com.garvorix.diwang.control.DwLoginActivity;
import com.garvorix.diwang.utils.UPic;
import com.garvorix.diwang.view.helper.activity.ImageGridActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PdfTest extends PaidItemTestBase {

    /** Taps the add tile, picks a way in the TextPopup; returns the started picker/camera intent. */
    private static Intent addTile(Activity a, int way) {
        // The add tile is always the last row, after the picked images. With two images the
        // adapter holds 3 rows, and index 2 is the tile.
        RecyclerView rv = a.findViewById(R.id.publish_img_rv);
        listRow(rv, rv.getAdapter().getItemCount() - 1).findViewById(R.id.publish_img_iv).performClick();
        PopupWindow pop = popup();
        assertEquals("选择图片方式", text(pop.getContentView(), R.id.til_tv));
        ((LinearLayout) pop.getContentView().findViewById(R.id.text_ll)).getChildAt(way).performClick();
        // The intent is returned so that receiveResult can be matched to the same request.
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    private static File png(File file) throws IOException {
        // mkdirs is needed because the camera path's directory may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real PNG encoding gives a file that decodes as an image, not an empty placeholder.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static ImageItem item(String name) throws IOException {
        ImageItem it = new ImageItem();
        // path is the field the picker result carries to the screen. The file lives in the app's
        // cache dir.
        it.path = png(new File(RuntimeEnvironment.getApplication().getCacheDir(), name)).getPath();
        return it;
    }

    /** Pick two gallery images, upload them to OSS with progress, make the PDF, view it and copy its link. */
    @Test
    public void galleryImagesToPdf() throws IOException {
        signIn();
        PdfActivity a = open("4", 26, PdfActivity.class); // 图片转PDF, as the paid area opens it
        assertEquals("图片转PDF", text(a, R.id.title));
        // The balance is read before parsing, so the charge can be checked as exactly one unit.
        // The price 1.0 appears again in noBalanceOpensTopUp.
        double before = Double.parseDouble(money(a));

        Intent picker = addTile(a, 1);
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item("a.png"));
        picked.add(item("b.png"));
        // The upload starts within receiveResult itself, which is why the overlay can be checked
        // as visible straight after.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        View overlay = a.findViewById(R.id.vd_up_cl);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("正在上传图片", text(a, R.id.sts_tv));
        assertTrue(waitFor(() -> overlay.getVisibility() == View.GONE));
        // 2/10 counts the two images. The adapter count of 3 adds the trailing add tile.
        assertEquals("添加图片（最多10张 2/10）", text(a, R.id.tv_tips));
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.publish_img_rv)).getAdapter().getItemCount());

        a.findViewById(R.id.tv_jx).performClick();
        assertTrue(waitFor(() -> a.findViewById(R.id.tv_chakan).getVisibility() == View.VISIBLE));
        RecyclerView jx = a.findViewById(R.id.rv_jx);
        assertTrue(textOf(jx), textOf(jx).contains("PDF文件（2页）"));
        // The result row shows no 查看 or 下载 text. Viewing and copying go through tv_chakan and
        // tv_copy instead.
        assertFalse(textOf(jx), textOf(jx).contains("查看") || textOf(jx).contains("下载")); // the row's own buttons do nothing
        assertTrue(waitFor(() -> Double.parseDouble(money(a)) == before - 1));

        tap(a.findViewById(R.id.tv_chakan));
        Intent view = started(a, X5WebViewActivity.class);
        String url = view.getStringExtra("url");
        // The link points at the local test server, under the path of seed user 1001.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/pdf/1001/\\d+\\.pdf"));
        // %PDF is the header every PDF file starts with, so the server really stored a PDF.
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string().startsWith("%PDF"));
        a.findViewById(R.id.tv_copy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", lastToast());
    }

    /** A camera photo is added and uploaded, then a gallery one; a removed image leaves the PDF; clear leaves only the add tile. */
    @Test
    public void cameraRemoveAndClear() throws IOException {
        signIn();
        PdfActivity a = open("4", 26, PdfActivity.class);
        a.findViewById(R.id.tv_jx).performClick();
        // With no images, parsing is refused locally before any request is sent.
        assertEquals("请上传图片", lastToast());

        // Registered before the camera result, because handling that result asks the media
        // provider to scan the file's Uri.
        Robolectric.buildContentProvider(MediaStandIn.class).create(MediaStore.AUTHORITY);
        Intent camera = addTile(a, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The result intent is empty, so the photo is written first to the fixed UPic path the
        // camera would have used.
        png(new File(UPic.FILE_PATH_WITHOUT_NAME + UPic.FILE_NAME));
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent());
        View overlay = a.findViewById(R.id.vd_up_cl);
        assertTrue(waitFor(() -> overlay.getVisibility() == View.GONE));
        TextView tips = a.findViewById(R.id.tv_tips);
        assertEquals("添加图片（最多10张 1/10）", tips.getText().toString());

        Intent picker = addTile(a, 1);
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item("c.png"));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        // Both conditions are checked because the overlay is already GONE from the first upload.
        // Only with 2/10 shown is the second upload known to be done.
        assertTrue(waitFor(() -> overlay.getVisibility() == View.GONE && tips.getText().toString().contains("2/10")));

        RecyclerView imgs = a.findViewById(R.id.publish_img_rv);
        // Row 0 is the camera photo. Removing it leaves one image plus the tile, so 2 rows.
        tap(listRow(imgs, 0).findViewById(R.id.cancel_iv));
        assertEquals(2, imgs.getAdapter().getItemCount());
        tap(a.findViewById(R.id.tv_jx));
        RecyclerView jx = a.findViewById(R.id.rv_jx);
        // Only the remaining gallery image is built into the PDF, hence one page.
        assertTrue(waitFor(() -> textOf(jx).contains("PDF文件（1页）")));

        // tv_del clears every image, so only the add tile remains and parsing is refused again.
        tap(a.findViewById(R.id.tv_del));
        assertEquals(1, imgs.getAdapter().getItemCount());
        a.findViewById(R.id.tv_jx).performClick();
        assertEquals("请上传图片", lastToast());
    }

    /** Removing an image while the upload runs leaves the names in step, and backing out of the picker keeps the add tile. */
    @Test
    public void removeWhileUploadingAndCancelPicker() throws IOException {
        signIn();
        PdfActivity a = open("4", 26, PdfActivity.class);
        RecyclerView imgs = a.findViewById(R.id.publish_img_rv);
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item("d.png"));
        picked.add(item("e.png"));
        shadowOf(a).receiveResult(addTile(a, 1), Activity.RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        // The removal happens before the overlay is awaited, so it lands while the upload is still
        // running.
        listRow(imgs, 1).findViewById(R.id.cancel_iv).performClick();
        View overlay = a.findViewById(R.id.vd_up_cl);
        assertTrue(waitFor(() -> overlay.getVisibility() == View.GONE));
        assertEquals("添加图片（最多10张 2/10）", text(a, R.id.tv_tips));

        // A cancelled picker returns null data. The list keeps its rows, the add tile included.
        shadowOf(a).receiveResult(addTile(a, 1), Activity.RESULT_CANCELED, null);
        assertEquals(3, imgs.getAdapter().getItemCount());
    }

    /** With no balance, 解析 offers 余额不足 and confirm opens the top-up with the item's price. */
    @Test
    public void noBalanceOpensTopUp() {
        signIn("13900139000"); // seed user 1002, balance 0.00
        PdfActivity a = open("4", 26, PdfActivity.class);
        assertEquals("0.00", money(a));
        a.findViewById(R.id.tv_jx).performClick();
        PopupWindow pop = popup();
        assertEquals("余额不足 请先充值", text(pop.getContentView(), R.id.til_tv));
        pop.getContentView().findViewById(R.id.comit_ib).performClick();
        // The top-up screen receives the item's price as a string, not the missing amount.
        assertEquals("1.0", started(a, WalletNumActivity.class).getStringExtra("money"));
    }

    /** Signed out, the focused screen asks to log in (the isForeground check names PdfActivity). */
    @Test
    public void signedOutAsksToLogIn() {
        // An empty ListBean is enough to start the screen. openSignedOutFocused idles 600 ms, past
        // the prompt's 500 ms delay.
        PdfActivity a = openSignedOutFocused(PdfActivity.class, new Intent().putExtra("ffBean", new DwFfBean.ListBean()));
        PopupWindow pop = popup();
        assertTrue(pop.isShowing());
        assertEquals("查询请登录", text(pop.getContentView(), R.id.til_tv));
        pop.getContentView().findViewById(R.id.comit_ib).performClick();
        started(a, DwLoginActivity.class);
        // A second, fresh screen checks the cancel path, since the first one went on to login.
        declineLogin(openSignedOutFocused(PdfActivity.class, new Intent().putExtra("ffBean", new DwFfBean.ListBean())));
    }

    @Test
    public void historyRowOpensWhileReloading() {
        // With one seeded record, the row tapped while reloading is index 0 (rows - 1).
        historyRowOpensWhileReloading(withHistory("4", 26, 1, PdfActivity.class), 1);
    }

    /** The device's media provider, which scans the camera intent's file Uri (targetSdk 28); Robolectric has none. */
    public static class MediaStandIn extends ContentProvider {
        /**
         * Every method answers with an empty Bundle, null or 0. The provider only has to exist so
         * that the scan call finds an authority to reach.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            return new Bundle();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
