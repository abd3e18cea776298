package com.garvorix.diwang.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.dymic.VideoRecordActivity;
import com.garvorix.diwang.activity.home.shop.GoodAddActivity;
import com.garvorix.diwang.control.SelectLoginActivity;
import com.garvorix.diwang.fragment.MsgFragmentNew;
import com.garvorix.diwang.fragment.MuYangHomeFragment;
import com.garvorix.diwang.fragment.ShopFragmentNewFragment;
import com.garvorix.diwang.fragment.home.HomeFragmentDw;
import com.garvorix.diwang.fragment.my.MyFragmentDw;
import com.linling.mylibrary.utils.http.utils.DownloadUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class MainActivityTest extends AppTestBase {

    /** MainActivity on tab nowPage, once its first requests have answered. */
    private static MainActivity main(int nowPage) {
        MainActivity main = mainOnTab(nowPage).get();
        awaitAnswers();
        return main;
    }

    /** The one fragment MainActivity shows in mContent. */
    private static Fragment shown(MainActivity main) {
        Fragment found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.mContent && !f.isHidden()) {
                assertTrue("two tabs shown", found == null);
                found = f;
            }
        }
        return found;
    }

    /** A bottom tab (the feed fragment has views with the same ids). */
    private static View tab(MainActivity main, int id) {
        return main.findViewById(R.id.mLLBottom).findViewById(id);
    }

    /** Taps item `position` of the publish menu. */
    private static void tapItem(PopupWindow menu, int position) {
        listRow(menu.getContentView().findViewById(R.id.add_rv), position).findViewById(R.id.share_cl).performClick();
    }

    /** Tabs 1-5 show home / feed / shop / messages / me; tabs 3-5 need a signed-in user. */
    @Test
    public void bottomTabsShowTheirScreens() {
        MainActivity out = main(1);
        assertEquals(HomeFragmentDw.class, shown(out).getClass());
        tab(out, R.id.mIconText3).performClick();
        started(out, SelectLoginActivity.class);
        assertEquals(HomeFragmentDw.class, shown(out).getClass());

        signIn();
        MainActivity main = main(1);
        int[] tabs = {R.id.mIconText2, R.id.mIconText3, R.id.mIconText4, R.id.mIconText5, R.id.mIconText1};
        Class<?>[] screens = {MuYangHomeFragment.class, ShopFragmentNewFragment.class, MsgFragmentNew.class, MyFragmentDw.class, HomeFragmentDw.class};
        for (int i = 0; i < tabs.length; i++) {
            tab(main, tabs[i]).performClick();
            awaitAnswers();
            assertEquals(screens[i], shown(main).getClass());
            assertTrue(tab(main, tabs[i]).isSelected());
        }
        assertFalse(tab(main, R.id.mIconText5).isSelected());
    }

    /** Extra nowPage picks the first tab; dymicNowPage opens that page of the feed. */
    @Test
    public void extrasPickTabAndFeedPage() {
        signIn();
        Intent feedPage1 = new Intent().putExtra("nowPage", 2).putExtra("dymicNowPage", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, feedPage1).setup().get();
        awaitAnswers();
        assertTrue(tab(main, R.id.mIconText2).isSelected());
        assertEquals(MuYangHomeFragment.class, shown(main).getClass());
        ViewPager feed = shown(main).getView().findViewById(R.id.dymic_vp);
        assertEquals(1, feed.getCurrentItem());

        assertEquals(MyFragmentDw.class, shown(main(5)).getClass());
    }

    /** add_ib opens the publish menu; video/image/text open their screens, goods asks first. */
    @Test
    public void publishMenu() {
        signIn();
        MainActivity main = main(1);
        main.findViewById(R.id.add_ib).performClick();
        PopupWindow menu = popup();
        assertTrue(menu.isShowing());
        String names = textOf(menu.getContentView());
        for (String name : main.getResources().getStringArray(R.array.publish_dymic_arr)) {
            assertTrue(names, names.contains(name));
        }
        tapItem(menu, 0);
        assertFalse(menu.isShowing());
        follow(main, VideoRecordActivity.class);

        // user 1001 has no stall: the server's msg is toasted
        main.findViewById(R.id.add_ib).performClick();
        tapItem(popup(), 3);
        assertTrue(waitFor(() -> "您还没有摊位，请先购买摊位".equals(lastToast())));
    }

    /** A stall owner is asked with the server's msg, then GoodAddActivity gets the stall's openId. */
    @Test
    public void publishGoodsAsksThenOpensGoodAdd() {
        signIn("13900139000");
        MainActivity main = main(1);
        main.findViewById(R.id.add_ib).performClick();
        PopupWindow menu = popup();
        tapItem(menu, 3);
        assertTrue(waitFor(() -> popup() != menu));
        PopupWindow ask = popup();
        assertEquals("您的摊位【小李的饰品摊】可以上架商品，是否去添加商品？", text(ask.getContentView(), R.id.msg_tv));
        ask.getContentView().findViewById(R.id.comit_btn).performClick();
        assertFalse(ask.isShowing());
        GoodAddActivity add = follow(main, GoodAddActivity.class);
        assertEquals("stall-1002", add.getIntent().getStringExtra("openId"));
    }

    /** A new version shows UpdateAppPopup; confirm downloads the apk with progress, then installs it. */
    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        MainActivity main = main(1);
        assertTrue(waitFor(() -> popup() != null && popup().isShowing()));
        PopupWindow update = popup();
        assertEquals("发现新版本 V2.1.0", text(update.getContentView(), R.id.ver_tv));
        File apk = new File(DownloadUtil.isExistDir("download"), "app_update.apk");
        apk.delete();

        update.getContentView().findViewById(R.id.comit_btn).performClick();
        assertFalse(update.isShowing());
        View progress = main.findViewById(R.id.dymic_item_vd_down_cl);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertTrue(waitFor(() -> "下载完成".equals(lastToast())));
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("100%", text(main, R.id.pro_tv));
        assertEquals(256 * 1024, apk.length());
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // the installer reads the apk through the app's FileProvider, which grants it the file
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(apk.length(), main.getContentResolver().openFileDescriptor(install.getData(), "r").getStatSize());
    }

    /** Status "3" means no update: no popup. */
    @Test
    public void upToDateShowsNothing() {
        standInWithSeed(seed -> seed.replace("\"appVersion\": {\"status\": \"1\"", "\"appVersion\": {\"status\": \"3\""));
        MainActivity main = main(1);
        // the home index is asked after the version: once it has answered, so has the version check
        assertTrue(waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_mf)).getAdapter().getItemCount() > 0));
        awaitAnswers();
        assertTrue(popup() == null || !popup().isShowing());
    }
}
