/*
 * Wraps a non-cancelable dialog that shows only a ProgressBar. Because back presses cannot dismiss
 * it, each showLoading needs a matching closeLoading.
 */
package com.garvorix.diwang.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A modal spinner shown while a request runs. */
public class LoadingUtil {
    private final Dialog dialog;

    public LoadingUtil(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
    }

    public void showLoading() {
        dialog.show();
    }

    public void closeLoading() {
        dialog.dismiss();
    }
}
