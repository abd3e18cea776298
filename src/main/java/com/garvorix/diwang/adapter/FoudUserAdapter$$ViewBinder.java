/*
 * Fills the six annotated view fields of FoudUserAdapter from a source view and clears them,
 * following ButterKnife's ViewBinder contract. Each id is looked up with findRequiredView, which
 * fails when the view is absent, and castView casts it to the field's type. The quoted field text
 * names the field in those failures. unbind nulls the same fields so the adapter drops its view
 * references.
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
 * The FoudUserAdapter bound lets this binder assign that class's package-private fields directly
 * from the same package.
 */
public class FoudUserAdapter$$ViewBinder<T extends FoudUserAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup must keep matching the id in FoudUserAdapter's @Bind annotations, e.g.
        // follow_btn for followBtn.
        View view;
        view = finder.findRequiredView(source, R.id.user_photo_iv, "field 'userPhotoIv'");
        target.userPhotoIv = finder.castView(view, R.id.user_photo_iv, "field 'userPhotoIv'");

        view = finder.findRequiredView(source, R.id.user_name_tv, "field 'userNameTv'");
        target.userNameTv = finder.castView(view, R.id.user_name_tv, "field 'userNameTv'");

        view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
        target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");

        view = finder.findRequiredView(source, R.id.tv_jianjie, "field 'tvJianjie'");
        target.tvJianjie = finder.castView(view, R.id.tv_jianjie, "field 'tvJianjie'");

        view = finder.findRequiredView(source, R.id.follow_btn, "field 'followBtn'");
        target.followBtn = finder.castView(view, R.id.follow_btn, "field 'followBtn'");

        view = finder.findRequiredView(source, R.id.user_cl, "field 'userCl'");
        target.userCl = finder.castView(view, R.id.user_cl, "field 'userCl'");

    }

    @Override
    public void unbind(T target) {

        target.userPhotoIv = null;
        target.userNameTv = null;
        target.ivSex = null;
        target.tvJianjie = null;
        target.followBtn = null;
        target.userCl = null;
    }
}
