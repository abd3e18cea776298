/*
 * Connects UseHistoryActivity's view fields to its inflated layout and routes clicks on three of
 * those views to its onClickedView handler. bind looks each id up in source through the finder,
 * casts the view to the field's declared type and stores it on the target. unbind later nulls the
 * same fields so the activity stops referencing its views. bind must run after the layout has been
 * set, because every lookup is required and fails when its id is absent.
 */
package com.garvorix.diwang.activity.dwhome;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UseHistoryActivity$$ViewBinder<T extends UseHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Back, edit and delete share one handler, which tells them apart by view id; the debouncing
    // listener drops a repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClickedView'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_no_data, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClickedView'");
    target.tvDel = finder.castView(view, R.id.tv_del, "field 'tvDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The select-all container is only bound here and gets no click listener; ivSelect's checked
    // changes are handled by the activity's own listener.
    view = finder.findRequiredView(source, R.id.con_select_all, "field 'conSelectAll'");
    target.conSelectAll = finder.castView(view, R.id.con_select_all, "field 'conSelectAll'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvEdit = null;
    target.rlHead = null;
    target.rvList = null;
    target.ivNoData = null;
    target.tvEmpty = null;
    target.rlContent = null;
    target.freshLayout = null;
    target.ivSelect = null;
    target.tvDel = null;
    target.conSelectAll = null;
  }
}
