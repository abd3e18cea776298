package com.garvorix.diwang.activity.home.shop;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Goods management entry of the menus. Shows its title bar.
 */
public class GoodManageActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_good_manage);
        setScreenTitle("货品管理");
    }
}
