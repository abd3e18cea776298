/*
 * Assigns FreeAreaActivity's five view fields from its inflated layout. Each id is looked up, cast
 * to the field's type and stored, and the back view also gets a debouncing listener that forwards
 * clicks to target.onClickedView. unbind clears the same five fields.
 */
package com.garvorix.diwang.activity.dwhome;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;
import com.garvorix.diwang.view.StatusBarHeightView;

public class FreeAreaActivity$$ViewBinder<T extends FreeAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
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
    // rv_free must be a RecyclerView in the layout, since the activity sets its layout manager and
    // adapter right after binding.
    view = finder.findRequiredView(source, R.id.rv_free, "field 'rvFree'");
    target.rvFree = finder.castView(view, R.id.rv_free, "field 'rvFree'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the activity release the views of its finished layout.
    target.status = null;
    target.back = null;
    target.title = null;
    target.tilCl = null;
    target.rvFree = null;
  }
}
