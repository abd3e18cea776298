package com.garvorix.diwang.activity.home.person.coupon;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Coupon entry of the menus. Shows its title bar.
 */
public class MyCouponActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_coupon);
        setScreenTitle("我的优惠券");
    }
}
