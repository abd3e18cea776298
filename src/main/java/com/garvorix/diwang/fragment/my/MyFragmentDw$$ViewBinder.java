/*
 * Connects a MyFragmentDw instance to its inflated layout. bind looks up each view by resource id
 * in source, casts it to the type of the matching field and stores it there. For eight of those
 * views it also installs a click listener that hands the clicked view to target.onClickedView.
 * unbind clears every field that bind set, so bind must run before the fragment reads any of these
 * fields, and unbind pairs with it when the view is torn down.
 */
package com.garvorix.diwang.fragment.my;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

/**
 * Generic over T so the same binder serves MyFragmentDw and its subclasses; it writes the
 * package-visible fields directly because it sits in the same package.
 */
public class MyFragmentDw$$ViewBinder<T extends MyFragmentDw> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. The string passed with each lookup names the
    // field, and the method where one is bound, only for the error raised when that id is absent
    // from source.
    View view;
    // A missing view makes the required lookup throw rather than leave the field null, so binding
    // stops at the first absent id.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.iv_user, "field 'ivUser'");
    target.ivUser = finder.castView(view, R.id.iv_user, "field 'ivUser'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip'");
    target.ivVip = finder.castView(view, R.id.iv_vip, "field 'ivVip'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.iv_hysm, "field 'ivHysm'");
    target.ivHysm = finder.castView(view, R.id.iv_hysm, "field 'ivHysm'");
    view = finder.findRequiredView(source, R.id.iv_kaitong, "field 'ivKaitong' and method 'onClickedView'");
    target.ivKaitong = finder.castView(view, R.id.iv_kaitong, "field 'ivKaitong'");
    // The listener is set on the looked-up view itself, so the id that onClickedView switches on
    // is this view's id. The debouncing base class drops a click that arrives before its reset
    // runs, so a quick double tap results in one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so the anonymous listener can capture it.
        target.onClickedView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_yue, "field 'ivYue' and method 'onClickedView'");
    target.ivYue = finder.castView(view, R.id.iv_yue, "field 'ivYue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.iv_zd, "field 'ivZd' and method 'onClickedView'");
    target.ivZd = finder.castView(view, R.id.iv_zd, "field 'ivZd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // The icon ivFk is bound as a field only, and clicks go to the label tvFk next to it. The same
    // icon/label split holds for the help, use-history, ys and set rows.
    view = finder.findRequiredView(source, R.id.iv_fk, "field 'ivFk'");
    target.ivFk = finder.castView(view, R.id.iv_fk, "field 'ivFk'");
    view = finder.findRequiredView(source, R.id.tv_fk, "field 'tvFk' and method 'onClickedView'");
    target.tvFk = finder.castView(view, R.id.tv_fk, "field 'tvFk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_help, "field 'ivHelp'");
    target.ivHelp = finder.castView(view, R.id.iv_help, "field 'ivHelp'");
    view = finder.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onClickedView'");
    target.tvHelp = finder.castView(view, R.id.tv_help, "field 'tvHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_use_his, "field 'ivUseHis'");
    target.ivUseHis = finder.castView(view, R.id.iv_use_his, "field 'ivUseHis'");
    view = finder.findRequiredView(source, R.id.tv_use_his, "field 'tvUseHis' and method 'onClickedView'");
    target.tvUseHis = finder.castView(view, R.id.tv_use_his, "field 'tvUseHis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ys, "field 'ivYs'");
    target.ivYs = finder.castView(view, R.id.iv_ys, "field 'ivYs'");
    view = finder.findRequiredView(source, R.id.tv_ys, "field 'tvYs' and method 'onClickedView'");
    target.tvYs = finder.castView(view, R.id.tv_ys, "field 'tvYs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_set, "field 'ivSet'");
    target.ivSet = finder.castView(view, R.id.iv_set, "field 'ivSet'");
    view = finder.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onClickedView'");
    target.tvSet = finder.castView(view, R.id.tv_set, "field 'tvSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // conHelp and tvDwNum are bound as fields only, with no click handling.
    view = finder.findRequiredView(source, R.id.con_help, "field 'conHelp'");
    target.conHelp = finder.castView(view, R.id.con_help, "field 'conHelp'");
    view = finder.findRequiredView(source, R.id.tv_dw_num, "field 'tvDwNum'");
    target.tvDwNum = finder.castView(view, R.id.tv_dw_num, "field 'tvDwNum'");
  }

  @Override
  public void unbind(T target) {
    target.ivHead = null;
    target.ivUser = null;
    target.ivVip = null;
    target.tvUserName = null;
    target.ivHysm = null;
    target.ivKaitong = null;
    target.ivYue = null;
    target.tvMoney = null;
    target.ivZd = null;
    target.ivFk = null;
    target.tvFk = null;
    target.ivHelp = null;
    target.tvHelp = null;
    target.ivUseHis = null;
    target.tvUseHis = null;
    target.ivYs = null;
    target.tvYs = null;
    target.ivSet = null;
    target.tvSet = null;
    target.conHelp = null;
    target.tvDwNum = null;
  }
}
