/*
 * Binds one payment notice per row, filling title, amount and creation time from the item. The row
 * itself is the child-click target.
 */
package com.garvorix.diwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.SysChageVo;

import java.util.List;

/**
 * Payment notices; a tap on the row is a child click that opens the bill.
 */
public class SysChageAdapter extends BaseQuickAdapter<SysChageVo> {

    public SysChageAdapter(List<SysChageVo> data) {
        super(R.layout.item_sys_chage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysChageVo item) {
        helper.setOnClickListener(R.id.msg_con_cl, new OnItemChildClickListener());
        // setText returns the holder, so the three calls chain on one helper.
        helper.setText(R.id.name_tv, item.getTitle())
                .setText(R.id.price_tv, item.getMoney())
                .setText(R.id.time_tv, item.getCreateDateStr());
    }
}
