/*
 * Binds the annotated view fields of CompanyCheckActivity to the inflated layout and sends clicks
 * from seven of those views to the activity's single onClickedView handler. bind finds each id
 * through the supplied Finder, casts it to the field's type and stores it on the target. Where the
 * activity declares onClickedView for an id, bind also attaches a debouncing click listener.
 * unbind clears the same fields again. bind can only succeed once the layout holding every listed
 * id has been set, because each lookup is a required one.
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

/**
 * T is bounded by CompanyCheckActivity, so a subclass of the activity can be bound through this
 * same binder and gets the same fields and click routing.
 */
public class CompanyCheckActivity$$ViewBinder<T extends CompanyCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    // The description names both the field and onClickedView because this view backs a field and
    // also takes clicks. The same pattern repeats for back, tv_sp, iv_del, iv_jx, tv_yue, tv_money
    // and tv_charge.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickedView'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener filters rapid repeat taps before forwarding them, so a quick double
    // tap on a button does not run onClickedView twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view on lets onClickedView choose its action by the view's id, so
        // one handler serves all seven listeners.
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_jx_url, "field 'tvJxUrl'");
    target.tvJxUrl = finder.castView(view, R.id.tv_jx_url, "field 'tvJxUrl'");
    view = finder.findRequiredView(source, R.id.tv_bk, "field 'tvBk'");
    target.tvBk = finder.castView(view, R.id.tv_bk, "field 'tvBk'");
    view = finder.findRequiredView(source, R.id.tv_sp, "field 'tvSp' and method 'onClickedView'");
    target.tvSp = finder.castView(view, R.id.tv_sp, "field 'tvSp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClickedView'");
    target.ivDel = finder.castView(view, R.id.iv_del, "field 'ivDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_jx, "field 'ivJx' and method 'onClickedView'");
    target.ivJx = finder.castView(view, R.id.iv_jx, "field 'ivJx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.til_cl, "field 'tilCl'");
    target.tilCl = finder.castView(view, R.id.til_cl, "field 'tilCl'");
    view = finder.findRequiredView(source, R.id.tv_res, "field 'tvRes'");
    target.tvRes = finder.castView(view, R.id.tv_res, "field 'tvRes'");
    view = finder.findRequiredView(source, R.id.rv_jx, "field 'rvJx'");
    target.rvJx = finder.castView(view, R.id.rv_jx, "field 'rvJx'");
    view = finder.findRequiredView(source, R.id.rv_other, "field 'rvOther'");
    target.rvOther = finder.castView(view, R.id.rv_other, "field 'rvOther'");
    view = finder.findRequiredView(source, R.id.con_jx, "field 'conJx'");
    target.conJx = finder.castView(view, R.id.con_jx, "field 'conJx'");
    view = finder.findRequiredView(source, R.id.cancel_iv, "field 'cancel_iv'");
    target.cancel_iv = finder.castView(view, R.id.cancel_iv, "field 'cancel_iv'");
    view = finder.findRequiredView(source, R.id.pro_v, "field 'pro_v'");
    target.pro_v = finder.castView(view, R.id.pro_v, "field 'pro_v'");
    view = finder.findRequiredView(source, R.id.pro_tv, "field 'pro_tv'");
    target.pro_tv = finder.castView(view, R.id.pro_tv, "field 'pro_tv'");
    view = finder.findRequiredView(source, R.id.sts_tv, "field 'sts_tv'");
    target.sts_tv = finder.castView(view, R.id.sts_tv, "field 'sts_tv'");
    view = finder.findRequiredView(source, R.id.dymic_item_vd_down_cl, "field 'dymic_item_vd_down_cl'");
    target.dymic_item_vd_down_cl = finder.castView(view, R.id.dymic_item_vd_down_cl, "field 'dymic_item_vd_down_cl'");
    view = finder.findRequiredView(source, R.id.tv_jx_url2, "field 'tvJxUrl2'");
    target.tvJxUrl2 = finder.castView(view, R.id.tv_jx_url2, "field 'tvJxUrl2'");
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    // bottomLine is declared as a plain View, so the found view is stored directly without a cast.
    target.bottomLine = view;
    view = finder.findRequiredView(source, R.id.con_root, "field 'conRoot'");
    target.conRoot = finder.castView(view, R.id.con_root, "field 'conRoot'");
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue' and method 'onClickedView'");
    target.tvYue = finder.castView(view, R.id.tv_yue, "field 'tvYue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onClickedView'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onClickedView'");
    target.tvCharge = finder.castView(view, R.id.tv_charge, "field 'tvCharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_history, "field 'rvHistory'");
    target.rvHistory = finder.castView(view, R.id.rv_history, "field 'rvHistory'");
    view = finder.findRequiredView(source, R.id.tv_jx_url3, "field 'tvJxUrl3'");
    target.tvJxUrl3 = finder.castView(view, R.id.tv_jx_url3, "field 'tvJxUrl3'");
  }

  /**
   * Nulls exactly the fields that bind set but leaves the click listeners attached to the views.
   * Any activity code that reads these fields after unbind sees null.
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
    target.tvJxUrl2 = null;
    target.bottomLine = null;
    target.conRoot = null;
    target.tvYue = null;
    target.tvMoney = null;
    target.freshLayout = null;
    target.tvCharge = null;
    target.rvHistory = null;
    target.tvJxUrl3 = null;
  }
}
