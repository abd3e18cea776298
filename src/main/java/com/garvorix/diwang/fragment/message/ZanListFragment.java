package com.garvorix.diwang.fragment.message;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseFragment;

/**
 * The 赞 page of HuDongActivity; its content is not part of the app yet.
 */
public class ZanListFragment extends BaseFragment {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_zan_list);
    }
}
