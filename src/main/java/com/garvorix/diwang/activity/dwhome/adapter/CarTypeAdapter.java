/*
 * Shows a list of CarType.ListBean entries, each row inflated from item_car_type and labelled with
 * the entry's name.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.entity.CarType;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<CarType.ListBean> {
    @Bind(R.id.tv_type)
    TextView tvType;

    public CarTypeAdapter(List<CarType.ListBean> data) {
        // BaseQuickAdapter inflates item_car_type for every row and keeps the given list as its
        // data.
        super(R.layout.item_car_type, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CarType.ListBean item) {
        helper.getAdapterPosition();
        // BaseQuickAdapter calls convert each time a row is bound, so a recycled row always gets
        // the name of its current item.
        helper.setText(R.id.tv_type, item.getName());


    }
}
