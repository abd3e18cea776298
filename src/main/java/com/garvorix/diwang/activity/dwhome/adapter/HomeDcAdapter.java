/*
 * Fills item_home_ff rows from DwIndexBean.DcListBean entries. Each row shows the name, a
 * circle-cropped icon and a usage-and-price line whose price part is tinted with col_jx.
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
import com.garvorix.diwang.activity.dwhome.entity.DwIndexBean;
import com.garvorix.diwang.utils.ColorManager;

import java.util.List;

public class HomeDcAdapter extends BaseQuickAdapter<DwIndexBean.DcListBean> {

    public HomeDcAdapter(List<DwIndexBean.DcListBean> data) {
        super(R.layout.item_home_ff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DwIndexBean.DcListBean item) {
        helper.getAdapterPosition();
        // Built before the views are fetched because the span offsets below are computed from this
        // exact string.
        String text = "已使用" + item.getUseCount() + "次 " + item.getDwPrice() + "元/条";
        helper
                .setText(R.id.tv_dx, item.getDwName());
        TextView tv_msg_count = helper.getView(R.id.tv_msg_count);
        ImageView imageView = helper.getView(R.id.iv_send_msg);
        Glide.with(BaseApplication.getContext()).load(item.getDwIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        SpannableString spanStr = new SpannableString(text);
        // The text always starts with 已使用 before the count, so the first 次 follows the count; for
        // count 12 and price 0.5 it sits at index 5 of 已使用12次 0.5元/条.
        int index = text.indexOf("次");
        // The span runs from just after 次 to the end, here 6 to 13, coloring the space and 0.5元/条;
        // INCLUSIVE_EXCLUSIVE colors text inserted at its start but not text appended at its end.
        spanStr.setSpan(new ForegroundColorSpan(ColorManager.getColResource(R.color.col_jx)), index + 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_msg_count.setText(spanStr);
    }
}
