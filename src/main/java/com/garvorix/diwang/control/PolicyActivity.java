/*
 * Shows the policy screen and opens the user agreement or the privacy policy in WebViewActivity.
 * onCreate inflates the layout and binds the fields and click handlers, after which taps on back,
 * the agreement text or the privacy text all arrive in onClickedView. The init hooks from
 * BaseActivity do nothing here.
 */
package com.garvorix.diwang.control;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.base.BaseActivity;

public class PolicyActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.til_cl)
    ConstraintLayout tilCl;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.user_protifit_tv)
    TextView userProtifitTv;
    @Bind(R.id.user_private_tv)
    TextView userPrivateTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        // Binding has to follow setContentView, since the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initArgs(Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {

    }

    /**
     * Each link case passes a title extra and a url extra to WebViewActivity; any other view id
     * matches no case and nothing happens.
     */
    @OnClick({R.id.back, R.id.user_protifit_tv, R.id.user_private_tv})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.user_protifit_tv://用户协议
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("title", "用户协议");
                intent1.putExtra("url", "https://web.service.example/regAgree");
                startActivity(intent1);
                break;
            case R.id.user_private_tv://隐私协议
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", "http://webapi.service.example/dw/yszq.action");
                startActivity(intent);
                break;
        }
    }
}
