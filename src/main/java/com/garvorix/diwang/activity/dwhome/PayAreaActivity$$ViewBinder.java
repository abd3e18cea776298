/*
 * Binds the five views of PayAreaActivity, routes back-button clicks to its onClickedView, and has
 * unbind null those same five fields. Each lookup fails fast with its quoted description if the id
 * is missing or the view has the wrong type.
 */
package com.garvorix.diwang.activity.dwhome;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class PayAreaActivity$$ViewBinder<T extends PayAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickedView'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Debounced so that rapid repeated taps on back produce a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.til_cl, "field 'tilCl'");
    target.tilCl = finder.castView(view, R.id.til_cl, "field 'tilCl'");
    view = finder.findRequiredView(source, R.id.rv_pay, "field 'rvPay'");
    target.rvPay = finder.castView(view, R.id.rv_pay, "field 'rvPay'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all the fields lets the views be collected; they stay null until the next bind.
    target.status = null;
    target.back = null;
    target.title = null;
    target.tilCl = null;
    target.rvPay = null;
  }
}
