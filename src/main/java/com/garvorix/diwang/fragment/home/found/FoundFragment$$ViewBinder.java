/*
 * Connects FoundFragment's views at bind time. Nine required views are looked up by id in source
 * and cast into the target's fields. Six of them (the two search texts and the four icon tabs)
 * also get a click listener that passes the clicked view to onClickedView. unbind sets all nine
 * fields back to null, and findRequiredView fails the bind when an id is missing, using the
 * description string to name the field and method involved.
 */
package com.garvorix.diwang.fragment.home.found;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.linling.mylibrary.widget.TopIconText;
import com.garvorix.diwang.R;
import com.garvorix.diwang.view.CustomViewPager;

public class FoundFragment$$ViewBinder<T extends FoundFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.dymic_vp = (CustomViewPager) finder.castView((View) finder.findRequiredView(source, R.id.dymic_vp, "field 'dymic_vp'"), R.id.dymic_vp, "field 'dymic_vp'");
    // One local view is reused for each view that needs both a field and a listener, so each
    // listener is set right after its own lookup.
    View view;
    view = (View) finder.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onClickedView'");
    target.searchTv = (TextView) finder.castView(view, R.id.search_tv, "field 'searchTv'");
    // DebouncingOnClickListener drops clicks that arrive before it enables itself again on the
    // next main-thread post, so a quick double tap calls onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClickedView'");
    target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.conSearch = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.con_search, "field 'conSearch'"), R.id.con_search, "field 'conSearch'");
    view = (View) finder.findRequiredView(source, R.id.mIconYh, "field 'mIconYh' and method 'onClickedView'");
    target.mIconYh = (TopIconText) finder.castView(view, R.id.mIconYh, "field 'mIconYh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mIconXz, "field 'mIconXz' and method 'onClickedView'");
    target.mIconXz = (TopIconText) finder.castView(view, R.id.mIconXz, "field 'mIconXz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mIconZp, "field 'mIconZp' and method 'onClickedView'");
    target.mIconZp = (TopIconText) finder.castView(view, R.id.mIconZp, "field 'mIconZp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mIconLp, "field 'mIconLp' and method 'onClickedView'");
    target.mIconLp = (TopIconText) finder.castView(view, R.id.mIconLp, "field 'mIconLp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // conTitle, like dymic_vp and conSearch, gets only a field and no listener.
    target.conTitle = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.con_title, "field 'conTitle'"), R.id.con_title, "field 'conTitle'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same nine fields that bind filled.
    target.dymic_vp = null;
    target.searchTv = null;
    target.tvSearch = null;
    target.conSearch = null;
    target.mIconYh = null;
    target.mIconXz = null;
    target.mIconZp = null;
    target.mIconLp = null;
    target.conTitle = null;
  }
}
