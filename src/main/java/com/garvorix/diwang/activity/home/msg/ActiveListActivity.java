package com.garvorix.diwang.activity.home.msg;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Activities list, opened from the profile menu. Shows its title bar.
 */
public class ActiveListActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_active_list);
        setScreenTitle("活动");
    }
}
