package com.garvorix.diwang.activity.home.msg;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Comments received, opened from the message tiles. Shows its title bar.
 */
public class CommListActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comm_list);
        setScreenTitle("评论");
    }
}
