package com.garvorix.diwang.activity.home.person;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Purchase management entry of the menus. Shows its title bar.
 */
public class BuyMangeActivity extends BaseActivity {

    @Override
    protected void initArgs(Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_buy_mange);
        ((TextView) findViewById(R.id.screen_title_tv)).setText("采购管理");
        findViewById(R.id.screen_back_iv).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
