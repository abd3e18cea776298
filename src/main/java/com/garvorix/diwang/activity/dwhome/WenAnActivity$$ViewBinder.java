/*
 * Connects the views of a WenAnActivity layout to the activity's fields and sends clicks from four
 * of them to its onClickedView method. bind looks up each id in the given source through the
 * finder, casts the view to the field's type and stores it on the target. unbind later clears the
 * same thirteen fields. bind must run before the activity reads any of these fields.
 */
package com.garvorix.diwang.activity.dwhome;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

public class WenAnActivity$$ViewBinder<T extends WenAnActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with an error naming the quoted field when the id is not in the
		// source. A layout missing any of these ids therefore stops binding at that point rather
		// than leaving a null field.
		view = (View) finder.findRequiredView(source, R.id.status, "field 'status'");
		target.status = finder.castView(view, R.id.status, "field 'status'");

		view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickedView'");
		target.back = finder.castView(view, R.id.back, "field 'back'");
		// DebouncingOnClickListener passes a click on only if no other debounced click was just
		// handled, so a quick double tap reaches onClickedView once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.onClickedView(v);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");

		// onClickedView has no case for et_content, so a tap on the text field goes through the
		// switch and does nothing.
		view = (View) finder.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onClickedView'");
		target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.onClickedView(v);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.dtl_len_tv, "field 'dtlLenTv'");
		target.dtlLenTv = finder.castView(view, R.id.dtl_len_tv, "field 'dtlLenTv'");

		view = (View) finder.findRequiredView(source, R.id.con_content, "field 'conContent'");
		target.conContent = finder.castView(view, R.id.con_content, "field 'conContent'");

		view = (View) finder.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onClickedView'");
		target.ivCopy = finder.castView(view, R.id.iv_copy, "field 'ivCopy'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.onClickedView(v);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.iv_jx, "field 'ivJx' and method 'onClickedView'");
		target.ivJx = finder.castView(view, R.id.iv_jx, "field 'ivJx'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.onClickedView(v);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.til_cl, "field 'tilCl'");
		target.tilCl = finder.castView(view, R.id.til_cl, "field 'tilCl'");

		view = (View) finder.findRequiredView(source, R.id.tv_res, "field 'tvRes'");
		target.tvRes = finder.castView(view, R.id.tv_res, "field 'tvRes'");

		view = (View) finder.findRequiredView(source, R.id.rv_jx, "field 'rvJx'");
		target.rvJx = finder.castView(view, R.id.rv_jx, "field 'rvJx'");

		view = (View) finder.findRequiredView(source, R.id.rv_other, "field 'rvOther'");
		target.rvOther = finder.castView(view, R.id.rv_other, "field 'rvOther'");

		view = (View) finder.findRequiredView(source, R.id.con_jx, "field 'conJx'");
		target.conJx = finder.castView(view, R.id.con_jx, "field 'conJx'");
	}

	@Override
	public void unbind(T target) {
		// Setting every bound field to null drops the activity's references to its views. The
		// click listeners set in bind stay on the views themselves.
		target.status = null;
		target.back = null;
		target.title = null;
		target.etContent = null;
		target.dtlLenTv = null;
		target.conContent = null;
		target.ivCopy = null;
		target.ivJx = null;
		target.tilCl = null;
		target.tvRes = null;
		target.rvJx = null;
		target.rvOther = null;
		target.conJx = null;
	}
}
