package com.garvorix.diwang.activity.home.shop;

import android.content.Intent;
import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model.response.ShopHeadVo;

/**
 * Stall page for the stall handed as "ShopHeadVo"; its title is the title bar's text.
 */
public class TanweiDtlActivity extends BaseActivity {

    private ShopHeadVo shopHeadVo;

    @Override
    protected void initArgs(Intent intent) {
        shopHeadVo = (ShopHeadVo) intent.getSerializableExtra("ShopHeadVo");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tanwei_dtl);
        setScreenTitle(shopHeadVo.getShareTitle());
    }
}
