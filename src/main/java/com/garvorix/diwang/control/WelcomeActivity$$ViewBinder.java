/*
 * Assigns WelcomeActivity's guide_ib text view and grude_vp pager from the layout by id, with no
 * listeners; unbind sets both fields back to null.
 */
package com.garvorix.diwang.control;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required, so the layout must contain guide_ib and grude_vp.
    view = finder.findRequiredView(source, R.id.guide_ib, "field 'guide_ib'");
    target.guide_ib = finder.castView(view, R.id.guide_ib, "field 'guide_ib'");
    view = finder.findRequiredView(source, R.id.grude_vp, "field 'grude_vp'");
    target.grude_vp = finder.castView(view, R.id.grude_vp, "field 'grude_vp'");
  }

  @Override
  public void unbind(T target) {
    target.guide_ib = null;
    target.grude_vp = null;
  }
}
