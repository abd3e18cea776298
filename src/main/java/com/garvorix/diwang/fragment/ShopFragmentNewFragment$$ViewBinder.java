/*
 * Binds ShopFragmentNewFragment's five view fields: three icon buttons, the top layout and the
 * content frame. bind finds each view by id in source and casts it into its field; the quoted
 * description names the field in the error raised when a view is missing or has the wrong type.
 */
package com.garvorix.diwang.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class ShopFragmentNewFragment$$ViewBinder<T extends com.garvorix.diwang.fragment.ShopFragmentNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mIconText1, "field 'mIconText1'");
        target.mIconText1 = finder.castView(view, R.id.mIconText1, "field 'mIconText1'");
        view = finder.findRequiredView(source, R.id.mIconText2, "field 'mIconText2'");
        target.mIconText2 = finder.castView(view, R.id.mIconText2, "field 'mIconText2'");
        view = finder.findRequiredView(source, R.id.mIconText3, "field 'mIconText3'");
        target.mIconText3 = finder.castView(view, R.id.mIconText3, "field 'mIconText3'");
        view = finder.findRequiredView(source, R.id.top_cl, "field 'topCl'");
        target.topCl = finder.castView(view, R.id.top_cl, "field 'topCl'");
        view = finder.findRequiredView(source, R.id.home_content, "field 'homeContent'");
        target.homeContent = finder.castView(view, R.id.home_content, "field 'homeContent'");
    }

    /**
     * Runs from ButterKnife.unbind in the fragment's onDestroyView and sets the same five fields
     * to null.
     */
    @Override
    public void unbind(T target) {
        target.mIconText1 = null;
        target.mIconText2 = null;
        target.mIconText3 = null;
        target.topCl = null;
        target.homeContent = null;
    }
}
