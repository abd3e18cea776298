package com.garvorix.diwang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garvorix.diwang.control.SelectLoginActivity;
import com.linling.mylibrary.utils.SPUtils;

/**
 * The login gate and the screen currently on top (set by each screen as it resumes).
 */
public class ActivityUtil {
    private static final ActivityUtil instance = new ActivityUtil();
    private static Activity currActivity;

    public static ActivityUtil getInstance() {
        return instance;
    }

    /** Opens the login entry when nobody is signed in (no accessToken); true if it did. */
    public boolean goLoginActivity(Context context) {
        if (!TextUtils.isEmpty((String) SPUtils.get(context, "accessToken", ""))) {
            return false;
        }
        context.startActivity(new Intent(context, SelectLoginActivity.class));
        return true;
    }

    public static void setCurrActivity(Activity activity) {
        currActivity = activity;
    }

    public static Activity getCurrActivity() {
        return currActivity;
    }

    /** True when the screen on top is of the class named className. */
    public static boolean isForeground(Context context, String className) {
        return currActivity != null && currActivity.getClass().getName().equals(className);
    }
}
