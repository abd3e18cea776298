package com.garvorix.diwang.activity.home.person;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Task center entry of the menus and of the feed task button. Shows its title bar.
 */
public class TaskCenterActivity extends BaseActivity {

    @Override
    protected void initArgs(Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_center);
        ((TextView) findViewById(R.id.screen_title_tv)).setText("任务中心");
        findViewById(R.id.screen_back_iv).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
