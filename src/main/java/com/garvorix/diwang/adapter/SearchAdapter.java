/*
 * Binds a user search result: the name, a role badge, a circular avatar, age-and-sex and area
 * images from CDN URLs, a follow button and the district. Taps on the row and on the follow button
 * reach the adapter's item-child click handling. The button only mirrors the item's isFollow
 * value, so the displayed state changes when that value changes and the row is bound again.
 */
package com.garvorix.diwang.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.linling.mylibrary.utils.StringUtils;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.FollowVo;
import com.garvorix.diwang.utils.UserUtil;

import java.util.List;

public class SearchAdapter  extends BaseQuickAdapter<FollowVo> {

    public SearchAdapter( List<FollowVo> data) {
        super(R.layout.item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowVo item) {
        int position = helper.getAdapterPosition();
        helper.setOnClickListener(R.id.msg_con_cl, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.fan_dtl_follow_btn, new OnItemChildClickListener());

        helper.setText(R.id.fan_dtl_til_tv, item.getUserName());
        ImageView pro = helper.getView(R.id.fan_dtl_pro_iv);
        // The role value goes to UserUtil.getUserRoles, and the returned value is loaded as a
        // circular badge.
        Glide.with(BaseApplication.getContext()).load(UserUtil.getUserRoles(item.getUserRoles())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(pro);

        ImageView iv = helper.getView(R.id.fan_dtl_photo_iv);
        Glide.with(BaseApplication.getContext()).load(item.getIcoImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv);

        ImageView ageSex = helper.getView(R.id.dtl_age_sex_tv);
        // Only a sex value of "1" picks the male image; a blank or any other value uses the female
        // one. For example, age 30 with sex "2" loads ".../female/2-30.png".
        if(!StringUtils.isBlank(item.getUserSex()) && item.getUserSex().equals("1")){
            String url = "https://img.cdnhost.example/ageSex/male/1-"+item.getAge()+".png";
            Glide.with(BaseApplication.getContext()).load(url).into(ageSex);
        }else{
            String url = "https://img.cdnhost.example/ageSex/female/2-"+item.getAge()+".png";
            Glide.with(BaseApplication.getContext()).load(url).into(ageSex);
        }

        ImageView aeriId = helper.getView(R.id.fan_dtl_area_tv);
        String aeri = "https://img.cdnhost.example/ageSex/areaId/";
        // realAreaId 1 selects local.png; any other value selects noLocal.png.
        if(item.getRealAreaId()==1){
            aeri = aeri+"local.png";

        }else{
            aeri = aeri+"noLocal.png";
        }
        Glide.with(BaseApplication.getContext()).load(aeri).into(aeriId);

        Button followBtn = helper.getView(R.id.fan_dtl_follow_btn);
        // isFollow 1 shows "已关注" on the normal background. Any other value, such as 0, shows "关注"
        // on the follow background.
        if (item.getIsFollow() == 1) {
            followBtn.setText("已关注");
            followBtn.setBackground(mContext.getResources().getDrawable(R.drawable.dymic_dtl_follow_nor_btn_bg));
        } else {
            followBtn.setText("关注");
            followBtn.setBackground(mContext.getResources().getDrawable(R.drawable.dymic_dtl_follow_btn_bg));
        }

        TextView cityTv = helper.getView(R.id.fan_dtl_city_tv);

        // A blank district hides the view. The text is still assigned, so a recycled row does not
        // keep the previous user's district behind the hidden view.
        if(!StringUtils.isBlank(item.getDistrict())){
            cityTv.setText(item.getDistrict());
            cityTv.setVisibility(View.VISIBLE);
        }else{
            cityTv.setText(item.getDistrict());
            cityTv.setVisibility(View.GONE);
        }

    }
}
