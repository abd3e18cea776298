/*
 * Binds ImageActivity's pager and back button to its fields, sends back-button clicks to
 * onClickedView through a listener that ignores rapid repeats, and clears both fields in unbind.
 * Each view is required, so a layout without either id fails during bind.
 */
package com.garvorix.diwang.activity.dwhome;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;
import com.garvorix.diwang.view.HackyViewPager;

public class ImageActivity$$ViewBinder<T extends ImageActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_ac_image, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager_ac_image, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickedView'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is set back to null here, so the activity stops referencing its
    // views.
    target.mViewPager = null;
    target.back = null;
  }
}
