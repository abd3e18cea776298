/*
 * Binds each view in MsgSendActivity's layout to the matching activity field. These are a content
 * editor and its length text, a code input with a count, delete and parse images, a result text,
 * two RecyclerViews and several containers. Only the back button gets a click handler, which
 * forwards to onClickedView through a listener that ignores rapid repeats. Every id is looked up
 * with findRequiredView, so a layout missing any of them fails during bind. unbind nulls the same
 * fields, so the activity keeps no views after unbinding.
 */
package com.garvorix.diwang.activity.dwhome;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;
import com.garvorix.diwang.view.StatusBarHeightView;

public class MsgSendActivity$$ViewBinder<T extends MsgSendActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and also the method for the back button, so that
    // ButterKnife's error message identifies what could not be bound.
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickedView'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // A quick burst of taps reaches onClickedView only once, so finish is not called repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.dtl_len_tv, "field 'dtlLenTv'");
    target.dtlLenTv = finder.castView(view, R.id.dtl_len_tv, "field 'dtlLenTv'");
    view = finder.findRequiredView(source, R.id.con_content, "field 'conContent'");
    target.conContent = finder.castView(view, R.id.con_content, "field 'conContent'");
    // castView returns the field's declared type, so tvCode gets an EditText even though its name
    // reads like a text label.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel'");
    target.ivDel = finder.castView(view, R.id.iv_del, "field 'ivDel'");
    view = finder.findRequiredView(source, R.id.iv_jx, "field 'ivJx'");
    target.ivJx = finder.castView(view, R.id.iv_jx, "field 'ivJx'");
    view = finder.findRequiredView(source, R.id.til_cl, "field 'tilCl'");
    target.tilCl = finder.castView(view, R.id.til_cl, "field 'tilCl'");
    view = finder.findRequiredView(source, R.id.tv_res, "field 'tvRes'");
    target.tvRes = finder.castView(view, R.id.tv_res, "field 'tvRes'");
    view = finder.findRequiredView(source, R.id.rv_jx, "field 'rvJx'");
    target.rvJx = finder.castView(view, R.id.rv_jx, "field 'rvJx'");
    // rvJx and rvOther are separate lists with separate ids; swapping the two ids would place each
    // list's data in the other's view.
    view = finder.findRequiredView(source, R.id.rv_other, "field 'rvOther'");
    target.rvOther = finder.castView(view, R.id.rv_other, "field 'rvOther'");
    view = finder.findRequiredView(source, R.id.con_jx, "field 'conJx'");
    target.conJx = finder.castView(view, R.id.con_jx, "field 'conJx'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field assigned in bind. A field added there must also be nulled here, or the
    // activity keeps holding that view.
    target.status = null;
    target.back = null;
    target.title = null;
    target.etContent = null;
    target.dtlLenTv = null;
    target.conContent = null;
    target.tvCode = null;
    target.tvCount = null;
    target.ivDel = null;
    target.ivJx = null;
    target.tilCl = null;
    target.tvRes = null;
    target.rvJx = null;
    target.rvOther = null;
    target.conJx = null;
  }
}
