/*
 * Tests the home tab of MainActivity and the free and paid area screens under Robolectric: what
 * the home index puts into each list and label, and which screen each tap starts with which item.
 * home() builds MainActivity and waits until rv_mf has rows, so every test that calls it starts
 * from a loaded index. count, tapRow and opened then read a list's size, click one of its rows and
 * check the intent that click started. The expected counts, ids and texts follow the index data
 * the app is served in these tests.
 */
package com.garvorix.diwang.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.MainActivity;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.activity.dwhome.CarQueryActivity;
import com.garvorix.diwang.activity.dwhome.CompanyCheckActivity;
import com.garvorix.diwang.activity.dwhome.FreeAreaActivity;
import com.garvorix.diwang.activity.dwhome.PayAreaActivity;
import com.garvorix.diwang.activity.dwhome.PdfActivity;
import com.garvorix.diwang.activity.dwhome.RemoveLogoActivity;
import com.garvorix.diwang.activity.dwhome.WenAnActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTestBase {

    /** MainActivity on tab 1 with the home index loaded. */
    private static MainActivity home() {
        // setup() returns before the index answers, so the rows are waited for here rather than
        // read at once; if the wait gives false the test fails inside this helper.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> count(main, R.id.rv_mf) > 0));
        return main;
    }

    private static int count(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        // A list id not found in the layout counts as 0 rows, but a list that is found must
        // already have an adapter.
        return rv == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static void tapRow(Activity a, int list, int position) {
        // Clicks the row's own view, so the click goes through the row's click listener, as a user
        // tap would.
        listRow(a.findViewById(list), position).performClick();
    }

    /** The screen just started must be `screen` with the item of id `id` under `key`. */
    private static void opened(Activity from, Class<?> screen, String key, int id) throws Exception {
        Object bean = started(from, screen).getExtras().get(key);
        // id is boxed to Integer and compared with equals, so getId must return an int or Integer;
        // a long or String 5 would not match an expected 5.
        assertEquals(id, bean.getClass().getMethod("getId").invoke(bean));
    }

    /** Greeting with the masked mobile, the recommended tool, each list in its rows, the banner. */
    @Test
    public void homeIndexFillsRows() {
        signIn();
        MainActivity main = home();
        // Signed in, the greeting shows the mobile with its middle four digits masked.
        assertEquals("欢迎138****8000用户使用地网！", text(main, R.id.tv_user_num));
        assertEquals("短视频去水印", text(main, R.id.tv_sy));
        // Only the pattern is checked because the use count can differ between runs.
        assertTrue(text(main, R.id.tv_use_count).matches("已使用\\d+次"));
        assertEquals(4, count(main, R.id.rv_mf));
        assertEquals(10, count(main, R.id.rv_ff));
        assertEquals(7, count(main, R.id.rv_dc));
        assertEquals(3, count(main, R.id.rv_phone));
        assertEquals(2, count(main, R.id.rv_zhencha));
        // Text gathered from the whole refresh layout, so each name only has to appear in some
        // block, not in a given list.
        String rows = textOf(main.findViewById(R.id.fresh_layout));
        for (String name : new String[]{"朋友圈文案", "企业工商信息", "VIN码查车型", "手机在网时长", "图片转PDF"}) {
            assertTrue(name, rows.contains(name));
        }
        // the banner image goes into iv_home_head (not iv_qsy)
        ImageView banner = main.findViewById(R.id.iv_home_head);
        // Waits until the banner's drawable no longer comes from the placeholder resource, that is
        // until the loaded image has replaced it.
        assertTrue(waitFor(() -> shadowOf(banner.getDrawable()).getCreatedFromResId() != R.drawable.ic_placeholder));
        banner.performClick();
        Intent web = started(main, WebViewActivity.class);
        assertEquals("地网使用指南", web.getStringExtra("title"));
        // Only the path end is checked, so the host the page is served from does not matter.
        assertTrue(web.getStringExtra("url").endsWith("/page/about"));
    }

    /** A type with no tools hides its block; signed out there is no greeting. */
    @Test
    public void emptyListsHideTheirBlock() {
        // Turns dwType 3 into 9 in the served index, so no tools of type 3 remain; no signIn here,
        // so the greeting stays empty.
        standInWithSeed(seed -> seed.replace("\"dwType\": \"3\"", "\"dwType\": \"9\""));
        MainActivity main = home();
        assertEquals("", text(main, R.id.tv_user_num));
        assertEquals(View.GONE, main.findViewById(R.id.con_phone).getVisibility());
        for (int block : new int[]{R.id.con_mf, R.id.con_ff, R.id.con_dc, R.id.con_zhencha}) {
            // The other four blocks still have tools and stay shown, so only the emptied type's
            // block is hidden.
            assertEquals(View.VISIBLE, main.findViewById(block).getVisibility());
        }
    }

    /** Pull-to-refresh loads the index again (new use count) without stacking the rows; a row tapped meanwhile opens. */
    @Test
    public void pullToRefreshReloads() throws Exception {
        signInSeeded("1002");
        MainActivity main = home();
        // Strips every non-digit, so 已使用12次 gives 12.
        int used = Integer.parseInt(text(main, R.id.tv_use_count).replaceAll("\\D", ""));
        // Uses the recommended tool once through the api, so the next index load reports one more
        // use.
        api("/dwmf/sy.action", "content", "https://v.douyin.example/AbC123/"); // the tool is used once more

        // The row is taken before the refresh starts, so the click below goes to the row that was
        // on screen before the reload.
        View row = listRow(main.findViewById(R.id.rv_ff), 0);
        // Answers are held back so the refresh is still in flight when the row is clicked; release
        // lets them through.
        Runnable release = holdAnswers();
        ((SmartRefreshLayout) main.findViewById(R.id.fresh_layout)).autoRefresh();
        row.performClick();
        opened(main, CompanyCheckActivity.class, "ffBeanHome", 5);
        release.run();
        // With used 12 the label must become 已使用13次 once the held refresh answer has been applied.
        assertTrue(waitFor(() -> text(main, R.id.tv_use_count).equals("已使用" + (used + 1) + "次")));
        // The counts match the first load, so the refresh replaced the rows rather than appending
        // to them.
        assertEquals(4, count(main, R.id.rv_mf));
        assertEquals(10, count(main, R.id.rv_ff));
    }

    /** Each home row, iv_qsy and the "more" links open their screen with the item. */
    @Test
    public void homeTapsOpenTheirScreens() throws Exception {
        MainActivity main = home();
        tapRow(main, R.id.rv_mf, 0);
        opened(main, RemoveLogoActivity.class, "mfBean", 1);
        tapRow(main, R.id.rv_mf, 1);
        opened(main, WenAnActivity.class, "mfBean", 2);
        tapRow(main, R.id.rv_ff, 0);
        opened(main, CompanyCheckActivity.class, "ffBeanHome", 5);
        tapRow(main, R.id.rv_dc, 0);
        opened(main, CarQueryActivity.class, "dcBean", 15);
        tapRow(main, R.id.rv_phone, 0);
        // The phone row and the first zhencha row open CompanyCheckActivity under ffBeanHome too;
        // only the id tells them apart.
        opened(main, CompanyCheckActivity.class, "ffBeanHome", 21);
        tapRow(main, R.id.rv_zhencha, 0);
        opened(main, CompanyCheckActivity.class, "ffBeanHome", 20);
        tapRow(main, R.id.rv_zhencha, 1);
        // The second zhencha row, id 26, goes to PdfActivity under its own key ffBeanPdf.
        opened(main, PdfActivity.class, "ffBeanPdf", 26);
        tap(main.findViewById(R.id.iv_qsy));
        // iv_qsy starts the recommended tool, which is the same item as the first free row (id 1)
        // but under recBean.
        opened(main, RemoveLogoActivity.class, "recBean", 1);

        tap(main.findViewById(R.id.tv_more));
        follow(main, FreeAreaActivity.class);
        int[] more = {R.id.tv_more_ff, R.id.tv_more_che, R.id.tv_more_phone, R.id.tv_more_zhencha};
        for (int i = 0; i < more.length; i++) {
            tap(main.findViewById(more[i]));
            // The more links map in order to types 1 to 4: ff is 1, che 2, phone 3, zhencha 4;
            // follow gives the started screen, whose intent carries the type.
            assertEquals(String.valueOf(i + 1), follow(main, PayAreaActivity.class).getIntent().getStringExtra("type"));
        }
    }

    /** The free area lists the dwType "0" tools; id 1 opens RemoveLogo, the others WenAn. */
    @Test
    public void freeAreaListsAndOpens() throws Exception {
        FreeAreaActivity free = Robolectric.buildActivity(FreeAreaActivity.class).setup().get();
        // Built on its own, without MainActivity; it must reach exactly the 4 rows of dwType 0.
        assertTrue(waitFor(() -> count(free, R.id.rv_free) == 4));
        String rows = textOf(free.findViewById(R.id.rv_free));
        assertTrue(rows, rows.contains("短视频去水印") && rows.contains("情感语录") && rows.contains("0.00元/条"));
        tapRow(free, R.id.rv_free, 0);
        opened(free, RemoveLogoActivity.class, "mfBean2", 1);
        tapRow(free, R.id.rv_free, 3);
        opened(free, WenAnActivity.class, "ffBean", 4);
    }

    /** The paid area lists its type's tools under the type's title and opens Car/Pdf/Company by id. */
    @Test
    public void payAreaListsByTypeAndOpens() throws Exception {
        // Type 4 is titled 征信查询; its rows use the ids 20 and 26 of the home zhencha rows, but both
        // go under the key ffBean.
        PayAreaActivity credit = Robolectric.buildActivity(PayAreaActivity.class, new Intent().putExtra("type", "4")).setup().get();
        assertEquals("征信查询", text(credit, R.id.title));
        assertTrue(waitFor(() -> count(credit, R.id.rv_pay) == 2));
        assertTrue(textOf(credit.findViewById(R.id.rv_pay)).contains("个人风险综合查询"));
        tapRow(credit, R.id.rv_pay, 0);
        opened(credit, CompanyCheckActivity.class, "ffBean", 20);
        tapRow(credit, R.id.rv_pay, 1);
        opened(credit, PdfActivity.class, "ffBean", 26);

        PayAreaActivity car = Robolectric.buildActivity(PayAreaActivity.class, new Intent().putExtra("type", "2")).setup().get();
        assertEquals("车辆查询", text(car, R.id.title));
        // Type 2 has 7 rows, the same count as rv_dc on the home tab.
        assertTrue(waitFor(() -> count(car, R.id.rv_pay) == 7));
        tapRow(car, R.id.rv_pay, 0);
        opened(car, CarQueryActivity.class, "ffBean", 15);
    }
}
