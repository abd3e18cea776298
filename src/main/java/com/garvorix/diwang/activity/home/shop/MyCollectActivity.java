package com.garvorix.diwang.activity.home.shop;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Collection entry of the menus. Shows its title bar.
 */
public class MyCollectActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_collect);
        setScreenTitle("我的收藏");
    }
}
