/*
 * Binds MyGoodsVo goods into item_good_change rows. Each row shows a 1-based rank number taken
 * from the row's adapter position, the goods name, an HTML-styled price and a rounded-corner
 * image. Taps on up_move_btn report through the adapter's child-click callback.
 */
package com.garvorix.diwang.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.MyGoodsVo;

import java.util.List;

public class GoodChangeAdapter extends BaseQuickAdapter<MyGoodsVo> {

    public GoodChangeAdapter(List<MyGoodsVo> data) {
        super(R.layout.item_good_change, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGoodsVo item) {
        int position = helper.getAdapterPosition();

        helper.setOnClickListener(R.id.up_move_btn, new OnItemChildClickListener());

        TextView num_tv = helper.getView(R.id.num_tv);
        TextView name_tv = helper.getView(R.id.name_tv);
        TextView price_tv = helper.getView(R.id.price_tv);
        TextView free_ship_tv = helper.getView(R.id.free_ship_tv);
        ImageView imageView = helper.getView(R.id.pho_iv);

        // The position is 0-based, so the first row shows "1". The number changes only when the
        // row is bound again.
        num_tv.setText("" + (position + 1));
        helper.setText(R.id.name_tv, item.getGoodName());
        helper.setText(R.id.price_tv, Html.fromHtml("\u00a5<font><big>" + item.getGoodPrice() + "</big></font>"));

        // The corner radius is the y20 dimension in pixels. A fixed f400 processing-style query
        // string is appended to the goods image URL before loading.
        int dimensionPixelSize = mContext.getResources().getDimensionPixelSize(R.dimen.y20);
        RoundedCorners roundedCorners = new RoundedCorners(dimensionPixelSize);
        Glide.with(BaseApplication.getContext()).load(item.getGoodImg()+"?x-oss-process=style/f400").apply(RequestOptions.bitmapTransform(roundedCorners)).into(imageView);
    }
}
