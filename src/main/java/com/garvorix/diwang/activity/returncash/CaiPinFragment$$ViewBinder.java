/*
 * Connects the four CaiPinFragment view fields to views found in a source object. bind looks up
 * each id as a required view, casts it to the field's type and stores it. unbind sets the same
 * four fields back to null.
 */
package com.garvorix.diwang.activity.returncash;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class CaiPinFragment$$ViewBinder<T extends CaiPinFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is not in the source,
    // so every id listed here must exist in the inflated layout.
    target.rvCaipin = finder.castView(finder.findRequiredView(source, R.id.rv_caipin, "field 'rvCaipin'"), R.id.rv_caipin, "field 'rvCaipin'");
    target.ivNoData = finder.castView(finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'"), R.id.iv_no_data, "field 'ivNoData'");
    target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    target.freshLayout = finder.castView(finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'"), R.id.fresh_layout, "field 'freshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rvCaipin = null;
    target.ivNoData = null;
    target.tvEmpty = null;
    target.freshLayout = null;
  }
}
