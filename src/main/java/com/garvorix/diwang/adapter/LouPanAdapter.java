/*
 * Fills each row of a list with one LouPanListVo.ListBean entry. It loads the entry's image
 * through Glide with a rounded-corner transform and writes the name, type with area, address and
 * an HTML-styled average price into the row's text views. The @Bind fields are filled by
 * LouPanAdapter$$ViewBinder, while convert reaches its views through the helper instead.
 */
package com.garvorix.diwang.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.LouPanListVo;
import com.garvorix.diwang.view.transform.CornerTransform;

import java.util.List;

public class LouPanAdapter extends BaseQuickAdapter<LouPanListVo.ListBean> {


    public LouPanAdapter(List<LouPanListVo.ListBean> data) {
        // Every row is inflated from lou_pan_item2.
        super(R.layout.lou_pan_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LouPanListVo.ListBean vo) {
        helper.getAdapterPosition();
        // Taps on the photo go through the adapter's item-child click handling rather than a
        // listener of its own.
        helper.setOnClickListener(R.id.user_photo_iv, new OnItemChildClickListener());
        ImageView user_iv =  helper.getView(R.id.user_photo_iv);
        // The corner radius is a pixel size read from the y10 dimension and handed to
        // CornerTransform.
        int  corner = mContext.getResources().getDimensionPixelSize(R.dimen.y10);
        CornerTransform transformation = new CornerTransform(mContext, corner);
        Glide.with(BaseApplication.getContext())
                .load(vo.getBuildImg())
                .apply(new RequestOptions().transform(transformation))
                .into(user_iv);
        String houseType = "";
        String buildArea = "";
        String buildAddr = "";
        // Null or empty values become "", so the labels never show the text "null". For example, a
        // missing type with an area "90㎡" reads "户型： 建筑面积：90㎡".
        houseType = TextUtils.isEmpty(vo.getBuildType())?"":vo.getBuildType();
        buildArea = TextUtils.isEmpty(vo.getBuildAreaDesc())?"":vo.getBuildAreaDesc();
        buildAddr = TextUtils.isEmpty(vo.getBuildLocation())?"":vo.getBuildLocation();


        // Html.fromHtml renders the price enlarged and in red between the fixed prefix and the
        // unit.
        helper
                .setText(R.id.pan_price_tv,Html.fromHtml("均价 "+"<font color='#D70000'><big>"+vo.getBuildPrice()+"</big></font>"+" 元/㎡"))
                .setText(R.id.tv_shequ_name,TextUtils.isEmpty(vo.getBuildName())?"":vo.getBuildName())
                .setText(R.id.tv_huxing,"户型："+houseType+" "+"建筑面积："+buildArea)
                .setText(R.id.tv_address,"地址: "+buildAddr);


    }

    /**
     * These fields are assigned by the binder's bind and reset to null by its unbind.
     */
    @Bind(R.id.user_photo_iv)
    ImageView userPhotoIv;
    @Bind(R.id.tv_shequ_name)
    TextView tvShequName;
    @Bind(R.id.tv_huxing)
    TextView tvHuxing;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.pan_price_tv)
    TextView panPriceTv;
    @Bind(R.id.user_cl)
    ConstraintLayout userCl;

}
