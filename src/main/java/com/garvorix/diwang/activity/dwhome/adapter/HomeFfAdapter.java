/*
 * Fills item_home_ff rows from DwIndexBean.FfListBean entries. convert writes the name into tv_dx
 * and loads the icon URL, circle-cropped, into iv_send_msg. It then builds a usage-and-price line,
 * colors the price part with col_jx and sets it on tv_msg_count.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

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

public class HomeFfAdapter extends BaseQuickAdapter<DwIndexBean.FfListBean> {
    @Bind(R.id.iv_send_msg)
    ImageView ivSendMsg;
    @Bind(R.id.tv_dx)
    TextView tvDx;
    @Bind(R.id.tv_msg_count)
    TextView tvMsgCount;
    @Bind(R.id.con_send_msg)
    ConstraintLayout conSendMsg;

    public HomeFfAdapter(List<DwIndexBean.FfListBean> data) {
        super(R.layout.item_home_ff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DwIndexBean.FfListBean item) {
        helper.getAdapterPosition();
        // The span offsets below depend on this exact wording, so changing the prefix or the 次
        // marker shifts which part gets colored.
        String text = "已使用" + item.getUseCount() + "次 " + item.getDwPrice() + "元/条";
        helper
                .setText(R.id.tv_dx, item.getDwName());
        TextView tv_msg_count = helper.getView(R.id.tv_msg_count);
        ImageView imageView = helper.getView(R.id.iv_send_msg);
        // Using the application context ties the Glide request to the application lifecycle;
        // CircleCrop makes the icon round.
        Glide.with(BaseApplication.getContext()).load(item.getDwIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        SpannableString spanStr = new SpannableString(text);
        // indexOf finds the first 次; for count 3 and price 1 the text 已使用3次 1元/条 has 次 at index 4
        // and length 10.
        int index = text.indexOf("次");
        // Continuing that example, the span covers 5 to 10, the space and 1元/条;
        // INCLUSIVE_EXCLUSIVE would extend it over text inserted at its start but not at its end,
        // and it is set before setText so the styled string is what the TextView shows.
        spanStr.setSpan(new ForegroundColorSpan(ColorManager.getColResource(R.color.col_jx)), index + 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_msg_count.setText(spanStr);
    }
}
