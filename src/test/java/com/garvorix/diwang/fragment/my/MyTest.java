/*
 * Tests tab 5 of MainActivity: the signed-in user's profile fields, the screens its menu opens,
 * and two failure paths. In the first, the profile request is left unanswered until the screen is
 * destroyed; in the second, the server refuses it. meTab opens tab 5 and checks that MyFragmentDw
 * is the fragment in mContent before any test reads its views.
 */
package com.garvorix.diwang.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.MainActivity;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.activity.dwhome.UseHistoryActivity;
import com.garvorix.diwang.activity.home.person.ReportActivity;
import com.garvorix.diwang.activity.home.person.SettingActivity;
import com.garvorix.diwang.activity.home.person.WalletActivity;
import com.garvorix.diwang.activity.home.shop.ZhangDanActivity;
import com.garvorix.diwang.control.PolicyActivity;
import com.linling.mylibrary.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyTest extends AppTestBase {

    private static MainActivity meTab() {
        // mainOnTab gives an ActivityController (the second test drives its lifecycle), and get()
        // takes the activity from it.
        MainActivity main = mainOnTab(5).get();
        // Fails early if tab 5 did not put MyFragmentDw into mContent, so later view lookups
        // cannot read another tab.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mContent) instanceof MyFragmentDw);
        return main;
    }

    /** Tab 5 shows the signed-in user's name, wallet and masked mobile; the menu opens its screens. */
    @Test
    public void profileShowsUserAndMenuOpensScreens() {
        signIn();
        MainActivity main = meTab();
        TextView name = main.findViewById(R.id.tv_user_name);
        // Only the name is waited for; tv_money and tv_dw_num are read right after it, so they
        // must be filled by the same profile answer.
        assertTrue(waitFor(() -> "地网用户8000".equals(name.getText().toString())));
        assertEquals("钱包: 100.00", text(main, R.id.tv_money));
        assertEquals("欢迎138****8000用户使用地网！", text(main, R.id.tv_dw_num));
        ImageView avatar = main.findViewById(R.id.iv_user);
        // The avatar loads on its own path, so it is awaited separately until a bitmap replaces
        // whatever was shown before.
        assertTrue("avatar loaded", waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable));

        assertOpens(main, R.id.tv_set, SettingActivity.class);
        assertOpens(main, R.id.iv_zd, ZhangDanActivity.class);
        assertOpens(main, R.id.iv_yue, WalletActivity.class);
        assertOpens(main, R.id.tv_use_his, UseHistoryActivity.class);
        assertOpens(main, R.id.tv_fk, ReportActivity.class);
        assertOpens(main, R.id.tv_ys, PolicyActivity.class);
        // assertOpens returns the started intent, so the help page's title extra can be checked.
        assertEquals("帮助中心", assertOpens(main, R.id.tv_help, WebViewActivity.class).getStringExtra("title"));
    }

    /** Leaving tab 5 before the profile answers does not throw. */
    @Test
    public void leaveBeforeProfileAnswers() {
        signIn();
        // Answers are held before the tab is built, so the profile request cannot answer while the
        // screen is alive.
        Runnable release = holdAnswers();
        org.robolectric.android.controller.ActivityController<MainActivity> main = mainOnTab(5);
        main.pause().stop().destroy();
        // Released only after destroy, so the profile answer arrives for a destroyed screen; the
        // test passes if handling it throws nothing.
        release.run();
        awaitAnswers();
    }

    /** A refused profile request (unknown operId) toasts the msg and leaves the profile blank. */
    @Test
    public void refusedProfileToastsMsg() {
        signIn();
        // Overwrites the operId that signIn saved, and must come before meTab so the profile
        // request carries the unknown id.
        SPUtils.put(RuntimeEnvironment.getApplication(), "operId", "999999");
        MainActivity main = meTab();
        assertTrue(waitFor(() -> "用户不存在".equals(lastToast())));
        assertEquals("", text(main, R.id.tv_user_name));
        // After the refusal, name and wallet stay empty instead of showing stale or partial data.
        assertEquals("", text(main, R.id.tv_money));
    }
}
