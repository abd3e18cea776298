/*
 * Connects PolicyActivity's layout views to its fields and wires their clicks. bind looks up each
 * required view by id in source and casts it into the matching target field. For back and the two
 * agreement texts it also attaches a debounced listener that passes the clicked view to
 * target.onClickedView, which tells the views apart by id. unbind clears the same five fields.
 */
package com.garvorix.diwang.control;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class PolicyActivity$$ViewBinder<T extends PolicyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the layout has to contain every id bound here; the quoted text
    // names the field and method for the error raised when one is missing.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickedView'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.til_cl, "field 'tilCl'");
    target.tilCl = finder.castView(view, R.id.til_cl, "field 'tilCl'");
    view = finder.findRequiredView(source, R.id.user_protifit_tv, "field 'userProtifitTv' and method 'onClickedView'");
    target.userProtifitTv = finder.castView(view, R.id.user_protifit_tv, "field 'userProtifitTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_private_tv, "field 'userPrivateTv' and method 'onClickedView'");
    target.userPrivateTv = finder.castView(view, R.id.user_private_tv, "field 'userPrivateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.tilCl = null;
    target.userProtifitTv = null;
    target.userPrivateTv = null;
  }
}
