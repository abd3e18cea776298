package com.garvorix.diwang.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.garvorix.diwang.AppTestBase;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.MainActivity;
import com.garvorix.diwang.activity.home.SplashActivity;
import com.garvorix.diwang.fragment.home.HomeFragmentDw;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {

    /** J01: the launcher shows the guide; its button goes on through the splash to tab 1. */
    @Test
    public void launchShowsGuideThenHomeTab() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.grude_vp);
        assertTrue(pager.getAdapter().getCount() > 0);

        welcome.findViewById(R.id.guide_ib).performClick();
        SplashActivity splash = follow(welcome, SplashActivity.class);
        MainActivity main = follow(splash, MainActivity.class);
        settle();
        assertTrue(main.findViewById(R.id.mIconText1).isSelected());
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.mContent));
        assertEquals(HomeFragmentDw.class, main.getSupportFragmentManager().findFragmentById(R.id.mContent).getClass());
    }
}
