/*
 * Binds the six views of a ReturnCashAdapter layout to the matching fields on the target through
 * ButterKnife's Finder, and clears them again. bind looks up each id as a required view and then
 * casts it to the field's declared type. unbind sets every field back to null so the target stops
 * holding the views.
 */
package com.garvorix.diwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class ReturnCashAdapter$$ViewBinder<T extends ReturnCashAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source. The quoted field description is what
    // appears in that error.
    view = finder.findRequiredView(source, R.id.iv_shop_name, "field 'ivShopName'");
    // castView converts the found view to the field's type, here ImageView. It reports the same
    // field description if the view is of another type.
    target.ivShopName = finder.castView(view, R.id.iv_shop_name, "field 'ivShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_evaluate, "field 'tvShopEvaluate'");
    target.tvShopEvaluate = finder.castView(view, R.id.tv_shop_evaluate, "field 'tvShopEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_juli, "field 'tvJuli'");
    target.tvJuli = finder.castView(view, R.id.tv_juli, "field 'tvJuli'");
  }

  @Override public void unbind(T target) {
    // Clearing each field lets the inflated views be collected once the target lets go of them.
    target.ivShopName = null;
    target.tvShopName = null;
    target.tvShopEvaluate = null;
    target.tvAddress = null;
    target.tvDetail = null;
    target.tvJuli = null;
  }
}
