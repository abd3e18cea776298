/*
 * Renders query-history rows in item_history_query from HistoryBean.ListBean entries. Each row
 * shows the title in tv_dx and the date in tv_msg_count. A circle-cropped icon is loaded into
 * iv_send_msg, and a status label takes its text and color from the item's status code.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.entity.HistoryBean;
import com.garvorix.diwang.utils.ColorManager;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryBean.ListBean> {

    public HistoryAdapter(List<HistoryBean.ListBean> data) {
        super(R.layout.item_history_query, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HistoryBean.ListBean item) {
        helper.getAdapterPosition();
        // Both views are fetched up front because their text, and for tv_status the color, are set
        // separately below instead of through the holder's chained setters.
        TextView tv_msg_count = helper.getView(R.id.tv_msg_count);
        TextView tv_status = helper.getView(R.id.tv_status);
        helper.setText(R.id.tv_dx, item.getTitle());
        // Status is compared as a string against 0 to 3; a null status throws NullPointerException
        // from equals, and any other value leaves tv_status with the text and color it already
        // had.
        String status = item.getIsStatus();
        if (status.equals("0")) { // 查询失败
            // Each status maps to its own color resource, resolved through ColorManager, paired
            // with a matching label.
            tv_status.setTextColor(ColorManager.getColResource(R.color.ff5a));
            tv_status.setText("查询失败");
        } else if (status.equals("1")) { // 查询成功
            tv_status.setTextColor(ColorManager.getColResource(R.color.succ));
            tv_status.setText("查询成功");
        } else if (status.equals("2")) {  // 查询中
            tv_status.setTextColor(ColorManager.getColResource(R.color.query));
            tv_status.setText("查询中");
        } else if (status.equals("3")) { // 查询失效
            tv_status.setTextColor(ColorManager.getColResource(R.color.col_999));
            tv_status.setText("查询失效");
        }
        // The date string is shown as delivered, with no formatting.
        tv_msg_count.setText(item.getDate());

        ImageView imageView = helper.getView(R.id.iv_send_msg);
        // The icon URL comes from getDwDataIcon, and the image is circle-cropped and loaded with
        // the application context.
        Glide.with(BaseApplication.getContext()).load(item.getDwDataIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);

    }
}
