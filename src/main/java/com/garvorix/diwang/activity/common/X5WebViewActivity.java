/*
 * Shows a page in a web view under a title bar whose text and optional share button come from the
 * launching intent. initArgs reads the extras, and initView inflates the layout, binds the fields
 * through ButterKnife and applies the title and button visibility. initData then loads the url, so
 * initView must run before initData because webView is only set by the bind. The back and share
 * buttons both route through onViewClicked.
 */
package com.garvorix.diwang.activity.common;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.linling.mylibrary.utils.StringUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model.response.ActiveVo;
import com.garvorix.diwang.view.X5WebView;
import com.garvorix.diwang.view.popup.DymicSharePopup;

public class X5WebViewActivity extends BaseActivity {
    private String titleStr;
    private String url;
    /**
     * getStringExtra returns null when the extra is missing, so this default is overwritten and
     * right can be null after initArgs.
     */
    private String right = "";
    private ActiveVo activeVo;

    @OnClick({R.id.back, R.id.share_ib})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
                break;
            }
            case R.id.share_ib: {
                // Needs the ActiveVo extra, because the popup receives its id as a string; the
                // popup dismisses itself on any send click.
                new DymicSharePopup(X5WebViewActivity.this, new DymicSharePopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(DymicSharePopup popup, View view, int position) {
                        popup.dismiss();
                    }
                }, String.valueOf(activeVo.getId()), "101").showReveal();
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only the system back key clears the cache; the title bar's back button calls finish
        // directly.
        webView.clearCache(true);
        super.onBackPressed();
    }

    @Override
    protected void initArgs(Intent arg) {
        titleStr = arg.getStringExtra("title");
        url = arg.getStringExtra("url");
        right = arg.getStringExtra("right");
        activeVo = (ActiveVo) arg.getSerializableExtra("ActiveVo");
        System.out.println("jdoe:::" + url);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_x5);
        ButterKnife.bind(this);
        title.setText(titleStr);
        if (!StringUtils.isBlank(right)) {
            switch (right) {
                case "share": {
                    share_ib.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    @TargetApi(21)
    @Override
    protected void initData() {
        webView.getSettings().setMixedContentMode(0);
        webView.loadUrl(url);
    }

    @Bind(R.id.til_cl)
    ConstraintLayout til_cl;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share_ib)
    ImageButton share_ib;
    @Bind(R.id.webview)
    X5WebView webView;
    @Bind(R.id.web_pro)
    ProgressBar web_pro;
}
