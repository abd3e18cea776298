/*
 * Fills each stall row of item_baitan_sn with the share title and image, and routes taps on the
 * shop container to the adapter's child-click listener.
 */
package com.garvorix.diwang.fragment;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.ShopHeadVo;

import java.util.List;

public class StallAdapter extends BaseQuickAdapter<ShopHeadVo> {

    public StallAdapter(List<ShopHeadVo> commonVoList) {
        super(R.layout.item_baitan_sn, commonVoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHeadVo item) {
        helper.getAdapterPosition();

        helper.setText(R.id.tv_stall_name,item.getShareTitle());

        // BaseQuickAdapter's OnItemChildClickListener passes the tap, with this row's position, to
        // the child-click listener the owner set.
        helper.setOnClickListener(R.id.con_shop,new OnItemChildClickListener());

        ImageView ivImage =  helper.getView(R.id.iv_stall);

        // An empty image URL loads a local placeholder without cropping; a set URL is loaded
        // cropped to a circle.
        if(TextUtils.isEmpty(item.getImg())){
            Glide.with(BaseApplication.getContext()).load( R.mipmap.ic_goods1).apply(new RequestOptions().dontAnimate().skipMemoryCache(false)).into(ivImage);
        }else{

            Glide.with(BaseApplication.getContext()).load( item.getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivImage);
        }

    }

}
