/*
 * Fills FontTownAdapter's annotated view fields from a source view and clears them again,
 * following ButterKnife's ViewBinder contract. bind looks up each id with findRequiredView, which
 * fails when the view is absent, and castView converts the view to the field's type. The quoted
 * field description is what names the field in those failures. unbind sets the same seven fields
 * back to null so the adapter stops referencing those views.
 */
package com.garvorix.diwang.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

/**
 * T is bounded by FontTownAdapter so the binder can write that class's package-private fields
 * directly from the same package.
 */
public class FontTownAdapter$$ViewBinder<T extends FontTownAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // One View variable is reused for every lookup. Each id and field description must stay in
        // step with the matching @Bind annotation in FontTownAdapter.
        View view;
        view = finder.findRequiredView(source, R.id.town_photo_iv, "field 'townPhotoIv'");
        target.townPhotoIv = finder.castView(view, R.id.town_photo_iv, "field 'townPhotoIv'");

        view = finder.findRequiredView(source, R.id.town_name, "field 'townName'");
        target.townName = finder.castView(view, R.id.town_name, "field 'townName'");

        view = finder.findRequiredView(source, R.id.fan_tv, "field 'fanTv'");
        target.fanTv = finder.castView(view, R.id.fan_tv, "field 'fanTv'");

        view = finder.findRequiredView(source, R.id.town_job, "field 'townJob'");
        target.townJob = finder.castView(view, R.id.town_job, "field 'townJob'");

        view = finder.findRequiredView(source, R.id.tv_fans_num, "field 'tvFansNum'");
        target.tvFansNum = finder.castView(view, R.id.tv_fans_num, "field 'tvFansNum'");

        view = finder.findRequiredView(source, R.id.follow_btn, "field 'followBtn'");
        target.followBtn = finder.castView(view, R.id.follow_btn, "field 'followBtn'");

        view = finder.findRequiredView(source, R.id.user_cl, "field 'userCl'");
        target.userCl = finder.castView(view, R.id.user_cl, "field 'userCl'");

    }

    @Override
    public void unbind(T target) {

        target.townPhotoIv = null;
        target.townName = null;
        target.fanTv = null;
        target.townJob = null;
        target.tvFansNum = null;
        target.followBtn = null;
        target.userCl = null;
    }
}
