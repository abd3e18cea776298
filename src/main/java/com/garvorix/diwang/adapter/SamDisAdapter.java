/*
 * Binds a nearby-user row: the user name, a role badge, a circular avatar with a placeholder, an
 * age-and-sex image, a local or non-local image, the city and the distance in kilometres. The two
 * marker images are fetched from CDN URLs built from the item's fields. Only the avatar forwards
 * taps as an item-child click.
 */
package com.garvorix.diwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.linling.mylibrary.utils.MathUtils;
import com.linling.mylibrary.utils.StringUtils;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.SamDisVo;
import com.garvorix.diwang.utils.UserUtil;

import java.util.List;

public class SamDisAdapter  extends BaseQuickAdapter<SamDisVo> {

    public SamDisAdapter( List<SamDisVo> data) {
        super(R.layout.item_sam_dis, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SamDisVo item) {
        int position = helper.getAdapterPosition();
        helper.setOnClickListener(R.id.photo_iv, new OnItemChildClickListener());

        helper.setText(R.id.til_tv, item.getUserName());
        ImageView pro = helper.getView(R.id.pro_iv);
        // The numeric role is turned into a string with String.valueOf before it is passed to
        // UserUtil.getUserRoles. That call's result is what Glide loads as the badge.
        Glide.with(BaseApplication.getContext()).load(UserUtil.getUserRoles(String.valueOf(item.getUserRoles()))).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(pro);

        ImageView iv = helper.getView(R.id.photo_iv);
        Glide.with(BaseApplication.getContext()).load(item.getIcoImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.dymic_pho_place)).into(iv);

        ImageView ageSex = helper.getView(R.id.age_sex_tv);
        // Only a sex value of exactly "1" picks the male image. A blank, null or any other value
        // falls through to the female one. For example, age 25 with sex "1" loads
        // ".../male/1-25.png".
        if(!StringUtils.isBlank(item.getUserSex()) && item.getUserSex().equals("1")){
            String url = "https://img.cdnhost.example/ageSex/male/1-"+item.getAge()+".png";
            Glide.with(BaseApplication.getContext()).load(url).into(ageSex);
        }else{
            String url = "https://img.cdnhost.example/ageSex/female/2-"+item.getAge()+".png";
            Glide.with(BaseApplication.getContext()).load(url).into(ageSex);
        }

        ImageView aeriId = helper.getView(R.id.area_tv);
        String aeri = "https://img.cdnhost.example/ageSex/areaId/";
        // realAreaId 1 loads local.png, and any other value loads noLocal.png.
        if(item.getRealAreaId()==1){
            aeri = aeri+"local.png";

        }else{
            aeri = aeri+"noLocal.png";
        }
        Glide.with(BaseApplication.getContext()).load(aeri).into(aeriId);

        TextView cityTv = helper.getView(R.id.city_tv);
        // A blank city shows "未知" instead. Both branches make the view visible.
        if(!StringUtils.isBlank(item.getCity())){
            cityTv.setText(item.getCity());
            cityTv.setVisibility(View.VISIBLE);
        }else{
            cityTv.setText("未知");
            cityTv.setVisibility(View.VISIBLE);
        }

        // Dividing by 1000.0 forces floating-point division, so a distance of 1530 becomes 1.53
        // before doubleToStringWith2 formats it and "km" is appended.
        helper.setText(R.id.dis_tv, MathUtils.doubleToStringWith2(item.getDistance() / 1000.0) + "km");

    }
}
