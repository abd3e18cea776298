package com.garvorix.diwang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.linling.mylibrary.utils.MeasureUtil;

/**
 * Blank strip as tall as the system status bar, placed at the top of screens that draw under it.
 */
public class StatusBarHeightView extends View {

    public StatusBarHeightView(Context context) {
        super(context);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), MeasureUtil.getStatusBarHeight(getContext()));
    }
}
