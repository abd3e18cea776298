/*
 * Connects each view field of PdfActivity to the view with the matching resource id in the source.
 * Clicks on eight of those views (back, tvYue, tvMoney, tvCharge, tvDel, tvJx, tvChakan, tvCopy)
 * go to the activity's single onClickedView handler, which tells them apart by view id. unbind
 * sets every field bound here back to null. The activity must not read these fields before bind or
 * after unbind.
 */
package com.garvorix.diwang.activity.dwhome;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

// Generated code from Butter Knife. Do not modify!
public class PdfActivity$$ViewBinder<T extends com.garvorix.diwang.activity.dwhome.PdfActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener below is attached right after its cast,
    // while view still points at that id's view.
    View view;
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickedView'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // A fast double tap on back or tvJx therefore starts one action, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view is passed through unchanged. onClickedView switches on its id, so
          // this same call serves all eight clickable views.
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.publish_img_rv, "field 'publishImgRv'");
    target.publishImgRv = finder.castView(view, R.id.publish_img_rv, "field 'publishImgRv'");
    view = finder.findRequiredView(source, R.id.cancel_iv, "field 'cancelIv'");
    target.cancelIv = finder.castView(view, R.id.cancel_iv, "field 'cancelIv'");
    view = finder.findRequiredView(source, R.id.pro_v, "field 'proV'");
    target.proV = finder.castView(view, R.id.pro_v, "field 'proV'");
    view = finder.findRequiredView(source, R.id.pro_tv, "field 'proTv'");
    target.proTv = finder.castView(view, R.id.pro_tv, "field 'proTv'");
    view = finder.findRequiredView(source, R.id.sts_tv, "field 'stsTv'");
    target.stsTv = finder.castView(view, R.id.sts_tv, "field 'stsTv'");
    view = finder.findRequiredView(source, R.id.vd_up_cl, "field 'vdUpCl'");
    target.vdUpCl = finder.castView(view, R.id.vd_up_cl, "field 'vdUpCl'");
    view = finder.findRequiredView(source, R.id.con_content, "field 'conContent'");
    target.conContent = finder.castView(view, R.id.con_content, "field 'conContent'");
    // tvYue and tvMoney fall into one branch of onClickedView, so both open the wallet screen.
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue' and method 'onClickedView'");
    target.tvYue = finder.castView(view, R.id.tv_yue, "field 'tvYue'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onClickedView'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    // tvCharge opens the recharge screen, passing the activity's current price as the suggested
    // amount.
    view = finder.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onClickedView'");
    target.tvCharge = finder.castView(view, R.id.tv_charge, "field 'tvCharge'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClickedView'");
    target.tvDel = finder.castView(view, R.id.tv_del, "field 'tvDel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    // tvJx is the parse button. Its handler checks the login token and the balance before it sends
    // any request.
    view = finder.findRequiredView(source, R.id.tv_jx, "field 'tvJx' and method 'onClickedView'");
    target.tvJx = finder.castView(view, R.id.tv_jx, "field 'tvJx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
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
    view = finder.findRequiredView(source, R.id.rv_history, "field 'rvHistory'");
    target.rvHistory = finder.castView(view, R.id.rv_history, "field 'rvHistory'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.con_root, "field 'conRoot'");
    target.conRoot = finder.castView(view, R.id.con_root, "field 'conRoot'");
    // tvChakan and tvCopy both act on the first item of the last parse result. The activity shows
    // them only when that item's type is "4".
    view = finder.findRequiredView(source, R.id.tv_chakan, "field 'tvChakan' and method 'onClickedView'");
    target.tvChakan = finder.castView(view, R.id.tv_chakan, "field 'tvChakan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClickedView'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickedView(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.status = null;
    target.back = null;
    target.title = null;
    target.publishImgRv = null;
    target.cancelIv = null;
    target.proV = null;
    target.proTv = null;
    target.stsTv = null;
    target.vdUpCl = null;
    target.conContent = null;
    target.tvYue = null;
    target.tvMoney = null;
    target.tvCharge = null;
    target.tvDel = null;
    target.tvJx = null;
    target.tilCl = null;
    target.tvRes = null;
    target.rvJx = null;
    target.rvOther = null;
    target.conJx = null;
    target.rvHistory = null;
    target.tvTips = null;
    target.conRoot = null;
    target.tvChakan = null;
    target.tvCopy = null;
  }
}
