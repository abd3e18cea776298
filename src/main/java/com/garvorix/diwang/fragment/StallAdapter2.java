/*
 * Works like StallAdapter for item_baitan_muy rows, which also pick a background image from the
 * user's sex field; each row shows the share title and the stall image and forwards taps on the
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

public class StallAdapter2 extends BaseQuickAdapter<ShopHeadVo> {

    public StallAdapter2(List<ShopHeadVo> commonVoList) {
        super(R.layout.item_baitan_muy, commonVoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHeadVo item) {
        helper.getAdapterPosition();

        helper.setText(R.id.tv_stall_name,item.getShareTitle());
        // Every bind sets the background explicitly, so a recycled row never keeps the previous
        // user's image.
        ImageView ivBg =  helper.getView(R.id.iv_sex_bg);
        // Empty and "1" both choose ic_goods_man; any other value, such as "2", chooses
        // ic_goods_gril.
        if(TextUtils.isEmpty(item.getUserSex())){
           ivBg.setImageResource(R.mipmap.ic_goods_man);
        }else{
            if(item.getUserSex().equals("1")){
                ivBg.setImageResource(R.mipmap.ic_goods_man);
            }else{
                ivBg.setImageResource(R.mipmap.ic_goods_gril);
            }
        }

        // Taps on con_shop reach the owner's child-click listener with this row's position.
        helper.setOnClickListener(R.id.con_shop,new OnItemChildClickListener());

        ImageView ivImage =  helper.getView(R.id.iv_stall);

        // With an empty URL the local placeholder is loaded, replacing any image left from a
        // recycled row.
        if(!TextUtils.isEmpty(item.getImg())){

            Glide.with(BaseApplication.getContext()).load( item.getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivImage);
        }else{
            Glide.with(BaseApplication.getContext()).load( R.mipmap.ic_goods1).apply(new RequestOptions().dontAnimate().skipMemoryCache(false)).into(ivImage);
        }

    }

}
