/*
 * Renders a larger goods card with the good's name, a ¥-prefixed price and a rounded product image
 * loaded through Glide. Only the image forwards taps as an item-child click.
 */
package com.garvorix.diwang.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.ImCustGoodVo;

import java.util.List;

public class SendRvBigAdapter extends BaseQuickAdapter<ImCustGoodVo> {

    public SendRvBigAdapter( List<ImCustGoodVo> data) {
        super(R.layout.item_send_goods_big, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImCustGoodVo item) {
        int position = helper.getAdapterPosition();
        helper.setOnClickListener(R.id.good_iv, new OnItemChildClickListener());

        helper.setText(R.id.name_tv, item.getGoodName());
        // The price is plain string concatenation with no HTML sizing, so 9.9 shows as "¥9.9".
        helper.setText(R.id.price_tv, "¥"+item.getGoodPrice());

        ImageView iv = helper.getView(R.id.good_iv);

        // The corner radius is the y20 dimension in pixels.
        int radius = mContext.getResources().getDimensionPixelSize(R.dimen.y20);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        // The image URL is loaded as given, with no processing query appended.
        Glide.with(BaseApplication.getContext()).load(item.getGoodImg()).apply(options).into(iv);

    }
}
