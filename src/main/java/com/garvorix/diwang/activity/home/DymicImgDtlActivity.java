package com.garvorix.diwang.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model.response.DymicVo;

import java.util.List;

/**
 * Viewer for a post's images (or any image list wrapped in a DymicVo): shows the image at "position" of the handed
 * "dymicVo" image list, with "n/total" as its title.
 */
public class DymicImgDtlActivity extends BaseActivity {

    private List<String> imgList;
    private int position;

    @Override
    protected void initArgs(Intent intent) {
        imgList = ((DymicVo) intent.getSerializableExtra("dymicVo")).getImgList();
        position = intent.getIntExtra("position", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dymic_img_dtl);
        setScreenTitle((position + 1) + "/" + imgList.size());
        Glide.with(this).load(imgList.get(position)).into((ImageView) findViewById(R.id.dymic_img_dtl_iv));
    }
}
