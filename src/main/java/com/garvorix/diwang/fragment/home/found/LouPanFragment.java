package com.garvorix.diwang.fragment.home.found;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseFragment;

/**
 * The 楼盘 page of FoundFragment; its content is not part of the app yet.
 */
public class LouPanFragment extends BaseFragment {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_lou_pan);
    }
}
