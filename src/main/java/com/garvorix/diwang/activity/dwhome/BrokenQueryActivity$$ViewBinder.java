/*
 * Wires the fifteen view fields of BrokenQueryActivity to the views in its inflated layout. bind
 * takes the ids one after another, each time looking the view up in source, casting it to the
 * field's declared type and assigning it. The back, iv_del and iv_jx views also get a debouncing
 * click listener that calls target.onClickedView with the clicked view. unbind resets exactly the
 * same fields to null, so a field added to bind needs a matching line there.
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

public class BrokenQueryActivity$$ViewBinder<T extends BrokenQueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup, so each listener set right after a lookup applies to the
    // view just found.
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
    // castView casts to the field's type, so tv_jx_url, tv_phone_num and tv_code must be EditText
    // views in the layout to match the activity's fields.
    view = finder.findRequiredView(source, R.id.tv_jx_url, "field 'tvJxUrl'");
    target.tvJxUrl = finder.castView(view, R.id.tv_jx_url, "field 'tvJxUrl'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    // The description string names both the field and the handler, so an error for a missing
    // iv_del view reports both.
    view = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClickedView'");
    target.ivDel = finder.castView(view, R.id.iv_del, "field 'ivDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_jx, "field 'ivJx' and method 'onClickedView'");
    target.ivJx = finder.castView(view, R.id.iv_jx, "field 'ivJx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.til_cl, "field 'tilCl'");
    target.tilCl = finder.castView(view, R.id.til_cl, "field 'tilCl'");
    view = finder.findRequiredView(source, R.id.tv_res, "field 'tvRes'");
    target.tvRes = finder.castView(view, R.id.tv_res, "field 'tvRes'");
    // Both RecyclerView fields are only assigned here; any layout manager or adapter has to be set
    // by the activity afterwards.
    view = finder.findRequiredView(source, R.id.rv_jx, "field 'rvJx'");
    target.rvJx = finder.castView(view, R.id.rv_jx, "field 'rvJx'");
    view = finder.findRequiredView(source, R.id.rv_other, "field 'rvOther'");
    target.rvOther = finder.castView(view, R.id.rv_other, "field 'rvOther'");
    view = finder.findRequiredView(source, R.id.con_jx, "field 'conJx'");
    target.conJx = finder.castView(view, R.id.con_jx, "field 'conJx'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views of the finished layout.
    target.status = null;
    target.back = null;
    target.title = null;
    target.tvJxUrl = null;
    target.tvPhoneNum = null;
    target.tvSend = null;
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
