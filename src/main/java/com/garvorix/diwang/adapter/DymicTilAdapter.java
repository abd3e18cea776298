/*
 * Binds DymicTilVo labels into item_dymic_til rows. Each row's label TextView gets the item's
 * text, a tap handler that reports through the adapter's child-click callback, and a background
 * and text colour chosen by the item's selected flag. The label view bound last is kept in a field
 * and returned by getTil_tv.
 */
package com.garvorix.diwang.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.DymicTilVo;

import java.util.List;

public class DymicTilAdapter extends BaseQuickAdapter<DymicTilVo> {

    /**
     * Overwritten on every convert call, so it holds the view of whichever row was bound most
     * recently, not the view of a particular item.
     */
    private TextView til_tv;

    public DymicTilAdapter(List<DymicTilVo> data) {
        super(R.layout.item_dymic_til, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DymicTilVo item) {
        helper.getAdapterPosition();

        helper.setOnClickListener(R.id.til_tv, new OnItemChildClickListener());
        helper.setText(R.id.til_tv, item.getTil());

        til_tv = helper.getView(R.id.til_tv);

        // Both branches set the background and the colour, so a recycled row never keeps the look
        // of the item it showed before.
        if (item.isSelected()) {
            til_tv.setBackground(mContext.getResources().getDrawable(R.drawable.dymic_til_nor_draw));
            til_tv.setTextColor(mContext.getResources().getColor(R.color.col_596FF5));
        } else {
            til_tv.setBackground(mContext.getResources().getDrawable(R.drawable.dymic_til_sel_draw));
            til_tv.setTextColor(mContext.getResources().getColor(R.color.col_999));
        }

        til_tv.setText(item.getTil());
    }

    public TextView getTil_tv() {
        return til_tv;
    }
}
