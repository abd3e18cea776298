/*
 * Renders cash-back shop entries in a list. Each item's shop name, label, address, cash
 * description and distance are written into text views by id, and its shop image is loaded with
 * rounded corners through Glide. The constructor picks one of two row layouts from listType.
 * Because convert binds purely by id, both layouts need every id it sets.
 */
package com.garvorix.diwang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.returncash.bean.UserCashBackList;

import java.util.List;

public class ReturnCashAdapter extends BaseQuickAdapter<UserCashBackList.ListBean> {

    @Bind(R.id.iv_shop_name)
    ImageView ivShopName;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_shop_evaluate)
    TextView tvShopEvaluate;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_juli)
    TextView tvJuli;

    public ReturnCashAdapter(List<UserCashBackList.ListBean> data, int listType) {
        // listType 1 selects item_cashback. Any other value, for example 0 or 2, selects
        // item_cashback2.
        super(listType == 1 ? R.layout.item_cashback : R.layout.item_cashback2,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCashBackList.ListBean item) {
        // setText returns the holder, so the five calls chain on one expression, each targeting a
        // view id in the chosen layout.
        helper.setText(R.id.tv_shop_name,item.getShopName())
        .setText(R.id.tv_shop_evaluate,item.getLabel())
        .setText(R.id.tv_address,item.getShopAddress())
        .setText(R.id.tv_detail,item.getCashDesc())
        .setText(R.id.tv_juli,item.getDistance());
        ImageView iv = helper.getView(R.id.iv_shop_name);
        // The corner radius comes from the y20 dimension in pixels, so the rounding follows
        // whatever that resource resolves to on the device.
        int radius = mContext.getResources().getDimensionPixelSize(R.dimen.y20);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        // The query appended to the shop image URL asks the image host for its f400 processing
        // style. Loading with the application context ties the request to the application rather
        // than to a screen.
        Glide.with(BaseApplication.getContext()).load(item.getShopImg()+"?x-oss-process=style/f400").apply(options).into(iv);

    }




}
