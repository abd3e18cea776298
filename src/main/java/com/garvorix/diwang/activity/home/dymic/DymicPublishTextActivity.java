package com.garvorix.diwang.activity.home.dymic;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Publish-text entry of the publish menu. Shows its title bar.
 */
public class DymicPublishTextActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dymic_publish_text);
        setScreenTitle("发布文字");
    }
}
