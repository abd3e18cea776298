/*
 * Copies the view with id tv_type out of a bound source into a CarTypeAdapter's tvType field,
 * casting it to TextView, and clears that field again on unbind, following the ButterKnife
 * ViewBinder contract.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class CarTypeAdapter$$ViewBinder<T extends CarTypeAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the given field description if tv_type is absent from the
        // source.
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    }

    @Override
    public void unbind(T target) {
        target.tvType = null;
    }
}
