/*
 * Checks WalletNumActivity, the top-up screen. The money extra pre-fills the amount, and the pay
 * channel defaults to WeChat and is changed through a popup. Submit starts WxPayActivity or
 * AliPayActivity with a pay url. Separately, it checks the amount field's input rules and the
 * toast shown for an empty or zero amount.
 */
package com.garvorix.diwang.activity.home.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.linling.mylibrary.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WalletNumTest extends AppTestBase {

    private static WalletNumActivity open(String money) {
        // Builds the screen with the given money extra; an empty string starts it with an empty
        // field.
        return Robolectric.buildActivity(WalletNumActivity.class, new Intent().putExtra("money", money)).setup().get();
    }

    /** The amount handed in (a 1.5 yuan query) is paid by WeChat, the default: its H5 page credits 150 cents. */
    @Test
    public void topUpByWeChat() throws IOException {
        signIn();
        WalletNumActivity a = open("1.5");
        assertEquals("1.5", text(a, R.id.qian_et));
        assertEquals("微信", text(a, R.id.zffs_tv));
        a.findViewById(R.id.comit_tv).performClick();
        // The order request is asynchronous, so the test waits for a started activity before
        // reading it.
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent pay = started(a, WxPayActivity.class);
        assertEquals("微信支付", pay.getStringExtra("title"));
        String url = pay.getStringExtra("url");
        // The url must point at the test server's WeChat pay page with a WX order number.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/pay/wx\\.htm\\?orderNo=WX\\d+"));
        // Fetches the pay page itself to prove the order carries the amount: 1.5 yuan shows as
        // 1.50.
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(page, page.contains("支付成功，已到账1.50元"));
    }

    /** Alipay picked in PayWayPopup: the pay page gets the amount in cents, rounded ("1.05" -> 105, not 104). */
    @Test
    public void alipayAmountInCents() {
        String token = signIn();
        WalletNumActivity a = open("");
        a.findViewById(R.id.con_sel).performClick();
        PopupWindow pop = popup();
        // Ticking Alipay and then closing with the cancel icon must leave the channel unchanged;
        // only que_btn applies the choice, as the second round shows.
        pop.getContentView().findViewById(R.id.con_zfb).performClick();
        tap(pop.getContentView().findViewById(R.id.cancel_iv)); // closing keeps the channel
        assertEquals("微信", text(a, R.id.zffs_tv));

        a.findViewById(R.id.payway_ib).performClick();
        pop = popup();
        pop.getContentView().findViewById(R.id.zfb_sel_ib).performClick();
        tap(pop.getContentView().findViewById(R.id.que_btn));
        assertEquals("支付宝", text(a, R.id.zffs_tv));

        ((EditText) a.findViewById(R.id.qian_et)).setText("1.05");
        a.findViewById(R.id.comit_tv).performClick();
        Intent pay = started(a, AliPayActivity.class);
        // Expected url carries the signed-in token and amount=105, the cents for 1.05.
        String url = "https://xcx.paysite.example/aliPay/pay.action?accessToken=" + token + "&amount=105&payType=1";
        assertEquals(url, pay.getStringExtra("url"));
        // The same url is also stored under the alpay preference key.
        assertEquals(url, SPUtils.get(a, "alpay", ""));
    }

    /** The field keeps 2 decimals, turns "." into "0." and "05" into "0"; empty or zero is refused with a toast. */
    @Test
    public void amountRules() {
        WalletNumActivity a = open("");
        EditText et = a.findViewById(R.id.qian_et);
        et.setText("12.345");
        // Input past two decimals is cut, not rounded: 12.345 becomes 12.34.
        assertEquals("12.34", et.getText().toString());
        // Each pair is the typed text and the text the field then holds. All three still count as
        // empty or zero, so each submit must toast.
        String[][] cases = {{"", ""}, {".", "0."}, {"05", "0"}};
        for (String[] c : cases) {
            et.setText(c[0]);
            assertEquals(c[1], et.getText().toString());
            // Counted per case, so each submit must add exactly one toast.
            int toasts = ShadowToast.shownToastCount();
            tap(a.findViewById(R.id.comit_tv));
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("余额不能为空", lastToast());
        }
    }
}
