/*
 * Binds one trade post per card: the name, the price rendered through HTML with the amount in a
 * bigger font after the yuan sign, and a rounded reduced-size photo. The whole card reports as a
 * child click.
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
import com.garvorix.diwang.model.response.TradVo;

import java.util.List;

/**
 * Trade posts of the business circle; a tap on the card is a child click.
 */
public class ShopTradAdapter extends BaseQuickAdapter<TradVo> {

    public ShopTradAdapter(List<TradVo> data) {
        super(R.layout.item_shop_trad, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradVo item) {
        helper.setOnClickListener(R.id.shop_trad_item_cl, new OnItemChildClickListener());
        helper.setText(R.id.name_tv, item.getGoodName());
        // The price goes into the markup as is, so a value of "12.5" shows a small ¥ followed by a
        // larger 12.5.
        helper.setText(R.id.price_tv, Html.fromHtml("¥<font><big>" + item.getGoodPrice() + "</big></font>"));
        ImageView photo = helper.getView(R.id.pho_iv);
        // The corner radius is read in pixels from a dimension resource, so it scales with screen
        // density.
        int radius = mContext.getResources().getDimensionPixelSize(R.dimen.y20);
        Glide.with(BaseApplication.getContext()).load(item.getGoodImg() + "?x-oss-process=style/f400")
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(photo);
    }
}
