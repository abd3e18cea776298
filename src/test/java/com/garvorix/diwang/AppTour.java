package com.garvorix.diwang;

import android.app.Activity;

import com.garvorix.diwang.activity.common.MainActivity;
import com.garvorix.diwang.activity.home.SplashActivity;
import com.garvorix.diwang.control.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Not a test: the README's start command. Starts the app from its launcher against the API
 * stand-in server, goes through the guide to MainActivity and prints what each screen shows.
 */
public class AppTour extends AppTestBase {

    @Test
    public void tour() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show(welcome);
        welcome.findViewById(R.id.guide_ib).performClick();
        SplashActivity splash = follow(welcome, SplashActivity.class);
        show(splash);
        MainActivity main = follow(splash, MainActivity.class);
        awaitAnswers();
        show(main);
    }

    private static void show(Activity activity) {
        System.out.println("==== " + activity.getClass().getSimpleName() + " ====");
        System.out.println(textOf(activity.getWindow().getDecorView()).trim());
    }
}
