/*
 * Binds FollowVo entries into item_follow rows. Each row shows a name, a circle-cropped role badge
 * and avatar, an age/sex badge, a local/non-local area badge, an optional district text and a
 * follow button. The isMe flag given to the constructor decides whether the follow button is
 * visible at all. The button's label has three states, driven first by the mutual flag and then by
 * the follow flag. Taps on the row and on the button report through the adapter's child-click
 * callback.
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

public class FollowAdapter extends BaseQuickAdapter<FollowVo> {

    /**
     * Fixed at construction. When it is false every row hides the follow button, but the button's
     * text and background are still set.
     */
    private boolean isMe;

    public FollowAdapter(List<FollowVo> data,boolean isMe) {
        super(R.layout.item_follow, data);
        this.isMe = isMe;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowVo item) {
        helper.getAdapterPosition();

        helper.setOnClickListener(R.id.msg_con_cl, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.fan_dtl_follow_btn, new OnItemChildClickListener());
        helper.setText(R.id.fan_dtl_til_tv, item.getUserName());

        ImageView view = (ImageView) helper.getView(R.id.fan_dtl_pro_iv);
        //角色显示
        Glide.with(BaseApplication.getContext()).load(UserUtil.getUserRoles(item.getUserRoles())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);

        //用户头像
        ImageView fan_dtl_photo_iv = (ImageView) helper.getView(R.id.fan_dtl_photo_iv);
        Glide.with(BaseApplication.getContext()).load(item.getIcoImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(fan_dtl_photo_iv);

        //显示年龄 性别
        ImageView dtl_age_sex_tv = (ImageView) helper.getView(R.id.dtl_age_sex_tv);
        // Used first for the age/sex badge and then reassigned for the area badge further down.
        String url;
        // Only sex "1" picks the male folder; anything else, null included, picks the female one.
        // The age is the file name, e.g. age 30 in the female branch gives 2-30.png.
        if (!StringUtils.isBlank(item.getUserSex()) && item.getUserSex().equals("1")) {
            url = "https://img.media-host.example/ageSex/male/1-" + item.getAge() + ".png";

            Glide.with(BaseApplication.getContext()).load(url).into(dtl_age_sex_tv);
        } else {
            url = "https://img.media-host.example/ageSex/female/2-" + item.getAge() + ".png";
            Glide.with(BaseApplication.getContext()).load(url).into(dtl_age_sex_tv);
        }
        //地区
        ImageView fan_dtl_area_tv = (ImageView) helper.getView(R.id.fan_dtl_area_tv);
        // A realAreaId of exactly 1 picks the local badge; every other value, 0 or negative
        // included, picks the non-local one.
        if (item.getRealAreaId() == 1) {
            url = "https://img.media-host.example/ageSex/areaId/local.png";
        }else {
            url = "https://img.media-host.example/ageSex/areaId/noLocal.png";
        }

        Glide.with(BaseApplication.getContext()).load(url).into(fan_dtl_area_tv);

        Button button = helper.getView(R.id.fan_dtl_follow_btn);
        if (isMe) {
            button.setVisibility(View.VISIBLE);
        }else {
            button.setVisibility(View.GONE);
        }

        // The mutual flag wins: isHu "1" shows the mutual label even when isFollow is 0. Otherwise
        // isFollow 1 shows the followed label with the same nor background, and any other value
        // shows the follow label. getIsHu() must not be null.
        if (item.getIsHu().equals("1")) {
            button.setText("互相关注");
            button.setBackground(mContext.getResources().getDrawable(R.drawable.dymic_dtl_follow_nor_btn_bg));
        }else {
            if (item.getIsFollow() == 1) {
                button.setText("已关注");
                button.setBackground(mContext.getResources().getDrawable(R.drawable.dymic_dtl_follow_nor_btn_bg));
            }else {
                button.setText("关注");
                button.setBackground(mContext.getResources().getDrawable(R.drawable.dymic_dtl_follow_btn_bg));
            }
        }

        TextView fan_dtl_city_tv = helper.getView(R.id.fan_dtl_city_tv);
        // The text is set in both branches, but the view is hidden only for a blank district, so a
        // blank value collapses with GONE instead of leaving an empty gap.
        if (!StringUtils.isBlank(item.getDistrict())) {
            fan_dtl_city_tv.setText(item.getDistrict());
            fan_dtl_city_tv.setVisibility(View.VISIBLE);
        }else {
            fan_dtl_city_tv.setText(item.getDistrict());
            fan_dtl_city_tv.setVisibility(View.GONE);
        }

    }
}
