/*
 * Looks up each view that the fragment's @Bind fields name, by resource ID, casts it into the
 * matching field on the target, and sets those six fields back to null in unbind. bind must run
 * before the fragment touches its views. After unbind the fields are null, and httpList's msg_rv
 * check relies on that.
 */
package com.garvorix.diwang.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class MsgFragmentNew$$ViewBinder<T extends com.garvorix.diwang.fragment.MsgFragmentNew> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails for an ID that is missing from the layout, and the quoted text names
    // the field in that failure message.
    view = finder.findRequiredView(source, R.id.msg_til_tv, "field 'msg_til_tv'");
    target.msg_til_tv = finder.castView(view, R.id.msg_til_tv, "field 'msg_til_tv'");
    view = finder.findRequiredView(source, R.id.msg_til_rv, "field 'msg_til_rv'");
    target.msg_til_rv = finder.castView(view, R.id.msg_til_rv, "field 'msg_til_rv'");
    view = finder.findRequiredView(source, R.id.msg_rv, "field 'msg_rv'");
    target.msg_rv = finder.castView(view, R.id.msg_rv, "field 'msg_rv'");
    // This one view is both a field and a click target, so the listener is attached before the
    // next lookup reuses the variable.
    view = finder.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onClickedView'");
    target.ivSet = finder.castView(view, R.id.iv_set, "field 'ivSet'");
    // DebouncingOnClickListener ignores rapid repeat clicks and passes each accepted click to
    // onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.fan_zanwu_cl, "field 'fanZanwuCl'");
    target.fanZanwuCl = finder.castView(view, R.id.fan_zanwu_cl, "field 'fanZanwuCl'");
    view = finder.findRequiredView(source, R.id.banner_1, "field 'banner1'");
    target.banner1 = finder.castView(view, R.id.banner_1, "field 'banner1'");
  }

  @Override
  public void unbind(T target) {
    target.msg_til_tv = null;
    target.msg_til_rv = null;
    target.msg_rv = null;
    target.ivSet = null;
    target.fanZanwuCl = null;
    target.banner1 = null;
  }
}
