/*
 * Binds the notification settings screen's views. It finds eight image views and the back button
 * by resource id inside the source, stores the eight image views in the target's fields, and sends
 * a click on any of the nine views to the one target.onViewClicked handler. The generic bound lets
 * the same binder serve NotifySetActivity2 or a subclass. unbind clears only the eight stored
 * fields.
 */
package com.garvorix.diwang.activity.home.person;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class NotifySetActivity2$$ViewBinder<T extends NotifySetActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the inflated layout, and the quoted
   * description goes into that error, so every id here must exist in the layout set before
   * binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each step has the same three parts: find the view once, cast it into the target field, then
    // attach a debounced listener that ignores a repeat click arriving before the earlier one has
    // been dispatched.
    view = finder.findRequiredView(source, R.id.zan_iv, "field 'zan_iv' and method 'onViewClicked'");
    target.zan_iv = finder.castView(view, R.id.zan_iv, "field 'zan_iv'");
    // The anonymous listener holds the final target, so onViewClicked gets the clicked view and
    // uses its id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comm_iv, "field 'comm_iv' and method 'onViewClicked'");
    target.comm_iv = finder.castView(view, R.id.comm_iv, "field 'comm_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.foll_iv, "field 'foll_iv' and method 'onViewClicked'");
    target.foll_iv = finder.castView(view, R.id.foll_iv, "field 'foll_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuan_iv, "field 'zhuan_iv' and method 'onViewClicked'");
    target.zhuan_iv = finder.castView(view, R.id.zhuan_iv, "field 'zhuan_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sixin_iv, "field 'sixin_iv' and method 'onViewClicked'");
    target.sixin_iv = finder.castView(view, R.id.sixin_iv, "field 'sixin_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fabu_iv, "field 'fabu_iv' and method 'onViewClicked'");
    target.fabu_iv = finder.castView(view, R.id.fabu_iv, "field 'fabu_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_iv, "field 'shop_iv' and method 'onViewClicked'");
    target.shop_iv = finder.castView(view, R.id.shop_iv, "field 'shop_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
    target.ivNotice = finder.castView(view, R.id.iv_notice, "field 'ivNotice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view gets a listener but no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Once this runs, the eight image-view fields are null, so any later code that touches them,
   * such as a repaint from a network callback, would meet null.
   */
  @Override public void unbind(T target) {
    target.zan_iv = null;
    target.comm_iv = null;
    target.foll_iv = null;
    target.zhuan_iv = null;
    target.sixin_iv = null;
    target.fabu_iv = null;
    target.shop_iv = null;
    target.ivNotice = null;
  }
}
