package com.garvorix.diwang.activity.home.msg;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Comments received, opened from the message tiles. Shows its title bar.
 */
public class CommListActivity extends BaseActivity {

    @Override
    protected void initArgs(Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comm_list);
        ((TextView) findViewById(R.id.screen_title_tv)).setText("评论");
        findViewById(R.id.screen_back_iv).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
