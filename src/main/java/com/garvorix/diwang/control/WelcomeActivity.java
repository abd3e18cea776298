/*
 * Shows the guide pager on first launch and otherwise goes straight on to SplashActivity. initArgs
 * reads the stored first-run flag, and initView inflates and binds the layout and sets the skip
 * button's click. initData installs the pager adapter and, if the flag is already set, leaves at
 * once. Both the skip button and the adapter's click callback go through next, which records the
 * flag and opens SplashActivity.
 */
package com.garvorix.diwang.control;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.linling.mylibrary.utils.SPUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.SplashActivity;
import com.garvorix.diwang.adapter.GuiderAdapter;
import com.garvorix.diwang.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {

    @Bind(R.id.grude_vp)
    ViewPager grude_vp;
    @Bind(R.id.guide_ib)
    TextView guide_ib;

    private GuiderAdapter adapter;
    private int lastPage = -1;
    /**
     * 0 while the guide has not been finished; next stores 1 under linling_isFirst_int.
     */
    private int isFirst = 0;

    @Override
    protected void initArgs(Intent intent) {
        isFirst = (int) SPUtils.get(this, "linling_isFirst_int", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        setImmerSty(false,true);

        guide_ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    @Override
    protected void initData() {
        adapter = new GuiderAdapter(this);
        adapter.setConstraintClickListener(new GuiderAdapter.OnConstraintClickListener() {
            @Override
            public void onConstraintClick() {
                next();
            }
        });
        grude_vp.setAdapter(adapter);
        grude_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Example: on first launch nothing is stored, so isFirst is 0 and the pager stays; after
        // next writes 1, the following launch reads 1 and calls next here right away.
        if(isFirst != 0)
            next();
    }

    private void next() {
        SPUtils.put(this, "linling_isFirst_int", 1);

        Intent intent = new Intent();
        intent.setClass(WelcomeActivity.this, SplashActivity.class);
        startActivity(intent);
        this.finish();
    }
}
