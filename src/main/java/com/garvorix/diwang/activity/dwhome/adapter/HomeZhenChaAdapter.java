/*
 * Fills item_home_ff rows from DwIndexBean.FfListBean entries. convert sets the name on tv_dx and
 * loads the icon URL, circle-cropped, into iv_send_msg. It then writes a usage-and-price line to
 * tv_msg_count with everything after 次 colored col_jx.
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

public class HomeZhenChaAdapter extends BaseQuickAdapter<DwIndexBean.FfListBean> {
    @Bind(R.id.iv_send_msg)
    ImageView ivSendMsg;
    @Bind(R.id.tv_dx)
    TextView tvDx;
    @Bind(R.id.tv_msg_count)
    TextView tvMsgCount;
    @Bind(R.id.con_send_msg)
    ConstraintLayout conSendMsg;

    public HomeZhenChaAdapter(List<DwIndexBean.FfListBean> data) {
        super(R.layout.item_home_ff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DwIndexBean.FfListBean item) {
        helper.getAdapterPosition();
        // Offsets for the color span come from this string, so the 已使用 prefix and the 次 marker
        // must stay as they are for the price part to be the colored one.
        String text = "已使用" + item.getUseCount() + "次 " + item.getDwPrice() + "元/条";
        helper
                .setText(R.id.tv_dx, item.getDwName());
        TextView tv_msg_count = helper.getView(R.id.tv_msg_count);
        ImageView imageView = helper.getView(R.id.iv_send_msg);
        // The application context keeps the Glide request on the application lifecycle; CircleCrop
        // rounds the icon.
        Glide.with(BaseApplication.getContext()).load(item.getDwIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        SpannableString spanStr = new SpannableString(text);
        // For count 7 and price 0.8 the text 已使用7次 0.8元/条 has its first 次 at index 4 and a length
        // of 12.
        int index = text.indexOf("次");
        // Continuing that example, the span covers 5 to 12, the space and 0.8元/条;
        // INCLUSIVE_EXCLUSIVE grows over text inserted at the start but not at the end.
        spanStr.setSpan(new ForegroundColorSpan(ColorManager.getColResource(R.color.col_jx)), index + 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_msg_count.setText(spanStr);
    }
}
