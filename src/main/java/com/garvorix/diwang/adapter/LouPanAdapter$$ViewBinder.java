/*
 * Binds the six view fields of a LouPanAdapter to views looked up by resource id in a given
 * source, and clears them again. bind finds each id with findRequiredView, whose description
 * string names the field in the error raised when the view is absent. It then casts the view to
 * the field's declared type. unbind nulls the same six fields, so bind must run before the fields
 * are read.
 */
package com.garvorix.diwang.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvorix.diwang.R;

public class LouPanAdapter$$ViewBinder<T extends LouPanAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.userPhotoIv = finder.castView((View) finder.findRequiredView(source, R.id.user_photo_iv, "field 'userPhotoIv'"), R.id.user_photo_iv, "field 'userPhotoIv'");
    target.tvShequName = finder.castView((View) finder.findRequiredView(source, R.id.tv_shequ_name, "field 'tvShequName'"), R.id.tv_shequ_name, "field 'tvShequName'");
    target.tvHuxing = finder.castView((View) finder.findRequiredView(source, R.id.tv_huxing, "field 'tvHuxing'"), R.id.tv_huxing, "field 'tvHuxing'");
    target.tvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.panPriceTv = finder.castView((View) finder.findRequiredView(source, R.id.pan_price_tv, "field 'panPriceTv'"), R.id.pan_price_tv, "field 'panPriceTv'");
    target.userCl = finder.castView((View) finder.findRequiredView(source, R.id.user_cl, "field 'userCl'"), R.id.user_cl, "field 'userCl'");
  }

  /**
   * Nulls every field that bind assigned, dropping the adapter's references to the views.
   */
  @Override public void unbind(T target) {
    target.userPhotoIv = null;
    target.tvShequName = null;
    target.tvHuxing = null;
    target.tvAddress = null;
    target.panPriceTv = null;
    target.userCl = null;
  }
}
