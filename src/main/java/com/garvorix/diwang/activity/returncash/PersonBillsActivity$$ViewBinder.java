/*
 * Connects PersonBillsActivity's view fields and click handling to an inflated layout. bind looks
 * up each required view in source by its id, casts it to the field's declared type and stores it
 * on the target. For the seven clickable ids it also attaches a listener that forwards the click
 * to target.onClickedView, which picks the action by view id. unbind clears the same 23 fields, so
 * any code that reads those fields after unbind gets null.
 */
package com.garvorix.diwang.activity.returncash;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;
import com.garvorix.diwang.view.CircleProgressView;
import com.stx.xhb.xbanner.XBanner;

public class PersonBillsActivity$$ViewBinder<T extends PersonBillsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every id that gets both a field and a listener, because the listener
        // must go on the same view that was cast into the field.
        View view;
        // The description string names the field and the method. ButterKnife puts it in the error
        // it throws when the id is absent from the layout, so a missing view fails here rather
        // than later as a null field.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // dispatched. A quick double tap on back therefore reaches onClickedView, and finish, only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onClickedView'");
        target.ivHelp = finder.castView(view, R.id.iv_help, "field 'ivHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        // Fields without a click handler are found and cast in one expression. castView reports
        // the field description if the layout's view does not match the field type, for example an
        // ImageView bound to a TextView field.
        target.tvIndex = finder.castView(finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'"), R.id.tv_index, "field 'tvIndex'");
        target.tvShopName = finder.castView(finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
        target.tvLabel = finder.castView(finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'"), R.id.tv_label, "field 'tvLabel'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClickedView'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClickedView'");
        target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClickedView'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.conHead = finder.castView(finder.findRequiredView(source, R.id.con_head, "field 'conHead'"), R.id.con_head, "field 'conHead'");
        view = finder.findRequiredView(source, R.id.tv_youhui, "field 'tvYouhui' and method 'onClickedView'");
        target.tvYouhui = finder.castView(view, R.id.tv_youhui, "field 'tvYouhui'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        // yhBg and cpBg are declared as plain View, so the found view is stored without castView.
        target.yhBg = finder.findRequiredView(source, R.id.yh_bg, "field 'yhBg'");
        view = finder.findRequiredView(source, R.id.tv_cp, "field 'tvCp' and method 'onClickedView'");
        target.tvCp = finder.castView(view, R.id.tv_cp, "field 'tvCp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.cpBg = finder.findRequiredView(source, R.id.cp_bg, "field 'cpBg'");
        target.conTab = finder.castView(finder.findRequiredView(source, R.id.con_tab, "field 'conTab'"), R.id.con_tab, "field 'conTab'");
        target.frameLayout = finder.castView(finder.findRequiredView(source, R.id.fl_content, "field 'frameLayout'"), R.id.fl_content, "field 'frameLayout'");
        target.cancelIv = finder.castView(finder.findRequiredView(source, R.id.cancel_iv, "field 'cancelIv'"), R.id.cancel_iv, "field 'cancelIv'");
        target.pro_v = finder.castView(finder.findRequiredView(source, R.id.pro_v, "field 'pro_v'"), R.id.pro_v, "field 'pro_v'");
        target.pro_tv = finder.castView(finder.findRequiredView(source, R.id.pro_tv, "field 'pro_tv'"), R.id.pro_tv, "field 'pro_tv'");
        target.sts_tv = finder.castView(finder.findRequiredView(source, R.id.sts_tv, "field 'sts_tv'"), R.id.sts_tv, "field 'sts_tv'");
        target.vd_up_cl = finder.castView(finder.findRequiredView(source, R.id.vd_up_cl, "field 'vd_up_cl'"), R.id.vd_up_cl, "field 'vd_up_cl'");
        target.conRoot = finder.castView(finder.findRequiredView(source, R.id.con_root, "field 'conRoot'"), R.id.con_root, "field 'conRoot'");
        target.bill_nsv = finder.castView(finder.findRequiredView(source, R.id.bill_nsv, "field 'bill_nsv'"), R.id.bill_nsv, "field 'bill_nsv'");
        target.banner1 = finder.castView(finder.findRequiredView(source, R.id.banner_1, "field 'banner1'"), R.id.banner_1, "field 'banner1'");
    }

    /**
     * The listeners set in bind stay on the views and still hold the target. Clearing the fields
     * only stops the target from reaching the views.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.ivHelp = null;
        target.tvIndex = null;
        target.tvShopName = null;
        target.tvLabel = null;
        target.tvAddress = null;
        target.ivPhone = null;
        target.tvTime = null;
        target.conHead = null;
        target.tvYouhui = null;
        target.yhBg = null;
        target.tvCp = null;
        target.cpBg = null;
        target.conTab = null;
        target.frameLayout = null;
        target.cancelIv = null;
        target.pro_v = null;
        target.pro_tv = null;
        target.sts_tv = null;
        target.vd_up_cl = null;
        target.conRoot = null;
        target.bill_nsv = null;
        target.banner1 = null;
    }
}
