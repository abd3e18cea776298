/*
 * Robolectric tests for the messages tab of MainActivity (tab 4) and for the notice and payment
 * lists reached from it. Each test signs in a seeded user and opens the screen. It then waits for
 * adapters that fill asynchronously before it reads or clicks rows and checks the activity each
 * click starts. Conversations are saved into the IM SDK's local store with receive before the tab
 * opens, and dropConversations deletes both test peers after every test. The main field keeps the
 * controller from openMessages so tests can read started intents and drive the activity's
 * lifecycle.
 */
package com.garvorix.diwang.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.MainActivity;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.activity.home.msg.CommListActivity;
import com.garvorix.diwang.activity.home.msg.FanListActivity;
import com.garvorix.diwang.activity.home.msg.NoticeActivity;
import com.garvorix.diwang.activity.home.msg.SysChageListActivity;
import com.garvorix.diwang.activity.home.msg.SysMsgListActivity;
import com.garvorix.diwang.activity.home.msg.ZanListActivity;
import com.garvorix.diwang.activity.home.person.ChatActivity;
import com.garvorix.diwang.activity.home.person.ChatGroupActivity;
import com.garvorix.diwang.activity.home.shop.ZhangDanDtlActivity;
import com.google.gson.JsonElement;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MessageTest extends AppTestBase {

    /**
     * Controller of the MainActivity opened by the latest openMessages call; tests read launched
     * intents from it and pause, stop or destroy it.
     */
    private ActivityController<MainActivity> main;

    /** Tab 4 as the app opens it (MainActivity nowPage 4), once its four tiles show. */
    private MsgFragmentNew openMessages() {
        main = mainOnTab(4);
        // The message page is whatever fragment sits in R.id.mContent; the cast fails if tab 4
        // hosts another fragment type.
        MsgFragmentNew msg = (MsgFragmentNew) main.get().getSupportFragmentManager().findFragmentById(R.id.mContent);
        // The tiles load asynchronously, so this waits for exactly four items; every test that
        // indexes tiles 0 to 3 relies on it.
        assertTrue(waitFor(() -> tiles(msg).getAdapter().getItemCount() == 4));
        return msg;
    }

    private static RecyclerView tiles(MsgFragmentNew msg) {
        return msg.getView().findViewById(R.id.msg_til_rv);
    }

    /** The badge of tile i, "" when hidden. */
    private static String badge(MsgFragmentNew msg, int i) {
        TextView count = listRow(tiles(msg), i).findViewById(R.id.msg_count_tv);
        // A hidden badge reads as the empty string whatever text it still holds, so tests compare
        // with "" for zero or cleared counts.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    private static String pushState() {
        // Reads the signed-in user's push flag back through the API; countsBannerTilesAndPushFlag
        // expects "0" while the tab is shown and "1" after pause.
        return api("/countFind/isPushPrivateLetter.json").get("pushState").getAsString();
    }

    /** The tiles show the counts, the banner opens its page, each tile its list; the push flag follows the tab. */
    @Test
    public void countsBannerTilesAndPushFlag() {
        signInSeeded("1001");
        MsgFragmentNew msg = openMessages();
        // Doubled line breaks are collapsed so the first tile reads as its label then its count of
        // 2; the other three tiles are checked through their badges only.
        assertEquals("赞\n2\n", textOf(listRow(tiles(msg), 0)).replace("\n\n", "\n"));
        for (int i = 1; i < 4; i++) {
            assertEquals("2", badge(msg, i));
        }
        // Polled with waitFor because the flag changes only after the tab's request is answered.
        assertTrue(waitFor(() -> "0".equals(pushState())));

        android.support.v4.view.ViewPager banner = msg.getView().findViewById(R.id.banner_1);
        // The banner fills in later, so the test waits for an adapter with two pages before laying
        // it out.
        assertTrue(waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2));
        // The pager is measured and laid out at 1080 by 300 before the click so that getChildAt(0)
        // returns a page view to click.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 300);
        banner.getChildAt(0).performClick();
        Intent web = started(main.get(), WebViewActivity.class);
        assertEquals("地网新用户福利", web.getStringExtra("title"));
        // The URL must end with the signed-in user's id, 1001 from signInSeeded.
        assertTrue(web.getStringExtra("url").endsWith("/page/newbie?userId=1001"));

        // screens[i] is the activity that tile i must start, in the order the tile adapter shows
        // them.
        Class<?>[] screens = {ZanListActivity.class, CommListActivity.class, FanListActivity.class, NoticeActivity.class};
        for (int i = 0; i < 4; i++) {
            listRow(tiles(msg), i).findViewById(R.id.msg_til_cl).performClick();
            // Clicking a tile clears its badge at once, checked before the started screen.
            assertEquals("", badge(msg, i));
            started(main.get(), screens[i]);
        }
        // Pausing the activity, as leaving the tab does, must turn the push flag to "1".
        main.pause();
        assertTrue(waitFor(() -> "1".equals(pushState())));
    }

    /** Leaving the tab before its second reload, 2 s in, does not throw. */
    @Test
    public void leaveBeforeSecondReload() {
        signInSeeded("1001");
        openMessages();
        // Destroys the activity right after the first load, so anything the fragment scheduled for
        // later runs against a destroyed host.
        main.pause().stop().destroy();
        // Advancing the main looper by 3 s runs the delayed reload; the test passes as long as
        // nothing throws here or while the answers complete.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        awaitAnswers();
    }

    /** A zero count hides its badge, more than 99 shows "99+". */
    @Test
    public void zeroHiddenAndManyCapped() {
        signIn("13700137000"); // 西湖边的猫: no likes, 128 comments, 1 fan
        MsgFragmentNew msg = openMessages();
        assertEquals("", badge(msg, 0));
        // 128 comments is over 99, so the badge is capped at "99+", while the single fan shows as
        // "1".
        assertEquals("99+", badge(msg, 1));
        assertEquals("1", badge(msg, 2));
    }

    /**
     * Saves a message holding one text element into the local conversation of the given type and
     * peer, so the messages tab lists that conversation when it loads.
     */
    private static void receive(TIMConversationType type, String peer, String text) {
        TIMMessage m = new TIMMessage();
        TIMTextElem e = new TIMTextElem();
        e.setText(text);
        m.addElement(e);
        TIMManager.getInstance().getConversation(type, peer).saveMessage(m, peer, false);
    }

    /** Row of the conversation titled til. */
    private static View conversation(MsgFragmentNew msg, String til) {
        RecyclerView rv = msg.getView().findViewById(R.id.msg_rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = listRow(rv, i);
            if (text(row, R.id.msg_con_til_tv).equals(til)) {
                return row;
            }
        }
        return null;
    }

    @After
    public void dropConversations() {
        // Runs after every test so the conversations written by receive do not carry into other
        // tests through the IM SDK's store.
        TIMManager.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.C2C, "1003");
        TIMManager.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.Group, "@TGS#t5test");
    }

    /** IM conversations become rows that open their chat; a row deletes, or blocks the peer after the DialogPopup. */
    @Test
    public void conversationsOpenDeleteAndBlock() {
        signInSeeded("1002");
        // Both messages are saved before the tab opens, so the first conversation load already
        // holds them.
        receive(TIMConversationType.C2C, "1003", "摊位今晚还出吗");
        receive(TIMConversationType.Group, "@TGS#t5test", "大家好");
        MsgFragmentNew msg = openMessages();
        View c2c = conversation(msg, "1003");
        assertTrue(textOf(c2c).contains("摊位今晚还出吗") && textOf(c2c).contains("1"));
        c2c.findViewById(R.id.msg_con_cl).performClick();
        // The chat screen gets the peer as a serialized ChatInfo under chat_info_vo, and its id
        // must be the C2C peer.
        ChatInfo info = (ChatInfo) follow(main.get(), ChatActivity.class).getIntent().getSerializableExtra("chat_info_vo");
        assertEquals("1003", info.getId());
        conversation(msg, "@TGS#t5test").findViewById(R.id.msg_con_cl).performClick();
        follow(main.get(), ChatGroupActivity.class);

        // Deleting the group row must remove it both from the list and from the SDK's conversation
        // list, which the loop below checks.
        conversation(msg, "@TGS#t5test").findViewById(R.id.iv_del).performClick();
        assertEquals(null, conversation(msg, "@TGS#t5test"));
        for (com.tencent.imsdk.TIMConversation c : TIMManager.getInstance().getConversationList()) {
            assertTrue(!c.getPeer().equals("@TGS#t5test"));
        }

        // Blocking goes through a DialogPopup and only its confirm button sends it; user 1003 must
        // then be missing from a recommendation list of up to 50 users.
        conversation(msg, "1003").findViewById(R.id.iv_lahei).performClick();
        popup().getContentView().findViewById(R.id.comit_btn).performClick();
        assertTrue(waitFor(() -> "拉黑成功".equals(lastToast())));
        for (JsonElement u : api("/indexFind/userRecommendlist.json", "count", "50").getAsJsonArray("list")) {
            assertTrue(!u.getAsJsonObject().get("userId").getAsString().equals("1003"));
        }
    }

    /** Two notice rows open the system and payment lists; a payment opens its bill. */
    @Test
    public void noticesOpenTheirLists() {
        signInSeeded("1001");
        // NoticeActivity is built on its own, not through the tab, and must list exactly two rows.
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView rv = notice.findViewById(R.id.rv_notice);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2));
        assertTrue(textOf(listRow(rv, 0)).startsWith("系统通知\n图片转PDF功能上线"));
        assertTrue(textOf(listRow(rv, 1)).startsWith("支付通知\nVIN码查车型 消费2.00元"));
        listRow(rv, 0).findViewById(R.id.msg_con_cl).performClick();
        follow(notice, SysMsgListActivity.class);
        listRow(rv, 1).findViewById(R.id.msg_con_cl).performClick();
        SysChageListActivity pays = follow(notice, SysChageListActivity.class);

        RecyclerView list = pays.findViewById(R.id.fan_rv);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertTrue(textOf(listRow(list, 1)).contains("微信充值到账100.00元"));
        listRow(list, 0).findViewById(R.id.msg_con_cl).performClick();
        // The first payment row opens the bill with id "2"; moneyType is compared as a string so
        // the check holds whether the extra was put as a number or as a String.
        Intent bill = follow(pays, ZhangDanDtlActivity.class).getIntent();
        assertEquals("2", bill.getStringExtra("id"));
        assertEquals("2", String.valueOf(bill.getExtras().get("moneyType")));
    }

    /** After the last page and a refresh, the payments page on again. */
    @Test
    public void paymentsPageAgainAfterRefresh() {
        // Builds ten more recharge records for user 1001, ids 3 to 12, as JSON objects joined by
        // commas.
        String more = java.util.stream.IntStream.rangeClosed(3, 12).mapToObj(k -> "{\"id\": " + k + ", \"userId\": \"1001\", \"moneyType\": \"1\", \"money\": \"1.00\", \"title\": \"充值" + k + "\", \"createDateStr\": \"2024-05-01 10:00:00\"}").collect(java.util.stream.Collectors.joining(", "));
        // Splices those records in front of the seed's recharges, making 12 payments: one full
        // page of 10, then a page of 2.
        standInWithSeed(s -> s.replace("\"recharges\": [", "\"recharges\": [" + more + ", "));
        signInSeeded("1001");
        SysChageListActivity pays = Robolectric.buildActivity(SysChageListActivity.class).setup().get();
        RecyclerView list = pays.findViewById(R.id.fan_rv);
        // Runs twice so the second round proves paging works again after the refresh that ends the
        // first.
        for (int round = 0; round < 2; round++) {
            assertTrue(waitFor(() -> data(list).size() == 10));
            // Scrolling to the last row triggers load more, which must bring the list from 10 to
            // 12.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            assertTrue(waitFor(() -> data(list).size() == 12));
            // Binds the last row once every page is loaded, as a user reaching the end would, and
            // lets any request that starts finish before the refresh.
            listRow(list, 11);
            awaitAnswers();
            // Pulling the refresh layout reloads page 1, so the next round starts again from 10
            // rows.
            pull(pays.findViewById(R.id.srl));
        }
    }

    /** No payments shows the empty state. */
    @Test
    public void noPaymentsShowsEmptyState() {
        signInSeeded("1002");
        SysChageListActivity pays = Robolectric.buildActivity(SysChageListActivity.class).setup().get();
        // User 1002 has no payments, so the empty view must show and the list must be gone.
        assertTrue(waitFor(() -> pays.findViewById(R.id.fan_zanwu_cl).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, pays.findViewById(R.id.fan_rv).getVisibility());
    }
}
