/*
 * Connects HomeFragmentDw to its inflated layout through ButterKnife's Finder API. bind looks up
 * each of 32 views by id in the source, casts it to the type of the matching fragment field and
 * stores it there. Seven of those views also get a debouncing click listener, and each listener
 * forwards the clicked view to the fragment's single onClickedView, which tells them apart by id.
 * unbind sets the same 32 fields back to null. bind has to run before the fragment touches any of
 * these fields, and unbind has to run once the view hierarchy is gone.
 */
package com.garvorix.diwang.fragment.home;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The bound type is generic so that the same binder also serves subclasses of HomeFragmentDw. It
 * writes the fragment's package-private fields directly, which works because both classes live in
 * the same package.
 */
public class HomeFragmentDw$$ViewBinder<T extends HomeFragmentDw> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs one lookup for each field, in a fixed order. The first view that is missing from the
     * layout aborts the call, and any fields later in the sequence are left unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, so a listener has to be attached right after
        // its own lookup and before the next one overwrites view.
        View view;
        // findRequiredView fails, rather than returning null, when the id is absent. The
        // description string is the text ButterKnife puts into that error. Here it names both the
        // field and the click method.
        view = finder.findRequiredView(source, R.id.iv_home_head, "field 'ivHomeHead' and method 'onClickedView'");
        target.ivHomeHead = finder.castView(view, R.id.iv_home_head, "field 'ivHomeHead'");
        // DebouncingOnClickListener collapses rapid repeated taps into a single doClick. This
        // keeps one fast double tap from starting the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is captured final, so the listener keeps a reference to the fragment for
                // as long as the view holds the listener.
                target.onClickedView(clickedView);
            }
        });
        // Views with no click binding only get the lookup and cast. Their description string names
        // the field alone.
        view = finder.findRequiredView(source, R.id.iv_tj, "field 'ivTj'");
        target.ivTj = finder.castView(view, R.id.iv_tj, "field 'ivTj'");
        view = finder.findRequiredView(source, R.id.tv_sy, "field 'tvSy'");
        target.tvSy = finder.castView(view, R.id.tv_sy, "field 'tvSy'");
        view = finder.findRequiredView(source, R.id.tv_use_count, "field 'tvUseCount'");
        target.tvUseCount = finder.castView(view, R.id.tv_use_count, "field 'tvUseCount'");
        view = finder.findRequiredView(source, R.id.iv_mf, "field 'ivMf'");
        target.ivMf = finder.castView(view, R.id.iv_mf, "field 'ivMf'");
        // The iv_qsy image both fills ivQsy and routes taps to onClickedView. There, its branch
        // opens the screen for the recommended item.
        view = finder.findRequiredView(source, R.id.iv_qsy, "field 'ivQsy' and method 'onClickedView'");
        target.ivQsy = finder.castView(view, R.id.iv_qsy, "field 'ivQsy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_enter, "field 'ivEnter'");
        target.ivEnter = finder.castView(view, R.id.iv_enter, "field 'ivEnter'");
        view = finder.findRequiredView(source, R.id.iv_hysm, "field 'ivHysm'");
        target.ivHysm = finder.castView(view, R.id.iv_hysm, "field 'ivHysm'");
        view = finder.findRequiredView(source, R.id.iv_kaitong, "field 'ivKaitong'");
        target.ivKaitong = finder.castView(view, R.id.iv_kaitong, "field 'ivKaitong'");
        view = finder.findRequiredView(source, R.id.con_head2, "field 'conHead2'");
        target.conHead2 = finder.castView(view, R.id.con_head2, "field 'conHead2'");
        view = finder.findRequiredView(source, R.id.tv_mf, "field 'tvMf'");
        target.tvMf = finder.castView(view, R.id.tv_mf, "field 'tvMf'");
        // The tv_more, tv_more_ff, tv_more_che, tv_more_phone and tv_more_zhencha links all share
        // the same forwarding pattern. onClickedView maps each id to its own target screen.
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClickedView'");
        target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.con_mf, "field 'conMf'");
        target.conMf = finder.castView(view, R.id.con_mf, "field 'conMf'");
        view = finder.findRequiredView(source, R.id.tv_ff, "field 'tvFf'");
        target.tvFf = finder.castView(view, R.id.tv_ff, "field 'tvFf'");
        view = finder.findRequiredView(source, R.id.tv_more_ff, "field 'tvMoreFf' and method 'onClickedView'");
        target.tvMoreFf = finder.castView(view, R.id.tv_more_ff, "field 'tvMoreFf'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.con_ff, "field 'conFf'");
        target.conFf = finder.castView(view, R.id.con_ff, "field 'conFf'");
        view = finder.findRequiredView(source, R.id.tv_user_num, "field 'tvUserNum'");
        target.tvUserNum = finder.castView(view, R.id.tv_user_num, "field 'tvUserNum'");
        // The castView calls for rv_mf, rv_ff, rv_dc, rv_phone and rv_zhencha yield RecyclerViews.
        // The fragment attaches its layout managers and adapters to these in initRv.
        view = finder.findRequiredView(source, R.id.rv_mf, "field 'rvMf'");
        target.rvMf = finder.castView(view, R.id.rv_mf, "field 'rvMf'");
        view = finder.findRequiredView(source, R.id.rv_ff, "field 'rvFf'");
        target.rvFf = finder.castView(view, R.id.rv_ff, "field 'rvFf'");
        view = finder.findRequiredView(source, R.id.tv_dc, "field 'tvDc'");
        target.tvDc = finder.castView(view, R.id.tv_dc, "field 'tvDc'");
        view = finder.findRequiredView(source, R.id.rv_dc, "field 'rvDc'");
        target.rvDc = finder.castView(view, R.id.rv_dc, "field 'rvDc'");
        view = finder.findRequiredView(source, R.id.con_dc, "field 'conDc'");
        target.conDc = finder.castView(view, R.id.con_dc, "field 'conDc'");
        view = finder.findRequiredView(source, R.id.tv_more_che, "field 'tvMoreChe' and method 'onClickedView'");
        target.tvMoreChe = finder.castView(view, R.id.tv_more_che, "field 'tvMoreChe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_more_phone, "field 'tvMorePhone' and method 'onClickedView'");
        target.tvMorePhone = finder.castView(view, R.id.tv_more_phone, "field 'tvMorePhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.rv_phone, "field 'rvPhone'");
        target.rvPhone = finder.castView(view, R.id.rv_phone, "field 'rvPhone'");
        view = finder.findRequiredView(source, R.id.con_phone, "field 'conPhone'");
        target.conPhone = finder.castView(view, R.id.con_phone, "field 'conPhone'");
        view = finder.findRequiredView(source, R.id.tv_more_zhencha, "field 'tvMoreZhencha' and method 'onClickedView'");
        target.tvMoreZhencha = finder.castView(view, R.id.tv_more_zhencha, "field 'tvMoreZhencha'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_zhencha, "field 'tvZhencha'");
        target.tvZhencha = finder.castView(view, R.id.tv_zhencha, "field 'tvZhencha'");
        view = finder.findRequiredView(source, R.id.rv_zhencha, "field 'rvZhencha'");
        target.rvZhencha = finder.castView(view, R.id.rv_zhencha, "field 'rvZhencha'");
        view = finder.findRequiredView(source, R.id.con_zhencha, "field 'conZhencha'");
        target.conZhencha = finder.castView(view, R.id.con_zhencha, "field 'conZhencha'");
        // fresh_layout is cast to SmartRefreshLayout. initFresh uses it for pull-to-refresh.
        view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
        target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
    }

    /**
     * Only the field references are cleared. The click listeners stay attached to the views, so
     * the views themselves have to be discarded along with the bindings.
     */
    @Override
    public void unbind(T target) {
        target.ivHomeHead = null;
        target.ivTj = null;
        target.tvSy = null;
        target.tvUseCount = null;
        target.ivMf = null;
        target.ivQsy = null;
        target.ivEnter = null;
        target.ivHysm = null;
        target.ivKaitong = null;
        target.conHead2 = null;
        target.tvMf = null;
        target.tvMore = null;
        target.conMf = null;
        target.tvFf = null;
        target.tvMoreFf = null;
        target.conFf = null;
        target.tvUserNum = null;
        target.rvMf = null;
        target.rvFf = null;
        target.tvDc = null;
        target.rvDc = null;
        target.conDc = null;
        target.tvMoreChe = null;
        target.tvMorePhone = null;
        target.tvPhone = null;
        target.rvPhone = null;
        target.conPhone = null;
        target.tvMoreZhencha = null;
        target.tvZhencha = null;
        target.rvZhencha = null;
        target.conZhencha = null;
        target.freshLayout = null;
    }
}
