/*
 * Binds each DwFfBean.ListBean into an item_home_ff row with its name, a circle-cropped Glide
 * icon, and a usage line whose price part is coloured col_jx through a ForegroundColorSpan.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.entity.DwFfBean;
import com.garvorix.diwang.utils.ColorManager;

import java.util.List;

public class PayAreaAdapter extends BaseQuickAdapter<DwFfBean.ListBean> {

    public PayAreaAdapter(List<DwFfBean.ListBean> list) {
        super(R.layout.item_home_ff,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DwFfBean.ListBean item) {
        helper.getAdapterPosition();
       // This text fixes the layout the span relies on: the count is followed by 次 and then the
       // price.
       String str = "已使用"+item.getUseCount()+"次 "+item.getDwPrice()+"元/条";
        TextView tvMsgCount = helper.getView(R.id.tv_msg_count);
        helper.setText(R.id.tv_dx,item.getDwName());
        ImageView img = helper.getView(R.id.iv_send_msg);
        Glide.with(BaseApplication.getContext()).load(item.getDwIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img);
        SpannableString spannableString = new SpannableString(str);
        // highlight the price part after the use count
        int index = str.indexOf("次");
        // For useCount 12 and dwPrice 0.5, str is "已使用12次 0.5元/条" and 次 sits at index 5, so
        // indices 6 to the end, " 0.5元/条", are coloured.
        spannableString.setSpan(new ForegroundColorSpan(ColorManager.getColResource(R.color.col_jx)),index+1,str.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMsgCount.setText(spannableString);
    }
}
