package com.garvorix.diwang.activity.home.shop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Goods publishing for the verified goods the caller names. Shows what the caller hands it.
 */
public class GoodAddActivity extends BaseActivity {

    private Object openId;

    @Override
    protected void initArgs(Intent intent) {
        openId = intent.getExtras().get("openId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_good_add);
        setScreenTitle("发布商品");
        ((TextView) findViewById(R.id.good_add_info_tv)).setText("商品编号：" + openId);
    }
}
