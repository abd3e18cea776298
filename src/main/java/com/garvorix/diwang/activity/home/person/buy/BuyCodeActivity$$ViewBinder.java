/*
 * Binds eight image and text views of the pickup-code screen into BuyCodeActivity's fields and
 * sends clicks on back and arr_iv to onViewClicked through debouncing listeners. The two clickable
 * views have no fields, so unbind clears only the eight display fields. bind must run after the
 * layout is set.
 */
package com.garvorix.diwang.activity.home.person.buy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class BuyCodeActivity$$ViewBinder<T extends BuyCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each clickable view long enough to attach its listener.
    View view;
    // findRequiredView throws when an id is missing from the layout, so bind fails at once instead
    // of leaving a field null.
    target.pho_iv = finder.castView(finder.<View>findRequiredView(source, R.id.pho_iv, "field 'pho_iv'"), R.id.pho_iv, "field 'pho_iv'");
    target.code_pho_iv = finder.castView(finder.<View>findRequiredView(source, R.id.code_pho_iv, "field 'code_pho_iv'"), R.id.code_pho_iv, "field 'code_pho_iv'");
    target.good_name_tv = finder.castView(finder.<View>findRequiredView(source, R.id.good_name_tv, "field 'good_name_tv'"), R.id.good_name_tv, "field 'good_name_tv'");
    target.user_name_tv = finder.castView(finder.<View>findRequiredView(source, R.id.user_name_tv, "field 'user_name_tv'"), R.id.user_name_tv, "field 'user_name_tv'");
    target.time_tv = finder.castView(finder.<View>findRequiredView(source, R.id.time_tv, "field 'time_tv'"), R.id.time_tv, "field 'time_tv'");
    target.phone_val_tv = finder.castView(finder.<View>findRequiredView(source, R.id.phone_val_tv, "field 'phone_val_tv'"), R.id.phone_val_tv, "field 'phone_val_tv'");
    target.code_val_tv = finder.castView(finder.<View>findRequiredView(source, R.id.code_val_tv, "field 'code_val_tv'"), R.id.code_val_tv, "field 'code_val_tv'");
    target.code_iv = finder.castView(finder.<View>findRequiredView(source, R.id.code_iv, "field 'code_iv'"), R.id.code_iv, "field 'code_iv'");
    // back and arr_iv are looked up only for their click listeners and are not stored on the
    // target.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks here reach onViewClicked, whose switch has no case for arr_iv, so they have no
    // effect.
    view = finder.findRequiredView(source, R.id.arr_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Listeners stay on the views; only the stored references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.pho_iv = null;
    target.code_pho_iv = null;
    target.good_name_tv = null;
    target.user_name_tv = null;
    target.time_tv = null;
    target.phone_val_tv = null;
    target.code_val_tv = null;
    target.code_iv = null;
  }
}
