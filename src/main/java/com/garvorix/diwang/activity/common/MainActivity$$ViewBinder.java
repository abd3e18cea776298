/*
 * Binds MainActivity's view fields to the inflated layout and wires the drawer shortcut rows to
 * its click handler. bind looks up each id in source through the finder, casts the view to the
 * field's type and assigns it directly into the target. For the twelve shortcut rows it also
 * installs a debouncing click listener that forwards the tapped view to target.onClickedView.
 * unbind clears every field that bind assigned, so bind must run after the layout is inflated and
 * before any bound field is read.
 */
package com.garvorix.diwang.activity.common;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.linling.mylibrary.widget.IconText;
import com.garvorix.diwang.R;
import com.garvorix.diwang.view.CircleProgressView;

/**
 * The type parameter is bounded by MainActivity and the fields are assigned directly. Each bound
 * field in MainActivity must therefore stay at least package-visible, and this class must stay in
 * the same package.
 */
public class MainActivity$$ViewBinder<T extends com.garvorix.diwang.activity.common.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description string if the id is missing from source.
   * castView fails the same way if the view has a different type. A layout change that drops or
   * retypes a view therefore surfaces here, at bind time, rather than later as a null or a cast
   * error.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. In the click-bound blocks, the same local that was
    // just cast into the field is the one given the listener, so each block must keep its find,
    // cast and setOnClickListener together.
    View view;
    // Lookups run in sequence. If one fails partway, fields assigned earlier stay set and later
    // fields remain null.
    view = finder.findRequiredView(source, R.id.mContent, "field 'mContent'");
    target.mContent = (FrameLayout) finder.castView(view, R.id.mContent, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.mIconText1, "field 'mIconText1'");
    target.mIconText1 = (IconText) finder.castView(view, R.id.mIconText1, "field 'mIconText1'");
    view = finder.findRequiredView(source, R.id.mIconText2, "field 'mIconText2'");
    target.mIconText2 = (IconText) finder.castView(view, R.id.mIconText2, "field 'mIconText2'");
    view = finder.findRequiredView(source, R.id.mIconText3, "field 'mIconText3'");
    target.mIconText3 = (IconText) finder.castView(view, R.id.mIconText3, "field 'mIconText3'");
    view = finder.findRequiredView(source, R.id.mIconText4, "field 'mIconText4'");
    target.mIconText4 = (IconText) finder.castView(view, R.id.mIconText4, "field 'mIconText4'");
    view = finder.findRequiredView(source, R.id.mLLBottom, "field 'mLLBottom'");
    target.mLLBottom = (LinearLayout) finder.castView(view, R.id.mLLBottom, "field 'mLLBottom'");
    view = finder.findRequiredView(source, R.id.add_ib, "field 'add_ib'");
    target.add_ib = (ImageButton) finder.castView(view, R.id.add_ib, "field 'add_ib'");
    view = finder.findRequiredView(source, R.id.mLLConstLayout, "field 'mLLConstLayout'");
    target.mLLConstLayout = (ConstraintLayout) finder.castView(view, R.id.mLLConstLayout, "field 'mLLConstLayout'");
    view = finder.findRequiredView(source, R.id.my_drawer_layout, "field 'my_drawer_layout'");
    target.my_drawer_layout = (DrawerLayout) finder.castView(view, R.id.my_drawer_layout, "field 'my_drawer_layout'");
    view = finder.findRequiredView(source, R.id.my_nav_view, "field 'my_nav_view'");
    target.my_nav_view = (NavigationView) finder.castView(view, R.id.my_nav_view, "field 'my_nav_view'");
    view = finder.findRequiredView(source, R.id.role_rl, "field 'role_rl'");
    target.role_rl = (RelativeLayout) finder.castView(view, R.id.role_rl, "field 'role_rl'");
    view = finder.findRequiredView(source, R.id.role_tv, "field 'role_tv'");
    target.role_tv = (TextView) finder.castView(view, R.id.role_tv, "field 'role_tv'");
    view = finder.findRequiredView(source, R.id.role_desc_tv, "field 'role_desc_tv'");
    target.role_desc_tv = (TextView) finder.castView(view, R.id.role_desc_tv, "field 'role_desc_tv'");
    view = finder.findRequiredView(source, R.id.role_pho_iv, "field 'role_pho_iv'");
    target.role_pho_iv = (ImageView) finder.castView(view, R.id.role_pho_iv, "field 'role_pho_iv'");
    view = finder.findRequiredView(source, R.id.role_wanfa_tv, "field 'role_wanfa_tv'");
    target.role_wanfa_tv = (TextView) finder.castView(view, R.id.role_wanfa_tv, "field 'role_wanfa_tv'");
    view = finder.findRequiredView(source, R.id.cha_iv, "field 'cha_iv'");
    target.cha_iv = (TextView) finder.castView(view, R.id.cha_iv, "field 'cha_iv'");
    view = finder.findRequiredView(source, R.id.cancel_iv, "field 'cancel_iv'");
    target.cancel_iv = (ImageView) finder.castView(view, R.id.cancel_iv, "field 'cancel_iv'");
    view = finder.findRequiredView(source, R.id.pro_v, "field 'pro_v'");
    target.pro_v = (CircleProgressView) finder.castView(view, R.id.pro_v, "field 'pro_v'");
    view = finder.findRequiredView(source, R.id.pro_tv, "field 'pro_tv'");
    target.pro_tv = (TextView) finder.castView(view, R.id.pro_tv, "field 'pro_tv'");
    view = finder.findRequiredView(source, R.id.sts_tv, "field 'sts_tv'");
    target.sts_tv = (TextView) finder.castView(view, R.id.sts_tv, "field 'sts_tv'");
    view = finder.findRequiredView(source, R.id.dymic_item_vd_down_cl, "field 'dymic_item_vd_down_cl'");
    target.dymic_item_vd_down_cl = (ConstraintLayout) finder.castView(view, R.id.dymic_item_vd_down_cl, "field 'dymic_item_vd_down_cl'");
    // This description names both the field and the handler method because the view feeds both. It
    // only appears in the failure message.
    view = finder.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onClickedView'");
    target.llWallet = (LinearLayout) finder.castView(view, R.id.ll_wallet, "field 'llWallet'");
    // The debouncing listener drops repeat clicks that arrive before it re-enables. A fast double
    // tap on a row therefore launches one screen rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // target is a final parameter, so the anonymous listener can capture it. The tapped view
          // is passed through, and onClickedView switches on its id to pick the destination.
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bill, "field 'llBill' and method 'onClickedView'");
    target.llBill = (LinearLayout) finder.castView(view, R.id.ll_bill, "field 'llBill'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_center_task, "field 'llCenterTask' and method 'onClickedView'");
    target.llCenterTask = (LinearLayout) finder.castView(view, R.id.ll_center_task, "field 'llCenterTask'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_cart, "field 'llCart' and method 'onClickedView'");
    target.llCart = (LinearLayout) finder.castView(view, R.id.ll_cart, "field 'llCart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onClickedView'");
    target.llGoods = (LinearLayout) finder.castView(view, R.id.ll_goods, "field 'llGoods'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_sale, "field 'llSale' and method 'onClickedView'");
    target.llSale = (LinearLayout) finder.castView(view, R.id.ll_sale, "field 'llSale'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onClickedView'");
    target.llBuy = (LinearLayout) finder.castView(view, R.id.ll_buy, "field 'llBuy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClickedView'");
    target.llCollect = (LinearLayout) finder.castView(view, R.id.ll_collect, "field 'llCollect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onClickedView'");
    target.llHelp = (LinearLayout) finder.castView(view, R.id.ll_help, "field 'llHelp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClickedView'");
    target.llSetting = (LinearLayout) finder.castView(view, R.id.ll_setting, "field 'llSetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    // popLayout is only stored. It gets no listener here and is not in onClickedView's id list.
    view = finder.findRequiredView(source, R.id.pop_layout, "field 'popLayout'");
    target.popLayout = (LinearLayout) finder.castView(view, R.id.pop_layout, "field 'popLayout'");
    view = finder.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onClickedView'");
    target.llMoney = (LinearLayout) finder.castView(view, R.id.ll_money, "field 'llMoney'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onClickedView'");
    target.llCoupon = (LinearLayout) finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    // mIconText5 receives only a field. Like the other tab icons, its click handling is attached
    // by MainActivity itself through setOnClickListener(this) in initView.
    view = finder.findRequiredView(source, R.id.mIconText5, "field 'mIconText5'");
    target.mIconText5 = (IconText) finder.castView(view, R.id.mIconText5, "field 'mIconText5'");
  }

  /**
   * Nulls each field set in bind, so the activity stops holding view references. Listeners
   * attached in bind stay on the views and would still call target.onClickedView if those views
   * received clicks.
   */
  @Override
  public void unbind(T target) {
    target.mContent = null;
    target.mIconText1 = null;
    target.mIconText2 = null;
    target.mIconText3 = null;
    target.mIconText4 = null;
    target.mLLBottom = null;
    target.add_ib = null;
    target.mLLConstLayout = null;
    target.my_drawer_layout = null;
    target.my_nav_view = null;
    target.role_rl = null;
    target.role_tv = null;
    target.role_desc_tv = null;
    target.role_pho_iv = null;
    target.role_wanfa_tv = null;
    target.cha_iv = null;
    target.cancel_iv = null;
    target.pro_v = null;
    target.pro_tv = null;
    target.sts_tv = null;
    target.dymic_item_vd_down_cl = null;
    target.llWallet = null;
    target.llBill = null;
    target.llCenterTask = null;
    target.llCart = null;
    target.llGoods = null;
    target.llSale = null;
    target.llBuy = null;
    target.llCollect = null;
    target.llHelp = null;
    target.llSetting = null;
    target.popLayout = null;
    target.llMoney = null;
    target.llCoupon = null;
    target.mIconText5 = null;
  }
}
