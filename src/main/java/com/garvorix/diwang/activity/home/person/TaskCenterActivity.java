package com.garvorix.diwang.activity.home.person;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Task center entry of the menus and of the feed task button. Shows its title bar.
 */
public class TaskCenterActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_center);
        setScreenTitle("任务中心");
    }
}
