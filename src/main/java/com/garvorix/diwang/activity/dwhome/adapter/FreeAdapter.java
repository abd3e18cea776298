/*
 * Fills item_home_ff rows from DwMfBean.ListBean entries. Each row gets the name in tv_dx and a
 * usage-and-price line in tv_msg_count. The icon URL is loaded into iv_send_msg as a
 * circle-cropped image.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.support.constraint.ConstraintLayout;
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
import com.garvorix.diwang.activity.dwhome.entity.DwMfBean;

import java.util.List;

public class FreeAdapter extends BaseQuickAdapter<DwMfBean.ListBean> {
    @Bind(R.id.iv_send_msg)
    ImageView ivSendMsg;
    @Bind(R.id.tv_dx)
    TextView tvDx;
    @Bind(R.id.tv_msg_count)
    TextView tvMsgCount;
    @Bind(R.id.con_send_msg)
    ConstraintLayout conSendMsg;


    public FreeAdapter(List<DwMfBean.ListBean> data) {
        super(R.layout.item_home_ff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DwMfBean.ListBean item) {
        helper.getAdapterPosition();
        // setText returns the holder, so both labels are set in one chain; for use count 12 and
        // price 0.5 the second label reads 已使用12次 0.5元/条.
        helper
                .setText(R.id.tv_dx, item.getDwName())
                .setText(R.id.tv_msg_count, "已使用" + item.getUseCount() + "次 " + item.getDwPrice() + "元/条");
        ImageView imageView = helper.getView(R.id.iv_send_msg);
        // Glide is given the application context, so the load follows the application lifecycle
        // rather than that of the hosting screen; CircleCrop trims the bitmap to a circle before
        // display.
        Glide.with(BaseApplication.getContext()).load(item.getDwIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);

    }
}
