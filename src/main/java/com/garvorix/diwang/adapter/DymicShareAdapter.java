/*
 * Binds each share target (DymicShareVo) as a row with its name and a circular icon in a popup
 * list layout, and reports taps on the row's share_cl area through the adapter's item-child click
 * listener.
 */
package com.garvorix.diwang.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.DymicShareVo;

import java.util.List;

public class DymicShareAdapter extends BaseQuickAdapter<DymicShareVo> {

    public DymicShareAdapter(List<DymicShareVo> list) {
        super(R.layout.item_dymic_vo_more_popup, list);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final DymicShareVo item) {
        helper.getAdapterPosition();
        // share_cl is registered as a child view so its clicks reach the listener set on the
        // adapter, not a handler here.
        helper.setOnClickListener(R.id.share_cl, new BaseQuickAdapter.OnItemChildClickListener());
        helper.setText(R.id.share_tv,item.getName());
        ImageView share_iv = helper.getView(R.id.share_iv);
        // Glide is tied to the application context, so these loads follow the application's
        // lifecycle rather than an activity's.
        Glide.with(BaseApplication.getContext()).load(item.getImg()).
                apply(RequestOptions.bitmapTransform(new CircleCrop())).
                into(share_iv);
    }
}
