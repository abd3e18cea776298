/*
 * Binds MyGoodsVo items to item_up_chu_tan_sale cells that are either an add-goods tile or a goods
 * card with name, price and rounded image. Each bind first hides both panels, then shows exactly
 * one of them depending on the item id.
 */
package com.garvorix.diwang.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.MyGoodsVo;

import java.util.List;

public class ChuTanSaleAdapter extends BaseQuickAdapter<MyGoodsVo> {

    public ChuTanSaleAdapter(List<MyGoodsVo> data) {
        super(R.layout.item_up_chu_tan_sale, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGoodsVo item) {
        helper.getAdapterPosition();
        helper.setOnClickListener(R.id.good_add_cl,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.good_item_cl,new OnItemChildClickListener());
        ConstraintLayout add= (ConstraintLayout) helper.getView(R.id.good_add_cl);
        ConstraintLayout item_cl= (ConstraintLayout) helper.getView(R.id.good_item_cl);
        add.setVisibility(View.GONE);
        item_cl.setVisibility(View.GONE);
        // add_tv is filled before the id check, so the add tile shows the placeholder item's
        // goodName.
        helper.setText(R.id.add_tv,item.getGoodName());
        // An id of -1 marks the "add goods" entry
        if (item.getId()==-1){
            add.setVisibility(View.VISIBLE);
            item_cl.setVisibility(View.GONE);
            // Returning here skips the price and image binding, which only goods cards need.
            return;
        }else {
            add.setVisibility(View.GONE);
            item_cl.setVisibility(View.VISIBLE);
        }
        ImageView iv= (ImageView) helper.getView(R.id.pho_iv);
        helper.setText(R.id.name_tv,item.getGoodName());
        // Html.fromHtml renders the number enlarged after a plain yen sign, so a price of 12.5
        // shows as ¥ followed by a larger 12.5.
        helper.setText(R.id.price_tv, Html.fromHtml("¥"+"<font><big>"+ item.getGoodPrice()+"</big></font>"));

        int pd = mContext.getResources().getDimensionPixelSize(R.dimen.y20);
        // Corner radius is the y20 dimension resolved to pixels for the current device.
        RoundedCorners corners = new RoundedCorners(pd);
        // The fixed query suffix is appended to goodImg unchanged, so the URL loaded is not the
        // stored one.
        Glide.with(BaseApplication.getContext()).load(item.getGoodImg()+ "?x-oss-process=style/f400")
                .apply(RequestOptions.bitmapTransform(corners))
                .into(iv);
    }
}
