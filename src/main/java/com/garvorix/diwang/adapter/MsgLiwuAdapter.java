/*
 * Shows GiftVo entries in item_msg_liwu rows, each holding the gift name, its coin price as text
 * and the gift image loaded by Glide. Taps on the row container are routed as item-child clicks.
 */
package com.garvorix.diwang.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.GiftVo;

import java.util.List;

public class MsgLiwuAdapter extends BaseQuickAdapter<GiftVo> {

    public MsgLiwuAdapter(List<GiftVo> data) {
        super(R.layout.item_msg_liwu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftVo vo) {
        helper.getAdapterPosition();

        helper.setOnClickListener(R.id.msg_con_cl, new OnItemChildClickListener());

        helper.setText(R.id.name_tv, vo.getGiftName());
        // Concatenating with "" turns the coin value into its string form, so 50 shows as "50".
        helper.setText(R.id.price_tv, "" + vo.getListCoin());
        ImageView imageView = helper.getView(R.id.gift_iv);
        // The application context ties the image load to the application rather than to a screen.
        Glide.with(BaseApplication.getContext()).load(vo.getGiftImg()).into(imageView);


    }
}
