/*
 * Connects the fragment's layout to its fields and click handler: it fills 24 view fields on the
 * target and hangs one shared handler on 11 of those views. The bind method runs once on a freshly
 * inflated view tree, looking up each id, casting it to its field's type and storing it. The 11
 * clickable views each get their own debouncing listener, and every one of them forwards to the
 * same target method, which then switches on the clicked view's id. The unbind method reverses
 * only the field half: it nulls all 24 fields. The fragment's null check on its user-name view
 * relies on this.
 */
package com.garvorix.diwang.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

/**
 * The binder is typed on the fragment, so each field write and handler call is checked at compile
 * time. Any view id added to the fragment's click list must also get a listener block here, or
 * taps on that view will do nothing.
 */
public class SuiNingMyFragment$$ViewBinder<T extends SuiNingMyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in strict layout-id order, reusing one local for every lookup. If one required id is
   * missing, binding stops at that point and the exception carries the matching description
   * string, so later fields stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup throws rather than returning null when the id is absent. A layout that
    // drops this view therefore fails at bind time, not later on first use.
    view = finder.findRequiredView(source, R.id.my_stat_bar_view, "field 'myStatBarView'");
    // The cast goes to the declared field type. A layout that declares a different widget class
    // for this id fails here with the same field description.
    target.myStatBarView = finder.castView(view, R.id.my_stat_bar_view, "field 'myStatBarView'");
    view = finder.findRequiredView(source, R.id.iv_user, "field 'ivUser'");
    target.ivUser = finder.castView(view, R.id.iv_user, "field 'ivUser'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_ll_num, "field 'tvLlNum'");
    target.tvLlNum = finder.castView(view, R.id.tv_ll_num, "field 'tvLlNum'");
    // The description names both the field and the handler method, so a missing view is reported
    // against both uses of that id.
    view = finder.findRequiredView(source, R.id.iv_wallet, "field 'ivWallet' and method 'onClickedView'");
    target.ivWallet = finder.castView(view, R.id.iv_wallet, "field 'ivWallet'");
    // A debouncing listener drops further clicks until it re-enables itself on the main thread.
    // Two quick taps therefore open one screen, not two stacked copies.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click handler receives the clicked view itself, so it can tell the 11 sources apart
        // by id.
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet'");
    target.tvWallet = finder.castView(view, R.id.tv_wallet, "field 'tvWallet'");
    view = finder.findRequiredView(source, R.id.iv_bills, "field 'ivBills' and method 'onClickedView'");
    target.ivBills = finder.castView(view, R.id.iv_bills, "field 'ivBills'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bills, "field 'tvBills'");
    target.tvBills = finder.castView(view, R.id.tv_bills, "field 'tvBills'");
    view = finder.findRequiredView(source, R.id.iv_gold, "field 'ivGold' and method 'onClickedView'");
    target.ivGold = finder.castView(view, R.id.iv_gold, "field 'ivGold'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gold, "field 'tvGold'");
    target.tvGold = finder.castView(view, R.id.tv_gold, "field 'tvGold'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClickedView'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    // Container views such as this one are stored as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.con_person, "field 'conPerson'");
    target.conPerson = finder.castView(view, R.id.con_person, "field 'conPerson'");
    view = finder.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onClickedView'");
    target.ivCart = finder.castView(view, R.id.iv_cart, "field 'ivCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_task, "field 'tvTask'");
    target.tvTask = finder.castView(view, R.id.tv_task, "field 'tvTask'");
    view = finder.findRequiredView(source, R.id.ll_center_task, "field 'llCenterTask' and method 'onClickedView'");
    target.llCenterTask = finder.castView(view, R.id.ll_center_task, "field 'llCenterTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gold, "field 'llGold' and method 'onClickedView'");
    target.llGold = finder.castView(view, R.id.ll_gold, "field 'llGold'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onClickedView'");
    target.llWallet = finder.castView(view, R.id.ll_wallet, "field 'llWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.con_task, "field 'conTask'");
    target.conTask = finder.castView(view, R.id.con_task, "field 'conTask'");
    view = finder.findRequiredView(source, R.id.con_cart, "field 'conCart'");
    target.conCart = finder.castView(view, R.id.con_cart, "field 'conCart'");
    view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClickedView'");
    target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onClickedView'");
    target.llHelp = finder.castView(view, R.id.ll_help, "field 'llHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClickedView'");
    target.llSetting = finder.castView(view, R.id.ll_setting, "field 'llSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.con_collect, "field 'conCollect'");
    target.conCollect = finder.castView(view, R.id.con_collect, "field 'conCollect'");
  }

  /**
   * Clears every field set in bind so the fragment keeps no view references after its view is
   * destroyed. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.myStatBarView = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.tvLlNum = null;
    target.ivWallet = null;
    target.tvWallet = null;
    target.ivBills = null;
    target.tvBills = null;
    target.ivGold = null;
    target.tvGold = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.conPerson = null;
    target.ivCart = null;
    target.tvTask = null;
    target.llCenterTask = null;
    target.llGold = null;
    target.llWallet = null;
    target.conTask = null;
    target.conCart = null;
    target.llCollect = null;
    target.llHelp = null;
    target.llSetting = null;
    target.conCollect = null;
  }
}
