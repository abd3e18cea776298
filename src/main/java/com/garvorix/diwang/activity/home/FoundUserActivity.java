package com.garvorix.diwang.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.fragment.home.found.FondUserFragment;

/**
 * The feed's 用户 entry: a title bar over FondUserFragment, which loads and pages the users.
 */
public class FoundUserActivity extends BaseActivity {

    @Override
    protected void initArgs(Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_found_user);
        ((TextView) findViewById(R.id.screen_title_tv)).setText("用户");
        findViewById(R.id.screen_back_iv).setOnClickListener(v -> finish());
        // A restored activity gets its fragment back from the manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.found_user_content, new FondUserFragment()).commit();
        }
    }

    @Override
    protected void initData() {
    }
}
