package com.garvorix.diwang.activity.home.dymic;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Publish-images entry of the publish menu. Shows its title bar.
 */
public class DymPubImageGridActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dym_pub_image_grid);
        setScreenTitle("发布图片");
    }
}
