/*
 * Connects CustomerInfoActivity's eight view fields to views in a source and wires two of them to
 * its click handler. For iv_back and tv_title7_cl, the found view is kept in a local so it can be
 * cast into the field and also given a click listener that forwards to onClickedView. The other
 * six ids are only looked up and cast. unbind nulls every field but leaves the listeners set on
 * the views.
 */
package com.garvorix.diwang.activity.returncash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class CustomerInfoActivity$$ViewBinder<T extends CustomerInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing id reports both in the
    // failure message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap calls onClickedView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.rlHead = finder.castView(finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'"), R.id.rl_head, "field 'rlHead'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.banner1 = finder.castView(finder.findRequiredView(source, R.id.banner_1, "field 'banner1'"), R.id.banner_1, "field 'banner1'");
    target.webInfo = finder.castView(finder.findRequiredView(source, R.id.web_info, "field 'webInfo'"), R.id.web_info, "field 'webInfo'");
    target.tvTitle7 = finder.castView(finder.findRequiredView(source, R.id.tv_title7, "field 'tvTitle7'"), R.id.tv_title7, "field 'tvTitle7'");
    target.tvShopName = finder.castView(finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_title7_cl, "field 'tvTitle7Cl' and method 'onClickedView'");
    target.tvTitle7Cl = finder.castView(view, R.id.tv_title7_cl, "field 'tvTitle7Cl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.rlHead = null;
    target.tvTitle = null;
    target.banner1 = null;
    target.webInfo = null;
    target.tvTitle7 = null;
    target.tvShopName = null;
    target.tvTitle7Cl = null;
  }
}
