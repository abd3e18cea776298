/*
 * Binds one image URL per grid cell. Each bind loads a reduced-size copy and registers the image
 * as a child-click target.
 */
package com.garvorix.diwang.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.R;

import java.util.List;

/**
 * Image grid of a dynamic with several images; a tap on an image is a child click.
 */
public class DymicImgAdapter extends BaseQuickAdapter<String> {

    public DymicImgAdapter(List<String> data) {
        super(R.layout.item_dymic_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setOnClickListener(R.id.dymic_img_iv, new OnItemChildClickListener());
        ImageView dymic_img_iv = helper.getView(R.id.dymic_img_iv);
        // The style query is appended as is, so item must be a bare URL with no query of its own.
        // The gray placeholder shows until the load ends.
        Glide.with(mContext).load(item + "?x-oss-process=style/f360")
                .apply(new RequestOptions().placeholder(R.color.bg_gray_f6)).into(dymic_img_iv);
    }
}
