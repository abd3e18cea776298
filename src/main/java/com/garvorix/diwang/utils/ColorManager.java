/*
 * Looks up colours and drawables by resource id through ContextCompat with the application
 * context, so callers need no Context of their own.
 */
package com.garvorix.diwang.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.garvorix.diwang.BaseApplication;

/** Colours and drawables from the app's resources. */
public class ColorManager {

    public static int getColResource(int colorId) {
        return ContextCompat.getColor(BaseApplication.getContext(), colorId);
    }

    public static Drawable getDrawableResource(int drawableId) {
        return ContextCompat.getDrawable(BaseApplication.getContext(), drawableId);
    }
}
