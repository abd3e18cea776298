/*
 * Wires the fragment's five view fields to views in its layout and sends taps on the two image
 * buttons to onClickedView. bind finds each required view by id in source, casts it to the field's
 * type and stores it on target; unbind sets the same five fields back to null.
 */
package com.garvorix.diwang.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class MuYDymicFragment$$ViewBinder<T extends MuYDymicFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.til_rv, "field 'til_rv'");
    target.til_rv = finder.castView(view, R.id.til_rv, "field 'til_rv'");
    view = finder.findRequiredView(source, R.id.dymic_vp, "field 'dymic_vp'");
    target.dymic_vp = finder.castView(view, R.id.dymic_vp, "field 'dymic_vp'");
    view = finder.findRequiredView(source, R.id.update_count_tv, "field 'update_count_tv'");
    target.update_count_tv = finder.castView(view, R.id.update_count_tv, "field 'update_count_tv'");
    view = finder.findRequiredView(source, R.id.iv_xj, "field 'ivXj' and method 'onClickedView'");
    target.ivXj = finder.castView(view, R.id.iv_xj, "field 'ivXj'");
    // Both buttons share one handler; the debouncing listener drops a click that arrives before it
    // has re-enabled itself after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickedView'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views.
    target.til_rv = null;
    target.dymic_vp = null;
    target.update_count_tv = null;
    target.ivXj = null;
    target.ivClose = null;
  }
}
