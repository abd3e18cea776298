/*
 * Renders ChuTanNumVo options as selectable chips in item_wall_num. The selected flag lives on
 * each item, and this adapter only reflects it in background and text color.
 */
package com.garvorix.diwang.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.ChuTanNumVo;

import java.util.List;

public class ChuTanNumAdapter extends BaseQuickAdapter<ChuTanNumVo> {

    public ChuTanNumAdapter(List<ChuTanNumVo> data) {
        super(R.layout.item_wall_num, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuTanNumVo item) {
        helper.getAdapterPosition();
        // til_tv is both the click target and the label, so a tap on the chip reaches the
        // item-child click listener.
        helper.setOnClickListener(R.id.til_tv,new OnItemChildClickListener());
        helper.setText(R.id.til_tv,item.getDesc());
        TextView tv= (TextView) helper.getView(R.id.til_tv);
        // Both branches set background and color, so a recycled chip loses an earlier selection
        // style.
        if (item.isSelected()){
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.wall_num_sel_draw));
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.wall_num_nor_draw));
            tv.setTextColor(mContext.getResources().getColor(R.color.col_666));
        }
    }
}
