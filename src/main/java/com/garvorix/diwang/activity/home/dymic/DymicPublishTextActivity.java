package com.garvorix.diwang.activity.home.dymic;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Publish-text entry of the publish menu. Shows its title bar.
 */
public class DymicPublishTextActivity extends BaseActivity {

    @Override
    protected void initArgs(Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dymic_publish_text);
        ((TextView) findViewById(R.id.screen_title_tv)).setText("发布文字");
        findViewById(R.id.screen_back_iv).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
