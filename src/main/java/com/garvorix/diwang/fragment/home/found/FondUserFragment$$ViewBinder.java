/*
 * Connects FondUserFragment's three view fields to its layout. bind looks up the refresh layout,
 * the list and the empty-state container by id in source and casts each one into its target field,
 * and unbind sets the same fields back to null. findRequiredView fails the bind if an id is absent
 * and names the field from the description string.
 */
package com.garvorix.diwang.fragment.home.found;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class FondUserFragment$$ViewBinder<T extends FondUserFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.dymic_srl = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.dymic_srl, "field 'dymic_srl'"), R.id.dymic_srl, "field 'dymic_srl'");
    target.dymic_rv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.dymic_rv, "field 'dymic_rv'"), R.id.dymic_rv, "field 'dymic_rv'");
    target.dymic_zanwu_cl = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.dymic_zanwu_cl, "field 'dymic_zanwu_cl'"), R.id.dymic_zanwu_cl, "field 'dymic_zanwu_cl'");
  }

  @Override
  public void unbind(T target) {
    target.dymic_srl = null;
    target.dymic_rv = null;
    target.dymic_zanwu_cl = null;
  }
}
