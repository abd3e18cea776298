/*
 * Binds each view in HisDetailActivity's layout to the matching activity field and routes the back
 * button's clicks to onClickedView. unbind clears those same fields. Every lookup goes through
 * findRequiredView, so a layout that lacks one of these ids fails during bind rather than later.
 * castView turns the found View into the field's declared type.
 */
package com.garvorix.diwang.activity.dwhome;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;
import com.garvorix.diwang.view.StatusBarHeightView;

public class HisDetailActivity$$ViewBinder<T extends HisDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is the text ButterKnife puts in its error message when the id is
    // missing, so it names the field being filled.
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickedView'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops extra clicks that arrive in a quick burst, so a double tap
    // calls finish only once.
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
    view = finder.findRequiredView(source, R.id.tv_res, "field 'tvRes'");
    target.tvRes = finder.castView(view, R.id.tv_res, "field 'tvRes'");
    view = finder.findRequiredView(source, R.id.rv_jx, "field 'rvJx'");
    target.rvJx = finder.castView(view, R.id.rv_jx, "field 'rvJx'");
    view = finder.findRequiredView(source, R.id.con_jx, "field 'conJx'");
    target.conJx = finder.castView(view, R.id.con_jx, "field 'conJx'");
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_no_data, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    // bottomLine is declared as a plain View, so it is assigned without castView.
    target.bottomLine = view;
  }

  @Override
  public void unbind(T target) {
    // Each field filled in bind is set back to null here, so the activity stops holding its views.
    // A field added to bind needs a matching line here.
    target.status = null;
    target.back = null;
    target.title = null;
    target.tilCl = null;
    target.tvRes = null;
    target.rvJx = null;
    target.conJx = null;
    target.ivNoData = null;
    target.tvEmpty = null;
    target.bottomLine = null;
  }
}
