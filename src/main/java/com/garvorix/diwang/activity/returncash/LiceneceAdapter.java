/*
 * Adapts a list of image URL strings to item_lice rows. For each row, convert registers iv_zizhi
 * as a child-click target, so the adapter's item-child-click listener receives taps with the row
 * position. It then loads the URL into that view through Glide with rounded corners.
 */
package com.garvorix.diwang.activity.returncash;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;

import java.util.List;

public class LiceneceAdapter extends BaseQuickAdapter<String> {
    public LiceneceAdapter( List<String> data) {
        super(R.layout.item_lice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setOnClickListener(R.id.iv_zizhi, new OnItemChildClickListener());
        ImageView iv = helper.getView(R.id.iv_zizhi);
        // The corner radius comes from the y10 dimension in pixels and is read again on every
        // bind.
        int radius = mContext.getResources().getDimensionPixelSize(R.dimen.y10);
        RoundedCorners roundedCorners = new RoundedCorners(radius);
        // Glide runs on the application context, so the load is not tied to the hosting screen's
        // lifecycle; dontAnimate shows the image without a fade.
        Glide.with(BaseApplication.getContext()).load(item).apply(RequestOptions.bitmapTransform(roundedCorners)
                .skipMemoryCache(false).dontAnimate()).into(iv);
    }
}
