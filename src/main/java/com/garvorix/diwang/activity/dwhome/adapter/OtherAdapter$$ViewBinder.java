/*
 * Connects OtherAdapter's four view fields to views inside a given source, in the order icon,
 * name, count line, container. bind finds each required id and casts it to the field's type, and
 * unbind sets all four back to null.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class OtherAdapter$$ViewBinder<T extends OtherAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail, naming the field given in the quoted label.
        view = finder.findRequiredView(source, R.id.iv_send_msg, "field 'ivSendMsg'");
        target.ivSendMsg = finder.castView(view, R.id.iv_send_msg, "field 'ivSendMsg'");
        view = finder.findRequiredView(source, R.id.tv_dx, "field 'tvDx'");
        target.tvDx = finder.castView(view, R.id.tv_dx, "field 'tvDx'");
        view = finder.findRequiredView(source, R.id.tv_msg_count, "field 'tvMsgCount'");
        target.tvMsgCount = finder.castView(view, R.id.tv_msg_count, "field 'tvMsgCount'");
        view = finder.findRequiredView(source, R.id.con_send_msg, "field 'conSendMsg'");
        // The explicit type argument makes castView return a ConstraintLayout, matching the type
        // of conSendMsg.
        target.conSendMsg = finder.<ConstraintLayout>castView(view, R.id.con_send_msg, "field 'conSendMsg'");
    }

    @Override
    public void unbind(T target) {
        target.ivSendMsg = null;
        target.tvDx = null;
        target.tvMsgCount = null;
        target.conSendMsg = null;
    }
}
