package com.garvorix.diwang.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class ApkUtils {

    /**
     * Opens the system installer on dir + name. From Android 7 the installer is given the file
     * through the app's FileProvider, as a file:// address may not leave the app there.
     */
    public static void install(Context context, String dir, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File apk = new File(dir, name);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk) : Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
