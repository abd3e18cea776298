package com.garvorix.diwang.activity.home.shop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model.response.TradVo;

/**
 * Detail of the traded goods handed as "TradVo": its name is the title, its price shown below.
 */
public class ShopTradDtlActivity extends BaseActivity {

    private TradVo tradVo;

    @Override
    protected void initArgs(Intent intent) {
        tradVo = (TradVo) intent.getSerializableExtra("TradVo");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_trad_dtl);
        setScreenTitle(tradVo.getGoodName());
        ((TextView) findViewById(R.id.shop_trad_dtl_info_tv)).setText("¥" + tradVo.getGoodPrice());
    }
}
