package com.garvorix.diwang.utils;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtil {

    /** Dims (alpha below 1) or restores (1) the whole screen, e.g. behind a popup. */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
