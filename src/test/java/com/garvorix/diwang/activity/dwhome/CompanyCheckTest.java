package com.garvorix.diwang.activity.dwhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.entity.DwFfBean;
import com.garvorix.diwang.activity.home.person.WalletNumActivity;
import com.garvorix.diwang.control.DwLoginActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

public class CompanyCheckTest extends PaidItemTestBase {

    static final String COMPANY = "杭州地网科技有限公司";

    /** A company query shows the record, charges the price and is kept in the history. */
    @Test
    public void companyQueryShowsRecordChargesAndKeepsHistory() {
        signIn();
        CompanyCheckActivity company = open("1", 5, CompanyCheckActivity.class);
        assertEquals("企业工商信息", text(company, R.id.title));
        assertEquals("解析(1.0元/次)", text(company, R.id.iv_jx));
        BigDecimal before = new BigDecimal(money(company));
        String shown = results(company, COMPANY);
        assertTrue(shown, shown.contains("91330106MA2H0DW001") && shown.contains("张伟"));
        assertTrue(waitFor(() -> money(company).equals(before.subtract(BigDecimal.ONE).toPlainString())));

        CompanyCheckActivity again = open("1", 5, CompanyCheckActivity.class);
        assertTrue(rows(again, R.id.rv_history).contains("企业工商信息：" + COMPANY));
        listRow(again.findViewById(R.id.rv_history), 0).performClick();
        assertTrue(rows(follow(again, HisDetailActivity.class), R.id.rv_jx).contains("91330106MA2H0DW001"));
    }

    /** Id 9 also sends the legal person as humanName; a name that does not match is not found. */
    @Test
    public void legalPersonCheckSendsHumanName() {
        signIn();
        CompanyCheckActivity company = open("1", 9, CompanyCheckActivity.class);
        assertTrue(results(company, COMPANY, "张伟").contains("企业名称与法定代表人一致"));
        assertEquals("未查询到该企业信息", toast(company, null, "李四"));
    }

    /** The credit (20) and phone (21-23) items post their own fields; the server finds the seeded record. */
    @Test
    public void creditAndPhoneItemsQueryWhatTheServerLooksUp() {
        signIn();
        assertTrue(results(open("4", 20, CompanyCheckActivity.class), "王芳", "330106199001011234", "13800138000").contains("低风险"));
        assertTrue(results(open("3", 21, CompanyCheckActivity.class), "17000000000").contains("高频骚扰、疑似诈骗"));
        assertTrue(results(open("3", 22, CompanyCheckActivity.class), "17000000000").contains("3个月以内"));
        assertTrue(results(open("3", 23, CompanyCheckActivity.class), "17000000000").contains("停机"));
    }

    /** An empty first box is refused with the item's own prompt. */
    @Test
    public void emptyFirstBoxIsRefusedWithItsPrompt() {
        signIn();
        assertEquals("请输入公司名称", toast(open("1", 5, CompanyCheckActivity.class)));
        for (int id = 21; id <= 23; id++) {
            assertEquals("请输入手机号", toast(open("3", id, CompanyCheckActivity.class)));
        }
    }

    /** Clear (iv_del) empties all three boxes and disables 解析 again. */
    @Test
    public void clearEmptiesAllThreeBoxes() {
        signIn();
        CompanyCheckActivity company = open("4", 20, CompanyCheckActivity.class);
        int[] boxes = {R.id.tv_jx_url, R.id.tv_jx_url2, R.id.tv_jx_url3};
        for (int box : boxes) {
            ((EditText) company.findViewById(box)).setText("x");
        }
        assertTrue(company.findViewById(R.id.iv_jx).isEnabled());
        company.findViewById(R.id.iv_del).performClick();
        for (int box : boxes) {
            assertEquals("", text(company, box));
        }
        assertFalse(company.findViewById(R.id.iv_jx).isEnabled());
    }

    /** Without history the other paid items are offered: car items, the PDF tool (26) and companies open their screens. */
    @Test
    public void otherItemsOpenTheirOwnScreens() {
        signIn("13600001901");
        CompanyCheckActivity company = open("1", 5, CompanyCheckActivity.class);
        rows(company, R.id.rv_other);
        RecyclerView rv = company.findViewById(R.id.rv_other);
        List<DwFfBean.ListBean> items = data(rv);
        int checked = 0;
        for (int k = 0; k < items.size(); k++) {
            int id = items.get(k).getId();
            Class<?> expected = id == 26 ? PdfActivity.class : id == 16 ? CarQueryActivity.class : id == 6 ? CompanyCheckActivity.class : null;
            if (expected != null) {
                listRow(rv, k).performClick();
                Intent next = started(company, expected);
                assertEquals(id, ((DwFfBean.ListBean) next.getParcelableExtra("ffBean")).getId());
                checked++;
            }
        }
        assertEquals(3, checked);
    }

    /** Signed out: the focus shows the login popup (去登录 -> phone login); 解析 also goes to login. */
    @Test
    public void signedOutIsSentToLogin() {
        CompanyCheckActivity company = openSignedOutFocused(CompanyCheckActivity.class, areaIntent("3", 21, CompanyCheckActivity.class));
        assertTrue(popupShowing("查询请登录"));
        popup().getContentView().findViewById(R.id.comit_ib).performClick();
        follow(company, DwLoginActivity.class);

        company.findViewById(R.id.iv_jx).performClick();
        assertEquals("查询请登录", lastToast());
        follow(company, DwLoginActivity.class);

        declineLogin(openSignedOutFocused(CompanyCheckActivity.class, areaIntent("3", 21, CompanyCheckActivity.class)));
    }

    /** 12 records make two pages of history. */
    @Test
    public void historyPagesAndOpensWhileReloading() {
        historyPagesAndOpensWhileReloading(withHistory("1", 5, 12, CompanyCheckActivity.class));
    }

    /** Balance 0: 解析 offers a top-up; 去充值 opens WalletNumActivity with the item's price. */
    @Test
    public void zeroBalanceOffersTopUpAtThePrice() {
        signIn("13600001902");
        CompanyCheckActivity company = open("3", 21, CompanyCheckActivity.class);
        assertEquals("0.00", money(company));
        company.findViewById(R.id.iv_jx).performClick();
        assertTrue(popupShowing("余额不足 请先充值"));
        popup().getContentView().findViewById(R.id.comit_ib).performClick();
        assertEquals("1.0", follow(company, WalletNumActivity.class).getIntent().getStringExtra("money"));
    }
}
