/*
 * Lists search-history entries from SearchListActivity as single names, one text view per row.
 */
package com.garvorix.diwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.dymic.SearchListActivity;

import java.util.List;

public class SeachJiluAdapter extends BaseQuickAdapter<SearchListActivity.JiluVo> {

    public SeachJiluAdapter(List<SearchListActivity.JiluVo> data) {
        super(R.layout.item_search_jilu,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListActivity.JiluVo item) {
        int position = helper.getAdapterPosition();
        // The name view itself is the click target, so tapping a history entry arrives as an
        // item-child click on name_tv.
        helper.setOnClickListener(R.id.name_tv, new OnItemChildClickListener());

        helper.setText(R.id.name_tv, item.getName());

    }

}
