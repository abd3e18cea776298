/*
 * Fills item_home_mf rows from DwIndexBean.MfListBean entries. Each row shows only the name in
 * tv_dw_name and the icon URL loaded as a circle crop into iv_kua.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.entity.DwIndexBean;

import java.util.List;

public class HomeMfAdapter extends BaseQuickAdapter<DwIndexBean.MfListBean> {

    public HomeMfAdapter(List<DwIndexBean.MfListBean> data) {
        super(R.layout.item_home_mf, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DwIndexBean.MfListBean item) {
        helper.getAdapterPosition();
        // Unlike the item_home_ff adapters, this layout has no usage or price line, so only the
        // name is written.
        helper.setText(R.id.tv_dw_name, item.getDwName());
        ImageView iv_kua = helper.getView(R.id.iv_kua);
        // The application context ties the Glide request to the application lifecycle, and
        // CircleCrop trims the loaded bitmap to a circle.
        Glide.with(BaseApplication.getContext()).load(item.getDwIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_kua);
    }
}
