package com.garvorix.diwang.activity.home.person.sale;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Sales management entry of the menus. Shows its title bar.
 */
public class SaleMangeActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sale_mange);
        setScreenTitle("销售管理");
    }
}
