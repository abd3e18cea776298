/*
 * Binds NoticeActivity's back button and notice list from the layout, and clears both fields in
 * unbind. The back button's click reaches onClickedView through a debouncing listener, so rapid
 * repeat taps are ignored.
 */
package com.garvorix.diwang.activity.home.msg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The list lookup is required just like the back button, so binding fails if the id is
        // absent from the layout.
        view = finder.findRequiredView(source, R.id.rv_notice, "field 'rvNotice'");
        target.rvNotice = finder.castView(view, R.id.rv_notice, "field 'rvNotice'");
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.rvNotice = null;
    }
}
