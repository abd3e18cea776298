package com.garvorix.diwang.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /** The installed app's versionName, "" if it cannot be read. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
