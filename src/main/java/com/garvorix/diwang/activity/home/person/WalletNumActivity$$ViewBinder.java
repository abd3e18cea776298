/*
 * Binds WalletNumActivity's layout views to its fields and sends clicks on four views to its
 * single onViewClicked method. bind finds each view by id in source, casts it into the target
 * field, and gives each clickable view a DebouncingOnClickListener that forwards the click. unbind
 * nulls the same fields. bind needs the layout already inflated, so the activity calls
 * ButterKnife.bind right after setContentView.
 */
package com.garvorix.diwang.activity.home.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class WalletNumActivity$$ViewBinder<T extends WalletNumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that needs both a field and a click listener, so the
    // listener is attached to the view just looked up.
    View view;
    // findRequiredView throws when the id is missing from the inflated layout, so a renamed or
    // removed view fails here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.back_tv, "field 'back_tv' and method 'onViewClicked'");
    target.back_tv = finder.castView(view, R.id.back_tv, "field 'back_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zffs_iv = finder.castView(finder.<View>findRequiredView(source, R.id.zffs_iv, "field 'zffs_iv'"), R.id.zffs_iv, "field 'zffs_iv'");
    target.zffs_tv = finder.castView(finder.<View>findRequiredView(source, R.id.zffs_tv, "field 'zffs_tv'"), R.id.zffs_tv, "field 'zffs_tv'");
    target.qian_til_tv = finder.castView(finder.<View>findRequiredView(source, R.id.qian_til_tv, "field 'qian_til_tv'"), R.id.qian_til_tv, "field 'qian_til_tv'");
    target.qian_et = finder.castView(finder.<View>findRequiredView(source, R.id.qian_et, "field 'qian_et'"), R.id.qian_et, "field 'qian_et'");
    view = finder.findRequiredView(source, R.id.comit_tv, "field 'comit_tv' and method 'onViewClicked'");
    target.comit_tv = finder.castView(view, R.id.comit_tv, "field 'comit_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.con_sel, "field 'conSel' and method 'onViewClicked'");
    target.conSel = finder.castView(view, R.id.con_sel, "field 'conSel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // payway_ib gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.payway_ib, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the seven bound fields are cleared; the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.back_tv = null;
    target.zffs_iv = null;
    target.zffs_tv = null;
    target.qian_til_tv = null;
    target.qian_et = null;
    target.comit_tv = null;
    target.conSel = null;
  }
}
