/*
 * Fills a goods row with the good's name, an HTML-formatted price and a rounded product image
 * loaded with Glide. Taps on the row container and on the photo are both routed to the adapter's
 * item-child click handling.
 */
package com.garvorix.diwang.adapter;

import android.text.Html;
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

public class SaleGoodAdapter extends BaseQuickAdapter<MyGoodsVo> {

    public SaleGoodAdapter(List<MyGoodsVo> data) {
        super(R.layout.item_sale_goods,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGoodsVo item) {
        int position = helper.getAdapterPosition();
        // Both the row and the photo register the item-child click, so a listener set on the
        // adapter tells them apart by the clicked view's id.
        helper.setOnClickListener(R.id.good_item_cl, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.pho_iv, new OnItemChildClickListener());

        ImageView photo = helper.getView(R.id.pho_iv);

        helper.setText(R.id.name_tv, item.getGoodName());
        // The price sits inside big tags, so the number renders larger than the ¥ sign. For
        // example, a price of 12.5 shows as "¥" followed by an enlarged "12.5".
        helper.setText(R.id.price_tv, Html.fromHtml("¥<font><big>"+item.getGoodPrice()+"</big></font>"));

        int radius = mContext.getResources().getDimensionPixelSize(R.dimen.y20);
        // The rounding radius is the y20 dimension in pixels, the same one the other goods rows
        // use.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        Glide.with(BaseApplication.getContext()).load(item.getGoodImg()+"?x-oss-process=style/f400").apply(options).into(photo);


    }

}
