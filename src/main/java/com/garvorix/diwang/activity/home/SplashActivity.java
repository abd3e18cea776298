package com.garvorix.diwang.activity.home;

import android.content.Intent;
import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.MainActivity;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Opened after the guide; goes on to MainActivity at once, closing itself
 * so back does not return here.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void initData() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
