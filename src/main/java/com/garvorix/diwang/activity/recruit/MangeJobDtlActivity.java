package com.garvorix.diwang.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Detail of the job post the caller names. Shows what the caller hands it.
 */
public class MangeJobDtlActivity extends BaseActivity {

    private Object recuitId;

    @Override
    protected void initArgs(Intent intent) {
        recuitId = intent.getExtras().get("recuit_id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mange_job_dtl);
        setScreenTitle("求职详情");
        ((TextView) findViewById(R.id.mange_job_dtl_info_tv)).setText("编号：" + recuitId);
    }
}
