/*
 * Covers app start and sign-in. This includes WelcomeActivity's guide, the splash, MainActivity's
 * tabs and the login gate on tabs and publish. It also covers WeChat and phone login through
 * SelectLoginActivity and DwLoginActivity, and the agreement links. Login tests read the stored
 * session through sp and compare it with seed users; the WeChat login also signs in to the IM SDK
 * through TIMManager. One test sets the diwang.wx.unionid system property empty and clears it in
 * finally, so later tests do not see it.
 */
package com.garvorix.diwang.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.MainActivity;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.activity.home.SplashActivity;
import com.garvorix.diwang.fragment.home.HomeFragmentDw;
import com.linling.mylibrary.utils.SPUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {

    /** The launcher shows the guide; its button goes on through the splash to tab 1. */
    @Test
    public void launchShowsGuideThenHomeTab() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.grude_vp);
        // The guide pager must have pages before its button is tested.
        assertTrue(pager.getAdapter().getCount() > 0);

        welcome.findViewById(R.id.guide_ib).performClick();
        SplashActivity splash = follow(welcome, SplashActivity.class);
        // The splash goes on to MainActivity without any input.
        MainActivity main = follow(splash, MainActivity.class);
        // Lets the home tab's loads finish before the shown fragment is checked.
        awaitAnswers();
        assertTrue(main.findViewById(R.id.mIconText1).isSelected());
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.mContent));
        // Tab 1 selected and HomeFragmentDw in mContent together mean the home tab is showing.
        assertEquals(HomeFragmentDw.class, main.getSupportFragmentManager().findFragmentById(R.id.mContent).getClass());
    }

    /** Once the guide was left (linling_isFirst_int=1), the next launch goes straight on. */
    @Test
    public void secondLaunchSkipsGuide() {
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // On a first launch the guide stays and nothing else is started.
        assertNull(shadowOf(first).getNextStartedActivity());
        first.findViewById(R.id.guide_ib).performClick();
        // Leaving the guide stores 1 under the first-launch key, which the second launch reads.
        assertEquals(1, SPUtils.get(first, "linling_isFirst_int", 0));

        WelcomeActivity second = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With the key set, the new welcome screen finishes at once and starts the splash.
        assertTrue(second.isFinishing());
        follow(second, SplashActivity.class);
    }

    /** Signed out, tabs 3-5 and the publish button open the login entry and keep tab 1. */
    @Test
    public void loginGateGuardsTabsAndPublish() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three tabs plus the publish button; each tap must start the login entry.
        for (int id : new int[]{R.id.mIconText3, R.id.mIconText4, R.id.mIconText5, R.id.add_ib}) {
            main.findViewById(id).performClick();
            follow(main, SelectLoginActivity.class);
        }
        // Tab 1 is still selected after all four refusals, and tab 5 never became selected.
        assertTrue(main.findViewById(R.id.mIconText1).isSelected());
        assertFalse(main.findViewById(R.id.mIconText5).isSelected());

        signIn();
        main.findViewById(R.id.mIconText5).performClick();
        assertTrue(main.findViewById(R.id.mIconText5).isSelected());
        // After sign-in the same tab 5 tap selects the tab and starts no login screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** WeChat sign-in -> openLogin -> session and profile keys -> IM login -> MainActivity. */
    @Test
    public void weChatLoginStoresSessionAndOpensMain() {
        // Logs the IM user out first, so the login-user check below proves this login set it; the
        // callbacks are empty because the result is not used.
        TIMManager.getInstance().logout(new TIMCallBack() {
            public void onError(int code, String desc) {
            }

            public void onSuccess() {
            }
        });
        SelectLoginActivity login = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_weChat).performClick();
        // The login screen finishes once the whole login chain completes.
        assertTrue(waitFor(login::isFinishing));

        // Only the token's presence is checked, since its value comes from the server.
        assertFalse(sp("accessToken").isEmpty());
        assertEquals("1001", sp("operId"));
        assertEquals("13800138000", sp("operMobile"));
        // WeChat login stores type 3, while phone login stores 1.
        assertEquals("3", sp("linling_type"));
        assertEquals("sig-1001", sp("linling_tenSige"));
        assertEquals("13800138000", sp("linling_userMobile"));
        assertEquals("1001", sp("linling_userId"));
        assertEquals("1001", TIMManager.getInstance().getLoginUser());
        follow(login, MainActivity.class);
    }

    /** An incomplete WeChat profile is refused with the server's msg and nothing stored. */
    @Test
    public void weChatLoginWithoutIdShowsServerMsg() {
        System.setProperty("diwang.wx.unionid", "");
        try {
            SelectLoginActivity login = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
            login.findViewById(R.id.tv_login_weChat).performClick();
            // The refusal comes back from the server, so the test waits for any toast before
            // checking its text.
            assertTrue(waitFor(() -> lastToast() != null));
            assertEquals("授权信息不完整，请重新授权", lastToast());
            assertFalse(login.isFinishing());
            // No token is stored; sp gives an empty string for a missing key, which this
            // comparison relies on.
            assertEquals("", sp("accessToken"));
        } finally {
            System.clearProperty("diwang.wx.unionid");
        }
    }

    /** Phone + SMS code sign in, store the same keys as the WeChat sign-in and return. */
    @Test
    public void phoneLoginStoresSessionAndReturns() {
        DwLoginActivity login = Robolectric.buildActivity(DwLoginActivity.class).setup().get();
        login.findViewById(R.id.dw_login_code_tv).performClick();
        // Both buttons refuse an empty phone before any request, as the toasts are checked without
        // waiting.
        assertEquals("请输入手机号", lastToast());
        login.findViewById(R.id.dw_login_tv).performClick();
        assertEquals("请输入手机号", lastToast());

        ((EditText) login.findViewById(R.id.dw_login_phone_et)).setText("13900139000");
        login.findViewById(R.id.dw_login_tv).performClick();
        // With a phone but no code, login refuses at once.
        assertEquals("请输入验证码", lastToast());
        login.findViewById(R.id.dw_login_code_tv).performClick();
        // Sending the code goes to the server, so its toast is awaited.
        assertTrue(waitFor(() -> "验证码已发送".equals(lastToast())));

        ((EditText) login.findViewById(R.id.dw_login_code_et)).setText("123456");
        login.findViewById(R.id.dw_login_tv).performClick();
        assertTrue(waitFor(login::isFinishing));
        assertFalse(sp("accessToken").isEmpty());
        assertEquals("1002", sp("operId"));
        assertEquals("13900139000", sp("operMobile"));
        assertEquals("1", sp("linling_type"));
        assertEquals("13900139000", sp("linling_userMobile"));
        assertEquals("1002", sp("linling_userId"));
    }

    /** A wrong code or a bad phone gets the server's msg; the screen stays, nothing is stored. */
    @Test
    public void phoneLoginRefusesWrongCodeAndBadPhone() {
        DwLoginActivity login = Robolectric.buildActivity(DwLoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.dw_login_phone_et);
        // A seven-digit phone; the format refusal comes from the server and is awaited.
        phone.setText("1380013");
        login.findViewById(R.id.dw_login_code_tv).performClick();
        assertTrue(waitFor(() -> "手机号格式不正确".equals(lastToast())));

        phone.setText("13700000001");
        ((EditText) login.findViewById(R.id.dw_login_code_et)).setText("123456");
        login.findViewById(R.id.dw_login_tv).performClick();
        // A code typed for a phone that never asked for one is refused until a code is sent.
        assertTrue(waitFor(() -> "请先获取验证码".equals(lastToast())));

        login.findViewById(R.id.dw_login_code_tv).performClick();
        assertTrue(waitFor(() -> "验证码已发送".equals(lastToast())));
        ((EditText) login.findViewById(R.id.dw_login_code_et)).setText("654321");
        login.findViewById(R.id.dw_login_tv).performClick();
        assertTrue(waitFor(() -> "验证码错误".equals(lastToast())));
        assertFalse(login.isFinishing());
        assertEquals("", sp("accessToken"));
    }

    /** The phone button of the login entry opens the phone login. */
    @Test
    public void selectLoginOpensPhoneLogin() {
        SelectLoginActivity login = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_phone).performClick();
        follow(login, DwLoginActivity.class);
    }

    /** Both agreements open the web screen with their title and url, from both screens. */
    @Test
    public void agreementsOpenWebScreen() {
        Activity select = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        Activity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        // Each row holds one screen's user agreement link and then its privacy link; the two
        // screens use different ids for the privacy link.
        int[][] links = {{R.id.user_protifit_tv, R.id.private_protifit_tv}, {R.id.user_protifit_tv, R.id.user_private_tv}};
        Activity[] screens = {select, policy};
        for (int s = 0; s < 2; s++) {
            tap(screens[s].findViewById(links[s][0]));
            WebViewActivity web = follow(screens[s], WebViewActivity.class);
            // The user agreement is checked on the shown screen's text; the privacy link is
            // checked only through its intent extras.
            assertTrue(textOf(web.getWindow().getDecorView()).contains("用户协议"));
            assertEquals("https://web.service.example/regAgree", web.getIntent().getStringExtra("url"));

            tap(screens[s].findViewById(links[s][1]));
            Intent next = started(screens[s], WebViewActivity.class);
            assertEquals("隐私协议", next.getStringExtra("title"));
            assertEquals("http://webapi.service.example/dw/yszq.action", next.getStringExtra("url"));
        }
    }
}
