/*
 * Binds one image path per cell. A blank item shows the add drawable with the cancel button
 * hidden; any other item loads the image and shows cancel. Both views report as child clicks.
 */
package com.garvorix.diwang.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.linling.mylibrary.utils.StringUtils;
import com.garvorix.diwang.R;

import java.util.List;

/**
 * Image cells of a publish form. An empty path is the "add" tile, which has no cancel button.
 */
public class PublishImgAdapter extends BaseQuickAdapter<String> {

    public PublishImgAdapter(List<String> data) {
        super(R.layout.item_publish_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setOnClickListener(R.id.publish_img_iv, new OnItemChildClickListener());
        // Both views share the child-click route, so the caller tells image from cancel by view
        // id.
        helper.setOnClickListener(R.id.cancel_iv, new OnItemChildClickListener());
        ImageView publish_img_iv = helper.getView(R.id.publish_img_iv);
        if (StringUtils.isBlank(item)) {
            // Visibility is set in both branches because a recycled holder keeps whatever the
            // previous item left.
            helper.getView(R.id.cancel_iv).setVisibility(View.GONE);
            publish_img_iv.setImageResource(R.drawable.publish_img_add);
        } else {
            helper.getView(R.id.cancel_iv).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item).into(publish_img_iv);
        }
    }
}
