/*
 * Binds eight views of QueryTypeActivity, including the refresh container and the list, and sends
 * back-button clicks to onClickedView; unbind nulls the same eight fields. The Finder resolves
 * each id against source and casts the view to the field type, failing with the quoted description
 * when a view is missing or of another type.
 */
package com.garvorix.diwang.activity.dwhome;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class QueryTypeActivity$$ViewBinder<T extends QueryTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickedView'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener swallows clicks that follow too closely, so one back tap closes
    // the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.til_cl, "field 'tilCl'");
    target.tilCl = finder.castView(view, R.id.til_cl, "field 'tilCl'");
    view = finder.findRequiredView(source, R.id.rv_type, "field 'rvType'");
    target.rvType = finder.castView(view, R.id.rv_type, "field 'rvType'");
    view = finder.findRequiredView(source, R.id.con_type, "field 'conType'");
    target.conType = finder.castView(view, R.id.con_type, "field 'conType'");
    view = finder.findRequiredView(source, R.id.con_root, "field 'conRoot'");
    target.conRoot = finder.castView(view, R.id.con_root, "field 'conRoot'");
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    // The view at this id is cast to SmartRefreshLayout, so the layout must supply that class or a
    // subclass there.
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every field is null, and the activity must not touch them until it binds again.
    target.status = null;
    target.back = null;
    target.title = null;
    target.tilCl = null;
    target.rvType = null;
    target.conType = null;
    target.conRoot = null;
    target.freshLayout = null;
  }
}
