/*
 * Checks WenAnActivity, the text screen of a free-area item. The shown text comes from a small
 * fixed set per item, and copying puts it on the clipboard. The 换一条 button (iv_jx) fetches the
 * next text, and the rv_other list links to the other items. The screen is opened either from
 * FreeAreaActivity's list or directly with a bean under the ffBean extra. For the direct case the
 * bean has only its id set.
 */
package com.garvorix.diwang.activity.dwhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.entity.DwMfBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class WenAnTest extends AppTestBase {

    /** Seed texts of item 2 (朋友圈文案). */
    private static final List<String> TEXTS = Arrays.asList("生活不止眼前的苟且，还有诗和远方的田野。",
            "把日子过成喜欢的样子，就是最好的生活。", "愿你走出半生，归来仍是少年。");

    /** The free area's 朋友圈文案 shows a text, copies it, gets another one, lists the others. */
    @Test
    public void showCopyAndChangeText() {
        FreeAreaActivity free = Robolectric.buildActivity(FreeAreaActivity.class).setup().get();
        RecyclerView rv = free.findViewById(R.id.rv_free);
        // At least two rows are needed because row 1 is tapped next.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() > 1));
        listRow(rv, 1).performClick();
        WenAnActivity a = follow(free, WenAnActivity.class);
        assertEquals("朋友圈文案", text(a, R.id.title));
        EditText content = a.findViewById(R.id.et_content);
        RecyclerView other = a.findViewById(R.id.rv_other);
        // Three other items are expected because the current item is left out of rv_other, as the
        // contains checks below confirm.
        assertTrue(waitFor(() -> content.length() > 0 && other.getAdapter().getItemCount() == 3));
        String first = content.getText().toString();
        assertTrue(first, TEXTS.contains(first));
        String others = textOf(other);
        assertTrue(others, others.contains("短视频去水印") && others.contains("情感语录") && !others.contains("朋友圈文案"));

        a.findViewById(R.id.iv_copy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", lastToast());

        settle(); // more than BaseActivity's 500 ms between taps
        a.findViewById(R.id.iv_jx).performClick();
        // Waits for any different text; which of the other two appears is not fixed here, only
        // that it stays within TEXTS.
        assertTrue(waitFor(() -> !content.getText().toString().equals(first)));
        assertTrue(TEXTS.contains(content.getText().toString()));
    }

    /** A second 换一条 tap within 500 ms sends nothing: item 3's texts advance by one turn, not two. */
    @Test
    public void fastSecondTapIsIgnored() {
        List<String> texts = Arrays.asList("关注我，每天带你解锁一个生活小技巧！", "这条视频，送给每一个努力生活的你。", "点赞过万，马上更新下一期！");
        WenAnActivity a = Robolectric.buildActivity(WenAnActivity.class, new Intent().putExtra("ffBean", bean(3))).setup().get();
        EditText content = a.findViewById(R.id.et_content);
        assertTrue(waitFor(() -> content.length() > 0));
        // Texts advance in list order, so the expected next one is (before + 1) % 3. For example,
        // a start at index 2 gives index 0. A start text missing from the list gives -1, and then
        // index 0 too.
        int before = texts.indexOf(content.getText().toString());
        settle();
        // The second click follows right after tap, inside BaseActivity's 500 ms window, so only
        // the first should send a request.
        tap(a.findViewById(R.id.iv_jx));
        a.findViewById(R.id.iv_jx).performClick();
        String next = texts.get((before + 1) % 3);
        assertTrue(waitFor(() -> next.equals(content.getText().toString())));
        // Lets through any answer a second request would have produced, so the next check proves
        // the text did not move a second step.
        awaitAnswers();
        assertEquals(next, content.getText().toString());
    }

    /** A tapped "other" row replaces this screen (CLEAR_TOP) with that item's text screen. */
    @Test
    public void otherRowOpensThatItem() {
        WenAnActivity a = Robolectric.buildActivity(WenAnActivity.class, new Intent().putExtra("ffBean", bean(4))).setup().get();
        RecyclerView other = a.findViewById(R.id.rv_other);
        assertTrue(waitFor(() -> other.getAdapter().getItemCount() > 2));
        // Row 2 of item 4's other list is item 3, as the id check below confirms.
        listRow(other, 2).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // Masks the flags so only CLEAR_TOP has to be set; other flags on the intent don't affect
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals(3, ((DwMfBean.ListBean) next.getParcelableExtra("ffBean")).getId());
    }

    private static DwMfBean.ListBean bean(int id) {
        // Only the id is set; the tests rely on it being enough for WenAnActivity to load that
        // item's texts and other items.
        DwMfBean.ListBean b = new DwMfBean.ListBean();
        b.setId(id);
        return b;
    }
}
