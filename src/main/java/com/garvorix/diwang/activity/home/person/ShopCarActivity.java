package com.garvorix.diwang.activity.home.person;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Shopping cart entry of the menus. Shows its title bar.
 */
public class ShopCarActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_car);
        setScreenTitle("购物车");
    }
}
