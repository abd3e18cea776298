// Stand-in for the maker's library com.linling.mylibrary: short toasts.
package com.linling.mylibrary.utils.ui;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void ToastMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
