package com.garvorix.diwang.activity.home.msg;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * System notices, the first row of NoticeActivity. Shows its title bar.
 */
public class SysMsgListActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sys_notice_list);
        setScreenTitle("系统通知");
    }
}
