package com.garvorix.diwang.activity.recruit;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Recruitment entry of the feed and found tabs. Shows its title bar.
 */
public class RecuitMainActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recuit_main);
        setScreenTitle("招聘");
    }
}
