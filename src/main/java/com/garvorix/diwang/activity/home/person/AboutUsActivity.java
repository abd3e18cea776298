package com.garvorix.diwang.activity.home.person;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * About entry of settings. Shows its title bar.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us);
        setScreenTitle("关于我们");
    }
}
