/*
 * Connects JieXiAdapter's three TextView fields to views inside a given source. bind looks up each
 * id, fails if the view is missing, and casts it into the field; unbind sets the same fields back
 * to null.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class JieXiAdapter$$ViewBinder<T extends JieXiAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name only labels the error raised when this id is absent.
        view = finder.findRequiredView(source, R.id.tv_mx, "field 'tvMx'");
        target.tvMx = finder.castView(view, R.id.tv_mx, "field 'tvMx'");
        view = finder.findRequiredView(source, R.id.tv_img, "field 'tvImg'");
        target.tvImg = finder.castView(view, R.id.tv_img, "field 'tvImg'");
        view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
        target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    }

    @Override
    public void unbind(T target) {
        target.tvMx = null;
        target.tvImg = null;
        target.tvDetails = null;
    }
}
