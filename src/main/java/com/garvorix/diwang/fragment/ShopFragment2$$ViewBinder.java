/*
 * Binds ShopFragment2's view fields to the views found in source by id, and sends clicks on six of
 * those image views to target.onClickedView. bind assigns all ten fields, and unbind sets the same
 * ten back to null. findRequiredView throws if an id is missing from the layout, so every id here
 * must exist in the inflated layout. The quoted description strings only appear in that error
 * message.
 */
package com.garvorix.diwang.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

/**
 * ButterKnife finds this binder through the fragment's class name plus the $$ViewBinder suffix.
 */
public class ShopFragment2$$ViewBinder<T extends ShopFragment2> implements ButterKnife.ViewBinder<T> {

  /**
   * Uses one local view for each clickable id, so the same view instance gets both the field and
   * its click listener.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_rule, "field 'ivRule' and method 'onClickedView'");
    target.ivRule = finder.castView(view, R.id.iv_rule, "field 'ivRule'");
    // A debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap runs onClickedView once. The flag is shared by all debouncing listeners, so
    // a tap on another bound view in that window is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_baitan, "field 'ivBaitan' and method 'onClickedView'");
    target.ivBaitan = finder.castView(view, R.id.iv_baitan, "field 'ivBaitan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Views with no click handler are found and cast in one expression, without the shared local.
    target.shopRv = finder.castView(finder.findRequiredView(source, R.id.shop_rv, "field 'shopRv'"), R.id.shop_rv, "field 'shopRv'");
    target.srl = finder.castView(finder.findRequiredView(source, R.id.srl, "field 'srl'"), R.id.srl, "field 'srl'");
    target.conZanwuCl = finder.castView(finder.findRequiredView(source, R.id.con_zanwu_cl, "field 'conZanwuCl'"), R.id.con_zanwu_cl, "field 'conZanwuCl'");
    view = finder.findRequiredView(source, R.id.iv_guide, "field 'ivGuide' and method 'onClickedView'");
    target.ivGuide = finder.castView(view, R.id.iv_guide, "field 'ivGuide'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_rule2, "field 'ivRule2' and method 'onClickedView'");
    target.ivRule2 = finder.castView(view, R.id.iv_rule2, "field 'ivRule2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_baitan2, "field 'ivBaitan2' and method 'onClickedView'");
    target.ivBaitan2 = finder.castView(view, R.id.iv_baitan2, "field 'ivBaitan2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvBtNum2 = finder.castView(finder.findRequiredView(source, R.id.tv_bt_num2, "field 'tvBtNum2'"), R.id.tv_bt_num2, "field 'tvBtNum2'");
    view = finder.findRequiredView(source, R.id.iv_guide2, "field 'ivGuide2' and method 'onClickedView'");
    target.ivGuide2 = finder.castView(view, R.id.iv_guide2, "field 'ivGuide2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.ivRule = null;
    target.ivBaitan = null;
    target.shopRv = null;
    target.srl = null;
    target.conZanwuCl = null;
    target.ivGuide = null;
    target.ivRule2 = null;
    target.ivBaitan2 = null;
    target.tvBtNum2 = null;
    target.ivGuide2 = null;
  }
}
