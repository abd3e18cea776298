/*
 * Glide bitmap transformation that shrinks the source by sampling into a pooled ARGB_8888 bitmap,
 * then runs a separable box blur on its pixel array, alternating horizontal and vertical passes.
 * radius and sampling are its only state. They go into the disk cache key, equals and hashCode, so
 * Glide reuses a result only for equal settings.
 */
package com.garvorix.diwang.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the picture: it is scaled down by sampling, then box-blurred
 * with the given radius (two passes each way).
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.garvorix.diwang.utils.BlurTransformation";
    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division by sampling, floored at 1: a 1080x720 picture with sampling 4 becomes
        // 270x180, and one narrower than sampling still gets one pixel.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling draws the whole source into the smaller bitmap, and
        // bitmap filtering smooths the reduction.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] tmp = new int[pixels.length];
        // Each pass blurs rows from pixels into tmp, then columns from tmp back into pixels, so
        // after the loop the result is in pixels again, ready for setPixels.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, tmp, width, height, 1, width);
            boxBlur(tmp, pixels, height, width, width, 1);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction: lines of len
     * pixels, step apart, the lines lineStep apart.
     */
    private void boxBlur(int[] in, int[] out, int len, int lines, int step, int lineStep) {
        // The radius is capped at len - 1 and the window below is clipped to the line, so edge
        // pixels average fewer neighbours: with radius 2, pixel 0 averages pixels 0..2 (n = 3)
        // while pixel 5 averages 3..7 (n = 5).
        int r = Math.min(radius, len - 1);
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[base + k * step];
                    // The unsigned shift keeps alpha in 0..255 even when its top bit makes the int
                    // negative.
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                    n++;
                }
                // Each channel sum is divided by the count, truncating, and the four results are
                // packed back into one ARGB int.
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius and sampling are appended to the id as decimal text before hashing.
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }
}
