package com.garvorix.diwang.activity.home;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.fragment.home.found.FondUserFragment;

/**
 * The feed's 用户 entry: a title bar over FondUserFragment, which loads and pages the users.
 */
public class FoundUserActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_found_user);
        setScreenTitle("用户");
        // A restored activity gets its fragment back from the manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.found_user_content, new FondUserFragment()).commit();
        }
    }
}
