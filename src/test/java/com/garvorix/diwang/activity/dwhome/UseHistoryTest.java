/*
 * Drives UseHistoryActivity for a signed-in seed user. Each test starts with the record list
 * already loaded, then checks the rows, the detail screen and the manage-mode delete. The server's
 * record count, read through the userRecord API, is what the adapter's item count and each delete
 * are checked against. Tests therefore compare before and after values rather than fixed totals.
 */
package com.garvorix.diwang.activity.dwhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.adapter.UseRecordAdapter;
import com.garvorix.diwang.activity.dwhome.entity.DwUseRecordList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class UseHistoryTest extends AppTestBase {

    /**
     * Both are set afresh by openSignedIn before each test; rv is the record list whose adapter
     * data and child views the tests read.
     */
    private UseHistoryActivity his;
    private RecyclerView rv;

    /** Signed in as the seed user, whose newest record is a remove-watermark use. */
    @Before
    public void openSignedIn() {
        signIn();
        his = Robolectric.buildActivity(UseHistoryActivity.class).setup().get();
        rv = his.findViewById(R.id.rv_list);
        // The list loads asynchronously, so setup waits for at least one laid-out child; every
        // test then relies on row 0 existing.
        assertTrue(waitFor(() -> rv.getChildCount() > 0));
    }

    private DwUseRecordList.ListBean row(int i) {
        // Reads the adapter's backing data rather than a child view, so it gives the bean at
        // adapter position i.
        return ((UseRecordAdapter) rv.getAdapter()).getData().get(i);
    }

    /** Rows, detail, manage -> tick one -> delete removes just that record on the server. */
    @Test
    public void listDetailAndDeleteOne() {
        // Read from the server before any change, so the later before - 1 checks hold whatever
        // number of records the seed has.
        int before = serverCount();
        assertEquals(before, rv.getAdapter().getItemCount());
        String shown = textOf(rv.getChildAt(0));
        assertTrue(shown, shown.contains("短视频去水印") && shown.contains("+1(次)"));
        // Kept to prove afterwards that the record now on top is a different one, which shows the
        // ticked row is the one deleted.
        int id = row(0).getId();

        rv.getChildAt(0).performClick();
        UseRecordDetailActivity detail = follow(his, UseRecordDetailActivity.class);
        TextView count = detail.findViewById(R.id.count_tv);
        // The detail screen fills its fields asynchronously, so the count is awaited before the
        // other fields are read without waiting.
        assertTrue(waitFor(() -> "+1(次)".equals(count.getText().toString())));
        assertEquals("短视频去水印", text(detail, R.id.tv_name));
        assertTrue(text(detail, R.id.tv_time2).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        his.findViewById(R.id.tv_edit).performClick();
        assertEquals("完成", text(his, R.id.tv_edit));
        assertEquals(View.VISIBLE, his.findViewById(R.id.con_select_all).getVisibility());
        // In manage mode each row shows its select icon only after the adapter rebinds, so the tap
        // waits for it.
        waitFor(() -> rv.getChildAt(0).findViewById(R.id.iv_select).getVisibility() == View.VISIBLE);
        rv.getChildAt(0).findViewById(R.id.iv_select).performClick();
        his.findViewById(R.id.tv_del).performClick();
        assertTrue(waitFor(() -> "删除成功".equals(lastToast())));
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == before - 1));
        // Checks the server as well as the adapter, so a list that only dropped the row locally
        // would not pass.
        assertEquals(before - 1, serverCount());
        assertTrue(row(0).getId() != id);
        assertEquals(View.GONE, his.findViewById(R.id.con_select_all).getVisibility());
        assertEquals("管理", text(his, R.id.tv_edit)); // a finished delete leaves manage mode
    }

    /** Ticking then unticking select-all leaves nothing to delete. */
    @Test
    public void untickedSelectAllDeletesNothing() {
        int before = serverCount();
        tap(his.findViewById(R.id.tv_edit)); // ButterKnife takes one tap per looper turn
        View all = his.findViewById(R.id.con_select_all).findViewById(R.id.iv_select);
        all.performClick();
        all.performClick();
        his.findViewById(R.id.tv_del).performClick();
        // A delete with nothing ticked changes nothing visible, so pending answers are let through
        // before the counts are compared; without this a late delete could land after the asserts.
        awaitAnswers();
        assertEquals(before, serverCount());
        assertEquals(before, rv.getAdapter().getItemCount());
    }

    /** A record already gone on the server: delete toasts the msg and closes the select bar. */
    @Test
    public void deletingGoneRecordToastsMsg() {
        // Deletes row 0's record straight through the API while it is still on screen, so the
        // app's own delete then targets an id the server no longer has.
        api("/dwdata/del.action", "ids", String.valueOf(row(0).getId()));
        his.findViewById(R.id.tv_edit).performClick();
        waitFor(() -> rv.getChildAt(0).findViewById(R.id.iv_select).getVisibility() == View.VISIBLE);
        rv.getChildAt(0).findViewById(R.id.iv_select).performClick();
        his.findViewById(R.id.tv_del).performClick();
        assertTrue(waitFor(() -> "记录不存在".equals(lastToast())));
        assertEquals(View.GONE, his.findViewById(R.id.con_select_all).getVisibility());
    }

    private static int serverCount() {
        // Page 1 is requested only for the response's count field, which the tests treat as the
        // total number of records.
        return api("/dwdata/userRecord.action", "page", "1").get("count").getAsInt();
    }
}
