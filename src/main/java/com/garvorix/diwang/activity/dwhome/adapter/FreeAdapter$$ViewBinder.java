/*
 * Binds four views of a FreeAdapter item layout to the matching fields of the target and releases
 * them again. bind looks up each id in source, casts the view to the field's declared type and
 * assigns it. unbind sets the same four fields back to null so the views are no longer referenced.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class FreeAdapter$$ViewBinder<T extends FreeAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the given description if an id is absent, so each of these
        // four ids must exist in the source layout.
        view = finder.findRequiredView(source, R.id.iv_send_msg, "field 'ivSendMsg'");
        target.ivSendMsg = finder.castView(view, R.id.iv_send_msg, "field 'ivSendMsg'");
        view = finder.findRequiredView(source, R.id.tv_dx, "field 'tvDx'");
        target.tvDx = finder.castView(view, R.id.tv_dx, "field 'tvDx'");
        view = finder.findRequiredView(source, R.id.tv_msg_count, "field 'tvMsgCount'");
        target.tvMsgCount = finder.castView(view, R.id.tv_msg_count, "field 'tvMsgCount'");
        view = finder.findRequiredView(source, R.id.con_send_msg, "field 'conSendMsg'");
        target.conSendMsg = finder.castView(view, R.id.con_send_msg, "field 'conSendMsg'");
    }

    @Override
    public void unbind(T target) {
        target.ivSendMsg = null;
        target.tvDx = null;
        target.tvMsgCount = null;
        target.conSendMsg = null;
    }
}
