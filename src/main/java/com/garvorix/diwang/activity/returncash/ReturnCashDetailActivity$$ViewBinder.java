/*
 * Binds the return-cash detail screen's layout views to the activity's fields and sends some of
 * their clicks to the activity. bind looks up each view by id in source, casts it to the field's
 * type and stores it on target. Four views (back, select, delete and edit) also get a listener
 * that calls target.onClickedView. unbind clears every field set in bind, so bind must run after
 * the layout exists and unbind only after the views are no longer used.
 */
package com.garvorix.diwang.activity.returncash;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;
import com.garvorix.diwang.view.CircleProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter ties the binder to ReturnCashDetailActivity or a subclass, so the
 * package-private fields of that activity can be assigned directly.
 */
public class ReturnCashDetailActivity$$ViewBinder<T extends ReturnCashDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted text names the
    // field and method for that error. The same view is then cast for the field and given the
    // click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that arrives right after an earlier one, so a fast
    // double tap on back reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Views without a click method only get looked up and cast. castView fails if the view in the
    // layout is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.tv_ticket_count, "field 'tvTicketCount'");
    target.tvTicketCount = finder.castView(view, R.id.tv_ticket_count, "field 'tvTicketCount'");
    view = finder.findRequiredView(source, R.id.tv_ticket_money, "field 'tvTicketMoney'");
    target.tvTicketMoney = finder.castView(view, R.id.tv_ticket_money, "field 'tvTicketMoney'");
    view = finder.findRequiredView(source, R.id.ll_count, "field 'llCount'");
    target.llCount = finder.castView(view, R.id.ll_count, "field 'llCount'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_no_data, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.vd_up_cl, "field 'vd_up_cl'");
    target.vd_up_cl = finder.castView(view, R.id.vd_up_cl, "field 'vd_up_cl'");
    view = finder.findRequiredView(source, R.id.cancel_iv, "field 'cancel_iv'");
    target.cancel_iv = finder.castView(view, R.id.cancel_iv, "field 'cancel_iv'");
    view = finder.findRequiredView(source, R.id.pro_v, "field 'pro_v'");
    target.pro_v = finder.castView(view, R.id.pro_v, "field 'pro_v'");
    view = finder.findRequiredView(source, R.id.pro_tv, "field 'pro_tv'");
    target.pro_tv = finder.castView(view, R.id.pro_tv, "field 'pro_tv'");
    view = finder.findRequiredView(source, R.id.sts_tv, "field 'sts_tv'");
    target.sts_tv = finder.castView(view, R.id.sts_tv, "field 'sts_tv'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    // iv_select is a CheckBox. Its click is forwarded like the others, but onClickedView has no
    // case for it, so its effect comes only from the OnCheckedChangeListener set in the activity's
    // initView.
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClickedView'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The delete and edit views share the same forwarding listener, and onClickedView tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClickedView'");
    target.ivDel = finder.castView(view, R.id.iv_del, "field 'ivDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.con_select_all, "field 'conSelectAll'");
    target.conSelectAll = finder.castView(view, R.id.con_select_all, "field 'conSelectAll'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClickedView'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  /**
   * Clears all 19 fields set in bind, so the activity keeps no view references after unbinding.
   * The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.rlHead = null;
    target.tvTicketCount = null;
    target.tvTicketMoney = null;
    target.llCount = null;
    target.rvList = null;
    target.ivNoData = null;
    target.tvEmpty = null;
    target.freshLayout = null;
    target.vd_up_cl = null;
    target.cancel_iv = null;
    target.pro_v = null;
    target.pro_tv = null;
    target.sts_tv = null;
    target.rlContent = null;
    target.ivSelect = null;
    target.ivDel = null;
    target.conSelectAll = null;
    target.tvEdit = null;
  }
}
