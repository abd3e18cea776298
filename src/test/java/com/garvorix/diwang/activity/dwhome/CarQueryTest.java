package com.garvorix.diwang.activity.dwhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.entity.CarType;
import com.garvorix.diwang.activity.dwhome.entity.DwFfBean;
import com.garvorix.diwang.activity.dwhome.entity.HistoryBean;
import com.garvorix.diwang.activity.home.person.WalletNumActivity;
import com.garvorix.diwang.control.DwLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;
import java.util.List;

public class CarQueryTest extends PaidItemTestBase {

    static final String VIN = "LSVAM4187C2184863";

    /** Picks a vehicle type in QueryTypeActivity, opened from box 2, and hands its result back. */
    static void pickType(CarQueryActivity car, String name) {
        car.findViewById(R.id.tv_jx_url2).performClick();
        ShadowActivity.IntentForResult req = shadowOf(car).getNextStartedActivityForResult();
        assertEquals(QueryTypeActivity.class.getName(), req.intent.getComponent().getClassName());
        QueryTypeActivity picker = Robolectric.buildActivity(QueryTypeActivity.class, req.intent).setup().get();
        RecyclerView rv = picker.findViewById(R.id.rv_type);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() > 0));
        List<CarType.ListBean> types = data(rv);
        int pos = 0;
        while (!types.get(pos).getName().equals(name)) {
            pos++;
        }
        listRow(rv, pos).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(car).receiveResult(req.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The VIN query with a picked vehicle type shows the vehicle and charges its price. */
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
        CarQueryActivity car = openSignedOutFocused(CarQueryActivity.class, areaIntent("2", 15, CarQueryActivity.class));
        assertTrue(popupShowing("查询请登录"));
        popup().getContentView().findViewById(R.id.comit_ib).performClick();
        follow(car, DwLoginActivity.class);

        car.findViewById(R.id.iv_jx).performClick();
        assertEquals("请先登录", lastToast());
        follow(car, DwLoginActivity.class);

        declineLogin(openSignedOutFocused(CarQueryActivity.class, areaIntent("2", 15, CarQueryActivity.class)));
    }

    /** The seeded record and 11 more make two pages of history. */
    @Test
    public void historyPagesAndOpensWhileReloading() {
        historyPagesAndOpensWhileReloading(withHistory("2", 15, 11, CarQueryActivity.class));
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
        List<HistoryBean.ListBean> history = data(rv);
        int pos = 0;
        while (!history.get(pos).getTitle().endsWith(VIN)) {
            pos++;
        }
        listRow(rv, pos).performClick();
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
        awaitAnswers();

        open("2", 25, CarQueryActivity.class);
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
        List<DwFfBean.ListBean> items = data(rv);
        for (int k = 0; k < items.size(); k++) {
            int id = items.get(k).getId();
            if (id == 16 || id == 26) {
                listRow(rv, k).performClick();
                Intent next = started(car, id == 16 ? CarQueryActivity.class : PdfActivity.class);
                assertEquals(id, ((DwFfBean.ListBean) next.getParcelableExtra("ffBean")).getId());
            }
        }
    }
}
