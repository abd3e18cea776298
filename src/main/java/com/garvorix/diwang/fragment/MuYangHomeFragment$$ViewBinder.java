/*
 * Butter Knife binder for MuYangHomeFragment. bind looks up each of the five views by id inside
 * source through the Finder, casts it to the field's type and stores it on the target, and the
 * quoted field name labels the error if the layout lacks that id. unbind clears the same five
 * fields so the fragment stops holding its views.
 */
package com.garvorix.diwang.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.linling.mylibrary.widget.TopIconText;
import com.garvorix.diwang.R;

public class MuYangHomeFragment$$ViewBinder<T extends MuYangHomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_content, "field 'home_content'");
        target.home_content = finder.castView(view, R.id.home_content, "field 'home_content'");
        view = finder.findRequiredView(source, R.id.mIconText2, "field 'mIconText2'");
        target.mIconText2 = finder.castView(view, R.id.mIconText2, "field 'mIconText2'");
        view = finder.findRequiredView(source, R.id.mIconText3, "field 'mIconText3'");
        target.mIconText3 = finder.castView(view, R.id.mIconText3, "field 'mIconText3'");
        view = finder.findRequiredView(source, R.id.search_ib, "field 'search_ib'");
        target.search_ib = finder.castView(view, R.id.search_ib, "field 'search_ib'");
        view = finder.findRequiredView(source, R.id.go_loc_ib, "field 'go_loc_ib'");
        target.go_loc_ib = finder.castView(view, R.id.go_loc_ib, "field 'go_loc_ib'");
    }

    /**
     * Must stay in step with bind: every field set there is nulled here.
     */
    @Override
    public void unbind(T target) {
        target.home_content = null;
        target.mIconText2 = null;
        target.mIconText3 = null;
        target.search_ib = null;
        target.go_loc_ib = null;
    }
}
