/*
 * Fills SelectLoginActivity's view fields from its layout and routes four of them to its click
 * handler. bind finds each required view by id and casts it into the target field. On the phone
 * login, WeChat login, user agreement and privacy views it sets a debounced listener that passes
 * the clicked view to onClickedView. unbind nulls all seven fields again.
 */
package com.garvorix.diwang.control;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class SelectLoginActivity$$ViewBinder<T extends SelectLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The logo and the welcome text are only assigned; they get no listener.
    view = finder.findRequiredView(source, R.id.iv_login_logo, "field 'ivLoginLogo'");
    target.ivLoginLogo = finder.castView(view, R.id.iv_login_logo, "field 'ivLoginLogo'");
    view = finder.findRequiredView(source, R.id.tv_wel, "field 'tvWel'");
    target.tvWel = finder.castView(view, R.id.tv_wel, "field 'tvWel'");
    // The views given listeners here must stay in step with the case labels in onClickedView; a
    // view bound with a listener but missing from the switch does nothing when tapped.
    view = finder.findRequiredView(source, R.id.tv_login_phone, "field 'tvLoginPhone' and method 'onClickedView'");
    target.tvLoginPhone = finder.castView(view, R.id.tv_login_phone, "field 'tvLoginPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_weChat, "field 'tvLoginWeChat' and method 'onClickedView'");
    target.tvLoginWeChat = finder.castView(view, R.id.tv_login_weChat, "field 'tvLoginWeChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // agreeIb is assigned without a listener, so taps on it never reach onClickedView through this
    // binder.
    view = finder.findRequiredView(source, R.id.agree_ib, "field 'agreeIb'");
    target.agreeIb = finder.castView(view, R.id.agree_ib, "field 'agreeIb'");
    view = finder.findRequiredView(source, R.id.user_protifit_tv, "field 'userProtifitTv' and method 'onClickedView'");
    target.userProtifitTv = finder.castView(view, R.id.user_protifit_tv, "field 'userProtifitTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.private_protifit_tv, "field 'privateProtifitTv' and method 'onClickedView'");
    target.privateProtifitTv = finder.castView(view, R.id.private_protifit_tv, "field 'privateProtifitTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  /**
   * After unbind the fields are null, so the activity must not touch them until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.ivLoginLogo = null;
    target.tvWel = null;
    target.tvLoginPhone = null;
    target.tvLoginWeChat = null;
    target.agreeIb = null;
    target.userProtifitTv = null;
    target.privateProtifitTv = null;
  }
}
