/*
 * Connects the views of RemoveLogoActivity's layout to the activity's fields, and sends clicks on
 * back, tv_sp, iv_del and iv_jx to onClickedView. bind looks up every id with findRequiredView, so
 * it has to run after the activity has set the layout that holds all twenty ids. A missing id
 * makes the lookup fail, and the failure carries the quoted description. unbind nulls those same
 * twenty fields.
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

public class RemoveLogoActivity$$ViewBinder<T extends RemoveLogoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object whose view tree is searched, and finder does the lookup and the typed
     * cast for each field in turn.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        //状态栏占位
        target.status = finder.castView(finder.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'");

        // The view is looked up only once and used twice: castView stores it in the field, and the
        // same view gets the click listener. That is why the description names both the field and
        // the method.
        View view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickedView'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // Clicks are wrapped in ButterKnife's debouncing listener, which passes each accepted
        // click on to onClickedView. The activity then tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");

        target.tvJxUrl = finder.castView(finder.findRequiredView(source, R.id.tv_jx_url, "field 'tvJxUrl'"), R.id.tv_jx_url, "field 'tvJxUrl'");
        target.tvBk = finder.castView(finder.findRequiredView(source, R.id.tv_bk, "field 'tvBk'"), R.id.tv_bk, "field 'tvBk'");

        // Same pattern as back: tv_sp is stored and also sends its clicks to onClickedView, where
        // it opens the video tutorial.
        View tvSp = finder.findRequiredView(source, R.id.tv_sp, "field 'tvSp' and method 'onClickedView'");
        target.tvSp = finder.castView(tvSp, R.id.tv_sp, "field 'tvSp'");
        tvSp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        // iv_del and iv_jx follow the same pattern; onClickedView clears the input for one and
        // starts the parse for the other.
        View view1 = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClickedView'");
        target.ivDel = finder.castView(view1, R.id.iv_del, "field 'ivDel'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        View view2 = finder.findRequiredView(source, R.id.iv_jx, "field 'ivJx' and method 'onClickedView'");
        target.ivJx = finder.castView(view2, R.id.iv_jx, "field 'ivJx'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }
        });
        target.tilCl = finder.castView(finder.findRequiredView(source, R.id.til_cl, "field 'tilCl'"), R.id.til_cl, "field 'tilCl'");

        target.tvRes = finder.castView(finder.findRequiredView(source, R.id.tv_res, "field 'tvRes'"), R.id.tv_res, "field 'tvRes'");
        target.rvJx = finder.castView(finder.findRequiredView(source, R.id.rv_jx, "field 'rvJx'"), R.id.rv_jx, "field 'rvJx'");
        target.rvOther = finder.castView(finder.findRequiredView(source, R.id.rv_other, "field 'rvOther'"), R.id.rv_other, "field 'rvOther'");
        target.conJx = finder.castView(finder.findRequiredView(source, R.id.con_jx, "field 'conJx'"), R.id.con_jx, "field 'conJx'");
        target.cancel_iv = finder.castView(finder.findRequiredView(source, R.id.cancel_iv, "field 'cancel_iv'"), R.id.cancel_iv, "field 'cancel_iv'");
        target.pro_v = finder.castView(finder.findRequiredView(source, R.id.pro_v, "field 'pro_v'"), R.id.pro_v, "field 'pro_v'");
        target.pro_tv = finder.castView(finder.findRequiredView(source, R.id.pro_tv, "field 'pro_tv'"), R.id.pro_tv, "field 'pro_tv'");
        target.sts_tv = finder.castView(finder.findRequiredView(source, R.id.sts_tv, "field 'sts_tv'"), R.id.sts_tv, "field 'sts_tv'");
        target.dymic_item_vd_down_cl = finder.castView(finder.findRequiredView(source, R.id.dymic_item_vd_down_cl, "field 'dymic_item_vd_down_cl'"), R.id.dymic_item_vd_down_cl, "field 'dymic_item_vd_down_cl'");
        // bottomLine is declared as a plain View, so a direct cast is enough and castView's typed
        // check is not used.
        target.bottomLine = (View) finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        target.conRoot = finder.castView(finder.findRequiredView(source, R.id.con_root, "field 'conRoot'"), R.id.con_root, "field 'conRoot'");
    }

    /**
     * unbind only nulls the fields, and the click listeners set in bind stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.status = null;
        target.back = null;
        target.title = null;
        target.tvJxUrl = null;
        target.tvBk = null;
        target.tvSp = null;
        target.ivDel = null;
        target.ivJx = null;
        target.tilCl = null;
        target.tvRes = null;
        target.rvJx = null;
        target.rvOther = null;
        target.conJx = null;
        target.cancel_iv = null;
        target.pro_v = null;
        target.pro_tv = null;
        target.sts_tv = null;
        target.dymic_item_vd_down_cl = null;
        target.bottomLine = null;
        target.conRoot = null;
    }
}
