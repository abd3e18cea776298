/*
 * Connects a DymicFragment to its layout. bind looks up twelve views by id in source, casts each
 * to its field's type and stores it on the target. It also attaches click listeners to eight of
 * those views, and every listener forwards to the target's onClickedView. unbind clears the same
 * twelve fields, so the fragment holds no views afterwards. bind must run before any fragment code
 * reads those fields.
 */
package com.garvorix.diwang.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.linling.mylibrary.widget.TopIconText;
import com.garvorix.diwang.R;
import com.garvorix.diwang.view.CustomViewPager;
import com.stx.xhb.xbanner.XBanner;

@SuppressWarnings("unchecked, AccessStaticViaInstance")
public class DymicFragment$$ViewBinder<T extends DymicFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description when the id is absent from source. A
        // layout missing any of these ids therefore stops binding here instead of leaving a null
        // field.
        target.til_rv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.til_rv, "field 'til_rv'"), R.id.til_rv, "field 'til_rv'");
        target.dymic_vp = (CustomViewPager) finder.castView((View) finder.findRequiredView(source, R.id.dymic_vp, "field 'dymic_vp'"), R.id.dymic_vp, "field 'dymic_vp'");
        target.update_count_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.update_count_tv, "field 'update_count_tv'"), R.id.update_count_tv, "field 'update_count_tv'");
        // The description names both the field and the click method, so a missing view is reported
        // against both of its uses.
        View view = (View) finder.findRequiredView(source, R.id.mIconGz, "field 'mIconGz' and method 'onClickedView'");
        target.mIconGz = (TopIconText) finder.castView(view, R.id.mIconGz, "field 'mIconGz'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mIconTj, "field 'mIconTj' and method 'onClickedView'");
        target.mIconTj = (TopIconText) finder.castView(view, R.id.mIconTj, "field 'mIconTj'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mIconSp, "field 'mIconSp' and method 'onClickedView'");
        target.mIconSp = (TopIconText) finder.castView(view, R.id.mIconSp, "field 'mIconSp'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mIconImg, "field 'mIconImg' and method 'onClickedView'");
        target.mIconImg = (TopIconText) finder.castView(view, R.id.mIconImg, "field 'mIconImg'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mIconTxt, "field 'mIconTxt' and method 'onClickedView'");
        target.mIconTxt = (TopIconText) finder.castView(view, R.id.mIconTxt, "field 'mIconTxt'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // The id iv_fabu and the field ivFabu differ in spelling, and the description uses the
        // field name.
        view = (View) finder.findRequiredView(source, R.id.iv_fabu, "field 'ivFabu' and method 'onClickedView'");
        target.ivFabu = (ImageView) finder.castView(view, R.id.iv_fabu, "field 'ivFabu'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // banner1 gets no click listener here; the fragment sets per-item clicks itself in
        // initBanner.
        target.banner1 = (XBanner) finder.castView((View) finder.findRequiredView(source, R.id.banner_1, "field 'banner1'"), R.id.banner_1, "field 'banner1'");
        view = (View) finder.findRequiredView(source, R.id.iv_xj, "field 'ivXj' and method 'onClickedView'");
        target.ivXj = (ImageButton) finder.castView(view, R.id.iv_xj, "field 'ivXj'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickedView'");
        target.ivClose = (ImageButton) finder.castView(view, R.id.iv_close, "field 'ivClose'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    /**
     * Nulls each field that bind assigned. No fragment code should touch these fields again until
     * bind runs once more.
     */
    @Override
    public void unbind(T target) {
        target.til_rv = null;
        target.dymic_vp = null;
        target.update_count_tv = null;
        target.mIconGz = null;
        target.mIconTj = null;
        target.mIconSp = null;
        target.mIconImg = null;
        target.mIconTxt = null;
        target.ivFabu = null;
        target.banner1 = null;
        target.ivXj = null;
        target.ivClose = null;
    }
}
