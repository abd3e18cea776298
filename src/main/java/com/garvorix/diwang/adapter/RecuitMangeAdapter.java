/*
 * Lists recruitment entries with a delete button and a tick box, all reporting as child clicks.
 * The row title is the job name when reportType is 4 and the user name otherwise. The tick box
 * shows only while selVis is true, ticked from each item's isSel flag.
 */
package com.garvorix.diwang.adapter;

import android.view.View;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.RecuitMangeRecuitVo;

import java.util.List;

/**
 * The user's recruitment posts (reportType 4) or applications (5), with tick boxes in select mode.
 */
public class RecuitMangeAdapter extends BaseQuickAdapter<RecuitMangeRecuitVo.ListBean> {

    private boolean selVis;
    private int reportType = 4;

    public RecuitMangeAdapter(List<RecuitMangeRecuitVo.ListBean> data) {
        super(R.layout.item_recuit_mange, data);
    }

    /**
     * Neither setter refreshes the list; the change shows only after the caller rebinds, for
     * example with notifyDataSetChanged.
     */
    public void setSelVis(boolean selVis) {
        this.selVis = selVis;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecuitMangeRecuitVo.ListBean item) {
        helper.setOnClickListener(R.id.msg_con_cl, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.iv_del, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.recuit_item_sel_ib, new OnItemChildClickListener());
        // Any type other than 4, such as 5, shows the user name.
        helper.setText(R.id.name_tv, reportType == 4 ? item.getJobName() : item.getUserName());
        ImageButton sel_ib = helper.getView(R.id.recuit_item_sel_ib);
        sel_ib.setVisibility(selVis ? View.VISIBLE : View.GONE);
        sel_ib.setSelected(item.isSel());
    }
}
