/*
 * Robolectric tests for tab 3 of MainActivity and its three top pages: the stall grid, the trade
 * list and the cash-back shop list. open puts MainActivity on tab 3, clicks the requested top tab
 * and returns the view of the child fragment that shows it. Tests then read rows through listRow
 * and data, click them, and follow the activities those clicks start. Popups are checked through
 * popup(), and asynchronous loads through waitFor and awaitAnswers. The position properties set by
 * cashBackShopsByDistance are cleared after every test.
 */
package com.garvorix.diwang.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.MainActivity;
import com.garvorix.diwang.activity.home.person.ChatGroupActivity;
import com.garvorix.diwang.activity.home.shop.ChuTSaleGoodListActivity;
import com.garvorix.diwang.activity.home.shop.GuidWebActivity;
import com.garvorix.diwang.activity.home.shop.ShopTradDtlActivity;
import com.garvorix.diwang.activity.home.shop.TanweiDtlActivity;
import com.garvorix.diwang.activity.returncash.PersonBillsActivity;
import com.garvorix.diwang.activity.returncash.bean.UserCashBackList;
import com.garvorix.diwang.model.RefresVo;
import com.garvorix.diwang.model.response.ShopHeadVo;
import com.garvorix.diwang.model.response.TradVo;
import com.garvorix.diwang.view.popup.BaiTanRulePopup;
import com.garvorix.diwang.view.popup.DialogPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;

import java.util.List;

/** Tab 3 (ShopFragmentNewFragment): stalls, trade list and cash-back shops. */
public class ShopTest extends AppTestBase {

    /**
     * MainActivity from the latest open call; follow and shadowOf read the activities it starts.
     */
    private MainActivity main;

    @After
    public void clearPosition() {
        // Cleared after every test so the position set for the distance test does not reach other
        // tests.
        System.clearProperty("diwang.lat");
        System.clearProperty("diwang.lng");
    }

    /** Opens tab 3 and its top tab (1 stalls, 2 trades, 3 cash-back) for the signed-in user; returns that page's view. */
    private View open(int tab) {
        main = mainOnTab(3).get();
        // Lets the first page's requests finish before any top tab is clicked.
        awaitAnswers();
        if (tab > 1) {
            // Tab 1 shows by default, so only tabs 2 and 3 need a click, on mIconText2 or
            // mIconText3.
            main.findViewById(tab == 2 ? R.id.mIconText2 : R.id.mIconText3).performClick();
            awaitAnswers();
        }
        // Maps the tab number to the class of its page: 1 is ShopFragment3, 2 SqFragment, 3
        // ReturnCashListFragment.
        Class<?> page = tab == 1 ? ShopFragment3.class : tab == 2 ? SqFragment.class : ReturnCashListFragment.class;
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.mContent);
        // Matches child fragments of the mContent fragment by exact class, so a subclass would not
        // count; when none matches the test fails naming the class.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getClass() == page) {
                return f.getView();
            }
        }
        throw new AssertionError(page + " not shown");
    }

    /**
     * Binds the row at position in the list with id rv, then clicks the whole row when child is 0
     * or else the child view with that id.
     */
    private static void tapRow(View page, int rv, int position, int child) {
        View row = listRow(page.findViewById(rv), position);
        (child == 0 ? row : row.findViewById(child)).performClick();
    }

    /** Running stalls in the grid with the online count; a stall opens its page; the group chat opens. */
    @Test
    public void stallsShowAndOpen() {
        signIn();
        View page = open(1);
        String text = textOf(page);
        assertTrue(text, text.contains("猫咪手作铺") && text.contains("老张汽车用品"));
        // The online count must be a positive number followed by 人在线, so a 0 or a missing count
        // fails.
        assertTrue(text, text(page, R.id.tv_im_count).matches("[1-9]\\d*人在线"));

        // The first stall's share title is read before the click, and the stall page must show it.
        String first = ((ShopHeadVo) data(page.findViewById(R.id.rv_shop)).get(0)).getShareTitle();
        tapRow(page, R.id.rv_shop, 0, R.id.con_shop);
        TanweiDtlActivity stall = follow(main, TanweiDtlActivity.class);
        assertTrue(textOf(stall.getWindow().getDecorView()).contains(first));

        page.findViewById(R.id.iv_sj_im).performClick();
        // The group chat starts only after an asynchronous step, so the test waits for a started
        // activity before following it.
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        ChatGroupActivity chat = follow(main, ChatGroupActivity.class);
        assertEquals("@TGS#stall0001", ((ChatInfo) chat.getIntent().getSerializableExtra("chat_info_vo")).getId());
    }

    /** The guide opens the guide page in the web screen. */
    @Test
    public void guideOpensWebPage() {
        signIn();
        View page = open(1);
        page.findViewById(R.id.iv_yindao).performClick();
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        GuidWebActivity web = follow(main, GuidWebActivity.class);
        assertEquals("新手引导", web.getIntent().getStringExtra("title"));
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/page/guide"));
    }

    /** Without a stall, "set up" asks to buy one first and goes to the stall shop; the rules popup closes on 知道了. */
    @Test
    public void setUpWithoutStallOffersPurchase() {
        signIn();
        View page = open(1);
        page.findViewById(R.id.iv_bt).performClick();
        // The user from signIn has no stall, so the set-up button shows a DialogPopup instead of
        // setting up.
        assertTrue(waitFor(() -> popup() instanceof DialogPopup && popup().isShowing()));
        View dialog = popup().getContentView();
        assertEquals("参与摆摊需先购买摊位", text(dialog, R.id.msg_tv));
        // Confirming must both close the dialog and start ChuTSaleGoodListActivity.
        dialog.findViewById(R.id.comit_btn).performClick();
        assertFalse(popup().isShowing());
        follow(main, ChuTSaleGoodListActivity.class);

        page.findViewById(R.id.iv_rule).performClick();
        // The rules popup is checked without waitFor, so it must be showing as soon as the click
        // returns.
        assertTrue(popup() instanceof BaiTanRulePopup && popup().isShowing());
        popup().getContentView().findViewById(R.id.know_btn).performClick();
        assertFalse(popup().isShowing());
    }

    /** A stall owner sets up: the server's message shows and the reloaded grid holds the stall; again, the refusal shows. */
    @Test
    public void ownerSetsUpAndGridReloads() {
        signInSeeded("1002");
        View page = open(1);
        // User 1002's stall is not in the grid before setting up.
        assertFalse(textOf(page).contains("小李的饰品摊"));
        page.findViewById(R.id.iv_bt).performClick();
        // Setting up must reload the grid, which then holds the stall, and must toast the server's
        // message.
        assertTrue(waitFor(() -> textOf(page).contains("小李的饰品摊")));
        assertEquals("出摊成功", lastToast());
        // A second set-up is refused with a toast from the server, so the test waits for it.
        page.findViewById(R.id.iv_bt).performClick();
        assertTrue(waitFor(() -> "您的摊位已在出摊中".equals(lastToast())));
    }

    /** A posted RefresVo reloads the stalls. */
    @Test
    public void refresVoReloads() {
        signIn();
        View page = open(1);
        TextView count = page.findViewById(R.id.tv_im_count);
        // Clearing the count first means the wait below passes only once the reload triggered by
        // the RefresVo event has set it again.
        count.setText("");
        EventBus.getDefault().post(new RefresVo());
        assertTrue(waitFor(() -> count.getText().toString().endsWith("人在线")));
    }

    /** No stall running shows the empty state. */
    @Test
    public void noStallsShowsEmpty() {
        // Replaces every occurrence of "running": true in the seed, so no stall is running and the
        // grid has nothing to show.
        standInWithSeed(s -> s.replace("\"running\": true", "\"running\": false"));
        signInSeeded("1001");
        View page = open(1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rv_shop).getVisibility());
    }

    /** Trade rows newest first; load more adds the next page and stops at the end with the rows shown; a row opens its trade. */
    @Test
    public void tradeListPagesAndOpens() {
        signIn();
        View page = open(2);
        RecyclerView rv = page.findViewById(R.id.shop_rv);
        // Page 1 holds at least 10 rows, and scrolling to the end must load the rest, 12 in all.
        assertTrue(waitFor(() -> data(rv).size() >= 10));
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        assertTrue(waitFor(() -> data(rv).size() == 12));
        List<?> trades = data(rv);
        assertEquals("猫咪冰箱贴", ((TradVo) trades.get(0)).getGoodName());
        // Row 0 is the newest trade and row 11 the oldest, so the order spans both pages.
        assertEquals("汽车真皮坐垫", ((TradVo) trades.get(11)).getGoodName());

        // After the last page, binding row 11 must neither add rows nor hide the list; the count
        // stays at 12.
        awaitAnswers();
        listRow(rv, 11);
        awaitAnswers();
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rv.getVisibility());
        pull(page.findViewById(R.id.srl)); // a refresh after the list end pages on again
        assertTrue(waitFor(() -> data(rv).size() == 10));
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        assertTrue(waitFor(() -> data(rv).size() == 12));
        // Trade 0 reaches the trade screen as a Serializable TradVo under "TradVo", and only its
        // goods name is compared.
        tapRow(page, R.id.shop_rv, 0, R.id.shop_trad_item_cl);
        ShopTradDtlActivity trade = follow(main, ShopTradDtlActivity.class);
        assertEquals(((TradVo) trades.get(0)).getGoodName(), ((TradVo) trade.getIntent().getSerializableExtra("TradVo")).getGoodName());
    }

    /** Shops nearest first from the stored position (lat/lng); a row opens the shop page. */
    @Test
    public void cashBackShopsByDistance() {
        // The position that shop distances are measured from; clearPosition removes it after the
        // test.
        System.setProperty("diwang.lat", "30.2741");
        System.setProperty("diwang.lng", "120.1551");
        signIn();
        View page = open(3);
        RecyclerView rv = page.findViewById(R.id.rv_list);
        assertTrue(waitFor(() -> data(rv).size() == 3));
        List<?> shops = data(rv);
        // The third shop must be s3, and the text check below fixes the first two in order of
        // distance, 1.5 km before 2.4 km.
        assertEquals("s3", ((UserCashBackList.ListBean) shops.get(2)).getShopId());
        String text = textOf(rv);
        assertTrue(text, text.matches("(?s)老街面馆\n.*1\\.5km\n知味小笼\n.*2\\.4km\n.*"));

        // Row 1, the second-nearest shop, must pass a Parcelable bean with shop id s1.
        tapRow(page, R.id.rv_list, 1, 0);
        PersonBillsActivity shop = follow(main, PersonBillsActivity.class);
        assertEquals("s1", ((UserCashBackList.ListBean) shop.getIntent().getParcelableExtra("bean")).getShopId());
    }

    /** Load more past the last page only says so. */
    @Test
    public void cashBackLoadMoreAtEnd() {
        signIn();
        View page = open(3);
        RecyclerView rv = page.findViewById(R.id.rv_list);
        assertTrue(waitFor(() -> data(rv).size() == 3));
        ((SmartRefreshLayout) page.findViewById(R.id.fresh_layout)).autoLoadMore();
        assertEquals("没有更多数据了", lastToast());
        assertEquals(3, data(rv).size());
    }
}
