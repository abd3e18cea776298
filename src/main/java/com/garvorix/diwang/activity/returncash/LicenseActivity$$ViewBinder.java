/*
 * Connects the license screen's fields and back-button click to the inflated layout. bind looks up
 * each required view by id in source, casts it to the field's type and stores it on target. unbind
 * clears those fields afterwards.
 */
package com.garvorix.diwang.activity.returncash;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class LicenseActivity$$ViewBinder<T extends com.garvorix.diwang.activity.returncash.LicenseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon is both stored and given a debouncing listener, so rapid repeated taps are
    // coalesced before reaching onClickedView.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_lice, "field 'rvLice'");
    target.rvLice = finder.castView(view, R.id.rv_lice, "field 'rvLice'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the screen's references to its views once unbind is called.
    target.ivBack = null;
    target.rlHead = null;
    target.tvTitle = null;
    target.rvLice = null;
  }
}
