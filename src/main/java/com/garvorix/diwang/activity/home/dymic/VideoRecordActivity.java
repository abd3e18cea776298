package com.garvorix.diwang.activity.home.dymic;

import android.os.Bundle;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;

/**
 * Record-video entry of the publish menu. Shows its title bar.
 */
public class VideoRecordActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_record);
        setScreenTitle("拍摄视频");
    }
}
