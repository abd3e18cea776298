package com.garvorix.diwang.activity.home.person;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Wallet entry of the menus and of the low-balance prompts. Shows its title bar.
 */
public class WalletActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wallet);
        setScreenTitle("我的钱包");
    }
}
