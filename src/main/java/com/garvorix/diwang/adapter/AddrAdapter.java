/*
 * Binds each AddrVo to an item_addr row with receiver name, phone and address. Taps on the row and
 * on its edit text go to the item-child click listener.
 */
package com.garvorix.diwang.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.AddrVo;

import java.util.List;

public class AddrAdapter extends BaseQuickAdapter<AddrVo> {

    public AddrAdapter(List<AddrVo> data) {
        super(R.layout.item_addr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddrVo item) {
        helper.getAdapterPosition();
        helper.setOnClickListener(R.id.loc_cl,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.edit_tv,new OnItemChildClickListener());
        ImageView iv= (ImageView) helper.getView(R.id.def_iv);
        helper.setText(R.id.name_tv,item.getReceiveName());
        helper.setText(R.id.phone_tv,item.getReceiveMobile());
        helper.setText(R.id.addr_tv,item.getRealAddress());
        // An isDefault of "0" shows the default marker and any other value hides it. Both branches
        // set visibility, so recycled rows stay correct.
        if (item.getIsDefault().equals("0")){
            iv.setVisibility(View.VISIBLE);
        }else {
            iv.setVisibility(View.GONE);
        }
    }
}
