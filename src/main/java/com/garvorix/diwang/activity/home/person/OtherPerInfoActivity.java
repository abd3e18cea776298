package com.garvorix.diwang.activity.home.person;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Profile page of the user the caller names. Shows what the caller hands it.
 */
public class OtherPerInfoActivity extends BaseActivity {

    private Object userId;

    @Override
    protected void initArgs(Intent intent) {
        userId = intent.getExtras().get("userId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_other_per_info);
        setScreenTitle("个人主页");
        ((TextView) findViewById(R.id.other_per_info_info_tv)).setText("用户ID：" + userId);
    }
}
