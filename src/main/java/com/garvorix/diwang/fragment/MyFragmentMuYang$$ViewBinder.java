/*
 * Connects MyFragmentMuYang's view fields and its click handler to the inflated layout through
 * ButterKnife. bind looks up each layout id in source with the Finder, casts the view to the
 * field's declared type and stores it on the target. For 31 of the ids it also attaches a
 * debouncing click listener that passes each accepted click to the target's single onClickedView
 * method, which tells the views apart by id. unbind later sets all 51 fields back to null, so bind
 * must run after the layout exists and unbind only after bind.
 */
package com.garvorix.diwang.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Typed on T extends MyFragmentMuYang so it can write the fragment's package-private fields
 * directly; it keeps no fields of its own, so binding one target leaves nothing behind for the
 * next.
 */
public class MyFragmentMuYang$$ViewBinder<T extends MyFragmentMuYang> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed order; the first id that is absent from source, or whose view
     * has a different class, aborts the call with an exception, leaving the fields bound so far
     * set and the rest untouched.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Scratch reference reused for every lookup; it only carries the found view from
        // findRequiredView to castView and, for clickable ids, on to setOnClickListener.
        View view;
        // The quoted description is only used in the error text when R.id.iv_user is not found, so
        // it must keep naming the field it fills.
        view = (View) finder.findRequiredView(source, R.id.iv_user, "field 'ivUser'");
        target.ivUser = (ImageView) finder.castView(view, R.id.iv_user, "field 'ivUser'");
        view = (View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = (View) finder.findRequiredView(source, R.id.tv_ll_num, "field 'tvLlNum'");
        target.tvLlNum = (TextView) finder.castView(view, R.id.tv_ll_num, "field 'tvLlNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
        // tvAge is declared as ImageView, so the view with id tv_age has to be an ImageView or a
        // subclass or castView fails; tvAddress right after follows the same rule.
        target.tvAge = (ImageView) finder.castView(view, R.id.tv_age, "field 'tvAge'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (ImageView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_address2, "field 'tvAddress2'");
        target.tvAddress2 = (TextView) finder.castView(view, R.id.tv_address2, "field 'tvAddress2'");
        // For ids that also carry a handler, the description names both the field and
        // onClickedView, so a missing view reports that the click binding failed as well.
        view = (View) finder.findRequiredView(source, R.id.iv_enter, "field 'ivEnter' and method 'onClickedView'");
        // The field receives the same view object that gets the listener next, so the stored field
        // and the clickable view are always one instance.
        target.ivEnter = (ImageView) finder.castView(view, R.id.iv_enter, "field 'ivEnter'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // ButterKnife's DebouncingOnClickListener shares one static flag across all such
            // listeners, so after any accepted click every other debounced click is ignored until
            // a reset posted to the main thread runs; a double tap therefore reaches onClickedView
            // once.
            @Override
            public void doClick(View clickedView) {
                // target is final so the anonymous listener can capture it; the clicked view is
                // passed on unchanged because onClickedView picks its action by view.getId().
                target.onClickedView(clickedView);
            }
        });
        // Settings icon; in onClickedView it shares a case with ll_set, so both open the same
        // screen.
        view = (View) finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClickedView'");
        target.ivSetting = (ImageView) finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        // First of five count views, tv_dongtai_num to tv_zan_num; each one is clickable on its
        // own.
        view = (View) finder.findRequiredView(source, R.id.tv_dongtai_num, "field 'tvDongtaiNum' and method 'onClickedView'");
        target.tvDongtaiNum = (TextView) finder.castView(view, R.id.tv_dongtai_num, "field 'tvDongtaiNum'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum' and method 'onClickedView'");
        target.tvGoodsNum = (TextView) finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_guanzhu_num, "field 'tvGuanzhuNum' and method 'onClickedView'");
        target.tvGuanzhuNum = (TextView) finder.castView(view, R.id.tv_guanzhu_num, "field 'tvGuanzhuNum'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_fans_num, "field 'tvFansNum' and method 'onClickedView'");
        target.tvFansNum = (TextView) finder.castView(view, R.id.tv_fans_num, "field 'tvFansNum'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_zan_num, "field 'tvZanNum' and method 'onClickedView'");
        target.tvZanNum = (TextView) finder.castView(view, R.id.tv_zan_num, "field 'tvZanNum'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        // Label row that pairs with the count views above: tv_dongtai with tv_dongtai_num and so
        // on, and in onClickedView each label falls into the same case as its count.
        view = (View) finder.findRequiredView(source, R.id.tv_dongtai, "field 'tvDongtai' and method 'onClickedView'");
        target.tvDongtai = (TextView) finder.castView(view, R.id.tv_dongtai, "field 'tvDongtai'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onClickedView'");
        target.tvGoods = (TextView) finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onClickedView'");
        target.tvGuanzhu = (TextView) finder.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onClickedView'");
        target.tvFans = (TextView) finder.castView(view, R.id.tv_fans, "field 'tvFans'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onClickedView'");
        target.tvZan = (TextView) finder.castView(view, R.id.tv_zan, "field 'tvZan'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        // conHead is only looked up and cast; like con_dymic, ll_user and banner_1 further down,
        // no listener is attached to it here.
        view = (View) finder.findRequiredView(source, R.id.con_head, "field 'conHead'");
        target.conHead = (ConstraintLayout) finder.castView(view, R.id.con_head, "field 'conHead'");
        // iv_money gets no listener; of the nearby ids only ll_yue and ll_bill forward clicks.
        view = (View) finder.findRequiredView(source, R.id.iv_money, "field 'ivMoney'");
        target.ivMoney = (ImageView) finder.castView(view, R.id.iv_money, "field 'ivMoney'");
        // ll_yue and tv_charge, bound further down, end in the same onClickedView case, so either
        // view opens the same screen.
        view = (View) finder.findRequiredView(source, R.id.ll_yue, "field 'llYue' and method 'onClickedView'");
        target.llYue = (LinearLayout) finder.castView(view, R.id.ll_yue, "field 'llYue'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_bill, "field 'ivBill'");
        target.ivBill = (ImageView) finder.castView(view, R.id.iv_bill, "field 'ivBill'");
        view = (View) finder.findRequiredView(source, R.id.ll_bill, "field 'llBill' and method 'onClickedView'");
        target.llBill = (LinearLayout) finder.castView(view, R.id.ll_bill, "field 'llBill'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        // ll_cart shares its onClickedView case with ll_coin, which is bound a few lines later.
        view = (View) finder.findRequiredView(source, R.id.ll_cart, "field 'llCart' and method 'onClickedView'");
        target.llCart = (LinearLayout) finder.castView(view, R.id.ll_cart, "field 'llCart'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_houdong, "field 'llHoudong' and method 'onClickedView'");
        target.llHoudong = (LinearLayout) finder.castView(view, R.id.ll_houdong, "field 'llHoudong'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        // ll_user is bound without a listener, unlike the rows before and after it.
        view = (View) finder.findRequiredView(source, R.id.ll_user, "field 'llUser'");
        target.llUser = (LinearLayout) finder.castView(view, R.id.ll_user, "field 'llUser'");
        view = (View) finder.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onClickedView'");
        target.llWallet = (LinearLayout) finder.castView(view, R.id.ll_wallet, "field 'llWallet'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        // ll_coin is clickable even though its action is the same as ll_cart's.
        view = (View) finder.findRequiredView(source, R.id.ll_coin, "field 'llCoin' and method 'onClickedView'");
        target.llCoin = (LinearLayout) finder.castView(view, R.id.ll_coin, "field 'llCoin'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_kaquan, "field 'llKaquan' and method 'onClickedView'");
        target.llKaquan = (LinearLayout) finder.castView(view, R.id.ll_kaquan, "field 'llKaquan'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_goods_manager, "field 'llGoodsManager' and method 'onClickedView'");
        target.llGoodsManager = (LinearLayout) finder.castView(view, R.id.ll_goods_manager, "field 'llGoodsManager'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_sale_manager, "field 'llSaleManager' and method 'onClickedView'");
        target.llSaleManager = (LinearLayout) finder.castView(view, R.id.ll_sale_manager, "field 'llSaleManager'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_buy_manager, "field 'llBuyManager' and method 'onClickedView'");
        target.llBuyManager = (LinearLayout) finder.castView(view, R.id.ll_buy_manager, "field 'llBuyManager'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_task, "field 'llTask' and method 'onClickedView'");
        target.llTask = (LinearLayout) finder.castView(view, R.id.ll_task, "field 'llTask'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onClickedView'");
        target.llHelp = (LinearLayout) finder.castView(view, R.id.ll_help, "field 'llHelp'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_set, "field 'llSet' and method 'onClickedView'");
        target.llSet = (LinearLayout) finder.castView(view, R.id.ll_set, "field 'llSet'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        // my_pro_iv receives an image in the fragment's initUserData but takes no clicks.
        view = (View) finder.findRequiredView(source, R.id.my_pro_iv, "field 'myProIv'");
        target.myProIv = (ImageView) finder.castView(view, R.id.my_pro_iv, "field 'myProIv'");
        view = (View) finder.findRequiredView(source, R.id.tv_money_num, "field 'tvMoneyNum'");
        target.tvMoneyNum = (TextView) finder.castView(view, R.id.tv_money_num, "field 'tvMoneyNum'");
        // tv_charge is the only TextView near here that gets a listener; tv_money_num just above
        // only shows text.
        view = (View) finder.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onClickedView'");
        target.tvCharge = (TextView) finder.castView(view, R.id.tv_charge, "field 'tvCharge'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        // From here the count texts tv_dymic_num, tv_goods_num2, tv_gz_num2, tv_fans_num2 and
        // tv_zan_num2 get no listener; taps are taken by the LinearLayout bound right after each
        // of them.
        view = (View) finder.findRequiredView(source, R.id.tv_dymic_num, "field 'tvDymicNum'");
        target.tvDymicNum = (TextView) finder.castView(view, R.id.tv_dymic_num, "field 'tvDymicNum'");
        view = (View) finder.findRequiredView(source, R.id.ll_dymic, "field 'llDymic' and method 'onClickedView'");
        target.llDymic = (LinearLayout) finder.castView(view, R.id.ll_dymic, "field 'llDymic'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_goods_num2, "field 'tvGoodsNum2'");
        target.tvGoodsNum2 = (TextView) finder.castView(view, R.id.tv_goods_num2, "field 'tvGoodsNum2'");
        view = (View) finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onClickedView'");
        target.llGoods = (LinearLayout) finder.castView(view, R.id.ll_goods, "field 'llGoods'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_gz_num2, "field 'tvGzNum2'");
        target.tvGzNum2 = (TextView) finder.castView(view, R.id.tv_gz_num2, "field 'tvGzNum2'");
        view = (View) finder.findRequiredView(source, R.id.ll_gz, "field 'llGz' and method 'onClickedView'");
        target.llGz = (LinearLayout) finder.castView(view, R.id.ll_gz, "field 'llGz'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_fans_num2, "field 'tvFansNum2'");
        target.tvFansNum2 = (TextView) finder.castView(view, R.id.tv_fans_num2, "field 'tvFansNum2'");
        view = (View) finder.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onClickedView'");
        target.llFans = (LinearLayout) finder.castView(view, R.id.ll_fans, "field 'llFans'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_zan_num2, "field 'tvZanNum2'");
        target.tvZanNum2 = (TextView) finder.castView(view, R.id.tv_zan_num2, "field 'tvZanNum2'");
        view = (View) finder.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onClickedView'");
        target.llZan = (LinearLayout) finder.castView(view, R.id.ll_zan, "field 'llZan'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedView(clickedView);
            }
        });
        // con_dymic is a second ConstraintLayout kept as a field only; nothing is attached to it
        // here.
        view = (View) finder.findRequiredView(source, R.id.con_dymic, "field 'conDymic'");
        target.conDymic = (ConstraintLayout) finder.castView(view, R.id.con_dymic, "field 'conDymic'");
        // banner_1 is cast to the XBanner library view; the fragment gives it data and an adapter
        // later in initBanner, not here.
        view = (View) finder.findRequiredView(source, R.id.banner_1, "field 'banner1'");
        target.banner1 = (XBanner) finder.castView(view, R.id.banner_1, "field 'banner1'");
        // Last lookup; once it returns without an exception, every one of the 51 fields on target
        // is non-null.
        view = (View) finder.findRequiredView(source, R.id.tv_task_tips, "field 'tvTaskTips'");
        target.tvTaskTips = (TextView) finder.castView(view, R.id.tv_task_tips, "field 'tvTaskTips'");
    }

    /**
     * Clears the fields so the fragment stops referencing its old view hierarchy once the view is
     * destroyed; the listeners set in bind stay on the views, and reading a field after this gives
     * null.
     */
    @Override
    public void unbind(T target) {
        // Order mirrors bind; a field added to bind needs a matching null here, or the fragment
        // keeps a reference to that view.
        target.ivUser = null;
        target.tvUserName = null;
        target.tvLlNum = null;
        target.tvAge = null;
        target.tvAddress = null;
        target.tvAddress2 = null;
        target.ivEnter = null;
        target.ivSetting = null;
        target.tvDongtaiNum = null;
        target.tvGoodsNum = null;
        target.tvGuanzhuNum = null;
        target.tvFansNum = null;
        target.tvZanNum = null;
        target.tvDongtai = null;
        target.tvGoods = null;
        target.tvGuanzhu = null;
        target.tvFans = null;
        target.tvZan = null;
        target.conHead = null;
        target.ivMoney = null;
        target.llYue = null;
        target.ivBill = null;
        target.llBill = null;
        target.llCart = null;
        target.llHoudong = null;
        target.llUser = null;
        target.llWallet = null;
        target.llCoin = null;
        target.llKaquan = null;
        target.llGoodsManager = null;
        target.llSaleManager = null;
        target.llBuyManager = null;
        target.llTask = null;
        target.llHelp = null;
        target.llSet = null;
        target.myProIv = null;
        target.tvMoneyNum = null;
        target.tvCharge = null;
        target.tvDymicNum = null;
        target.llDymic = null;
        target.tvGoodsNum2 = null;
        target.llGoods = null;
        target.tvGzNum2 = null;
        target.llGz = null;
        target.tvFansNum2 = null;
        target.llFans = null;
        target.tvZanNum2 = null;
        target.llZan = null;
        target.conDymic = null;
        target.banner1 = null;
        // After this line the fragment can detect an unbound view by checking any field for null,
        // as its httpOperInfo callback does with tvUserName.
        target.tvTaskTips = null;
    }
}
