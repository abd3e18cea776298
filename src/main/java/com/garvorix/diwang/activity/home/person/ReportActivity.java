package com.garvorix.diwang.activity.home.person;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Feedback entry of settings, the profile tab and the shop page menu. Shows its title bar.
 */
public class ReportActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_report);
        setScreenTitle("意见反馈");
    }
}
