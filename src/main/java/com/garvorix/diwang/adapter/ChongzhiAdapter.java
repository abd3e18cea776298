/*
 * Lists account detail records from ChongzhiVo in item_chongzhi rows: a signed amount, a
 * description, the creation date and a circular icon. Row taps are forwarded to the item-child
 * click listener.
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
import com.garvorix.diwang.model.response.ChongzhiVo;

import java.util.List;

public class ChongzhiAdapter extends BaseQuickAdapter<ChongzhiVo> {

    public ChongzhiAdapter(List<ChongzhiVo> data) {
        super(R.layout.item_chongzhi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChongzhiVo item) {
        helper.getAdapterPosition();
        helper.setOnClickListener(R.id.good_item_cl,new OnItemChildClickListener());
        // "1" is income, "2" is expense
        if (item.getDetailedState().equals("1")){
            // For a detailedState of "1" and money 20 the label reads "+20". A state of "2" gives
            // "-20", and any other state prints the amount with no sign.
            helper.setText(R.id.free_ship_tv, "+"+item.getMoney());
        }else if (item.getDetailedState().equals("2")){
            helper.setText(R.id.free_ship_tv, "-"+item.getMoney());
        }else {
            // Concatenating with an empty string turns the amount into text whatever its type.
            helper.setText(R.id.free_ship_tv, ""+item.getMoney());
        }
        ImageView iv= (ImageView) helper.getView(R.id.pho_iv);
        helper.setText(R.id.name_tv,item.getDetailedDesc());
        helper.setText(R.id.price_tv,item.getCreateDateStr());
        Glide.with(BaseApplication.getContext()).load(item.getIcoImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv);
    }
}
