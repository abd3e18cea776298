/*
 * Binds the views of a ShopFragment3 to its fields. Each required view is looked up by resource id
 * and cast into the matching field. Four image views also get a click listener that forwards to
 * the fragment's onClickedView. unbind then nulls every field that bind set, so the fragment keeps
 * no view references after teardown.
 */
package com.garvorix.diwang.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class ShopFragment3$$ViewBinder<T extends ShopFragment3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each castView uses the view found just before it, so a
    // lookup and its cast must stay paired.
    View view;
    // findRequiredView fails when the id is missing from source. The description string names the
    // field (and method, where there is one) in that failure message.
    view = finder.findRequiredView(source, R.id.iv_bg1, "field 'ivBg1'");
    target.ivBg1 = finder.castView(view, R.id.iv_bg1, "field 'ivBg1'");
    view = finder.findRequiredView(source, R.id.iv_sj_im, "field 'ivSjIm' and method 'onClickedView'");
    target.ivSjIm = finder.castView(view, R.id.iv_sj_im, "field 'ivSjIm'");
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. A double tap
    // therefore reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_im_count, "field 'tvImCount'");
    target.tvImCount = finder.castView(view, R.id.tv_im_count, "field 'tvImCount'");
    view = finder.findRequiredView(source, R.id.iv_mm_center, "field 'ivMmCenter'");
    target.ivMmCenter = finder.castView(view, R.id.iv_mm_center, "field 'ivMmCenter'");
    view = finder.findRequiredView(source, R.id.iv_tan, "field 'ivTan'");
    target.ivTan = finder.castView(view, R.id.iv_tan, "field 'ivTan'");
    // The description mentions the method as well as the field, because this view is both stored
    // and wired to onClickedView.
    view = finder.findRequiredView(source, R.id.iv_yindao, "field 'ivYindao' and method 'onClickedView'");
    target.ivYindao = finder.castView(view, R.id.iv_yindao, "field 'ivYindao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bt, "field 'ivBt' and method 'onClickedView'");
    target.ivBt = finder.castView(view, R.id.iv_bt, "field 'ivBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_rule, "field 'ivRule' and method 'onClickedView'");
    target.ivRule = finder.castView(view, R.id.iv_rule, "field 'ivRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_shop, "field 'rvShop'");
    target.rvShop = finder.castView(view, R.id.rv_shop, "field 'rvShop'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.con_head, "field 'conHead'");
    target.conHead = finder.castView(view, R.id.con_head, "field 'conHead'");
    // srl is the last lookup. If any id earlier in the chain is missing, bind stops there and the
    // fields after it stay unset.
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = finder.castView(view, R.id.srl, "field 'srl'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the fragment's async callbacks detect a destroyed view, for example
    // the rvShop null check in the list request.
    target.ivBg1 = null;
    target.ivSjIm = null;
    target.tvImCount = null;
    target.ivMmCenter = null;
    target.ivTan = null;
    target.ivYindao = null;
    target.ivBt = null;
    target.ivRule = null;
    target.rvShop = null;
    target.tvEmpty = null;
    target.conHead = null;
    target.srl = null;
  }
}
