package com.garvorix.diwang.activity.home.dymic;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Search entry of the feed and found tabs. Shows its title bar.
 */
public class SearchListActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_list);
        setScreenTitle("搜索");
    }

    /**
     * One search-history row (SeachJiluAdapter shows its name).
     */
    public static class JiluVo {
        private String name;

        public String getName() {
            return name;
        }
    }
}
