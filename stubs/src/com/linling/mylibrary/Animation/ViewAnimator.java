// Stand-in for the maker's library com.linling.mylibrary: fluent view animation.
package com.linling.mylibrary.Animation;

import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimator {

    private final View view;
    private float[] alphas;
    private long duration = 300;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator alpha(float... values) {
        alphas = values;
        return this;
    }

    public ViewAnimator duration(long millis) {
        duration = millis;
        return this;
    }

    public void start() {
        ObjectAnimator.ofFloat(view, "alpha", alphas).setDuration(duration).start();
    }
}
