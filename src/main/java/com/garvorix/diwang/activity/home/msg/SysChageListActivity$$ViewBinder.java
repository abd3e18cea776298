/*
 * Binds the four views SysChageListActivity uses for its paged list: the back button, the list,
 * the empty-state layout and the pull-to-refresh container. Each is looked up by id and cast to
 * its field's type. The back button's click goes to onViewClicked through a debouncing listener,
 * and unbind clears every field to null.
 */
package com.garvorix.diwang.activity.home.msg;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class SysChageListActivity$$ViewBinder<T extends SysChageListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining lookups only assign fields; none of them gets a listener.
        view = finder.findRequiredView(source, R.id.fan_rv, "field 'fan_rv'");
        target.fan_rv = finder.castView(view, R.id.fan_rv, "field 'fan_rv'");
        view = finder.findRequiredView(source, R.id.fan_zanwu_cl, "field 'fan_zanwu_cl'");
        target.fan_zanwu_cl = finder.castView(view, R.id.fan_zanwu_cl, "field 'fan_zanwu_cl'");
        view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
        target.srl = finder.castView(view, R.id.srl, "field 'srl'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.fan_rv = null;
        target.fan_zanwu_cl = null;
        target.srl = null;
    }
}
