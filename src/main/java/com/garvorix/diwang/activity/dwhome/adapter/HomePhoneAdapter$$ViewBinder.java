/*
 * Binds four views of a HomePhoneAdapter item layout to the target's fields and releases them.
 * bind finds each id in source, casts the view to the declared field type and stores it. unbind
 * resets those four fields to null.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class HomePhoneAdapter$$ViewBinder<T extends HomePhoneAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is missing, so each of
        // the four ids must be present in the bound layout.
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
