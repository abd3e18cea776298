/*
 * Connects HuDongActivity's view fields to its inflated layout. bind looks up each id in the
 * source, casts the view to the field's declared type and stores it on the target. unbind sets the
 * same six fields back to null so the activity no longer holds the views. The back button also
 * gets a click listener that forwards to the activity's clickedView.
 */
package com.garvorix.diwang.activity.home.msg;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.xtablayout.XTabLayout;
import com.garvorix.diwang.R;

public class HuDongActivity$$ViewBinder<T extends HuDongActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView requires the id to be present in the layout, and the message names the
        // field and method so a missing view can be traced.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'clickedView'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickedView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.my_tab, "field 'my_tab'");
        target.my_tab = finder.castView(view, R.id.my_tab, "field 'my_tab'");
        view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
        target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        // line is declared as a plain View, so it needs no cast.
        target.line = view;
        view = finder.findRequiredView(source, R.id.my_content, "field 'myContent'");
        target.myContent = finder.castView(view, R.id.my_content, "field 'myContent'");
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.my_tab = null;
        target.rlHead = null;
        target.line = null;
        target.myContent = null;
    }
}
