/*
 * Robolectric tests of leaving a session and of what MainActivity stores on start, built on
 * AppTestBase helpers such as signIn, waitFor, sp and lastToast. Log out from SettingActivity must
 * clear the stored keys, the IM login and the server-side token, while a refused log out keeps all
 * of them. Two back presses on MainActivity finish every open activity. The location tests read
 * the fix that MainActivity writes to shared preferences.
 */
package com.garvorix.diwang.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.person.SettingActivity;
import com.garvorix.diwang.control.DwLoginActivity;
import com.garvorix.diwang.control.PolicyActivity;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.TimUtils;
import com.linling.mylibrary.utils.SPUtils;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MainExitTest extends AppTestBase {

    /** Log out ends the server session, IM and the stored keys, then home + phone login. */
    @Test
    public void logoutClearsSessionAndOpensLogin() throws Exception {
        // signIn returns the access token, which is kept to prove at the end that the server no
        // longer accepts it.
        String token = signIn();
        // The IM login runs first so that the log out has an IM user to clear; the callbacks stay
        // empty because the next assertion checks the login user directly.
        TimUtils.timReLogin(RuntimeEnvironment.getApplication(), new TimUtils.LoginCallBack() {
            public void onSuccess() {
            }

            public void onError() {
            }
        });
        assertEquals("1001", TIMManager.getInstance().getLoginUser());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.exit_tv).performClick();
        // Log out completes asynchronously, so waiting for the emptied token makes sure the
        // clearing has run before the other keys are checked.
        assertTrue(waitFor(() -> sp("accessToken").isEmpty()));
        // The key is passed as the assertion message, so a failure names the key that was left
        // set.
        for (String key : new String[]{"loginData", "operMobile", "linling_userInfoData", "linling_userId"}) {
            assertEquals(key, "", sp(key));
        }
        assertEquals("", TIMManager.getInstance().getLoginUser());

        follow(setting, DwLoginActivity.class);
        Intent home = started(setting, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK makes home replace the whole back stack rather than sit on top
        // of the old screens.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The old token is replayed straight to the server with a fresh client; res_code -1 shows
        // the session ended on the server, not only in local storage.
        Request old = new Request.Builder().url(Constants.SERVER + Constants.URL_USER_OPERINFO)
                .header("accessToken", token).post(new FormBody.Builder().build()).build();
        String answer = new OkHttpClient().newCall(old).execute().body().string();
        assertTrue(answer, answer.contains("\"res_code\":\"-1\""));
    }

    /** A refused log out shows the server's msg and keeps the session. */
    @Test
    public void refusedLogoutKeepsSession() {
        // The server rejects this token, so the log out request fails and its msg is toasted.
        SPUtils.put(RuntimeEnvironment.getApplication(), "accessToken", "expired-token");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.exit_tv).performClick();
        assertTrue(waitFor(() -> "登录已失效，请重新登录".equals(lastToast())));
        assertEquals("expired-token", sp("accessToken"));
        // On refusal neither the login screen nor home is started.
        assertNull(shadowOf(setting).getNextStartedActivity());
    }

    /** The first back toasts 再按一次退出程序, the second finishes every open screen. */
    @Test
    public void backTwiceExits() {
        // A second live activity proves that the second back also finishes screens other than
        // MainActivity.
        Activity other = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
    }

    /** The location fix is stored with the place description as linling_dist. */
    @Test
    public void locationFixStored() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> !sp("linling_earthLat").isEmpty()));
        assertEquals("30.5728", sp("linling_earthLat"));
        assertEquals("104.0668", sp("linling_earthLng"));
        assertEquals("在天府广场附近", sp("linling_dist"));
    }

    /** Without a place description the address is stored as linling_dist. */
    @Test
    public void locationWithoutDescriptionStoresAddress() {
        // An empty property leaves the fix without a place description; finally clears it so later
        // tests get the description again.
        System.setProperty("diwang.locdesc", "");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(waitFor(() -> !sp("linling_dist").isEmpty()));
            assertEquals("中国四川省成都市武侯区天府大道中段", sp("linling_dist"));
        } finally {
            System.clearProperty("diwang.locdesc");
        }
    }
}
