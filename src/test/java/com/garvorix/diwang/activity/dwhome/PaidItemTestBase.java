package com.garvorix.diwang.activity.dwhome;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.entity.DwFfBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The paid items' screens (car, company, PDF), opened from the paid area with the balance shown. */
public abstract class PaidItemTestBase extends AppTestBase {

    /** Opens item id's screen as the paid area of this dwType does, and waits for the balance. */
    static <T extends Activity> T open(String type, int id, Class<T> screen) {
        T opened = Robolectric.buildActivity(screen, areaIntent(type, id, screen)).setup().get();
        assertTrue(waitFor(() -> money(opened).matches("\\d+\\.\\d\\d")));
        // the history load answering after a parse would hide its results
        awaitAnswers();
        return opened;
    }

    /** The intent PayAreaActivity builds when item id is tapped in its list of this dwType. */
    static Intent areaIntent(String type, int id, Class<? extends Activity> screen) {
        PayAreaActivity area = Robolectric.buildActivity(PayAreaActivity.class, new Intent().putExtra("type", type)).setup().get();
        RecyclerView rv = area.findViewById(R.id.rv_pay);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() > 0));
        List<DwFfBean.ListBean> items = data(rv);
        int pos = 0;
        while (items.get(pos).getId() != id) {
            pos++;
        }
        listRow(rv, pos).performClick();
        return started(area, screen);
    }

    /** Opens the screen signed out and focused, and lets the login prompt's 500 ms delay pass. */
    static <T extends Activity> T openSignedOutFocused(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        c.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return c.get();
    }

    /** 取消 on the login prompt leaves; the focus that comes back as it closes brings no new prompt. */
    static void declineLogin(Activity screen) {
        assertTrue(popupShowing("查询请登录"));
        popup().getContentView().findViewById(R.id.cancel_ib).performClick();
        assertTrue(screen.isFinishing());
        screen.onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(popup().isShowing());
    }

    /** Seed user 1001, signed in, with n more history records of item id; its screen as the paid area opens it. */
    static <T extends Activity> ActivityController<T> withHistory(String type, int id, int n, Class<T> screen) {
        StringBuilder rows = new StringBuilder("\"histories\": [");
        for (int i = 0; i < n; i++) {
            rows.append(String.format("{\"id\": %d, \"userId\": \"1001\", \"dwDataId\": %d, \"title\": \"记录%d\", "
                    + "\"isStatus\": \"1\", \"date\": \"2024-04-28 09:%02d:00\", \"data\": []},", 900 + i, id, i, i));
        }
        standInWithSeed(seed -> seed.replace("\"histories\": [", rows));
        signInSeeded("1001");
        return Robolectric.buildActivity(screen, areaIntent(type, id, screen)).setup();
    }

    /** 12 history rows come 10 and, on pull-up, 2 more; a reload then gives page 1 alone again. */
    static void historyPagesAndOpensWhileReloading(ActivityController<? extends Activity> c) {
        RecyclerView rv = c.get().findViewById(R.id.rv_history);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 10));
        ((SmartRefreshLayout) c.get().findViewById(R.id.fresh_layout)).autoLoadMore();
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 12));
        historyRowOpensWhileReloading(c, 12);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 10));
    }

    /** The history reloads as the screen comes back; a row tapped before the answer still opens its record. */
    static void historyRowOpensWhileReloading(ActivityController<? extends Activity> c, int rows) {
        RecyclerView rv = c.get().findViewById(R.id.rv_history);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == rows));
        View row = listRow(rv, rows - 1);
        Runnable release = holdAnswers();
        c.pause().resume();
        row.performClick();
        started(c.get(), HisDetailActivity.class);
        release.run();
        awaitAnswers();
    }

    /** What a list shows, once it has rows: laid out 8000 px tall, so that every row is there to read. */
    static String rows(Activity screen, int listId) {
        RecyclerView rv = screen.findViewById(listId);
        assertTrue(waitFor(() -> rv.getVisibility() == View.VISIBLE && rv.getAdapter().getItemCount() > 0));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return textOf(rv);
    }

    static String money(Activity screen) {
        return text(screen, R.id.tv_money);
    }

    /** Fills the boxes and taps 解析 as a finger would (only when it is enabled). */
    static void parse(Activity screen, String... boxes) {
        int[] ids = {R.id.tv_jx_url, R.id.tv_jx_url2, R.id.tv_jx_url3};
        for (int k = 0; k < boxes.length; k++) {
            if (boxes[k] != null) {
                ((EditText) screen.findViewById(ids[k])).setText(boxes[k]);
            }
        }
        View jx = screen.findViewById(R.id.iv_jx);
        assertTrue("解析 disabled", jx.isEnabled());
        jx.performClick();
    }

    /** Parses and waits for the results list. */
    static String results(Activity screen, String... boxes) {
        parse(screen, boxes);
        return rows(screen, R.id.rv_jx);
    }

    /** Parses and waits for a toast. */
    static String toast(Activity screen, String... boxes) {
        int before = ShadowToast.shownToastCount();
        parse(screen, boxes);
        assertTrue(waitFor(() -> ShadowToast.shownToastCount() > before));
        return lastToast();
    }
}
