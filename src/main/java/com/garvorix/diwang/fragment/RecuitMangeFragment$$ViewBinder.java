/*
 * Puts the three views from the recruitment-management layout into the fragment's fields. bind
 * finds each required view by its resource id and casts it to the field's type, and the
 * description string names the field if that view is missing. unbind sets the same three fields
 * back to null.
 */
package com.garvorix.diwang.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class RecuitMangeFragment$$ViewBinder<T extends RecuitMangeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dymic_srl, "field 'dymic_srl'");
    target.dymic_srl = finder.castView(view, R.id.dymic_srl, "field 'dymic_srl'");
    view = finder.findRequiredView(source, R.id.good_rv, "field 'good_rv'");
    target.good_rv = finder.castView(view, R.id.good_rv, "field 'good_rv'");
    view = finder.findRequiredView(source, R.id.zan_zanwu_cl, "field 'zan_zanwu_cl'");
    target.zan_zanwu_cl = finder.castView(view, R.id.zan_zanwu_cl, "field 'zan_zanwu_cl'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, the fragment's network callbacks find these fields null, which is why they
    // check for null before touching views.
    target.dymic_srl = null;
    target.good_rv = null;
    target.zan_zanwu_cl = null;
  }
}
