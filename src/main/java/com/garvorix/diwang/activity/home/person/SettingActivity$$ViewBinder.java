/*
 * Wires the settings screen's views to a SettingActivity and tears that wiring down again. bind
 * looks up each required view under the given source through the ButterKnife finder, checks its
 * type, and stores it in the matching field of the target. Each clickable row, plus the back and
 * exit views, gets a DebouncingOnClickListener that forwards every click to the target's single
 * OnViewClicked method, which then tells the views apart by id. unbind sets every field back to
 * null, so bind must run before any field is read, and unbind must run only after the activity
 * stops using the views.
 */
package com.garvorix.diwang.activity.home.person;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvorix.diwang.R;

/**
 * The type parameter lets the same binder work for SettingActivity or any subclass of it, since
 * every field it writes is declared on SettingActivity with package access.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The source is whatever root the finder searches, here the activity. The quoted description
     * strings go into the message of the exception thrown when a view is missing or has the wrong
     * type.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This local is reused for every clickable view, so one reference can be both stored in a
        // field and given a listener without a second lookup.
        View view;
        // The description names both the field and the click method, so a missing back view
        // produces an error naming both bindings that depend on it.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'OnViewClicked'");
        // castView checks that the found view really is an ImageButton. If the layout used another
        // widget for this id, binding would fail here rather than at the first use of the field.
        target.back = (ImageButton) finder.castView(view, R.id.back, "field 'back'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners in this method call the same OnViewClicked, so a new
                // clickable row needs both a listener here and a case in that method's switch on
                // view id.
                target.OnViewClicked(v);
            }
        });
        // Views that are only stored, with no click handling, are found and cast in a single
        // expression, so no shared local is needed.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.tilCl = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.til_cl, "field 'tilCl'"), R.id.til_cl, "field 'tilCl'");
        target.editTilTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.edit_til_tv, "field 'editTilTv'"), R.id.edit_til_tv, "field 'editTilTv'");
        target.editArrIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.edit_arr_iv, "field 'editArrIv'"), R.id.edit_arr_iv, "field 'editArrIv'");
        view = (View) finder.findRequiredView(source, R.id.set_edit_cl, "field 'setEditCl' and method 'OnViewClicked'");
        target.setEditCl = (ConstraintLayout) finder.castView(view, R.id.set_edit_cl, "field 'setEditCl'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
        target.accountTilTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.account_til_tv, "field 'accountTilTv'"), R.id.account_til_tv, "field 'accountTilTv'");
        target.accountArrIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.account_arr_iv, "field 'accountArrIv'"), R.id.account_arr_iv, "field 'accountArrIv'");
        view = (View) finder.findRequiredView(source, R.id.account_cl, "field 'accountCl' and method 'OnViewClicked'");
        target.accountCl = (ConstraintLayout) finder.castView(view, R.id.account_cl, "field 'accountCl'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
        target.notifyTilTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.notify_til_tv, "field 'notifyTilTv'"), R.id.notify_til_tv, "field 'notifyTilTv'");
        // tvVersion is the one bound view the activity writes to afterwards, filling in the app
        // version name.
        target.tvVersion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
        target.notifyArrIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.notify_arr_iv, "field 'notifyArrIv'"), R.id.notify_arr_iv, "field 'notifyArrIv'");
        view = (View) finder.findRequiredView(source, R.id.notify_cl, "field 'notifyCl' and method 'OnViewClicked'");
        target.notifyCl = (ConstraintLayout) finder.castView(view, R.id.notify_cl, "field 'notifyCl'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
        target.accountLr = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.account_lr, "field 'accountLr'"), R.id.account_lr, "field 'accountLr'");
        target.helpTilTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.help_til_tv, "field 'helpTilTv'"), R.id.help_til_tv, "field 'helpTilTv'");
        target.helpArrIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.help_arr_iv, "field 'helpArrIv'"), R.id.help_arr_iv, "field 'helpArrIv'");
        view = (View) finder.findRequiredView(source, R.id.help_cl, "field 'helpCl' and method 'OnViewClicked'");
        target.helpCl = (ConstraintLayout) finder.castView(view, R.id.help_cl, "field 'helpCl'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
        target.feedTilTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.feed_til_tv, "field 'feedTilTv'"), R.id.feed_til_tv, "field 'feedTilTv'");
        target.feedArrIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.feed_arr_iv, "field 'feedArrIv'"), R.id.feed_arr_iv, "field 'feedArrIv'");
        view = (View) finder.findRequiredView(source, R.id.feed_cl, "field 'feedCl' and method 'OnViewClicked'");
        target.feedCl = (ConstraintLayout) finder.castView(view, R.id.feed_cl, "field 'feedCl'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
        target.aboutTilTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.about_til_tv, "field 'aboutTilTv'"), R.id.about_til_tv, "field 'aboutTilTv'");
        target.aboutArrIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.about_arr_iv, "field 'aboutArrIv'"), R.id.about_arr_iv, "field 'aboutArrIv'");
        view = (View) finder.findRequiredView(source, R.id.about_cl, "field 'aboutCl' and method 'OnViewClicked'");
        target.aboutCl = (ConstraintLayout) finder.castView(view, R.id.about_cl, "field 'aboutCl'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
        target.helpLr = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.help_lr, "field 'helpLr'"), R.id.help_lr, "field 'helpLr'");
        // The exit control is a TextView rather than a layout row, but it is made clickable the
        // same way, and its clicks also reach OnViewClicked.
        view = (View) finder.findRequiredView(source, R.id.exit_tv, "field 'exitTv' and method 'OnViewClicked'");
        target.exitTv = (TextView) finder.castView(view, R.id.exit_tv, "field 'exitTv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
        // The outer content container is bound last. Its position in the sequence has no effect,
        // because each lookup is independent of the others.
        target.setContCl = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.set_cont_cl, "field 'setContCl'"), R.id.set_cont_cl, "field 'setContCl'");
    }

    /**
     * Once this runs, any later read of these fields, such as tvVersion, sees null. The click
     * listeners set in bind are not removed here, so the views still point to target through them.
     */
    public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.tilCl = null;
        target.editTilTv = null;
        target.editArrIv = null;
        target.setEditCl = null;
        target.accountTilTv = null;
        target.accountArrIv = null;
        target.accountCl = null;
        target.notifyTilTv = null;
        target.tvVersion = null;
        target.notifyArrIv = null;
        target.notifyCl = null;
        target.accountLr = null;
        target.helpTilTv = null;
        target.helpArrIv = null;
        target.helpCl = null;
        target.feedTilTv = null;
        target.feedArrIv = null;
        target.feedCl = null;
        target.aboutTilTv = null;
        target.aboutArrIv = null;
        target.aboutCl = null;
        target.helpLr = null;
        target.exitTv = null;
        target.setContCl = null;
    }
}
