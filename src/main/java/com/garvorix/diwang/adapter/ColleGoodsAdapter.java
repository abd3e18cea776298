/*
 * Binds collected goods (MyGoodsVo) to item_colle_goods cards with an expired overlay, a shipping
 * label, name, price and a rounded image. Taps on the card and on the delete icon are both
 * forwarded to the item-child click listener.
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
import com.linling.mylibrary.utils.StringUtils;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.MyGoodsVo;

import java.util.List;

public class ColleGoodsAdapter extends BaseQuickAdapter<MyGoodsVo> {

    public ColleGoodsAdapter(List<MyGoodsVo> data) {
        super(R.layout.item_colle_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGoodsVo item) {
        helper.getAdapterPosition();
        helper.setOnClickListener(R.id.good_item_cl,new OnItemChildClickListener());
        // The delete icon is a separate click target from the card, so a tap on it is reported
        // with its own view rather than as a card tap.
        helper.setOnClickListener(R.id.del_iv,new OnItemChildClickListener());

        // Status 5 shows the expired overlay
        ConstraintLayout out= (ConstraintLayout) helper.getView(R.id.time_out_cl);
        // Only a status of exactly 5 shows the overlay. Every other status hides it, which resets
        // recycled rows.
        if (item.getGoodStatus() == 5){
            out.setVisibility(View.VISIBLE);
        }else {
            out.setVisibility(View.GONE);
        }
        // A blank isMail clears free_ship_tv, so a recycled row does not keep the previous text.
        // "0" shows 包邮 and any other non-blank value shows 不包邮.
        if (!StringUtils.isBlank(item.getIsMail())){
            if (item.getIsMail().equals("0")){
                helper.setText(R.id.free_ship_tv,"包邮");
            }else {
                helper.setText(R.id.free_ship_tv,"不包邮");
            }
        }else {
            helper.setText(R.id.free_ship_tv,"");
        }
        ImageView iv= (ImageView) helper.getView(R.id.pho_iv);
        helper.setText(R.id.name_tv,item.getGoodName());
        // The price format matches the other goods adapters: a price of 8 shows a plain ¥ followed
        // by an enlarged 8.
        helper.setText(R.id.price_tv, Html.fromHtml("¥"+"<font><big>"+ item.getGoodPrice()+"</big></font>"));

        int pd = mContext.getResources().getDimensionPixelSize(R.dimen.y20);
        RoundedCorners corners = new RoundedCorners(pd);
        // Loaded with the application context and a corner radius from the y20 dimension. The
        // fixed query suffix is appended to goodImg unchanged.
        Glide.with(BaseApplication.getContext()).load(item.getGoodImg()+"?x-oss-process=style/f400")
                .apply(RequestOptions.bitmapTransform(corners))
                .into(iv);


    }
}
