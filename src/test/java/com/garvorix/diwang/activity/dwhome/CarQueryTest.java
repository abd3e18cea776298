package com.garvorix.diwang.activity.dwhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.adapter.CarTypeAdapter;
import com.garvorix.diwang.activity.dwhome.adapter.HistoryAdapter;
import com.garvorix.diwang.activity.dwhome.adapter.PayAreaAdapter;
import com.garvorix.diwang.activity.dwhome.entity.DwFfBean;
import com.garvorix.diwang.activity.home.person.WalletNumActivity;
import com.garvorix.diwang.control.DwLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

public class CarQueryTest extends AppTestBase {

    static final String VIN = "LSVAM4187C2184863";

    /** Opens item id's screen as the paid area of this dwType does, and waits for the balance. */
    static <T extends Activity> T open(String type, int id, Class<T> screen) {
        T opened = Robolectric.buildActivity(screen, areaIntent(type, id, screen)).setup().get();
        assertTrue(waitFor(() -> !money(opened).isEmpty()));
        // the history load answering after a parse would hide its results
        awaitAnswers();
        return opened;
    }

    /** The list's row at position, laid out as on screen. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What a list shows, once it has rows. */
    static String rows(Activity screen, int listId) {
        RecyclerView rv = screen.findViewById(listId);
        assertTrue(waitFor(() -> rv.getVisibility() == View.VISIBLE && rv.getAdapter().getItemCount() > 0));
        row(rv, 0);
        return textOf(rv);
    }

    static String money(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_money)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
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

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static boolean popupShowing(String text) {
        PopupWindow p = popup();
        return p != null && p.isShowing() && textOf(p.getContentView()).contains(text);
    }

    /** Picks a vehicle type in QueryTypeActivity, opened from box 2, and hands its result back. */
    static void pickType(CarQueryActivity car, String name) {
        car.findViewById(R.id.tv_jx_url2).performClick();
        ShadowActivity.IntentForResult req = shadowOf(car).getNextStartedActivityForResult();
        assertEquals(QueryTypeActivity.class.getName(), req.intent.getComponent().getClassName());
        QueryTypeActivity picker = Robolectric.buildActivity(QueryTypeActivity.class, req.intent).setup().get();
        RecyclerView rv = picker.findViewById(R.id.rv_type);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() > 0));
        int pos = 0;
        while (!((CarTypeAdapter) rv.getAdapter()).getData().get(pos).getName().equals(name)) {
            pos++;
        }
        row(rv, pos).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(car).receiveResult(req.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** J18: the VIN query with a picked vehicle type shows the vehicle and charges its price. */
    @Test
    public void vinQueryWithPickedTypeShowsVehicleAndCharges() {
        signIn();
        CarQueryActivity car = open("2", 15, CarQueryActivity.class);
        assertEquals("VIN码查车型", text(car, R.id.title));
        assertEquals("解析(2.0元/次)", text(car, R.id.iv_jx));
        BigDecimal before = new BigDecimal(money(car));

        ((EditText) car.findViewById(R.id.tv_jx_url)).setText(VIN);
        assertFalse(car.findViewById(R.id.iv_jx).isEnabled());
        pickType(car, "小型汽车");
        assertEquals("小型汽车", text(car, R.id.tv_jx_url2));

        String shown = results(car);
        assertTrue(shown, shown.contains("朗逸 2012款 1.6L 自动舒适版") && shown.contains("上汽大众汽车有限公司"));
        assertTrue(waitFor(() -> money(car).equals(before.subtract(new BigDecimal("2")).toPlainString())));
    }

    /** Each car item posts its own fields to its own path, and the server finds the seeded record. */
    @Test
    public void eachCarItemQueriesWhatTheServerLooksUp() {
        signIn();
        // {id, box 1, vehicle type to pick or box 2, a value of the found record}
        Object[][] cases = {
                {16, "浙A12345", "小型汽车", "大众牌SVW7167FSD"},
                {17, "浙A12345", "小型汽车", "非营运"},
                {19, "京N8M888", "小型新能源汽车", "2019-05-06"},
                {18, "330106199001011234", "330100123456", "王芳"},
                {24, VIN, "EA211", "EA211"},
                {25, VIN, null, "2012-09-21"},
        };
        for (Object[] c : cases) {
            int id = (Integer) c[0];
            CarQueryActivity car = open("2", id, CarQueryActivity.class);
            boolean picked = id == 16 || id == 17 || id == 19;
            if (picked) {
                pickType(car, (String) c[2]);
            }
            String shown = results(car, (String) c[1], picked ? null : (String) c[2]);
            assertTrue(id + ": " + shown, shown.contains((String) c[3]));
        }
    }

    /** An empty first box is refused with the item's own prompt, before anything is sent. */
    @Test
    public void emptyFirstBoxIsRefusedWithItsPrompt() {
        signIn();
        Object[][] cases = {{15, "请输入VIN码"}, {16, "请输入车牌号"}, {17, "请输入车牌号"}, {18, "请输入驾驶证号"},
                {19, "请输入车牌号"}, {24, "请输入车架号"}, {25, "请输入车架号"}};
        for (Object[] c : cases) {
            CarQueryActivity car = open("2", (Integer) c[0], CarQueryActivity.class);
            assertEquals(c[1], toast(car));
        }
    }

    /** A VIN the server does not know gives its message; nothing is charged. */
    @Test
    public void unknownVinShowsServerMessageAndCostsNothing() {
        signIn();
        CarQueryActivity car = open("2", 15, CarQueryActivity.class);
        String before = money(car);
        pickType(car, "小型汽车");
        assertEquals("未查询到该VIN码对应的车辆", toast(car, "LSVAM0000000000000"));
        assertEquals(before, money(open("2", 15, CarQueryActivity.class)));
    }

    /** Signed out: the focus shows the login popup (去登录 -> phone login); 解析 also goes to login. */
    @Test
    public void signedOutIsSentToLogin() {
        ActivityController<CarQueryActivity> c = Robolectric.buildActivity(CarQueryActivity.class,
                areaIntent("2", 15, CarQueryActivity.class)).setup();
        CarQueryActivity car = c.get();
        c.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(popupShowing("查询请登录"));
        popup().getContentView().findViewById(R.id.comit_ib).performClick();
        follow(car, DwLoginActivity.class);

        car.findViewById(R.id.iv_jx).performClick();
        assertEquals("请先登录", lastToast());
        follow(car, DwLoginActivity.class);
    }

    /** Balance 0: 解析 offers a top-up; 去充值 opens WalletNumActivity with the item's price. */
    @Test
    public void zeroBalanceOffersTopUpAtThePrice() {
        signIn("13600001801");
        CarQueryActivity car = open("2", 15, CarQueryActivity.class);
        assertEquals("0.00", money(car));
        car.findViewById(R.id.iv_jx).performClick();
        assertTrue(popupShowing("余额不足 请先充值"));
        popup().getContentView().findViewById(R.id.comit_ib).performClick();
        assertEquals("2.0", follow(car, WalletNumActivity.class).getIntent().getStringExtra("money"));
    }

    /** The user's history for the item is listed; a row opens its saved result. */
    @Test
    public void historyRowOpensItsDetail() {
        signIn();
        CarQueryActivity car = open("2", 15, CarQueryActivity.class);
        assertTrue(rows(car, R.id.rv_history).contains("VIN码查车型：" + VIN));
        assertEquals("历史搜索", text(car, R.id.tv_res));
        RecyclerView rv = car.findViewById(R.id.rv_history);
        int pos = 0;
        while (!((HistoryAdapter) rv.getAdapter()).getData().get(pos).getTitle().endsWith(VIN)) {
            pos++;
        }
        row(rv, pos).performClick();
        HisDetailActivity detail = follow(car, HisDetailActivity.class);
        String shown = rows(detail, R.id.rv_jx);
        assertTrue(shown, shown.contains("品牌") && shown.contains("大众"));
    }

    /** The agreement is asked each time until accepted with the box ticked; 不同意 leaves the screen. */
    @Test
    public void agreementIsAskedUntilAccepted() {
        signIn("13600001802");
        CarQueryActivity car = open("2", 25, CarQueryActivity.class);
        assertTrue(waitFor(() -> popupShowing("我已阅读并同意")));
        popup().getContentView().findViewById(R.id.cancel_ib).performClick();
        assertTrue(car.isFinishing());

        car = open("2", 25, CarQueryActivity.class);
        assertTrue(waitFor(() -> popupShowing("我已阅读并同意")));
        View view = popup().getContentView();
        view.findViewById(R.id.sel_ib).performClick();
        view.findViewById(R.id.comit_ib).performClick();
        assertFalse(car.isFinishing());
        settle();

        open("2", 25, CarQueryActivity.class);
        settle();
        assertFalse(popup().isShowing());
    }

    /** Without history the other paid items are offered; they open their own screens. */
    @Test
    public void withoutHistoryOtherItemsAreOffered() {
        signIn("13600001803");
        CarQueryActivity car = open("2", 15, CarQueryActivity.class);
        String shown = rows(car, R.id.rv_other);
        assertEquals("其他人还在玩", text(car, R.id.tv_res));
        assertTrue(shown, shown.contains("企业工商信息") && shown.contains("图片转PDF") && !shown.contains("VIN码查车型"));
        RecyclerView rv = car.findViewById(R.id.rv_other);
        List<DwFfBean.ListBean> items = ((PayAreaAdapter) rv.getAdapter()).getData();
        for (int k = 0; k < items.size(); k++) {
            int id = items.get(k).getId();
            if (id == 16 || id == 26) {
                row(rv, k).performClick();
                Intent next = shadowOf(car).getNextStartedActivity();
                assertEquals(id == 16 ? CarQueryActivity.class.getName() : PdfActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(id, ((DwFfBean.ListBean) next.getParcelableExtra("ffBean")).getId());
            }
        }
    }

    /** The intent PayAreaActivity builds when item id is tapped in its list of this dwType. */
    static Intent areaIntent(String type, int id, Class<? extends Activity> screen) {
        PayAreaActivity area = Robolectric.buildActivity(PayAreaActivity.class, new Intent().putExtra("type", type)).setup().get();
        RecyclerView rv = area.findViewById(R.id.rv_pay);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() > 0));
        List<DwFfBean.ListBean> items = ((PayAreaAdapter) rv.getAdapter()).getData();
        int pos = 0;
        while (items.get(pos).getId() != id) {
            pos++;
        }
        row(rv, pos).performClick();
        Intent next = shadowOf(area).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
