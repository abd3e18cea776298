/*
 * Binds SqFragment's annotated view fields to views found by id in the given source, and clears
 * them again. bind looks up each required view, casts it to the field's type and stores it on the
 * target; the back button also gets a debounced click listener that forwards to onClickedView.
 * unbind sets the same six fields back to null.
 */
package com.garvorix.diwang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class SqFragment$$ViewBinder<T extends SqFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops clicks that come right after an accepted one, so a quick
    // double tap reaches onClickedView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.rlHead = finder.castView(finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'"), R.id.rl_head, "field 'rlHead'");
    target.shopRv = finder.castView(finder.findRequiredView(source, R.id.shop_rv, "field 'shopRv'"), R.id.shop_rv, "field 'shopRv'");
    target.srl = finder.castView(finder.findRequiredView(source, R.id.srl, "field 'srl'"), R.id.srl, "field 'srl'");
    target.ivNoData = finder.castView(finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'"), R.id.iv_no_data, "field 'ivNoData'");
    target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references stops the fragment from holding its old views; SqFragment's
    // network callbacks test srl for null to notice this state.
    target.ivBack = null;
    target.rlHead = null;
    target.shopRv = null;
    target.srl = null;
    target.ivNoData = null;
    target.tvEmpty = null;
  }
}
