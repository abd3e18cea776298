package com.garvorix.diwang.fragment.home.found;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseFragment;

/**
 * The 乡镇 page of FoundFragment and MuYangHomeFragment; its content is not part of the app yet.
 */
public class TownShopFragment extends BaseFragment {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_town_shop);
    }
}
