package com.garvorix.diwang.activity.home.shop;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Bills entry of the menus. Shows its title bar.
 */
public class ZhangDanActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zhang_dan);
        setScreenTitle("账单");
    }
}
