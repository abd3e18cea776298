package com.garvorix.diwang.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Recruitment entry of the feed and found tabs. Shows its title bar.
 */
public class RecuitMainActivity extends BaseActivity {

    @Override
    protected void initArgs(Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recuit_main);
        ((TextView) findViewById(R.id.screen_title_tv)).setText("招聘");
        findViewById(R.id.screen_back_iv).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
