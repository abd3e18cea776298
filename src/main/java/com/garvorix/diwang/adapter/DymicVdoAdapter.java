/*
 * Binds VideoVo items into item_dymic_video rows. Each row shows the duration formatted by
 * CalendarUtil.toMinSecondStr and loads the thumbnail path with Glide into the video image. Taps
 * on that image go to the adapter's child-click callback.
 */
package com.garvorix.diwang.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.linling.mylibrary.utils.CalendarUtil;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.VideoVo;

import java.util.List;

public class DymicVdoAdapter extends BaseQuickAdapter<VideoVo> {

    public DymicVdoAdapter(List<VideoVo> data) {
        super(R.layout.item_dymic_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoVo item) {
        helper.getAdapterPosition();

        helper.setOnClickListener(R.id.video_iv, new OnItemChildClickListener());
        helper.setText(R.id.time_tv, CalendarUtil.toMinSecondStr(item.getDuration()));

        ImageView view = helper.getView(R.id.video_iv);
        // Glide is given the application context, not the row's context, so this load is not tied
        // to the lifecycle of the hosting screen.
        Glide.with(BaseApplication.getContext()).load(item.getThumbPath()).into(view);
    }
}
