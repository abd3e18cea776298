package com.garvorix.diwang.activity.home.person.gold;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Gold entry of the menus. Shows its title bar.
 */
public class MyGoldActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_gold);
        setScreenTitle("我的金币");
    }
}
