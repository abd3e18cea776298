package com.garvorix.diwang.fragment.message;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseFragment;

/**
 * The 粉丝 page of HuDongActivity; its content is not part of the app yet.
 */
public class FanListFragment extends BaseFragment {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_fan_list);
    }
}
