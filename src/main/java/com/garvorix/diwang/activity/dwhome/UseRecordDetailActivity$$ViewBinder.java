/*
 * Wires UseRecordDetailActivity's view fields to its inflated layout and sends clicks on the back
 * button to onclickedView. bind finds each id in source through the finder, casts the view to the
 * field's type and assigns it to the target. unbind nulls every one of those fields again. Because
 * every lookup is required, a layout lacking any of these ids makes bind fail, so the activity
 * must set its content view first, as its onCreate does.
 */
package com.garvorix.diwang.activity.dwhome;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class UseRecordDetailActivity$$ViewBinder<T extends UseRecordDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onclickedView'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Back is the only view here that gets a click listener; the debouncing listener ignores a
    // repeat click delivered before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickedView(p0);
      }
    });
    // The remaining views are bound for display only. The activity writes to a few of them after
    // its detail request returns and leaves the rest as the layout defines them.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.til_cl, "field 'tilCl'");
    target.tilCl = finder.castView(view, R.id.til_cl, "field 'tilCl'");
    view = finder.findRequiredView(source, R.id.pho_iv, "field 'phoIv'");
    target.phoIv = finder.castView(view, R.id.pho_iv, "field 'phoIv'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.count_tv, "field 'countTv'");
    target.countTv = finder.castView(view, R.id.count_tv, "field 'countTv'");
    view = finder.findRequiredView(source, R.id.zd_dtl_rv, "field 'zdDtlRv'");
    target.zdDtlRv = finder.castView(view, R.id.zd_dtl_rv, "field 'zdDtlRv'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_status2, "field 'tvStatus2'");
    target.tvStatus2 = finder.castView(view, R.id.tv_status2, "field 'tvStatus2'");
    view = finder.findRequiredView(source, R.id.msg_con_cl, "field 'msgConCl'");
    target.msgConCl = finder.castView(view, R.id.msg_con_cl, "field 'msgConCl'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_time2, "field 'tvTime2'");
    target.tvTime2 = finder.castView(view, R.id.tv_time2, "field 'tvTime2'");
    view = finder.findRequiredView(source, R.id.tv_danhao, "field 'tvDanhao'");
    target.tvDanhao = finder.castView(view, R.id.tv_danhao, "field 'tvDanhao'");
    view = finder.findRequiredView(source, R.id.tv_danhao2, "field 'tvDanhao2'");
    target.tvDanhao2 = finder.castView(view, R.id.tv_danhao2, "field 'tvDanhao2'");
    view = finder.findRequiredView(source, R.id.tv_shanghu, "field 'tvShanghu'");
    target.tvShanghu = finder.castView(view, R.id.tv_shanghu, "field 'tvShanghu'");
    view = finder.findRequiredView(source, R.id.tv_shanghu2, "field 'tvShanghu2'");
    target.tvShanghu2 = finder.castView(view, R.id.tv_shanghu2, "field 'tvShanghu2'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.tilCl = null;
    target.phoIv = null;
    target.tvName = null;
    target.countTv = null;
    target.zdDtlRv = null;
    target.nsv = null;
    target.tvStatus = null;
    target.tvStatus2 = null;
    target.msgConCl = null;
    target.tvTime = null;
    target.tvTime2 = null;
    target.tvDanhao = null;
    target.tvDanhao2 = null;
    target.tvShanghu = null;
    target.tvShanghu2 = null;
  }
}
