/*
 * Finds each view of the car query screen by resource id, casts it to the type of the matching
 * field and stores it on the target activity. Clicks on eight of those views are all sent to the
 * activity's single onClickedView handler. bind needs the layout already in place: each lookup is
 * required, so a missing id or a view of the wrong type raises an error naming the field. unbind
 * later sets every field that bind filled back to null.
 */
package com.garvorix.diwang.activity.dwhome;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;
import com.garvorix.diwang.view.CircleProgressView;
import com.garvorix.diwang.view.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarQueryActivity$$ViewBinder<T extends CarQueryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A field with no click handler needs only one lookup and one cast, done inline.
        target.status = (StatusBarHeightView) finder.castView((View) finder.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'");
        // view is reused for each view that is both stored in a field and given a listener, so a
        // single lookup serves both steps.
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickedView'");
        target.back = (ImageButton) finder.castView(view, R.id.back, "field 'back'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not call onClickedView twice for the same press.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method, which tells the views apart by their id.
                target.onClickedView(v);
            }
        });
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.tvJxUrl = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_jx_url, "field 'tvJxUrl'"), R.id.tv_jx_url, "field 'tvJxUrl'");
        // The second input box is clickable as well as editable, because onClickedView opens a
        // type picker from it for some items.
        view = (View) finder.findRequiredView(source, R.id.tv_jx_url2, "field 'tvJxUrl2' and method 'onClickedView'");
        target.tvJxUrl2 = (EditText) finder.castView(view, R.id.tv_jx_url2, "field 'tvJxUrl2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue' and method 'onClickedView'");
        target.tvYue = (TextView) finder.castView(view, R.id.tv_yue, "field 'tvYue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onClickedView'");
        target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onClickedView'");
        target.tvCharge = (TextView) finder.castView(view, R.id.tv_charge, "field 'tvCharge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.tvBk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bk, "field 'tvBk'"), R.id.tv_bk, "field 'tvBk'");
        view = (View) finder.findRequiredView(source, R.id.tv_sp, "field 'tvSp' and method 'onClickedView'");
        target.tvSp = (TextView) finder.castView(view, R.id.tv_sp, "field 'tvSp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClickedView'");
        // The cast follows the field's declared type, TextView, so the view with this id in the
        // layout must be a TextView or a subclass of it.
        target.ivDel = (TextView) finder.castView(view, R.id.iv_del, "field 'ivDel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_jx, "field 'ivJx' and method 'onClickedView'");
        // This view is also cast to TextView, the type declared on the field.
        target.ivJx = (TextView) finder.castView(view, R.id.iv_jx, "field 'ivJx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.tilCl = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.til_cl, "field 'tilCl'"), R.id.til_cl, "field 'tilCl'");
        target.tvRes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_res, "field 'tvRes'"), R.id.tv_res, "field 'tvRes'");
        target.rvJx = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_jx, "field 'rvJx'"), R.id.rv_jx, "field 'rvJx'");
        // bottomLine needs no cast because its field is declared as a plain View.
        target.bottomLine = (View) finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        target.rvHistory = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_history, "field 'rvHistory'"), R.id.rv_history, "field 'rvHistory'");
        target.rvOther = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_other, "field 'rvOther'"), R.id.rv_other, "field 'rvOther'");
        target.conJx = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.con_jx, "field 'conJx'"), R.id.con_jx, "field 'conJx'");
        target.cancelIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cancel_iv, "field 'cancelIv'"), R.id.cancel_iv, "field 'cancelIv'");
        // CircleProgressView is the ring that downVideoPro drives from 0 to 100 while a video is
        // saved.
        target.proV = (CircleProgressView) finder.castView((View) finder.findRequiredView(source, R.id.pro_v, "field 'proV'"), R.id.pro_v, "field 'proV'");
        target.proTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pro_tv, "field 'proTv'"), R.id.pro_tv, "field 'proTv'");
        target.stsTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sts_tv, "field 'stsTv'"), R.id.sts_tv, "field 'stsTv'");
        target.dymicItemVdDownCl = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.dymic_item_vd_down_cl, "field 'dymicItemVdDownCl'"), R.id.dymic_item_vd_down_cl, "field 'dymicItemVdDownCl'");
        target.conRoot = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.con_root, "field 'conRoot'"), R.id.con_root, "field 'conRoot'");
        target.freshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'"), R.id.fresh_layout, "field 'freshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.status = null;
        target.back = null;
        target.title = null;
        target.tvJxUrl = null;
        target.tvJxUrl2 = null;
        target.tvYue = null;
        target.tvMoney = null;
        target.tvCharge = null;
        target.tvBk = null;
        target.tvSp = null;
        target.ivDel = null;
        target.ivJx = null;
        target.tilCl = null;
        target.tvRes = null;
        target.rvJx = null;
        target.bottomLine = null;
        target.rvHistory = null;
        target.rvOther = null;
        target.conJx = null;
        target.cancelIv = null;
        target.proV = null;
        target.proTv = null;
        target.stsTv = null;
        target.dymicItemVdDownCl = null;
        target.conRoot = null;
        target.freshLayout = null;

    }
}
