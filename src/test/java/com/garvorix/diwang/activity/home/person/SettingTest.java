/*
 * Checks SettingActivity's rows and NotifySetActivity2's switches, whose state the server keeps. A
 * switch flipped on one instance must show flipped on a freshly built one. Switch state is read
 * through state(), which maps the ImageView's drawable resource id to true, false or null.
 */
package com.garvorix.diwang.activity.home.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingTest extends AppTestBase {

    /** Version shown; each row opens its screen; the notification switch is kept by the server. */
    @Test
    public void rowsOpenTheirScreensAndNotifySwitchIsKept() {
        signIn();
        SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String version = text(set, R.id.tv_version);
        // Only the dotted-number shape is checked, such as 1.2 or 1.2.3, so the test does not
        // depend on the build's version.
        assertTrue(version, version.matches("\\d+(\\.\\d+)+"));

        assertOpens(set, R.id.set_edit_cl, EditInfoActivity.class);
        assertOpens(set, R.id.account_cl, AccountActivity.class);
        assertOpens(set, R.id.feed_cl, ReportActivity.class);
        assertOpens(set, R.id.about_cl, AboutUsActivity.class);
        // assertOpens hands back the started intent, so the help row's title extra can be checked
        // on it.
        assertEquals("帮助中心", assertOpens(set, R.id.help_cl, WebViewActivity.class).getStringExtra("title"));

        assertOpens(set, R.id.notify_cl, NotifySetActivity2.class);
        // The notify screen is built directly so its views can be used; the row click above is
        // checked only through its intent.
        NotifySetActivity2 notify = Robolectric.buildActivity(NotifySetActivity2.class).setup().get();
        ImageView zan = notify.findViewById(R.id.zan_iv);
        // state is null until the server's answer sets a switch image, so the start state is read
        // only after that.
        assertTrue(waitFor(() -> state(zan) != null));
        boolean wasOn = state(zan);
        zan.performClick();
        assertTrue(waitFor(() -> state(zan) == !wasOn));

        // A second, new instance loads from the server again, so a match proves the change was
        // stored and not just drawn.
        NotifySetActivity2 again = Robolectric.buildActivity(NotifySetActivity2.class).setup().get();
        ImageView zan2 = again.findViewById(R.id.zan_iv);
        assertTrue("server keeps the switch", waitFor(() -> state(zan2) != null && state(zan2) == !wasOn));
        // The untouched comm switch must read the same on both instances, so flipping zan left it
        // alone.
        assertEquals(state((ImageView) notify.findViewById(R.id.comm_iv)), state((ImageView) again.findViewById(R.id.comm_iv)));
    }

    /** Signed out, the list is refused with the server's msg and a switch tap sends nothing. */
    @Test
    public void notifySetSignedOutShowsMsgAndIgnoresTaps() {
        NotifySetActivity2 notify = Robolectric.buildActivity(NotifySetActivity2.class).setup().get();
        assertTrue(waitFor(() -> "请先登录".equals(lastToast())));
        // Counted after the refusal toast, so any toast caused by the tap would raise the count.
        int toasts = ShadowToast.shownToastCount();
        notify.findViewById(R.id.zan_iv).performClick();
        awaitAnswers();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(state((ImageView) notify.findViewById(R.id.zan_iv)));
    }

    /** true/false for the on/off switch image, null while it shows neither. */
    private static Boolean state(ImageView iv) {
        // No drawable gives 0, which matches neither mipmap, so state returns null.
        int res = iv.getDrawable() == null ? 0 : shadowOf(iv.getDrawable()).getCreatedFromResId();
        return res == R.mipmap.fond_town_foll_on ? Boolean.TRUE : res == R.mipmap.fond_town_foll_off ? Boolean.FALSE : null;
    }
}
