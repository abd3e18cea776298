package com.garvorix.diwang.activity.home.person;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Edit-profile entry of settings. Shows its title bar.
 */
public class EditInfoActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_info);
        setScreenTitle("修改信息");
    }
}
