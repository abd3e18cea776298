/*
 * Shows a bill's ID and money type, both taken from intent extras, under the 账单详情 title.
 */
package com.garvorix.diwang.activity.home.shop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Detail of the payment notice the caller names. Shows what the caller hands it.
 */
public class ZhangDanDtlActivity extends BaseActivity {

    private Object id;
    private Object moneyType;

    @Override
    protected void initArgs(Intent intent) {
        // Both are kept as Object and turned into text by concatenation, so numeric or string
        // extras both display; an absent key shows as null.
        id = intent.getExtras().get("id");
        moneyType = intent.getExtras().get("moneyType");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zhang_dan_dtl);
        setScreenTitle("账单详情");
        ((TextView) findViewById(R.id.zhang_dan_dtl_info_tv)).setText("账单编号：" + id + "\n" + "类型：" + moneyType);
    }
}
