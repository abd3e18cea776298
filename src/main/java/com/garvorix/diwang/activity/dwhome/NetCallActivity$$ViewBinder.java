/*
 * Wires the fifteen views of a NetCallActivity into its fields, hooks the back button to the
 * activity's click handler, and clears those fields again on unbind. bind looks up each id in
 * source through the Finder and casts the view to the field's declared type. unbind reverses this
 * by nulling the same fields, so the two methods must name the same fields or a view reference is
 * left behind.
 */
package com.garvorix.diwang.activity.dwhome;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class NetCallActivity$$ViewBinder<T extends NetCallActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only has to hold a view between lookup and cast,
    // and for the back button until its listener is attached.
    View view;
    // findRequiredView fails at once, quoting the given description, when the id is absent from
    // source, so a layout missing any of these ids stops binding here instead of leaving a null
    // field; castView then casts to the field type and reports a mismatch with the same
    // description.
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickedView'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // back reaches onClickedView once instead of finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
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
    view = finder.findRequiredView(source, R.id.rv_other, "field 'rvOther'");
    target.rvOther = finder.castView(view, R.id.rv_other, "field 'rvOther'");
    view = finder.findRequiredView(source, R.id.con_jx, "field 'conJx'");
    target.conJx = finder.castView(view, R.id.con_jx, "field 'conJx'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field releases the view hierarchy; after this, any use of these fields in the
    // target throws NullPointerException until bind runs again.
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
