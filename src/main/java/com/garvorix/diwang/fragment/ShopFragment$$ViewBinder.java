/*
 * Connects the three view fields of a ShopFragment to views in its inflated layout and later
 * releases them. bind finds each id as a required view and casts it to the field's type, and
 * unbind sets the same three fields back to null.
 */
package com.garvorix.diwang.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class ShopFragment$$ViewBinder<T extends com.garvorix.diwang.fragment.ShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_rv, "field 'shop_rv'");
    target.shop_rv = finder.castView(view, R.id.shop_rv, "field 'shop_rv'");
    view = finder.findRequiredView(source, R.id.shop_ib, "field 'shop_ib'");
    target.shop_ib = finder.castView(view, R.id.shop_ib, "field 'shop_ib'");
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = finder.castView(view, R.id.srl, "field 'srl'");
  }

  @Override
  public void unbind(T target) {
    target.shop_rv = null;
    target.shop_ib = null;
    target.srl = null;
  }
}
