/*
 * Shows a post's author name and text, taken from the DymicVo in the intent. initArgs stores it,
 * and initView depends on that having run first.
 */
package com.garvorix.diwang.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model.response.DymicVo;

/**
 * Detail of the post the caller hands over as "dymicVo": shows its author and text.
 */
public class DymicDtlActivity extends BaseActivity {

    private DymicVo dymicVo;

    @Override
    protected void initArgs(Intent intent) {
        // Callers must put a DymicVo under "dymicVo"; initView calls its getters without a null
        // check.
        dymicVo = (DymicVo) intent.getSerializableExtra("dymicVo");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before the findViewById lookups below, which need its views.
        setContentView(R.layout.activity_dymic_dtl);
        setScreenTitle("动态详情");
        ((TextView) findViewById(R.id.dymic_dtl_name_tv)).setText(dymicVo.getUserName());
        ((TextView) findViewById(R.id.dymic_dtl_content_tv)).setText(dymicVo.getActionContent());
    }
}
