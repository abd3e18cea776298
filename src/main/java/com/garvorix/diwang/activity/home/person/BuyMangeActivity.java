package com.garvorix.diwang.activity.home.person;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Purchase management entry of the menus. Shows its title bar.
 */
public class BuyMangeActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_buy_mange);
        setScreenTitle("采购管理");
    }
}
