/*
 * Connects the activity's view fields to the views in its inflated layout and hooks up its click
 * handling. bind looks up each of the six ids in the source, casts the found view to the field's
 * type and stores it on the target. The back and share_ib views also get a debouncing listener
 * that forwards the click to target.onViewClicked. unbind nulls the same six fields so the target
 * no longer holds the views.
 */
package com.garvorix.diwang.activity.common;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;
import com.garvorix.diwang.view.X5WebView;

public class X5WebViewActivity$$ViewBinder<T extends X5WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the whole bind if the id is absent from the inflated layout, so each
    // of these ids must exist there.
    view = finder.findRequiredView(source, R.id.til_cl, "field 'til_cl'");
    target.til_cl = finder.castView(view, R.id.til_cl, "field 'til_cl'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.web_pro, "field 'web_pro'");
    target.web_pro = finder.castView(view, R.id.web_pro, "field 'web_pro'");
    view = finder.findRequiredView(source, R.id.share_ib, "field 'share_ib' and method 'onViewClicked'");
    target.share_ib = finder.castView(view, R.id.share_ib, "field 'share_ib'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.til_cl = null;
    target.back = null;
    target.title = null;
    target.webView = null;
    target.web_pro = null;
    target.share_ib = null;
  }
}
