/*
 * Shows the user ID passed as "otherUserId" under the 粉丝 title.
 */
package com.garvorix.diwang.activity.home.msg;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Fans of the user the caller names. Shows what the caller hands it.
 */
public class FanListActivity extends BaseActivity {

    private Object otherUserId;

    @Override
    protected void initArgs(Intent intent) {
        // Kept as Object and only concatenated into text, so any extra type displays. A missing
        // key shows as null, but getExtras() is null when the intent has no extras.
        otherUserId = intent.getExtras().get("otherUserId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fan_list);
        setScreenTitle("粉丝");
        ((TextView) findViewById(R.id.fan_list_info_tv)).setText("用户ID：" + otherUserId);
    }
}
