/*
 * Connects a YouHuiFragment's view fields to views found by id in its inflated layout, and sends
 * clicks on the rule text and the ticket image to its onClickedView. bind must run after the
 * layout exists, because findRequiredView fails when an id is missing and castView converts each
 * view to its field's declared type. unbind clears every field, so the fragment keeps no view
 * references after its views are gone.
 */
package com.garvorix.diwang.activity.returncash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class YouHuiFragment$$ViewBinder<T extends YouHuiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The rule text and the ticket image share one handler, and the fragment tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClickedView'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    // ButterKnife's debouncing listener ignores a repeat click until its reset has been posted to
    // the main thread, so a quick double tap reaches onClickedView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_detail, "field 'ivDetail'");
    target.ivDetail = finder.castView(view, R.id.iv_detail, "field 'ivDetail'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.iv_ticket, "field 'ivTicket' and method 'onClickedView'");
    target.ivTicket = finder.castView(view, R.id.iv_ticket, "field 'ivTicket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.con_quan, "field 'conQuan'");
    target.conQuan = finder.castView(view, R.id.con_quan, "field 'conQuan'");
    view = finder.findRequiredView(source, R.id.tv_his, "field 'tvHis'");
    target.tvHis = finder.castView(view, R.id.tv_his, "field 'tvHis'");
    view = finder.findRequiredView(source, R.id.rv_history, "field 'rvHistory'");
    target.rvHistory = finder.castView(view, R.id.rv_history, "field 'rvHistory'");
    view = finder.findRequiredView(source, R.id.fan_zanwu_cl, "field 'fan_zanwu_cl'");
    target.fan_zanwu_cl = finder.castView(view, R.id.fan_zanwu_cl, "field 'fan_zanwu_cl'");
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
  }

  /**
   * Nulling these fields lets the fragment's network callbacks see, through tvDetail == null, that
   * the view no longer exists.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvRule = null;
    target.ivDetail = null;
    target.tvDetail = null;
    target.ivTicket = null;
    target.conQuan = null;
    target.tvHis = null;
    target.rvHistory = null;
    target.fan_zanwu_cl = null;
    target.freshLayout = null;
  }
}
