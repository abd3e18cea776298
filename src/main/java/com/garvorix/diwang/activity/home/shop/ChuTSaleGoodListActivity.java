package com.garvorix.diwang.activity.home.shop;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Stall purchase, opened after the set-up-a-stall dialog. Shows its title bar.
 */
public class ChuTSaleGoodListActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chu_t_sale_good_list);
        setScreenTitle("购买摊位");
    }
}
