/*
 * Runs the shop page and ticket list against the test server's seed, which several tests edit
 * first through standInWithSeed before signing in. Shop beans come from the cash-back list API
 * with fixed coordinates and are passed in the bean extra, so a shop's index follows the distance
 * order. Ticket claim and upload go through the ticket popup plus a faked gallery result from
 * confirmAndPickImage. Tests then wait for the rule text or ticket status the server's answer
 * produces.
 */
package com.garvorix.diwang.activity.returncash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.DymicImgDtlActivity;
import com.garvorix.diwang.activity.home.shop.LocMapActivity;
import com.garvorix.diwang.activity.returncash.bean.ReturnDetailBean;
import com.garvorix.diwang.activity.returncash.bean.UserCashBackList;
import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.view.helper.activity.ImageGridActivity;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** The cash-back shop page (PersonBillsActivity) and my tickets (ReturnCashDetailActivity). */
public class ReturnCashTest extends AppTestBase {

    /** Shop row i (nearest first: s2, s1, s3) as the cash-back list hands it to the shop page. */
    private static UserCashBackList.ListBean shop(int i) {
        // The fixed lat/lng fix the distance order, so a given index names the same shop on every
        // run with the same seed.
        UserCashBackList shops = new Gson().fromJson(api("/userCashBack/list.json", "lat", "30.2741", "lng", "120.1551"), UserCashBackList.class);
        return shops.getList().get(i);
    }

    private static PersonBillsActivity openShop(int i) {
        PersonBillsActivity shop = Robolectric.buildActivity(PersonBillsActivity.class,
                new Intent().putExtra("bean", shop(i))).setup().get();
        // Waits for the page's requests, so callers can read filled views at once.
        awaitAnswers();
        return shop;
    }

    /** Confirms the ticket popup, picks "相册" and hands back one picked image, as the gallery would. */
    private static void confirmAndPickImage(Activity screen) throws IOException {
        // popup() is asked again after the confirm click, so it returns the chooser that the
        // confirm opened; child 1 of its text_ll is the album entry.
        popup().getContentView().findViewById(R.id.comit_ib).performClick();
        ((ViewGroup) popup().getContentView().findViewById(R.id.text_ll)).getChildAt(1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The picker must be started for a result with ImageGridActivity; its intent is reused
        // below to deliver the fake result.
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        File img = File.createTempFile("ticket", ".png");
        // The file only needs to exist with a few bytes; the test follows the upload only through
        // the screen's texts.
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ImageItem item = new ImageItem();
        item.path = img.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Delivers the picked items under ImagePicker's result key with RESULT_OK, as the picker
        // would on a pick.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    /** The shop's banner, hours, call, map and more-info screen with its licences. */
    @Test
    public void shopPageShowsAndLinks() {
        signIn();
        PersonBillsActivity shop = openShop(1);
        assertEquals("知味小笼", text(shop, R.id.tv_shop_name));
        // Banner position over image count: the first of this shop's two banner images.
        assertEquals("1/2", text(shop, R.id.tv_index));
        assertEquals("营业中: 09:00-21:30  更多信息", text(shop, R.id.tv_time));

        // The phone icon opens a popup whose number row starts the dialer with ACTION_DIAL, not a
        // direct call.
        tap(shop.findViewById(R.id.iv_phone));
        popup().getContentView().findViewById(R.id.tv_phone_num).performClick();
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-87001234", dial.getDataString());

        tap(shop.findViewById(R.id.tv_address));
        // The address opens the map with the shop's latitude; the double is compared within 1e-9.
        assertEquals(30.256, follow(shop, LocMapActivity.class).getIntent().getDoubleExtra("lat", 0), 1e-9);

        tap(shop.findViewById(R.id.tv_time));
        CustomerInfoActivity info = follow(shop, CustomerInfoActivity.class);
        awaitAnswers();
        // This row of the more-info screen opens LicenseActivity with the licence image urls in
        // the imgs extra.
        tap(info.findViewById(R.id.tv_title7_cl));
        LicenseActivity licences = follow(info, LicenseActivity.class);
        assertTrue(licences.getIntent().getStringArrayListExtra("imgs").get(0).endsWith("/files/lic_s1.png"));
    }

    /** Claim the shop's ticket, then upload the receipt through OSS; the ticket area follows each step. */
    @Test
    public void claimAndUploadTicket() throws IOException {
        // Signed in as another seed user; the rule and detail texts are read first as this user's
        // start state.
        signInSeeded("1002");
        PersonBillsActivity shop = openShop(1);
        TextView rule = shop.findViewById(R.id.tv_rule);
        assertEquals("仅限单次使用 使用规则", rule.getText().toString());
        assertEquals("已返人数2  已返金额10元", text(shop, R.id.tv_detail));

        // The first ticket tap claims the ticket: confirm alone, with no picture, turns the rule
        // text into the upload prompt.
        tap(shop.findViewById(R.id.iv_ticket));
        popup().getContentView().findViewById(R.id.comit_ib).performClick();
        assertTrue(waitFor(() -> rule.getText().toString().equals("上传小票即可返现 使用规则")));

        // A second tap on the claimed ticket opens the popup again; its confirm now leads to the
        // image chooser.
        tap(shop.findViewById(R.id.iv_ticket));
        confirmAndPickImage(shop);
        assertTrue(waitFor(() -> rule.getText().toString().equals("小票已上传 等待返现中")));
        // Once the receipt is uploaded, the upload area is hidden.
        assertEquals(View.GONE, shop.findViewById(R.id.vd_up_cl).getVisibility());
    }

    /** A nameless customer's row shows; a tap on the ticket before the shop's answer does nothing, and leaving before it answers does not throw. */
    @Test
    public void namelessRowAndEarlyTapAndLeave() {
        // Blanks one customer's name in the seed, so the history list must hold a row whose
        // ban_con text is empty.
        standInWithSeed(s -> s.replace("\"userName\": \"西湖边的猫\"", "\"userName\": \"\""));
        signInSeeded("1001");
        // Fetched before answers are held, because shop() itself calls the API.
        UserCashBackList.ListBean bean = shop(1);
        RecyclerView given = openShop(1).findViewById(R.id.rv_history);
        // Reads the name view of every data row; data gives the adapter size and listRow the row's
        // view.
        List<String> names = IntStream.range(0, data(given).size()).mapToObj(i -> text(listRow(given, i), R.id.ban_con)).collect(Collectors.toList());
        assertTrue(names.toString(), names.contains(""));

        // Holds server answers so the screen is still waiting for its shop when the ticket is
        // tapped and the activity is destroyed; release lets them through afterwards.
        Runnable release = holdAnswers();
        ActivityController<PersonBillsActivity> held = Robolectric.buildActivity(PersonBillsActivity.class, new Intent().putExtra("bean", bean)).setup();
        held.get().findViewById(R.id.iv_ticket).performClick();
        held.pause().stop().destroy();
        release.run();
        // The answers arrive after destroy; the test passes if handling them throws nothing.
        awaitAnswers();
    }

    /** The dishes tab lists the shop's images by pages; a tap on a row of page 1 after page 2 opens that image. */
    @Test
    public void dishesTabOpensImage() {
        // Twelve food images, more than one page holds, so the list needs a second load.
        String foods = IntStream.rangeClosed(1, 12).mapToObj(k -> "\"{base}/files/food_s3_" + k + ".png\"").collect(Collectors.joining(","));
        standInWithSeed(s -> s.replace("\"foods\": []", "\"foods\": [" + foods + "]"));
        signInSeeded("1001");
        PersonBillsActivity shop = openShop(2);
        tap(shop.findViewById(R.id.tv_cp));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the tab content shows 200 ms after a switch
        RecyclerView dishes = shop.findViewById(R.id.rv_caipin);
        // The first page holds 10 rows; load-more on the parent SmartRefreshLayout fetches the
        // other 2.
        assertTrue(waitFor(() -> dishes.getAdapter().getItemCount() == 10));
        ((SmartRefreshLayout) ((View) dishes.getParent())).autoLoadMore();
        assertTrue(waitFor(() -> dishes.getAdapter().getItemCount() == 12));
        // Position 9 is the last row of page 1, the tenth image, so the opened image must end in
        // food_s3_10.
        listRow(dishes, 9).findViewById(R.id.iv_zizhi).performClick();
        DymicVo vo = (DymicVo) follow(shop, DymicImgDtlActivity.class).getIntent().getSerializableExtra("dymicVo");
        assertTrue(vo.getImgList().get(0).endsWith("/files/food_s3_10.png"));
    }

    private static ReturnCashDetailActivity openTickets() {
        ReturnCashDetailActivity tickets = Robolectric.buildActivity(ReturnCashDetailActivity.class,
                new Intent().putExtra("bean", shop(1))).setup().get();
        // Waits for the list to load, so callers can count rows at once.
        assertTrue(waitFor(() -> rows(tickets).size() > 0));
        return tickets;
    }

    /**
     * The adapter's backing data as ticket beans, so rows not laid out still count.
     */
    private static List<ReturnDetailBean.ListBean> rows(Activity tickets) {
        return data(tickets.findViewById(R.id.rv_list));
    }

    /**
     * A view found by id inside the row at the given adapter position.
     */
    private static View row(Activity tickets, int position, int child) {
        return listRow(tickets.findViewById(R.id.rv_list), position).findViewById(child);
    }

    /** My tickets with the totals; manage, tick a returned ticket and delete it. */
    @Test
    public void myTicketsDelete() {
        signInSeeded("1001");
        ReturnCashDetailActivity tickets = openTickets();
        assertEquals(3, rows(tickets).size());
        // Totals for this seed user: one ticket counted with 3.00. Deleting the ticket at row 2
        // below drops the count to 0.
        assertEquals("1", text(tickets, R.id.tv_ticket_count));
        assertEquals("3.00", text(tickets, R.id.tv_ticket_money));

        tap(tickets.findViewById(R.id.tv_edit));
        assertEquals(View.VISIBLE, tickets.findViewById(R.id.con_select_all).getVisibility());
        // Row 2 is the returned ticket; the count check after the delete depends on that.
        row(tickets, 2, R.id.iv_select).performClick();
        tap(tickets.findViewById(R.id.iv_del));
        assertTrue(waitFor(() -> rows(tickets).size() == 2));
        assertEquals("删除成功", lastToast());
        assertEquals("0", text(tickets, R.id.tv_ticket_count));
    }

    /** Ticks the first n returned (status 2) tickets in manage mode. */
    private static void tickReturned(Activity tickets, int n) {
        // Walks rows from the top until n status-2 rows are ticked. If fewer exist, get(i) runs
        // past the list and throws.
        for (int i = 0; n > 0; i++) {
            if (rows(tickets).get(i).getIsStatus().equals("2")) {
                row(tickets, i, R.id.iv_select).performClick();
                n--;
            }
        }
    }

    /** A second delete in the same manage session deletes exactly the rows then ticked. */
    @Test
    public void secondDeleteTakesNewTicks() {
        // Moves two of shop s1's tickets to this user, giving five rows, so two deletes can run in
        // one manage session.
        standInWithSeed(s -> s.replace("\"1003\", \"shopId\": \"s1\"", "\"1001\", \"shopId\": \"s1\"")
                .replace("\"1004\", \"shopId\": \"s1\"", "\"1001\", \"shopId\": \"s1\""));
        signInSeeded("1001");
        ReturnCashDetailActivity tickets = openTickets();
        assertEquals(5, rows(tickets).size());
        tap(tickets.findViewById(R.id.tv_edit));
        tickReturned(tickets, 2);
        tap(tickets.findViewById(R.id.iv_del));
        // Two of five deleted leaves three. The second delete of one must then leave two, so ticks
        // from the first delete are not sent again.
        assertTrue(waitFor(() -> rows(tickets).size() == 3));
        tickReturned(tickets, 1);
        tap(tickets.findViewById(R.id.iv_del));
        // If the wait fails, the last toast is shown as the failure message.
        assertTrue(lastToast(), waitFor(() -> rows(tickets).size() == 2));
    }

    /** A claimed ticket (status 0) takes its receipt upload and turns to "uploaded". */
    @Test
    public void uploadReceiptForClaimedTicket() throws IOException {
        signInSeeded("1001");
        ReturnCashDetailActivity tickets = openTickets();
        // Row 0 is a claimed ticket, status 0, which is the state that shows the upload icon.
        assertEquals("0", rows(tickets).get(0).getIsStatus());
        row(tickets, 0, R.id.iv_up).performClick();
        confirmAndPickImage(tickets);
        // Status 1 means uploaded; the row's desc changes with it.
        assertTrue(waitFor(() -> "1".equals(rows(tickets).get(0).getIsStatus())));
        assertEquals("小票已上传，等待返现", rows(tickets).get(0).getDesc());
    }

    /** Ticking then unticking select-all leaves nothing to delete. */
    @Test
    public void untickedSelectAllDeletesNothing() {
        signInSeeded("1001");
        ReturnCashDetailActivity tickets = openTickets();
        tap(tickets.findViewById(R.id.tv_edit));
        // Two taps on select-all tick, then untick, every row.
        tap(tickets.findViewById(R.id.con_select_all).findViewById(R.id.iv_select));
        tap(tickets.findViewById(R.id.con_select_all).findViewById(R.id.iv_select));
        tap(tickets.findViewById(R.id.iv_del));
        // Lets any request finish; the rows must then be unchanged and no success toast shown.
        awaitAnswers();
        assertEquals(3, rows(tickets).size());
        assertNotEquals("删除成功", lastToast());
    }

    /** No tickets shows the empty state. */
    @Test
    public void noTicketsShowsEmpty() {
        // A user with no tickets; no bean extra is passed here.
        signIn("13900139000");
        ReturnCashDetailActivity tickets = Robolectric.buildActivity(ReturnCashDetailActivity.class).setup().get();
        assertTrue(waitFor(() -> tickets.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, tickets.findViewById(R.id.rv_list).getVisibility());
    }
}
