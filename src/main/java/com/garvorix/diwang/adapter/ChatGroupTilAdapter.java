/*
 * Shows each ChatTilGroupVo as a circular group icon in item_chat_group_til, forwarding taps on
 * til_cl to the item-child click listener.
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
import com.garvorix.diwang.model.response.ChatTilGroupVo;

import java.util.List;

public class ChatGroupTilAdapter extends BaseQuickAdapter<ChatTilGroupVo> {

    public ChatGroupTilAdapter(List<ChatTilGroupVo> data) {
        super(R.layout.item_chat_group_til, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatTilGroupVo item) {
        helper.getAdapterPosition();
        helper.setOnClickListener(R.id.til_cl,new OnItemChildClickListener());
        ImageView iv= (ImageView) helper.getView(R.id.group_iv);
        // Loading through the application context ties the request to the app lifecycle rather
        // than the hosting screen's. CircleCrop crops the bitmap to a circle before display.
        Glide.with(BaseApplication.getContext()).load(item.getIcoImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv);
    }
}
