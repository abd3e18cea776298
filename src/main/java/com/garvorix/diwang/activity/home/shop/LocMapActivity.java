/*
 * Shows a shop's address and coordinates as text, read from intent extras in initArgs and joined
 * in initView.
 */
package com.garvorix.diwang.activity.home.shop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Location of a shop: shows the address ("distict") and the coordinates ("lat", "longit") the
 * caller hands it.
 */
public class LocMapActivity extends BaseActivity {

    private double lat;
    private double longit;
    private String distict;

    @Override
    protected void initArgs(Intent intent) {
        // A missing lat or longit defaults to 0, so the screen shows 0.0 rather than failing.
        lat = intent.getDoubleExtra("lat", 0);
        longit = intent.getDoubleExtra("longit", 0);
        // A missing address is null and prints as null. For example, lat 30.5, longit 120.1 and
        // distict "A" show "A" on one line and "30.5,120.1" on the next.
        distict = intent.getStringExtra("distict");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_loc_map);
        setScreenTitle("位置");
        ((TextView) findViewById(R.id.loc_map_info_tv)).setText(distict + "\n" + lat + "," + longit);
    }
}
