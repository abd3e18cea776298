/*
 * Lists ChuTDtlVo.ListBean tickets in item_chu_ticket rows with name, expiry text and amount. The
 * selected ticket is marked with a check image, and row taps are forwarded to the item-child click
 * listener.
 */
package com.garvorix.diwang.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.ChuTDtlVo;

import java.util.List;

public class ChuTicketAdapter extends BaseQuickAdapter<ChuTDtlVo.ListBean> {

    public ChuTicketAdapter(List<ChuTDtlVo.ListBean> data) {
        super(R.layout.item_chu_ticket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuTDtlVo.ListBean item) {
        helper.getAdapterPosition();
        helper.setOnClickListener(R.id.msg_con_cl,new OnItemChildClickListener());

        helper.setText(R.id.time_tv,item.getTkName());
        helper.setText(R.id.out_time_tv,item.getOverDesc());
        ImageView iv= (ImageView) helper.getView(R.id.sel_iv);
        // Selection is read from the item's sel flag and only reflected here. Both branches set
        // visibility, so recycled rows stay correct.
        if (item.isSel()){
            iv.setVisibility(View.VISIBLE);
        }else {
            iv.setVisibility(View.GONE);
        }
        helper.setText(R.id.price_tv, Html.fromHtml("¥"+"<font><big>"+ item.getTkMoneyStr()+"</big></font>"));
    }
}
