/*
 * Binds four views of a HomeZhenChaAdapter item layout to the target's fields. bind looks up each
 * id in source, casts the view to the field type and assigns it. unbind clears the four fields
 * again.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class HomeZhenChaAdapter$$ViewBinder<T extends HomeZhenChaAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with the given field description, so
        // iv_send_msg, tv_dx, tv_msg_count and con_send_msg must all exist.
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
