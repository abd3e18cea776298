/*
 * Draws a progress ring: a faint full circle as the track and a white arc, clockwise from the top,
 * for the current value out of 100. setCurrent stores the value and triggers a redraw.
 */
package com.garvorix.diwang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress ring (0-100) shown over download and upload overlays.
 */
public class CircleProgressView extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();
    private int current = 0;

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side, e.g. 10 px for a 100x120 view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        // The oval is inset by half the stroke so the thick line stays inside the view.
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // The sweep starts at -90 degrees, twelve o'clock; current 25 gives 360 * 25 / 100 = 90
        // degrees, a quarter ring.
        canvas.drawArc(oval, -90, 360f * current / 100, false, paint);
    }
}
